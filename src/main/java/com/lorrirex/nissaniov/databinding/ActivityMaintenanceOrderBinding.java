/*
 * Keeps the widgets of the maintenance-order screen in step with a MaintenanceOrderViewModel, and
 * hands a TitlebarViewModel and a BaseActivity on to an included title bar. Setters and
 * field-change callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits and re-reads only the affected observable
 * fields. It re-registers listeners on them, writes the values into the views, and then flushes
 * the included title bar binding. Three EditTexts are two-way: their inverse listeners copy typed
 * text back into the view model, and three clickable views call view model actions through
 * numbered callbacks.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderViewModel;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own source id, so one method serves all three
 * clickable views.
 */
public class ActivityMaintenanceOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the titlebar layout sits inside the view at slot 1 and
     * its binding takes slot 20 of the 25-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count 25 must match the size passed to mapBindings in the constructor, because both
        // index the same bindings array.
        sIncludes = new IncludedLayouts(25);
        String[] __includes = {"titlebar"};
        int[] __indexes = {20};
        int[] __ids = {
                R.layout.titlebar
        };
        sIncludes.setIncludes(1, __includes, __indexes, __ids);
        // Views that have an id but no binding expression are looked up by id and stored at slots
        // 21 to 24; the constructor reads those slots for estimatePrice, tvRmbMarker,
        // componentPrice and manualPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.estimate_price, 21);
        sViewsWithIds.put(R.id.tv_rmb_marker, 22);
        sViewsWithIds.put(R.id.component_price, 23);
        sViewsWithIds.put(R.id.manual_price, 24);
    }

    /**
     * Public view fields are the views that carry an id, so callers can reach them directly; some
     * also receive bound values, others are only exposed.
     */
    public final TextView componentPrice;
    public final TextView componentPriceTv;
    public final TextView estimatePrice;
    public final ImageView ivRightArrow;
    /**
     * Views without an id are held privately by their slot in the bindings array; the number in
     * each name is that slot, except mboundView111, which holds slot 11 because mboundView11 is
     * taken by the title bar binding.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final LinearLayout mboundView111;
    @NonNull
    private final EditText mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final EditText mboundView18;
    @NonNull
    private final Button mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    public final TextView manualPrice;
    public final TextView totalPrice;
    public final TextView tvMaintenanceType;
    public final TextView tvRmbMarker;
    /**
     * Each callback wraps this binding together with a source id; the id picks the branch of
     * _internalCallbackOnClick that runs when the view is clicked.
     */
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback115;
    /**
     * The three variables may each be null; every read of them below is guarded, so a missing
     * variable leaves views empty or actions ignored rather than throwing.
     */
    @Nullable
    private BaseActivity mBaseActivity;
    @Nullable
    private MaintenanceOrderViewModel mMaintenanceOrderViewModel;
    @Nullable
    private TitlebarViewModel mTitlebarViewModel;
    /**
     * Bits 0 to 10 mark the view model's observable fields, bit 11 the title bar view model, bit
     * 12 the whole order view model, bit 13 the activity and bit 14 a full rebind, as laid out in
     * the flag mapping at the end of the class. Every read and write happens under
     * synchronized(this), because setters and observable callbacks may run on other threads than
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included title bar; it is fed its variables from executeBindings and flushed
     * at the end of each pass.
     */
    private final TitlebarBinding mboundView11;
    /**
     * Two-way listener for the mileage EditText at slot 12: whenever its text changes, the new
     * text is pushed into maintenancedKilometers.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current text into a String before it is stored.
            String mboundView12androidTextString = TextViewBindingAdapter.getTextString(mboundView12);
            // The field is read once into a local so that a concurrent call to
            // setMaintenanceOrderViewModel cannot change it between the null check and the write.
            MaintenanceOrderViewModel maintenanceOrderViewModel = mMaintenanceOrderViewModel;
            boolean maintenanceOrderViewModeJavaLangObjectNull = false;

            maintenanceOrderViewModeJavaLangObjectNull = (maintenanceOrderViewModel) != (null);

            boolean maintenancedKilometerMaintenanceOrderViewModeJavaLangObjectNull = false;
            // With no view model, or with a null maintenancedKilometers field, the typed text is
            // dropped and the view model is not updated.
            if (maintenanceOrderViewModeJavaLangObjectNull) {

                ObservableField<String> maintenancedKilometers = maintenanceOrderViewModel.maintenancedKilometers;

                maintenancedKilometerMaintenanceOrderViewModeJavaLangObjectNull = (maintenancedKilometers) != (null);
                if (maintenancedKilometerMaintenanceOrderViewModeJavaLangObjectNull) {

                    // Setting the field fires its change callback, which marks bit 8 and leads
                    // executeBindings to write the same text back into this EditText;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the cursor is not reset.
                    maintenancedKilometers.set(mboundView12androidTextString);
                }
            }
        }
    };
    /**
     * Two-way listener for the description EditText at slot 18; it works like the mileage listener
     * but writes into orderDescirbe, whose change then marks bit 2.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView18androidTextString = TextViewBindingAdapter.getTextString(mboundView18);
            MaintenanceOrderViewModel maintenanceOrderViewModel = mMaintenanceOrderViewModel;
            boolean maintenanceOrderViewModeJavaLangObjectNull = false;

            maintenanceOrderViewModeJavaLangObjectNull = (maintenanceOrderViewModel) != (null);

            boolean orderDescirbeMaintenanceOrderViewModeJavaLangObjectNull = false;
            // Typed text is lost when either the view model or its orderDescirbe field is null at
            // the time of the change.
            if (maintenanceOrderViewModeJavaLangObjectNull) {

                ObservableField<String> orderDescirbe = maintenanceOrderViewModel.orderDescirbe;

                orderDescirbeMaintenanceOrderViewModeJavaLangObjectNull = (orderDescirbe) != (null);
                if (orderDescirbeMaintenanceOrderViewModeJavaLangObjectNull) {

                    orderDescirbe.set(mboundView18androidTextString);
                }
            }
        }
    };
    /**
     * Two-way listener for the phone EditText at slot 5; it writes into orderPhone, whose change
     * then marks bit 6 and echoes back through executeBindings.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mboundView5androidTextString = TextViewBindingAdapter.getTextString(mboundView5);
            MaintenanceOrderViewModel maintenanceOrderViewModel = mMaintenanceOrderViewModel;
            boolean maintenanceOrderViewModeJavaLangObjectNull = false;

            maintenanceOrderViewModeJavaLangObjectNull = (maintenanceOrderViewModel) != (null);

            boolean orderPhoneMaintenanceOrderViewModeJavaLangObjectNull = false;
            // As with the other inverse listeners, nothing is stored unless both the view model
            // and orderPhone are present.
            if (maintenanceOrderViewModeJavaLangObjectNull) {

                ObservableField<String> orderPhone = maintenanceOrderViewModel.orderPhone;

                orderPhoneMaintenanceOrderViewModeJavaLangObjectNull = (orderPhone) != (null);
                if (orderPhoneMaintenanceOrderViewModeJavaLangObjectNull) {

                    orderPhone.set(mboundView5androidTextString);
                }
            }
        }
    };

    /**
     * Builds the binding for an already inflated view tree; it is normally reached through bind,
     * which first checks the root's tag.
     */
    public ActivityMaintenanceOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to the parent is the number of local observable field ids, 0 to 10, that
        // updateRegistration and onFieldChange use below.
        super(bindingComponent, root, 11);
        // mapBindings walks the tree once and fills a 25-slot array: tagged views by their slot
        // number, id-only views by sViewsWithIds, and the title bar by sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.componentPrice = (TextView) bindings[23];
        this.componentPriceTv = (TextView) bindings[15];
        // Clearing the tag removes the marker the layout placed on bound views, so the tags are
        // free again once the views are mapped.
        this.componentPriceTv.setTag(null);
        this.estimatePrice = (TextView) bindings[21];
        this.ivRightArrow = (ImageView) bindings[9];
        this.ivRightArrow.setTag(null);
        this.manualPrice = (TextView) bindings[24];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        // The included title bar arrives as its own binding object, not as a view, and registering
        // it as contained ties its lifecycle to this binding.
        this.mboundView11 = (TitlebarBinding) bindings[20];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.totalPrice = (TextView) bindings[14];
        this.totalPrice.setTag(null);
        this.tvMaintenanceType = (TextView) bindings[8];
        this.tvMaintenanceType.setTag(null);
        this.tvRmbMarker = (TextView) bindings[22];
        // Tags the root view with this binding so that later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 3);
        // Source ids: 1 belongs to the time selector at slot 6, 2 to the detail row at slot 13,
        // and 3 to the order button at slot 19; the pairs are wired in executeBindings.
        mCallback114 = new OnClickListener(this, 1);
        mCallback115 = new OnClickListener(this, 2);
        // Starting with a full invalidation makes the first pass read every field and attach all
        // listeners.
        invalidateAll();
    }

    /**
     * Marks the whole layout as stale, including the title bar, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4000 instead of OR-ing is enough because every mask tested in
            // executeBindings includes bit 14, so this one bit refreshes every view and also
            // attaches the text watchers and click listeners.
            mDirtyFlags = 16384L;
        }
        // The included title bar is invalidated too, because it keeps its own dirty flags.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding still has dirty bits or when the included title bar
     * has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only variable ids; it returns true when the id
     * matches one of the three variables and false for any other id, leaving state untouched. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        } else if (43 == variableId) {
            setMaintenanceOrderViewModel((MaintenanceOrderViewModel) variable);
        } else if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the title bar view model sets bit 11 (0x800); executeBindings forwards it to the
     * included title bar only when bit 11 or bit 14 is set.
     */
    public void setTitlebarViewModel(@Nullable TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        // Observers of this binding are told that the variable with the same id as in setVariable
        // has changed.
        notifyPropertyChanged(66);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row end in one pass.
        super.requestRebind();
    }

    @Nullable
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    /**
     * Replacing the order view model sets bit 12 (0x1000), which every per-field mask 0x50xx
     * contains. The next pass therefore re-reads all eleven fields and moves their listeners to
     * the new object; passing null drops the old registrations and clears the bound texts.
     */
    public void setMaintenanceOrderViewModel(@Nullable MaintenanceOrderViewModel maintenanceorderviewmodel) {
        this.mMaintenanceOrderViewModel = maintenanceorderviewmodel;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public MaintenanceOrderViewModel getMaintenanceOrderViewModel() {
        return mMaintenanceOrderViewModel;
    }

    /**
     * Bit 13 (0x2000) is tested only by the mask 0x6000, so a new activity reaches the title bar
     * and nothing else.
     */
    public void setBaseActivity(@Nullable BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id given to
     * updateRegistration, so 0 is maintenanceTotalCost, 7 is orderType and so on. The result tells
     * the caller whether the change needs a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMaintenanceorderviewmodelMaintenancetotalcost((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeMaintenanceorderviewmodelOrderstoredistance((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeMaintenanceorderviewmodelOrderdescirbe((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeMaintenanceorderviewmodelOrderstorelocation((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeMaintenanceorderviewmodelMaintenancemanualcost((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeMaintenanceorderviewmodelOrdertime((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeMaintenanceorderviewmodelOrderphone((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeMaintenanceorderviewmodelOrdertype((ObservableInt) object, fieldId);
            case 8:
                return onChangeMaintenanceorderviewmodelMaintenancedkilometers((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeMaintenanceorderviewmodelOrderstorename((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeMaintenanceorderviewmodelMaintenancecomponentcost((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableField and ObservableInt report a change of their own value with field id 0, so
     * only that id marks the matching dirty bit; any other id is ignored and returns false. The
     * ten handlers that follow differ only in the bit they set.
     */
    private boolean onChangeMaintenanceorderviewmodelMaintenancetotalcost(ObservableField<String> maintenanceOrderViewModelMaintenanceTotalCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelOrderstoredistance(ObservableField<String> maintenanceOrderViewModelOrderStoreDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelOrderdescirbe(ObservableField<String> maintenanceOrderViewModelOrderDescirbe, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelOrderstorelocation(ObservableField<String> maintenanceOrderViewModelOrderStoreLocation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelMaintenancemanualcost(ObservableField<String> maintenanceOrderViewModelMaintenanceManualCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelOrdertime(ObservableField<String> maintenanceOrderViewModelOrderTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelOrderphone(ObservableField<String> maintenanceOrderViewModelOrderPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 7 (0x80) belongs to orderType, which drives both the type label and the visibility of
     * five views, so one change refreshes all six.
     */
    private boolean onChangeMaintenanceorderviewmodelOrdertype(ObservableInt maintenanceOrderViewModelOrderType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelMaintenancedkilometers(ObservableField<String> maintenanceOrderViewModelMaintenancedKilometers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 256L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelOrderstorename(ObservableField<String> maintenanceOrderViewModelOrderStoreName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 512L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMaintenanceorderviewmodelMaintenancecomponentcost(ObservableField<String> maintenanceOrderViewModelMaintenanceComponentCost, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1024L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies all pending changes to the views in one pass, with each block guarded by a mask of
     * the bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceOrderViewModelMaintenanceTotalCostGet = null;
        java.lang.String maintenanceOrderViewModelOrderTimeGet = null;
        // The variables are read once into locals so that the whole pass sees one consistent set
        // even if a setter runs concurrently.
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        java.lang.String maintenanceOrderViewModelOrderStoreNameGet = null;
        java.lang.String maintenanceOrderViewModelOrderStoreDistanceGet = null;
        java.lang.String maintenanceOrderViewModelMaintenancedKilometersGet = null;
        java.lang.String maintenanceOrderViewModelOrderDescirbeGet = null;
        java.lang.String maintenanceOrderViewModelOrderStoreLocationGet = null;
        com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderViewModel maintenanceOrderViewModel = mMaintenanceOrderViewModel;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelMaintenanceTotalCost = null;
        java.lang.String maintenanceOrderViewModelMaintenanceManualCostGet = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelOrderStoreDistance = null;
        java.lang.String maintenanceOrderViewModelMaintenanceComponentCostGet = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelOrderStoreLocation = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelMaintenanceManualCost = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelOrderDescirbe = null;
        java.lang.String maintenanceOrderViewModelOrderTypeGetTypeText = null;
        java.lang.String maintenanceOrderViewModelOrderPhoneGet = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelMaintenancedKilometers = null;
        android.databinding.ObservableInt maintenanceOrderViewModelOrderType = null;
        int maintenanceOrderViewModelOrderTypeGet = 0;
        int maintenanceOrderViewModelIsVisibleMaintenance = 0;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelOrderStoreName = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelOrderTime = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelMaintenanceComponentCost = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderViewModelOrderPhone = null;

        // 0x57ff covers bits 0 to 10, 12 and 14, so this block is skipped when only the title bar
        // view model or the activity changed. Example: a new activity alone gives dirty = 0x2000,
        // which misses every bit here, so no view model field is re-read.
        if ((dirtyFlags & 0x57ffL) != 0) {


            // Each field block tests its own bit together with 0x1000 (view model replaced) and
            // 0x4000 (full rebind). Example: after the phone field changes, dirty = 0x40, so only
            // the 0x5040 block runs and only the phone EditText is rewritten.
            if ((dirtyFlags & 0x5001L) != 0) {

                // The field object is read from the view model first; with no view model it stays
                // null.
                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.maintenanceTotalCost
                    maintenanceOrderViewModelMaintenanceTotalCost = maintenanceOrderViewModel.maintenanceTotalCost;
                }
                // updateRegistration moves the change listener for id 0 to the current field
                // object, or removes it when the object is null, so a swapped field object is
                // watched from now on.
                updateRegistration(0, maintenanceOrderViewModelMaintenanceTotalCost);


                // When the field is missing, the displayed total falls back to null text.
                if (maintenanceOrderViewModelMaintenanceTotalCost != null) {
                    // read maintenanceOrderViewModel.maintenanceTotalCost.get()
                    maintenanceOrderViewModelMaintenanceTotalCostGet = maintenanceOrderViewModelMaintenanceTotalCost.get();
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.orderStoreDistance
                    maintenanceOrderViewModelOrderStoreDistance = maintenanceOrderViewModel.orderStoreDistance;
                }
                updateRegistration(1, maintenanceOrderViewModelOrderStoreDistance);


                if (maintenanceOrderViewModelOrderStoreDistance != null) {
                    // read maintenanceOrderViewModel.orderStoreDistance.get()
                    maintenanceOrderViewModelOrderStoreDistanceGet = maintenanceOrderViewModelOrderStoreDistance.get();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.orderDescirbe
                    maintenanceOrderViewModelOrderDescirbe = maintenanceOrderViewModel.orderDescirbe;
                }
                updateRegistration(2, maintenanceOrderViewModelOrderDescirbe);


                if (maintenanceOrderViewModelOrderDescirbe != null) {
                    // read maintenanceOrderViewModel.orderDescirbe.get()
                    maintenanceOrderViewModelOrderDescirbeGet = maintenanceOrderViewModelOrderDescirbe.get();
                }
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.orderStoreLocation
                    maintenanceOrderViewModelOrderStoreLocation = maintenanceOrderViewModel.orderStoreLocation;
                }
                updateRegistration(3, maintenanceOrderViewModelOrderStoreLocation);


                if (maintenanceOrderViewModelOrderStoreLocation != null) {
                    // read maintenanceOrderViewModel.orderStoreLocation.get()
                    maintenanceOrderViewModelOrderStoreLocationGet = maintenanceOrderViewModelOrderStoreLocation.get();
                }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.maintenanceManualCost
                    maintenanceOrderViewModelMaintenanceManualCost = maintenanceOrderViewModel.maintenanceManualCost;
                }
                updateRegistration(4, maintenanceOrderViewModelMaintenanceManualCost);


                if (maintenanceOrderViewModelMaintenanceManualCost != null) {
                    // read maintenanceOrderViewModel.maintenanceManualCost.get()
                    maintenanceOrderViewModelMaintenanceManualCostGet = maintenanceOrderViewModelMaintenanceManualCost.get();
                }
            }
            if ((dirtyFlags & 0x5020L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.orderTime
                    maintenanceOrderViewModelOrderTime = maintenanceOrderViewModel.orderTime;
                }
                updateRegistration(5, maintenanceOrderViewModelOrderTime);


                if (maintenanceOrderViewModelOrderTime != null) {
                    // read maintenanceOrderViewModel.orderTime.get()
                    maintenanceOrderViewModelOrderTimeGet = maintenanceOrderViewModelOrderTime.get();
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.orderPhone
                    maintenanceOrderViewModelOrderPhone = maintenanceOrderViewModel.orderPhone;
                }
                updateRegistration(6, maintenanceOrderViewModelOrderPhone);


                if (maintenanceOrderViewModelOrderPhone != null) {
                    // read maintenanceOrderViewModel.orderPhone.get()
                    maintenanceOrderViewModelOrderPhoneGet = maintenanceOrderViewModelOrderPhone.get();
                }
            }
            // orderType is an ObservableInt, so its value defaults to 0 when the field is absent;
            // isVisibleMaintenance and getTypeText are then called with that 0.
            if ((dirtyFlags & 0x5080L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.orderType
                    maintenanceOrderViewModelOrderType = maintenanceOrderViewModel.orderType;
                }
                updateRegistration(7, maintenanceOrderViewModelOrderType);


                if (maintenanceOrderViewModelOrderType != null) {
                    // read maintenanceOrderViewModel.orderType.get()
                    maintenanceOrderViewModelOrderTypeGet = maintenanceOrderViewModelOrderType.get();
                }


                // Both derived values come from the view model itself; with no view model the
                // visibility stays 0, which is View.VISIBLE, and the type text stays null.
                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.isVisibleMaintenance(orderType.get())
                    maintenanceOrderViewModelIsVisibleMaintenance = maintenanceOrderViewModel.isVisibleMaintenance(maintenanceOrderViewModelOrderTypeGet);
                    // read maintenanceOrderViewModel.getTypeText(orderType.get())
                    maintenanceOrderViewModelOrderTypeGetTypeText = maintenanceOrderViewModel.getTypeText(maintenanceOrderViewModelOrderTypeGet);
                }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.maintenancedKilometers
                    maintenanceOrderViewModelMaintenancedKilometers = maintenanceOrderViewModel.maintenancedKilometers;
                }
                updateRegistration(8, maintenanceOrderViewModelMaintenancedKilometers);


                if (maintenanceOrderViewModelMaintenancedKilometers != null) {
                    // read maintenanceOrderViewModel.maintenancedKilometers.get()
                    maintenanceOrderViewModelMaintenancedKilometersGet = maintenanceOrderViewModelMaintenancedKilometers.get();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.orderStoreName
                    maintenanceOrderViewModelOrderStoreName = maintenanceOrderViewModel.orderStoreName;
                }
                updateRegistration(9, maintenanceOrderViewModelOrderStoreName);


                if (maintenanceOrderViewModelOrderStoreName != null) {
                    // read maintenanceOrderViewModel.orderStoreName.get()
                    maintenanceOrderViewModelOrderStoreNameGet = maintenanceOrderViewModelOrderStoreName.get();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                if (maintenanceOrderViewModel != null) {
                    // read maintenanceOrderViewModel.maintenanceComponentCost
                    maintenanceOrderViewModelMaintenanceComponentCost = maintenanceOrderViewModel.maintenanceComponentCost;
                }
                updateRegistration(10, maintenanceOrderViewModelMaintenanceComponentCost);


                if (maintenanceOrderViewModelMaintenanceComponentCost != null) {
                    // read maintenanceOrderViewModel.maintenanceComponentCost.get()
                    maintenanceOrderViewModelMaintenanceComponentCostGet = maintenanceOrderViewModelMaintenanceComponentCost.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.componentPriceTv, maintenanceOrderViewModelMaintenanceComponentCostGet);
        }
        // The view writes below use the same masks as the reads above, so each view is written
        // only in passes where its value was recomputed.
        if ((dirtyFlags & 0x5080L) != 0) {
            // api target 1

            this.ivRightArrow.setVisibility(maintenanceOrderViewModelIsVisibleMaintenance);
            // One visibility value, taken from isVisibleMaintenance, shows or hides the arrow, the
            // two divider views, the mileage row and the detail row together.
            this.mboundView10.setVisibility(maintenanceOrderViewModelIsVisibleMaintenance);
            this.mboundView111.setVisibility(maintenanceOrderViewModelIsVisibleMaintenance);
            this.mboundView13.setVisibility(maintenanceOrderViewModelIsVisibleMaintenance);
            this.mboundView17.setVisibility(maintenanceOrderViewModelIsVisibleMaintenance);
            TextViewBindingAdapter.setText(this.tvMaintenanceType, maintenanceOrderViewModelOrderTypeGetTypeText);
        }
        // 0x6000 combines bit 13 with the full-rebind bit, so the activity reaches the title bar
        // on a new activity or on invalidateAll.
        if ((dirtyFlags & 0x6000L) != 0) {

            // api target 1
            this.mboundView11.setBaseActivity(baseActivity);
        }
        // 0x4800 combines bit 11 with the full-rebind bit in the same way for the title bar view
        // model.
        if ((dirtyFlags & 0x4800L) != 0) {

            // api target 1
            this.mboundView11.setTitlebarViewModel(titlebarViewModel);
        }
        // The mileage EditText receives the field value here; typing in it writes the value back
        // through mboundView12androidTextAttrChanged.
        if ((dirtyFlags & 0x5100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView12, maintenanceOrderViewModelMaintenancedKilometersGet);
        }
        // Only a full rebind sets bit 14, so the text watchers and click listeners are attached on
        // the first pass and again only after invalidateAll, never on ordinary field changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView12androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback115);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView18androidTextAttrChanged);
            this.mboundView19.setOnClickListener(mCallback116);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            // The time selector uses callback source 1, which calls onSelectTime.
            this.mboundView6.setOnClickListener(mCallback114);
        }
        // The manual cost text is shown in the plain TextView at slot 16 and is not written back,
        // unlike the three EditTexts.
        if ((dirtyFlags & 0x5010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView16, maintenanceOrderViewModelMaintenanceManualCostGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView18, maintenanceOrderViewModelOrderDescirbeGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, maintenanceOrderViewModelOrderStoreNameGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, maintenanceOrderViewModelOrderStoreDistanceGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, maintenanceOrderViewModelOrderStoreLocationGet);
        }
        // Writing the phone field into its own EditText completes the two-way loop; the inverse
        // listener then sees the same text, and the field stores it again.
        if ((dirtyFlags & 0x5040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, maintenanceOrderViewModelOrderPhoneGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, maintenanceOrderViewModelOrderTimeGet);
        }
        // The total price at slot 14 is display-only and updates whenever maintenanceTotalCost
        // changes.
        if ((dirtyFlags & 0x5001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.totalPrice, maintenanceOrderViewModelMaintenanceTotalCostGet);
        }
        // The title bar is flushed last so that it binds with the variables just set above in this
        // same pass.
        executeBindingsOn(mboundView11);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each OnClickListener received in the constructor; an unknown id
        // falls through and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // maintenanceOrderViewModel != null
                boolean maintenanceOrderViewModelJavaLangObjectNull = false;
                // maintenanceOrderViewModel
                MaintenanceOrderViewModel maintenanceOrderViewModel = mMaintenanceOrderViewModel;


                // Each branch copies the view model into a local first, so a click that arrives
                // while the view model is being replaced or cleared either reaches one object or
                // is skipped, and never throws on null.
                maintenanceOrderViewModelJavaLangObjectNull = (maintenanceOrderViewModel) != (null);
                if (maintenanceOrderViewModelJavaLangObjectNull) {


                    maintenanceOrderViewModel.onSelectTime();
                }
                break;
            }
            // Source 2 comes from the detail row at slot 13 and opens lookDetail.
            case 2: {
                // localize variables for thread safety
                // maintenanceOrderViewModel != null
                boolean maintenanceOrderViewModelJavaLangObjectNull = false;
                // maintenanceOrderViewModel
                MaintenanceOrderViewModel maintenanceOrderViewModel = mMaintenanceOrderViewModel;


                maintenanceOrderViewModelJavaLangObjectNull = (maintenanceOrderViewModel) != (null);
                if (maintenanceOrderViewModelJavaLangObjectNull) {


                    maintenanceOrderViewModel.lookDetail();
                }
                break;
            }
            // Source 3 comes from the button at slot 19 and triggers onOrderMaintenance; with no
            // view model, the click is ignored.
            case 3: {
                // localize variables for thread safety
                // maintenanceOrderViewModel != null
                boolean maintenanceOrderViewModelJavaLangObjectNull = false;
                // maintenanceOrderViewModel
                MaintenanceOrderViewModel maintenanceOrderViewModel = mMaintenanceOrderViewModel;


                maintenanceOrderViewModelJavaLangObjectNull = (maintenanceOrderViewModel) != (null);
                if (maintenanceOrderViewModelJavaLangObjectNull) {


                    maintenanceOrderViewModel.onOrderMaintenance();
                }
                break;
            }
        }
    }
    /**
     * Inflates the layout with the default binding component; when attachToRoot is true the new
     * views are added to root.
     */
    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_maintenance_order and builds the binding for it
        // through the binding component.
        return (ActivityMaintenanceOrderBinding)DataBindingUtil.<ActivityMaintenanceOrderBinding>inflate(inflater, R.layout.activity_maintenance_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent using the default component, so layout parameters from a parent
     * are not applied.
     */
    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached and then passed through bind, which checks the root tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.activity_maintenance_order, null, false), bindingComponent);
    }
    /**
     * Wraps an existing view tree with the default binding component.
     */
    @NonNull
    public static ActivityMaintenanceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMaintenanceOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that this layout puts on its root view; any other tag,
        // including null, means the view came from a different layout, and a RuntimeException
        // naming the found tag is thrown.
        if (!"layout/activity_maintenance_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and calls invalidateAll, so a freshly bound screen is fully
        // refreshed on the next frame.
        return new ActivityMaintenanceOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): maintenanceOrderViewModel.maintenanceTotalCost
        flag 1 (0x2L): maintenanceOrderViewModel.orderStoreDistance
        flag 2 (0x4L): maintenanceOrderViewModel.orderDescirbe
        flag 3 (0x8L): maintenanceOrderViewModel.orderStoreLocation
        flag 4 (0x10L): maintenanceOrderViewModel.maintenanceManualCost
        flag 5 (0x20L): maintenanceOrderViewModel.orderTime
        flag 6 (0x40L): maintenanceOrderViewModel.orderPhone
        flag 7 (0x80L): maintenanceOrderViewModel.orderType
        flag 8 (0x100L): maintenanceOrderViewModel.maintenancedKilometers
        flag 9 (0x200L): maintenanceOrderViewModel.orderStoreName
        flag 10 (0x400L): maintenanceOrderViewModel.maintenanceComponentCost
        flag 11 (0x800L): titlebarViewModel
        flag 12 (0x1000L): maintenanceOrderViewModel
        flag 13 (0x2000L): baseActivity
        flag 14 (0x4000L): null
    flag mapping end*/
}
