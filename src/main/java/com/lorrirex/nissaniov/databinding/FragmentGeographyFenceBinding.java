/*
 * Binds the fragment_geography_fence layout to a GeographyFenceViewModel. A switch image shows one
 * of two drawables depending on whether fenceIsOpen holds 0, two text views show fenceCenter and
 * fenceRad, and five clickable views forward taps to the model. The three observable fields and
 * the model variable each own a bit in mDirtyFlags, alongside a full-refresh bit 0x10. Setters and
 * field callbacks set bits and request a rebind, and executeBindings consumes them to update only
 * the affected views. Click listeners are attached once and resolve mModel at tap time; the static
 * inflate and bind methods insist on a root tagged for this layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class FragmentGeographyFenceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every bound view is located by its binding tag, not by resource id, so each one
     * has its tag cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView imgAdd;
    public final android.widget.ImageView imgReduce;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView tvNum;
    // variables
    private com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel mModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each mCallbackN carries source id N, which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;

    public FragmentGeographyFenceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots: 0 fenceCenter, 1 fenceIsOpen, 2 fenceRad.
        // mapBindings fills 8 slots, indices 0 to 7.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgAdd = (android.widget.ImageView) bindings[4];
        this.imgAdd.setTag(null);
        this.imgReduce = (android.widget.ImageView) bindings[5];
        this.imgReduce.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // mDirtyFlags starts at -1 from its initializer. invalidateAll replaces that with 0x10 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every read mask (0x19, 0x1a, 0x1c), so a full refresh recomputes
                // all three values and also attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one from a field change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 47 is the only one accepted; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit 0x8 lies in each of the three masks. Swapping models therefore
            // re-reads and re-registers every field, which moves the listeners off the old model's
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFenceCenter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFenceIsOpen((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelFenceRad((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFenceCenter(android.databinding.ObservableField<java.lang.String> ModelFenceCenter, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField reports from set(); any fenceCenter
        // change sets bit 0x1.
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
    private boolean onChangeModelFenceIsOpen(android.databinding.ObservableField<java.lang.Integer> ModelFenceIsOpen, int fieldId) {
        // Bit 0x2 is only in mask 0x1a, so a fenceIsOpen change redraws only the switch image.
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
    private boolean onChangeModelFenceRad(android.databinding.ObservableField<java.lang.String> ModelFenceRad, int fieldId) {
        // Bit 0x4 is only in mask 0x1c, so a fenceRad change refreshes only tvNum.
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelFenceInt0IntJavaLangObjectReferenceandroidGraphicsDrawableDrawableJavaLangObjectReferenceandroidGraphicsDrawableDrawable = null;
        java.lang.String modelFenceRadGet = null;
        java.lang.String modelFenceCenterGet = null;
        android.databinding.ObservableField<java.lang.String> modelFenceCenter = null;
        android.databinding.ObservableField<java.lang.Integer> modelFenceIsOpen = null;
        // mModel is read once, so all three fields come from the same model even if setModel runs
        // during the pass.
        com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel model = mModel;
        java.lang.Integer modelFenceIsOpenGet = null;
        boolean modelFenceIsOpenGetInt0Int00 = false;
        android.databinding.ObservableField<java.lang.String> modelFenceRad = null;

        // 0x1f covers the five stored bits. 0x20 and 0x40 are only ever set on the local copy
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is fenceCenter (0x1), model (0x8) and full refresh (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.fenceCenter
                            modelFenceCenter = model.fenceCenter;
                        }
                        // This watches the current fenceCenter under slot 0, replacing any earlier
                        // registration; a null model registers null.
                        updateRegistration(0, modelFenceCenter);

                        if (modelFenceCenter != null) {
                            // read model.fenceCenter.get()
                            modelFenceCenterGet = modelFenceCenter.get();
                        }
                }
                // 0x1a is fenceIsOpen (0x2), model (0x8) and full refresh (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (model != null) {
                            // read model.fenceIsOpen
                            modelFenceIsOpen = model.fenceIsOpen;
                        }
                        updateRegistration(1, modelFenceIsOpen);

                        // If the field or its value is null, modelFenceIsOpenGet stays null.
                        // safeUnbox then yields 0, so the switch shows as off.
                        if (modelFenceIsOpen != null) {
                            // read model.fenceIsOpen.get()
                            modelFenceIsOpenGet = modelFenceIsOpen.get();
                        }


                        // read model.fenceIsOpen.get() == 0
                        modelFenceIsOpenGetInt0Int00 = ((DynamicUtil.safeUnbox(modelFenceIsOpenGet)) == (0));
                    // The branch taken is recorded as 0x40 (value 0) or 0x20 (any other value) in
                    // the local dirtyFlags only; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelFenceIsOpenGetInt0Int00) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // Example: fenceIsOpen holds 1, the comparison is false, and ic_switcher_on is
                    // loaded. If it holds 0 or null, ic_switcher_off is loaded. The drawable is
                    // resolved through mboundView1's context.
                    if (modelFenceIsOpenGetInt0Int00) {
                            modelFenceInt0IntJavaLangObjectReferenceandroidGraphicsDrawableDrawableJavaLangObjectReferenceandroidGraphicsDrawableDrawable = getDrawableFromResource(mboundView1, R.drawable.ic_switcher_off);
                    } else {
                            modelFenceInt0IntJavaLangObjectReferenceandroidGraphicsDrawableDrawableJavaLangObjectReferenceandroidGraphicsDrawableDrawable = getDrawableFromResource(mboundView1, R.drawable.ic_switcher_on);
                    }
                }
                // 0x1c is fenceRad (0x4), model (0x8) and full refresh (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (model != null) {
                            // read model.fenceRad
                            modelFenceRad = model.fenceRad;
                        }
                        // Watching fenceRad under slot 2 routes its set() calls to
                        // onChangeModelFenceRad.
                        updateRegistration(2, modelFenceRad);

                        if (modelFenceRad != null) {
                            // read model.fenceRad.get()
                            modelFenceRadGet = modelFenceRad.get();
                        }
                }
        }
        // Listeners are attached only on a full refresh. Each reads mModel when tapped, so a later
        // setModel needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgAdd.setOnClickListener(mCallback2);
            this.imgReduce.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        // The write uses the same mask as the read. Otherwise the local drawable would still be
        // null and would blank the switch.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelFenceInt0IntJavaLangObjectReferenceandroidGraphicsDrawableDrawableJavaLangObjectReferenceandroidGraphicsDrawableDrawable);
        }
        // Example: only fenceCenter changed, so the flags are 0x1. 0x1 & 0x19 is nonzero, so
        // mboundView2 is updated, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the switch and
        // tvNum keep their current content.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFenceCenterGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The radius string is shown exactly as the model holds it; a null field or value sets
            // null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelFenceRadGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId mapping: 1 mboundView1 (switchFence), 2 imgAdd (addR), 3 imgReduce (shortenR),
        // 4 mboundView6 (clickCancel), 5 mboundView7 (onSave).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel model = mModel;



                // With no model set, the tap is dropped without effect.
                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.switchFence();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.addR();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.shortenR();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickCancel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.onSave();
                }
                break;
            }
        }
    }
    /**
     * This inflates through DataBindingUtil with the default binding component; attachToRoot
     * follows the usual LayoutInflater rules.
     */
    public static FragmentGeographyFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGeographyFenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGeographyFenceBinding)DataBindingUtil.<FragmentGeographyFenceBinding>inflate(inflater, R.layout.fragment_geography_fence, root, attachToRoot, bindingComponent);
    }
    public static FragmentGeographyFenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGeographyFenceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and the resulting root is then
        // bound.
        return bind(inflater.inflate(R.layout.fragment_geography_fence, null, false), bindingComponent);
    }
    public static FragmentGeographyFenceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGeographyFenceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/fragment_geography_fence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGeographyFenceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.fenceCenter
        flag 1 (0x2L): model.fenceIsOpen
        flag 2 (0x4L): model.fenceRad
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.fenceIsOpen.get() != 0, drawable ic_switcher_on
        flag 6 (0x40L): model.fenceIsOpen.get() == 0, drawable ic_switcher_off
    flag mapping end*/
}
