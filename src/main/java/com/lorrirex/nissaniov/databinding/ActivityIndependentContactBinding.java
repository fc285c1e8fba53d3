/*
 * Binds the independent-contact screen: a root LinearLayout that includes the titlebar layout,
 * plus a WebView located by id. Setting titlebarViewModel or baseActivity stores the value, marks
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock,
 * forwards the changed values to the included titlebar binding and runs that binding. Nothing is
 * observed, so onFieldChange returns false for every call. The static inflate and bind methods
 * create instances after checking the root's layout tag.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityIndependentContactBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include belongs to the root (index 0) and lands in bindings[1]; 3 is the total slot
        // count.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {1},
            new int[] {R.layout.titlebar});
        // The WebView is found by its id and stored in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview_indepent_contact, 2);
    }
    // views
    public final android.webkit.WebView webviewIndepentContact;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;

    public ActivityIndependentContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Only the tag-located root has its tag cleared; the WebView, found by id, keeps its tag.
        this.mboundView01.setTag(null);
        this.webviewIndepentContact = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4. Both masks in executeBindings (0x6 and
        // 0x5) contain 0x4, so the first pass pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included titlebar as well, so a full rebind refreshes it too.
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
        // Pending work in the included titlebar makes this binding report pending as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 66 and 5 match those the setters pass to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        switch (variableId) {
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // 0x1 is matched by mask 0x5 (0x4 | 0x1), so the next pass re-pushes the titlebar
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // 0x2 is matched by mask 0x6 (0x4 | 0x2), so the next pass forwards the activity.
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
        // Flags are copied and cleared under the lock. Bits set by a setter during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the included binding last so it uses the values just forwarded.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebarViewModel
        flag 1 (0x2L): baseActivity
        flag 2 (0x4L): null
    flag mapping end*/
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView1;
    private final android.widget.LinearLayout mboundView01;

    @NonNull
    public static ActivityIndependentContactBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndependentContactBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent and lets DataBindingUtil create the binding.
        return (ActivityIndependentContactBinding)android.databinding.DataBindingUtil.<ActivityIndependentContactBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_independent_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndependentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndependentContactBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes through bind for the tag
        // check.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_independent_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIndependentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIndependentContactBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, so a view from another layout is never bound
        // here.
        if (!"layout/activity_independent_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndependentContactBinding(bindingComponent, view);
    }
}
