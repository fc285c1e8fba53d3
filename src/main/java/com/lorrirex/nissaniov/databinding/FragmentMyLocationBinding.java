/*
 * Connects the fragment_my_location layout to a MyLocationViewModel. It shows the model's address
 * text and sends taps on three text views and a finish image to the model. An address change or
 * setModel sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock, re-registers the address observable and writes the text. Click
 * listeners are attached only on a full-refresh pass, and each tap reads whatever model is current
 * at that moment.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.MyLocationViewModel;

public class FragmentMyLocationBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 6 is the content LinearLayout, found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_location_content_lly, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.ImageView finishView;
    @NonNull
    public final android.widget.LinearLayout myLocationContentLly;
    @NonNull
    public final android.widget.TextView tvCarLocation;
    @NonNull
    public final android.widget.TextView tvElectronicFence;
    @NonNull
    public final android.widget.TextView tvMeLocation;
    // variables
    @Nullable
    private MyLocationViewModel mModel;
    /**
     * Bits: 0x1 address changed, 0x2 model replaced, 0x4 full refresh. The value starts at -1
     * (every bit set), and the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback131;

    public FragmentMyLocationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single tracked observable, the address, with localFieldId 0.
        super(bindingComponent, root, 1);
        // 7 slots: 0–5 are located by layout tags, and 6 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tag-located view has its tag cleared once its field holds it.
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.finishView = (android.widget.ImageView) bindings[5];
        this.finishView.setTag(null);
        // The id-only view keeps its tag, so setTag is not called on it.
        this.myLocationContentLly = (android.widget.LinearLayout) bindings[6];
        this.tvCarLocation = (android.widget.TextView) bindings[2];
        this.tvCarLocation.setTag(null);
        this.tvElectronicFence = (android.widget.TextView) bindings[1];
        this.tvElectronicFence.setTag(null);
        this.tvMeLocation = (android.widget.TextView) bindings[3];
        this.tvMeLocation.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        mCallback130 = new OnClickListener(this, 3);
        mCallback131 = new OnClickListener(this, 4);
        // Runs last, so the first pass sees every field and listener assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside mask 0x7, so the address is also
                // re-read on this pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags.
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
            // 47 is the id this binding accepts for the model. Any other id returns false and
            // changes nothing.
            case 47 :
                setModel((MyLocationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(@Nullable MyLocationViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so a new or null model re-registers the address
            // observable and rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the model changed, before the rebind is queued.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public MyLocationViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the address registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAddress((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAddress(android.databinding.ObservableField<String> ModelAddress, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the address dirty. Other ids return
        // false and trigger nothing.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change arriving while the text is
            // being written sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the pass uses one instance even if setModel runs meanwhile.
        MyLocationViewModel model = mModel;
        android.databinding.ObservableField<String> modelAddress = null;
        java.lang.String modelAddressGet = null;

        // 0x7 covers all three bits, so any pending change re-reads the address.
        if ((dirtyFlags & 0x7L) != 0) {
                // read model.address
                modelAddress = model != null ? model.address : null;
                // Moves the slot-0 listener onto the current address observable, or drops it when
                // the model or field is null.
                updateRegistration(0, modelAddress);


            // With no model or field the text stays null, and setText clears the view.
            if (modelAddress != null) {
                // read model.address.get()
                modelAddressGet = modelAddress.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelAddressGet);
        }
        // Runs only on a full refresh, the first pass and after invalidateAll. A new model needs
        // no re-attach because taps read mModel when they happen.
        if ((dirtyFlags & 0x4L) != 0) {

            this.finishView.setOnClickListener(mCallback131);
            this.tvCarLocation.setOnClickListener(mCallback129);
            this.tvElectronicFence.setOnClickListener(mCallback128);
            this.tvMeLocation.setOnClickListener(mCallback130);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case numbers are the source ids given in the constructor. Case 1 comes from
            // tvElectronicFence.
            case 1: {
                // localize variables for thread safety
                // model
                MyLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Without a model the tap is ignored rather than failing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickFence();
                }
                break;
            }
            // From tvCarLocation.
            case 2: {
                // localize variables for thread safety
                // model
                MyLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickCarAddress();
                }
                break;
            }
            // From tvMeLocation.
            case 3: {
                // localize variables for thread safety
                // model
                MyLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickMyAddress();
                }
                break;
            }
            // From finishView.
            case 4: {
                // localize variables for thread safety
                // model
                MyLocationViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clickFinish();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my_location and binds it. root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<FragmentMyLocationBinding>inflate(inflater, R.layout.fragment_my_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_my_location, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyLocationBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyLocationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the root tag layout/fragment_my_location_0. Any other tag, including
        // null, throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_my_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyLocationBinding(bindingComponent, view);
    }
}
