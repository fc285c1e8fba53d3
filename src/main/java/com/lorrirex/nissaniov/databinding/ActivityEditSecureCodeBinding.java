/*
 * Binds the edit-secure-code screen: it finds the root layout, the forgot-password text, the
 * included title bar and the grid password view. It passes a title bar view model and a base
 * activity into the included title bar binding, and sends taps on the forgot-password text to the
 * model's forgotPwd. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the object's lock, updates only
 * the views whose inputs changed, and then runs the title bar's own pending bindings.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditSecureCodeViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class ActivityEditSecureCodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, contains one include, the title bar layout, whose binding lands
        // in slot 2 of the mapped array.
        sIncludes.setIncludes(0,
                new String[]{"titlebar"},
                new int[]{2},
                new int[]{R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        // The password grid has an id but no binding expression, so it is registered here to land
        // in slot 3.
        sViewsWithIds.put(R.id.grid_psw_control01, 3);
    }

    /**
     * Bit 1 is the title bar view model, 2 the model, 4 the base activity and 8 a full
     * invalidation; the all-ones start value is replaced by 8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final GridPasswordView gridPswControl01;
    private final com.lorrirex.nissaniov.TitlebarBinding titlebarBinding;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView forgetPwdText;
    private TitlebarViewModel mTitlebarViewModel;
    private EditSecureCodeViewModel mModel;
    private BaseActivity mBaseActivity;
    /**
     * Built in the constructor with source id 1; it forwards taps to _internalCallbackOnClick, and
     * the one instance is attached to the forgot-password text.
     */
    private final View.OnClickListener callback;

    public ActivityEditSecureCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns four slots: 0 root layout, 1 forgot-password text, 2 title bar binding, 3
        // password grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gridPswControl01 = (GridPasswordView) bindings[3];
        this.titlebarBinding = (com.lorrirex.nissaniov.TitlebarBinding) bindings[2];
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forgetPwdText = (android.widget.TextView) bindings[1];
        this.forgetPwdText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener, because only bit
        // 8 triggers that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Also marks the included title bar fully dirty, so the next pass rebinds both.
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
        // Pending work in the included title bar counts as pending here even when this binding's
        // own flags are clear.
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 66, 47 and 5, so the caller knows the variable is
        // not used by this layout; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 47:
                setModel((EditSecureCodeViewModel) variable);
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
     * Bit 2 is set, but no mask in executeBindings tests it; the click callback reads mModel at
     * tap time, so a model set after binding is still the one called.
     */
    public void setModel(EditSecureCodeViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public EditSecureCodeViewModel getModel() {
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called while binding runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        EditSecureCodeViewModel model = mModel;
        BaseActivity baseActivity = mBaseActivity;
        // 0xc is bits 4 and 8. After setBaseActivity alone the flags are 4, and 4 & 0xc is 4, so
        // the base activity is passed on; after a title-bar-only change the flags are 1, and 1 &
        // 0xc is 0, so this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached on full binds, not on
        // every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.forgetPwdText.setOnClickListener(callback);
        }
        // Runs the title bar's pending bindings after the values above have been handed to it.
        executeBindingsOn(titlebarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model
        EditSecureCodeViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model the tap is ignored; sourceId is not checked because this binding creates
        // only one callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.forgotPwd();
        }
    }
    public static ActivityEditSecureCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditSecureCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityEditSecureCodeBinding)DataBindingUtil.<ActivityEditSecureCodeBinding>inflate(inflater, R.layout.activity_edit_secure_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditSecureCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditSecureCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_edit_secure_code, null, false), bindingComponent);
    }
    public static ActivityEditSecureCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditSecureCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_edit_secure_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditSecureCodeBinding(bindingComponent, view);
    }
}
