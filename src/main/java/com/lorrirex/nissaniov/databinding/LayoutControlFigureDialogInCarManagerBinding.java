/*
 * Binds an in-car manager dialog layout to a LocationViewModel, showing its message and title
 * observables in two text views. setModel and the two change handlers set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears the bits, re-reads the
 * marked fields and writes them to tvMessage and tvTipsFigure. The cancel text view is exposed for
 * callers but has no binding here. The static inflate and bind methods create instances, each
 * ending in the constructor.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.location.LocationViewModel;

public class LayoutControlFigureDialogInCarManagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the cancel view's id to slot 3 so mapBindings can find it by id even though no
     * expression binds it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cancle, 3);
    }
    // views
    private final android.widget.RelativeLayout rootView;
    private final android.widget.TextView tvMessage;
    // variables
    private LocationViewModel mModel;

    public LayoutControlFigureDialogInCarManagerBinding(DataBindingComponent bindingComponent, View root) {
        // Two observables can be listened to, local field ids 0 (message) and 1 (title).
        super(bindingComponent, root, 2);
        // Four slots: 0 root, 1 tvTipsFigure, 2 tvMessage, 3 tvCancle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[2];
        this.tvMessage.setTag(null);
        // tvCancle is found through sViewsWithIds, and unlike the bound views its tag is not
        // cleared.
        this.tvCancle = (android.widget.TextView) bindings[3];
        this.tvTipsFigure = (android.widget.TextView) bindings[1];
        this.tvTipsFigure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of both masks, 0xd and 0xe, so the first or forced pass refreshes
                // both text views; assignment drops any other pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 47 sets the model; other ids return false and leave state unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.location.LocationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(LocationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies in both masks, so replacing the model re-reads message and title and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public LocationViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole value changing, marks bit 0x1; other ids return false and cause
     * no rebind.
     */
    private boolean onChangeModelMessage(android.databinding.ObservableField<java.lang.String> ModelMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means changes made during this pass set new
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelMessage = null;
        java.lang.String modelMessageGet = null;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelTitleGet = null;
        com.lorrirex.nissaniov.viewmodel.location.LocationViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: message is re-read after invalidateAll, a new model or a
            // message change, but not after a title-only change (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.message
                        modelMessage = model.message;
                    }
                    // Registers even when model is null, which leaves local field 0 tracking null
                    // until a model is set.
                    updateRegistration(0, modelMessage);


                    if (modelMessage != null) {
                        // read model.message.get()
                        modelMessageGet = modelMessage.get();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2; with a null model or title, modelTitleGet stays null and
            // that null is what gets written.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
        }
        // The write masks repeat the read masks, so each view is written only when its string was
        // read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelMessageGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title goes to tvTipsFigure; tvMessage shows the message.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipsFigure, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.message
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    public final android.widget.TextView tvCancle;
    public final android.widget.TextView tvTipsFigure;

    public static LayoutControlFigureDialogInCarManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutControlFigureDialogInCarManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutControlFigureDialogInCarManagerBinding)DataBindingUtil.inflate(inflater, com.lorrirex.nissaniov.R.layout.layout_control_figure_dialog_in_car_manager, root, attachToRoot, bindingComponent);
    }
    public static LayoutControlFigureDialogInCarManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the view through bind, so the root tag check still
     * applies.
     */
    public static LayoutControlFigureDialogInCarManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.layout_control_figure_dialog_in_car_manager, null, false), bindingComponent);
    }
    public static LayoutControlFigureDialogInCarManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutControlFigureDialogInCarManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root view whose tag is not this layout's binding tag, throwing
        // RuntimeException with the tag found.
        if (!"layout/layout_control_figure_dialog_in_car_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutControlFigureDialogInCarManagerBinding(bindingComponent, view);
    }
}
