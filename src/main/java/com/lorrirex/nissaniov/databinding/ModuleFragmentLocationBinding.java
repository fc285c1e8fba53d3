/*
 * Binds a LocationViewModel to a layout with fence, car location and my location texts, an
 * experience label, and collect and share icons. Two boolean observables of the model are watched:
 * isExperience shows or hides tvExperience, and isCollect picks the collect icon's drawable. A
 * change to either one sets its bit in mDirtyFlags through onFieldChange. executeBindings then
 * snapshots and clears the flags, re-reads only the affected fields and applies them. Five fixed
 * click listeners, attached on full invalidation, report to _internalCallbackOnClick with ids 1 to
 * 5, which forwards each click to the matching model method when a model is set.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel;

public class ModuleFragmentLocationBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 isExperience, 0x2 isCollect, 0x4 a new model, 0x8 full invalidation; 0x10 to 0x80
     * are set only on the local copy in executeBindings to record which branch was chosen. It
     * starts at -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;
    public final android.widget.FrameLayout fragmentLayout;
    public final android.widget.LinearLayout llShareAndCollect;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView tvExperience;
    private final android.widget.ImageView ivCollect;
    private final android.widget.ImageView ivShare;
    public final android.widget.TextView tvCarLocation;
    public final android.widget.TextView tvElectronicFence;
    public final android.widget.TextView tvMeLocation;
    // variables
    private LocationViewModel mModel;

    /**
     * Fixed listeners with source ids 2, 3, 4, 1 and 5 in declaration order; it is the id, not the
     * field order, that picks the model method in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallbackCarAddress;
    private final android.view.View.OnClickListener mCallbackMyAddress;
    private final android.view.View.OnClickListener mCallbackCollect;
    private final android.view.View.OnClickListener mCallbackFence;
    private final android.view.View.OnClickListener mCallbackShare;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fragmentLayout and llShareAndCollect have ids but no binding expression, so they take
        // slots 7 and 8, after the root and the six bound views.
        sViewsWithIds.put(R.id.fragment_layout, 7);
        sViewsWithIds.put(R.id.ll_share_and_collect, 8);
    }
    public ModuleFragmentLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for isExperience and 1 for isCollect.
        super(bindingComponent, root, 2);
        // Index 0 is the root, 1 to 6 are the bound views, and 7 and 8 are the views from
        // sViewsWithIds; the casts rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.fragmentLayout = (android.widget.FrameLayout) bindings[7];
        this.llShareAndCollect = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExperience = (android.widget.TextView) bindings[4];
        // tvExperience is bound for visibility only and gets no click listener.
        this.tvExperience.setTag(null);
        this.ivCollect = (android.widget.ImageView) bindings[5];
        this.ivCollect.setTag(null);
        this.ivShare = (android.widget.ImageView) bindings[6];
        this.ivShare.setTag(null);
        this.tvCarLocation = (android.widget.TextView) bindings[2];
        this.tvCarLocation.setTag(null);
        this.tvElectronicFence = (android.widget.TextView) bindings[1];
        this.tvElectronicFence.setTag(null);
        this.tvMeLocation = (android.widget.TextView) bindings[3];
        this.tvMeLocation.setTag(null);
        // Stores this binding on the root view so it can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallbackCarAddress = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallbackMyAddress = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallbackCollect = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallbackFence = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackShare = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Sets 0x8, so the first pass reads both fields and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0xe and 0x8), so this
                // single bit forces a complete pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is handled, by setModel; any other id returns false.
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both field masks, 0xd and 0xe, but not in the listener mask 0x8, so a new
            // model re-reads and re-registers both fields without reattaching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isExperience and slot 1 is isCollect, as registered in executeBindings; any
        // other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsExperience((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsCollect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsExperience(android.databinding.ObservableField<java.lang.Boolean> ModelIsExperience, int fieldId) {
        // Only fieldId 0, the whole-value change reported when the field is set, marks
        // isExperience dirty.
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
    private boolean onChangeModelIsCollect(android.databinding.ObservableField<java.lang.Boolean> ModelIsCollect, int fieldId) {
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
        // Snapshot and clear under the lock, so a change during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> modelIsExperience = null;
        java.lang.Boolean modelIsCollectModelGet = null;
        android.databinding.ObservableField<java.lang.Boolean> modelIsCollect = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel model = mModel;
        android.graphics.drawable.Drawable modelIsCollectImageViewDrawable = null;
        java.lang.Boolean modelIsExperienceModelGet = null;
        int modelIsExperienceTvExperienceAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Example: isCollect flips alone, so dirtyFlags is 0x2; 0x2 & 0xd is zero and this
                // block is skipped, while 0x2 & 0xe is nonzero, so only the collect icon is
                // re-read and redrawn.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (model != null) {
                            // read model.isExperience
                            modelIsExperience = model.isExperience;
                        }
                        // Points slot 0's listener at the current model's field, or drops it when
                        // the model or field is null.
                        updateRegistration(0, modelIsExperience);
                        if (modelIsExperience != null) {
                            // read model.isExperience.get()
                            modelIsExperienceModelGet = modelIsExperience.get();
                        }

                        // unbox model.isExperience.get(), null counts as false
                        boolean modelIsExperienceGet = DynamicUtil.safeUnbox(modelIsExperienceModelGet);
                        // These branch bits go into the local copy only and never reach
                        // mDirtyFlags, so they cannot start another pass.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(modelIsExperienceGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // read model.isExperience.get() ? android.view.View.VISIBLE : android.view.View.GONE
                        modelIsExperienceTvExperienceAndroidVisibilityGone = modelIsExperienceGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (model != null) {
                            // read model.isCollect
                            modelIsCollect = model.isCollect;
                        }
                        // Points slot 1's listener at the current model's isCollect, or drops it
                        // when there is none.
                        updateRegistration(1, modelIsCollect);
                        if (modelIsCollect != null) {
                            // read model.isCollect.get()
                            modelIsCollectModelGet = modelIsCollect.get();
                        }

                        // unbox model.isCollect.get(), null counts as false
                        boolean modelIsCollectGet = DynamicUtil.safeUnbox(modelIsCollectModelGet);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(modelIsCollectGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // read model.isCollect.get() ? @drawable/selector_address_collected : @drawable/selector_collect_address
                        modelIsCollectImageViewDrawable = modelIsCollectGet ? getDrawableFromResource(ivCollect,R.drawable.selector_address_collected) : getDrawableFromResource(ivCollect,R.drawable.selector_collect_address);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when isExperience changed, the model changed or all bindings were invalidated.
            this.tvExperience.setVisibility(modelIsExperienceTvExperienceAndroidVisibilityGone);
        }
        // Attached only on full invalidation; the listeners read mModel at click time, so a new
        // model needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivCollect.setOnClickListener(mCallbackCollect);
            this.ivShare.setOnClickListener(mCallbackShare);
            this.tvCarLocation.setOnClickListener(mCallbackCarAddress);
            this.tvElectronicFence.setOnClickListener(mCallbackFence);
            this.tvMeLocation.setOnClickListener(mCallbackMyAddress);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, modelIsCollectImageViewDrawable);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the fence from tvElectronicFence, 2 the car address from tvCarLocation, 3 my
        // address from tvMeLocation, 4 collect from ivCollect and 5 share from ivShare; with no
        // model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel model = mModel;



                // mModel is copied to a local first, so a concurrent setModel cannot change it
                // between the null check and the call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickFence();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickCarAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickMyAddress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickCollect();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickShare();
                }
                break;
            }
        }
    }
    // Inflate and Bind Stub Implementations
    public static ModuleFragmentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModuleFragmentLocationBinding)android.databinding.DataBindingUtil.<ModuleFragmentLocationBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.module_fragment_location, root, attachToRoot, bindingComponent);
    }
    public static ModuleFragmentLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.module_fragment_location, null, false), bindingComponent);
    }
    public static ModuleFragmentLocationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentLocationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, or one with no tag,
        // raises a RuntimeException naming the tag found.
        if (!"layout/module_fragment_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleFragmentLocationBinding(bindingComponent, view);
    }
}
