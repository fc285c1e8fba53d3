/*
 * Binds the vehicle detection history screen, which holds a refresh layout with a list, an
 * empty-state image, header text, an exception text view and an included title bar. The visibility
 * of the empty-state views and of the exception text follows two observable fields read from the
 * activity variable, isEmptyView and enableEmptyViewVisible, which are registered in observer
 * slots 0 and 1. Setters and field callbacks only set bits in mDirtyFlags; executeBindings reads
 * and clears them and updates the views whose bits are set. The bits are 0x1 isEmptyView changed,
 * 0x2 enableEmptyViewVisible changed, 0x4 title bar view model, 0x8 base activity, 0x10 history
 * activity and 0x20 full invalidation.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.VehicleDetectionHistoryActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityVehicleDetectionHistoryBinding extends ViewDataBinding  {
    /**
     * Seven slots: 0 root, 1 empty image, 2 header text, 3 exception text, 4 included title bar, 5
     * refresh layout, 6 list.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{4}, new int[]{R.layout.titlebar});
        // The refresh layout and the list carry no binding expressions, so they are found by id
        // and mapped to slots 5 and 6 rather than by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerview_vdh, 6);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Public for outside setup; no binding expression here writes to it.
     */
    public final RecyclerView recyclerviewVdh;
    public final SmartRefreshLayout refreshLayout;
    private final TitlebarBinding titlebarBinding;
    public final ImageView emptyImage;
    private final TextView headerText;
    public final TextView tvException;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    private VehicleDetectionHistoryActivity mVehicleDetectionHistoryActivity;
    private BaseActivity mBaseActivity;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleDetectionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, 0 for isEmptyView and 1 for enableEmptyViewVisible.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.emptyImage = (ImageView) bindings[1];
        this.emptyImage.setTag(null);
        this.titlebarBinding = (TitlebarBinding) bindings[4];
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag(null);
        this.recyclerviewVdh = (RecyclerView) bindings[6];
        // The views found by id keep their tags; only the views located by layout tag have theirs
        // cleared here.
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.tvException = (TextView) bindings[3];
        this.tvException.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x20 alone is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; 66, 67 and 5 set the title bar view model, the history
        // activity and the base activity.
        boolean variableSet = true;
        switch (variableId) {
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 67 :
                setVehicleDetectionHistoryActivity((VehicleDetectionHistoryActivity) variable);
                break;
            case 5 :
                setBaseActivity((BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.mTitlebarViewModel = titlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * A new activity sets 0x10, which is in both the 0x31 and 0x32 masks, so both fields are
     * re-read and their registrations moved onto the new activity's fields.
     */
    public void setVehicleDetectionHistoryActivity(VehicleDetectionHistoryActivity vehicleDetectionHistoryActivity) {
        this.mVehicleDetectionHistoryActivity = vehicleDetectionHistoryActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public VehicleDetectionHistoryActivity getVehicleDetectionHistoryActivity() {
        return mVehicleDetectionHistoryActivity;
    }
    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized(this) {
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
        // Slot 0 holds isEmptyView and slot 1 holds enableEmptyViewVisible, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleDetectionHistoryActivityIsEmptyView((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVehicleDetectionHistoryActivityEnableEmptyViewVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleDetectionHistoryActivityIsEmptyView(ObservableBoolean VehicleDetectionHistoryActivityIsEmptyView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks 0x1; any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVehicleDetectionHistoryActivityEnableEmptyViewVisible(ObservableInt VehicleDetectionHistoryActivityEnableEmptyViewVisible, int fieldId) {
        switch (fieldId) {
            // The same rule applies to slot 1, which marks 0x2.
            case 0: {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        final VehicleDetectionHistoryActivity vehicleDetectionHistoryActivity = mVehicleDetectionHistoryActivity;
        final BaseActivity baseActivity = mBaseActivity;

        // variable values
        // vehicleDetectionHistoryActivity.enableEmptyViewVisible
        ObservableInt vehicleDetectionHistoryActivityEnableEmptyViewVisible = null;
        // vehicleDetectionHistoryActivity.isEmptyView
        ObservableBoolean vehicleDetectionHistoryActivityIsEmptyView = null;
        // Stays 0 when the activity or the field is null, and that 0, View.VISIBLE, is then passed
        // to both empty-state views.
        int vehicleDetectionHistoryActivityEnableEmptyViewVisibleGet = 0;
        // vehicleDetectionHistoryActivity.isEmptyView.get() ? View.GONE : View.VISIBLE
        int tvExceptionVisibility = 0;
        // vehicleDetectionHistoryActivity.isEmptyView.get()
        boolean vehicleDetectionHistoryActivityIsEmptyViewGet = false;

        // 0x33 covers every change that needs either field: invalidation, a new activity, or
        // either field firing.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // read vehicleDetectionHistoryActivity.isEmptyView
                if (vehicleDetectionHistoryActivity != null) {
                    vehicleDetectionHistoryActivityIsEmptyView = vehicleDetectionHistoryActivity.isEmptyView;
                }
                // Points slot 0 at the current isEmptyView (null with no activity), so its later
                // changes set 0x1.
                updateRegistration(0, vehicleDetectionHistoryActivityIsEmptyView);

                // read vehicleDetectionHistoryActivity.isEmptyView.get()
                if (vehicleDetectionHistoryActivityIsEmptyView != null) {
                    vehicleDetectionHistoryActivityIsEmptyViewGet = vehicleDetectionHistoryActivityIsEmptyView.get();
                }

                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= vehicleDetectionHistoryActivityIsEmptyViewGet ? 0x80L : 0x40L;
                }

                // True gives 8 (View.GONE) and false gives 0 (View.VISIBLE). For example,
                // isEmptyView true hides the exception text, while a null activity leaves the flag
                // false and the text shown.
                tvExceptionVisibility = ((vehicleDetectionHistoryActivityIsEmptyViewGet) ? 8 : 0);
            }
            // 0x32 is invalidation, a new activity, or an enableEmptyViewVisible change.
            if ((dirtyFlags & 0x32L) != 0) {
                // read vehicleDetectionHistoryActivity.enableEmptyViewVisible
                if (vehicleDetectionHistoryActivity != null) {
                    vehicleDetectionHistoryActivityEnableEmptyViewVisible = vehicleDetectionHistoryActivity.enableEmptyViewVisible;
                }
                // Points slot 1 at the current enableEmptyViewVisible, so its later changes set
                // 0x2.
                updateRegistration(1, vehicleDetectionHistoryActivityEnableEmptyViewVisible);

                // read vehicleDetectionHistoryActivity.enableEmptyViewVisible.get()
                if (vehicleDetectionHistoryActivityEnableEmptyViewVisible != null) {
                    vehicleDetectionHistoryActivityEnableEmptyViewVisibleGet = vehicleDetectionHistoryActivityEnableEmptyViewVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int goes straight to setVisibility, so the field has to hold View.VISIBLE,
            // INVISIBLE or GONE; the image and the header text always get the same value.
            this.emptyImage.setVisibility(vehicleDetectionHistoryActivityEnableEmptyViewVisibleGet);
            this.headerText.setVisibility(vehicleDetectionHistoryActivityEnableEmptyViewVisibleGet);
        }
        // 0x28 is invalidation or a new base activity; the 0x24 test below is invalidation or a
        // new title bar view model.
        if ((dirtyFlags & 0x28L) != 0) {

            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs only for isEmptyView-related changes; a change to enableEmptyViewVisible alone
        // (0x2) leaves the exception text as it was.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvException.setVisibility(tvExceptionVisibility);
        }
        // The title bar's own pending updates run last, after its variables have been set.
        executeBindingsOn(titlebarBinding);
    }

    public static ActivityVehicleDetectionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVehicleDetectionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVehicleDetectionHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vehicle_detection_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityVehicleDetectionHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVehicleDetectionHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the returned root directly.
        return bind(inflater.inflate(R.layout.activity_vehicle_detection_history, null, false), bindingComponent);
    }
    public static ActivityVehicleDetectionHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVehicleDetectionHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout by throwing RuntimeException.
        if (!"layout/activity_vehicle_detection_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVehicleDetectionHistoryBinding(bindingComponent, view);
    }
}
