/*
 * Binds the activity_march_history layout: a root LinearLayout holding an included title bar and
 * an included refreshing layout, each with its own child binding. Setters store a variable, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under
 * a lock. It forwards only the changed base activity and title bar view model to the title bar
 * binding, then runs both child bindings.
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
import com.lorrirex.nissaniov.viewmodel.MarchHistoryViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityMarchHistoryBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that view 0 contains the titlebar and refreshing_layout includes, whose
     * bindings go in slots 1 and 2 of the bindings array; no view is looked up by id, so
     * sViewsWithIds is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"titlebar", "refreshing_layout"},
            new int[] {1, 2}, new int[] { R.layout.titlebar,
                R.layout.refreshing_layout });
        sViewsWithIds = null;
    }

    private BaseActivity mBaseActivity;
    private MarchHistoryViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;

    private final TitlebarBinding mTitlebarBinding;
    private final LinearLayout mLinearLayout;

    private final RefreshingLayoutBinding mRefreshingLayoutBinding;

    /**
     * Dirty bits: 0x1 title bar view model, 0x4 base activity, 0x8 full rebind. It starts with
     * every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarchHistoryBinding(DataBindingComponent bindingComponent,
                                       View root) {

        // The 0 means no observable fields are watched, so onFieldChange never has a change to
        // report.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 3,
            sIncludes, sViewsWithIds);

        mTitlebarBinding = (TitlebarBinding) bindings[1];
        // Makes this binding the child's container, so a rebind the title bar requests is routed
        // through this binding.
        setContainedBinding(mTitlebarBinding);
        mLinearLayout = (LinearLayout) bindings[0];
        mLinearLayout.setTag(null);
        mRefreshingLayoutBinding = (RefreshingLayoutBinding) bindings[2];
        setContainedBinding(mRefreshingLayoutBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because executeBindingsOn only re-runs the parts a child
        // itself has marked dirty.
        mTitlebarBinding.invalidateAll();
        mRefreshingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, since executeBindings runs both
        // children.
        if (mTitlebarBinding.hasPendingBindings()) {
            return true;
        }
        if (mRefreshingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; an id not listed
        // stores nothing and returns false.
        switch(variableId) {
            case 5 :
                setBaseActivity((BaseActivity) variable);
                break;
            case 47 :
                setModel((MarchHistoryViewModel) variable);
                break;
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            default:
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
    public void setModel(MarchHistoryViewModel Model) {
        this.mModel = Model;
    }
    public MarchHistoryViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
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
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass leaves its bit for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;


        // 0xc is base activity (0x4) or full rebind (0x8): after setBaseActivity alone the flags
        // are 0x4 and only this branch runs; after invalidateAll they are 0x8 and both branches
        // run.
        if ((dirtyFlags & 0xcL) != 0) {
                    mTitlebarBinding.setBaseActivity(baseActivity);
        }

        if ((dirtyFlags & 0x9L) != 0) {
                    mTitlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Children run after the variables are pushed into the title bar, so it binds the new
        // values in this same pass.
        executeBindingsOn(mTitlebarBinding);
        executeBindingsOn(mRefreshingLayoutBinding);
    }

    public static ActivityMarchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMarchHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_march_history, root, attachToRoot, bindingComponent);
    }
    public static ActivityMarchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarchHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_march_history, null, false), bindingComponent);
    }
    public static ActivityMarchHistoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarchHistoryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag is rejected with a RuntimeException rather than
        // mapped into the wrong slots.
        if (!"layout/activity_march_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMarchHistoryBinding(bindingComponent, view);
    }
}
