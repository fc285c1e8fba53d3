/*
 * Keeps one list row's views in step with a Maintenance4sStoreModel and routes the row's taps to a
 * Maintenance4sStoreAdapter, using the Android data binding library. The constructor collects the
 * views from the inflated layout once, wires three click callbacks and marks everything dirty.
 * After that, setters and model property changes set bits in mDirtyFlags and ask for a rebind.
 * When the library runs executeBindings, it reads and clears those bits under the same lock and
 * updates only the views whose bits are set. Clicks read the adapter and model fields at tap time,
 * so they always see whatever was set last.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.maiintenance.Maintenance4sStoreAdapter;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreModel;

/**
 * Implements the click listener interface so the three OnClickListener instances below can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ItemMaintenance4sBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the array mapBindings
     * returns, so those views (indexes 11 and 12) are still reachable as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_name_lly, 11);
        sViewsWithIds.put(R.id.order_phone, 12);
    }
    // views
    public final FrameLayout categoryFly;
    public final ImageView image4s;
    public final FrameLayout layoutCallPhone;
    /**
     * The root, layoutOrder, itemCategoryName and layoutStore are private, so only this class can
     * reach them; the public views are exposed for callers.
     */
    private final android.widget.LinearLayout rootLayout;
    private final FrameLayout layoutOrder;
    private final TextView itemCategoryName;
    private final RelativeLayout layoutStore;
    public final TextView orderPhone;
    public final TextView storeAddress;
    public final TextView storeName;
    public final LinearLayout storeNameLly;
    public final TextView tvDistance;
    public final TextView tvYouhui;
    // variables
    private Maintenance4sStoreAdapter mMaintenance4sStoreAdapter;
    /**
     * Held so executeBindings and the click handlers read the latest model; it is also observed
     * through registration slot 0.
     */
    private Maintenance4sStoreModel mMaintenance4sStoreModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback99;
    /**
     * Each listener carries a source id (mCallback96 is 1, mCallback98 is 2, mCallback99 is 3),
     * and _internalCallbackOnClick switches on that id, so one method serves all three clickable
     * areas.
     */
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback98;

    public ItemMaintenance4sBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable locals this binding tracks; only the model uses one,
        // in slot 0.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns 13 slots, indexed by each view's binding tag
        // or, for indexes 11 and 12, by the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.categoryFly = (FrameLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.categoryFly.setTag(null);
        this.image4s = (ImageView) bindings[4];
        this.image4s.setTag(null);
        this.layoutCallPhone = (FrameLayout) bindings[9];
        this.layoutCallPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutOrder = (FrameLayout) bindings[10];
        this.layoutOrder.setTag(null);
        this.itemCategoryName = (TextView) bindings[2];
        this.itemCategoryName.setTag(null);
        this.layoutStore = (RelativeLayout) bindings[3];
        this.layoutStore.setTag(null);
        // orderPhone and storeNameLly were found by id, so they carry no binding tag to clear.
        this.orderPhone = (TextView) bindings[12];
        this.storeAddress = (TextView) bindings[7];
        this.storeAddress.setTag(null);
        this.storeName = (TextView) bindings[5];
        this.storeName.setTag(null);
        this.storeNameLly = (LinearLayout) bindings[11];
        this.tvDistance = (TextView) bindings[6];
        this.tvDistance.setTag(null);
        this.tvYouhui = (TextView) bindings[8];
        this.tvYouhui.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 3);
        mCallback96 = new OnClickListener(this, 1);
        mCallback98 = new OnClickListener(this, 2);
        // Must run after the callbacks exist: it sets 0x200, and only that bit makes
        // executeBindings attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x200, the full-refresh bit, which every mask in
                // executeBindings includes, so the next pass rebinds every view and listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or property change has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 35 and 36 are the only variable ids accepted here; any other id returns false,
            // so the caller knows the variable does not belong to this binding.
            if (35 == variableId) {
                setMaintenance4sStoreAdapter((Maintenance4sStoreAdapter) variable);
            }
            else if (36 == variableId) {
                setMaintenance4sStoreModel((Maintenance4sStoreModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setMaintenance4sStoreAdapter(Maintenance4sStoreAdapter MaintenanceStoreAdapter) {
        this.mMaintenance4sStoreAdapter = MaintenanceStoreAdapter;
        synchronized(this) {
            // Bit 0x2 is not part of the 0x3fd mask in executeBindings, so a new adapter changes
            // no view; the adapter is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public Maintenance4sStoreAdapter getMaintenance4sStoreAdapter() {
        return mMaintenance4sStoreAdapter;
    }

    public void setMaintenance4sStoreModel(Maintenance4sStoreModel Maintenance4sStoreModel) {
        // Moves observation slot 0 from the previous model to this one, so property changes on the
        // new model reach onFieldChange as localFieldId 0 and the old model stops triggering
        // rebinds.
        updateRegistration(0, Maintenance4sStoreModel);
        this.mMaintenance4sStoreModel = Maintenance4sStoreModel;
        synchronized(this) {
            // Bit 0x1 is part of every model-driven mask, so replacing the model refreshes all
            // texts, the image and both visibilities, but not the click listeners, which only
            // 0x200 rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public Maintenance4sStoreModel getMaintenance4sStoreModel() {
        return mMaintenance4sStoreModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the library a rebind is needed; slot 0 is the only
                // registered observable, so any other slot returns false.
                return onChangeMaintenance4sStoreModel((Maintenance4sStoreModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenance4sStoreModel(Maintenance4sStoreModel Maintenance4sStoreModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed and maps to 0x1, like a new model; each
            // other case marks one property bit: 17 to 0x100 discounts visibility, 18 to 0x4
            // category visibility, 33 to 0x8 category name, 59 to 0x40 distance, 60 to 0x10 image,
            // 61 to 0x80 location, 62 to 0x20 store name. Unknown ids return false and schedule
            // nothing.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 17:
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 18:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 33:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 59:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 60:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 61:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 62:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands while this pass
        // runs sets fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maintenance4sStoreModelEnableItemCategoryVisibleViewVISIBLEViewGONE = 0;
        java.lang.String maintenance4sStoreModelStoreImage = null;
        com.lorrirex.nissaniov.adapter.maiintenance.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
        boolean maintenance4sStoreModelEnableItemCategoryVisible = false;
        com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;
        int maintenance4sStoreModelEnableDiscountsVisibleViewVISIBLEViewGONE = 0;
        java.lang.String maintenance4sStoreModelStoreLocation = null;
        java.lang.String maintenance4sStoreModelItemCategoryName = null;
        java.lang.String maintenance4sStoreModelSaleInfo = null;
        boolean maintenance4sStoreModelEnableDiscountsVisible = false;
        java.lang.String maintenance4sStoreModelStoreDistance = null;
        java.lang.String maintenance4sStoreModelStoreName = null;

        // 0x3fd covers every bit except 0x2, so an adapter-only change skips all model reads and
        // every view update below.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Example: a property change with field id 18 leaves dirtyFlags at 0x4, which matches
            // only 0x3fd and this mask, so only the category frame's visibility is recomputed and
            // set.
            if ((dirtyFlags & 0x205L) != 0) {

                    // With a null model every getter is skipped, leaving the strings null and both
                    // flags false, so the category frame and tvYouhui both become GONE.
                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.enableItemCategoryVisible
                        maintenance4sStoreModelEnableItemCategoryVisible = maintenance4sStoreModel.isEnableItemCategoryVisible();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(maintenance4sStoreModelEnableItemCategoryVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read maintenance4sStoreModel.enableItemCategoryVisible ? View.VISIBLE : View.GONE
                    maintenance4sStoreModelEnableItemCategoryVisibleViewVISIBLEViewGONE = maintenance4sStoreModelEnableItemCategoryVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x211L) != 0) {



                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.storeImage
                        maintenance4sStoreModelStoreImage = maintenance4sStoreModel.getStoreImage();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {


                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.storeLocation
                        maintenance4sStoreModelStoreLocation = maintenance4sStoreModel.getStoreLocation();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {



                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.itemCategoryName
                        maintenance4sStoreModelItemCategoryName = maintenance4sStoreModel.getItemCategoryName();
                    }
            }
            // Sale info has no property bit of its own, so tvYouhui's text refreshes only when the
            // whole model changes or on a full invalidation; a discounts-visibility change (0x100)
            // leaves the text as it is.
            if ((dirtyFlags & 0x201L) != 0) {



                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.saleInfo
                        maintenance4sStoreModelSaleInfo = maintenance4sStoreModel.getSaleInfo();
                    }
            }
            // 0x301 matches a whole-model change, the discounts-visibility bit 0x100 or a full
            // refresh; the result drives tvYouhui's visibility below.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.enableDiscountsVisible
                        maintenance4sStoreModelEnableDiscountsVisible = maintenance4sStoreModel.isEnableDiscountsVisible();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(maintenance4sStoreModelEnableDiscountsVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read maintenance4sStoreModel.enableDiscountsVisible ? View.VISIBLE : View.GONE
                    maintenance4sStoreModelEnableDiscountsVisibleViewVISIBLEViewGONE = maintenance4sStoreModelEnableDiscountsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x241L) != 0) {


                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.storeDistance
                        maintenance4sStoreModelStoreDistance = maintenance4sStoreModel.getStoreDistance();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {



                    if (maintenance4sStoreModel != null) {
                        // read maintenance4sStoreModel.storeName
                        maintenance4sStoreModelStoreName = maintenance4sStoreModel.getStoreName();
                    }
            }
        }
        // Apply phase: each mask repeats the one used for reading, so a view is set only when its
        // value was freshly read in this pass.
        if ((dirtyFlags & 0x205L) != 0) {

            this.categoryFly.setVisibility(maintenance4sStoreModelEnableItemCategoryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Passes image4s and the store image value to the model's static helper; the value is
            // null when no model is set.
            Maintenance4sStoreModel.getMaintenanceStoreImage(this.image4s, maintenance4sStoreModelStoreImage);
        }
        // Only a full invalidation reattaches the listeners; they read the adapter and model at
        // click time, so they never need replacing when those change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.layoutCallPhone.setOnClickListener(mCallback98);
            this.layoutOrder.setOnClickListener(mCallback99);
            this.layoutStore.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.itemCategoryName, maintenance4sStoreModelItemCategoryName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.storeAddress, maintenance4sStoreModelStoreLocation);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.storeName, maintenance4sStoreModelStoreName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistance, maintenance4sStoreModelStoreDistance);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            TextViewBindingAdapter.setText(this.tvYouhui, maintenance4sStoreModelSaleInfo);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Example: with enableDiscountsVisible false, the visibility becomes View.GONE, so the
            // sale info text set just above is hidden even though it was written.
            this.tvYouhui.setVisibility(maintenance4sStoreModelEnableDiscountsVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given in the constructor: 1 comes from layoutStore, 2 from
        // layoutCallPhone and 3 from layoutOrder.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // maintenance4sStoreAdapter
                com.lorrirex.nissaniov.adapter.maiintenance.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
                // maintenance4sStoreAdapter != null
                boolean maintenance4sStoreAdapterJavaLangObjectNull = false;
                // maintenance4sStoreModel
                com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;



                // With no adapter set, the tap does nothing; the model is passed even when null,
                // so onCheckStoreDetail may receive null.
                maintenance4sStoreAdapterJavaLangObjectNull = (maintenance4sStoreAdapter) != (null);
                if (maintenance4sStoreAdapterJavaLangObjectNull) {


                    maintenance4sStoreAdapter.onCheckStoreDetail(maintenance4sStoreModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // maintenance4sStoreAdapter
                com.lorrirex.nissaniov.adapter.maiintenance.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
                // maintenance4sStoreAdapter != null
                boolean maintenance4sStoreAdapterJavaLangObjectNull = false;
                // maintenance4sStoreModel.storePhone
                java.lang.String maintenance4sStoreModelStorePhone = null;
                // maintenance4sStoreModel
                com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;
                // maintenance4sStoreModel != null
                boolean maintenance4sStoreModelJavaLangObjectNull = false;



                maintenance4sStoreAdapterJavaLangObjectNull = (maintenance4sStoreAdapter) != (null);
                if (maintenance4sStoreAdapterJavaLangObjectNull) {




                    // Unlike the other two taps, this one also needs a model because it reads the
                    // phone number from it; if either the adapter or the model is missing, the tap
                    // is ignored.
                    maintenance4sStoreModelJavaLangObjectNull = (maintenance4sStoreModel) != (null);
                    if (maintenance4sStoreModelJavaLangObjectNull) {


                        maintenance4sStoreModelStorePhone = maintenance4sStoreModel.getStorePhone();

                        maintenance4sStoreAdapter.onCallStore(maintenance4sStoreModelStorePhone);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // maintenance4sStoreAdapter
                com.lorrirex.nissaniov.adapter.maiintenance.Maintenance4sStoreAdapter maintenance4sStoreAdapter = mMaintenance4sStoreAdapter;
                // maintenance4sStoreAdapter != null
                boolean maintenance4sStoreAdapterJavaLangObjectNull = false;
                // maintenance4sStoreModel
                com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreModel maintenance4sStoreModel = mMaintenance4sStoreModel;



                maintenance4sStoreAdapterJavaLangObjectNull = (maintenance4sStoreAdapter) != (null);
                if (maintenance4sStoreAdapterJavaLangObjectNull) {


                    // As with the store tap, the model reaches onOrderMaintenance even when it is
                    // null.
                    maintenance4sStoreAdapter.onOrderMaintenance(maintenance4sStoreModel);
                }
                break;
            }
        }
    }

    /**
     * The overloads without a component delegate to the matching variants below, passing
     * DataBindingUtil's default component.
     */
    public static ItemMaintenance4sBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaintenance4sBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds the binding for this layout
        // through the library.
        return (ItemMaintenance4sBinding) DataBindingUtil.inflate(inflater, R.layout.item_maintenance_4s, root, attachToRoot, bindingComponent);
    }

    public static ItemMaintenance4sBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaintenance4sBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks and binds the new root through
        // bind.
        return bind(inflater.inflate(R.layout.item_maintenance_4s, null, false), bindingComponent);
    }

    public static ItemMaintenance4sBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaintenance4sBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag; any other view, including one with a null
        // tag, is rejected before the constructor tries to cast its children.
        if (!"layout/item_maintenance_4s_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMaintenance4sBinding(bindingComponent, view);
    }
}
