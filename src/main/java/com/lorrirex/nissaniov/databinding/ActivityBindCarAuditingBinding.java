/*
 * Binds the car-auditing screen layout, whose only bound content is an included titlebar. The
 * constructor maps the root LinearLayout and the titlebar binding. Two setters mark dirty bits and
 * request a rebind. executeBindings then clears those bits and passes the activity and the
 * titlebar view model on to the titlebar binding for whichever bits were set. Instances come from
 * the static inflate or bind factories, and bind rejects any view not tagged for this layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityBindCarAuditingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private BaseActivity mBaseActivity;
    /**
     * Dirty bits: 1 is the titlebar view model, 2 is the base activity and 4 is a full
     * invalidation. The initial -1 is overwritten with 4 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TitlebarBinding mboundView1;
    private TitlebarViewModel mTitlebarViewModel;

    static {
        // Two slots are used: the root in slot 0, which includes the titlebar layout bound into
        // slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{1}, new int[]{R.layout.titlebar});
        // No view in this layout is looked up by id, so mapBindings receives no id table.
        sViewsWithIds = null;
    }

    public ActivityBindCarAuditingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag string checked by bind(); setRootTag below attaches the binding to
        // the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitlebarBinding) bindings[1];
        // Makes the titlebar a child binding so that executeBindingsOn can later flush it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 6 and 5, so a full invalidation re-sends both values to
            // the titlebar.
            this.mDirtyFlags = 4;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar also counts, even when this binding's own flags
        // are 0.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 5 and 66 are handled here. Any other id returns false and the value is ignored.
        switch (variableId) {
            case 5:
                setBaseActivity((BaseActivity) variable);
                break;
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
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
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.mTitlebarViewModel;
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            // Bit 2 selects the activity branch in executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return this.mBaseActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags atomically, so a concurrent setter either lands in this pass
        // or schedules the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
        BaseActivity baseActivity = this.mBaseActivity;
        // 6 is 2|4 and 5 is 1|4. If setBaseActivity alone ran, the flags are 2: 2&6 pushes the
        // activity and 2&5 is 0, which skips the view model.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView1.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 5) != 0) {
            this.mboundView1.setTitlebarViewModel(titlebarViewModel);
        }
        // Flushes the titlebar binding so that the forwarded values take effect within the same
        // pass.
        executeBindingsOn(this.mboundView1);
    }

    public static ActivityBindCarAuditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindCarAuditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindCarAuditingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bind_car_auditing, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindCarAuditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindCarAuditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and lets bind() confirm the layout tag on the resulting root.
        return bind(inflater.inflate(R.layout.activity_bind_car_auditing, null, false), bindingComponent);
    }

    public static ActivityBindCarAuditingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindCarAuditingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or no tag at all, reaches the exception below.
        if ("layout/activity_bind_car_auditing_0".equals(view.getTag())) {
            return new ActivityBindCarAuditingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
