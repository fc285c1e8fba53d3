/*
 * Binds the empty row of a list to a MarchManagerEmptyItem: the item can be set and read back, and
 * setting it marks the binding dirty and schedules a pass, but the pass writes nothing into the
 * single root view. Bit 0x1 of the dirty mask marks a new item and 0x2 a full rebind;
 * executeBindings only clears the mask.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

/**
 * Binding for the empty row of the trip manager list. It has no expressions.
 */
public class MarchManagerEmptyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.lorrirex.nissaniov.item.MarchManagerEmptyItem mItem;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MarchManagerEmptyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root LinearLayout is the only view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit; hasPendingBindings reports true until the next executeBindings
            // clears it.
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
            // 32 is the id setItem passes to notifyPropertyChanged; other ids are declined with
            // false.
            case 32:
                setItem((com.lorrirex.nissaniov.item.MarchManagerEmptyItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lorrirex.nissaniov.item.MarchManagerEmptyItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // After this the mask is at least 0x1, so hasPendingBindings returns true until the
            // scheduled pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Returns the last item set, null until setItem is called.
     */
    public com.lorrirex.nissaniov.item.MarchManagerEmptyItem getItem() {
        return mItem;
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
        // Clearing the mask is the pass's only lasting effect; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.item.MarchManagerEmptyItem item = mItem;


    }

    public static MarchManagerEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MarchManagerEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if march_manager_empty_item is the layout tied to this binding
        // class.
        return (MarchManagerEmptyItemBinding) DataBindingUtil.<MarchManagerEmptyItemBinding>inflate(inflater, R.layout.march_manager_empty_item, root, attachToRoot, bindingComponent);
    }

    public static MarchManagerEmptyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MarchManagerEmptyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.march_manager_empty_item, null, false), bindingComponent);
    }

    public static MarchManagerEmptyItemBinding bind(View view) {
        // Uses the default component set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MarchManagerEmptyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of march_manager_empty_item carries this tag; any other view is refused.
        if (!"layout/march_manager_empty_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarchManagerEmptyItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): everything
    flag mapping end*/
}
