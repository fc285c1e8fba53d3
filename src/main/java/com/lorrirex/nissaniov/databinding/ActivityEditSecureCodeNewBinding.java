/*
 * Binds the new-secure-code screen: it maps the root layout, the included title bar, a text view
 * and a grid password view. It passes a title bar view model and a base activity into the included
 * title bar binding. The setters for those two values set bits 1 and 4 in mDirtyFlags and request
 * a rebind. executeBindings reads and clears the bits under the object's lock, hands the changed
 * values to the title bar, then runs the title bar's own pending bindings. The model is only
 * stored and returned; it takes no part in binding.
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
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditSecureCodeNewViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class ActivityEditSecureCodeNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout in slot 0 includes the title bar layout, whose binding is mapped into
        // slot 1.
        sIncludes.setIncludes(0,
                new String[]{"titlebar"},
                new int[]{1},
                new int[]{R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions: the text view lands in slot 2 and the password
        // grid in slot 3.
        sViewsWithIds.put(R.id.input_sesurecode_tv, 2);
        sViewsWithIds.put(R.id.grid_password_new, 3);
    }

    /**
     * Bit 1 is the title bar view model, 4 the base activity and 8 a full invalidation; bit 2 is
     * never set here, and the all-ones start value is replaced by 8 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final GridPasswordView gridPasswordNew;
    public final TextView inputSesurecodeTv;
    private final TitlebarBinding titlebarBinding;
    private final LinearLayout rootLayout;
    private EditSecureCodeNewViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    private BaseActivity mBaseActivity;

    public ActivityEditSecureCodeNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root layout, 1 title bar binding, 2 text view, 3 password grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gridPasswordNew = (GridPasswordView) bindings[3];
        this.inputSesurecodeTv = (TextView) bindings[2];
        this.titlebarBinding = (TitlebarBinding) bindings[1];
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; bit 8 passes both masks in executeBindings, so the title
        // bar receives both values, which are null if not yet set.
        invalidateAll();
    }

    public static ActivityEditSecureCodeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditSecureCodeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditSecureCodeNewBinding) DataBindingUtil.<ActivityEditSecureCodeNewBinding>inflate(inflater, R.layout.activity_edit_secure_code_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditSecureCodeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditSecureCodeNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_secure_code_new, null, false), bindingComponent);
    }

    public static ActivityEditSecureCodeNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditSecureCodeNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the matching layout tag throws RuntimeException, so bind cannot wrap an
        // unrelated view.
        if (!"layout/activity_edit_secure_code_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditSecureCodeNewBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Also marks the included title bar fully dirty, so its next pass rebinds everything.
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work counts as pending for this binding too.
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a known id given a value of the wrong type fails the cast.
        switch (variableId) {
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 47:
                setModel((EditSecureCodeNewViewModel) variable);
                break;
            case 5:
                setBaseActivity((BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.mTitlebarViewModel = titlebarViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    /**
     * No dirty bit is set and no rebind is requested, so storing a model leaves the views
     * unchanged.
     */
    public void setModel(EditSecureCodeNewViewModel model) {
        this.mModel = model;
    }

    public EditSecureCodeNewViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a setter called during binding queue a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        BaseActivity baseActivity = mBaseActivity;
        // 0xc covers bits 4 and 8. After setTitlebarViewModel alone the flags are 1: 1 & 0xc is 0,
        // so the base activity is not passed again, while 1 & 0x9 is 1, so the view model is.
        if ((dirtyFlags & 0xcL) != 0) {
            titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's own pending bindings after the new values have been handed to it.
        executeBindingsOn(titlebarBinding);
    }
}
