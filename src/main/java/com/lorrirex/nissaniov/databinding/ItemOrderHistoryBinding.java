/*
 * Binds one maintenance order history row to an ItemMaintenanceOrderHistoryModel: it shows the
 * type icon, type, date, store name, content and status, and routes two button clicks to a
 * MaintenanceHistoryOrderAdapter. Dirty bit 1 means the model was set or changed, bit 2 means the
 * adapter was set, and bit 4 means a full refresh. Setters and the model's change callback only
 * set bits under a lock on this object and request a rebind. executeBindings then redraws only
 * what those bits cover. Click handlers read the current adapter and model at click time, so
 * neither needs to be present when the listeners are attached.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceHistoryOrderAdapter;
import com.lorrirex.nissaniov.viewmodel.NearByItemViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.ItemMaintenanceOrderHistoryModel;

public class ItemOrderHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Not observed: a new adapter only sets bit 2 and is read when a button is clicked.
     */
    private MaintenanceHistoryOrderAdapter mAdapter;
    private long mDirtyFlags = -1;
    public final ImageView ivType;
    public final LinearLayout layoutCall;
    private final LinearLayout mboundView0;
    private final TextView mboundView6;
    private ItemMaintenanceOrderHistoryModel mMaintenanceOrderHistoryModel;
    /**
     * Source id 2, used for the cancel button.
     */
    private final View.OnClickListener mCallback267;
    /**
     * Source id 1, used for the call layout.
     */
    private final View.OnClickListener mCallback266;
    public final TextView orderContent;
    public final TextView orderDescription;
    public final TextView orderStoreName;
    public final TextView titleTv;
    public final TextView tvCancel;

    static {
        sIncludes = null;
        // Every view in this layout is located through its tag, so no id-only lookups are needed.
        sViewsWithIds = null;
    }

    public ItemOrderHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, which holds the model.
        super(bindingComponent, root, 1);
        // Nine slots, indexed by the numbers in the views' binding tags; slot 0 is the root
        // layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivType = (ImageView) bindings[1];
        this.ivType.setTag(null);
        this.layoutCall = (LinearLayout) bindings[7];
        this.layoutCall.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.orderContent = (TextView) bindings[5];
        this.orderContent.setTag(null);
        this.orderDescription = (TextView) bindings[3];
        this.orderDescription.setTag(null);
        this.orderStoreName = (TextView) bindings[4];
        this.orderStoreName.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.tvCancel = (TextView) bindings[8];
        this.tvCancel.setTag(null);
        setRootTag(root);
        this.mCallback267 = new OnClickListener(this, 2);
        this.mCallback266 = new OnClickListener(this, 1);
        // Sets bit 4 so the first pass fills the row and attaches both click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    /**
     * Accepts variable ids 2 (adapter) and 40 (model); other ids return false so the caller knows
     * this layout lacks them.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setAdapter((MaintenanceHistoryOrderAdapter) variable);
                return true;
            case 40:
                setMaintenanceOrderHistoryModel((ItemMaintenanceOrderHistoryModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMaintenanceOrderHistoryModel(ItemMaintenanceOrderHistoryModel MaintenanceOrderHistoryModel) {
        // Moves observation slot 0 to the new model, so changes on the previous model stop marking
        // this row dirty.
        updateRegistration(0, MaintenanceOrderHistoryModel);
        this.mMaintenanceOrderHistoryModel = MaintenanceOrderHistoryModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public ItemMaintenanceOrderHistoryModel getMaintenanceOrderHistoryModel() {
        return this.mMaintenanceOrderHistoryModel;
    }

    public void setAdapter(MaintenanceHistoryOrderAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        // This requests a rebind, but with only bit 2 set executeBindings changes nothing on
        // screen, because neither of its masks includes bit 2.
        super.requestRebind();
    }

    public MaintenanceHistoryOrderAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMaintenanceOrderHistoryModel((ItemMaintenanceOrderHistoryModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the row dirty; other ids return false and skip the rebind.
     */
    private boolean onChangeMaintenanceOrderHistoryModel(ItemMaintenanceOrderHistoryModel MaintenanceOrderHistoryModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String maintenanceType;
        long dirtyFlags;
        // Reading and clearing the mask in one locked step keeps any bits set meanwhile for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The icon defaults to 0 and the strings to null, so a null model clears the texts and
        // hands 0 to setSrc.
        int maintenanceOrderHistoryModelMaintenanceIcon = 0;
        String orderStoreName = null;
        String maintenanceContent = null;
        String orderStatus = null;
        String orderDate = null;
        maintenanceType = null;
        ItemMaintenanceOrderHistoryModel maintenanceOrderHistoryModel = this.mMaintenanceOrderHistoryModel;
        // Mask 5 is the model bit plus the full-refresh bit. Example: after
        // setMaintenanceOrderHistoryModel the mask is 1, so 5&1 is nonzero and all fields are
        // re-read, while 4&1 is 0 and the listeners are left alone.
        if ((5 & dirtyFlags) != 0) {
            if (maintenanceOrderHistoryModel != null) {
                orderStoreName = maintenanceOrderHistoryModel.getOrderStoreName();
                maintenanceType = maintenanceOrderHistoryModel.getMaintenanceType();
                maintenanceContent = maintenanceOrderHistoryModel.getMaintenanceContent();
                orderStatus = maintenanceOrderHistoryModel.getOrderStatus();
                orderDate = maintenanceOrderHistoryModel.getOrderDate();
                maintenanceOrderHistoryModelMaintenanceIcon = maintenanceOrderHistoryModel.getMaintenanceIcon();
            }
        }
        if ((5 & dirtyFlags) != 0) {
            // Uses a static helper from another view model class to set the image from the
            // resource int taken from the model.
            NearByItemViewModel.setSrc(this.ivType, maintenanceOrderHistoryModelMaintenanceIcon);
            TextViewBindingAdapter.setText(this.mboundView6, orderStatus);
            TextViewBindingAdapter.setText(this.orderContent, maintenanceContent);
            TextViewBindingAdapter.setText(this.orderDescription, orderDate);
            TextViewBindingAdapter.setText(this.orderStoreName, orderStoreName);
            TextViewBindingAdapter.setText(this.titleTv, maintenanceType);
        }
        // Listeners are attached only on a full refresh; both are fixed objects made in the
        // constructor, so attaching them again would change nothing.
        if ((4 & dirtyFlags) != 0) {
            this.layoutCall.setOnClickListener(this.mCallback266);
            this.tvCancel.setOnClickListener(this.mCallback267);
        }
    }

    /**
     * Each case reads the fields afresh and acts only when both the adapter and the model are
     * non-null; otherwise the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean adapterNotNull;
        boolean adapterNotNull2;
        boolean maintenanceOrderHistoryModelNotNull;
        boolean maintenanceOrderHistoryModelNotNull2;
        switch (sourceId) {
            // Call layout: passes the model's phone value to the adapter, which decides how to
            // place the call.
            case 1:
                ItemMaintenanceOrderHistoryModel maintenanceOrderHistoryModel = this.mMaintenanceOrderHistoryModel;
                MaintenanceHistoryOrderAdapter adapter = this.mAdapter;
                adapterNotNull = false;
                if (adapter != null) {
                    adapterNotNull = true;
                }
                if (adapterNotNull) {
                    maintenanceOrderHistoryModelNotNull = false;
                    if (maintenanceOrderHistoryModel != null) {
                        maintenanceOrderHistoryModelNotNull = true;
                    }
                    if (maintenanceOrderHistoryModelNotNull) {
                        String phone = maintenanceOrderHistoryModel.getPhone();
                        adapter.onCallPhone(phone);
                        return;
                    }
                    return;
                }
                return;
            // Cancel button: passes the model's repair code to the adapter's cancel handler.
            case 2:
                ItemMaintenanceOrderHistoryModel maintenanceOrderHistoryModel2 = this.mMaintenanceOrderHistoryModel;
                MaintenanceHistoryOrderAdapter adapter2 = this.mAdapter;
                adapterNotNull2 = false;
                if (adapter2 != null) {
                    adapterNotNull2 = true;
                }
                if (adapterNotNull2) {
                    maintenanceOrderHistoryModelNotNull2 = false;
                    if (maintenanceOrderHistoryModel2 != null) {
                        maintenanceOrderHistoryModelNotNull2 = true;
                    }
                    if (maintenanceOrderHistoryModelNotNull2) {
                        String repairCode = maintenanceOrderHistoryModel2.getRepairCode();
                        adapter2.onCancelOrder(repairCode);
                        return;
                    }
                    return;
                }
                return;
            // Only the two source ids given to the constructor's listeners reach this method, so
            // other ids are ignored.
            default:
                return;
        }
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root, which must carry
        // this layout's tag.
        return bind(inflater.inflate(R.layout.item_order_history, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, so the nine slots are never cast
        // from a different layout.
        if ("layout/item_order_history_0".equals(view.getTag())) {
            return new ItemOrderHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
