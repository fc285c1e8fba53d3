/*
 * Keeps the fragment_start_navi layout in step with a StartNaviFragment and a StartNaviViewModel.
 * The fragment's targetAddress and observableInfo observable fields fill tvEndpoint and
 * tvDistance, and clicks on the two LinearLayouts call startNavi or stop on the model. Setters and
 * field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the views whose bits are set. The
 * static inflate and bind methods build an instance from a layout or from an existing view.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.fragment.location.StartNaviFragment;
import com.lorrirex.nissaniov.viewmodel.StartNaviViewModel;

public class FragmentStartNaviBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_gray_bar, 5);
        sViewsWithIds.put(R.id.tv_search_car, 6);
        sViewsWithIds.put(R.id.tv_stop, 7);
    }
    // views
    @NonNull
    public final ImageView ivGrayBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvEndpoint;
    @NonNull
    public final TextView tvSearchCar;
    @NonNull
    public final TextView tvStop;
    // variables
    @Nullable
    private StartNaviViewModel mModel;
    @Nullable
    private StartNaviFragment mFragment;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * Click handler for mboundView4; its id 2 routes it to the stop branch.
     */
    private final View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStartNaviBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding tracks, matching registration ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2);
        // Fills an 8-element array with one slot per indexed view, and each cast below relies on
        // its slot holding the view type named.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivGrayBar = (ImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag used to find this view is cleared once the view is bound.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDistance = (TextView) bindings[2];
        this.tvDistance.setTag(null);
        this.tvEndpoint = (TextView) bindings[1];
        this.tvEndpoint.setTag(null);
        this.tvSearchCar = (TextView) bindings[6];
        this.tvStop = (TextView) bindings[7];
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Schedules the first executeBindings, so the click listeners are attached and the texts
        // are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because only the full-rebind bit 0x10 is needed: every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 19 = fragment, 47 = model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((StartNaviViewModel) variable);
                break;
            case 19 :
                setFragment((StartNaviFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable StartNaviViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so setting the model changes no
            // view; the click handlers read mModel only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public StartNaviViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable StartNaviFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in both text masks, so a new fragment re-reads and re-registers both of
            // its observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public StartNaviFragment getFragment() {
        return mFragment;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for targetAddress, 1 for
        // observableInfo. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentTargetAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFragmentObservableInfo((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentTargetAddress(ObservableField<String> FragmentTargetAddress, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the field dirty; any other id returns false and triggers
            // nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentObservableInfo(ObservableField FragmentObservableInfo, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object fragmentObservableInfoGet = null;
        java.lang.String fragmentTargetAddressGet = null;
        com.lorrirex.nissaniov.viewmodel.StartNaviViewModel model = mModel;
        com.lorrirex.nissaniov.view.fragment.location.StartNaviFragment fragment = mFragment;
        android.databinding.ObservableField<java.lang.String> fragmentTargetAddress = null;
        android.databinding.ObservableField fragmentObservableInfo = null;

        // 0x1b covers every bit that affects either text. For example, after setModel alone
        // dirtyFlags is 0x4, 0x4 & 0x1b is zero, and no field is read.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (fragment != null) {
                            // read fragment.targetAddress
                            fragmentTargetAddress = fragment.targetAddress;
                        }
                        // Registers a listener on the current field in slot 0; with a null
                        // fragment the field is null, and any earlier listener on that slot is
                        // dropped.
                        updateRegistration(0, fragmentTargetAddress);

                        if (fragmentTargetAddress != null) {
                            // read fragment.targetAddress.get()
                            fragmentTargetAddressGet = fragmentTargetAddress.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (fragment != null) {
                            // read fragment.observableInfo
                            fragmentObservableInfo = fragment.observableInfo;
                        }
                        // Slot 1 must match the case 1 branch of onFieldChange.
                        updateRegistration(1, fragmentObservableInfo);

                        if (fragmentObservableInfo != null) {
                            // read fragment.observableInfo.get()
                            fragmentObservableInfoGet = fragmentObservableInfo.get();
                        }
                }
        }
        // Listeners are set only on a full rebind, and the constructor makes sure one happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The raw field's value must be a CharSequence or null, since the cast throws for
            // other types; a null fragment or field leaves the text null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, (java.lang.CharSequence) fragmentObservableInfoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, after targetAddress changes dirtyFlags is 0x1: 0x1 & 0x19 is nonzero,
            // so tvEndpoint updates, while 0x1 & 0x1a is zero, so tvDistance is left alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndpoint, fragmentTargetAddressGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; a click with no
        // model set does nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.lorrirex.nissaniov.viewmodel.StartNaviViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.startNavi();
                }
                break;
            }
            case 2: {
                // model
                com.lorrirex.nissaniov.viewmodel.StartNaviViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.stop();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentStartNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStartNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is
        // true.
        return (FragmentStartNaviBinding)DataBindingUtil.<FragmentStartNaviBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.fragment_start_navi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStartNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStartNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.fragment_start_navi, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStartNaviBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStartNaviBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other view is rejected with an exception
        // that names the tag it found.
        if (!"layout/fragment_start_navi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStartNaviBinding(bindingComponent, view);
    }
}
