package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for one tag chip of the add-trip screen. The chip observes its MarchItemModel, shows the
 * tag text, is selected while the tag is chosen, and a tap adds the tag to the remark.
 */
public class MarchTagsItemLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.TextView mboundView0;
    // variables
    private com.lorrirex.nissaniov.model.MarchItemModel mTag;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MarchTagsItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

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
            case 65:
                setTag((com.lorrirex.nissaniov.model.MarchItemModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTag(com.lorrirex.nissaniov.model.MarchItemModel Tag) {
        // The variable is observable itself: its property changes rebind this row.
        updateRegistration(0, Tag);
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A change of the whole object (0) or of a property the layout reads.
                if (fieldId == 0 || fieldId == 8) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        com.lorrirex.nissaniov.model.MarchItemModel tag = mTag;
        java.lang.String tagTag = null;
        boolean tagChoose = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (tag != null) {
                tagTag = tag.getTag();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (tag != null) {
                tagChoose = tag.isChoose();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, tagTag);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setSelected(tagChoose);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.lorrirex.nissaniov.model.MarchItemModel tag = mTag;
                if (tag != null) {
                    tag.check(tag.getTag());
                }
                break;
            }
        }
    }

    public static MarchTagsItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of march_tags_item_layout carries this tag; any other view is refused.
        if (!"layout/march_tags_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarchTagsItemLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): everything
    flag mapping end*/
}
