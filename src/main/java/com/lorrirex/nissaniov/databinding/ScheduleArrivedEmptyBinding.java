/*
 * Holds the root of an empty-list row plus an item variable, and runs the same dirty-bit cycle as
 * the row bindings. setItem stores the item and sets bit 0x1, and invalidateAll sets bit 0x2; each
 * then requests a pass, and executeBindings takes and clears the bits. The pass writes nothing to
 * the views, so the bits only decide what hasPendingBindings reports.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;


/**
 * Binding for the empty row of the old safe-arrival list. It has no expressions.
 */
public class ScheduleArrivedEmptyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.lorrirex.nissaniov.item.ScheduleArrivedEmptyItem mItem;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ScheduleArrivedEmptyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps the single root view; if the root is not a LinearLayout, the cast below throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * When the constructor calls this, the initial all-ones value becomes just bit 0x2, and a pass
     * is requested.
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

    /**
     * Only id 32 is accepted, the same id setItem announces; any other id returns false. A value
     * that is not a ScheduleArrivedEmptyItem throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                setItem((com.lorrirex.nissaniov.item.ScheduleArrivedEmptyItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The item is written outside the lock; only the flag change is synchronized.
     */
    public void setItem(com.lorrirex.nissaniov.item.ScheduleArrivedEmptyItem Item) {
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
        // Reads and clears the bits under the lock, so bits that setItem sets after this point are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.item.ScheduleArrivedEmptyItem item = mItem;


    }

    public static ScheduleArrivedEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of schedule_arrived_empty carries this tag; any other view is refused.
        if (!"layout/schedule_arrived_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScheduleArrivedEmptyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): everything
    flag mapping end*/
}
