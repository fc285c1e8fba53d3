/*
 * Binds the fragment_location_collect layout to a LocationCollectViewModel. It holds the layout's
 * views, watches five observable fields of the model, and pushes their values into texts,
 * visibilities and one icon. Field changes and setModel only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Clicks on nine views pass through one dispatcher that calls model methods when a
 * model is set, and the static inflate and bind methods build instances.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Implements the click Listener so that each click wrapper built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentLocationCollectBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id, each given a fixed slot (16 to 21) in the bindings array that
     * the constructor then reads back by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_electronic_fence, 16);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_car_location, 17);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_me_location, 18);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.layout_collect, 19);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.divider_line, 20);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.recyclerView, 21);
    }

    // views
    public final android.widget.TextView dividerLine;
    /**
     * Public view fields are the views with resource ids, so callers can reach them directly;
     * views reached only by binding index stay in the private mboundView fields.
     */
    public final android.widget.LinearLayout layoutCollect;
    // variables
    private com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel mModel;
    /**
     * Views the binding updates or wires but which have no resource id; the number in each name is
     * the view's index in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    public final android.widget.TextView tvCarLocation;
    public final android.widget.TextView tvCollect;
    public final android.widget.TextView tvElectronicFence;
    public final android.widget.TextView tvMeLocation;
    public final android.widget.TextView tvSearch;
    public final android.widget.TextView tvSendCompany;
    public final android.widget.TextView tvSendHome;
    // New Callback
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Pending work as bits: 0x1 settingCompanyAddress, 0x2 companyAddress, 0x4 homeAddress, 0x8
     * settingHomeAddress, 0x10 listIsVisible, 0x20 model replaced, 0x40 full rebind. It is guarded
     * by synchronized(this). It starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1;

    public FragmentLocationCollectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // 22 is the size of the bindings array (indices 0 to 21). Slots 16 to 21 come from
        // sViewsWithIds and the lower slots from the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.dividerLine = (android.widget.TextView) bindings[20];
        this.layoutCollect = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located this view once the view is captured. Views fetched only by
        // id, such as dividerLine and layoutCollect, keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[21];
        this.swipeLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[15];
        this.swipeLayout.setTag(null);
        this.tvCarLocation = (android.widget.TextView) bindings[17];
        this.tvCollect = (android.widget.TextView) bindings[12];
        this.tvCollect.setTag(null);
        this.tvElectronicFence = (android.widget.TextView) bindings[16];
        this.tvMeLocation = (android.widget.TextView) bindings[18];
        this.tvSearch = (android.widget.TextView) bindings[14];
        this.tvSearch.setTag(null);
        this.tvSendCompany = (android.widget.TextView) bindings[9];
        this.tvSendCompany.setTag(null);
        this.tvSendHome = (android.widget.TextView) bindings[4];
        this.tvSendHome.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Schedules the first binding pass; until it runs, no listener is attached and no model
        // value is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x40 alone is enough: every section mask in
            // executeBindings includes it, so any bits already pending are covered.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings to run later rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view still lags behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 47 is known, the same id setModel reports through notifyPropertyChanged. Other
        // ids return false so the caller can tell the variable does not belong here. A value for
        // 47 that is not a LocationCollectViewModel throws ClassCastException.
        switch (variableId) {
            case 47:
                setModel((com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel Model) {
        // The model reference is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized (this) {
            // 0x20 is in every section mask, so the next pass re-reads and re-registers all five
            // fields of the new model. Click listeners, guarded only by 0x40, are not reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings. For
        // example, a change in slot 3 (settingHomeAddress) reaches
        // onChangeModelSettingHomeAddress. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                // The unchecked cast holds only because executeBindings registers a field of this
                // type at slot 0.
                return onChangeModelSettingCompanyAddress((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeModelCompanyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelHomeAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelSettingHomeAddress((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeModelListIsVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelSettingCompanyAddress(android.databinding.ObservableField<java.lang.Integer> ModelSettingCompanyAddress, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set, and only that id
        // marks slot 0 dirty and returns true to request a rebind. Any other id changes nothing
        // and returns false.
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

    private boolean onChangeModelCompanyAddress(android.databinding.ObservableField<java.lang.String> ModelCompanyAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Same rule with bit 0x2, which mask 0x62 reads to refresh the company address
                    // text.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelHomeAddress(android.databinding.ObservableField<java.lang.String> ModelHomeAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Same rule with bit 0x4, which mask 0x64 reads to refresh the home address
                    // text.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelSettingHomeAddress(android.databinding.ObservableField<java.lang.Integer> ModelSettingHomeAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Same rule with bit 0x8, which mask 0x68 reads to refresh the two
                    // home-setting visibilities.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelListIsVisible(android.databinding.ObservableField<java.lang.Integer> ModelListIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Same rule with bit 0x10, which mask 0x70 reads to refresh the fold icon and
                    // swipeLayout visibility.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock. A change that lands while the views
            // are being updated then sets fresh bits and gets its own pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelSettingCompanyAddressGet = null;
        android.databinding.ObservableField<java.lang.Integer> modelSettingCompanyAddress = null;
        // Reads mModel once so every section of this pass uses the same model, even if setModel
        // runs meanwhile.
        com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;
        int modelSettingCompanyAddressInt1ViewVISIBLEViewGONE = 0;
        java.lang.String modelCompanyAddressGet = null;
        int modelSettingCompanyAddressInt0ViewVISIBLEViewGONE = 0;
        java.lang.String modelHomeAddressGet = null;
        java.lang.Integer modelSettingHomeAddressGet = null;
        int modelSettingHomeAddressInt1ViewVISIBLEViewGONE = 0;
        java.lang.Integer modelListIsVisibleGet = null;
        int modelSettingHomeAddressInt0ViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelCompanyAddress = null;
        android.databinding.ObservableField<java.lang.Integer> modelSettingHomeAddress = null;
        android.databinding.ObservableField<java.lang.Integer> modelListIsVisible = null;
        int modelListIsVisibleInt1ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable listIsVisibleIconDrawable = null;
        boolean modelSettingHomeAddressInt0 = false;
        android.databinding.ObservableField<java.lang.String> modelHomeAddress = null;
        boolean modelSettingCompanyAddressInt0 = false;
        int settingCompanyAddressValue = 0;
        boolean modelSettingCompanyAddressInt1 = false;
        int settingHomeAddressValue = 0;
        boolean modelListIsVisibleInt1 = false;
        int listIsVisibleValue = 0;
        boolean modelListIsVisibleInt0 = false;
        boolean modelSettingHomeAddressInt1 = false;

        // 0x61 is 0x40, 0x20 and 0x1: this section runs on a full rebind, a new model, or a
        // settingCompanyAddress change, and other field changes skip it.
        if ((dirtyFlags & 0x61L) != 0) {


                if (model != null) {
                    // read ModelSettingCompanyAddress
                    modelSettingCompanyAddress = model.settingCompanyAddress;
                }
                // Registering at slot 0 starts listening to this field and drops the earlier one.
                // With a null model it passes null and only stops listening.
                updateRegistration(0, modelSettingCompanyAddress);


                if (modelSettingCompanyAddress != null) {
                    // read ModelSettingCompanyAddress.get()
                    modelSettingCompanyAddressGet = modelSettingCompanyAddress.get();
                }


            // read safeUnbox(ModelSettingCompanyAddress.get())
            settingCompanyAddressValue = android.databinding.DynamicUtil.safeUnbox(modelSettingCompanyAddressGet);
            // read safeUnbox(ModelSettingCompanyAddress.get()) == 0
            modelSettingCompanyAddressInt0 = (settingCompanyAddressValue) == (0);
            // read safeUnbox(ModelSettingCompanyAddress.get()) == 1
            modelSettingCompanyAddressInt1 = (settingCompanyAddressValue) == (1);
            // safeUnbox just above turns a missing value into 0, so a null model or empty field
            // counts as setting 0. The bits 0x4000/0x2000 and 0x100/0x80 set here record the
            // branch only in this local copy of the flags.
            if ((dirtyFlags & 0x61L) != 0) {
                if (modelSettingCompanyAddressInt0) {
                        dirtyFlags |= 0x4000L;
                }else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Worked values: setting 0 gives mboundView2 VISIBLE and mboundView3 GONE, setting 1
            // gives the reverse, and any other number, such as 2, hides both.
            if ((dirtyFlags & 0x61L) != 0) {
                if (modelSettingCompanyAddressInt1) {
                        dirtyFlags |= 0x100L;
                }else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(ModelSettingCompanyAddress.get()) == 0 ? View.VISIBLE : View.GONE
                modelSettingCompanyAddressInt0ViewVISIBLEViewGONE = ((modelSettingCompanyAddressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(ModelSettingCompanyAddress.get()) == 1 ? View.VISIBLE : View.GONE
                modelSettingCompanyAddressInt1ViewVISIBLEViewGONE = ((modelSettingCompanyAddressInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x62 is 0x40, 0x20 and 0x2: runs on a full rebind, a new model, or a companyAddress
        // change.
        if ((dirtyFlags & 0x62L) != 0) {


                if (model != null) {
                    // read ModelCompanyAddress
                    modelCompanyAddress = model.companyAddress;
                }
                // Slot 1; a null field leaves modelCompanyAddressGet null, so mboundView5 gets
                // null text.
                updateRegistration(1, modelCompanyAddress);


                if (modelCompanyAddress != null) {
                    // read ModelCompanyAddress.get()
                    modelCompanyAddressGet = modelCompanyAddress.get();
                }
        }
        // 0x64 is 0x40, 0x20 and 0x4: runs on a full rebind, a new model, or a homeAddress change.
        if ((dirtyFlags & 0x64L) != 0) {


                if (model != null) {
                    // read ModelHomeAddress
                    modelHomeAddress = model.homeAddress;
                }
                updateRegistration(2, modelHomeAddress);


                if (modelHomeAddress != null) {
                    // read ModelHomeAddress.get()
                    modelHomeAddressGet = modelHomeAddress.get();
                }
        }
        // 0x68 is 0x40, 0x20 and 0x8: runs on a full rebind, a new model, or a settingHomeAddress
        // change.
        if ((dirtyFlags & 0x68L) != 0) {


                if (model != null) {
                    // read ModelSettingHomeAddress
                    modelSettingHomeAddress = model.settingHomeAddress;
                }
                updateRegistration(3, modelSettingHomeAddress);


                if (modelSettingHomeAddress != null) {
                    // read ModelSettingHomeAddress.get()
                    modelSettingHomeAddressGet = modelSettingHomeAddress.get();
                }


            // read safeUnbox(ModelSettingHomeAddress.get())
            settingHomeAddressValue = android.databinding.DynamicUtil.safeUnbox(modelSettingHomeAddressGet);
            // read safeUnbox(ModelSettingHomeAddress.get()) == 1
            modelSettingHomeAddressInt1 = (settingHomeAddressValue) == (1);
            // read safeUnbox(ModelSettingHomeAddress.get()) == 0
            modelSettingHomeAddressInt0 = (settingHomeAddressValue) == (0);
            // Worked values: setting 0 (or null, through safeUnbox) shows mboundView7 and hides
            // mboundView8, setting 1 does the reverse, and any other number hides both.
            if ((dirtyFlags & 0x68L) != 0) {
                if (modelSettingHomeAddressInt1) {
                        dirtyFlags |= 0x40000L;
                }else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (modelSettingHomeAddressInt0) {
                        dirtyFlags |= 0x1000L;
                }else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read safeUnbox(ModelSettingHomeAddress.get()) == 1 ? View.VISIBLE : View.GONE
                modelSettingHomeAddressInt1ViewVISIBLEViewGONE = ((modelSettingHomeAddressInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(ModelSettingHomeAddress.get()) == 0 ? View.VISIBLE : View.GONE
                modelSettingHomeAddressInt0ViewVISIBLEViewGONE = ((modelSettingHomeAddressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x70 is 0x40, 0x20 and 0x10: runs on a full rebind, a new model, or a listIsVisible
        // change.
        if ((dirtyFlags & 0x70L) != 0) {


                if (model != null) {
                    // read ModelListIsVisible
                    modelListIsVisible = model.listIsVisible;
                }
                updateRegistration(4, modelListIsVisible);


                if (modelListIsVisible != null) {
                    // read ModelListIsVisible.get()
                    modelListIsVisibleGet = modelListIsVisible.get();
                }


            // read safeUnbox(ModelListIsVisible.get())
            listIsVisibleValue = android.databinding.DynamicUtil.safeUnbox(modelListIsVisibleGet);
            // read safeUnbox(ModelListIsVisible.get()) == 0
            modelListIsVisibleInt0 = (listIsVisibleValue) == (0);
            // read safeUnbox(ModelListIsVisible.get()) == 1
            modelListIsVisibleInt1 = (listIsVisibleValue) == (1);
            // Worked values: 0 or null gives the unfold icon on mboundView13 and a GONE
            // swipeLayout, 1 gives the fold icon and a VISIBLE swipeLayout, and 2 gives the fold
            // icon with swipeLayout GONE.
            if ((dirtyFlags & 0x70L) != 0) {
                if (modelListIsVisibleInt0) {
                        dirtyFlags |= 0x10000L;
                }else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (modelListIsVisibleInt1) {
                        dirtyFlags |= 0x400L;
                }else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read safeUnbox(ModelListIsVisible.get()) == 0 ? @drawable/popovers_icon_unfold_normal : @drawable/popovers_icon_fold_normal
                listIsVisibleIconDrawable = modelListIsVisibleInt0 ? getDrawableFromResource(mboundView13, R.drawable.popovers_icon_unfold_normal) : getDrawableFromResource(mboundView13, R.drawable.popovers_icon_fold_normal);
                // read safeUnbox(ModelListIsVisible.get()) == 1 ? View.VISIBLE : View.GONE
                modelListIsVisibleInt1ViewVISIBLEViewGONE = ((modelListIsVisibleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full rebind (0x40) attaches the listeners, and each reads mModel at click
            // time, so a later setModel needs no reattachment. Source ids: mboundView1 1,
            // mboundView2 2, tvSendHome 3, mboundView6 4, mboundView7 5, tvSendCompany 6,
            // mboundView11 7, tvCollect 8, tvSearch 9.
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView11.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView6.setOnClickListener(mCallback27);
            this.mboundView7.setOnClickListener(mCallback28);
            this.tvCollect.setOnClickListener(mCallback31);
            this.tvSearch.setOnClickListener(mCallback32);
            this.tvSendCompany.setOnClickListener(mCallback29);
            this.tvSendHome.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // With a null model or field the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelHomeAddressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, listIsVisibleIconDrawable);
            // Icon and visibility both come from the same listIsVisible value read in the 0x70
            // section above.
            this.swipeLayout.setVisibility(modelListIsVisibleInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // mboundView2 both toggles visibility here and carries click source 2, so a hidden
            // view cannot be clicked.
            this.mboundView2.setVisibility(modelSettingCompanyAddressInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelSettingCompanyAddressInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // With a null model or field the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCompanyAddressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView7.setVisibility(modelSettingHomeAddressInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelSettingHomeAddressInt1ViewVISIBLEViewGONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrapper built in the constructor. Each case re-reads mModel and
        // does nothing when it is null, so clicks before a model is set are ignored.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                // Despite its name, the flag holds model != null.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickCompany();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickCompanySetting();
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickSendCompanyAddress();
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickHome();
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickHomeSetting();
                }
                break;
            }
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickSendHomeAddress();
                }
                break;
            }
            // Sources 7 and 8 (mboundView11 and tvCollect) both end in clickMyCollection.
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickMyCollection();
                }
                break;
            }
            case 8: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickMyCollection();
                }
                break;
            }
            case 9: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickSearch();
                }
                break;
            }
        }
    }
    public static FragmentLocationCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationCollectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding built for it.
        return android.databinding.DataBindingUtil.<FragmentLocationCollectBinding>inflate(inflater, R.layout.fragment_location_collect, root, attachToRoot, bindingComponent);
    }
    public static FragmentLocationCollectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationCollectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout params are not applied until the caller
        // adds the view to a parent.
        return bind(inflater.inflate(R.layout.fragment_location_collect, null, false), bindingComponent);
    }
    public static FragmentLocationCollectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationCollectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks a root view inflated from this layout; any other view, including one with
        // no tag, raises a RuntimeException naming the tag it found.
        if (!"layout/fragment_location_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first binding pass.
        return new FragmentLocationCollectBinding(bindingComponent, view);
    }
}
