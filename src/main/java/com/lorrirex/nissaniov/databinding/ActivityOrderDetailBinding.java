/*
 * Binds the order detail layout to a maintenance order view model, an included title bar binding
 * and two activity objects through the Android data binding library. Setters and observed field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits and rereads only the view model fields whose bits are set, or all of them on bit
 * 0x20000 or a new view model. It writes the values into text views and visibilities and forwards
 * the title bar variables to the included binding, which runs at the end of the same pass. Clicks
 * arrive by source id in _internalCallbackOnClick, which calls the activity.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

/**
 * Implements the click Listener so the three OnClickListener objects created in the constructor
 * can hand every click, tagged with its source id, to _internalCallbackOnClick.
 */
public class ActivityOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the layout included in the root: slot 18 of the 19 mapped bindings holds the title
     * bar binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: indexes 0 to 17 are the layout's own views and 18 is the included title bar,
        // matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Attaches the include to the view at index 0, the root layout, so mapBindings places a
        // TitlebarBinding rather than a plain View at index 18.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {18},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // No views are mapped by id alone; every view reaches this class through its binding
        // index.
        sViewsWithIds = null;
    }
    // views
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    /**
     * Root layout taken from bindings[0]; the included title bar sits inside it.
     */
    private final com.zhy.autolayout.AutoLinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    /**
     * Hidden (View.GONE) whenever the order type reads 0 and visible otherwise; the value comes
     * from the orderType block in executeBindings.
     */
    private final com.zhy.autolayout.AutoLinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    /**
     * Follows the same visibility rule as mboundView11 and carries the click listener for source
     * id 2, so hiding it also removes that click target.
     */
    private final com.zhy.autolayout.AutoLinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    /**
     * Button wired to source id 3, which asks the activity to show the cancel-order dialog.
     */
    private final android.widget.Button mboundView17;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * Image wired to source id 1, which passes the store phone number to the activity's
     * onCallStore.
     */
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    /**
     * Supplies every text shown here; replacing it sets bit 0x4000, which is part of every field
     * mask, so all thirteen observable fields are reread and re-registered.
     */
    private com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderDetailViewModel mMaintenanceOrderDetailViewModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    /**
     * Read only inside _internalCallbackOnClick; its dirty bit 0x10000 is in no mask of
     * executeBindings, so setting it changes no view directly.
     */
    private com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity mMaintenanceOrderDetailActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Source ids: mCallback223 is 1 (mboundView6), mCallback224 is 2 (mboundView13), mCallback225
     * is 3 (mboundView17); each id must match a case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback224;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Wires an already inflated root view; the bind methods check the root tag before calling
     * this. The final invalidateAll makes the first executeBindings write every view and attach
     * the click listeners.
     */
    public ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 observable slots, one per localFieldId 0 to 12 used by updateRegistration and
        // onFieldChange; watching more fields means raising this count.
        super(bindingComponent, root, 13);
        // Walks the view tree once and returns the 19 bound objects by index; the casts below rely
        // on each index holding the listed view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[18];
        // Marks the title bar binding as contained in this one, so it is managed together with
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; each view below gets the same
        // treatment.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.zhy.autolayout.AutoLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // listeners
        mCallback225 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on.
        mCallback223 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback224 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20000 is in every mask tested in executeBindings,
                // so other pending bits would add nothing and are dropped.
                mDirtyFlags = 0x20000L;
        }
        // Refreshes the included title bar too, because its own pending state is not tracked in
        // mDirtyFlags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and field callbacks write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts, since executeBindings runs it
        // through executeBindingsOn.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its binding id: 66 is the title bar view model, 39 the order detail
        // view model, 5 the base activity and 38 the order detail activity. A value of the wrong
        // type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else if (39 == variableId) {
            setMaintenanceOrderDetailViewModel((com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderDetailViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else if (38 == variableId) {
            setMaintenanceOrderDetailActivity((com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters keeps the same order: store the value, set its dirty bit under the
     * lock, notify observers of this binding, then request a rebind so the next pass sees the new
     * bit. A null value is accepted.
     */
    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Bit 13 feeds only the mask 0x22000, which forwards the value to the included title
            // bar.
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners observing this binding, by variable id, that the title bar view model
        // changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setMaintenanceOrderDetailViewModel(com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderDetailViewModel MaintenanceOrderDetailViewModel) {
        this.mMaintenanceOrderDetailViewModel = MaintenanceOrderDetailViewModel;
        synchronized(this) {
            // Bit 14 is in the outer mask and in every field mask, so a new or null view model
            // rereads all thirteen fields. With null, every text becomes null and orderType reads
            // as 0, which hides mboundView11 and mboundView13.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderDetailViewModel getMaintenanceOrderDetailViewModel() {
        return mMaintenanceOrderDetailViewModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 15 feeds only the mask 0x28000, which hands the activity to the title bar
            // binding.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }
    public void setMaintenanceOrderDetailActivity(com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity MaintenanceOrderDetailActivity) {
        this.mMaintenanceOrderDetailActivity = MaintenanceOrderDetailActivity;
        synchronized(this) {
            // Bit 16 is tested by no mask, so this setter causes a rebind pass but changes no
            // view; the new activity takes effect on the next click.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity getMaintenanceOrderDetailActivity() {
        return mMaintenanceOrderDetailActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 12 match the thirteen view
        // model fields in the order of the flag table. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceOrderDetailViewModelOrderStoreLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMaintenanceOrderDetailViewModelOrderRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMaintenanceOrderDetailViewModelOrderStoreDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMaintenanceOrderDetailViewModelOrderStoreName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMaintenanceOrderDetailViewModelMaintenancedKilometers((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMaintenanceOrderDetailViewModelOrderStorePhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMaintenanceOrderDetailViewModelOrderPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMaintenanceOrderDetailViewModelMaintenanceTotalCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMaintenanceOrderDetailViewModelMaintenanceManualCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMaintenanceOrderDetailViewModelMaintenanceStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMaintenanceOrderDetailViewModelMaintenanceComponentCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMaintenanceOrderDetailViewModelOrderType((android.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeMaintenanceOrderDetailViewModelOrderTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelOrderStoreLocation(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelOrderStoreLocation, int fieldId) {
        // Field id 0 is what ObservableField and ObservableInt report for a whole-value change;
        // any other id is ignored. Each slot's dirty bit is 1 shifted left by the slot number,
        // here 0x1 for slot 0.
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
    private boolean onChangeMaintenanceOrderDetailViewModelOrderRemark(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelOrderRemark, int fieldId) {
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
    private boolean onChangeMaintenanceOrderDetailViewModelOrderStoreDistance(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelOrderStoreDistance, int fieldId) {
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
    private boolean onChangeMaintenanceOrderDetailViewModelOrderStoreName(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelOrderStoreName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelMaintenancedKilometers(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelMaintenancedKilometers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelOrderStorePhoneNumber(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelOrderStorePhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelOrderPhone(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelOrderPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelMaintenanceTotalCost(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelMaintenanceTotalCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelMaintenanceManualCost(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelMaintenanceManualCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelMaintenanceStatus(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelMaintenanceStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelMaintenanceComponentCost(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelMaintenanceComponentCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * orderType is an ObservableInt; its bit 0x800 drives the header text and both visibilities,
     * not just one view.
     */
    private boolean onChangeMaintenanceOrderDetailViewModelOrderType(android.databinding.ObservableInt MaintenanceOrderDetailViewModelOrderType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceOrderDetailViewModelOrderTime(android.databinding.ObservableField<java.lang.String> MaintenanceOrderDetailViewModelOrderTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceOrderDetailViewModelOrderStoreLocationGet = null;
        java.lang.String orderHeaderMaintenanceOrderDetailViewModelOrderType = null;
        // Each variable is copied to a local once so the whole pass uses one consistent set of
        // values, even if a setter runs meanwhile.
        com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderDetailViewModel maintenanceOrderDetailViewModel = mMaintenanceOrderDetailViewModel;
        java.lang.String maintenanceOrderDetailViewModelOrderRemarkGet = null;
        java.lang.String maintenanceOrderDetailViewModelOrderTimeGet = null;
        java.lang.String maintenanceOrderDetailViewModelMaintenanceStatusGet = null;
        java.lang.String maintenanceOrderDetailViewModelMaintenanceComponentCostGet = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderStorePhoneNumber = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderTime = null;
        int maintenanceOrderDetailViewModelOrderTypeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String maintenanceOrderDetailViewModelMaintenancedKilometersGet = null;
        boolean maintenanceOrderDetailViewModelOrderTypeInt0 = false;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        java.lang.String maintenanceOrderDetailViewModelOrderStoreNameGet = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelMaintenancedKilometers = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelMaintenanceStatus = null;
        java.lang.String maintenanceOrderDetailViewModelOrderPhoneGet = null;
        int maintenanceOrderDetailViewModelOrderTypeGet = 0;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderStoreName = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderRemark = null;
        java.lang.String maintenanceOrderDetailViewModelOrderStorePhoneNumberGet = null;
        java.lang.String maintenanceOrderDetailViewModelMaintenanceTotalCostGet = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelMaintenanceTotalCost = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelMaintenanceManualCost = null;
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity maintenanceOrderDetailActivity = mMaintenanceOrderDetailActivity;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderStoreLocation = null;
        java.lang.String maintenanceOrderDetailViewModelOrderStoreDistanceGet = null;
        java.lang.String maintenanceOrderDetailViewModelMaintenanceManualCostGet = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderStoreDistance = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelMaintenanceComponentCost = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderPhone = null;
        android.databinding.ObservableInt maintenanceOrderDetailViewModelOrderType = null;

        // 0x25fff covers bits 0 to 12, the view model bit 0x4000 and the full-refresh bit 0x20000;
        // when none is set, no view model field is read.
        if ((dirtyFlags & 0x25fffL) != 0) {


            // Every field block tests 0x20000 | 0x4000 | its own bit. For example, a change to
            // orderStoreLocation sets only 0x1, so only this block and the matching setText on
            // mboundView8 run.
            if ((dirtyFlags & 0x24001L) != 0) {

                    // With a null view model the observable stays null, so the text written below
                    // is null.
                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderStoreLocation
                        maintenanceOrderDetailViewModelOrderStoreLocation = maintenanceOrderDetailViewModel.orderStoreLocation;
                    }
                    // Moves the slot 0 listener onto the current observable and drops the old one;
                    // passing null only unregisters, so a discarded field no longer triggers
                    // rebinds.
                    updateRegistration(0, maintenanceOrderDetailViewModelOrderStoreLocation);


                    // An observable that exists but holds null also yields null text.
                    if (maintenanceOrderDetailViewModelOrderStoreLocation != null) {
                        // read MaintenanceOrderDetailViewModel.orderStoreLocation.get()
                        maintenanceOrderDetailViewModelOrderStoreLocationGet = maintenanceOrderDetailViewModelOrderStoreLocation.get();
                    }
            }
            if ((dirtyFlags & 0x24002L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderRemark
                        maintenanceOrderDetailViewModelOrderRemark = maintenanceOrderDetailViewModel.orderRemark;
                    }
                    updateRegistration(1, maintenanceOrderDetailViewModelOrderRemark);


                    if (maintenanceOrderDetailViewModelOrderRemark != null) {
                        // read MaintenanceOrderDetailViewModel.orderRemark.get()
                        maintenanceOrderDetailViewModelOrderRemarkGet = maintenanceOrderDetailViewModelOrderRemark.get();
                    }
            }
            if ((dirtyFlags & 0x24004L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderStoreDistance
                        maintenanceOrderDetailViewModelOrderStoreDistance = maintenanceOrderDetailViewModel.orderStoreDistance;
                    }
                    updateRegistration(2, maintenanceOrderDetailViewModelOrderStoreDistance);


                    if (maintenanceOrderDetailViewModelOrderStoreDistance != null) {
                        // read MaintenanceOrderDetailViewModel.orderStoreDistance.get()
                        maintenanceOrderDetailViewModelOrderStoreDistanceGet = maintenanceOrderDetailViewModelOrderStoreDistance.get();
                    }
            }
            if ((dirtyFlags & 0x24008L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderStoreName
                        maintenanceOrderDetailViewModelOrderStoreName = maintenanceOrderDetailViewModel.orderStoreName;
                    }
                    updateRegistration(3, maintenanceOrderDetailViewModelOrderStoreName);


                    if (maintenanceOrderDetailViewModelOrderStoreName != null) {
                        // read MaintenanceOrderDetailViewModel.orderStoreName.get()
                        maintenanceOrderDetailViewModelOrderStoreNameGet = maintenanceOrderDetailViewModelOrderStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x24010L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.maintenancedKilometers
                        maintenanceOrderDetailViewModelMaintenancedKilometers = maintenanceOrderDetailViewModel.maintenancedKilometers;
                    }
                    updateRegistration(4, maintenanceOrderDetailViewModelMaintenancedKilometers);


                    if (maintenanceOrderDetailViewModelMaintenancedKilometers != null) {
                        // read MaintenanceOrderDetailViewModel.maintenancedKilometers.get()
                        maintenanceOrderDetailViewModelMaintenancedKilometersGet = maintenanceOrderDetailViewModelMaintenancedKilometers.get();
                    }
            }
            if ((dirtyFlags & 0x24020L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderStorePhoneNumber
                        maintenanceOrderDetailViewModelOrderStorePhoneNumber = maintenanceOrderDetailViewModel.orderStorePhoneNumber;
                    }
                    updateRegistration(5, maintenanceOrderDetailViewModelOrderStorePhoneNumber);


                    if (maintenanceOrderDetailViewModelOrderStorePhoneNumber != null) {
                        // read MaintenanceOrderDetailViewModel.orderStorePhoneNumber.get()
                        maintenanceOrderDetailViewModelOrderStorePhoneNumberGet = maintenanceOrderDetailViewModelOrderStorePhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x24040L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderPhone
                        maintenanceOrderDetailViewModelOrderPhone = maintenanceOrderDetailViewModel.orderPhone;
                    }
                    updateRegistration(6, maintenanceOrderDetailViewModelOrderPhone);


                    if (maintenanceOrderDetailViewModelOrderPhone != null) {
                        // read MaintenanceOrderDetailViewModel.orderPhone.get()
                        maintenanceOrderDetailViewModelOrderPhoneGet = maintenanceOrderDetailViewModelOrderPhone.get();
                    }
            }
            if ((dirtyFlags & 0x24080L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceTotalCost
                        maintenanceOrderDetailViewModelMaintenanceTotalCost = maintenanceOrderDetailViewModel.maintenanceTotalCost;
                    }
                    updateRegistration(7, maintenanceOrderDetailViewModelMaintenanceTotalCost);


                    if (maintenanceOrderDetailViewModelMaintenanceTotalCost != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceTotalCost.get()
                        maintenanceOrderDetailViewModelMaintenanceTotalCostGet = maintenanceOrderDetailViewModelMaintenanceTotalCost.get();
                    }
            }
            if ((dirtyFlags & 0x24100L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceManualCost
                        maintenanceOrderDetailViewModelMaintenanceManualCost = maintenanceOrderDetailViewModel.maintenanceManualCost;
                    }
                    updateRegistration(8, maintenanceOrderDetailViewModelMaintenanceManualCost);


                    if (maintenanceOrderDetailViewModelMaintenanceManualCost != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceManualCost.get()
                        maintenanceOrderDetailViewModelMaintenanceManualCostGet = maintenanceOrderDetailViewModelMaintenanceManualCost.get();
                    }
            }
            if ((dirtyFlags & 0x24200L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceStatus
                        maintenanceOrderDetailViewModelMaintenanceStatus = maintenanceOrderDetailViewModel.maintenanceStatus;
                    }
                    updateRegistration(9, maintenanceOrderDetailViewModelMaintenanceStatus);


                    if (maintenanceOrderDetailViewModelMaintenanceStatus != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceStatus.get()
                        maintenanceOrderDetailViewModelMaintenanceStatusGet = maintenanceOrderDetailViewModelMaintenanceStatus.get();
                    }
            }
            if ((dirtyFlags & 0x24400L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceComponentCost
                        maintenanceOrderDetailViewModelMaintenanceComponentCost = maintenanceOrderDetailViewModel.maintenanceComponentCost;
                    }
                    updateRegistration(10, maintenanceOrderDetailViewModelMaintenanceComponentCost);


                    if (maintenanceOrderDetailViewModelMaintenanceComponentCost != null) {
                        // read MaintenanceOrderDetailViewModel.maintenanceComponentCost.get()
                        maintenanceOrderDetailViewModelMaintenanceComponentCostGet = maintenanceOrderDetailViewModelMaintenanceComponentCost.get();
                    }
            }
            // orderType feeds three views at once: the header text in mboundView1 and the
            // visibility of mboundView11 and mboundView13.
            if ((dirtyFlags & 0x24800L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderType
                        maintenanceOrderDetailViewModelOrderType = maintenanceOrderDetailViewModel.orderType;
                    }
                    updateRegistration(11, maintenanceOrderDetailViewModelOrderType);


                    // A missing orderType observable leaves the value at its default 0, which
                    // counts as type 0 below.
                    if (maintenanceOrderDetailViewModelOrderType != null) {
                        // read MaintenanceOrderDetailViewModel.orderType.get()
                        maintenanceOrderDetailViewModelOrderTypeGet = maintenanceOrderDetailViewModelOrderType.get();
                    }


                    // The header text comes from the view model's getOrderHeader for the current
                    // type; with a null view model it stays null.
                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.getOrderHeader(MaintenanceOrderDetailViewModel.orderType.get())
                        orderHeaderMaintenanceOrderDetailViewModelOrderType = maintenanceOrderDetailViewModel.getOrderHeader(maintenanceOrderDetailViewModelOrderTypeGet);
                    }
                    // read MaintenanceOrderDetailViewModel.orderType.get() == 0
                    maintenanceOrderDetailViewModelOrderTypeInt0 = (maintenanceOrderDetailViewModelOrderTypeGet) == (0);
                // Records which side of the ternary was taken in the local flag copy: 0x80000 for
                // type 0, 0x40000 otherwise. Then type 0 gives 8 (View.GONE) and any other type,
                // for example 2, gives 0 (View.VISIBLE).
                if((dirtyFlags & 0x24800L) != 0) {
                    if(maintenanceOrderDetailViewModelOrderTypeInt0) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                    // read MaintenanceOrderDetailViewModel.orderType.get() == 0 ? View.GONE : View.VISIBLE
                    maintenanceOrderDetailViewModelOrderTypeInt0ViewGONEViewVISIBLE = (maintenanceOrderDetailViewModelOrderTypeInt0) ? (8) : (0);
            }
            // orderTime has bit 0x1000, so its mask is 0x25000.
            if ((dirtyFlags & 0x25000L) != 0) {

                    if (maintenanceOrderDetailViewModel != null) {
                        // read MaintenanceOrderDetailViewModel.orderTime
                        maintenanceOrderDetailViewModelOrderTime = maintenanceOrderDetailViewModel.orderTime;
                    }
                    updateRegistration(12, maintenanceOrderDetailViewModelOrderTime);


                    if (maintenanceOrderDetailViewModelOrderTime != null) {
                        // read MaintenanceOrderDetailViewModel.orderTime.get()
                        maintenanceOrderDetailViewModelOrderTimeGet = maintenanceOrderDetailViewModelOrderTime.get();
                    }
            }
        }
        // Both title bar variables are pushed before executeBindingsOn at the end, so the included
        // binding shows them in this same pass.
        if ((dirtyFlags & 0x28000L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        // Runs on a new title bar view model (bit 0x2000) or on a full refresh.
        if ((dirtyFlags & 0x22000L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Uses the same mask as the orderType read block, so the header and both visibilities are
        // written only from values computed in this pass.
        if ((dirtyFlags & 0x24800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderHeaderMaintenanceOrderDetailViewModelOrderType);
            this.mboundView11.setVisibility(maintenanceOrderDetailViewModelOrderTypeInt0ViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(maintenanceOrderDetailViewModelOrderTypeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, maintenanceOrderDetailViewModelOrderTimeGet);
        }
        if ((dirtyFlags & 0x24010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, maintenanceOrderDetailViewModelMaintenancedKilometersGet);
        }
        // Runs only on a full refresh: the listener objects are final, so attaching them once
        // after construction is enough.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView13.setOnClickListener(mCallback224);
            this.mboundView17.setOnClickListener(mCallback225);
            this.mboundView6.setOnClickListener(mCallback223);
        }
        if ((dirtyFlags & 0x24080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, maintenanceOrderDetailViewModelMaintenanceTotalCostGet);
        }
        if ((dirtyFlags & 0x24400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, maintenanceOrderDetailViewModelMaintenanceComponentCostGet);
        }
        if ((dirtyFlags & 0x24100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, maintenanceOrderDetailViewModelMaintenanceManualCostGet);
        }
        if ((dirtyFlags & 0x24200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, maintenanceOrderDetailViewModelMaintenanceStatusGet);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, maintenanceOrderDetailViewModelOrderRemarkGet);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, maintenanceOrderDetailViewModelOrderStoreNameGet);
        }
        if ((dirtyFlags & 0x24020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, maintenanceOrderDetailViewModelOrderStorePhoneNumberGet);
        }
        if ((dirtyFlags & 0x24004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, maintenanceOrderDetailViewModelOrderStoreDistanceGet);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, maintenanceOrderDetailViewModelOrderStoreLocationGet);
        }
        if ((dirtyFlags & 0x24040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, maintenanceOrderDetailViewModelOrderPhoneGet);
        }
        // Runs the included title bar's pending bindings last, after it has received the variables
        // above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // maintenanceOrderDetailViewModel != null
        boolean maintenanceOrderDetailViewModelJavaLangObjectNull = false;
        // maintenanceOrderDetailViewModel
        com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderDetailViewModel maintenanceOrderDetailViewModel = mMaintenanceOrderDetailViewModel;
        // maintenanceOrderDetailActivity
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity maintenanceOrderDetailActivity = mMaintenanceOrderDetailActivity;
        // maintenanceOrderDetailViewModel.orderStorePhoneNumber != null
        boolean maintenanceOrderDetailViewModelOrderStorePhoneNumberJavaLangObjectNull = false;
        // maintenanceOrderDetailViewModel.orderStorePhoneNumber
        android.databinding.ObservableField<java.lang.String> maintenanceOrderDetailViewModelOrderStorePhoneNumber = null;
        // maintenanceOrderDetailActivity != null
        boolean maintenanceOrderDetailActivityJavaLangObjectNull = false;
        // Fields are copied to locals at click time, so the call uses the activity and view model
        // set now, not those of the last bind pass.
        java.lang.String maintenanceOrderDetailViewModelOrderStorePhoneNumberGet = null;


        // Source id 1 is the image mboundView6, 2 the layout mboundView13 and 3 the button
        // mboundView17; any other id does nothing.
        switch(sourceId) {
            case 1: {

                // Store call: runs only if the activity, the view model and its
                // orderStorePhoneNumber observable are all non-null; otherwise the click has no
                // effect.
                maintenanceOrderDetailActivityJavaLangObjectNull = (maintenanceOrderDetailActivity) != (null);
                if (maintenanceOrderDetailActivityJavaLangObjectNull) {


                    maintenanceOrderDetailViewModelJavaLangObjectNull = (maintenanceOrderDetailViewModel) != (null);
                    if (maintenanceOrderDetailViewModelJavaLangObjectNull) {


                        maintenanceOrderDetailViewModelOrderStorePhoneNumber = maintenanceOrderDetailViewModel.orderStorePhoneNumber;

                        maintenanceOrderDetailViewModelOrderStorePhoneNumberJavaLangObjectNull = (maintenanceOrderDetailViewModelOrderStorePhoneNumber) != (null);
                        if (maintenanceOrderDetailViewModelOrderStorePhoneNumberJavaLangObjectNull) {




                            // The phone value itself may be null; onCallStore receives it as read,
                            // with no check here.
                            maintenanceOrderDetailViewModelOrderStorePhoneNumberGet = maintenanceOrderDetailViewModelOrderStorePhoneNumber.get();

                        maintenanceOrderDetailActivity.onCallStore(maintenanceOrderDetailViewModelOrderStorePhoneNumberGet);
                        }
                    }
                }
                break;
            }
            case 2: {

                // Opens the details through lookDetail, only when an activity is set. While the
                // order type is 0, mboundView13 is GONE and receives no clicks.
                maintenanceOrderDetailActivityJavaLangObjectNull = (maintenanceOrderDetailActivity) != (null);
                if (maintenanceOrderDetailActivityJavaLangObjectNull) {



                    maintenanceOrderDetailActivity.lookDetail();
                }
                break;
            }
            case 3: {

                // Cancel button: asks the activity for its cancel-order dialog, again only when an
                // activity is set.
                maintenanceOrderDetailActivityJavaLangObjectNull = (maintenanceOrderDetailActivity) != (null);
                if (maintenanceOrderDetailActivityJavaLangObjectNull) {



                    maintenanceOrderDetailActivity.showDialogCancelOrder();
                }
                break;
            }
        }
    }

    /**
     * Delegates using DataBindingUtil's default binding component.
     */
    public static com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it if asked, and returns the
        // binding for that layout, which is cast to this class.
        return (com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding)android.databinding.DataBindingUtil.<com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates using DataBindingUtil's default binding component.
     */
    public static com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the new root
        // through the tag check in bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_order_detail, null, false), bindingComponent);
    }
    /**
     * Delegates using DataBindingUtil's default binding component.
     */
    public static com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; any other tag, including none, throws with
        // the tag found, before any view is cast.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding, whose constructor maps the views and schedules the first full pass.
        return new com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): maintenanceOrderDetailViewModel.orderStoreLocation
        flag 1 (0x2L): maintenanceOrderDetailViewModel.orderRemark
        flag 2 (0x4L): maintenanceOrderDetailViewModel.orderStoreDistance
        flag 3 (0x8L): maintenanceOrderDetailViewModel.orderStoreName
        flag 4 (0x10L): maintenanceOrderDetailViewModel.maintenancedKilometers
        flag 5 (0x20L): maintenanceOrderDetailViewModel.orderStorePhoneNumber
        flag 6 (0x40L): maintenanceOrderDetailViewModel.orderPhone
        flag 7 (0x80L): maintenanceOrderDetailViewModel.maintenanceTotalCost
        flag 8 (0x100L): maintenanceOrderDetailViewModel.maintenanceManualCost
        flag 9 (0x200L): maintenanceOrderDetailViewModel.maintenanceStatus
        flag 10 (0x400L): maintenanceOrderDetailViewModel.maintenanceComponentCost
        flag 11 (0x800L): maintenanceOrderDetailViewModel.orderType
        flag 12 (0x1000L): maintenanceOrderDetailViewModel.orderTime
        flag 13 (0x2000L): titlebarViewModel
        flag 14 (0x4000L): maintenanceOrderDetailViewModel
        flag 15 (0x8000L): baseActivity
        flag 16 (0x10000L): maintenanceOrderDetailActivity
        flag 17 (0x20000L): null
        flag 18 (0x40000L): maintenanceOrderDetailViewModel.orderType.get() == 0 ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): maintenanceOrderDetailViewModel.orderType.get() == 0 ? View.GONE : View.VISIBLE
    */
}
