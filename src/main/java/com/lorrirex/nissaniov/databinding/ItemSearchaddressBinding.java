/*
 * Binds one address search row: each pass reads the address and detail from the current
 * AddSearchItem into the first two text views, and two click callbacks built once in the
 * constructor are attached to the row and the send text. A dirty mask shared by setItem,
 * invalidateAll and executeBindings picks which steps a pass runs: bit 0x1 marks a new item and
 * bit 0x2 a full rebind. Every read of the item is null-guarded, so a pass before setItem draws
 * empty values instead of failing.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for one address search result row: address and detail from the item; a tap on the row
 * picks the address and the send text sends it to the car.
 */
public class ItemSearchaddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id alone; all four views are reached through
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.lorrirex.nissaniov.item.AddSearchItem mItem;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchaddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the row, 1 and 2 the address and detail texts, 3 the send text;
        // each cast below must match the layout's view type or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are how _internalCallbackOnClick tells a row tap from a send tap.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, so the next pass rebinds the texts and
            // the listeners alike.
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
            // 32 is the id setItem also passes to notifyPropertyChanged; any other id is declined
            // by returning false.
            case 32:
                setItem((com.lorrirex.nissaniov.item.AddSearchItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lorrirex.nissaniov.item.AddSearchItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Only the item bit is added, so the next pass refreshes the texts but, since 0x1 &
            // 0x2 is 0, does not reattach the listeners.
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
        // Snapshot and clear under the lock, so a setItem that runs during the pass either lands
        // before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.item.AddSearchItem item = mItem;
        java.lang.String itemAddress = null;
        java.lang.String itemDetail = null;

        // 0x3 covers both a new item and a full rebind; with a null item the getters are skipped
        // and both texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemAddress = item.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemDetail = item.getDetail();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDetail);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The item is read at click time, so a row rebound to another item acts on the new
                // one; with a null item the tap does nothing.
                com.lorrirex.nissaniov.item.AddSearchItem item = mItem;
                if (item != null) {
                    item.searchAddress();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.item.AddSearchItem item = mItem;
                if (item != null) {
                    item.sendToCar();
                }
                break;
            }
        }
    }

    public static ItemSearchaddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_searchaddress carries this tag; any other view is refused.
        if (!"layout/item_searchaddress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchaddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): everything
    flag mapping end*/
}
