/*
 * Binds a HomeCheckCarItemModel to a single TextView inside a LinearLayout row and shows the
 * model's nameStatus text. The model is registered as observed field 0. Replacing it through
 * setModel, or a change to its nameStatus property, marks the binding dirty, and the next
 * executeBindings pass re-reads the text. All three dirty bits lead to the same single update, so
 * they only decide whether a pass does any work.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.main.HomeCheckCarItemModel;

public class ItemHomeCheckCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tv;
    // variables
    private HomeCheckCarItemModel mModel;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving mid-pass
        // schedules a new pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetNameStatus = null;
        com.lorrirex.nissaniov.viewmodel.main.HomeCheckCarItemModel model = mModel;

        // 0x7 covers model set (0x1), nameStatus changed (0x2) and full invalidation (0x4). Any of
        // them re-reads the text, and with a null model the TextView is cleared.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.nameStatus
                    modelGetNameStatus = model.getNameStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, modelGetNameStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeCheckCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed object, the model, held as local field 0.
        super(bindingComponent, root, 1);
        // Two views in the layout and no id-only extras, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv = (android.widget.TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        // The first pass uses bit 0x4 and, with no model yet, sets the text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so invalidation always re-reads nameStatus.
                mDirtyFlags = 0x4L;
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
            // 47 matches the id that setModel sends to notifyPropertyChanged. Other ids return
            // false.
            if (47 == variableId) {
                setModel((com.lorrirex.nissaniov.viewmodel.main.HomeCheckCarItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(HomeCheckCarItemModel Model) {
        // Registers the new model as observed field 0 before storing it, so its later property
        // changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The text changes on the next executeBindings pass, not during this call.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public HomeCheckCarItemModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lorrirex.nissaniov.viewmodel.main.HomeCheckCarItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeCheckCarItemModel Model, int fieldId) {
        // Field 0 stands for a change to the whole object and is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // Field 49 sets the nameStatus bit. Because executeBindings tests 0x7, the effect is
            // the same as 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the model are ignored and reported as unhandled.
        return false;
    }

    public static ItemHomeCheckCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeCheckCarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemHomeCheckCarBinding)android.databinding.DataBindingUtil.<ItemHomeCheckCarBinding>inflate(inflater, R.layout.item_home_check_car, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeCheckCarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeCheckCarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_check_car, null, false), bindingComponent);
    }
    public static ItemHomeCheckCarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeCheckCarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted. Any other view, including one
        // with a null tag, fails with a RuntimeException.
        if (!"layout/item_home_check_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeCheckCarBinding(bindingComponent, view);
    }
    // flag mapping
        // flag 0 (0x1L): model
        // flag 1 (0x2L): model.nameStatus
        // flag 2 (0x4L): null
        // end
}
