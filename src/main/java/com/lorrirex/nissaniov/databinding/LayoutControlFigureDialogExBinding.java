/*
 * Binds a dialog layout to a FingerPrintDialogExViewModel, keeping five text or visibility targets
 * in step with five observable fields of the model. setModel and the per-field change handlers
 * only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the fields whose bits are set, and writes the results to the
 * views. The bit masks tie each view to one field plus the whole-model bit 0x20 and the
 * invalidate-all bit 0x40. The static inflate and bind methods are the ways to create an instance,
 * and each ends in the constructor.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.viewmodel.FingerPrintDialogExViewModel;

public class LayoutControlFigureDialogExBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views; each of the six
     * mapped views is written by a binding below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout rootView;
    private final android.widget.TextView tvSecondTip;
    // variables
    private FingerPrintDialogExViewModel mModel;

    public LayoutControlFigureDialogExBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observables this binding can listen to, matching local field ids
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Six slots, filled by layout position: 0 root, 1 tvTipsFigure, 2 tvSecondTip, 3 tvLeft, 4
        // viewLineFigure, 5 tvRight.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvSecondTip = (android.widget.TextView) bindings[2];
        this.tvSecondTip.setTag(null);
        this.tvLeft = (android.widget.TextView) bindings[3];
        this.tvLeft.setTag(null);
        this.tvRight = (android.widget.TextView) bindings[5];
        this.tvRight.setTag(null);
        this.tvTipsFigure = (android.widget.TextView) bindings[1];
        this.tvTipsFigure.setTag(null);
        this.viewLineFigure = (android.view.View) bindings[4];
        this.viewLineFigure.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled bind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x40 is part of every mask in executeBindings (0x61,
                // 0x62, 0x64, 0x68, 0x70), so the next pass refreshes every view once.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, which lasts from a change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 47, the model; any other id returns false and is ignored. A model
     * of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.FingerPrintDialogExViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(FingerPrintDialogExViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every per-view mask, so a new or null model makes the next pass re-read
            // all five fields and move every listener to the new observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public FingerPrintDialogExViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLeftBtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRightBtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSecondTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIsHideRightBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelFigureTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, a change of the whole value, by setting bit 0x1; any other field
     * id returns false and schedules nothing.
     */
    private boolean onChangeModelLeftBtn(android.databinding.ObservableField<java.lang.String> ModelLeftBtn, int fieldId) {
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
    private boolean onChangeModelRightBtn(android.databinding.ObservableField<java.lang.String> ModelRightBtn, int fieldId) {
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
    private boolean onChangeModelSecondTip(android.databinding.ObservableField<java.lang.String> ModelSecondTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelIsHideRightBtn(android.databinding.ObservableBoolean ModelIsHideRightBtn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelFigureTip(android.databinding.ObservableField<java.lang.String> ModelFigureTip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and is handled by a later pass, not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelLeftBtn = null;
        java.lang.String modelLeftBtnGet = null;
        android.databinding.ObservableField<java.lang.String> modelRightBtn = null;
        java.lang.String modelRightBtnGet = null;
        android.databinding.ObservableField<java.lang.String> modelSecondTip = null;
        java.lang.String modelSecondTipGet = null;
        android.databinding.ObservableBoolean modelIsHideRightBtn = null;
        int modelIsHideRightBtnViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> modelFigureTip = null;
        java.lang.String modelFigureTipGet = null;
        com.lorrirex.nissaniov.viewmodel.FingerPrintDialogExViewModel model = mModel;
        boolean modelIsHideRightBtnGet = false;

        // 0x7f covers bits 0 to 6. For example, after leftBtn fires, the flags are 0x1: 0x1 & 0x61
        // is nonzero, so leftBtn is read, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so
        // only tvLeft is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.leftBtn
                        modelLeftBtn = model.leftBtn;
                    }
                    // Registration happens even when model is null, so local field 0 then tracks
                    // null and a later change to the old model's leftBtn no longer reaches this
                    // binding.
                    updateRegistration(0, modelLeftBtn);


                    if (modelLeftBtn != null) {
                        // read model.leftBtn.get()
                        modelLeftBtnGet = modelLeftBtn.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.rightBtn
                        modelRightBtn = model.rightBtn;
                    }
                    updateRegistration(1, modelRightBtn);


                    if (modelRightBtn != null) {
                        // read model.rightBtn.get()
                        modelRightBtnGet = modelRightBtn.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.secondTip
                        modelSecondTip = model.secondTip;
                    }
                    updateRegistration(2, modelSecondTip);


                    if (modelSecondTip != null) {
                        // read model.secondTip.get()
                        modelSecondTipGet = modelSecondTip.get();
                    }
            }
            // With a null model or null isHideRightBtn, modelIsHideRightBtnGet stays false and
            // both targets become VISIBLE; only a true value gives GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.isHideRightBtn
                        modelIsHideRightBtn = model.isHideRightBtn;
                    }
                    updateRegistration(3, modelIsHideRightBtn);


                    if (modelIsHideRightBtn != null) {
                        // read model.isHideRightBtn.get()
                        modelIsHideRightBtnGet = modelIsHideRightBtn.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelIsHideRightBtnGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.isHideRightBtn.get() ? View.GONE : View.VISIBLE
                    modelIsHideRightBtnViewGONEViewVISIBLE = ((modelIsHideRightBtnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.figureTip
                        modelFigureTip = model.figureTip;
                    }
                    updateRegistration(4, modelFigureTip);


                    if (modelFigureTip != null) {
                        // read model.figureTip.get()
                        modelFigureTipGet = modelFigureTip.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is set only when its
        // value was just read, possibly to null when the model or field is null.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTip, modelSecondTipGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, modelLeftBtnGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, modelRightBtnGet);
        }
        // One flag drives two views: hiding the right button also hides the dividing
        // viewLineFigure.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvRight.setVisibility(modelIsHideRightBtnViewGONEViewVISIBLE);
            this.viewLineFigure.setVisibility(modelIsHideRightBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipsFigure, modelFigureTipGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.leftBtn
        flag 1 (0x2L): model.rightBtn
        flag 2 (0x4L): model.secondTip
        flag 3 (0x8L): model.isHideRightBtn
        flag 4 (0x10L): model.figureTip
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): model.isHideRightBtn ? View.GONE : View.VISIBLE
        flag 8 (0x100L): model.isHideRightBtn ? View.GONE : View.VISIBLE
    flag mapping end*/
    public final android.widget.TextView tvLeft;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvTipsFigure;
    public final android.view.View viewLineFigure;

    public static LayoutControlFigureDialogExBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil create the binding for the layout, attaching to root only when
     * attachToRoot is true.
     */
    public static LayoutControlFigureDialogExBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutControlFigureDialogExBinding)DataBindingUtil.inflate(inflater, com.lorrirex.nissaniov.R.layout.layout_control_figure_dialog_ex, root, attachToRoot, bindingComponent);
    }
    public static LayoutControlFigureDialogExBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and hands the view to bind, which checks the root tag before
     * building the binding.
     */
    public static LayoutControlFigureDialogExBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.layout_control_figure_dialog_ex, null, false), bindingComponent);
    }
    public static LayoutControlFigureDialogExBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutControlFigureDialogExBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view whose tag matches this layout's binding tag is accepted; a view from
        // another layout throws RuntimeException with the tag in the message.
        if (!"layout/layout_control_figure_dialog_ex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutControlFigureDialogExBinding(bindingComponent, view);
    }
}
