/*
 * Shows one HistoryMarchItem in a row of five text views and sends taps on the delete view to the
 * item's delete method. setItem sets dirty bit 0x1 and the constructor's invalidateAll sets 0x2.
 * executeBindings copies and clears these bits, rereads every getter of the item when either bit
 * is set, and attaches the delete listener only on the 0x2 pass. Nothing inside the item is
 * observed, so a changed item shows up only after setItem or invalidateAll is called again.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.item.HistoryMarchItem;

public class HistoryMarchItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView tvMonth;
    private final TextView tvAddress;
    private final TextView tvTime;
    private final TextView tvRemark;
    private final TextView tvDelete;
    private final View.OnClickListener mDeleteCallback;
    private HistoryMarchItem mItem;
    private long mDirtyFlags = -1L;

    public HistoryMarchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange never receives anything to act on.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five text views at 1 to 5, found by their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMonth = (TextView) bindings[1];
        this.tvMonth.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvRemark = (TextView) bindings[4];
        this.tvRemark.setTag(null);
        this.tvDelete = (TextView) bindings[5];
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the next pass both rebind the texts (mask 0x3) and attach the delete
            // listener.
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
            // Id 32 is taken as the item. Any other id returns false, so the caller can offer the
            // variable elsewhere.
            case 32:
                setItem((HistoryMarchItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(HistoryMarchItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread every getter of the item, but does not touch the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item variable has changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public HistoryMarchItem getItem() {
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
        // Copied and cleared under the lock, so a setItem that arrives during the pass sets the
        // bit again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        java.lang.String itemRemark = null;
        java.lang.String itemMonth = null;
        int itemShowMonth = 0;
        java.lang.String itemAddress = null;
        com.lorrirex.nissaniov.item.HistoryMarchItem item = mItem;

        // Either bit rereads all five values together, because nothing tracks which single value
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the texts become null and the visibility stays 0.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.month
                    itemMonth = item.getMonth();
                    // read item.showMonth
                    itemShowMonth = item.isShowMonth();
                    // read item.address
                    itemAddress = item.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMonth, itemMonth);
            // The int from isShowMonth is passed straight to setVisibility, so it must be one of
            // View.VISIBLE, INVISIBLE or GONE. A null item leaves it at 0, which is View.VISIBLE.
            this.tvMonth.setVisibility(itemShowMonth);
            TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            TextViewBindingAdapter.setText(this.tvTime, itemTime);
            TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
        }
        // The listener never changes, so it is attached only on an invalidate pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDelete.setOnClickListener(mDeleteCallback);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.lorrirex.nissaniov.item.HistoryMarchItem item = mItem;


        // mItem is read once into a local, so the check and the call use the same item. With no
        // item set, the tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.delete();
        }
    }

    public static HistoryMarchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HistoryMarchItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through the library's layout inflation, which creates this binding for the inflated
        // root.
        return (HistoryMarchItemBinding) android.databinding.DataBindingUtil.<HistoryMarchItemBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.history_march_item, root, attachToRoot, bindingComponent);
    }

    public static HistoryMarchItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HistoryMarchItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.history_march_item, null, false), bindingComponent);
    }

    public static HistoryMarchItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HistoryMarchItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise an exception is thrown before any view
        // is cast into the wrong field.
        if (!"layout/history_march_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryMarchItemBinding(bindingComponent, view);
    }
}
