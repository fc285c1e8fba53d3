/*
 * Binds the secure-code-again screen's root layout and its included titlebar, forwarding the
 * titlebar view model and the activity into the titlebar binding. The GridPasswordView is only
 * exposed as a field and has no bound expressions. Setters for those two values set dirty bits and
 * request a rebind; executeBindings forwards only what changed, then runs the titlebar binding. No
 * observable fields are watched, so only setter calls and invalidateAll start a pass.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.View;

import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditSecureCodeAgainViewModel;

public class ActivityEditSecureCodeAgainBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included titlebar and 2 the password grid
        // found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {1},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.grid_password_again, 2);
    }
    // views
    public final com.lorrirex.nissaniov.widget.passwordview.GridPasswordView gridPasswordAgain;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    private EditSecureCodeAgainViewModel mModel;
    private BaseActivity mBaseActivity;
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    // Dirty flags of pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditSecureCodeAgainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable registration slots, since no model field is watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gridPasswordAgain = (com.lorrirex.nissaniov.widget.passwordview.GridPasswordView) bindings[2];
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is part of both masks in executeBindings, so the
                // next pass forwards both values.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((EditSecureCodeAgainViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Bit 0x1, read only by the 0x9 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * Only stores the reference. It sets no dirty bit and nothing in executeBindings reads it, so
     * no pass follows.
     */
    public void setModel(EditSecureCodeAgainViewModel Model) {
        this.mModel = Model;
    }
    public EditSecureCodeAgainViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 0x4, read only by the 0xc check.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // titlebarViewModel
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        // baseActivity
        BaseActivity baseActivity = mBaseActivity;

        // 0xc means a full refresh or a new activity.
        if ((dirtyFlags & 0xcL) != 0) {

                // api target 1

                this.mboundView0.setBaseActivity(baseActivity);
        }
        // 0x9 means a full refresh or a new titlebar view model.
        if ((dirtyFlags & 0x9L) != 0) {

                // api target 1

                this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs last so the titlebar sees the values just forwarded.
        executeBindingsOn(mboundView0);
    }
    public static ActivityEditSecureCodeAgainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditSecureCodeAgainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditSecureCodeAgainBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_edit_secure_code_again, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditSecureCodeAgainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditSecureCodeAgainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_edit_secure_code_again, null, false), bindingComponent);
    }
    public static ActivityEditSecureCodeAgainBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditSecureCodeAgainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be tagged "layout/activity_edit_secure_code_again_0"; any other tag, null
        // included, throws RuntimeException.
        if (!"layout/activity_edit_secure_code_again_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditSecureCodeAgainBinding(bindingComponent, view);
    }
    
}
