/*
 * Binds a single text view row to a String variable. setString stores the value, sets bit 0x1 and
 * requests a rebind; executeBindings takes and clears the bits under the object's lock and writes
 * the string into the text view when bit 0x1 or the full-pass bit 0x2 is set, so a setter racing a
 * pass only marks work for the next one.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for one row of the order price check list: the row shows its string.
 */
public class ItemOrderPriceCheckBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.TextView mboundView0;
    // variables
    private java.lang.String mString;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderPriceCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-pass bit; it passes the 0x3 mask in executeBindings just as a new
            // string does.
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
            // Only id 64 is declared; any other id returns false.
            case 64:
                setString((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setString(java.lang.String String) {
        this.mString = String;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String string = mString;
        // Stays null when the string is null, so a null string reaches setText as null.
        java.lang.String stringValue = null;

        // After only setString the flags are 0x1, and 0x1 & 0x3 is 1, so the text is rewritten;
        // with flags 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            if (string != null) {
                stringValue = string;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the shown text and returns early when they
            // match.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, stringValue);
        }
    }

    public static ItemOrderPriceCheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_order_price_check carries this tag; any other view is refused.
        if (!"layout/item_order_price_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderPriceCheckBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): string
        flag 1 (0x2L): everything
    flag mapping end*/
}
