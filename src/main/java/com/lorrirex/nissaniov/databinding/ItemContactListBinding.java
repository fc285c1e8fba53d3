/*
 * Binds one contact row to a ContactListItemViewModel: the bean it exposes supplies the contact
 * name and a showX value that decides whether the option icon is visible. The view model is
 * registered as observed local field 0, so its property-change events reach onFieldChange, set
 * dirty bits and schedule a rebind. executeBindings copies and clears mDirtyFlags under the lock,
 * reads the bean and writes text and visibility, and it attaches the click listener only on a full
 * refresh. Tapping the option icon calls itemOnClick on the current view model through mCallback5.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;

public class ItemContactListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_select_contact_head has an id but no expression; mapBindings puts it in slot 3, after
        // the three bound views.
        sViewsWithIds.put(R.id.iv_select_contact_head, 3);
    }
    // views
    public final com.lorrirex.nissaniov.widget.CircleImageView ivSelectContactHead;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView tvContactName;
    private final android.widget.ImageView ivContactOption;
    // variables
    private com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel mContactListItemViewModel;
    /**
     * Bit 0x1 is set when the view model is replaced or reports field 0, 0x2 when it reports field
     * 10, and 0x4 on a full refresh from invalidateAll; all three feed the same bindings, so mask
     * 0x7 tests them together.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback5;


    public ItemContactListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the view model, which matches registration index 0 in
        // setContactListItemViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelectContactHead = (com.lorrirex.nissaniov.widget.CircleImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactName = (android.widget.TextView) bindings[1];
        this.tvContactName.setTag(null);
        this.ivContactOption = (android.widget.ImageView) bindings[2];
        this.ivContactOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces pending 0x1 or 0x2 bits, but 0x4 alone already makes
                // executeBindings refresh the text, the visibility and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 11, so the caller can tell this layout does not declare that
     * variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 11 :
                setContactListItemViewModel((com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setContactListItemViewModel(com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel ContactListItemViewModel) {
        // updateRegistration stops listening to the previous view model and starts listening to
        // the new one, so a replaced model no longer triggers rebinds of this row.
        updateRegistration(0, ContactListItemViewModel);
        this.mContactListItemViewModel = ContactListItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel getContactListItemViewModel() {
        return mContactListItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactListItemViewModel((com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Fields 0 and 10 each set their own bit and return true so a rebind is scheduled; any other
     * field id returns false and the views stay as they are.
     */
    private boolean onChangeContactListItemViewModel(com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel ContactListItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives mid-binding
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactListItemViewModelContactListItemBeanContactName = null;
        boolean contactListItemViewModelContactListItemBeanShowXEqualsInt1 = false;
        com.lorrirex.nissaniov.model.bean.ContactListItemBean contactListItemViewModelContactListItemBean = null;
        int contactListItemViewModelContactListItemBeanShowX = 0;
        int ivContactOptionVisibility = 0;
        com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel contactListItemViewModel = mContactListItemViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // The chain stops at the first null: a null view model or a null bean leaves the
                // name null and showX at 0, so the option icon ends GONE.
                if (contactListItemViewModel != null) {
                    // read contactListItemViewModel.contactListItemBean
                    contactListItemViewModelContactListItemBean = contactListItemViewModel.getContactListItemBean();
                }


                if (contactListItemViewModelContactListItemBean != null) {
                    // read contactListItemViewModel.contactListItemBean.contactName
                    contactListItemViewModelContactListItemBeanContactName = contactListItemViewModelContactListItemBean.getContactName();
                    // read contactListItemViewModel.contactListItemBean.showX
                    contactListItemViewModelContactListItemBeanShowX = contactListItemViewModelContactListItemBean.getShowX();
                }


                // read (contactListItemViewModel.contactListItemBean.showX) == (1)
                contactListItemViewModelContactListItemBeanShowXEqualsInt1 = (contactListItemViewModelContactListItemBeanShowX) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(contactListItemViewModelContactListItemBeanShowXEqualsInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read contactListItemViewModelContactListItemBeanShowX == 1 ? View.VISIBLE : View.GONE
                ivContactOptionVisibility = ((contactListItemViewModelContactListItemBeanShowXEqualsInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name and the visibility are always written together, because every bit in mask
            // 0x7 requires both values to be recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, contactListItemViewModelContactListItemBeanContactName);
            this.ivContactOption.setVisibility(ivContactOptionVisibility);
        }
        // Only a full refresh attaches the listener, since mCallback5 never changes after the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivContactOption.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // contactListItemViewModel
        com.lorrirex.nissaniov.viewmodel.set.ContactListItemViewModel contactListItemViewModel = mContactListItemViewModel;
        // contactListItemViewModel != null
        boolean contactListItemViewModelJavaLangObjectNull = false;



        // The view model is read once into a local; when it is null, the tap does nothing.
        contactListItemViewModelJavaLangObjectNull = (contactListItemViewModel) != (null);
        if (contactListItemViewModelJavaLangObjectNull) {




            contactListItemViewModel.itemOnClick();
        }
    }
    public static ItemContactListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot has its usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemContactListBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.item_contact_list, root, attachToRoot, bindingComponent);
    }
    public static ItemContactListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through the tag check in bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.item_contact_list, null, false), bindingComponent);
    }
    public static ItemContactListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not the one that item_contact_list gives its root is rejected with
        // a RuntimeException that names the tag found.
        if (!"layout/item_contact_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactListBinding(bindingComponent, view);
    }
}
