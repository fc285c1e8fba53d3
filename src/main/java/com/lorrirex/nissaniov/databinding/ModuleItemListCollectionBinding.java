/*
 * Binds a swipeable list row to two variables, an AddressBean item and a Number, and writes two
 * texts. One text is a title made of the number followed by the item title; the other joins a
 * fixed prefix, the distance and the address. Each setter raises its own dirty bit and requests a
 * rebind, and executeBindings snapshots the bits under the lock and rewrites only the texts whose
 * inputs changed. The delete and send-to-car views are exposed as fields but receive no data here.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.bean.Number;

public class ModuleItemListCollectionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_send_to_car, 4);
    }

    private AddressBean mItem;
    private Number mNumber;
    /**
     * Bits: 0x1 item, 0x2 number, 0x4 full invalidation; -1 sets all of them until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SwipeLayout swipe;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDistanceAndAddress;
    @NonNull
    public final TextView tvSendToCar;
    @NonNull
    public final TextView tvTitle;

    public ModuleItemListCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the SwipeLayout root, 1 the title, 2 the distance line, 3 delete and 4
        // send-to-car.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.swipe = (SwipeLayout) bindings[0];
        this.swipe.setTag(null);
        this.tvDelete = (TextView) bindings[3];
        this.tvDistanceAndAddress = (TextView) bindings[2];
        this.tvDistanceAndAddress.setTag(null);
        this.tvSendToCar = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 remains, and both masks 0x5 and 0x7 include it, so every text is
                // rewritten.
                mDirtyFlags = 0x4l;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 32 goes to setItem and 51 to setNumber, each cast to its type; any other id
            // returns false and changes nothing.
            case 32 :
                setItem((AddressBean) variable);
                break;
            case 51 :
                setNumber((Number) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AddressBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public AddressBean getItem() {
        return mItem;
    }
    /**
     * Changing only the number sets 0x2, which refreshes the title but leaves the distance line
     * alone.
     */
    public void setNumber(@Nullable Number Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public Number getNumber() {
        return mNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDistance = null;
        java.lang.String NumberNumberItemTitle = null;
        java.lang.String ItemTitle = null;
        java.lang.String ItemAddress = null;
        com.lorrirex.nissaniov.model.bean.AddressBean item = mItem;
        java.lang.String stringDistanceAndAddress = null;
        com.lorrirex.nissaniov.locationrebuild.bean.Number number = mNumber;

        // Mask 0x5 means the item changed or everything was invalidated; the distance line depends
        // on the item alone, so a Number change skips it.
        if ((dirtyFlags & 0x5l) != 0) {



                if (item != null) {
                    // read Item.distance
                    ItemDistance = item.getDistance();
                    // read Item.address
                    ItemAddress = item.getAddress();
                }


                // String concatenation turns null into the text "null": a null item gives the
                // prefix followed by "null | null", while distance "2km" and address "Main St"
                // give the prefix followed by "2km | Main St".
                stringDistanceAndAddress = "\u8ddd\u60a8" + ItemDistance + " | " + ItemAddress;
        }
        // Mask 0x7 matches any bit, since the title depends on both variables.
        if ((dirtyFlags & 0x7l) != 0) {



                if (item != null) {
                    // read Item.title
                    ItemTitle = item.getTitle();
                }
                if (number != null) {
                    // read Number.number
                    NumberNumberItemTitle = number.number;
                }


                // read Number.number+Item.title
                NumberNumberItemTitle = NumberNumberItemTitle + ItemTitle;
        }
        if ((dirtyFlags & 0x5l) != 0) {

            TextViewBindingAdapter.setText(this.tvDistanceAndAddress, stringDistanceAndAddress);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, NumberNumberItemTitle);
        }
    }
    @NonNull
    public static ModuleItemListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleItemListCollectionBinding)DataBindingUtil.<ModuleItemListCollectionBinding>inflate(inflater, R.layout.module_item_list_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleItemListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemListCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing the binding.
        return bind(inflater.inflate(R.layout.module_item_list_collection, null, false), bindingComponent);
    }
    @NonNull
    public static ModuleItemListCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemListCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, null included, throws a RuntimeException
        // quoting that tag.
        if (!"layout/module_item_list_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleItemListCollectionBinding(bindingComponent, view);
    }
}
