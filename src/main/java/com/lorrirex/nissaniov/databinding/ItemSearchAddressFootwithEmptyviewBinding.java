package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Binding for the footer of the location search list. The adapter sizes rlFoot, which sits in a
 * FrameLayout, and shows ivEmpty and the no-records text when the list is empty.
 */
public class ItemSearchAddressFootwithEmptyviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id only; they carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_foot, 1);
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.tv_clear, 3);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.RelativeLayout rlFoot;
    public final android.widget.ImageView ivEmpty;
    public final android.widget.TextView tvClear;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchAddressFootwithEmptyviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFoot = (android.widget.RelativeLayout) bindings[1];
        this.ivEmpty = (android.widget.ImageView) bindings[2];
        this.tvClear = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables.
        return false;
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


    }

    public static ItemSearchAddressFootwithEmptyviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_search_address_footwith_emptyview carries this tag; any other view is refused.
        if (!"layout/item_search_address_footwith_emptyview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchAddressFootwithEmptyviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): everything
    flag mapping end*/
}
