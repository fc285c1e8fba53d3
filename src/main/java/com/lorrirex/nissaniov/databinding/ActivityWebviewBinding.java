/*
 * Binds the web view screen's root layout and its included titlebar, and exposes the container
 * LinearLayout found by id for other code to fill. Only the BaseActivity and the TitlebarViewModel
 * reach the views. Their setters set dirty bits and request a rebind, and executeBindings forwards
 * both values to the included TitlebarBinding. The WebViewViewModel is only held, and no
 * observable fields are watched.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.WebViewViewModel;

public class ActivityWebviewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes the titlebar at binding index 3-entry slot 1. sViewsWithIds
        // maps container to index 2, so mapBindings finds it by id even though nothing is bound to
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {1},
            new int[] {R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    public final LinearLayout container;
    private BaseActivity mBaseActivity;
    private WebViewViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    /**
     * Bit layout: 0x1 titlebar view model set, 0x4 activity set, 0x8 full invalidation. The -1
     * start value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final TitlebarBinding mboundView0;
    private final LinearLayout mboundView01;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[2];
        this.mboundView0 = (TitlebarBinding) bindings[1];
        // Registering the titlebar as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings contain 0x8, so this single bit rebinds
                // everything. The titlebar is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        switch (variableId) {
            case 5 :
                setBaseActivity((BaseActivity) variable);
                break;
            case 47 :
                setModel((WebViewViewModel) variable);
                break;
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    public void setModel(WebViewViewModel Model) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        mModel = Model;
    }
    public WebViewViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        BaseActivity baseActivity = mBaseActivity;
        // Mask 0xc covers full invalidation or a newly set activity. Mask 0x9 covers full
        // invalidation or a newly set titlebar view model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the titlebar's pending bindings after its variables were forwarded.
        executeBindingsOn(mboundView0);
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding)DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout detached, then binds its root. bind rejects any root that does not
        // carry this layout's tag.
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }
    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}
