/*
 * Binds the car-check detail layout to its views and to four variables: a CarCheckDetailActivity,
 * a BaseActivity, a CarCheckDetailViewModel and a TitlebarViewModel. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only what changed: the activity's observable repairTxt becomes the button text,
 * and the BaseActivity and title bar model are passed into the included title bar binding.
 * repairTxt is watched through registration slot 0, so changing its value marks flag 0x1 again. A
 * button click goes through _internalCallbackOnClick to the model's book().
 */
package com.lorrirex.nissaniov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCarCheckDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The "titlebar" include fills slot 2 and is nested under the
        // root view in slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // Views that have an id but no binding expression are mapped straight to slots 3 to 7, so
        // mapBindings can place them without tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.scrollview_vehicle_detection_details, 3);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.ll_top_bg, 4);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.ArcProgress, 5);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_car_status, 6);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.myrecyclerview, 7);
    }
    // views
    @NonNull
    public final com.lorrirex.nissaniov.widget.wheelView.ArcProgressBar ArcProgress;
    @NonNull
    public final com.lorrirex.nissaniov.widget.TouchChangeButton btnBook;
    @NonNull
    public final android.widget.LinearLayout llTopBg;
    @Nullable
    private final com.lorrirex.nissaniov.TitlebarBinding titlebarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView myrecyclerview;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollviewVehicleDetectionDetails;
    @NonNull
    public final android.widget.TextView tvCarStatus;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity mActivity;
    @Nullable
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.CarCheckDetailViewModel mModel;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener btnBookListener;

    /**
     * The 1 passed to super reserves one observable registration slot, which repairTxt uses as
     * slot 0. mapBindings walks the view tree once to fill the 8-entry array, and the casts below
     * depend on the layout putting those view types in those slots.
     */
    public ActivityCarCheckDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ArcProgress = (com.lorrirex.nissaniov.widget.wheelView.ArcProgressBar) bindings[5];
        this.btnBook = (com.lorrirex.nissaniov.widget.TouchChangeButton) bindings[1];
        // Clears the tag that was used only to find this view while mapping, which leaves the tag
        // free for app use.
        this.btnBook.setTag(null);
        this.llTopBg = (android.widget.LinearLayout) bindings[4];
        this.titlebarBinding = (com.lorrirex.nissaniov.TitlebarBinding) bindings[2];
        // Links the title bar binding to this one, so it is treated as part of this binding.
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myrecyclerview = (android.support.v7.widget.RecyclerView) bindings[7];
        this.scrollviewVehicleDetectionDetails = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.tvCarStatus = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.btnBookListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass runs every branch, including
        // setting the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask that executeBindings tests (0x23, 0x20, 0x30 and
                // 0x24), so setting it alone is enough to make a full pass. It also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local flag is set or if the title bar still has bindings to
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A variable id that is not matched returns false, so the caller knows this layout has
            // no such variable. A value of the wrong type throws ClassCastException at the cast.
            if (1 == variableId) {
                setActivity((com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity) variable);
            }
            else if (66 == variableId) {
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
            }
            else if (47 == variableId) {
                setModel((com.lorrirex.nissaniov.viewmodel.CarCheckDetailViewModel) variable);
            }
            else if (5 == variableId) {
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            // A setter call made during a pass therefore lands in the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that the property changed, and only then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity getActivity() {
        return mActivity;
    }
    public void setTitlebarViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(@Nullable com.lorrirex.nissaniov.viewmodel.CarCheckDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.CarCheckDetailViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(@Nullable com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration slot and holds activity.repairTxt, so every other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityRepairTxt((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityRepairTxt(android.databinding.ObservableField<java.lang.String> ActivityRepairTxt, int fieldId) {
        switch (fieldId) {
            // ObservableField reports its changes with field id 0, which is why only that case
            // sets flag 0x1.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step, so each change is handled
        // exactly once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityRepairTxtGet = null;
        com.lorrirex.nissaniov.view.activity.CarCheckDetailActivity activity = mActivity;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableField<java.lang.String> activityRepairTxt = null;
        com.lorrirex.nissaniov.viewmodel.CarCheckDetailViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0x23 is repairTxt (0x1), activity (0x2) and the full-invalidate bit (0x20). For example,
        // setActivity alone leaves 0x2, and 0x2 & 0x23 is not zero, so the text is read again.
        if ((dirtyFlags & 0x23L) != 0) {



                if (activity != null) {
                    // read activity.repairTxt
                    activityRepairTxt = activity.repairTxt;
                }
                // Moves slot 0 to the current observable, or to null if there is no activity, so
                // changes to an older repairTxt stop marking this binding.
                updateRegistration(0, activityRepairTxt);


                if (activityRepairTxt != null) {
                    // read activity.repairTxt.get()
                    activityRepairTxtGet = activityRepairTxt.get();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // With no activity or no repairTxt the text is set to null, which a TextView shows as
            // empty.
            this.btnBook.setText(activityRepairTxtGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate.
            this.btnBook.setOnClickListener(btnBookListener);
        }
        // 0x30 is baseActivity (0x10) plus the full-invalidate bit, and 0x24 below is
        // titlebarViewModel (0x4) plus that bit.
        if ((dirtyFlags & 0x30L) != 0) {

            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's pending bindings now, in the same pass, so its values are updated
        // together with this layout.
        executeBindingsOn(titlebarBinding);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.CarCheckDetailViewModel model = mModel;



        // mModel is read once into a local. If no model is set, the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.book();
        }
    }
    @NonNull
    public static ActivityCarCheckDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarCheckDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_car_check_detail with the given component. The other inflate and bind
        // overloads fill in the default component.
        return android.databinding.DataBindingUtil.<ActivityCarCheckDetailBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_car_check_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarCheckDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarCheckDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_car_check_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarCheckDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarCheckDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view inflated from any other layout
        // fails here with a RuntimeException that shows the tag it found.
        if (!"layout/activity_car_check_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarCheckDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity.repairTxt
        flag 1 (0x2L): activity
        flag 2 (0x4L): titlebarViewModel
        flag 3 (0x8L): model
        flag 4 (0x10L): baseActivity
        flag 5 (0x20L): null
    flag mapping end*/
}
