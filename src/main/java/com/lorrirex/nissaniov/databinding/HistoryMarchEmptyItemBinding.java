/*
 * Binds the layout of an empty history entry to a HistoryMarchEmptyItem, but no view reads
 * anything from the item, so the binding only tracks whether a pass is pending. invalidateAll sets
 * the one dirty bit and requests a rebind, and executeBindings just clears the flags.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.item.HistoryMarchEmptyItem;

public class HistoryMarchEmptyItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private HistoryMarchEmptyItem mItem;
    private long mDirtyFlags = -1L;

    public HistoryMarchEmptyItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are set up, so changes inside the item are never reported to this
        // binding.
        super(bindingComponent, root, 0);
        // Only the root is mapped, as slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate. No other bit is ever set in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings clears the flags.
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
            // Id 32 is taken as the item. Any other id returns false.
            case 32:
                setItem((HistoryMarchEmptyItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(HistoryMarchEmptyItem item) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested.
        this.mItem = item;
    }

    public HistoryMarchEmptyItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HistoryMarchEmptyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HistoryMarchEmptyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through the library's layout inflation, which creates and returns the binding for
        // the inflated root.
        return (HistoryMarchEmptyItemBinding) android.databinding.DataBindingUtil.<HistoryMarchEmptyItemBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.history_march_empty_item, root, attachToRoot, bindingComponent);
    }

    public static HistoryMarchEmptyItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HistoryMarchEmptyItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.history_march_empty_item, null, false), bindingComponent);
    }

    public static HistoryMarchEmptyItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HistoryMarchEmptyItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, with an exception rather than a
        // wrong binding.
        if (!"layout/history_march_empty_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryMarchEmptyItemBinding(bindingComponent, view);
    }
}
