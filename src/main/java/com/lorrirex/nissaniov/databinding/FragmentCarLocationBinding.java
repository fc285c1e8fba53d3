/*
 * Binds the fragment_car_location layout to a CarLocationViewModel through the Android data
 * binding library. Two text views show the model's distanceField and carAddress strings, and seven
 * clickable views forward taps to the model's click methods. setModel, invalidateAll and the
 * observable-field callbacks each OR a bit into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. Click
 * listeners are attached once and read mModel at tap time, so swapping the model never requires
 * reattaching them. Instances come from the static inflate and bind methods, which require a root
 * tagged for this layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class FragmentCarLocationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by resource id rather than by binding tag are placed at the given index
     * of the bindings array. Only my_location_content_lly, at slot 10, is handled this way, which
     * is why it is the one view whose tag the constructor leaves alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_location_content_lly, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView9;
    public final android.widget.LinearLayout myLocationContentLly;
    public final android.widget.TextView tvCarLocation;
    public final android.widget.TextView tvElectronicFence;
    public final android.widget.TextView tvMeLocation;
    public final android.widget.TextView tvSendToCar;
    // variables
    private com.lorrirex.nissaniov.viewmodel.CarLocationViewModel mModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each mCallbackN carries a source id two lower than N (mCallback9 carries 7, mCallback3
     * carries 1), and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * The 2 passed to super is the number of observables this binding can watch at once: local ids
     * 0 (distanceField) and 1 (carAddress) in onFieldChange. mapBindings fills an 11-slot array,
     * indices 0 to 10, from the inflated tree.
     */
    public FragmentCarLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view; every
        // tag-located view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // This view was found by id through sViewsWithIds and has no bound expression, so there is
        // no tag to clear.
        this.myLocationContentLly = (android.widget.LinearLayout) bindings[10];
        this.tvCarLocation = (android.widget.TextView) bindings[2];
        this.tvCarLocation.setTag(null);
        this.tvElectronicFence = (android.widget.TextView) bindings[1];
        this.tvElectronicFence.setTag(null);
        this.tvMeLocation = (android.widget.TextView) bindings[3];
        this.tvMeLocation.setTag(null);
        this.tvSendToCar = (android.widget.TextView) bindings[8];
        this.tvSendToCar.setTag(null);
        // This stores the binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The field initializer leaves mDirtyFlags at -1, with every bit set. invalidateAll
        // narrows it to 0x8 and schedules the first executeBindings, which reads both fields
        // because 0x8 lies in both read masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of the 0xd and 0xe masks, so both texts
                // are recomputed, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set by a field change that has
            // not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 47 is the only one accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.CarLocationViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.CarLocationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model itself as changed. It lies in both the 0xd and 0xe masks, so the
            // next pass re-reads and re-registers both observable fields of the new model, which
            // drops the listeners on the old one.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that variable 47 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.CarLocationViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDistanceField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCarAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDistanceField(android.databinding.ObservableField<java.lang.String> ModelDistanceField, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField reports from set(), so any value change
        // sets bit 0x1. Other ids are ignored.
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
    private boolean onChangeModelCarAddress(android.databinding.ObservableField<java.lang.String> ModelCarAddress, int fieldId) {
        // This works the same as for distanceField, but the change sets bit 0x2, which only the
        // carAddress mask 0xe includes.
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
        // The flags are snapshotted and zeroed under the lock. A change that lands during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDistanceFieldGet = null;
        java.lang.String modelCarAddressGet = null;
        android.databinding.ObservableField<java.lang.String> modelDistanceField = null;
        // mModel is read once, so both fields come from the same model even if setModel runs
        // during the pass.
        com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelCarAddress = null;

        // 0xf covers every stored bit; when none is set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is distanceField (0x1), model (0x4) and full refresh (0x8). Example: only
                // distanceField changed, so the flags are 0x1. 0x1 & 0xd is nonzero, so the
                // distance text is re-read, while 0x1 & 0xe is zero, so carAddress is left
                // untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.distanceField
                            modelDistanceField = model.distanceField;
                        }
                        // This registers a listener on the current distanceField under slot 0,
                        // replacing any earlier one. With a null model the slot is registered as
                        // null and the text becomes null.
                        updateRegistration(0, modelDistanceField);

                        if (modelDistanceField != null) {
                            // read model.distanceField.get()
                            modelDistanceFieldGet = modelDistanceField.get();
                        }
                }
                // 0xe is carAddress (0x2), model (0x4) and full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.carAddress
                            modelCarAddress = model.carAddress;
                        }
                        // Watching the current carAddress under slot 1 routes its later set()
                        // calls to onChangeModelCarAddress.
                        updateRegistration(1, modelCarAddress);

                        if (modelCarAddress != null) {
                            // read model.carAddress.get()
                            modelCarAddressGet = modelCarAddress.get();
                        }
                }
        }
        // View writes use the same masks as the reads above, so a view is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDistanceFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCarAddressGet);
        }
        // Only the full-refresh bit attaches listeners. They are final and look up mModel on each
        // tap, so a model change needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback9);
            this.tvCarLocation.setOnClickListener(mCallback4);
            this.tvElectronicFence.setOnClickListener(mCallback3);
            this.tvMeLocation.setOnClickListener(mCallback5);
            this.tvSendToCar.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId mapping: 1 tvElectronicFence, 2 tvCarLocation, 3 tvMeLocation, 4 mboundView6, 5
        // mboundView7, 6 tvSendToCar, 7 mboundView9.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;



                // With no model set, the tap is dropped without effect.
                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickFence();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickCarAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickMyAddress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickTrace();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickSearchNearBy();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickWalkNavi();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.CarLocationViewModel model = mModel;



                modelJavaLangObjectNull = (model != null);
                if (modelJavaLangObjectNull) {


                    model.clickFinish();
                }
                break;
            }
        }
    }
    /**
     * This inflates through DataBindingUtil with the default binding component; attachToRoot
     * follows the usual LayoutInflater rules for the given parent.
     */
    public static FragmentCarLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCarLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCarLocationBinding)DataBindingUtil.<FragmentCarLocationBinding>inflate(inflater, R.layout.fragment_car_location, root, attachToRoot, bindingComponent);
    }
    public static FragmentCarLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCarLocationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and the resulting root is then
        // bound.
        return bind(inflater.inflate(R.layout.fragment_car_location, null, false), bindingComponent);
    }
    public static FragmentCarLocationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCarLocationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if (!"layout/fragment_car_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarLocationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.distanceField
        flag 1 (0x2L): model.carAddress
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
