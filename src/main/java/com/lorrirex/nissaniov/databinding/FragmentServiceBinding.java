/*
 * Binds the fragment_service layout to a ServiceViewModel and a ServiceFragment. It shows the
 * model's offence count text, flow package text and three visibility values, and sends seven
 * clicks to methods on the fragment or the model. Setters and observable-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits, clears them,
 * and re-reads and re-applies only the values whose bits were set. Click handlers read
 * mServiceFragment and mModel at click time, so the listeners are installed once and never
 * replaced.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.youth.banner.Banner;

/**
 * Handles inflate/bind, variable setting, change tracking and click dispatch for one
 * fragment_service view tree; all shared state is mDirtyFlags plus the two bound variables.
 */
public class FragmentServiceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 12 to 20; those views are found by id rather than by a layout
     * tag and only get public fields, never bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_advertise_banner, 12);
        sViewsWithIds.put(R.id.tv_car_host_service, 13);
        sViewsWithIds.put(R.id.ll_1, 14);
        sViewsWithIds.put(R.id.iv_offence, 15);
        sViewsWithIds.put(R.id.iv_service, 16);
        sViewsWithIds.put(R.id.iv_miantence, 17);
        sViewsWithIds.put(R.id.ll_2, 18);
        sViewsWithIds.put(R.id.tv_more_service, 19);
        sViewsWithIds.put(R.id.ll_3, 20);
    }

    public final ImageView ivMiantence;
    public final ImageView ivOffence;
    public final ImageView ivService;
    public final RelativeLayout layoutService;
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout ll3;
    private final ScrollView mboundView0;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final RelativeLayout mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    public final Banner serviceAdvertiseBanner;
    public final TextView tvCarHostService;
    public final TextView tvMoreService;
    private com.lorrirex.nissaniov.viewmodel.ServiceViewModel mModel;
    private com.lorrirex.nissaniov.view.fragment.ServiceFragment mServiceFragment;
    // click listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Bits 0 to 4 mark the five observable model fields, 0x20 the model, 0x40 the fragment, and
     * 0x80 a full rebind (see the flag mapping at the end); starting at -1 keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentServiceBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable-field listener slots, matching localFieldId cases 0 to
        // 4 in onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 5);
        // Collects 21 views into an array indexed by slot: 0 to 11 come from layout tags, 12 to 20
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivMiantence = (ImageView) bindings[17];
        this.ivOffence = (ImageView) bindings[15];
        this.ivService = (ImageView) bindings[16];
        this.layoutService = (RelativeLayout) bindings[3];
        // Tagged views get their tag cleared once mapped; the id-only views below keep theirs.
        this.layoutService.setTag(null);
        this.ll1 = (LinearLayout) bindings[14];
        this.ll2 = (LinearLayout) bindings[18];
        this.ll3 = (LinearLayout) bindings[20];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceAdvertiseBanner = (Banner) bindings[12];
        this.tvCarHostService = (TextView) bindings[13];
        this.tvMoreService = (TextView) bindings[19];
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick, so each
        // number here must match a case there.
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Sets the 0x80 bit, so the first executeBindings installs the click listeners and reads
        // every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed, because 0x80 is included in every mask that
                // executeBindings tests, which makes the other bits redundant.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a rebind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 47 and 55 are the model and fragment variable ids; any other id returns false so the
        // caller knows this layout has no such variable.
        switch (variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.ServiceViewModel) variable);
                break;
            case 55 :
                setServiceFragment((com.lorrirex.nissaniov.view.fragment.ServiceFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is accepted; executeBindings then unregisters the old fields and applies
     * defaults.
     */
    public void setModel(com.lorrirex.nissaniov.viewmodel.ServiceViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks, so a new model makes every field be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.ServiceViewModel getModel() {
        return mModel;
    }
    public void setServiceFragment(com.lorrirex.nissaniov.view.fragment.ServiceFragment ServiceFragment) {
        this.mServiceFragment = ServiceFragment;
        synchronized(this) {
            // Bit 0x40 is in no mask that executeBindings tests, so changing the fragment redraws
            // nothing; clicks simply see the new value.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.fragment.ServiceFragment getServiceFragment() {
        return mServiceFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration, so for example slot 1 is serviceOffenceCountTv.
        switch (localFieldId) {
            case 0 :
                return onChangeModelServiceRestFlowPackageIsVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelServiceOffenceCountTv((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelServiceRestFlowPackageTv((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelMaintenanceIsVisible((ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelServiceOffenceCountIsVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks the field dirty; any other fieldId
     * returns false and triggers no rebind.
     */
    private boolean onChangeModelServiceRestFlowPackageIsVisible(ObservableInt ModelServiceRestFlowPackageIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelServiceOffenceCountTv(ObservableField<String> ModelServiceOffenceCountTv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelServiceRestFlowPackageTv(ObservableField<String> ModelServiceRestFlowPackageTv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelMaintenanceIsVisible(ObservableInt ModelMaintenanceIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelServiceOffenceCountIsVisible(ObservableInt ModelServiceOffenceCountIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the binding
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: visibility 0 is View.VISIBLE and text
        // is null.
        int modelServiceRestFlowPackageIsVisibleGet = 0;
        java.lang.String modelServiceOffenceCountTv = null;
        java.lang.String modelServiceRestFlowPackageTv = null;
        int modelMaintenanceIsVisibleGet = 0;
        com.lorrirex.nissaniov.viewmodel.ServiceViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelServiceOffenceCountTvJavaLangStringModelField = null;
        android.databinding.ObservableField<java.lang.String> modelServiceRestFlowPackageTvJavaLangStringModelField = null;
        android.databinding.ObservableInt modelServiceRestFlowPackageIsVisibleModelField = null;
        int modelServiceOffenceCountIsVisibleGet = 0;
        android.databinding.ObservableInt modelMaintenanceIsVisibleModelField = null;
        android.databinding.ObservableInt modelServiceOffenceCountIsVisibleModelField = null;
        com.lorrirex.nissaniov.view.fragment.ServiceFragment serviceFragment = mServiceFragment;

        // 0xbf is every bit except the fragment bit 0x40, so this block is skipped when only the
        // fragment changed.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 is full rebind, model or field bit 0x1; for example setModel sets 0x20, and
            // 0x20 & 0xa1 = 0x20, so this block runs.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.serviceRestFlowPackageIsVisible
                        modelServiceRestFlowPackageIsVisibleModelField = model.serviceRestFlowPackageIsVisible;
                    }
                    // Re-registers slot 0 on the current field; passing null when the model is
                    // null drops the listener on the old model's field.
                    updateRegistration(0, modelServiceRestFlowPackageIsVisibleModelField);

                    if (modelServiceRestFlowPackageIsVisibleModelField != null) {
                        // read model.serviceRestFlowPackageIsVisible.get()
                        modelServiceRestFlowPackageIsVisibleGet = modelServiceRestFlowPackageIsVisibleModelField.get();
                    }
            }
            // 0xa2 fires on full rebind, model change or a change to serviceOffenceCountTv alone;
            // a change to only that field sets 0x2, so of the five blocks only this one runs.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.serviceOffenceCountTv
                        modelServiceOffenceCountTvJavaLangStringModelField = model.serviceOffenceCountTv;
                    }
                    updateRegistration(1, modelServiceOffenceCountTvJavaLangStringModelField);

                    if (modelServiceOffenceCountTvJavaLangStringModelField != null) {
                        // read model.serviceOffenceCountTv.get()
                        modelServiceOffenceCountTv = modelServiceOffenceCountTvJavaLangStringModelField.get();
                    }
            }
            // Same pattern for slot 2, the flow package text, under mask 0xa4.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.serviceRestFlowPackageTv
                        modelServiceRestFlowPackageTvJavaLangStringModelField = model.serviceRestFlowPackageTv;
                    }
                    updateRegistration(2, modelServiceRestFlowPackageTvJavaLangStringModelField);

                    if (modelServiceRestFlowPackageTvJavaLangStringModelField != null) {
                        // read model.serviceRestFlowPackageTv.get()
                        modelServiceRestFlowPackageTv = modelServiceRestFlowPackageTvJavaLangStringModelField.get();
                    }
            }
            // Same pattern for slot 3, the maintenance visibility, under mask 0xa8.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.maintenanceIsVisible
                        modelMaintenanceIsVisibleModelField = model.maintenanceIsVisible;
                    }
                    updateRegistration(3, modelMaintenanceIsVisibleModelField);

                    if (modelMaintenanceIsVisibleModelField != null) {
                        // read model.maintenanceIsVisible.get()
                        modelMaintenanceIsVisibleGet = modelMaintenanceIsVisibleModelField.get();
                    }
            }
            // Same pattern for slot 4, the offence count visibility, under mask 0xb0.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.serviceOffenceCountIsVisible
                        modelServiceOffenceCountIsVisibleModelField = model.serviceOffenceCountIsVisible;
                    }
                    updateRegistration(4, modelServiceOffenceCountIsVisibleModelField);

                    if (modelServiceOffenceCountIsVisibleModelField != null) {
                        // read model.serviceOffenceCountIsVisible.get()
                        modelServiceOffenceCountIsVisibleGet = modelServiceOffenceCountIsVisibleModelField.get();
                    }
            }
        }
        // Only a full rebind (the constructor's invalidateAll) installs the listeners; they stay
        // valid because the handlers read the variables at click time.
        if ((dirtyFlags & 0x80L) != 0) {

                this.layoutService.setOnClickListener(mCallback40);
                this.mboundView1.setOnClickListener(mCallback39);
                this.mboundView10.setOnClickListener(mCallback44);
                this.mboundView11.setOnClickListener(mCallback45);
                this.mboundView5.setOnClickListener(mCallback41);
                this.mboundView7.setOnClickListener(mCallback42);
                this.mboundView8.setOnClickListener(mCallback43);
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when its input may have changed.
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelServiceOffenceCountTv);
        }
        // mboundView2 shows the offence count text and takes its visibility from a separate field,
        // so each of the two can change on its own.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView2.setVisibility(modelServiceOffenceCountIsVisibleGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView4.setVisibility(modelServiceRestFlowPackageIsVisibleGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelServiceRestFlowPackageTv);
        }
        // One maintenance visibility value drives both mboundView6 and mboundView9.
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView6.setVisibility(modelMaintenanceIsVisibleGet);
            this.mboundView9.setVisibility(modelMaintenanceIsVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // serviceFragment
        com.lorrirex.nissaniov.view.fragment.ServiceFragment serviceFragment = mServiceFragment;
        boolean serviceFragmentNotNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.ServiceViewModel model = mModel;
        boolean modelNotNull = false;




        // Source ids from the constructor: 1 is mboundView1, 2 layoutService, 3 mboundView5, 4
        // mboundView7, 5 mboundView8, 6 mboundView10, 7 mboundView11; if the target is null, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // serviceFragment != null
                serviceFragmentNotNull = (serviceFragment) != (null);
                if (serviceFragmentNotNull) {



                    serviceFragment.onOffenceQuery();
                }
                break;
            }
            // Ids 5 and 6 call the model; all the other ids call the fragment.
            case 5: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {



                    model.toAddArrived();
                }
                break;
            }
            case 4: {
                // serviceFragment != null
                serviceFragmentNotNull = (serviceFragment) != (null);
                if (serviceFragmentNotNull) {



                    serviceFragment.onCarKnowledge();
                }
                break;
            }
            case 6: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {



                    model.toMarchManager();
                }
                break;
            }
            case 2: {
                // serviceFragment != null
                serviceFragmentNotNull = (serviceFragment) != (null);
                if (serviceFragmentNotNull) {



                    serviceFragment.onFlowPackage();
                }
                break;
            }
            case 3: {
                // serviceFragment != null
                serviceFragmentNotNull = (serviceFragment) != (null);
                if (serviceFragmentNotNull) {



                    serviceFragment.onMaintenance();
                }
                break;
            }
            case 7: {
                // serviceFragment != null
                serviceFragmentNotNull = (serviceFragment) != (null);
                if (serviceFragmentNotNull) {



                    serviceFragment.onHelp();
                }
                break;
            }
        }
    }
    /**
     * Uses the global default binding component.
     */
    public static FragmentServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate fragment_service under the given parent and build the
        // binding through its registered mapper.
        return (FragmentServiceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }
    public static FragmentServiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the root tag check
        // below applies.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.fragment_service, null, false), bindingComponent);
    }
    public static FragmentServiceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout version sets; a view from another layout fails
        // here instead of causing casts to fail in the constructor.
        if (!"layout/fragment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.serviceRestFlowPackageIsVisible
        flag 1 (0x2L): model.serviceOffenceCountTv
        flag 2 (0x4L): model.serviceRestFlowPackageTv
        flag 3 (0x8L): model.maintenanceIsVisible
        flag 4 (0x10L): model.serviceOffenceCountIsVisible
        flag 5 (0x20L): model
        flag 6 (0x40L): serviceFragment
        flag 7 (0x80L): null
    flag mapping end*/
}
