/*
 * Connects the fence settings layout to a FenceViewModel. A toggle button shows isFenceOpen and
 * sends user toggles to the model's onCheckedChanged. Two text views show fenceCenter and
 * fenceRad, and four clickable views call addR, shortenR, onClickClose and onClickSave. Changes
 * set bits in mDirtyFlags under a lock: bits 0–2 for the three observable fields, bit 3 for the
 * model and bit 4 for a full refresh. executeBindings then snapshots and clears these bits and
 * updates only the views whose masks match. Instances come from the static inflate and bind
 * methods after the root tag check.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ModuleFragmentFenceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding expression, so none has to be found by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView imgAdd;
    @NonNull
    public final android.widget.ImageView imgReduce;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ToggleButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView tvNum;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel mModel;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback208;
    // Listeners
    private OnCheckedChangeListenerImpl mModelOnCheckedChangeListener;

    public ModuleFragmentFenceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is isFenceOpen, 1 is fenceCenter and 2 is fenceRad.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgAdd = (android.widget.ImageView) bindings[4];
        this.imgAdd.setTag(null);
        this.imgReduce = (android.widget.ImageView) bindings[5];
        this.imgReduce.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNum = (android.widget.TextView) bindings[3];
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 is imgAdd, 2 is imgReduce, 3 is mboundView6 and 4 is mboundView7. The
        // field suffixes do not follow this order.
        mCallback209 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback207 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback208 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Starts with bit 4 set, so the first pass reads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every mask in executeBindings (0x19, 0x1a, 0x18 and
                // 0x1c) as well as the click-listener block, so this forces a complete refresh.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 47 is the only id accepted; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 3 (0x8) lies in 0x19, 0x1a, 0x18 and 0x1c, so a new model rereads all three
            // fields and repoints the toggle listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel getModel() {
        return mModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsFenceOpen((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelFenceCenter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelFenceRad((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsFenceOpen(android.databinding.ObservableField<java.lang.Boolean> modelIsFenceOpen, int fieldId) {
        // Only field id 0, the observable field's own value change, sets a bit.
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
    private boolean onChangeModelFenceCenter(android.databinding.ObservableField<java.lang.String> modelFenceCenter, int fieldId) {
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
    private boolean onChangeModelFenceRad(android.databinding.ObservableField<java.lang.String> modelFenceRad, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock-guarded snapshot and reset let changes made during this pass trigger a further
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFenceRadGet = null;
        android.databinding.ObservableField<java.lang.Boolean> modelIsFenceOpen = null;
        java.lang.Boolean modelIsFenceOpenGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxModelIsFenceOpenGet = false;
        java.lang.String modelFenceCenterGet = null;
        android.databinding.ObservableField<java.lang.String> modelFenceCenter = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel model = mModel;
        android.widget.CompoundButton.OnCheckedChangeListener modelOnCheckedChangeListener = null;
        android.databinding.ObservableField<java.lang.String> modelFenceRad = null;

        // 0x1f is all five bits; with no bits set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is isFenceOpen (0x1), model (0x8) and full refresh (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.isFenceOpen
                            modelIsFenceOpen = model.isFenceOpen;
                        }
                        // Registers slot 0 even for a null field, which drops any listener left on
                        // the previous model's field.
                        updateRegistration(0, modelIsFenceOpen);


                        if (modelIsFenceOpen != null) {
                            // read model.isFenceOpen.get()
                            modelIsFenceOpenGet = modelIsFenceOpen.get();
                        }


                        // A null Boolean, whether from a missing model or an unset field, becomes
                        // false, so the toggle is shown unchecked rather than failing on unboxing.
                        androidDatabindingDynamicUtilSafeUnboxModelIsFenceOpenGet = android.databinding.DynamicUtil.safeUnbox(modelIsFenceOpenGet);
                }
                // 0x1a is fenceCenter (0x2), model (0x8) and full refresh (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (model != null) {
                            // read model.fenceCenter
                            modelFenceCenter = model.fenceCenter;
                        }
                        updateRegistration(1, modelFenceCenter);


                        if (modelFenceCenter != null) {
                            // read model.fenceCenter.get()
                            modelFenceCenterGet = modelFenceCenter.get();
                        }
                }
                // 0x18 is model plus full refresh only: the listener depends on which model is
                // set, not on any field value.
                if ((dirtyFlags & 0x18L) != 0) {



                        // With a null model the listener stays null, and setListeners below then
                        // removes any listener already on the toggle.
                        if (model != null) {
                            // read model::onCheckedChanged
                            modelOnCheckedChangeListener = (((mModelOnCheckedChangeListener == null) ? (mModelOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mModelOnCheckedChangeListener).setValue(model));
                        }
                }
                // 0x1c is fenceRad (0x4), model (0x8) and full refresh (0x10); for example, a
                // change to fenceRad alone (0x4) updates only tvNum.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (model != null) {
                            // read model.fenceRad
                            modelFenceRad = model.fenceRad;
                        }
                        updateRegistration(2, modelFenceRad);


                        if (modelFenceRad != null) {
                            // read model.fenceRad.get()
                            modelFenceRadGet = modelFenceRad.get();
                        }
                }
        }
        // Click listeners are set only on a full refresh; each reads mModel when tapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgAdd.setOnClickListener(mCallback206);
            this.imgReduce.setOnClickListener(mCallback207);
            this.mboundView6.setOnClickListener(mCallback208);
            this.mboundView7.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the unboxed value, which is false when nothing is available.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxModelIsFenceOpenGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The inverse listener is null, so a user toggle reaches the model only through its
            // onCheckedChanged and does not write isFenceOpen back.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)modelOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFenceCenterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelFenceRadGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel value;
        /**
         * Returns null for a null model, so the caller gets a null listener instead of an adapter
         * with no target.
         */
        public OnCheckedChangeListenerImpl setValue(com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The adapter is installed only after setValue with a non-null model, so value is set
         * whenever the toggle invokes it here.
         */
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by source id: 1 calls addR, 2 calls shortenR, 3 calls onClickClose and 4
        // calls onClickSave.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Does nothing when no model is bound.
                    model.addR();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Does nothing when no model is bound.
                    model.shortenR();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Does nothing when no model is bound.
                    model.onClickClose();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Does nothing when no model is bound.
                    model.onClickSave();
                }
                break;
            }
        }
    }

    @NonNull
    public static ModuleFragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the fence layout and return this binding, optionally
        // attached to root.
        return DataBindingUtil.<ModuleFragmentFenceBinding>inflate(inflater, R.layout.module_fragment_fence, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleFragmentFenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind's tag check.
        return bind(inflater.inflate(R.layout.module_fragment_fence, null, false), bindingComponent);
    }
    @NonNull
    public static ModuleFragmentFenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentFenceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root binding tag and reports the tag
        // that was found.
        if (!"layout/module_fragment_fence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleFragmentFenceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isFenceOpen
        flag 1 (0x2L): model.fenceCenter
        flag 2 (0x4L): model.fenceRad
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
