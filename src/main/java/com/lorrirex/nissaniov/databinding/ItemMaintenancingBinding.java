/*
 * Binds one list row to an order model and a row adapter, and keeps the row's image, three texts
 * and position tag in step with the model. Setters and observed-field callbacks OR bits into the
 * shared mDirtyFlags mask under the object lock and then request a rebind. executeBindings later
 * takes and clears that mask and refreshes only the views whose bits are set. The model and its
 * observable mPosition are watched in slots 0 and 1, so a change to either marks the row again. A
 * click on the root layout runs _internalCallbackOnClick, which passes the current model to the
 * adapter.
 */
package com.lorrirex.nissaniov.databinding;

public class ItemMaintenancingBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, every view below is found through the tagged
     * positions that mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivBaoyang;
    private final com.zhy.autolayout.AutoLinearLayout itemLayout;
    private final android.widget.TextView tvPositionTag;
    private final android.widget.TextView tvStoreName;
    public final android.widget.TextView tvTimeOrder;
    public final android.widget.TextView tvTitleBaoyang;
    /**
     * A single listener created in the constructor; executeBindings attaches it to the root layout
     * when bit 0x8 is set.
     */
    private final android.view.View.OnClickListener clickCallback;
    // variables
    private com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceProcessingOrderAdapter mAdapter;
    /**
     * Watched in observable slot 0; its mPosition field is watched separately in slot 1.
     */
    private com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel mMaintenancingOrderModel;

    public ItemMaintenancingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // The array has six slots, and indices 0 to 5 are cast to the row's views below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBaoyang = (android.widget.ImageView) bindings[2];
        // Clears the tag each view carried for lookup; the root gets its own tag from setRootTag.
        this.ivBaoyang.setTag(null);
        this.itemLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.tvPositionTag = (android.widget.TextView) bindings[1];
        this.tvPositionTag.setTag(null);
        this.tvStoreName = (android.widget.TextView) bindings[5];
        this.tvStoreName.setTag(null);
        this.tvTimeOrder = (android.widget.TextView) bindings[4];
        this.tvTimeOrder.setTag(null);
        this.tvTitleBaoyang = (android.widget.TextView) bindings[3];
        this.tvTitleBaoyang.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. 0x8 alone matches every
                // mask in executeBindings (0xb, 0x9 and 0x8), so a full refresh follows, including
                // attaching the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 46 selects the model and id 2 the adapter. Any other id returns false so the caller
        // knows the variable does not belong here, and a value of the wrong type throws
        // ClassCastException from the cast.
        switch(variableId) {
            case 46 :
                setMaintenancingOrderModel((com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel) variable);
                return true;
            case 2 :
                setAdapter((com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceProcessingOrderAdapter) variable);
                return true;
        }
        return false;
    }

    public void setMaintenancingOrderModel(com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel maintancingOrderModel) {
        // Moves the slot-0 watch to the new model before it is stored, so later changes on the old
        // model no longer mark this row.
        updateRegistration(0, maintancingOrderModel);
        this.mMaintenancingOrderModel = maintancingOrderModel;
        synchronized(this) {
            // Bit 0x1 is inside both 0x9 and 0xb, so the texts, the image and the position-tag
            // visibility all rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel getMaintenancingOrderModel() {
        return mMaintenancingOrderModel;
    }
    public void setAdapter(com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceProcessingOrderAdapter adapter) {
        // The adapter is not watched, and bit 0x4 lies outside every mask in executeBindings, so
        // this setter changes no view. The click handler reads mAdapter only when a click happens.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceProcessingOrderAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaintancingOrderModel((com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel) object, fieldId);
            case 1 :
                return onChangeMaintancingOrderModelMPosition((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintancingOrderModel(com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel MaintancingOrderModel, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks the row; a
        // single-property notification returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintancingOrderModelMPosition(android.databinding.ObservableInt MaintancingOrderModelMPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 is only in mask 0xb, so a position change reruns just the
                    // position-tag visibility.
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
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintancingOrderModelTypeText = null;
        com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel maintancingOrderModel = mMaintenancingOrderModel;
        int maintancingOrderModelMPositionEqualsInt0ViewVISIBLEViewGONE = 0;
        int maintancingOrderModelMPositionGet = 0;
        boolean maintancingOrderModelMPositionEqualsInt0 = false;
        java.lang.String maintancingOrderModelOrderDate = null;
        int maintancingOrderModelTypeImg = 0;
        java.lang.String maintancingOrderModelOrderStoreName = null;
        android.databinding.ObservableInt maintancingOrderModelMPosition = null;
        com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceProcessingOrderAdapter adapter = mAdapter;

        // 0xb covers the model bit 0x1, the position bit 0x2 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null model the texts stay null and the image id stays 0, and these values
                // are still written to the views below.
                if ((dirtyFlags & 0x9L) != 0 && maintancingOrderModel != null) {
                    // read maintancingOrderModel.typeText
                    maintancingOrderModelTypeText = maintancingOrderModel.getTypeText();
                    // read maintancingOrderModel.orderDate
                    maintancingOrderModelOrderDate = maintancingOrderModel.getOrderDate();
                    // read maintancingOrderModel.typeImg
                    maintancingOrderModelTypeImg = maintancingOrderModel.getTypeImg();
                    // read maintancingOrderModel.orderStoreName
                    maintancingOrderModelOrderStoreName = maintancingOrderModel.getOrderStoreName();
                }


                if (maintancingOrderModel != null) {
                    // read maintancingOrderModel.mPosition
                    maintancingOrderModelMPosition = maintancingOrderModel.mPosition;
                }
                // Re-registers slot 1 on every pass so the watch follows the current model's
                // mPosition; a null model gives null here.
                updateRegistration(1, maintancingOrderModelMPosition);


                // With no model or no mPosition the value stays 0, so the position tag is shown.
                if (maintancingOrderModelMPosition != null) {
                    // read maintancingOrderModel.mPosition.get()
                    maintancingOrderModelMPositionGet = maintancingOrderModelMPosition.get();
                }


                // read maintancingOrderModel.mPosition.get() == 0
                maintancingOrderModelMPositionEqualsInt0 = (maintancingOrderModelMPositionGet) == (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(maintancingOrderModelMPositionEqualsInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read maintancingOrderModel.mPosition.get() == 0 ? View.VISIBLE : View.GONE
                maintancingOrderModelMPositionEqualsInt0ViewVISIBLEViewGONE = ((maintancingOrderModelMPositionEqualsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs for a model change or a full refresh. The image id goes to
        // NearByItemViewModel.setSrc, and the three strings go through TextViewBindingAdapter.
        if ((dirtyFlags & 0x9L) != 0) {

                // read com.lorrirex.nissaniov.viewmodel.NearByItemViewModel.setSrc(ivBaoyang, maintancingOrderModel.typeImg)
                com.lorrirex.nissaniov.viewmodel.NearByItemViewModel.setSrc(this.ivBaoyang, maintancingOrderModelTypeImg);
                // read android.databinding.adapters.TextViewBindingAdapter.setText(tvStoreName, maintancingOrderModel.orderStoreName)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, maintancingOrderModelOrderStoreName);
                // read android.databinding.adapters.TextViewBindingAdapter.setText(tvTimeOrder, maintancingOrderModel.orderDate)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeOrder, maintancingOrderModelOrderDate);
                // read android.databinding.adapters.TextViewBindingAdapter.setText(tvTitleBaoyang, maintancingOrderModel.typeText)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBaoyang, maintancingOrderModelTypeText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, which the constructor always requests; later setter
            // calls leave the listener as it is.
            this.itemLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: mPosition.get() returning 0 gives View.VISIBLE, while 3 gives View.GONE, so
            // the tag shows only for the row whose position value is 0.
            this.tvPositionTag.setVisibility(maintancingOrderModelMPositionEqualsInt0ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // maintancingOrderModel
        com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel maintancingOrderModel = mMaintenancingOrderModel;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceProcessingOrderAdapter adapter = mAdapter;



        // Both fields are copied to locals first. A null adapter makes the click do nothing, while
        // a null model is passed to itemClick as it is.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.itemClick(maintancingOrderModel);
        }
    }

    public static ItemMaintenancingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMaintenancingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_maintenancing under root, attaching it only when attachToRoot is true, and
        // returns the binding that DataBindingUtil makes for it.
        return android.databinding.DataBindingUtil.<ItemMaintenancingBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.item_maintenancing, root, attachToRoot, bindingComponent);
    }
    public static ItemMaintenancingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMaintenancingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, and then checks it through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.item_maintenancing, null, false), bindingComponent);
    }
    public static ItemMaintenancingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMaintenancingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; any other tag, including null, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_maintenancing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMaintenancingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maintancingOrderModel
        flag 1 (0x2L): maintancingOrderModel.mPosition
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): maintancingOrderModel.mPosition.get() == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): maintancingOrderModel.mPosition.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
