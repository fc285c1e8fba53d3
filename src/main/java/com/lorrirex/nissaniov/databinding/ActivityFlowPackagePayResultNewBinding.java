/*
 * Binds the pay-result screen layout, whose root LinearLayout holds an included title bar and a
 * WebView, to a title bar view model and a base activity. The static tables tell mapBindings which
 * views to collect, and the constructor stores them and marks everything dirty. Setters record a
 * dirty bit and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, passes changed values to the included title bar binding, and then runs that
 * binding's pending work. The static inflate and bind helpers build instances from the
 * activity_flow_package_pay_result_new layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ActivityFlowPackagePayResultNewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included titlebar and 2 is the WebView. The include
        // is declared under root slot 0 and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {1},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id but no binding expressions, so it is found by id and stored in
        // slot 2.
        sViewsWithIds.put(R.id.webview_flow_package_payresult_new, 2);
    }
    public final android.webkit.WebView webviewFlowPackagePayresultNew;
    private final android.widget.LinearLayout rootLayout;
    private final com.lorrirex.nissaniov.TitlebarBinding titlebarBinding;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;

    public ActivityFlowPackagePayResultNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by the slot numbers set in the static block, so the casts
        // below depend on those numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titlebarBinding = (com.lorrirex.nissaniov.TitlebarBinding) bindings[1];
        // Registers the title bar as a child binding of this one, so it is treated as part of this
        // binding.
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webviewFlowPackagePayresultNew = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set, but both masks in executeBindings (0x6
                // and 0x5) include it, so the first pass pushes both values.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views refresh along with this one.
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this object or the included title bar still has dirty bits.
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 66 are the ids these setters pass to notifyPropertyChanged. Any other id
        // returns false, meaning the variable does not belong to this layout.
        switch (variableId) {
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Sets bit 0x1. If only this setter ran, dirtyFlags is 0x1: the 0x5 test passes and
            // the 0x6 test fails, so only the view model is forwarded.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running during binding
            // sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // The 0x6 mask covers the baseActivity bit and the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's pending bindings immediately, so it shows the values just assigned.
        executeBindingsOn(titlebarBinding);
    }

    public static ActivityFlowPackagePayResultNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlowPackagePayResultNewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFlowPackagePayResultNewBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_flow_package_pay_result_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityFlowPackagePayResultNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlowPackagePayResultNewBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_flow_package_pay_result_new, null, false), bindingComponent);
    }

    public static ActivityFlowPackagePayResultNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlowPackagePayResultNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from any other layout fails here with a
        // RuntimeException.
        if (!"layout/activity_flow_package_pay_result_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlowPackagePayResultNewBinding(bindingComponent, view);
    }

    // bit 0x1: titlebarViewModel, bit 0x2: baseActivity, bit 0x4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
