/*
 * Binds one dealer row: each pass reads image, short name, address and distance from the current
 * DlrBean, hands the image to the activity's static loadImage and the other three to text views,
 * while one click callback on the phone text calls the activity's callPhone with the dealer's
 * phone. Two variables feed it, the row item and the activity; the dirty mask has bit 0x1 for the
 * item, 0x2 for the activity and 0x4 for a full rebind. The activity is read only when the phone
 * text is tapped, so item and activity can be set in either order before a tap.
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
 * Binding for one dealer row of the special store list: image, short name, address and distance
 * from the dealer; the phone text calls the dealer through the store activity.
 */
public class ListItemSpeciallStoreBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse.DlrBean mItem;
    private com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity mMContext;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemSpeciallStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 the row, 1 the image, 2 to 4 the name, address and distance texts, 5 the
        // phone text that gets the click callback.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit; it overwrites any pending item or activity bits, and a
            // full pass redoes all the work those bits would trigger.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 32 and 34 are the ones setItem and setMContext pass to notifyPropertyChanged; an
            // argument of the wrong type makes the cast throw ClassCastException.
            case 32:
                setItem((com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse.DlrBean) variable);
                break;
            case 34:
                setMContext((com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse.DlrBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Returns the item last set, or null before any setItem.
     */
    public com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse.DlrBean getItem() {
        return mItem;
    }

    public void setMContext(com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity MContext) {
        this.mMContext = MContext;
        synchronized (this) {
            // Bit 0x2 is tested by no step of executeBindings: 0x2 & 0x5 and 0x2 & 0x4 are both 0,
            // so a pass after only this call redraws nothing, and the new activity is used from
            // the next tap on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity getMContext() {
        return mMContext;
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
        com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse.DlrBean item = mItem;
        com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity mContext = mMContext;
        java.lang.String itemImages = null;
        java.lang.String itemDlrShortName = null;
        java.lang.String itemAddress = null;
        java.lang.String itemDistance = null;

        // 0x5 is the item bit plus the full-rebind bit. Example: after setItem alone the mask is
        // 0x1, 0x1 & 0x5 = 0x1, so all four values are read again; with a null item they all stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemImages = item.getImages();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemDlrShortName = item.getDlrShortName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemAddress = item.getAddress();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemDistance = item.getDistance();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Called whatever the value, so loadImage receives null whenever the item is null or
            // its getImages returns null.
            com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity.loadImage(this.mboundView1, itemImages);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDlrShortName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDistance);
        }
        // Only a full pass reaches this: after setItem alone 0x1 & 0x4 = 0 and the listener set
        // earlier stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity mContext = mMContext;
                com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse.DlrBean item = mItem;
                // Both must be set or the tap is ignored; the phone number is read at tap time,
                // not taken from the last pass.
                if (mContext != null && item != null) {
                    mContext.callPhone(item.getPhone());
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and goes through DataBindingUtil with the given parent.
     */
    public static ListItemSpeciallStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSpeciallStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemSpeciallStoreBinding) DataBindingUtil.<ListItemSpeciallStoreBinding>inflate(inflater, R.layout.list_item_speciall_store, root, attachToRoot, bindingComponent);
    }

    public static ListItemSpeciallStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSpeciallStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then bind rejects the view if its root lacks
        // the expected layout tag.
        return bind(inflater.inflate(R.layout.list_item_speciall_store, null, false), bindingComponent);
    }

    public static ListItemSpeciallStoreBinding bind(View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSpeciallStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of list_item_speciall_store carries this tag; any other view is refused.
        if (!"layout/list_item_speciall_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSpeciallStoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): mContext
        flag 2 (0x4L): everything
    flag mapping end*/
}
