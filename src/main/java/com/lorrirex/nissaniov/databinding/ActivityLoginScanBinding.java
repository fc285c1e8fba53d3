/*
 * Binds the login scan screen layout to an activity, a login scan view model and a title bar view
 * model. The activity and the title bar model go to an included title bar binding. Two text views
 * get click listeners that call loginOk or closeLogin on whichever model is set at the moment of
 * the click. Setters record dirty bits and request a rebind. executeBindings forwards the title
 * bar values when their bits or the full-rebind bit 8 are set, and it attaches the listeners only
 * on a full rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.LoginScanViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityLoginScanBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root layout is slot 0, the two text views are slots 1 and 2, and the
        // title bar included in the root lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{3}, new int[]{R.layout.titlebar});
        // No view is located by id alone.
        sViewsWithIds = null;
    }

    private BaseActivity mBaseActivity;
    /**
     * Each listener wraps this binding with a source id, 1 or 2, which _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback61;
    /**
     * Bit 1 means a new title bar model, 2 a new model, 4 a new activity and 8 a full rebind.
     */
    private long mDirtyFlags;
    private LoginScanViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    private final TitlebarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public ActivityLoginScanBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (TitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the first text view and 2 to the second, matching the cases in
        // _internalCallbackOnClick.
        this.mCallback60 = new OnClickListener(this, 1);
        this.mCallback61 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public static ActivityLoginScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, including one
        // with a null tag, ends in the RuntimeException below.
        if ("layout/activity_login_scan_0".equals(view.getTag())) {
            return new ActivityLoginScanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityLoginScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller places the root view.
        return bind(inflater.inflate(R.layout.activity_login_scan, null, false), bindingComponent);
    }

    public static ActivityLoginScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_scan, root, attachToRoot, bindingComponent);
    }

    public BaseActivity getBaseActivity() {
        return this.mBaseActivity;
    }

    public LoginScanViewModel getModel() {
        return this.mModel;
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.mTitlebarViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is in all three masks (12, 9 and 8), so the next pass forwards both title bar
            // values and re-attaches the click listeners.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // These ids match the notifyPropertyChanged ids of the setters. An unknown id returns
        // false, and a wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 5:
                setBaseActivity((BaseActivity) variable);
                return true;
            case 47:
                setModel((LoginScanViewModel) variable);
                return true;
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setModel(LoginScanViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 2 is in no mask tested by executeBindings, so a new model updates no view;
            // clicks still reach it because the handler reads mModel when it runs.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock so that setters called during the pass
        // schedule a new one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
        LoginScanViewModel mModel = this.mModel;
        BaseActivity baseActivity = this.mBaseActivity;
        // Mask 12 is 8 | 4 and mask 9 is 8 | 1, so each title bar value is forwarded only when it
        // changed or on a full rebind.
        if ((12 & dirtyFlags) != 0) {
            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((9 & dirtyFlags) != 0) {
            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Only a full rebind, such as the first pass after construction, attaches the listeners;
        // the same two listener objects are reused every time.
        if ((8 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback60);
            this.mboundView2.setOnClickListener(this.mCallback61);
        }
        // Executes the title bar's pending bindings in this same pass, after its variables were
        // set.
        executeBindingsOn(this.mboundView0);
    }

    /**
     * Called by the two listeners with their source id. A click while no model is set does
     * nothing, and an unknown source id also returns without action.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean ModelJavaLangObjectNull = false;
        LoginScanViewModel model;
        switch (sourceId) {
            case 1:
                model = this.mModel;
                if (model != null) {
                    ModelJavaLangObjectNull = true;
                }
                if (ModelJavaLangObjectNull) {
                    model.loginOk();
                    return;
                }
                return;
            case 2:
                model = this.mModel;
                if (model != null) {
                    ModelJavaLangObjectNull = true;
                }
                if (ModelJavaLangObjectNull) {
                    model.closeLogin();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
