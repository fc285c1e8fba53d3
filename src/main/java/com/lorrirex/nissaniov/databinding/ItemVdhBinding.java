/*
 * Binds a VehicleHistoryItemModel to a row of the item_vdh layout, where the only bound value is
 * the model's date, shown in tvDate. The model is observed in local slot 0: setHistoryItemModel
 * registers a listener, and property changes reported by the model reach onFieldChange, set dirty
 * bits and lead to another executeBindings pass. The dirty bits are 0x1 for a replaced model or
 * all properties changed, 0x2 for a date change and 0x4 for invalidate-all. The timeline marker,
 * child RecyclerView and divider are only exposed as fields for the caller to configure.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.mine.personal.VehicleHistoryItemModel;

public class ItemVdhBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views carry no binding expression, so they are found by id; slots 0 and 1
        // are located through binding tags.
        sViewsWithIds.put(R.id.item_time_line_mark, 2);
        sViewsWithIds.put(R.id.rv_child, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    public final android.view.View divider;
    public final com.lorrirex.nissaniov.widget.TimeLineMarker itemTimeLineMark;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvChild;
    public final android.widget.TextView tvDate;
    // variables
    private VehicleHistoryItemModel mHistoryItemModel;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public VehicleHistoryItemModel getHistoryItemModel() {
        return mHistoryItemModel;
    }

    public ItemVdhBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching the single registration slot used by
        // setHistoryItemModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[4];
        this.itemTimeLineMark = (com.lorrirex.nissaniov.widget.TimeLineMarker) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChild = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and sits inside the 0x7 mask tested in
                // executeBindings.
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
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setHistoryItemModel((VehicleHistoryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryItemModel(VehicleHistoryItemModel HistoryItemModel) {
        // Moves the change listener in slot 0 from the previous model to the new one before the
        // field is replaced, so events from an old model no longer mark this binding dirty.
        updateRegistration(0, HistoryItemModel);
        this.mHistoryItemModel = HistoryItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryItemModel((VehicleHistoryItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryItemModel(VehicleHistoryItemModel HistoryItemModel, int fieldId) {
        // Field id 0 means all properties changed and id 14 is the date; any other property
        // returns false and causes no rebind.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // date
            case 14: {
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
        java.lang.String historyItemModelDate = null;
        com.lorrirex.nissaniov.viewmodel.mine.personal.VehicleHistoryItemModel historyItemModel = mHistoryItemModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All three dirty bits lead to the same work, since the date is the only value read; a
        // null model leaves it null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (historyItemModel != null) {
                    // read historyItemModel.date
                    historyItemModelDate = historyItemModel.getDate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, or a model whose date is null, passes null for tvDate's text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, historyItemModelDate);
        }
    }

    public static ItemVdhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVdhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemVdhBinding) DataBindingUtil.inflate(inflater, R.layout.item_vdh, root, attachToRoot, bindingComponent);
    }

    public static ItemVdhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVdhBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, and then validates
        // the root through bind.
        return bind(inflater.inflate(R.layout.item_vdh, null, false), bindingComponent);
    }

    public static ItemVdhBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVdhBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the tagged root of item_vdh by throwing a RuntimeException
        // that shows the tag it found.
        if (!"layout/item_vdh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVdhBinding(bindingComponent, view);
    }
}
