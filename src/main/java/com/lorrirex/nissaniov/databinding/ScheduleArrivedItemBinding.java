/*
 * Binds one swipe-menu row to a ScheduleArrivedItem and routes four click targets back to it.
 * setItem stores the item, sets bit 0x1 and requests a rebind; the pass then reads the item's edit
 * flag, place name and checked state and pushes them to the icon's visibility, the name text and
 * the checkbox. Nothing here observes the item, so its edit flag and checked state are re-read
 * only in a pass caused by setItem or invalidateAll. Four callbacks share
 * _internalCallbackOnClick, which reads the current item when a click arrives.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for one row of the old safe-arrival list, inside a swipe menu: the place name, a switch,
 * and in edit mode an icon that opens the swipe menu; the menu holds the delete text.
 */
public class ScheduleArrivedItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final com.lorrirex.library.widget.SwipeMenuView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.CheckBox mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.lorrirex.nissaniov.item.ScheduleArrivedItem mItem;
    /**
     * Source ids: 1 for the inner row, 2 for the icon, 3 for the checkbox, and 4 for the text
     * whose tap calls delete. executeBindings attaches the callbacks to these views, and the
     * dispatcher switches on the same ids.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ScheduleArrivedItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps six views, with the root first; if the root is not a SwipeMenuView, the cast below
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lorrirex.library.widget.SwipeMenuView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Bit 0x2 alone runs a full pass: 0x2 & 0x3 is non-zero for the value updates, and 0x2 & 0x2
     * is non-zero for the listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch (variableId) {
            case 32:
                setItem((com.lorrirex.nissaniov.item.ScheduleArrivedItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches the value updates (0x1 & 0x3 is 1) but not the listener block (0x1 & 0x2 is
     * 0); the listeners don't depend on the item.
     */
    public void setItem(com.lorrirex.nissaniov.item.ScheduleArrivedItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a bit that setItem sets after this point
        // survives to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, the icon is GONE, the name is null and the checkbox is unchecked.
        com.lorrirex.nissaniov.item.ScheduleArrivedItem item = mItem;
        boolean itemEdit = false;
        int itemEditVisibility = 0;
        java.lang.String itemSafeAddrName = null;
        boolean itemCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemEdit = item.getEdit();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if getEdit() returns true, the icon becomes VISIBLE; if it returns false,
            // or there is no item, the icon becomes GONE.
            itemEditVisibility = (itemEdit) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSafeAddrName = item.getSafeAddrName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemCheck = item.isCheck();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(itemEditVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSafeAddrName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting the checked state does not fire the click callback, so a pass never calls
            // item.check().
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, itemCheck);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }

    /**
     * Every case reads mItem at click time and does nothing while it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.lorrirex.nissaniov.item.ScheduleArrivedItem item = mItem;
                if (item != null) {
                    item.toEditeSafeArriveInfo();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.item.ScheduleArrivedItem item = mItem;
                if (item != null) {
                    // This is the only case that passes the clicked view, the icon, on to the
                    // item.
                    item.swipe(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.lorrirex.nissaniov.item.ScheduleArrivedItem item = mItem;
                if (item != null) {
                    item.check();
                }
                break;
            }
            case 4: {
                com.lorrirex.nissaniov.item.ScheduleArrivedItem item = mItem;
                if (item != null) {
                    item.delete();
                }
                break;
            }
        }
    }

    public static ScheduleArrivedItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of schedule_arrived_item carries this tag; any other view is refused.
        if (!"layout/schedule_arrived_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleArrivedItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): everything
    flag mapping end*/
}
