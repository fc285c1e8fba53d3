/*
 * Binds one address-search row layout to an AddressBean, copying its title, address, distance and
 * isSlur flag into the row's views. Calling setItem or invalidateAll raises a dirty bit and
 * requests a rebind, and the copying happens later in executeBindings. The dirty bits live in
 * mDirtyFlags and are read and cleared under the object's lock, so a change made while a pass runs
 * is kept for the next pass. Instances come from the static inflate and bind methods, and bind
 * refuses a root view whose tag does not name this layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.AddressBean;

public class ModuleItemAddressSearchBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root, 8);
    }

    private AddressBean mItem;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvExactAddress;
    @NonNull
    public final TextView tvRoughAddress;
    @NonNull
    public final TextView tvSend2car;

    public ModuleItemAddressSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 to 8, one per view the layout exposes; each cast below relies on
        // its index holding the widget type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Views reached by tag have that tag cleared once mapped; llRoot, found by id, keeps its
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvExactAddress = (TextView) bindings[6];
        this.tvExactAddress.setTag(null);
        this.tvRoughAddress = (TextView) bindings[2];
        this.tvRoughAddress.setTag(null);
        this.tvSend2car = (TextView) bindings[7];
        this.tvSend2car.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first pass that
        // fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidation bit remains;
                // executeBindings tests mask 0x3, so this bit alone still refreshes every view.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending item change, means the views are out of date until
            // executeBindings clears the flags.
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
            // Only variable id 32 is accepted and cast to AddressBean, so a value of another type
            // throws ClassCastException; any other id leaves the binding unchanged and returns
            // false.
            case 32 :
                setItem((AddressBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without reading it; its fields reach the views only in the next
     * executeBindings, so later edits inside the bean show only after another setItem or
     * invalidateAll.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setItem arriving after this point sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDistance = null;
        java.lang.String ItemTitle = null;
        java.lang.String ItemAddress = null;
        boolean ItemIsSlur = false;
        Drawable ItemIsSlurDrawable = null;
        boolean TempItemDistanceNull = false;
        int ItemIsSlurViewGONEViewVISIBLE = 0;
        int ItemDistanceNullViewGONEViewVISIBLE = 0;
        boolean TempItemAddressNull = false;
        int ItemAddressNullViewGONEViewVISIBLE = 0;
        int ItemIsSlurDrawableId = 0;
        AddressBean item = mItem;

        // Mask 0x3 is hit after either setItem or invalidateAll, so all seven bound views are
        // refreshed together.
        if ((dirtyFlags & 0x3l) != 0) {



                // With a null item every value keeps its default: isSlur false and distance and
                // address null. Traced through, the icon becomes location_location, tvSend2car
                // stays VISIBLE, and both mboundView5 and mboundView3 become GONE.
                if (item != null) {
                    // read Item.distance
                    ItemDistance = item.getDistance();
                    // read Item.title
                    ItemTitle = item.getTitle();
                    // read Item.address
                    ItemAddress = item.getAddress();
                    // read Item.isSlur
                    ItemIsSlur = item.isSlur();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(ItemIsSlur) {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x80l;
                }
                else {
                        dirtyFlags |= 0x4l;
                        dirtyFlags |= 0x40l;
                }
            }


                // read ItemIsSlur ? R.drawable.location_record_search : R.drawable.location_location
                ItemIsSlurDrawableId = ItemIsSlur ? R.drawable.location_record_search : R.drawable.location_location;
                // isSlur true picks location_record_search and hides tvSend2car; false picks
                // location_location and shows it.
                ItemIsSlurDrawable = getDrawableFromResource(mboundView1, ItemIsSlurDrawableId);
                // read ItemIsSlur ? View.GONE : View.VISIBLE
                ItemIsSlurViewGONEViewVISIBLE = ItemIsSlur ? View.GONE : View.VISIBLE;

            // read (ItemDistance) == (null)
            TempItemDistanceNull = (ItemDistance) == (null);
                // read (ItemAddress) == (null)
                TempItemAddressNull = (ItemAddress) == (null);
            if((dirtyFlags & 0x3l) != 0) {
                if(TempItemDistanceNull) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x10l;
                }
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(TempItemAddressNull) {
                        dirtyFlags |= 0x200l;
                }
                else {
                        dirtyFlags |= 0x100l;
                }
            }


                // read (ItemDistance) == (null) ? View.GONE : View.VISIBLE
                ItemDistanceNullViewGONEViewVISIBLE = TempItemDistanceNull ? View.GONE : View.VISIBLE;
                // read (ItemAddress) == (null) ? View.GONE : View.VISIBLE
                ItemAddressNullViewGONEViewVISIBLE = TempItemAddressNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The chosen drawable is applied as the ImageView's background, not its image source.
            ViewBindingAdapter.setBackground(this.mboundView1, ItemIsSlurDrawable);
            // The address container is hidden only when address is null; an empty string still
            // leaves it visible.
            this.mboundView3.setVisibility(ItemAddressNullViewGONEViewVISIBLE);
            // The distance text goes into mboundView4, while the null check on distance sets the
            // visibility of a different view, mboundView5.
            TextViewBindingAdapter.setText(this.mboundView4, ItemDistance);
            this.mboundView5.setVisibility(ItemDistanceNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvExactAddress, ItemAddress);
            // tvRoughAddress shows the bean's title and tvExactAddress its address.
            TextViewBindingAdapter.setText(this.tvRoughAddress, ItemTitle);
            this.tvSend2car.setVisibility(ItemIsSlurViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static ModuleItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding built for it.
        return (ModuleItemAddressSearchBinding)DataBindingUtil.<ModuleItemAddressSearchBinding>inflate(inflater, R.layout.module_item_address_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemAddressSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root view to bind for the tag check.
        return bind(inflater.inflate(R.layout.module_item_address_search, null, false), bindingComponent);
    }
    @NonNull
    public static ModuleItemAddressSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemAddressSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker; any other tag, null included,
        // throws a RuntimeException that quotes it.
        if (!"layout/module_item_address_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleItemAddressSearchBinding(bindingComponent, view);
    }
}
