/*
 * Binds the collected-items screen to a CollectedViewModel, a TitlebarViewModel and a
 * BaseActivity, using the same dirty-bit scheme where setters set bits and executeBindings
 * consumes them. The model is reached only through the EditText's text-changed callback, which
 * forwards each change to model.onTextChanged. No observable fields are tracked, so rebinds come
 * only from setters or invalidateAll. The RecyclerView and SmartRefreshLayout are exposed by id
 * and get no values from this binding.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.CollectedViewModel;

public class ActivityCollectedBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots by index: 0 root LinearLayout, 1 EditText, 2 titlebar binding, 3 refresh layout, 4
        // RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"titlebar"},
            new int[] {2},
            new int[] {R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.rvc, 4);
    }
    // views
    private final TitlebarBinding mboundView2;
    private final EditText mboundView1;
    private final LinearLayout mboundView0;
    public final RecyclerView rvc;
    public final SmartRefreshLayout smart;
    // variables
    private BaseActivity mBaseActivity;
    private CollectedViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    // listeners
    private OnTextChangedImpl mModelOnTextChanged;

    public ActivityCollectedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, which is why onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView2 = (TitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.rvc = (android.support.v7.widget.RecyclerView) bindings[4];
        this.smart = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one-time bit 0x8 appears in every mask used (0xa, 0xc, 0x9), so a full
                // invalidation refreshes all three outputs.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 66, 5 and 47 match the other screen's ids for titlebarViewModel, baseActivity and
        // model; unknown ids return false.
        if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        }
        else if (47 == variableId) {
            setModel((CollectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(CollectedViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0xa, which rebuilds the EditText's text-changed
            // callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public CollectedViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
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
        // Nothing is observed, so no field change ever triggers a rebind here.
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
        // model
        CollectedViewModel model = mModel;
        // baseActivity
        BaseActivity baseActivity = mBaseActivity;
        // model::onTextChanged, null when there is no model
        TextViewBindingAdapter.OnTextChanged modelOnTextChanged = null;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With a null model, modelOnTextChanged stays null. For example, setModel(null) sets 0x2,
        // 0x2 & 0xa is nonzero, and the watcher is replaced by one with no callbacks.
        if (modelJavaLangObjectNull) {




            if ((dirtyFlags & 0xaL) != 0) {
                if ((mModelOnTextChanged) == (null)) {
                    mModelOnTextChanged = new OnTextChangedImpl();
                }
                // setValue returns the shared listener itself for a non-null model.
                modelOnTextChanged = mModelOnTextChanged.setValue(model);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the on-changed slot is filled; passing nulls for the other three removes any
            // earlier callbacks of those kinds.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        // Flushes the included titlebar after the activity and titlebar model are forwarded to it.
        executeBindingsOn(mboundView2);
    }

    public static ActivityCollectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCollectedBinding>inflate(inflater, R.layout.activity_collected, root, attachToRoot, bindingComponent);
    }
    public static ActivityCollectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectedBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_collected, null, false), bindingComponent);
    }
    public static ActivityCollectedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectedBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from activity_collected is rejected with a RuntimeException that
        // includes its actual tag.
        if (!"layout/activity_collected_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectedBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private CollectedViewModel value;
        public OnTextChangedImpl setValue(CollectedViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener instead of one
            // that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Calls through to the stored model without a null check. In this binding it is only
            // installed after setValue received a non-null model.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebarViewModel
        flag 1 (0x2L): model
        flag 2 (0x4L): baseActivity
        flag 3 (0x8L): null
    flag mapping end*/
}
