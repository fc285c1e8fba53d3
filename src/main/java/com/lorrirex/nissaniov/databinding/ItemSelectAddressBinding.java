/*
 * Binds one LocationSearchModel to a row of the item_select_address layout: the model's address
 * goes into tvName, its name into mboundView3, and its type hides either mboundView1 or
 * mboundView3. setModel sets a dirty bit and asks for a rebind, and executeBindings later reads
 * the model once and pushes the values to the views. The model is not registered for change
 * events, because onFieldChange always returns false, so edits made inside the model show only
 * after setModel or invalidateAll is called again. Instances come from the static inflate and bind
 * methods, which need the root view to carry this layout's tag.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.LocationSearchModel;

public class ItemSelectAddressBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, so
     * mapBindings can find img_icon and tv_distance by id; slots 0 to 3 hold the views located
     * through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
    }
    // views
    public final android.widget.ImageView imgIcon;
    /**
     * The root layout and the two unnamed views are private because they are changed only through
     * the binding expressions in executeBindings.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvName;
    // variables
    private LocationSearchModel mModel;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public LocationSearchModel getModel() {
        return mModel;
    }

    /**
     * Takes six slots (0 to 5) from mapBindings, then clears the tag on each bound view because it
     * was only needed to locate that view.
     */
    public ItemSelectAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[5];
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 with only the
                // invalidate-all bit 0x2, which executeBindings covers through its 0x3 mask
                // together with the model bit 0x1.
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
        // Only variable id 47 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (47 == variableId) {
            setModel((LocationSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: executeBindings then uses type 0 and null texts, so both
     * type-controlled views stay visible.
     */
    public void setModel(LocationSearchModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding object itself that its model property was replaced.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelTypeInt1ViewGONEViewVISIBLE = 0;
        int modelType= 0;
        int modelTypeInt2ViewGONEViewVISIBLE = 0;
        boolean modelTypeInt1 = false;
        boolean modelTypeInt2 = false;
        java.lang.String modelName = null;
        com.lorrirex.nissaniov.model.LocationSearchModel model = mModel;
        java.lang.String modelAddress = null;

        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.type
                    modelType = model.getType();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.name
                    modelName = model.getName();
                }


                // read model.type == 2
                modelTypeInt2 = (modelType) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt2) {
                        // Bits 0x4 to 0x20 record which branch each type test took; they are set
                        // only on the local copy and do not change which views are updated below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.type == 1
                modelTypeInt1 = (modelType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.type == 2 ? View.GONE : View.VISIBLE
                modelTypeInt2ViewGONEViewVISIBLE = ((modelTypeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.type == 1 ? View.GONE : View.VISIBLE
                modelTypeInt1ViewGONEViewVISIBLE = ((modelTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: type 1 hides mboundView1 and shows mboundView3 with the name; type 2 shows
        // mboundView1 and hides mboundView3; any other type, including 0 from a null model, shows
        // both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(modelTypeInt1ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelName);
            this.mboundView3.setVisibility(modelTypeInt2ViewGONEViewVISIBLE);
            // tvName receives the address, not the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelAddress);
        }
    }

    public static ItemSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectAddressBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_address, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_select_address, null, false), bindingComponent);
    }

    public static ItemSelectAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of item_select_address carrying its binding tag; any other
        // view fails with a RuntimeException that reports the tag found.
        if (!"layout/item_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectAddressBinding(bindingComponent, view);
    }
}
