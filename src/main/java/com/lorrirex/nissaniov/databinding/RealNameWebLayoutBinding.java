/*
 * Joins a layout made of an included title bar and a WebView to two variables, a TitlebarViewModel
 * and a BaseActivity, and passes both on to the nested TitlebarBinding; none of its own views get
 * values. Each setter sets a bit in mDirtyFlags, and executeBindings forwards only the variables
 * whose bits are set, then runs the title bar's own pending bindings in the same pass.
 * invalidateAll and hasPendingBindings both reach into the nested binding as well. The WebView is
 * a public field, left for callers to configure and load.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class RealNameWebLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array holds three slots. Position 0, the root, includes the titlebar layout under
        // the tag "titlebar", and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"titlebar"},
                new int[] {1},
                new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id but no bound value, so it is mapped here to slot 2.
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.wv_realname, 2);
    }

    private final LinearLayout layoutRoot;

    private TitlebarViewModel mTitlebarViewModel;
    private BaseActivity mBaseActivity;

    /**
     * Bit 0x1 marks a new view model, 0x2 a new activity and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public final WebView wvRealname;

    private final TitlebarBinding titlebar;

    public RealNameWebLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titlebar = (TitlebarBinding) bindings[1];
        // Registering the title bar as a contained binding makes this binding its parent, so its
        // rebinds run through executeBindingsOn below.
        setContainedBinding(this.titlebar);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.wvRealname = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both the 0x6 and 0x5 masks, so a full rebind forwards both variables
            // even if neither was set.
            mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even when this binding has nothing left to do.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 66 and 5 are the same ids that the setters pass to notifyPropertyChanged; any other
            // id returns false.
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 5 :
                setBaseActivity((BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        // For example, if only setBaseActivity was called, the flags are 0x2: 0x2 & 0x6 is
        // nonzero, so the activity is forwarded, but 0x2 & 0x5 is zero, so the view model is not
        // set again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.titlebar.setTitlebarViewModel(titlebarViewModel);
        }
        // This runs on every pass, after the forwarding, so the values the title bar just received
        // are applied in the same pass.
        executeBindingsOn(titlebar);
    }

    public static RealNameWebLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RealNameWebLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RealNameWebLayoutBinding)DataBindingUtil.inflate(inflater, com.lorrirex.nissaniov.R.layout.real_name_web_layout, root, attachToRoot, bindingComponent);
    }
    public static RealNameWebLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RealNameWebLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.real_name_web_layout, null, false), bindingComponent);
    }
    public static RealNameWebLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RealNameWebLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's tag is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/real_name_web_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RealNameWebLayoutBinding(bindingComponent, view);
    }
}
