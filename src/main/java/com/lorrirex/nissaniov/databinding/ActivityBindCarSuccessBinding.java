/*
 * Binds the bind-car success screen, whose only bound content is an included titlebar: the
 * TitlebarViewModel and BaseActivity set here are forwarded to that titlebar binding. The setters
 * mark dirty bits and request a rebind. executeBindings then forwards only the values that changed
 * before running the titlebar's own bindings. There are no observable fields and no click
 * handlers.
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

public class ActivityBindCarSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TitlebarBinding mboundView1;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    private BaseActivity mBaseActivity;
    // value field
    private long mDirtyFlags = -1;

    static {
        // Two slots: the root is 0, and the titlebar include is 1, registered under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"titlebar"}, new int[] {1}, new int[] {R.layout.titlebar});
        sViewsWithIds = null;
    }

    public ActivityBindCarSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observable fields, nothing is ever registered, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView1 = ((TitlebarBinding) bindings[1]);
        setContainedBinding(this.mboundView1);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, part of both masks 0x6 and 0x5 in executeBindings.
                // The titlebar keeps its own flags, so it is invalidated too.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 66 sets the titlebar view model and id 5 the activity. Any other id returns false,
        // and a value of the wrong type fails the cast.
        if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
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
            // Bit 0x1 is matched by mask 0x5, which is 0x4 plus 0x1.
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
        synchronized(this) {
            // Bit 0x2 is matched by mask 0x6, which is 0x4 plus 0x2.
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during the pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        BaseActivity baseActivity = mBaseActivity;
        // Worked case: after setBaseActivity alone the flags are 0x2, so only this forward runs.
        // After invalidateAll they are 0x4, so both forwards run.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView1.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView1.setTitlebarViewModel(titlebarViewModel);
        }
        // The titlebar's bindings run last, after it has received the forwarded values.
        executeBindingsOn(mboundView1);
    }
    public static ActivityBindCarSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindCarSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds the layout. Without a parent, the
        // layout is inflated unattached and passed to bind. Variants without a component use the
        // default one.
        return DataBindingUtil.<ActivityBindCarSuccessBinding>inflate(inflater, R.layout.activity_bind_car_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindCarSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindCarSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_car_success, null, false), bindingComponent);
    }
    public static ActivityBindCarSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindCarSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, including a missing tag, throws
        // RuntimeException with the tag in the message.
        if (!"layout/activity_bind_car_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindCarSuccessBinding(bindingComponent, view);
    }
}
