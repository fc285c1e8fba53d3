/*
 * Binds a location screen layout to a MyLocationViewModel. The model's address string is shown in
 * a text view, and a click on an image view calls the model's onClickClose. The static inflate and
 * bind methods create the binding, and its constructor collects the tagged views and requests a
 * first full rebind. Setting a model, or a change to the observed address field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * instance lock, re-registers on the current address field and updates only the views whose bits
 * are set.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ModuleFragmentMyLocationBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The content container has no bound expression, so only this id entry makes mapBindings
        // put it at index 3, which the constructor reads back as myLocationContentLly.
        sViewsWithIds.put(R.id.my_location_content_lly, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout myLocationContentLly;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    // variables
    private com.lorrirex.nissaniov.locationrebuild.viewmodel.MyLocationViewModel mModel;
    // callbacks
    private final android.view.View.OnClickListener mCallback1;

    // Static methods for inflater

    public static ModuleFragmentMyLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleFragmentMyLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleFragmentMyLocationBinding)android.databinding.DataBindingUtil
            .<ModuleFragmentMyLocationBinding>inflate(inflater, R.layout.module_fragment_my_location, root, attachToRoot, bindingComponent);
    }

    public static ModuleFragmentMyLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleFragmentMyLocationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag check below still runs
        // for this path.
        return bind(inflater.inflate(R.layout.module_fragment_my_location, null, false), bindingComponent);
    }

    public static ModuleFragmentMyLocationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleFragmentMyLocationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout, or one with no
        // tag, makes this throw instead of building a binding.
        if (!"layout/module_fragment_my_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleFragmentMyLocationBinding(bindingComponent, view);
    }

    public ModuleFragmentMyLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as local field id 0 for model.address in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Builds an array of 4 views, indexed by the layout's binding tags plus the id entries in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // initialize components
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's mapping tag is cleared once it has been read out, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.myLocationContentLly = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        // Listen for callbacks
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 0x4 remains; both the 0x7 and 0x4 masks in
                // executeBindings match it, so the text and the click listener are both set.
                mDirtyFlags = 0x4L;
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
        
            // model variable id
            case 47 :
                // The cast throws if the value is not a MyLocationViewModel; null is accepted, and
                // the next rebind then passes null text to the view.
                setModel((com.lorrirex.nissaniov.locationrebuild.viewmodel.MyLocationViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.locationrebuild.viewmodel.MyLocationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read model.address again, because a new model
            // may hold a different field object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.locationrebuild.viewmodel.MyLocationViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the address field registered in executeBindings; any other
                // id is ignored.
                return onChangeModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAddress(android.databinding.ObservableField<java.lang.String> ModelAddress, int fieldId) {
        switch (fieldId) {
            // whole-field change
            case 0: {
                synchronized(this) {
                        // Only a whole-field change (fieldId 0) sets bit 0x1. Returning true lets
                        // the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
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
            // The flags are copied and reset under the lock, so changes that arrive while views
            // are updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelAddress = null;
        java.lang.String modelAddressGet = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.MyLocationViewModel model = mModel;

        // Any of the three bits triggers the read. For example, an address change alone gives
        // dirtyFlags 0x1: 0x1 & 0x7 is nonzero, so the text is refreshed, while 0x1 & 0x4 is zero,
        // so the click listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.address
                modelAddress = model.address;
            }
            // Registering a null field drops the observer on the previous address field, so a
            // model without an address stops updates from the old one.
            updateRegistration(0, modelAddress);


            if (modelAddress != null) {
                    // read model.address.get()
                    modelAddressGet = modelAddress.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAddressGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes after construction, so it is attached only on a
            // full rebind.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorrirex.nissaniov.locationrebuild.viewmodel.MyLocationViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is read once into a local, so it cannot turn null between the check and the
        // call. With no model set, a click does nothing. sourceId is not checked because callback
        // 1 is the only one.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.address
        flag 1 (0x2L): model
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
