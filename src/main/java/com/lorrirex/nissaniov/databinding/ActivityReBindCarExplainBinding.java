/*
 * Binds the re-bind-car explanation layout: a ScrollView root holding a LinearLayout that includes
 * a titlebar layout. Its only work is to pass the BaseActivity and TitlebarViewModel variables
 * down to the titlebar's binding. Nothing in this layout is observed. Setters set dirty bits and
 * request a rebind. executeBindings forwards whichever variables changed, then runs the titlebar's
 * bindings at once.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.View;

public class ActivityReBindCarExplainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the ScrollView root and 1 is the LinearLayout, which includes the
        // titlebar layout whose binding fills slot 2. There are no id-only views, so sViewsWithIds
        // is null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mContentLayout;
    private final android.widget.ScrollView mScrollView;
    private final com.lorrirex.nissaniov.TitlebarBinding mTitlebar;
    // variables
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private long mDirtyFlags = -1L;

    public ActivityReBindCarExplainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mScrollView = (android.widget.ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mTitlebar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[2];
        setContainedBinding(this.mTitlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here invalidate-all is bit 0x4, because the two variables take 0x1 and 0x2. It
                // falls inside both masks 0x6 and 0x5, so the first pass forwards both variables.
                mDirtyFlags = 0x4L;
        }
        // The titlebar binding tracks its own dirty state, so it is invalidated here as well.
        mTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar keeps this binding reported as pending.
        if (mTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 66 routes to the titlebar view model and id 5 to the activity. Unknown ids return
        // false, and a wrongly typed value fails the cast.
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
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * No local fields are observed, so no change notification can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter racing this pass leaves fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        // The mask 0x6 means baseActivity (0x2) or invalidate-all (0x4). Example: a lone
        // setTitlebarViewModel leaves 0x1, which passes only the 0x5 test below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mTitlebar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mTitlebar.setTitlebarViewModel(titlebarViewModel);
        }
        // Applies the titlebar's bindings now, after both variables are in place.
        executeBindingsOn(mTitlebar);
    }
    public static ActivityReBindCarExplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReBindCarExplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReBindCarExplainBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_re_bind_car_explain, root, attachToRoot, bindingComponent);
    }
    public static ActivityReBindCarExplainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReBindCarExplainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_re_bind_car_explain, null, false), bindingComponent);
    }
    public static ActivityReBindCarExplainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReBindCarExplainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's root tag, including one with a null tag, before
        // the constructor maps its slots.
        if (!"layout/activity_re_bind_car_explain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReBindCarExplainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titlebarViewModel
        flag 1 (0x2L): baseActivity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
