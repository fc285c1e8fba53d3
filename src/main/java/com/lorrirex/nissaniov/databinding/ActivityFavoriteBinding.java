/*
 * Binds the favorite screen's layout to a FavoriteViewModel, a TitlebarViewModel and a
 * BaseActivity, and drives two included layouts: a title bar and a refreshing layout. Each setter
 * stores its variable, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits and pushes only the changed values into the views. The title bar
 * receives the title-bar model and the activity, and the EditText gets a text watcher that
 * forwards typing to the favorite model. Instances come from the static inflate and bind
 * factories, which check the root's layout tag before constructing.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFavoriteBinding extends android.databinding.ViewDataBinding {

    /**
     * Five slots match the five entries mapBindings fills. The rows below place the title bar in
     * slot 3, nested under view 0, and the refreshing layout in slot 4, nested under view 2.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new java.lang.String[]{"titlebar"}, new int[]{3}, new int[]{com.lorrirex.nissaniov.R.layout.titlebar});
        sIncludes.setIncludes(2, new java.lang.String[]{"refreshing_layout"}, new int[]{4}, new int[]{com.lorrirex.nissaniov.R.layout.refreshing_layout});

        sViewsWithIds = null;
    }

    // views
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.EditText mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final com.lorrirex.nissaniov.databinding.RefreshingLayoutBinding mboundView21;
    // variables
    private com.lorrirex.nissaniov.viewmodel.FavoriteViewModel mModel;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    // listeners
    private OnTextChangedImpl mModelOnTextChanged;

    /**
     * Bit 0x1 is the title-bar model, 0x2 the favorite model, 0x4 the activity and 0x8 a full
     * refresh. The constructor's call to invalidateAll replaces the all-ones start with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFavoriteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and returns views by index: 0 is the root LinearLayout,
        // 1 the EditText, 2 the RelativeLayout, and 3 and 4 the two included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lorrirex.nissaniov.databinding.RefreshingLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass pushes every variable,
        // even one that was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so any single-variable bits are dropped. 0x8 alone
                // is enough because every mask in executeBindings (0xa, 0xc, 0x9) includes that
                // bit.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately.
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 47 (favorite model), 66 (title-bar model) and 5 (activity) are accepted. Any
        // other id leaves state untouched and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                // A value of the wrong type throws ClassCastException at this cast.
                setModel((com.lorrirex.nissaniov.viewmodel.FavoriteViewModel) variable);
                return true;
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
            // The bit is set under the same lock executeBindings uses to snapshot and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change. requestRebind schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(com.lorrirex.nissaniov.viewmodel.FavoriteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.FavoriteViewModel getModel() {
        return mModel;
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
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means setters called while binding re-dirty the
            // binding for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelOnTextChanged = null;
        com.lorrirex.nissaniov.viewmodel.FavoriteViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0xa is 0x8|0x2, so the listener is rebuilt on a full refresh or a new model. For
        // example, after setModel alone the flags are 0x2, and 0x2 & 0xa is nonzero.
        if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model::onTextChanged
                    modelOnTextChanged = (mModelOnTextChanged == null) ? (mModelOnTextChanged = new OnTextChangedImpl()) : mModelOnTextChanged;
                    // One OnTextChangedImpl is kept and reused, and setValue points it at the
                    // current model. With a null model, modelOnTextChanged stays null.
                    modelOnTextChanged = ((OnTextChangedImpl) modelOnTextChanged).setValue(model);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc covers a full refresh or a new activity. The 0x9 check below covers a full
            // refresh or a new title-bar model.
            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Only the on-text-changed callback is supplied. The before, after and
                // inverse-binding slots are passed null.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        // batch finished
        executeBindingsOn(mboundView0);
        // Both included bindings run their own pending bindings in this same pass, after receiving
        // any new values above.
        executeBindingsOn(mboundView21);
    }
    /**
     * Adapts the text-watcher callback to the favorite model, forwarding all four arguments
     * unchanged.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrirex.nissaniov.viewmodel.FavoriteViewModel value;
        public OnTextChangedImpl setValue(com.lorrirex.nissaniov.viewmodel.FavoriteViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no callback.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3){
            this.value.onTextChanged(p0, p1, p2, p3); 
        }
    }
    /**
     * Inflates the view included in the layout binding and executes any pending
     * data binding to it.
     */
    public static ActivityFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFavoriteBinding)android.databinding.DataBindingUtil.<ActivityFavoriteBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_favorite, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view included in the layout binding and executes any pending
     * data binding to it. This does not require a ViewGroup root (and does
     * not attach to one).
     */
    public static ActivityFavoriteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavoriteBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_favorite, null, false), bindingComponent);
    }
    public static ActivityFavoriteBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavoriteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here with a RuntimeException that shows the tag found.
        if (!"layout/activity_favorite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFavoriteBinding(bindingComponent, view);
    }
}
