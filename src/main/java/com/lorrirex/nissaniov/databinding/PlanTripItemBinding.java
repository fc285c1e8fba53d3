/*
 * Binds one PlanTripItem to a trip row layout by copying its texts and visibility flags into the
 * row's views and routing the row's clicks back to the item. The constructor finds the views once
 * and attaches no values itself; it ends with invalidateAll, which schedules the first bind.
 * setItem and invalidateAll set bits in mDirtyFlags under a lock, and executeBindings takes and
 * clears those bits, then refreshes only the groups they name. Clicks on the delete text, the edit
 * area and the check-status text pass through _internalCallbackOnClick, which reads the current
 * item when the click happens, so swapping items never needs new listeners.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.item.PlanTripItem;

public class PlanTripItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The calendar view has an id but no bound value, so it is mapped here into slot 11; this
        // slot must match the bindings[11] cast in the constructor.
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.canlendar, 11);
    }

    private final LinearLayout layoutRoot;

    private final TextView tvMonth;

    private final TextView btnDelete;

    private final LinearLayout layoutEdit;

    private final TextView tvWeek;

    private final TextView tvTime;

    private final TextView tvAddress;

    private final TextView tvDetail;

    private final TextView tvRemark;

    private final TextView tvCheckStatus;

    public final TextView tvDay;

    private PlanTripItem mItem;
    private final android.view.View.OnClickListener toCheckRouterListener;
    private final android.view.View.OnClickListener deleteListener;
    private final android.view.View.OnClickListener toEditListener;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full rebind; 0x4 and 0x8 are only set on the
     * local copy in executeBindings. The starting value -1 is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1;

    public final RelativeLayout canlendar;

    public PlanTripItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 12-slot array: slots 0 to 10 come from the views the layout tags for
        // binding, slot 11 from sViewsWithIds, and the casts below must follow that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.canlendar = (RelativeLayout) bindings[11];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvMonth = (TextView) bindings[1];
        this.tvMonth.setTag(null);
        this.btnDelete = (TextView) bindings[10];
        this.btnDelete.setTag(null);
        this.layoutEdit = (LinearLayout) bindings[2];
        this.layoutEdit.setTag(null);
        this.tvWeek = (TextView) bindings[3];
        this.tvWeek.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvAddress = (TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvDetail = (TextView) bindings[7];
        this.tvDetail.setTag(null);
        this.tvRemark = (TextView) bindings[8];
        this.tvRemark.setTag(null);
        this.tvCheckStatus = (TextView) bindings[9];
        this.tvCheckStatus.setTag(null);
        this.tvDay = (TextView) bindings[4];
        this.tvDay.setTag(null);
        setRootTag(root);
        // listeners
        this.toCheckRouterListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.deleteListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.toEditListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves exactly 0x2, which both the 0x3 text block and
            // the 0x2 listener block test, so one pass refreshes texts and attaches all listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including one set by setItem that no bind has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 32 is the id of the item variable, the same id that setItem passes to
            // notifyPropertyChanged; any other id returns false so the caller knows nothing was
            // set.
            case 32:
                setItem((PlanTripItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(PlanTripItem Item) {
        // The field is written before the dirty bit is raised, so the bind that the bit triggers
        // reads the new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public PlanTripItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setItem that arrives during
            // this pass sets fresh bits and causes another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheckStatus = false;
        int itemShowMonth = 0;
        java.lang.String itemDetail = null;
        java.lang.String itemTime = null;
        java.lang.String itemRemark = null;
        java.lang.String itemMonth = null;
        java.lang.String itemDay = null;
        com.lorrirex.nissaniov.item.PlanTripItem item = mItem;
        java.lang.String itemWeek = null;
        java.lang.String itemAddress = null;
        int itemCheckStatusViewVISIBLEViewGONE = 0;

        // Runs on an item change (0x1) or a full rebind (0x2). For example, calling setItem on a
        // row that is already bound leaves flags at 0x1: 0x1 & 0x3 is nonzero, so the texts
        // refresh, but 0x1 & 0x2 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every text stays null, checkStatus stays false so tvCheckStatus is
            // hidden, and showMonth stays 0, which equals View.VISIBLE.
            if (item != null) {
                // read item.detail
                itemDetail = item.getDetail();
                // read item.time
                itemTime = item.getTime();
                // read item.remark
                itemRemark = item.getRemark();
                // read item.checkStatus
                itemCheckStatus = item.getCheckStatus();
                // read item.month
                itemMonth = item.getMonth();
                // read item.day
                itemDay = item.getDay();
                // read item.week
                itemWeek = item.getWeek();
                // read item.showMonth()
                itemShowMonth = item.showMonth();
                // read item.address
                itemAddress = item.getAddress();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemCheckStatus) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.checkStatus ? View.VISIBLE : View.GONE
            itemCheckStatusViewVISIBLEViewGONE = itemCheckStatus ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMonth, itemMonth);
            // The int that showMonth() returns is used directly as a visibility value, so it must
            // be one of the View visibility constants.
            this.tvMonth.setVisibility(itemShowMonth);
            TextViewBindingAdapter.setText(this.tvWeek, itemWeek);
            TextViewBindingAdapter.setText(this.tvTime, itemTime);
            TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            TextViewBindingAdapter.setText(this.tvDetail, itemDetail);
            TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
            this.tvCheckStatus.setVisibility(itemCheckStatusViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDay, itemDay);


        }
        // Only a full rebind attaches the listeners. They never need replacing, because each one
        // looks up mItem when it is clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDelete.setOnClickListener(deleteListener);
            this.layoutEdit.setOnClickListener(toEditListener);
            this.tvCheckStatus.setOnClickListener(toCheckRouterListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lorrirex.nissaniov.item.PlanTripItem item = mItem; boolean itemNotNull = false;
        // item != null
        itemNotNull = item != null;
        // mItem is copied into a local variable before the null test, so a concurrent setItem
        // cannot change the object between the test and the call, and a click with no item does
        // nothing. sourceId 1 edits, 2 checks the route and 3 deletes.
        switch(sourceId) {
            case 1: {
                if (itemNotNull) {


                    item.toEdit();
                }
                break;
            }
            case 2: {
                if (itemNotNull) {


                    item.toCheckRouter();
                }
                break;
            }
            case 3: {
                if (itemNotNull) {


                    item.delete();
                }
                break;
            }
        }
    }

    /**
     * Both overloads that take a root inflate through DataBindingUtil with the given parent and
     * attach flag.
     */
    public static PlanTripItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PlanTripItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlanTripItemBinding)DataBindingUtil.inflate(inflater, com.lorrirex.nissaniov.R.layout.plan_trip_item, root, attachToRoot, bindingComponent);
    }
    public static PlanTripItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PlanTripItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then wraps the view through bind, which also checks the
        // view's tag.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.plan_trip_item, null, false), bindingComponent);
    }
    public static PlanTripItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PlanTripItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries the tag this layout sets is accepted; any other view
        // throws before the constructor could cast its children into the wrong slots.
        if (!"layout/plan_trip_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlanTripItemBinding(bindingComponent, view);
    }
}
