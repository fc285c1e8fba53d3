/*
 * Binds the maintenance history order screen to three variables: a
 * MaintenanceHistoryOrderActivity, whose observable int drives the empty-state views, plus a
 * TitlebarViewModel and a BaseActivity handed to the included title bar. Setters and the single
 * observable callback OR bits into mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits and updates only the affected views. The title bar binding is invalidated,
 * checked and flushed along with this one, while the recycler view is exposed but never bound.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceHistoryOrderActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityMaintenanceHistoryOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView emptyImage;
    /**
     * Found by id rather than by a binding expression, so it keeps its tag and no code here sets
     * anything on it.
     */
    public final RecyclerView maintenanceHistoryOrderRecyclerView;
    private final TitlebarBinding titlebar;
    private final LinearLayout linearRoot;
    private final RelativeLayout relativeContainer;
    private final TextView emptyText;
    // variables
    private MaintenanceHistoryOrderActivity mMaintenanceHistoryOrderActivity;
    private TitlebarViewModel mTitlebarViewModel;
    /**
     * Kept separate from the history-order activity: this one goes to the title bar, and the two
     * need not be the same object.
     */
    private BaseActivity mBaseActivity;

    public ActivityMaintenanceHistoryOrderBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for enableEmptyViewVisible; six views are mapped.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyImage = (android.widget.ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.maintenanceHistoryOrderRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.titlebar = (TitlebarBinding) bindings[4];
        setContainedBinding(this.titlebar);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.relativeContainer = (android.widget.RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with invalidate-all (0x10). The masks 0x13, 0x18 and
                // 0x14 all contain it, so everything rebinds.
                mDirtyFlags = 0x10L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR ids: 37 is the history-order activity, 66 the view model and 5 the base activity. Other
     * ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 37 :
                setMaintenanceHistoryOrderActivity((com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceHistoryOrderActivity) variable);
                break;
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setMaintenanceHistoryOrderActivity(MaintenanceHistoryOrderActivity MaintenanceHistoryOrderActivity) {
        this.mMaintenanceHistoryOrderActivity = MaintenanceHistoryOrderActivity;
        synchronized(this) {
            // Bit 0x2 makes enableEmptyViewVisible be read again from the new activity (mask
            // 0x13).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public MaintenanceHistoryOrderActivity getMaintenanceHistoryOrderActivity() {
        return mMaintenanceHistoryOrderActivity;
    }
    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Bit 0x4 only reaches the title bar view-model hand-off (mask 0x14).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 0x8 only reaches the title bar activity hand-off (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration. A whole-value set on the ObservableInt arrives as
        // fieldId 0 and marks bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceHistoryOrderActivityEnableEmptyViewVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceHistoryOrderActivityEnableEmptyViewVisible(android.databinding.ObservableInt MaintenanceHistoryOrderActivityEnableEmptyViewVisible, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maintenanceHistoryOrderActivityEnableEmptyViewVisibleGet = 0;
        android.databinding.ObservableInt maintenanceHistoryOrderActivityEnableEmptyViewVisible = null;
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceHistoryOrderActivity maintenanceHistoryOrderActivity = mMaintenanceHistoryOrderActivity;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0x13 covers invalidate-all, a new history-order activity, or a change to its int.
        if ((dirtyFlags & 0x13L) != 0) {
                if (maintenanceHistoryOrderActivity != null) {
                    // read maintenanceHistoryOrderActivity.enableEmptyViewVisible
                    maintenanceHistoryOrderActivityEnableEmptyViewVisible = maintenanceHistoryOrderActivity.enableEmptyViewVisible;
                }
                // Called even when the activity is null, so a field from a previous activity stops
                // being observed.
                updateRegistration(0, maintenanceHistoryOrderActivityEnableEmptyViewVisible);

                // With no activity or no field the value is 0, which equals View.VISIBLE, so the
                // empty views show by default.
                maintenanceHistoryOrderActivityEnableEmptyViewVisibleGet = ((maintenanceHistoryOrderActivityEnableEmptyViewVisible) != null) ? (maintenanceHistoryOrderActivityEnableEmptyViewVisible.get()) : (0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The int is used directly as a visibility constant for all three views. For example,
            // a field set to View.GONE (8) hides the image, the container and the text together,
            // and the RecyclerView is left untouched.
            this.emptyImage.setVisibility(maintenanceHistoryOrderActivityEnableEmptyViewVisibleGet);
            this.relativeContainer.setVisibility(maintenanceHistoryOrderActivityEnableEmptyViewVisibleGet);
            this.emptyText.setVisibility(maintenanceHistoryOrderActivityEnableEmptyViewVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The title bar gets mBaseActivity, not the history-order activity.
                this.titlebar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.titlebar.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's pending bindings in this same pass.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: maintenanceHistoryOrderActivity.enableEmptyViewVisible
        0x2L: maintenanceHistoryOrderActivity
        0x4L: titlebarViewModel
        0x8L: baseActivity
        0x10L: invalidate all
    */
    public static ActivityMaintenanceHistoryOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default-component overloads delegate to the versions that take an explicit
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaintenanceHistoryOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMaintenanceHistoryOrderBinding)DataBindingUtil.<ActivityMaintenanceHistoryOrderBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_maintenance_history_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityMaintenanceHistoryOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaintenanceHistoryOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_maintenance_history_order, null, false), bindingComponent);
    }
    public static ActivityMaintenanceHistoryOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaintenanceHistoryOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other view throws RuntimeException.
        if (!"layout/activity_maintenance_history_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaintenanceHistoryOrderBinding(bindingComponent, view);
    }
    static {
        // The include sits in view 0 (linearRoot) and lands in slot 4 using the titlebar layout.
        // Six slots match the constructor's count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] { "titlebar" },
            new int[] { 4 },
            new int[] { com.lorrirex.nissaniov.R.layout.titlebar });
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is mapped by id, to slot 5.
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.maintenance_history_order_recycler_view, 5);
    }
}
