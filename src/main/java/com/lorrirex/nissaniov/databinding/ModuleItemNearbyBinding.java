/*
 * Binds one nearby-item layout to a NearByBean, showing its title in a TextView and passing its
 * resource id to NearByItemViewModel.setSrc for the ImageView. setBean raises dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings snapshots and clears those bits under the lock, then
 * writes both views when either bit is set. The static inflate and bind methods create instances,
 * with bind checking the root view's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.bean.NearByBean;
import com.lorrirex.nissaniov.viewmodel.NearByItemViewModel;

public class ModuleItemNearbyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three slots are reached through layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private NearByBean mBean;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView contact;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final LinearLayout llItem;

    public ModuleItemNearbyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root LinearLayout, 1 the image and 2 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contact = (TextView) bindings[2];
        this.contact.setTag(null);
        this.headImg = (ImageView) bindings[1];
        this.headImg.setTag(null);
        this.llItem = (LinearLayout) bindings[0];
        this.llItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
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
            // Only id 6 is accepted, cast to NearByBean; any other id returns false and changes
            // nothing.
            case 6 :
                setBean((NearByBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without reading it; its public fields are read only in the next
     * executeBindings, so editing them later shows only after another setBean or invalidateAll.
     */
    public void setBean(@Nullable NearByBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public NearByBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so changes inside the bean never
        // start a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BeanResId = 0;
        java.lang.String BeanTitle = null;
        com.lorrirex.nissaniov.locationrebuild.bean.NearByBean bean = mBean;

        // Mask 0x3 matches either a new bean or a full invalidation.
        if ((dirtyFlags & 0x3l) != 0) {

                // A null bean leaves BeanResId at 0 and BeanTitle null, and these defaults are
                // still written below, so setSrc receives 0.
                if (bean != null) {
                    // read Bean.resId
                    BeanResId = bean.resId;
                    // read Bean.title
                    BeanTitle = bean.title;
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            TextViewBindingAdapter.setText(this.contact, BeanTitle);
            // The image goes through NearByItemViewModel.setSrc rather than a framework adapter,
            // so how the resource id is applied is decided there.
            NearByItemViewModel.setSrc(this.headImg, BeanResId);
        }
    }
    @NonNull
    public static ModuleItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleItemNearbyBinding)DataBindingUtil.<ModuleItemNearbyBinding>inflate(inflater, R.layout.module_item_nearby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing the binding.
        return bind(inflater.inflate(R.layout.module_item_nearby, null, false), bindingComponent);
    }
    @NonNull
    public static ModuleItemNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleItemNearbyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, null included, throws a RuntimeException
        // quoting that tag.
        if (!"layout/module_item_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleItemNearbyBinding(bindingComponent, view);
    }
}
