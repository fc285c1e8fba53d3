/*
 * Binds the car maintenance layout to its views, to a TitlebarViewModel and to a
 * MaintenanceActivity that is stored under the name BaseActivity. The two setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings then clears those bits and passes the values
 * into the included title bar binding. Three click targets share a single callback, which tells
 * them apart by source id and calls a different activity method for each. The listeners are
 * attached only on a full invalidate, and every click looks up the current activity at the time of
 * the click.
 */
package com.lorrirex.nissaniov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCarMaintenanceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots. The "titlebar" include fills slot 5 and sits under the view in
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {5},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // Views that have an id but no binding expression map directly to slots 6 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_remain_meter, 6);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_next_remain_time, 7);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.recyclerView, 8);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.iv_baoyang, 9);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_title_baoyang, 10);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.iv_weixiu, 11);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_title_weixiu, 12);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.iv_baoyang_ding, 13);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_title_baoyang_ding, 14);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.iv_weixiu_ding, 15);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_title_weixiu_ding, 16);
    }
    // views
    @NonNull
    public final android.widget.Button btAlreadyMk;
    @NonNull
    public final android.widget.ImageView ivBaoyang;
    @NonNull
    public final android.widget.ImageView ivBaoyangDing;
    @NonNull
    public final android.widget.ImageView ivWeixiu;
    @NonNull
    public final android.widget.ImageView ivWeixiuDing;
    @Nullable
    public final com.lorrirex.nissaniov.TitlebarBinding maintenanceToolBar;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout maintenanceReserveLayout;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout maintenanceCheckLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout rlTopOrderMaintain;
    @NonNull
    public final android.widget.TextView tvNextRemainTime;
    @NonNull
    public final android.widget.TextView tvRemainMeter;
    @NonNull
    public final android.widget.TextView tvTitleBaoyang;
    @NonNull
    public final android.widget.TextView tvTitleBaoyangDing;
    @NonNull
    public final android.widget.TextView tvTitleWeixiu;
    @NonNull
    public final android.widget.TextView tvTitleWeixiuDing;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    @Nullable
    private com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity mBaseActivity;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener maintenanceCheckListener;
    private final android.view.View.OnClickListener alreadyMaintainedListener;
    private final android.view.View.OnClickListener maintenanceReserveListener;

    /**
     * The 1 passed to super reserves one registration slot, which onFieldChange handles as id 0.
     * The casts below depend on the layout placing these view types in the slots mapBindings
     * fills.
     */
    public ActivityCarMaintenanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btAlreadyMk = (android.widget.Button) bindings[2];
        // Clears the mapping tag on the views that get listeners, and on the parent of the
        // include, after they are found.
        this.btAlreadyMk.setTag(null);
        this.ivBaoyang = (android.widget.ImageView) bindings[9];
        this.ivBaoyangDing = (android.widget.ImageView) bindings[13];
        this.ivWeixiu = (android.widget.ImageView) bindings[11];
        this.ivWeixiuDing = (android.widget.ImageView) bindings[15];
        this.maintenanceToolBar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[5];
        // Links the title bar binding to this one, so it is treated as part of this binding.
        setContainedBinding(this.maintenanceToolBar);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maintenanceReserveLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.maintenanceReserveLayout.setTag(null);
        this.maintenanceCheckLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.maintenanceCheckLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rlTopOrderMaintain = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.rlTopOrderMaintain.setTag(null);
        this.tvNextRemainTime = (android.widget.TextView) bindings[7];
        this.tvRemainMeter = (android.widget.TextView) bindings[6];
        this.tvTitleBaoyang = (android.widget.TextView) bindings[10];
        this.tvTitleBaoyangDing = (android.widget.TextView) bindings[14];
        this.tvTitleWeixiu = (android.widget.TextView) bindings[12];
        this.tvTitleWeixiuDing = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // listeners
        this.maintenanceCheckListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.alreadyMaintainedListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.maintenanceReserveListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass attaches the listeners and fills the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask executeBindings tests (0x8, 0xc and 0xa), so this
                // single bit makes a full pass. It also replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // The title bar tracks its own flags, so it is invalidated separately.
        maintenanceToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if a local flag is set or if the title bar still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (maintenanceToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only ids 66 and 5 are accepted; any other id returns false. A value of the wrong
            // type throws ClassCastException at the cast.
            if (66 == variableId) {
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
            }
            else if (5 == variableId) {
                setBaseActivity((com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitlebarViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses, then observers are
            // told and a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setBaseActivity(@Nullable com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // The field is declared as MaintenanceActivity, so passing any other BaseActivity
            // subtype through setVariable fails at the cast.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration slot, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceToolBar((com.lorrirex.nissaniov.TitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceToolBar(com.lorrirex.nissaniov.TitlebarBinding MaintenanceToolBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and reports the change as handled. Other field ids are
            // ignored.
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
        // Takes a copy of the flags and clears them in one locked step, so a setter call made
        // during the pass is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity baseActivity = mBaseActivity;

        // The listeners are fixed objects, so they are attached only when the full-invalidate bit
        // 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btAlreadyMk.setOnClickListener(alreadyMaintainedListener);
            this.maintenanceReserveLayout.setOnClickListener(maintenanceReserveListener);
            this.maintenanceCheckLayout.setOnClickListener(maintenanceCheckListener);
        }
        // 0xc is baseActivity (0x4) plus 0x8. For example, setBaseActivity alone leaves 0x4, and
        // 0x4 & 0xc is not zero, so the title bar receives the new activity.
        if ((dirtyFlags & 0xcL) != 0) {

            this.maintenanceToolBar.setBaseActivity(baseActivity);
        }
        // 0xa is titlebarViewModel (0x2) plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.maintenanceToolBar.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's pending bindings now, in the same pass, so its values are updated
        // together with this layout.
        executeBindingsOn(maintenanceToolBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mBaseActivity into a local and skips the call when it is null. A
        // sourceId other than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // baseActivity != null
                boolean baseActivityJavaLangObjectNull = false;
                // baseActivity
                com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity baseActivity = mBaseActivity;



                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {

                    // Source id 1 comes from the btAlreadyMk button.
                    baseActivity.toHasMaintenanced();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // baseActivity != null
                boolean baseActivityJavaLangObjectNull = false;
                // baseActivity
                com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity baseActivity = mBaseActivity;



                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {

                    // Source id 2 comes from the reserve layout in slot 3.
                    baseActivity.toMaintenceReserve();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // baseActivity != null
                boolean baseActivityJavaLangObjectNull = false;
                // baseActivity
                com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity baseActivity = mBaseActivity;



                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {

                    // Source id 3 comes from the check layout in slot 4.
                    baseActivity.toMaintenceCheck();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCarMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_car_maintenance with the given component. The overloads without a
        // component use the default one.
        return android.databinding.DataBindingUtil.<ActivityCarMaintenanceBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_car_maintenance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarMaintenanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_car_maintenance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarMaintenanceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarMaintenanceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. Any other view fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_car_maintenance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarMaintenanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): maintenanceToolBar
        flag 1 (0x2L): titlebarViewModel
        flag 2 (0x4L): baseActivity
        flag 3 (0x8L): null
    flag mapping end*/
}
