/*
 * Shows one nearby entry, a name and an image, taken from the NearByItemBean that a
 * NearByItemViewModel returns. The view model is the only observed object. Its change notices for
 * field 0 or property 50 set dirty bits, and executeBindings then reads the bean again and
 * rewrites both views together. Fields inside the bean are read but not watched, so an edit to the
 * bean appears only after the model sends a notice, setModel is called again or invalidateAll
 * runs.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.NearByItemBean;
import com.lorrirex.nissaniov.viewmodel.NearByItemViewModel;

public class ItemNearbyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView contact;
    public final ImageView headImg;
    public final LinearLayout item;
    private NearByItemViewModel mModel;
    /**
     * Bit map: 1 model, 2 model property 50, 4 full refresh. Mask 7 covers all three, so any
     * pending bit rewrites both views.
     */
    private long mDirtyFlags;

    public ItemNearbyBinding(DataBindingComponent bindingComponent, View root) {
        // One listener slot, for the model only. The 3 below maps the root item (0), headImg (1)
        // and contact (2).
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contact = (TextView) bindings[2];
        this.contact.setTag(null);
        this.headImg = (ImageView) bindings[1];
        this.headImg.setTag(null);
        this.item = (LinearLayout) bindings[0];
        this.item.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                this.setModel((NearByItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setModel(NearByItemViewModel Model) {
        // Slot 0 routes the model's change notices to onChangeModel. Registering again moves
        // listening off any earlier model.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Variable id 47 matches the only id setVariable accepts, as in the message row binding.
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public NearByItemViewModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeModel((NearByItemViewModel) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * fieldId 0 sets bit 1 and property id 50 sets bit 2. Because executeBindings treats the bits
     * the same, either one refreshes the name and image. Other property ids are ignored and return
     * false.
     */
    private boolean onChangeModel(NearByItemViewModel Model, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                result = true;
                break;
            case 50:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock so a notice that arrives during the
            // write sets new bits and gets another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String modelModelLiveName = null;
        int modelModelResId = 0;
        NearByItemBean modelModel1 = null;
        NearByItemViewModel Model = this.mModel;
        if ((7L & dirtyFlags) != 0L) {
            if (Model != null) {
                // The bean is fetched again on each pass rather than cached. A null model or a
                // null bean leaves the name null and the resource id 0.
                modelModel1 = Model.getNearByItemBean();
            }

            if (modelModel1 != null) {
                modelModelLiveName = modelModel1.liveName;
                modelModelResId = modelModel1.resId;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.contact, modelModelLiveName);
            // Text and image are always written together. Example: a bean with liveName "A" and
            // resId 7 sets contact to "A" and passes 7 to setSrc, and a null bean clears the text
            // and passes 0.
            NearByItemViewModel.setSrc(this.headImg, modelModelResId);
        }

    }

    public static ItemNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (ItemNearbyBinding) DataBindingUtil.inflate(inflater, R.layout.item_nearby, parent, attachToParent, component);
    }

    public static ItemNearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNearbyBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_nearby, null, false), component);
    }

    public static ItemNearbyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNearbyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. A mismatch throws and includes the tag that
        // was found, so a view from another layout is never bound by mistake.
        if (!"layout/item_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemNearbyBinding(bindingComponent, view);
        }
    }
}
