/*
 * Binds one location search row from a LocationSearchItem: each pass copies the item's click
 * listener onto the row, its drawable into the image and its address and detail into two texts.
 * The listener comes from the item itself rather than a fixed callback, so it is reattached
 * whenever the item changes. Bit 0x1 of the dirty mask marks a new item and 0x2 a full rebind;
 * every step tests 0x3, so either bit redoes the whole row.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for one location search row: the item's icon, address and detail; a tap goes to the item's
 * own click listener.
 */
public class LocationSearchItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.lorrirex.nissaniov.item.LocationSearchItem mItem;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LocationSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 the row, 1 the image, 2 and 3 the address and detail texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending item bit with the full-rebind bit; both lead to the same work
            // here.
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
            // 32 matches the id setItem notifies; other ids return false so the caller knows the
            // variable was not taken.
            case 32:
                setItem((com.lorrirex.nissaniov.item.LocationSearchItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lorrirex.nissaniov.item.LocationSearchItem Item) {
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
        // Snapshot and clear under the lock, so a setItem during the pass leaves its bit for the
        // next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.item.LocationSearchItem item = mItem;
        android.view.View.OnClickListener itemOnClickListener = null;
        android.graphics.drawable.Drawable itemResId = null;
        java.lang.String itemAddress = null;
        java.lang.String itemDetail = null;

        // With a null item all four values stay null and are passed on as such;
        // setOnClickListener(null) removes an earlier listener, so a recycled row does not keep a
        // stale tap handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemOnClickListener = item.getOnClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemResId = item.getResId();
            }
        }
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
            this.mboundView0.setOnClickListener(itemOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDetail);
        }
    }

    public static LocationSearchItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of location_search_item carries this tag; any other view is refused.
        if (!"layout/location_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationSearchItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): everything
    flag mapping end*/
}
