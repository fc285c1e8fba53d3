/*
 * Binds the activity_march_manager layout: a root LinearLayout with an included title bar, a
 * RelativeLayout with an included refreshing layout, an add ImageView, and a TextView whose
 * visibility follows the view model's isEmpty flag. Setters store a variable, set a dirty bit and
 * request a rebind. executeBindings reads and clears the bits under a lock, pushes changed values
 * into the title bar and the TextView, and installs the click listener on full rebinds. A click on
 * the add image goes to _internalCallbackOnClick, which forwards it to the current view model.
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
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.MarchManagerViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityMarchManagerBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Tells mapBindings that view 0 contains the titlebar include (slot 4) and view 1 contains
        // the refreshing_layout include (slot 5); no view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"refreshing_layout"},
            new int[] {5}, new int[] { R.layout.refreshing_layout });
        sIncludes.setIncludes(0, new String[] {"titlebar"},
            new int[] {4}, new int[] { R.layout.titlebar });
        sViewsWithIds = null;
    }

    private BaseActivity mBaseActivity;
    private MarchManagerViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;

    /**
     * One reusable listener for the add image; it reports clicks with source id 1 to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    private final TitlebarBinding mTitlebarBinding;
    public final android.widget.ImageView ivAdd;
    private final android.widget.LinearLayout mLinearLayout;

    private final RefreshingLayoutBinding mRefreshingLayoutBinding;
    private final android.widget.RelativeLayout mRelativeLayout;
    private final android.widget.TextView mTextView;

    /**
     * Dirty bits: 0x1 title bar view model, 0x2 model, 0x4 base activity, 0x8 full rebind;
     * executeBindings may also set 0x10 or 0x20 on its local copy. Starts with every bit set until
     * the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarchManagerBinding(DataBindingComponent bindingComponent,
                                       View root) {

        super(bindingComponent, root, 0);

        // Slots: 0 the root LinearLayout, 1 the RelativeLayout, 2 the TextView, 3 the add image, 4
        // and 5 the included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds);

        ivAdd = (android.widget.ImageView) bindings[3];
        this.ivAdd.setTag(null);
        mTitlebarBinding = (TitlebarBinding) bindings[4];
        setContainedBinding(mTitlebarBinding);
        mLinearLayout = (android.widget.LinearLayout) bindings[0];
        mLinearLayout.setTag(null);
        mRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        mRelativeLayout.setTag(null);
        mRefreshingLayoutBinding = (RefreshingLayoutBinding) bindings[5];
        setContainedBinding(mRefreshingLayoutBinding);
        mTextView = (android.widget.TextView) bindings[2];
        this.mTextView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned before this call, so the first full pass, which installs it on
        // ivAdd, has a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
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
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id stores
        // nothing and returns false.
        switch(variableId) {
            case 5 :
                setBaseActivity((BaseActivity) variable);
                break;
            case 47 :
                setModel((MarchManagerViewModel) variable);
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
    public void setModel(MarchManagerViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public MarchManagerViewModel getModel() {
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared in one locked step, so a setter that runs during the pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        int modelIsEmptyViewVISIBLEViewGONE = 0;
        final com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.viewmodel.MarchManagerViewModel marchManagerViewModel = mModel;
        boolean marchManagerViewModelIsEmpty = false;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0xa is model (0x2) or full rebind (0x8). A null model leaves isEmpty false, so the
        // TextView ends up hidden.
        if ((dirtyFlags & 0xaL) != 0) {

                    if (marchManagerViewModel != null) {
                        // read model.isEmpty
                        marchManagerViewModelIsEmpty = marchManagerViewModel.isEmpty;
                    }
            // Records the chosen branch in the local copy only: 0x20 for empty, 0x10 for not
            // empty.
            if((dirtyFlags & 0xaL) != 0) {
                if(marchManagerViewModelIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read model.isEmpty ? View.VISIBLE : View.GONE
                    modelIsEmptyViewVISIBLEViewGONE = ((marchManagerViewModelIsEmpty) ? (0x0) : (0x8));
        }
        // The listener never changes, so it is installed only on a full rebind (0x8), not on every
        // variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAdd.setOnClickListener(mCallback1);
        }

        // 0xc is base activity (0x4) or full rebind; 0x9 below is title bar view model (0x1) or
        // full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

                    mTitlebarBinding.setBaseActivity(baseActivity);
        }

        if ((dirtyFlags & 0x9L) != 0) {

                    mTitlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // 0 is View.VISIBLE and 0x8 is View.GONE: a model with isEmpty true shows the
            // TextView, one with isEmpty false hides it.
            this.mTextView.setVisibility(modelIsEmptyViewVISIBLEViewGONE);
        }
        // Children run last so the title bar binds the values pushed into it above in the same
        // pass.
        executeBindingsOn(mTitlebarBinding);
        executeBindingsOn(mRefreshingLayoutBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.MarchManagerViewModel marchManagerViewModel = mModel;



        // The model is read at click time, not captured when the listener was made, so a later
        // setModel takes effect without reinstalling the listener; with no model the click is
        // ignored. sourceId is not checked since mCallback1 is the only callback.
        modelJavaLangObjectNull = (marchManagerViewModel) != (null);
        if (modelJavaLangObjectNull) {


            marchManagerViewModel.toAddMarchManager();
        }
    }

    public static ActivityMarchManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarchManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMarchManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_march_manager, root, attachToRoot, bindingComponent);
    }
    public static ActivityMarchManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarchManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_march_manager, null, false), bindingComponent);
    }
    public static ActivityMarchManagerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMarchManagerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag is rejected with a RuntimeException rather than
        // mapped into the wrong slots.
        if (!"layout/activity_march_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMarchManagerBinding(bindingComponent, view);
    }
}
