/*
 * Binds the order-price layout to a MaintenanceOrderPriceViewModel, a BaseActivity and a
 * TitlebarViewModel. Five of the view model's ObservableField<String> values (miles, manual cost,
 * total price, car type and component cost) are shown in text views, and the other two variables
 * are passed on to an included titlebar binding. Setters and field-change callbacks only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, re-reads and re-registers the affected observable fields, and writes text to the views. It
 * finishes by running the titlebar's own pending bindings. Registration slots 0 to 4 tie each
 * observed field to onFieldChange, which maps a change back to its dirty bit.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

public class ActivityOrderPriceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include for the root at index 0: the layout R.layout.titlebar, named
        // titlebar, placed in slot 6. The size of 12 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {6},
            new int[] {R.layout.titlebar});
        // Slots 7 to 11 hold views found only by id; none of them is written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_dot, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tv_miles, 9);
        sViewsWithIds.put(R.id.order_price_check_recycler_view, 10);
        sViewsWithIds.put(R.id.order_price_change_recycler_view, 11);
    }
    // views
    public final android.view.View centerDot;
    public final android.view.View divider;
    @NonNull
    private final com.lorrirex.nissaniov.TitlebarBinding titlebar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * tvMilesValue in slot 5 shows the miles value, while tvMiles in slot 9, found by id, is never
     * written here.
     */
    private final android.widget.TextView tvMilesValue;
    public final android.support.v7.widget.RecyclerView orderPriceChangeRecyclerView;
    public final android.support.v7.widget.RecyclerView orderPriceCheckRecyclerView;
    public final android.widget.TextView tvCarType;
    public final android.widget.TextView tvComponentCost;
    public final android.widget.TextView tvManualCost;
    public final android.widget.TextView tvMiles;
    public final android.widget.TextView tvTotalPrice;
    // variables
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderPriceViewModel mMaintenanceOrderPriceViewModel;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderPriceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 reserves five observable registration slots, used as ids 0 to 4 by
        // updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 5);
        // There are twelve slots: 0 is the root, 1 to 5 are the bound text views, 6 is the
        // titlebar include and 7 to 11 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.centerDot = (android.view.View) bindings[7];
        this.divider = (android.view.View) bindings[8];
        this.titlebar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[6];
        // Registers the included titlebar binding as contained in this one, which pairs with the
        // calls to it in invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.titlebar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMilesValue = (android.widget.TextView) bindings[5];
        this.tvMilesValue.setTag(null);
        this.orderPriceChangeRecyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.orderPriceCheckRecyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvCarType = (android.widget.TextView) bindings[4];
        this.tvCarType.setTag(null);
        this.tvComponentCost = (android.widget.TextView) bindings[2];
        this.tvComponentCost.setTag(null);
        this.tvManualCost = (android.widget.TextView) bindings[3];
        this.tvManualCost.setTag(null);
        this.tvMiles = (android.widget.TextView) bindings[9];
        this.tvTotalPrice = (android.widget.TextView) bindings[1];
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout of mDirtyFlags: 0x1 to 0x10 mark changes to the miles, manualCost,
                // totalPrice, carType and componentCost fields; 0x20, 0x40 and 0x80 mark the
                // titlebar view model, base activity and price view model being set; 0x100 is a
                // full invalidation. 0x100 appears in every mask that executeBindings tests, so it
                // forces every step.
                mDirtyFlags = 0x100L;
        }
        // The titlebar is invalidated too, so both bindings rebuild on the next pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar also counts, because executeBindings ends by
        // running it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Ids 66, 5 and 41 each select one setter and return true; any other id returns false, and
        // a value of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                return true;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                return true;
            case 41 :
                setMaintenanceOrderPriceViewModel((com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderPriceViewModel) variable);
                return true;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // 0x20 is tested only by the step that hands the view model to the titlebar, so no
            // text view is rewritten for it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setBaseActivity(@Nullable com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // 0x40 likewise only reaches titlebar.setBaseActivity.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }
    public void setMaintenanceOrderPriceViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderPriceViewModel MaintenanceOrderPriceViewModel) {
        this.mMaintenanceOrderPriceViewModel = MaintenanceOrderPriceViewModel;
        synchronized(this) {
            // 0x80 is in all five field masks, so replacing the view model re-reads every field
            // and re-registers slots 0 to 4 against the new model's fields, moving observation
            // away from the old model's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderPriceViewModel getMaintenanceOrderPriceViewModel() {
        return mMaintenanceOrderPriceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 miles, 1
        // manualCost, 2 totalPrice, 3 carType, 4 componentCost. A true result means the change
        // needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMiles((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeManualCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCarType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeComponentCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its field's bit only for fieldId 0 and returns true; for any
     * other fieldId it returns false and leaves the flags untouched.
     */
    private boolean onChangeMiles(android.databinding.ObservableField<java.lang.String> MaintenanceOrderPriceViewModelMiles, int fieldId) {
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
    private boolean onChangeManualCost(android.databinding.ObservableField<java.lang.String> MaintenanceOrderPriceViewModelManualCost, int fieldId) {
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
    private boolean onChangeTotalPrice(android.databinding.ObservableField<java.lang.String> MaintenanceOrderPriceViewModelTotalPrice, int fieldId) {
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
    private boolean onChangeCarType(android.databinding.ObservableField<java.lang.String> MaintenanceOrderPriceViewModelCarType, int fieldId) {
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
    private boolean onChangeComponentCost(android.databinding.ObservableField<java.lang.String> MaintenanceOrderPriceViewModelComponentCost, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives while the views
            // are being written sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceOrderPriceViewModelManualCostGet = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderPriceViewModelMiles = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        java.lang.String maintenanceOrderPriceViewModelCarTypeGet = null;
        java.lang.String maintenanceOrderPriceViewModelMilesGet = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderPriceViewModelManualCost = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderPriceViewModelTotalPrice = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderPriceViewModelCarType = null;
        android.databinding.ObservableField<java.lang.String> maintenanceOrderPriceViewModelComponentCost = null;
        java.lang.String maintenanceOrderPriceViewModelTotalPriceGet = null;
        java.lang.String maintenanceOrderPriceViewModelComponentCostGet = null;
        com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderPriceViewModel maintenanceOrderPriceViewModel = mMaintenanceOrderPriceViewModel;

        // 0x19f is the union of the five field masks, so this block runs when any field bit, the
        // view-model bit 0x80 or the invalidation bit 0x100 is set; 0x20 or 0x40 alone skip it.
        if ((dirtyFlags & 0x19fL) != 0) {

                // Example: a miles change sets 0x1. Only 0x1 & 0x181 is non-zero, while the masks
                // 0x182, 0x184, 0x188 and 0x190 all give zero, so only miles is re-read and only
                // tvMilesValue is rewritten.
                if ((dirtyFlags & 0x181L) != 0) {
                    if (maintenanceOrderPriceViewModel != null) {
                        // read maintenanceOrderPriceViewModel.miles
                        maintenanceOrderPriceViewModelMiles = maintenanceOrderPriceViewModel.miles;
                    }
                    // With a null view model this registers null in slot 0, dropping any earlier
                    // observation, and the value read stays null.
                    updateRegistration(0, maintenanceOrderPriceViewModelMiles);

                    if (maintenanceOrderPriceViewModelMiles != null) {
                        // read maintenanceOrderPriceViewModel.miles.get()
                        maintenanceOrderPriceViewModelMilesGet = maintenanceOrderPriceViewModelMiles.get();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (maintenanceOrderPriceViewModel != null) {
                        // read maintenanceOrderPriceViewModel.manualCost
                        maintenanceOrderPriceViewModelManualCost = maintenanceOrderPriceViewModel.manualCost;
                    }
                    updateRegistration(1, maintenanceOrderPriceViewModelManualCost);

                    if (maintenanceOrderPriceViewModelManualCost != null) {
                        // read maintenanceOrderPriceViewModel.manualCost.get()
                        maintenanceOrderPriceViewModelManualCostGet = maintenanceOrderPriceViewModelManualCost.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (maintenanceOrderPriceViewModel != null) {
                        // read maintenanceOrderPriceViewModel.totalPrice
                        maintenanceOrderPriceViewModelTotalPrice = maintenanceOrderPriceViewModel.totalPrice;
                    }
                    updateRegistration(2, maintenanceOrderPriceViewModelTotalPrice);

                    if (maintenanceOrderPriceViewModelTotalPrice != null) {
                        // read maintenanceOrderPriceViewModel.totalPrice.get()
                        maintenanceOrderPriceViewModelTotalPriceGet = maintenanceOrderPriceViewModelTotalPrice.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (maintenanceOrderPriceViewModel != null) {
                        // read maintenanceOrderPriceViewModel.carType
                        maintenanceOrderPriceViewModelCarType = maintenanceOrderPriceViewModel.carType;
                    }
                    updateRegistration(3, maintenanceOrderPriceViewModelCarType);

                    if (maintenanceOrderPriceViewModelCarType != null) {
                        // read maintenanceOrderPriceViewModel.carType.get()
                        maintenanceOrderPriceViewModelCarTypeGet = maintenanceOrderPriceViewModelCarType.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (maintenanceOrderPriceViewModel != null) {
                        // read maintenanceOrderPriceViewModel.componentCost
                        maintenanceOrderPriceViewModelComponentCost = maintenanceOrderPriceViewModel.componentCost;
                    }
                    updateRegistration(4, maintenanceOrderPriceViewModelComponentCost);

                    if (maintenanceOrderPriceViewModelComponentCost != null) {
                        // read maintenanceOrderPriceViewModel.componentCost.get()
                        maintenanceOrderPriceViewModelComponentCostGet = maintenanceOrderPriceViewModelComponentCost.get();
                    }
                }
        }
        // 0x140 is 0x100 or 0x40, so the activity is pushed to the titlebar on a full invalidation
        // or when setBaseActivity was called.
        if ((dirtyFlags & 0x140L) != 0) {

            this.titlebar.setBaseActivity(baseActivity);
        }
        // 0x120 is 0x100 or 0x20, the same pattern for the titlebar view model.
        if ((dirtyFlags & 0x120L) != 0) {

            this.titlebar.setTitlebarViewModel(titlebarViewModel);
        }
        // Each text write uses the same mask as the read above it, so a view is written only in a
        // pass that also read its value; otherwise the local would still be its initial null.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMilesValue, maintenanceOrderPriceViewModelMilesGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, maintenanceOrderPriceViewModelCarTypeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentCost, maintenanceOrderPriceViewModelComponentCostGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvManualCost, maintenanceOrderPriceViewModelManualCostGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, maintenanceOrderPriceViewModelTotalPriceGet);
        }
        // Runs the titlebar's pending bindings after its variables were set above, so the include
        // shows this pass's values at the same time as the text views.
        executeBindingsOn(titlebar);
    }
    // Binding Calls
    @NonNull
    public static ActivityOrderPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given parent and attach flag, and the
        // cast relies on this layout mapping to this binding class.
        return (ActivityOrderPriceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new root through the tag-checking bind
        // below.
        return bind(inflater.inflate(R.layout.activity_order_price, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderPriceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderPriceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this layout's tag, including one with no tag, throws
        // RuntimeException naming the tag found.
        if (!"layout/activity_order_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderPriceBinding(bindingComponent, view);
    }
}
