/*
 * Binds the account safety layout and its included title bar to three variables: a title bar
 * model, a screen model and an activity. Setters record a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits and pushes only the affected values: the model's
 * observable phone text goes into a text view, and the other two variables go to the title bar
 * binding. Three click callbacks are created once in the constructor; each looks up the model when
 * clicked and calls its matching method.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Binding for the account safety screen: title bar, the masked phone number row and the rows for
 * phone, login password and security code.
 */
public class ActivityAccountSafeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Six binding slots: the root, the clickable row, three text views, and the included title bar
     * in slot 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"titlebar"},
                new int[]{5},
                new int[]{R.layout.titlebar});
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final com.lorrirex.nissaniov.TitlebarBinding titleBar;
    // variables
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountSafeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which is used for model.phone.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleBar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[5];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10, which every mask tested in executeBindings
            // includes, so the next pass rebinds everything. The title bar is invalidated
            // separately because it keeps its own flags.
            mDirtyFlags = 0x10L;
        }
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
        // The included title bar has its own dirty state, so pending work there also counts as
        // pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a caller that sets variables generically can tell this
        // layout does not declare that one.
        boolean variableSet = true;
        switch (variableId) {
            case 66:
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 47:
                setModel((com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel) variable);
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
            // Each setter marks only its own bit, so executeBindings updates just the views that
            // depend on that variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; updateRegistration in executeBindings points
                // it at the current model's phone.
                return onChangeModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelPhone(android.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        // Only a whole-value change (field id 0) marks the phone dirty. Returning true has the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one set of values, even if a setter runs meanwhile.
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.ObservableField<java.lang.String> modelPhone = null;
        java.lang.String modelPhoneGet = null;

        // 0x15 combines model.phone, model and everything, so a new model, a changed phone value
        // or a full rebind all reread the text. E.g. setModel alone gives flags 0x4, and 0x4 &
        // 0x15 is nonzero.
        if ((dirtyFlags & 0x15L) != 0) {
            if (model != null) {
                modelPhone = model.phone;
            }
            // Moves slot 0 to the current model's field; a null field only drops the old one.
            updateRegistration(0, modelPhone);
            // A null model or a null field leaves the text null, and that null is what gets
            // written to the view.
            if (modelPhone != null) {
                modelPhoneGet = modelPhone.get();
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPhoneGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        // 0x18 is baseActivity or everything; the mask 0x12 below is titlebarViewModel or
        // everything.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleBar.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar's pending bindings in this same pass, so both layouts update
        // together.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model is read at click time, so a model set after the listeners were
                // attached is still used, and a click with no model does nothing.
                com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel model = mModel;
                if (model != null) {
                    model.startToPhone();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel model = mModel;
                if (model != null) {
                    model.editPassword();
                }
                break;
            }
            case 3: {
                com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel model = mModel;
                if (model != null) {
                    model.editSecureCode();
                }
                break;
            }
        }
    }

    public static ActivityAccountSafeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_account_safe carries this tag; any other view is refused.
        if (!"layout/activity_account_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSafeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): titlebarViewModel
        flag 2 (0x4L): model
        flag 3 (0x8L): baseActivity
        flag 4 (0x10L): everything
    flag mapping end*/
}
