/*
 * Connects the order-maintenance result layout to a MaintenanceOrderResultActivity so that its two
 * buttons forward clicks to that activity. The constructor maps the layout's views, creates two
 * click listeners with source ids 1 and 2, and invalidates everything. The first binding pass then
 * attaches those listeners. Each click is routed through _internalCallbackOnClick to
 * onBackMainPage or onCheckOrderDetail on whichever activity is set at that moment. The activity
 * can be supplied through setMaintenanceOrderResultActivity or setVariable, and mDirtyFlags,
 * guarded by synchronizing on this, records what the next pass must apply.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Implementing the click Listener lets both per-button listener objects call back into this one
 * binding, which tells them apart by their source id.
 */
public class ActivityOrderMaintenanceResultBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_title to slot 3, so the title view is found by its id and exposed as tvTitle even
     * though no binding expression writes to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    public final android.widget.Button btBackHome;
    public final android.widget.Button btCheckOrder;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;
    // variables
    private com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity mMaintenanceOrderResultActivity;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityOrderMaintenanceResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 and 2 are the buttons
        // and 3 is the title, and each cast below relies on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btBackHome = (android.widget.Button) bindings[1];
        // Each view located through its binding tag has that tag cleared once it is stored;
        // tvTitle, found by id, is left as it is.
        this.btBackHome.setTag(null);
        this.btCheckOrder = (android.widget.Button) bindings[2];
        this.btCheckOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x2 and schedules a pass, so the listeners
        // are attached before the layout is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so an invalidation is what attaches
                // the click listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by
            // setMaintenanceOrderResultActivity, even though executeBindings does no work for that
            // bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only id 42 is accepted and goes to the activity setter; any other id returns false and
        // leaves the binding unchanged, while an object of the wrong type makes the cast throw
        // ClassCastException.
        switch (variableId) {
            case 42 :
                setMaintenanceOrderResultActivity((com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity) variable);
                return true;
        }
        return variableSet;
    }

    public void setMaintenanceOrderResultActivity(@Nullable com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity MaintenanceOrderResultActivity) {
        this.mMaintenanceOrderResultActivity = MaintenanceOrderResultActivity;
        synchronized(this) {
            // Bit 0x1 is recorded, but no view depends on it; the click handler reads the field at
            // click time, so a new activity, or null, takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity getMaintenanceOrderResultActivity() {
        return mMaintenanceOrderResultActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable slots, so no field is ever registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity maintenanceOrderResultActivity = mMaintenanceOrderResultActivity;
        // The listeners are attached only after an invalidation such as the one in the
        // constructor; a pass triggered by 0x1 alone skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btBackHome.setOnClickListener(mCallback1);
            this.btCheckOrder.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // maintenanceOrderResultActivity
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderResultActivity maintenanceOrderResultActivity = mMaintenanceOrderResultActivity;
        // maintenanceOrderResultActivity != null
        boolean maintenanceOrderResultActivityJavaLangObjectNull = false;



        // The activity is read into a local once, so the null check and the call use the same
        // reference. Source id 1 calls onBackMainPage and id 2 calls onCheckOrderDetail. If no
        // activity is set the click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // maintenanceOrderResultActivity != null
                maintenanceOrderResultActivityJavaLangObjectNull = (maintenanceOrderResultActivity) != (null);
                if (maintenanceOrderResultActivityJavaLangObjectNull) {




                    maintenanceOrderResultActivity.onBackMainPage();
                }
                break;
            }
            case 2: {
                // maintenanceOrderResultActivity != null
                maintenanceOrderResultActivityJavaLangObjectNull = (maintenanceOrderResultActivity) != (null);
                if (maintenanceOrderResultActivityJavaLangObjectNull) {




                    maintenanceOrderResultActivity.onCheckOrderDetail();
                }
                break;
            }
        }
    }
    // Binding Calls
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given parent and attach flag, and the
        // cast relies on that layout resolving to this binding class.
        return (ActivityOrderMaintenanceResultBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_maintenance_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root view
        // directly.
        return bind(inflater.inflate(R.layout.activity_order_maintenance_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderMaintenanceResultBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag: a null tag or a tag from another layout throws
        // RuntimeException naming the tag found.
        if (!"layout/activity_order_maintenance_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderMaintenanceResultBinding(bindingComponent, view);
    }
}
