/*
 * Connects the car-location layout to a CarLocationViewModel. Two text views show the model's
 * observable distance and carAddress strings, and four clickable views forward taps to
 * onClickTrace, onClickSearchNearby, onClickNavi and onClickClose. Every state change sets a bit
 * in mDirtyFlags under a lock and then requests a rebind; this happens in setModel, in the
 * field-change callbacks and in invalidateAll. executeBindings later takes and clears those bits
 * and refreshes only the views they cover. Instances come from the static inflate and bind
 * methods, which check the root view's tag before constructing.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

/**
 * Receives all four view clicks through _internalCallbackOnClick, using the small source id each
 * click listener was built with.
 */
public class ModuleFragmentCarLocationBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_content has no binding expression, so it is found by its view id and stored at slot 7
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.ll_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView tvSendToCar;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel mModel;

    // OnClickListeners
    private final android.view.View.OnClickListener mCallback277;
    /**
     * The numeric suffixes do not follow the source ids; mCallback275 carries id 1 and
     * mCallback278 carries id 4, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback275;
    private final android.view.View.OnClickListener mCallback276;

    public ModuleFragmentCarLocationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding tracks: 0 for distance and 1 for
        // carAddress, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree into an array of 8 slots, indices 0 to 7, one per bound or
        // id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llContent = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSendToCar = (android.widget.TextView) bindings[5];
        this.tvSendToCar.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback277 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback278 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback275 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback276 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) lies inside both text masks, 0xd and 0xe, and also selects the
                // listener block; 0x8 & 0xd = 0x8, which is nonzero, so a full pass results.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the change callbacks use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 belongs to both 0xd and 0xe, so a new model (or null) makes both texts be
            // reread and both observable registrations move to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel getModel() {
        return mModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCarAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDistance(android.databinding.ObservableField<java.lang.String> modelDistance, int fieldId) {
        // The observable field reports a change of its value with field id 0; other ids set no
        // bit.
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
    private boolean onChangeModelCarAddress(android.databinding.ObservableField<java.lang.String> modelCarAddress, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDistanceGet = null;
        android.databinding.ObservableField<java.lang.String> modelDistance = null;
        android.databinding.ObservableField<java.lang.String> modelCarAddress = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel model = mModel;
        java.lang.String modelCarAddressGet = null;

        // 0xf covers all four bits, so nothing is read when the flags are clear.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is distance (0x1), model (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.distance
                            modelDistance = model.distance;
                        }
                        // Runs even when the field is null: it points slot 0 at the current field
                        // and drops any earlier one, so later set() calls on the field reach
                        // onChangeModelDistance.
                        updateRegistration(0, modelDistance);


                        // With no model or no field the text stays null and the view is cleared.
                        if (modelDistance != null) {
                            // read model.distance.get()
                            modelDistanceGet = modelDistance.get();
                        }
                }
                // 0xe is carAddress (0x2), model (0x4) and full refresh (0x8); a change to
                // distance alone skips this read.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.carAddress
                            modelCarAddress = model.carAddress;
                        }
                        updateRegistration(1, modelCarAddress);


                        if (modelCarAddress != null) {
                            // read model.carAddress.get()
                            modelCarAddressGet = modelCarAddress.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDistanceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCarAddressGet);
        }
        // Listeners are attached only on a full refresh. They read mModel at click time, so a
        // model swap needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback275);
            this.mboundView4.setOnClickListener(mCallback276);
            this.mboundView6.setOnClickListener(mCallback278);
            this.tvSendToCar.setOnClickListener(mCallback277);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The mapping is: 1 is mboundView3 (trace), 2 is mboundView4 (search nearby), 3 is
        // tvSendToCar (navigate), and 4 is mboundView6 (close).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A tap before any model is set, or after it is set to null, does nothing.
                    model.onClickTrace();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickSearchNearby();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickNavi();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickClose();
                }
                break;
            }
        }
    }

    @NonNull
    public static ModuleFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and return this binding, optionally attaching it
        // to root.
        return DataBindingUtil.<ModuleFragmentCarLocationBinding>inflate(inflater, R.layout.module_fragment_car_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.module_fragment_car_location, null, false), bindingComponent);
    }
    @NonNull
    public static ModuleFragmentCarLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentCarLocationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; anything else throws and
        // shows the tag that was found.
        if (!"layout/module_fragment_car_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleFragmentCarLocationBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.distance
        flag 1 (0x2L): model.carAddress
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
