/*
 * Binds one favourite-address row inside a SwipeMenuView. The row gets an icon, address and detail
 * texts, and a row click listener from a FavoriteAddressItem, and taps on the delete text call the
 * item's deleteAddr. setItem sets flag 0 and requests a rebind, and executeBindings then reads the
 * item's four getters once per pass. The delete tap goes through a fixed callback that reads mItem
 * only when clicked, so it is attached only on a full invalidate. Changes made inside the item are
 * not observed; they appear only after setItem or invalidateAll runs again.
 */
package com.lorrirex.nissaniov.databinding;

import com.lorrirex.nissaniov.R;

public class FavoriteAddressItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.lorrirex.library.widget.SwipeMenuView swipeMenuView;
    /**
     * Row body; its click listener comes from the item.
     */
    private final android.widget.LinearLayout container;
    /**
     * Shows the Drawable returned by item.getResId().
     */
    private final android.widget.ImageView imageView;
    private final android.widget.TextView tvAddress;
    private final android.widget.TextView tvDetail;
    /**
     * Delete action, wired to mCallback1 and not to the item's listener.
     */
    private final android.widget.TextView tvDelete;
    // variables
    private com.lorrirex.nissaniov.item.FavoriteAddressItem mItem;
    // listeners
    private OnClickListenerImpl mItemOnClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Forwards clicks with source id 1 to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public FavoriteAddressItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observable slots: item getters are read directly and never watched.
        super(bindingComponent, root, 0);
        // Six views are collected: the swipe root at index 0 and the children at indices 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.swipeMenuView = (com.lorrirex.library.widget.SwipeMenuView) bindings[0];
        this.swipeMenuView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[4];
        this.tvDetail.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[5];
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. It satisfies both the 0x3 mask and the 0x2 mask, so the first
                // pass binds the item data and also the delete listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            // 32 is the id for the item; any other id returns false.
            case 32 :
                setItem((com.lorrirex.nissaniov.item.FavoriteAddressItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.lorrirex.nissaniov.item.FavoriteAddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only 0x1, so the delete listener (0x2) is not reattached. It does not need to
            // be, because the callback reads mItem at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.item.FavoriteAddressItem getItem() {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDetail = null;
        com.lorrirex.nissaniov.item.FavoriteAddressItem item = mItem;
        android.graphics.drawable.Drawable itemResId = null;
        android.view.View.OnClickListener itemOnClickListenerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String itemAddress = null;
        android.view.View.OnClickListener itemOnClickListener = null;

        // 0x3 means either the item changed or a full invalidate was requested.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, all four locals stay null, so the texts and image are cleared and
            // the container loses its click listener.
            if (item != null) {
                // read item.detail
                itemDetail = item.getDetail();
                // read item.resId
                itemResId = item.getResId();
                // read item.address
                itemAddress = item.getAddress();
                // read item.onClickListener
                itemOnClickListener = item.getOnClickListener();
            }


            if (itemOnClickListener != null) {
                // The cached wrapper is created only once and is then reused.
                itemOnClickListenerOnClickAndroidViewViewOnClickListener = (mItemOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickListenerOnClickAndroidViewViewOnClickListener;
                // setValue returns null for a null listener, so the container then gets null
                // instead of a wrapper with no target.
                itemOnClickListenerOnClickAndroidViewViewOnClickListener = ((OnClickListenerImpl) itemOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(itemOnClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(itemOnClickListenerOnClickAndroidViewViewOnClickListener);
            // itemResId holds the Drawable from getResId, passed as is to the ImageView.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, itemResId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, itemDetail);
        }
        // Only a full invalidate sets 0x2, so the delete listener is attached once and left in
        // place after that.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvDelete.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null listener, so an attached wrapper
            // always has a target here.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean itemJavaLangObjectNull = false;
        // mItem is read at click time, so the latest item set on the binding receives the delete
        // call.
        com.lorrirex.nissaniov.item.FavoriteAddressItem item = mItem;


        itemJavaLangObjectNull = (item) != (null);
        // sourceId is not checked because mCallback1 is the only callback. With no item set, a tap
        // does nothing.
        if (itemJavaLangObjectNull) {


            item.deleteAddr();
        }
    }

    public static FavoriteAddressItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FavoriteAddressItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FavoriteAddressItemBinding)android.databinding.DataBindingUtil.<FavoriteAddressItemBinding>inflate(inflater, R.layout.favorite_address_item, root, attachToRoot, bindingComponent);
    }
    public static FavoriteAddressItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FavoriteAddressItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind validates the tag.
        return bind(inflater.inflate(R.layout.favorite_address_item, null, false), bindingComponent);
    }
    public static FavoriteAddressItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FavoriteAddressItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag causes a RuntimeException instead of a binding.
        if (!"layout/favorite_address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FavoriteAddressItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
