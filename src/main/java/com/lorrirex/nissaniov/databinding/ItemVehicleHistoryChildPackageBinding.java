/*
 * Binds a VehicleHistoryChildItemModel to a row of the item_vehicle_history_child_package layout:
 * iconName goes to tvName, and image is passed with ivPic to the model class's static
 * getPackageExpandImage. The model is observed in local slot 0, so its property events set
 * per-property dirty bits through onFieldChange, and executeBindings refreshes only the views
 * whose bits are set. The bits are 0x1 for a replaced model or all properties changed, 0x2 for
 * image, 0x4 for iconName and 0x8 for invalidate-all; the masks 0xb and 0xd combine each property
 * bit with 0x1 and 0x8.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.mine.personal.VehicleHistoryChildItemModel;

public class ItemVehicleHistoryChildPackageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout has a binding expression, so all three are found
     * through binding tags and none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout flowPackageThirdLly;
    public final android.widget.ImageView ivPic;
    public final android.widget.TextView tvName;
    // variables
    private VehicleHistoryChildItemModel mVehicleHistoryChildItemModel;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public VehicleHistoryChildItemModel getVehicleHistoryChildItemModel() {
        return mVehicleHistoryChildItemModel;
    }

    public ItemVehicleHistoryChildPackageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed object, matching the registration in slot 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root layout, slot 1 the image and slot 2 the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flowPackageThirdLly = (android.widget.LinearLayout) bindings[0];
        this.flowPackageThirdLly.setTag(null);
        this.ivPic = (android.widget.ImageView) bindings[1];
        this.ivPic.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which both the 0xb and 0xd masks include, so a
                // full invalidation refreshes both views.
                mDirtyFlags = 0x8L;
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
        // Only variable id 68 is accepted; any other id returns false.
        if (68 == variableId) {
            setVehicleHistoryChildItemModel((VehicleHistoryChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleHistoryChildItemModel(VehicleHistoryChildItemModel VehicleHistoryChildItemModel) {
        // Moves the change listener from the previous model to the new one before the field is
        // replaced, so the old model's events stop reaching this binding.
        updateRegistration(0, VehicleHistoryChildItemModel);
        this.mVehicleHistoryChildItemModel = VehicleHistoryChildItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleHistoryChildItemModel((VehicleHistoryChildItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleHistoryChildItemModel(VehicleHistoryChildItemModel VehicleHistoryChildItemModel, int fieldId) {
        // Field id 0 (all properties) sets the model bit, 25 (iconName) sets 0x4 and 28 (image)
        // sets 0x2; any other property returns false and causes no rebind.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // iconName
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // image
            case 28: {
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
        java.lang.String vehicleHistoryChildItemModelIconName = null;
        com.lorrirex.nissaniov.viewmodel.mine.personal.VehicleHistoryChildItemModel vehicleHistoryChildItemModel = mVehicleHistoryChildItemModel;
        java.lang.String vehicleHistoryChildItemModelImage = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf covers every dirty bit; each value below is read only when its own mask matches, so
        // a single property event does not touch the other getter.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x8, 0x4 and 0x1; for example, flags 0x2 from an image-only change give
                // 0x2 & 0xd = 0, so the icon name is not read.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vehicleHistoryChildItemModel != null) {
                        // read vehicleHistoryChildItemModel.iconName
                        vehicleHistoryChildItemModelIconName = vehicleHistoryChildItemModel.getIconName();
                    }
                }
                // 0xb is 0x8, 0x2 and 0x1; for flags 0x4 from an iconName-only change, 0x4 & 0xb =
                // 0, so the image is not read.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (vehicleHistoryChildItemModel != null) {
                        // read vehicleHistoryChildItemModel.image
                        vehicleHistoryChildItemModelImage = vehicleHistoryChildItemModel.getImage();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The image value is handed to the model class's static method together with the view;
            // with a null model it receives null.
            com.lorrirex.nissaniov.viewmodel.mine.personal.VehicleHistoryChildItemModel.getPackageExpandImage(this.ivPic, vehicleHistoryChildItemModelImage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model, or a null iconName, passes null as tvName's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vehicleHistoryChildItemModelIconName);
        }
    }

    public static ItemVehicleHistoryChildPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVehicleHistoryChildPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemVehicleHistoryChildPackageBinding) DataBindingUtil.inflate(inflater, R.layout.item_vehicle_history_child_package, root, attachToRoot, bindingComponent);
    }

    public static ItemVehicleHistoryChildPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVehicleHistoryChildPackageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params, and then
        // validates it through bind.
        return bind(inflater.inflate(R.layout.item_vehicle_history_child_package, null, false), bindingComponent);
    }

    public static ItemVehicleHistoryChildPackageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVehicleHistoryChildPackageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tagged root of item_vehicle_history_child_package is accepted; any other view
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/item_vehicle_history_child_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVehicleHistoryChildPackageBinding(bindingComponent, view);
    }
}
