/*
 * Binds one reminder row's views to a SafeArrivalRemindInfo and an edit flag, and turns taps back
 * into calls on that item. setItem and setIsEdit store a value, set their own dirty bit and
 * request a rebind. executeBindings later takes and clears the bits and pushes only the affected
 * values: item changes update the two texts and the checked state, and edit changes swap which of
 * the checkbox and the last text view is shown. Three click callbacks share one dispatcher, which
 * reads the current item at click time.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for one safe-arrival reminder row: place name and address, a switch for the reminder,
 * and in edit mode a delete button instead of the switch. A tap on the row opens the reminder for
 * editing.
 */
public class RecycleItemSafeArrivalRemindBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.CheckBox mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp.SafeArrivalRemindInfo mItem;
    private boolean mIsEdit;
    /**
     * Each callback forwards its clicks to _internalCallbackOnClick with its own source id: 1 for
     * the root row, 2 for the checkbox and 3 for the last text view.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RecycleItemSafeArrivalRemindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the five tagged views into an array indexed by binding number; if a view type
        // in the layout changes, the matching cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones value with the single everything bit, so the first pass
        // sets texts, visibility and listeners together.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone is enough for a full pass, because every check in executeBindings masks with
     * 0x4, 0x5 or 0x6, and all three include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Any id other than 32 or 31 returns false, so the caller learns this layout has no such
     * variable; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                setItem((com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp.SafeArrivalRemindInfo) variable);
                break;
            case 31:
                // A null Boolean is routed through safeUnbox rather than being auto-unboxed into
                // setIsEdit's primitive parameter, which would throw NullPointerException.
                setIsEdit(android.databinding.DynamicUtil.safeUnbox((java.lang.Boolean) variable));
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches only the text and checked-state updates: 0x1 & 0x5 is 1, while 0x1 & 0x6 and
     * 0x1 & 0x4 are both 0, so visibility and listeners are left alone.
     */
    public void setItem(com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp.SafeArrivalRemindInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches only the two visibility updates: 0x2 & 0x6 is non-zero, while 0x2 & 0x5 is
     * zero.
     */
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The constructor registers zero observed fields, so there is never a field change to report
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a bit that a setter sets after this point
        // is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, both texts stay null and the checkbox stays unchecked.
        com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp.SafeArrivalRemindInfo item = mItem;
        boolean isEdit = mIsEdit;
        java.lang.String itemSafeAddrName = null;
        java.lang.String itemAddrInfo = null;
        boolean itemCheck = false;
        boolean isEditValue = false;
        int switchVisibility = 0;
        int deleteVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemSafeAddrName = item.getSafeAddrName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemAddrInfo = item.getAddrInfo();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemCheck = item.isCheck();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isEditValue = isEdit;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Exactly one of the two views is visible: isEdit true gives the checkbox GONE and the
            // last text view VISIBLE, and false gives the reverse.
            switchVisibility = isEdit ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            deleteVisibility = isEdit ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSafeAddrName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddrInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Setting the checked state does not fire the click callback, so a binding pass never
            // calls item.check().
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemCheck);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(switchVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }

    /**
     * Each case reads mItem when the click arrives, so after setItem the taps act on the new item;
     * while no item is bound, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp.SafeArrivalRemindInfo item = mItem;
                if (item != null) {
                    item.toEditeSafeArriveInfo();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp.SafeArrivalRemindInfo item = mItem;
                if (item != null) {
                    item.check();
                }
                break;
            }
            case 3: {
                com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp.SafeArrivalRemindInfo item = mItem;
                if (item != null) {
                    item.delete();
                }
                break;
            }
        }
    }

    public static RecycleItemSafeArrivalRemindBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of recycle_item_safe_arrival_remind carries this tag; any other view is refused.
        if (!"layout/recycle_item_safe_arrival_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemSafeArrivalRemindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): everything
    flag mapping end*/
}
