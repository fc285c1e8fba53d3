/*
 * Connects the login layout's fourteen tagged views to a LoginViewModel in both directions. Ten
 * observable fields of the model sit in registration slots 0 to 9 and drive text, visibility and
 * resource ids. Three InverseBindingListeners write typed text back into userName, password and
 * captcha, and three OnTextChanged wrappers pass raw text events on to the model. Eight click
 * callbacks lead to model actions. Each field change sets one bit in mDirtyFlags, setModel sets
 * 0x400 and invalidateAll sets 0x800. executeBindings takes a snapshot of the mask and reruns only
 * the steps whose mask overlaps it, and every such mask includes 0xc00, so a new model or a full
 * pass refreshes every view.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the login screen. Phone, password and captcha fields are two-way bound to the view
 * model, which also drives the clear buttons, the password eye icon, the captcha row and the login
 * button background. The eye icon calls the activity's eyeOpen(View) through android:onClick.
 */
public class ActivityLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views kept only by id, so
     * mapBindings returns just the fourteen tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The three input fields are public so that callers can reach them directly; the other views
     * stay private to the binding.
     */
    public final android.widget.EditText etLoginUser;
    private final android.widget.ImageView mboundView2;
    public final android.widget.EditText etUserPswd;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    public final android.widget.EditText etUserCode;
    private final android.widget.ImageView mboundView8;
    private final android.widget.TextView mboundView9;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    // variables
    private com.lorrirex.nissaniov.viewmodel.LoginViewModel mModel;
    // listeners
    private OnTextChangedImpl mModelOnPhoneChange;
    private OnTextChangedImpl1 mModelOnPasswordChange;
    private OnTextChangedImpl2 mModelOnTextChanged;
    /**
     * There are eight click callbacks with source ids 1 to 8. All of them go through
     * _internalCallbackOnClick, which matches on those ids.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Writes the text of etLoginUser back into model.userName, which makes the field two-way.
     */
    private android.databinding.InverseBindingListener etLoginUserTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginUser);
            com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
            // Text typed while there is no model, or while model.userName is null, goes nowhere.
            if (model != null) {
                android.databinding.ObservableField<java.lang.String> modelUserName = model.userName;
                if (modelUserName != null) {
                    // Setting the field fires slot 0's callback, which sets bit 0x1 and reruns
                    // setText on etLoginUser. TextViewBindingAdapter.setText skips the write when
                    // the text is unchanged, so typing does not bounce back.
                    modelUserName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the text of etUserPswd back into model.password, which makes the field two-way.
     */
    private android.databinding.InverseBindingListener etUserPswdTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserPswd);
            com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
            // Text typed with no model, or with a null password field, is dropped. Otherwise the
            // set fires slot 2 and bit 0x4.
            if (model != null) {
                android.databinding.ObservableField<java.lang.String> modelPassword = model.password;
                if (modelPassword != null) {
                    modelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the text of etUserCode back into model.captcha, which makes the field two-way.
     */
    private android.databinding.InverseBindingListener etUserCodeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserCode);
            com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
            // Text typed with no model, or with a null captcha field, is dropped. Otherwise the
            // set fires slot 6 and bit 0x40.
            if (model != null) {
                android.databinding.ObservableField<java.lang.String> modelCaptcha = model.captcha;
                if (modelCaptcha != null) {
                    modelCaptcha.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the number of observable slots, one for each model field; these are the
        // localFieldId values 0 to 9 that onFieldChange switches on.
        super(bindingComponent, root, 10);
        // The 14 is the number of tagged views, indexes 0 to 13, with the root LinearLayout at
        // index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etLoginUser = (android.widget.EditText) bindings[1];
        this.etLoginUser.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.etUserPswd = (android.widget.EditText) bindings[3];
        this.etUserPswd.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.etUserCode = (android.widget.EditText) bindings[7];
        this.etUserCode.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is the everything bit. Every step's mask contains it, so the next pass
            // re-reads all ten fields, rebuilds the watchers and attaches the click listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 47 is the model variable's id. Any other id returns false, which tells the caller
            // that this layout has no such variable.
            case 47:
                setModel((com.lorrirex.nissaniov.viewmodel.LoginViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.LoginViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x400 is part of every field mask (0xc01 through 0xe00) and of the watcher mask
            // 0xc00. A new model therefore re-reads all ten fields, moves all ten registrations
            // and points the three text wrappers at it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n sets bit 1 << n.
        // For example, slot 8 (captchaText) sets 0x100 and slot 9 (loginBtnBg) sets 0x200.
        switch (localFieldId) {
            case 0:
                return onChangeModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeModelVisiblePhoneText((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelVisibleText((android.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeModelEyeResId((android.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeModelShowCode((android.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModelShowCodeClear((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeModelCaptchaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeModelLoginBtnBg((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelUserName(android.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisiblePhoneText(android.databinding.ObservableInt ModelVisiblePhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPassword(android.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisibleText(android.databinding.ObservableInt ModelVisibleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEyeResId(android.databinding.ObservableInt ModelEyeResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelShowCode(android.databinding.ObservableInt ModelShowCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCaptcha(android.databinding.ObservableField<java.lang.String> ModelCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelShowCodeClear(android.databinding.ObservableInt ModelShowCodeClear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is picked up only by masks containing it: 0xd00 (0x800 | 0x400 | 0x100) re-reads
     * captchaText and sets it on mboundView9.
     */
    private boolean onChangeModelCaptchaText(android.databinding.ObservableField<java.lang.String> ModelCaptchaText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoginBtnBg(android.databinding.ObservableInt ModelLoginBtnBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together under the lock. A change that arrives during
            // this pass sets a new bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelUserName = null;
        java.lang.String modelUserNameGet = null;
        android.databinding.ObservableInt modelVisiblePhoneText = null;
        int modelVisiblePhoneTextGet = 0;
        android.databinding.ObservableField<java.lang.String> modelPassword = null;
        java.lang.String modelPasswordGet = null;
        android.databinding.ObservableInt modelVisibleText = null;
        int modelVisibleTextGet = 0;
        android.databinding.ObservableInt modelEyeResId = null;
        int modelEyeResIdGet = 0;
        android.databinding.ObservableInt modelShowCode = null;
        int modelShowCodeGet = 0;
        android.databinding.ObservableField<java.lang.String> modelCaptcha = null;
        java.lang.String modelCaptchaGet = null;
        android.databinding.ObservableInt modelShowCodeClear = null;
        int modelShowCodeClearGet = 0;
        android.databinding.ObservableField<java.lang.String> modelCaptchaText = null;
        java.lang.String modelCaptchaTextGet = null;
        android.databinding.ObservableInt modelLoginBtnBg = null;
        int modelLoginBtnBgGet = 0;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelOnPhoneChange = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelOnPasswordChange = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelOnTextChanged = null;

        // 0xc01 is 0x800 (everything), 0x400 (model) and 0x1 (userName). If only the phone text
        // changes, the flags are 0x1, so this read and the etLoginUser setText run, and the other
        // field steps are skipped.
        if ((dirtyFlags & 0xc01L) != 0) {
            if (model != null) {
                modelUserName = model.userName;
            }
            // Moves slot 0 to the current model's field; a null field only drops the old one.
            updateRegistration(0, modelUserName);
            if (modelUserName != null) {
                modelUserNameGet = modelUserName.get();
            }
        }
        // 0xc02 adds bit 0x2 for visiblePhoneText; the value read here decides whether the phone
        // clear button mboundView2 is shown.
        if ((dirtyFlags & 0xc02L) != 0) {
            if (model != null) {
                modelVisiblePhoneText = model.visiblePhoneText;
            }
            // Moves slot 1 to the current model's field; a null field only drops the old one.
            updateRegistration(1, modelVisiblePhoneText);
            if (modelVisiblePhoneText != null) {
                modelVisiblePhoneTextGet = modelVisiblePhoneText.get();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (model != null) {
                modelPassword = model.password;
            }
            // Moves slot 2 to the current model's field; a null field only drops the old one.
            updateRegistration(2, modelPassword);
            if (modelPassword != null) {
                modelPasswordGet = modelPassword.get();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (model != null) {
                modelVisibleText = model.visibleText;
            }
            // Moves slot 3 to the current model's field; a null field only drops the old one.
            updateRegistration(3, modelVisibleText);
            if (modelVisibleText != null) {
                modelVisibleTextGet = modelVisibleText.get();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (model != null) {
                modelEyeResId = model.eyeResId;
            }
            // Moves slot 4 to the current model's field; a null field only drops the old one.
            updateRegistration(4, modelEyeResId);
            if (modelEyeResId != null) {
                modelEyeResIdGet = modelEyeResId.get();
            }
        }
        // 0xc20 adds bit 0x20 for showCode; the value read here decides whether the captcha row
        // mboundView6 is shown.
        if ((dirtyFlags & 0xc20L) != 0) {
            if (model != null) {
                modelShowCode = model.showCode;
            }
            // Moves slot 5 to the current model's field; a null field only drops the old one.
            updateRegistration(5, modelShowCode);
            if (modelShowCode != null) {
                modelShowCodeGet = modelShowCode.get();
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            if (model != null) {
                modelCaptcha = model.captcha;
            }
            // Moves slot 6 to the current model's field; a null field only drops the old one.
            updateRegistration(6, modelCaptcha);
            if (modelCaptcha != null) {
                modelCaptchaGet = modelCaptcha.get();
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            if (model != null) {
                modelShowCodeClear = model.showCodeClear;
            }
            // Moves slot 7 to the current model's field; a null field only drops the old one.
            updateRegistration(7, modelShowCodeClear);
            if (modelShowCodeClear != null) {
                modelShowCodeClearGet = modelShowCodeClear.get();
            }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, so the captcha label is refreshed by a new model, a full
        // pass or a change to captchaText.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (model != null) {
                modelCaptchaText = model.captchaText;
            }
            // Moves slot 8 to the current model's field; a null field only drops the old one.
            updateRegistration(8, modelCaptchaText);
            if (modelCaptchaText != null) {
                modelCaptchaTextGet = modelCaptchaText.get();
            }
        }
        // 0xe00 is 0x800 | 0x400 | 0x200, so the login button is refreshed by a new model, a full
        // pass or a change to loginBtnBg.
        if ((dirtyFlags & 0xe00L) != 0) {
            if (model != null) {
                modelLoginBtnBg = model.loginBtnBg;
            }
            // Moves slot 9 to the current model's field; a null field only drops the old one.
            updateRegistration(9, modelLoginBtnBg);
            if (modelLoginBtnBg != null) {
                modelLoginBtnBgGet = modelLoginBtnBg.get();
            }
        }
        // The watcher wrappers depend only on the model, so their mask is 0xc00 and field changes
        // leave them alone. The one wrapper object is kept and pointed at the new model instead of
        // being replaced.
        if ((dirtyFlags & 0xc00L) != 0) {
            // A null model leaves no watcher callback.
            modelOnPhoneChange = (model == null) ? null : ((mModelOnPhoneChange == null) ? (mModelOnPhoneChange = new OnTextChangedImpl()) : mModelOnPhoneChange).setValue(model);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // A null model leaves no watcher callback.
            modelOnPasswordChange = (model == null) ? null : ((mModelOnPasswordChange == null) ? (mModelOnPasswordChange = new OnTextChangedImpl1()) : mModelOnPasswordChange).setValue(model);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // A null model leaves no watcher callback.
            modelOnTextChanged = (model == null) ? null : ((mModelOnTextChanged == null) ? (mModelOnTextChanged = new OnTextChangedImpl2()) : mModelOnTextChanged).setValue(model);
        }

        if ((dirtyFlags & 0xc02L) != 0) {
            // The ObservableInt goes straight to setVisibility, so its value is read as a View
            // visibility constant. If the model or field is null, the value stays 0.
            this.mboundView2.setVisibility(modelVisiblePhoneTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView4.setVisibility(modelVisibleTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The int from eyeResId is passed to BindingUtil.setResId for the eye ImageView,
            // mboundView5.
            com.lorrirex.nissaniov.rx.BindingUtil.setResId(this.mboundView5, modelEyeResIdGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.mboundView6.setVisibility(modelShowCodeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.mboundView8.setVisibility(modelShowCodeClearGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // captchaText becomes the label of mboundView9, and a click on that view calls
            // model.getCode().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelCaptchaTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // loginBtnBg is passed to BindingUtil.setTextResId for mboundView10, and a click on
            // that view calls model.loginClick().
            com.lorrirex.nissaniov.rx.BindingUtil.setTextResId(this.mboundView10, modelLoginBtnBgGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // On the first pass the text is set before setTextWatcher attaches the watcher below,
            // so the starting value does not reach onPhoneChange.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginUser, modelUserNameGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // One watcher per field carries both the model's on-change wrapper and the inverse
            // listener, and its before and after callbacks are null. With a null model only the
            // inverse listener remains.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginUser, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, modelOnPhoneChange, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etLoginUserTextAttrChanged);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserPswd, modelPasswordGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // This is the same watcher setup as the phone field, but it uses onPasswordChange and
            // etUserPswdTextAttrChanged, which feeds model.password.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserPswd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, modelOnPasswordChange, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etUserPswdTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserCode, modelCaptchaGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // For the code field the wrapper used is OnTextChangedImpl2, which calls
            // model.onTextChanged, and the inverse listener feeds model.captcha.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, modelOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etUserCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
        }
    }

    /**
     * Wraps a LoginViewModel as a text-change callback for the phone field. setValue returns null
     * for a null model, so no watcher receives a wrapper without a model.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.lorrirex.nissaniov.viewmodel.LoginViewModel value;

        public OnTextChangedImpl setValue(com.lorrirex.nissaniov.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // model before handing this wrapper to a watcher.
            this.value.onPhoneChange(p0, p1, p2, p3);
        }
    }

    /**
     * Does the same for the password field, passing each change to onPasswordChange.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.lorrirex.nissaniov.viewmodel.LoginViewModel value;

        public OnTextChangedImpl1 setValue(com.lorrirex.nissaniov.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            this.value.onPasswordChange(p0, p1, p2, p3);
        }
    }

    /**
     * Does the same for the code field, passing each change to the model's onTextChanged.
     */
    public static class OnTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.lorrirex.nissaniov.viewmodel.LoginViewModel value;

        public OnTextChangedImpl2 setValue(com.lorrirex.nissaniov.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId picks the action: 1 clears the phone, 2 clears the password, 3 clears the
        // code, 4 fetches a code, 5 logs in, 6 forgets the password, 7 registers and 8 enters
        // experience mode. Each case reads mModel at click time and ignores the click while the
        // model is null.
        switch (sourceId) {
            case 1: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.clearPhone();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.clearPassword();
                }
                break;
            }
            case 3: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.clearCode();
                }
                break;
            }
            case 4: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.getCode();
                }
                break;
            }
            case 5: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.loginClick();
                }
                break;
            }
            case 6: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.forgetPwd();
                }
                break;
            }
            case 7: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.toRegister();
                }
                break;
            }
            case 8: {
                com.lorrirex.nissaniov.viewmodel.LoginViewModel model = mModel;
                if (model != null) {
                    model.experienceMode();
                }
                break;
            }
        }
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_login carries this tag; any other view is refused.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.visiblePhoneText
        flag 2 (0x4L): model.password
        flag 3 (0x8L): model.visibleText
        flag 4 (0x10L): model.eyeResId
        flag 5 (0x20L): model.showCode
        flag 6 (0x40L): model.captcha
        flag 7 (0x80L): model.showCodeClear
        flag 8 (0x100L): model.captchaText
        flag 9 (0x200L): model.loginBtnBg
        flag 10 (0x400L): model
        flag 11 (0x800L): everything
    flag mapping end*/
}
