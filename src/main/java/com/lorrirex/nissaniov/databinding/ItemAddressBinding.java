/*
 * Binds one address row to an AddressBean: the title fills the name text, distance and address are
 * joined into the distance text, and the bean's type decides whether the distance and send-to-car
 * views show. setModel or invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the object's lock before pushing values
 * to the views. A tap on the send-to-car text passes through mCallback13 to
 * _internalCallbackOnClick, which calls sendToCar on the current bean. The static inflate and bind
 * methods build an instance from the item_address layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;

public class ItemAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id during mapBindings; img_icon
     * lands in slot 4, after the four bound views in slots 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 4);
    }
    // views
    public final android.widget.ImageView imgIcon;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSendToCar;
    // variables
    private com.lorrirex.nissaniov.model.bean.AddressBean mModel;
    /**
     * Bit 0x1 means the model was replaced and bit 0x2 means a full refresh, which also attaches
     * the click listener; the constructor's invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback13;


    public ItemAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed local fields. It is zero because the bean is
        // never registered for change events, so edits inside the bean reach the views only after
        // another setModel or invalidateAll.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills a 5-slot array indexed by the binding tags on
        // the views and by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgIcon = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each bound view's tag removes the layout's binding marker, so view tags are
        // free again after binding.
        this.mboundView0.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[2];
        this.tvDistance.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSendToCar = (android.widget.TextView) bindings[3];
        this.tvSendToCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The assignment replaces any pending 0x1 bit, but nothing is lost because executeBindings
     * treats 0x2 as covering every binding.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Returns false for any id other than 47 so the caller can tell the variable is not declared
     * in this layout; an object of the wrong type for id 47 fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.model.bean.AddressBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, so the next executeBindings uses whichever
     * bean was stored last.
     */
    public void setModel(com.lorrirex.nissaniov.model.bean.AddressBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.model.bean.AddressBean getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setModel that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        java.lang.String modelDistanceModelAddress = null;
        boolean modelTypeInt0 = false;
        int modelTypeInt0ViewGONEViewVISIBLE = 0;
        int modelType = 0;
        java.lang.String modelTitle = null;
        com.lorrirex.nissaniov.model.bean.AddressBean model = mModel;
        java.lang.String modelDistance = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: title null, type 0 so both
                // views end GONE, and the distance text becomes "null | null" through Java string
                // concatenation.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.type
                    modelType = model.getType();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.distance
                    modelDistance = model.getDistance();
                }


                // read (model.type) == (0)
                modelTypeInt0 = (modelType) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTypeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: distance "3.2km" and address "Main St" give "3.2km | Main St"; a null
                // part prints as "null".
                modelDistanceModelAddress = modelDistance + " | " + modelAddress;


                // read (model.type) == (0) ? View.GONE : View.VISIBLE
                modelTypeInt0ViewGONEViewVISIBLE = ((modelTypeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDistance.setVisibility(modelTypeInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, modelDistanceModelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTitle);
            this.tvSendToCar.setVisibility(modelTypeInt0ViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full refresh, since mCallback13 stays the same for
        // the life of the binding and a model change does not need to set it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSendToCar.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lorrirex.nissaniov.model.bean.AddressBean model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The model is read once into a local, and a null model makes the tap do nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.sendToCar();
        }
    }

    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot has its usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAddressBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.item_address, root, attachToRoot, bindingComponent);
    }
    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.item_address, null, false), bindingComponent);
    }
    public static ItemAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag that the item_address layout gives its root; any other
        // view is rejected with a RuntimeException that quotes the tag found.
        if (!"layout/item_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressBinding(bindingComponent, view);
    }
}
