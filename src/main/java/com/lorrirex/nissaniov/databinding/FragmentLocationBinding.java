/*
 * Binds the location screen's layout to a LocationViewModel and a LocationFragment. It looks up
 * nine views once, shows or hides the experience text and the share row from the fragment's
 * observable fields, swaps the collect icon from the model's observable value, and sends five
 * clicks to model methods. Setters and observable-field changes only OR bits into a shared dirty
 * mask and request a rebind. executeBindings later takes and clears that mask under the object
 * lock and updates only the views whose bits are set. A view must carry this layout's root tag,
 * which bind checks before the constructor runs.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.viewmodel.location.LocationViewModel;

/**
 * Implements the click Listener so all five OnClickListener objects reach one callback, which
 * tells them apart by source id.
 */
public class FragmentLocationBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fragment_layout a fixed slot, index 8, in the array mapBindings returns, because it is
     * not bound through a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_layout, 8);
    }
    // views
    public final android.widget.FrameLayout fragmentLayout;
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.TextView mExperienceText;
    private final android.widget.LinearLayout mShareLayout;
    private final android.widget.ImageView mCollectImage;
    private final android.widget.ImageView mShareImage;
    public final android.widget.TextView tvCarLocation;
    public final android.widget.TextView tvElectronicFence;
    public final android.widget.TextView tvMeLocation;
    // variables
    private LocationViewModel mModel;
    /**
     * Set through setFragment and read only inside executeBindings, so assigning the field
     * directly would not refresh any view.
     */
    private LocationFragment mFragment;
    // listeners
    private final View.OnClickListener mCallbackMyAddress;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener mCallbackCollect;
    private final View.OnClickListener mCallbackCarAddress;
    private final View.OnClickListener mCallbackFence;
    private final View.OnClickListener mCallbackShare;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLocationBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of local observable slots, ids 0 to 2, that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 3);
        // Collects nine views into an array by index: tagged views by the number in their tag,
        // fragment_layout by sViewsWithIds; each cast below must match its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.fragmentLayout = (android.widget.FrameLayout) bindings[8];
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag once the view is held, so the tag no longer marks the view; the
        // same holds for each setTag(null) below.
        this.mRootLayout.setTag(null);
        this.mExperienceText = (android.widget.TextView) bindings[4];
        this.mExperienceText.setTag(null);
        this.mShareLayout = (android.widget.LinearLayout) bindings[5];
        this.mShareLayout.setTag(null);
        this.mCollectImage = (android.widget.ImageView) bindings[6];
        this.mCollectImage.setTag(null);
        this.mShareImage = (android.widget.ImageView) bindings[7];
        this.mShareImage.setTag(null);
        this.tvCarLocation = (android.widget.TextView) bindings[2];
        this.tvCarLocation.setTag(null);
        this.tvElectronicFence = (android.widget.TextView) bindings[1];
        this.tvElectronicFence.setTag(null);
        this.tvMeLocation = (android.widget.TextView) bindings[3];
        this.tvMeLocation.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackMyAddress = new OnClickListener(this, 3);
        mCallbackCollect = new OnClickListener(this, 4);
        mCallbackCarAddress = new OnClickListener(this, 2);
        // Source ids must match the cases in _internalCallbackOnClick: 1 fence, 2 car address, 3
        // my address, 4 collect, 5 share.
        mCallbackFence = new OnClickListener(this, 1);
        mCallbackShare = new OnClickListener(this, 5);
        // Schedules the first full pass, so listeners and all views are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 means rebind everything: it is part of each mask executeBindings tests (0x29,
        // 0x32, 0x34), so one pass re-reads every source and also attaches the click listeners,
        // which only this bit does.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 and 19 are the ids the two setters pass to notifyPropertyChanged; any other id is
        // refused with false and nothing changes.
        switch(variableId) {
            case 47 :
                setModel((LocationViewModel) variable);
                break;
            case 19 :
                setFragment((LocationFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(LocationViewModel Model) {
        this.mModel = Model;
        // Bit 0x8 marks the model as replaced; mask 0x29 then re-reads collectDrawable and moves
        // slot 0's listener to the new model's field.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public LocationViewModel getModel() {
        return mModel;
    }
    public void setFragment(LocationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 marks the fragment as replaced; masks 0x32 and 0x34 then re-read both of
            // its observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public LocationFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model.collectDrawable, 1
        // fragment.isExperience, 2 fragment.shareIsVisible; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCollectDrawable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFragmentIsExperience((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFragmentShareIsVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCollectDrawable(android.databinding.ObservableField<java.lang.Integer> ModelCollectDrawable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change here; it sets bit 0x1 and returns true, which lets
            // the base class request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentIsExperience(android.databinding.ObservableField<java.lang.Boolean> FragmentIsExperience, int fieldId) {
        switch (fieldId) {
            // Same rule as above for the experience flag, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFragmentShareIsVisible(android.databinding.ObservableField<java.lang.Integer> FragmentShareIsVisible, int fieldId) {
        switch (fieldId) {
            // Same rule for the share visibility value, using bit 0x4.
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
        // Takes and clears the mask in one locked step, so a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelCollectDrawableGet = null;
        java.lang.Boolean fragmentIsExperienceGet = null;
        boolean safeUnboxFragmentIsExperienceGet = false;
        boolean modelCollectDrawableGetInt1 = false;
        boolean fragmentShareIsVisibleGetInt1 = false;
        java.lang.Integer fragmentShareIsVisibleGet = null;
        com.lorrirex.nissaniov.viewmodel.location.LocationViewModel model = mModel;
        android.graphics.drawable.Drawable modelCollectDrawableMCollectImageAndroidDrawableModelCollectDrawableThen100DatabindingOnAndroidxAppCompatResourceDrawableSelectorAddressCollectedModelCollectDrawableElseMCollectImageAndroidDrawableModelCollectDrawableThen100DatabindingOnAndroidxAppCompatResourceDrawableSelectorCollectAddress = null;
        com.lorrirex.nissaniov.view.fragment.LocationFragment fragment = mFragment;
        android.databinding.ObservableField<java.lang.Integer> fragmentShareIsVisible = null;
        android.databinding.ObservableField<java.lang.Integer> modelCollectDrawable = null;
        android.databinding.ObservableField<java.lang.Boolean> fragmentIsExperience = null;
        int fragmentShareIsVisibleModelCollectDrawableGetInt1View0View8 = 0;
        int fragmentIsExperienceModelCollectDrawableGetInt1View0View8 = 0;

        // Mask 0x29 is collectDrawable changed, model replaced, or full rebind.
        if ((dirtyFlags & 0x29L) != 0) {



                if (model != null) {
                    // read model.collectDrawable
                    modelCollectDrawable = model.collectDrawable;
                }
                // Moves slot 0's listener to the current field; with a null model this passes null
                // and the slot stops listening to the old field.
                updateRegistration(0, modelCollectDrawable);


                // A null model or field leaves the value null, which safeUnbox turns into 0, so
                // the icon falls back to selector_collect_address; only a value of exactly 1 picks
                // selector_address_collected.
                if (modelCollectDrawable != null) {
                    // read model.collectDrawable.get()
                    modelCollectDrawableGet = modelCollectDrawable.get();
                }


                // read model.collectDrawable.get() == 1
                modelCollectDrawableGetInt1 = (DynamicUtil.safeUnbox(modelCollectDrawableGet)) == (1);
            if((dirtyFlags & 0x29L) != 0) {
                if(modelCollectDrawableGetInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read model.collectDrawable.get() == 1 ? @drawable/selector_address_collected : @drawable/selector_collect_address
                modelCollectDrawableMCollectImageAndroidDrawableModelCollectDrawableThen100DatabindingOnAndroidxAppCompatResourceDrawableSelectorAddressCollectedModelCollectDrawableElseMCollectImageAndroidDrawableModelCollectDrawableThen100DatabindingOnAndroidxAppCompatResourceDrawableSelectorCollectAddress = ((modelCollectDrawableGetInt1) ? (getDrawableFromResource(mCollectImage, R.drawable.selector_address_collected)) : (getDrawableFromResource(mCollectImage, R.drawable.selector_collect_address)));
        }
        // Mask 0x36 covers both fragment-driven views; the inner masks 0x32 and 0x34 split them so
        // a change to one field does not re-read the other.
        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (fragment != null) {
                        // read fragment.isExperience
                        fragmentIsExperience = fragment.isExperience;
                    }
                    // Slot 1 now listens to the current fragment's isExperience field, or to
                    // nothing when the fragment or field is null.
                    updateRegistration(1, fragmentIsExperience);


                    if (fragmentIsExperience != null) {
                        // read fragment.isExperience.get()
                        fragmentIsExperienceGet = fragmentIsExperience.get();
                    }


                    // A null Boolean unboxes to false, so a missing fragment or field hides the
                    // experience text; 0 and 8 are View.VISIBLE and View.GONE.
                    safeUnboxFragmentIsExperienceGet = DynamicUtil.safeUnbox(fragmentIsExperienceGet);
                    // read fragment.isExperience.get() ? View.VISIBLE : View.GONE
                    fragmentIsExperienceModelCollectDrawableGetInt1View0View8 = ((safeUnboxFragmentIsExperienceGet) ? (0) : (8));
            if((dirtyFlags & 0x32L) != 0) {
                if(safeUnboxFragmentIsExperienceGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (fragment != null) {
                        // read fragment.shareIsVisible
                        fragmentShareIsVisible = fragment.shareIsVisible;
                    }
                    // Slot 2 follows the current fragment's shareIsVisible field, or nothing when
                    // either is null.
                    updateRegistration(2, fragmentShareIsVisible);


                    // Example: a value of 0, 2 or null compares unequal to 1 below and gives GONE
                    // (8); only 1 gives VISIBLE (0).
                    if (fragmentShareIsVisible != null) {
                        // read fragment.shareIsVisible.get()
                        fragmentShareIsVisibleGet = fragmentShareIsVisible.get();
                    }


                    // read fragment.shareIsVisible.get() == 1
                    fragmentShareIsVisibleGetInt1 = (DynamicUtil.safeUnbox(fragmentShareIsVisibleGet)) == (1);
            if((dirtyFlags & 0x34L) != 0) {
                if(fragmentShareIsVisibleGetInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read fragment.shareIsVisible.get() == 1 ? View.VISIBLE : View.GONE
                fragmentShareIsVisibleModelCollectDrawableGetInt1View0View8 = ((fragmentShareIsVisibleGetInt1) ? (0) : (8));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are changed outside the lock, using only values computed from the snapshot.
            this.mExperienceText.setVisibility(fragmentIsExperienceModelCollectDrawableGetInt1View0View8);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mShareLayout.setVisibility(fragmentShareIsVisibleModelCollectDrawableGetInt1View0View8);
        }
        // Listeners are attached only when bit 0x20 is set, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mCollectImage.setOnClickListener(mCallbackCollect);
            this.mShareImage.setOnClickListener(mCallbackShare);
            this.tvCarLocation.setOnClickListener(mCallbackCarAddress);
            this.tvElectronicFence.setOnClickListener(mCallbackFence);
            this.tvMeLocation.setOnClickListener(mCallbackMyAddress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Sets the icon chosen above; it runs whenever mask 0x29 matches, even when the chosen
            // drawable is the same as before.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mCollectImage, modelCollectDrawableMCollectImageAndroidDrawableModelCollectDrawableThen100DatabindingOnAndroidxAppCompatResourceDrawableSelectorAddressCollectedModelCollectDrawableElseMCollectImageAndroidDrawableModelCollectDrawableThen100DatabindingOnAndroidxAppCompatResourceDrawableSelectorCollectAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel at click time and does nothing while it is null, so clicks before
        // setModel, or after setModel(null), are dropped.
        switch(sourceId) {
            case 1: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 1 comes from tvElectronicFence.
                    model.clickFence();
                }
                break;
            }
            case 2: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 2 comes from tvCarLocation.
                    model.clickCarAddress();
                }
                break;
            }
            case 3: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 3 comes from tvMeLocation.
                    model.clickMyAddress();
                }
                break;
            }
            case 4: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 4 comes from the collect icon.
                    model.doCollect();
                }
                break;
            }
            case 5: {
                // Model  != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Source 5 comes from the share icon.
                    model.doShare();
                }
                break;
            }
        }
    }
    public static FragmentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates fragment_location through DataBindingUtil, which creates the binding, and casts
        // it to this type.
        return (FragmentLocationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_location, root, attachToRoot, bindingComponent);
    }
    public static FragmentLocationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent view, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_location, null, false), bindingComponent);
    }
    public static FragmentLocationBinding bind(View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, so a view from another layout
        // never reaches the index casts in the constructor.
        if (!"layout/fragment_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding for the view, and the constructor schedules a full pass.
        return new FragmentLocationBinding(bindingComponent, view);
    }
}
