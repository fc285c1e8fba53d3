/*
 * Connects the trace-car layout to a TraceCarViewModel. It shows the model's mSpeed in tvSpeed and
 * mTraceStatus in tvTraceStatus, and sends clicks on backBtn to onClickClose and clicks on
 * tvTraceStatus to onClickStartTrace. The model and each observable set a bit in mDirtyFlags (0x1
 * status, 0x2 speed, 0x4 model, 0x8 listener setup). executeBindings clears the bits and refreshes
 * only the views they select. Both click listeners share one callback method and tell each other
 * apart by source id.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.TraceCarViewModel;

public class ModuleActivityTraceCarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are the toolbar, title and grey bar; slots 0 to 3 are the tagged views mapped
     * in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.iv_gray_bar, 6);
    }
    // views
    public final android.widget.TextView backBtn;
    public final android.widget.ImageView ivGrayBar;
    /**
     * These three views are private, so outside code can change them only through the model.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvSpeed;
    private final android.widget.TextView tvTraceStatus;
    public final android.widget.TextView titleTv;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private TraceCarViewModel mModel;
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;


    public ModuleActivityTraceCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for mTraceStatus and 1 for mSpeed.
        super(bindingComponent, root, 2);
        // Seven slots in total: four tagged views and three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backBtn = (android.widget.TextView) bindings[1];
        this.backBtn.setTag(null);
        this.ivGrayBar = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSpeed = (android.widget.TextView) bindings[2];
        this.tvSpeed.setTag(null);
        this.tvTraceStatus = (android.widget.TextView) bindings[3];
        this.tvTraceStatus.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener-setup bit is set; the model-driven text waits for setModel's
                // 0x4.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 47 is the only accepted variable; any other id returns false.
            case 47 :
                setModel((TraceCarViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TraceCarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so setting a model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public TraceCarViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. Only fieldId 0 counts as a change in
        // either handler.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMTraceStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelMSpeed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMTraceStatus(android.databinding.ObservableField<java.lang.String> ModelMTraceStatus, int fieldId) {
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
    private boolean onChangeModelMSpeed(android.databinding.ObservableField<java.lang.String> ModelMSpeed, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMTraceStatusGet = null;
        java.lang.String modelMSpeedGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTraceStatus = null;
        android.databinding.ObservableField<java.lang.String> modelMSpeed = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.TraceCarViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means status, model or setup. For example, an mSpeed change sets only 0x2; 0x2 &
            // 0xd = 0 skips this block and 0x2 & 0xe = 2 refreshes the speed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mTraceStatus
                        modelMTraceStatus = model.mTraceStatus;
                    }
                    // Moves slot 0's listener to the current mTraceStatus, or to none if there is
                    // no model.
                    updateRegistration(0, modelMTraceStatus);


                    if (modelMTraceStatus != null) {
                        // read model.mTraceStatus.get()
                        modelMTraceStatusGet = modelMTraceStatus.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.mSpeed
                        modelMSpeed = model.mSpeed;
                    }
                    // Same for slot 1 and mSpeed.
                    updateRegistration(1, modelMSpeed);


                    if (modelMSpeed != null) {
                        // read model.mSpeed.get()
                        modelMSpeedGet = modelMSpeed.get();
                    }
            }
        }
        // Both listeners are set only on the setup pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backBtn.setOnClickListener(mCallback6);
            this.tvTraceStatus.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tvSpeed gets null text when the model or mSpeed is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, modelMSpeedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The status view shows the text and also takes clicks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraceStatus, modelMTraceStatusGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.locationrebuild.viewmodel.TraceCarViewModel model = mModel;

        // Source ids other than 1 or 2 do nothing; in either case nothing happens without a model.
        switch(sourceId) {
            case 1: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickClose();
                }
                break;
            }
            case 2: {

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onClickStartTrace();
                }
                break;
            }
        }
    }


    public static ModuleActivityTraceCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivityTraceCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleActivityTraceCarBinding)android.databinding.DataBindingUtil.<ModuleActivityTraceCarBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.module_activity_trace_car, root, attachToRoot, bindingComponent);
    }
    public static ModuleActivityTraceCarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivityTraceCarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.module_activity_trace_car, null, false), bindingComponent);
    }
    public static ModuleActivityTraceCarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivityTraceCarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout's root makes bind throw a RuntimeException.
        if (!"layout/module_activity_trace_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleActivityTraceCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.mTraceStatus
        flag 1 (0x2L): model.mSpeed
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
