/*
 * Binds the help-and-back screen: an outer LinearLayout frame, an inner LinearLayout holding the
 * included titlebar, a ProgressBar and a WebView. Setting baseActivity or titlebarViewModel stores
 * the value, marks its bit in mDirtyFlags and requests a rebind. executeBindings takes the flags
 * under the lock, forwards the changed values to the included titlebar binding and then runs that
 * binding. No observable slots are reserved, so onFieldChange returns false for every call. The
 * static inflate and bind methods create instances, and bind checks the root's layout tag first.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityHelpAndBackBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under view index 1 (linearLayout) and is stored at bindings[2]; 5 is
        // the total number of slots.
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] {R.layout.titlebar});
        // progressBar and webView are located by their ids, at slots 3 and 4, rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    public final android.widget.LinearLayout frame;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;
    // variables
    private com.lorrirex.nissaniov.viewmodel.HelpAndBackModel mModel;
    private com.lorrirex.nissaniov.view.activity.HelpAndBackActivity mBaseActivity;
    private TitlebarViewModel mTitlebarViewModel;

    public ActivityHelpAndBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots means no field is watched, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.frame = (android.widget.LinearLayout) bindings[0];
        // Tag-located views have their tags cleared; progressBar and webView, found by id, keep
        // theirs.
        this.frame.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.mboundView1 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.webView = (android.webkit.WebView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which both masks in executeBindings (0xc
        // and 0x9) contain, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included titlebar too, so a full rebind also refreshes it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id stores
        // nothing and returns false.
        switch (variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.HelpAndBackModel) variable);
                break;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.HelpAndBackActivity) variable);
                break;
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.HelpAndBackModel Model) {
        this.mModel = Model;
    }
    public com.lorrirex.nissaniov.viewmodel.HelpAndBackModel getModel() {
        return mModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.HelpAndBackActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // 0x4 is matched by mask 0xc (0x8 | 0x4), so the next pass forwards the activity to
            // the included titlebar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.HelpAndBackActivity getBaseActivity() {
        return mBaseActivity;
    }
    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // 0x1 is matched by mask 0x9 (0x8 | 0x1), so the next pass re-pushes the titlebar
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs mid-pass therefore marks
        // bits for the following pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.HelpAndBackActivity baseActivity = mBaseActivity;
        // 0xc covers a full invalidate (0x8) or a new activity (0x4).
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the included binding after its variables are set, so it binds with the current
        // values.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebarViewModel
        flag 1 (0x2L): model
        flag 2 (0x4L): baseActivity
        flag 3 (0x8L): null
    flag mapping end*/
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView1;

    @NonNull
    public static ActivityHelpAndBackBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpAndBackBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent and lets DataBindingUtil build the binding.
        return (ActivityHelpAndBackBinding)android.databinding.DataBindingUtil.<ActivityHelpAndBackBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_help_and_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpAndBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpAndBackBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_help_and_back, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHelpAndBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpAndBackBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's tag, so a view inflated from another
        // layout cannot be bound here.
        if (!"layout/activity_help_and_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHelpAndBackBinding(bindingComponent, view);
    }
}
