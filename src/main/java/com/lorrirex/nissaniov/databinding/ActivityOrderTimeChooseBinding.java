/*
 * Binds the order-time-choose layout. It maps the root RelativeLayout, a horizontal calendar view,
 * a sticky-header grid and an included titlebar layout to fields. It forwards two variables, a
 * BaseActivity and a TitlebarViewModel, into the titlebar's own binding. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, pushes only
 * the changed variables into the toolbar binding, then runs the toolbar's bindings. Every inflate
 * and bind entry point ends in the constructor, which calls invalidateAll so that the first pass
 * applies everything.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.View;

public class ActivityOrderTimeChooseBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total. Slot 0, the root, includes the titlebar layout, and that
        // layout's binding object lands in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {1},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // Views that carry only an id and no binding expression are found by id and placed in
        // slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.calendarView, 2);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.grid_time, 3);
    }
    // views
    public final com.lorrirex.nissaniov.widget.horizon.HorizontalCalendarView calendarView;
    public final com.lorrirex.nissaniov.widget.stickygridheaders.StickyGridHeadersGridView gridTime;
    public final com.lorrirex.nissaniov.TitlebarBinding toolbar;
    public final android.widget.RelativeLayout activityOrderMaintain;
    // variables
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    /**
     * Starts as all ones. The constructor's invalidateAll then narrows it to the invalidate-all
     * bit 0x8, as listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderTimeChooseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, is the number of observed local fields. Only field 0, the toolbar
        // binding, is handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityOrderMaintain = (android.widget.RelativeLayout) bindings[0];
        this.activityOrderMaintain.setTag(null);
        this.calendarView = (com.lorrirex.nissaniov.widget.horizon.HorizontalCalendarView) bindings[2];
        this.gridTime = (com.lorrirex.nissaniov.widget.stickygridheaders.StickyGridHeadersGridView) bindings[3];
        this.toolbar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the toolbar gets both
        // variables even if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The bit 0x8 alone matches both masks in executeBindings
                // (0xc and 0xa), so both toolbar variables are pushed.
                mDirtyFlags = 0x8L;
        }
        // The included titlebar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar also counts, even when this binding has no dirty
        // bits of its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 66 and 5 return false, so the caller can tell that the variable does not
        // belong to this layout. A value of the wrong type for a known id fails the cast with a
        // ClassCastException.
        if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrirex.nissaniov.TitlebarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets the toolbar bit 0x1 and returns true to ask for a rebind. Any other field id
     * is ignored and returns false.
     */
    private boolean onChangeToolbar(com.lorrirex.nissaniov.TitlebarBinding Toolbar, int fieldId) {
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
        // The snapshot and the clear happen under one lock. A setter running during the pass
        // therefore sets fresh bits that trigger another pass, instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        // The mask 0xc means baseActivity (0x4) or invalidate-all (0x8). Example: after only
        // setBaseActivity, dirtyFlags is 0x4, so this branch runs and the 0xa branch below is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the titlebar's pending bindings now, right after its variables were set, rather
        // than leaving them to a separate scheduled pass.
        executeBindingsOn(toolbar);
    }
    public static ActivityOrderTimeChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderTimeChooseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOrderTimeChooseBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_order_time_choose, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderTimeChooseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderTimeChooseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_order_time_choose, null, false), bindingComponent);
    }
    public static ActivityOrderTimeChooseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderTimeChooseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Any other view is rejected rather than
        // mis-mapped, including one whose tag is null.
        if (!"layout/activity_order_time_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderTimeChooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): titlebarViewModel
        flag 2 (0x4L): baseActivity
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
