/*
 * Connects the free-introduction layout to an included title bar and exposes its web view to the
 * owning code. The binding holds no model. Its two variables, titlebarViewModel and baseActivity,
 * are only handed to the title bar binding during executeBindings, after which the title bar's own
 * pending pass runs. No observable fields are tracked, so only the two setters and invalidateAll
 * mark bits in mDirtyFlags.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Binding for the free service introduction: title bar over a web view.
 */
public class ActivityFreeIntroductionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: root at 0, title bar at 1 and web view at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"titlebar"},
                new int[]{1},
                new int[]{R.layout.titlebar});
        // Views found by id only; they carry no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_free_introduciton, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * This field is public and set once in the constructor, so the owning code can drive the web
     * view directly; no expression here writes to it.
     */
    public final android.webkit.WebView webviewFreeIntroduciton;
    private final com.lorrirex.nissaniov.TitlebarBinding titleBar;
    // variables
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityFreeIntroductionBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, since nothing here is an observable field.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The web view comes from slot 2, which mapBindings fills through sViewsWithIds, and the
        // constructor leaves its tag alone.
        this.webviewFreeIntroduciton = (android.webkit.WebView) bindings[2];
        this.titleBar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[1];
        // Registers the title bar as a child so its rebinds go through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the everything bit remains, and both masks in executeBindings include it, so
            // the first pass reaches the title bar.
            mDirtyFlags = 0x4L;
        }
        // The title bar is reset with this binding, since it gets its values from here.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts as pending here, because only this binding's pass runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only ids 66 and 5 are accepted; any other id returns false and is ignored.
            case 66:
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 5:
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;


        // 0x6 combines baseActivity (0x2) and everything (0x4), and 0x5 below pairs
        // titlebarViewModel (0x1) with everything. Each value therefore reaches the title bar on
        // the first pass and after its own setter.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's pending pass after its variables are set above.
        executeBindingsOn(titleBar);
    }

    public static ActivityFreeIntroductionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_free_introduction carries this tag; any other view is refused.
        if (!"layout/activity_free_introduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFreeIntroductionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titlebarViewModel
        flag 1 (0x2L): baseActivity
        flag 2 (0x4L): everything
    flag mapping end*/
}
