/*
 * Connects the failed-scan layout to a CarBindedFaileViewModel. Its only direct expression is a
 * click listener on one text view, which calls reBind on the model current at click time. The
 * other two variables, baseActivity and titlebarViewModel, are only passed to an included title
 * bar binding, whose pending pass runs at the end of executeBindings. No observable fields are
 * tracked, so only the setters and invalidateAll mark bits in mDirtyFlags.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Binding for the failed scan page: title bar and the button that starts binding again.
 */
public class ActivityCarBindedFaileBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // There are three slots: the root, the clickable text view, and the title bar included
        // under the root at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"titlebar"},
                new int[]{2},
                new int[]{R.layout.titlebar});
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final com.lorrirex.nissaniov.TitlebarBinding titleBar;
    // variables
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.viewmodel.CarBindedFaileViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarBindedFaileBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[2];
        // Registers the title bar as a child, so its rebinds are driven by this binding and
        // executeBindingsOn below.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the everything bit remains, and both title bar masks below include it, so the
            // first pass hands every variable down.
            mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated as well, since its variables come from this binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts as pending here, because only this binding's pass runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 66, 47 and 5 select the three setters. Any other id returns false, and an object
            // of the wrong type fails its cast.
            case 66:
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 47:
                setModel((com.lorrirex.nissaniov.viewmodel.CarBindedFaileViewModel) variable);
                break;
            case 5:
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.CarBindedFaileViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // setModel marks 0x2, which no mask in executeBindings tests. The listener reads
            // mModel at click time, so a new model needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a setter that runs during this
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.viewmodel.CarBindedFaileViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;


        if ((dirtyFlags & 0x8L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // 0xc combines baseActivity (0x4) and everything (0x8). Likewise, 0x9 below pairs
        // titlebarViewModel (0x1) with everything.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleBar.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's pending pass right after its variables are set, so it picks them up
        // in this same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.lorrirex.nissaniov.viewmodel.CarBindedFaileViewModel model = mModel;
                // A click before setModel, or after it is set to null, does nothing.
                if (model != null) {
                    model.reBind();
                }
                break;
            }
        }
    }

    public static ActivityCarBindedFaileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_car_binded_faile carries this tag; any other view is refused.
        if (!"layout/activity_car_binded_faile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarBindedFaileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titlebarViewModel
        flag 1 (0x2L): model
        flag 2 (0x4L): baseActivity
        flag 3 (0x8L): everything
    flag mapping end*/
}
