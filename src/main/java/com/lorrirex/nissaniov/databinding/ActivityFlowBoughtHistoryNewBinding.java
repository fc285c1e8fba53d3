/*
 * Binds the bought-flow-history screen's layout, which holds an included title bar, a progress bar
 * and a web view, to a TitlebarViewModel and a BaseActivity. Both variables are only passed
 * through to the included title-bar binding. Each setter records a dirty bit and requests a
 * rebind, and executeBindings forwards whichever value changed, then runs the title bar's own
 * bindings. The progress bar and web view are public fields for callers to drive directly. The
 * static inflate and bind factories create instances and reject a root without this layout's tag.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ActivityFlowBoughtHistoryNewBinding extends android.databinding.ViewDataBinding {

    /**
     * Four slots: the root LinearLayout at 0, the included title bar at 1 (nested under view 0),
     * and the two views looked up by id at 2 and 3.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new java.lang.String[]{"titlebar"}, new int[]{1}, new int[]{com.lorrirex.nissaniov.R.layout.titlebar});
        // Views found by resource id rather than by binding tag are listed with their slot
        // numbers, which the constructor then reads from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webview_flow_history, 3);
    }

    // views
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webviewFlowHistory;
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    // variables
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;

    /**
     * Bit 0x1 is the title-bar model, 0x2 the activity and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFlowBoughtHistoryNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.webviewFlowHistory = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // Forces a first pass that hands both variables to the title bar, even while they are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is part of both masks in executeBindings (0x6 and 0x5), so this bit alone
                // triggers every update.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while this binding or the included title bar has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 66 and 5 are accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                return true;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                return true;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made during a
            // pass triggers another pass.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together means setters running meanwhile mark a new pass
            // instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0x6 is 0x4|0x2, so after setBaseActivity alone (flags 0x2) only this branch runs. 0x5
        // below matches 0x4|0x1 for the title-bar model. The title bar then runs its pending
        // bindings in the same pass, so it shows the values just passed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // batch finished
        executeBindingsOn(mboundView0);
    }
    /**
     * Inflates the view included in the layout binding and executes any pending
     * data binding to it.
     */
    public static ActivityFlowBoughtHistoryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlowBoughtHistoryNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFlowBoughtHistoryNewBinding)android.databinding.DataBindingUtil.<ActivityFlowBoughtHistoryNewBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_flow_bought_history_new, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view included in the layout binding and executes any pending
     * data binding to it. This does not require a ViewGroup root (and does
     * not attach to one).
     */
    public static ActivityFlowBoughtHistoryNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlowBoughtHistoryNewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, and bind then checks the root's tag.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_flow_bought_history_new, null, false), bindingComponent);
    }
    public static ActivityFlowBoughtHistoryNewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFlowBoughtHistoryNewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the tag found when the view isn't this layout's
        // root.
        if (!"layout/activity_flow_bought_history_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlowBoughtHistoryNewBinding(bindingComponent, view);
    }
}
