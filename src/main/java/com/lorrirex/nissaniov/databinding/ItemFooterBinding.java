/*
 * Binds a FooterItem to a two-view row. The item's title goes into the TextView and its click
 * listener goes onto the root LinearLayout, while a click on the TextView calls the item's
 * clearCache. setItem and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes values to the views.
 * The item is not registered for change notification, so edits to its title or listener reach the
 * views only after setItem is called again or the binding is invalidated.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.item.FooterItem;

/**
 * Implements the library click Listener so that mCallback1 can route clicks back into
 * _internalCallbackOnClick along with its source id.
 */
public class ItemFooterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private FooterItem mItem;
    // listeners
    private OnClickListenerImpl mItemOnClickListener;
    /**
     * Created once in the constructor with source id 1, and attached to the TextView only by a
     * pass that sees bit 0x2.
     */
    private final View.OnClickListener mCallback1;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter running during this
        // pass sets fresh bits for another pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.lorrirex.nissaniov.item.FooterItem item = mItem;
        android.view.View.OnClickListener itemOnClickListener = null;
        android.view.View.OnClickListener itemOnClickListenerAndroidDatabindingGeneratedCallbackOnClickListenerNull = null;

        // Bit 0x1 (item set) and bit 0x2 (full invalidation) both require re-reading the item.
        // With a null item the title and listener stay null, so the text is cleared and the root
        // loses its click handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.onClickListener
                    itemOnClickListener = item.getOnClickListener();
                }


                // The wrapper in mItemOnClickListener is created lazily on the first non-null
                // listener and reused afterwards. setValue returns that wrapper for a non-null
                // listener, so the root always gets the shared wrapper and not the item's own
                // listener object.
                if (itemOnClickListener != null) {
                    // read (item.onClickListener != null) ? item.onClickListener::onClick : null
                    itemOnClickListenerAndroidDatabindingGeneratedCallbackOnClickListenerNull = ((itemOnClickListener != null) ? ((mItemOnClickListener == null) ? (mItemOnClickListener = new OnClickListenerImpl()) : mItemOnClickListener).setValue(itemOnClickListener) : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(itemOnClickListenerAndroidDatabindingGeneratedCallbackOnClickListenerNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
        // Only invalidateAll sets 0x2, so setItem alone never re-attaches the TextView callback.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can be passed straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to whichever listener the latest bind stored, so a later setItem with a
            // new listener changes what this same wrapper does.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 2 bound views into an array. No views are looked up by id here
        // because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, but this call replaces it with 0x2. The first
        // pass therefore attaches mCallback1 and reads the still-null item, which sets the text to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings re-read
                // the item and set both views.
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
        boolean variableSet = true;
            // 32 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
            // false, so the caller can tell that the variable is not part of this layout.
            if (32 == variableId) {
                setItem((com.lorrirex.nissaniov.item.FooterItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(FooterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change on the next executeBindings pass, not during this call.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public FooterItem getItem() {
        return mItem;
    }

    public static ItemFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemFooterBinding)android.databinding.DataBindingUtil.<ItemFooterBinding>inflate(inflater, R.layout.item_footer, root, attachToRoot, bindingComponent);
    }
    public static ItemFooterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFooterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_footer, null, false), bindingComponent);
    }
    public static ItemFooterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFooterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted. Any other view, including one
        // with a null tag, fails here with a RuntimeException.
        if (!"layout/item_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFooterBinding(bindingComponent, view);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item
        com.lorrirex.nissaniov.item.FooterItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // A click before any item is set, or after setItem(null), is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.clearCache();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field ids can arrive here and
        // every call reports the change as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // flag mapping
        // flag 0 (0x1L): item
        // flag 1 (0x2L): null
        // end
}
