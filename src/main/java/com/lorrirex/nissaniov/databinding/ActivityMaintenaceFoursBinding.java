/*
 * Binds the maintenance four-S screen to a MaintenanceFourSActivity and a TitlebarViewModel,
 * keeping the list, the empty-state text and a shadow view in step with the activity's observable
 * flags. Setters and observable-field callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits, then touches only the views whose
 * inputs changed. The included title bar binding receives both variables and is invalidated,
 * queried and flushed together with this one. Tapping the empty text calls refresh on whatever
 * activity is current at that moment.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceFourSActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityMaintenaceFoursBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the titlebar layout included inside the view at index 1 (flTitle), so mapBindings
     * builds its binding into slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to binding slots; here only rlTitleBar is
     * listed, at slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final AutoRelativeLayout rootLayout;
    public final FrameLayout flTitle;
    public final TitlebarBinding maintenanceToolBar;
    public final View shadowView;
    public final RecyclerView maintenanceRecyclerView;
    public final TextView emptyTextView;
    public final RelativeLayout rlTitleBar;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    /**
     * Source of isEmpty, showShadow and refresh. While it is null, the list shows, the empty text
     * and shadow are hidden, and clicks do nothing.
     */
    private MaintenanceFourSActivity mBaseActivity;
    // listeners
    private final android.databinding.generated.callback.OnClickListener mCallback58;

    /**
     * Views are taken from the mapped array by index, with 3 observable slots reserved: 0 for the
     * toolbar, 1 for isEmpty and 2 for showShadow. The closing invalidateAll makes the first
     * executeBindings run every block, including the one-time click-listener setup.
     */
    public ActivityMaintenaceFoursBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flTitle = (android.widget.FrameLayout) bindings[1];
        this.flTitle.setTag(null);
        this.maintenanceRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.maintenanceRecyclerView.setTag(null);
        this.maintenanceToolBar = (TitlebarBinding) bindings[5];
        // Ties the included title bar to this binding so its rebinds are driven from here.
        setContainedBinding(this.maintenanceToolBar);
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowView = (android.view.View) bindings[3];
        this.shadowView.setTag(null);
        this.emptyTextView = (android.widget.TextView) bindings[4];
        this.emptyTextView.setTag(null);
        this.rlTitleBar = (android.widget.RelativeLayout) bindings[6];
        setRootTag(root);
        // listeners
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into invalidate-all
                // (0x20). Every mask tested in executeBindings contains 0x20, so all views get
                // rebound.
                mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated as well, so both rebind fully in the same pass.
        maintenanceToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        if (maintenanceToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id: 66 is the title bar view model and 5 is the activity. Any
     * other id returns false and changes nothing. A wrong object type for a known id fails the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceFourSActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }    return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Bit 0x8 only drives the view-model hand-off to the title bar (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setBaseActivity(MaintenanceFourSActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 0x10 forces both observable fields to be re-read and the activity to be passed
            // to the title bar, since a new activity brings new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public MaintenanceFourSActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 1 for isEmpty, 2 for
        // showShadow and 0 for the toolbar. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceToolBar((com.lorrirex.nissaniov.TitlebarBinding) object, fieldId);
            case 1 :
                return onChangeBaseActivityIsEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBaseActivityShowShadow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceToolBar(TitlebarBinding MaintenanceToolBar, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot dirty. Any other property id
        // returns false, so no rebind is scheduled.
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
    private boolean onChangeBaseActivityIsEmpty(android.databinding.ObservableField<java.lang.Boolean> BaseActivityIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseActivityShowShadow(android.databinding.ObservableField<java.lang.Boolean> BaseActivityShowShadow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseActivityShowShadowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> baseActivityIsEmpty = null;
        int baseActivityIsEmptyViewVISIBLEViewGONE = 0;
        int baseActivityIsEmptyViewGONEViewVISIBLE = 0;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceFourSActivity baseActivity = mBaseActivity;
        android.databinding.ObservableField<java.lang.Boolean> baseActivityShowShadow = null;

        // 0x36 groups invalidate-all (0x20), a new activity (0x10) and a change to isEmpty (0x2)
        // or showShadow (0x4). These are the only cases that need a field read.
        if ((dirtyFlags & 0x36L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                // read baseActivity.isEmpty
                baseActivityIsEmpty = baseActivity != null ? baseActivity.isEmpty : null;
                // Points slot 1 at the current field. This stops listening to a field from a
                // replaced activity and starts listening to the new one; a null field simply drops
                // the listener.
                updateRegistration(1, baseActivityIsEmpty);
                // A null activity, a null field or a null value all unbox to false, so the list
                // shows and the text hides.
                boolean baseActivityIsEmptyBoolean = DynamicUtil.safeUnbox(baseActivityIsEmpty != null ? baseActivityIsEmpty.get() : null);

                if(baseActivityIsEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                // empty: show the refresh text, hide the list
                baseActivityIsEmptyViewVISIBLEViewGONE = baseActivityIsEmptyBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // When isEmpty is false the pair flips to list VISIBLE and text GONE, so exactly
                // one of the two is ever shown.
                baseActivityIsEmptyViewGONEViewVISIBLE = baseActivityIsEmptyBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                // read baseActivity.showShadow
                baseActivityShowShadow = baseActivity != null ? baseActivity.showShadow : null;
                // Same re-registration as for isEmpty, on slot 2, so later showShadow sets reach
                // onFieldChange.
                updateRegistration(2, baseActivityShowShadow);
                boolean baseActivityShowShadowBoolean = DynamicUtil.safeUnbox(baseActivityShowShadow != null ? baseActivityShowShadow.get() : null);

                if(baseActivityShowShadowBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // showShadow true gives VISIBLE; false or unset gives GONE.
                baseActivityShowShadowViewVISIBLEViewGONE = baseActivityShowShadowBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each apply block tests the same mask as its compute block, so a view is only updated
        // when its value was just computed and never gets the 0 default.
        if ((dirtyFlags & 0x32L) != 0) {

            this.maintenanceRecyclerView.setVisibility(baseActivityIsEmptyViewGONEViewVISIBLE);
            this.emptyTextView.setVisibility(baseActivityIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The title bar receives the same activity object; mask 0x30 fires on invalidate-all
            // or a new activity.
            this.maintenanceToolBar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.maintenanceToolBar.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.shadowView.setVisibility(baseActivityShowShadowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on invalidate-all, because mCallback58 looks up mBaseActivity at click
            // time, so swapping the activity needs no new listener.
            this.emptyTextView.setOnClickListener(mCallback58);
        }
        // Flushes the included title bar's pending bindings in this same pass.
        executeBindingsOn(maintenanceToolBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean baseActivityJavaLangObjectNull = false;
        // localize variables for thread safety
        com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceFourSActivity baseActivity = mBaseActivity;
        // Reads the field once into a local, so the null check and the call see the same object.
        // sourceId is not checked because only callback id 1 is created.
        baseActivityJavaLangObjectNull = (baseActivity) != (null);
        if (baseActivityJavaLangObjectNull) {

            baseActivity.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: maintenanceToolBar
        0x2L: baseActivity.isEmpty
        0x4L: baseActivity.showShadow
        0x8L: titlebarViewModel
        0x10L: baseActivity
        0x20L: invalidate all
    */
    public static ActivityMaintenaceFoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default-component overloads delegate to the versions that take an explicit
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaintenaceFoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMaintenaceFoursBinding)DataBindingUtil.<ActivityMaintenaceFoursBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_maintenace_fours, root, attachToRoot, bindingComponent);
    }
    public static ActivityMaintenaceFoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaintenaceFoursBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_maintenace_fours, null, false), bindingComponent);
    }
    public static ActivityMaintenaceFoursBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMaintenaceFoursBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws
        // RuntimeException here instead of failing on a cast later.
        if (!"layout/activity_maintenace_fours_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaintenaceFoursBinding(bindingComponent, view);
    }
    static {
        // Seven slots, matching the 7 passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] { "titlebar" },
            new int[] { 5 },
            new int[] { com.lorrirex.nissaniov.R.layout.titlebar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.rlTitleBar, 6);
    }
}
