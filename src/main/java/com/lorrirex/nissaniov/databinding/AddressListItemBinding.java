/*
 * Binds one address list row: a LinearLayout root, a catalog TextView showing the bean's sort
 * letters and a title TextView showing its name. The row observes the AddressListItemViewModel
 * itself, so its property change notifications mark the binding dirty and refresh both texts. A
 * click on the root goes through mCallback244 to _internalCallbackOnClick, which calls itemOnClick
 * on the current view model.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.AddressListItemBean;
import com.lorrirex.nissaniov.viewmodel.set.AddressListItemViewModel;

public class AddressListItemBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView catalog;
    public final TextView title;
    private AddressListItemViewModel mAddressListItemViewModel;
    /**
     * Bit layout: 0x1 view model replaced or all of its properties changed, 0x2 property id 3
     * changed, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached on the first full pass. The 1 passed to it
     * comes back as sourceId on each click.
     */
    private final View.OnClickListener mCallback244;

    public AddressListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observer slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        // With no includes and no id lookups, the 3 views are found by binding index: 0 is the
        // root, 1 is catalog and 2 is title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.catalog = (TextView) bindings[1];
        this.catalog.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback244 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks of executeBindings, so it refreshes the texts and
                // attaches the click listener.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        switch (variableId) {
            case 4 :
                setAddressListItemViewModel((AddressListItemViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAddressListItemViewModel(AddressListItemViewModel AddressListItemViewModel) {
        // Registering before storing moves the property listener from the old view model to the
        // new one. A null argument only unregisters.
        updateRegistration(0, AddressListItemViewModel);
        mAddressListItemViewModel = AddressListItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public AddressListItemViewModel getAddressListItemViewModel() {
        return mAddressListItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressListItemViewModel((AddressListItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressListItemViewModel(AddressListItemViewModel AddressListItemViewModel, int fieldId) {
        // fieldId 0 marks a full change and 3 marks one named property. Both lead to the texts
        // being rebound, while any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressListItemViewModelAddressListItemBeanSortLetters = null;
        AddressListItemViewModel addressListItemViewModel = mAddressListItemViewModel;
        String addressListItemViewModelAddressListItemBeanName = null;
        AddressListItemBean addressListItemViewModelAddressListItemBean = null;

        // Mask 0x7 covers every bit, so any dirty state reads the bean again. A null view model or
        // null bean leaves both strings null, which clears both TextViews.
        if ((dirtyFlags & 0x7L) != 0) {

                if (addressListItemViewModel != null) {
                    addressListItemViewModelAddressListItemBean = addressListItemViewModel.getAddressListItemBean();
                }

            if (addressListItemViewModelAddressListItemBean != null) {
                addressListItemViewModelAddressListItemBeanSortLetters = addressListItemViewModelAddressListItemBean.getSortLetters();
                addressListItemViewModelAddressListItemBeanName = addressListItemViewModelAddressListItemBean.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.catalog, addressListItemViewModelAddressListItemBeanSortLetters);
            TextViewBindingAdapter.setText(this.title, addressListItemViewModelAddressListItemBeanName);
        }
        // The listener is set only on full invalidation. It looks up the view model at click time,
        // so it needs no rebinding when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback244);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The view model is read once into a local, so a setter running concurrently cannot change
        // it between the null check and the call. sourceId is not checked, and a click with no
        // view model set does nothing.
        AddressListItemViewModel addressListItemViewModel = mAddressListItemViewModel;
        // localize variables for thread safety
        boolean addressListItemViewModelJavaLangObjectNull = false;
        addressListItemViewModelJavaLangObjectNull = (addressListItemViewModel) != (null);
        if (addressListItemViewModelJavaLangObjectNull) {

            addressListItemViewModel.itemOnClick();
        }
    }
    public static AddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AddressListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AddressListItemBinding)DataBindingUtil.<AddressListItemBinding>inflate(inflater, R.layout.address_list_item, root, attachToRoot, bindingComponent);
    }
    public static AddressListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AddressListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.address_list_item, null, false), bindingComponent);
    }
    public static AddressListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from another layout is rejected with a
        // RuntimeException.
        if (!"layout/address_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressListItemBinding(bindingComponent, view);
    }
}
