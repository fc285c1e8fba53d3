/*
 * Connects the forgot-password screen's views to a ForgetPwdViewModel, a TitlebarViewModel and a
 * BaseActivity, passing the last two on to an included titlebar binding. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. The phone
 * and captcha EditTexts are two-way: model fields flow into them, and each edit flows back to the
 * model through an inverse listener and a text-changed forwarder. Four click callbacks share one
 * dispatch method that calls the model's action for the tapped view.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.set.ForgetPwdViewModel;

/**
 * Each bit of mDirtyFlags stands for one input: 0x1 showCodeClear, 0x2 userName, 0x4
 * visiblePhoneText, 0x8 captchaText, 0x10 captcha, 0x20 nextButtonBg, 0x40 the titlebar view
 * model, 0x80 the model, 0x100 the base activity, and 0x200 means rebind everything.
 */
@SuppressWarnings("unchecked")
public class ActivityForgetPwdBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, contains the titlebar layout, whose
     * binding lands at index 7 of the bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the eight bound entries, indexes 0 to 7, that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {7},
            new int[] {R.layout.titlebar});
        // No view is looked up by id; every view here is reached through its binding index.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText etForgetPhone;
    public final android.widget.EditText etForgetPwdCode;
    /**
     * Binding of the included titlebar; the titlebar view model and base activity are forwarded to
     * it, and it is executed at the end of each pass.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Cached text watchers, created on first need and then pointed at whatever model is current,
     * so a model change does not allocate new ones.
     */
    private OnTextChangedImpl mCaptchaTextWatcher;
    private OnTextChangedImpl1 mPhoneTextWatcher;
    private TitlebarViewModel mTitlebarViewModel;
    private ForgetPwdViewModel mModel;
    private BaseActivity mBaseActivity;
    /**
     * Each callback carries a source id from 1 to 4 that _internalCallbackOnClick switches on; the
     * number in the field name matches that id.
     */
    private final View.OnClickListener mOnClickCallback1;
    private final View.OnClickListener mOnClickCallback2;
    private final View.OnClickListener mOnClickCallback4;
    private final View.OnClickListener mOnClickCallback3;

    public ActivityForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots that updateRegistration uses, ids 0 to 5, one
        // for each model field that is watched.
        super(bindingComponent, root, 6);
        // Indexes: 0 is the root LinearLayout, 1 the phone EditText, 2 and 4 ImageViews, 3 the
        // captcha EditText, 5 and 6 TextViews, and 7 the titlebar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etForgetPhone = (android.widget.EditText) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find the view, which frees the
        // view's tag again.
        this.etForgetPhone.setTag(null);
        this.etForgetPwdCode = (android.widget.EditText) bindings[3];
        this.etForgetPwdCode.setTag(null);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[7];
        // Registers the titlebar binding as a child so it shares this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mOnClickCallback1 = new OnClickListener(this, 1);
        mOnClickCallback2 = new OnClickListener(this, 2);
        mOnClickCallback4 = new OnClickListener(this, 4);
        mOnClickCallback3 = new OnClickListener(this, 3);
        // Starting with a full invalidation makes the first pass set every view, including the
        // click listeners that are only attached on the 0x200 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, rather than OR, because every mask tested in
                // executeBindings includes 0x200, so this bit alone selects every branch.
                mDirtyFlags = 0x200L;
        }
        // The included titlebar is invalidated as well, because its flags are kept apart from
        // these.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the titlebar binding still has changes it
     * has not run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Untyped entry point: each known id is cast and routed to its typed setter, and a value of
     * the wrong type fails with ClassCastException. Unknown ids return false, so the caller can
     * tell that this layout does not use the variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 47 :
                setModel((ForgetPwdViewModel) variable);
                break;
            case 5 :
                setBaseActivity((BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Like the other two setters: stores the value, marks its bit under the lock, announces the
     * change under the same id that setVariable accepts, and schedules a rebind. Null is accepted.
     */
    public void setTitlebarViewModel(@Nullable TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // 0x40 selects only the branch that forwards the titlebar view model, so the model
            // fields are not read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    public void setModel(@Nullable ForgetPwdViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 selects every model-dependent branch, since each field must be read from the
            // new model and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public ForgetPwdViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(@Nullable BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * The local field id is the slot passed to updateRegistration in executeBindings: 0
     * showCodeClear, 1 userName, 2 visiblePhoneText, 3 captchaText, 4 captcha, 5 nextButtonBg.
     * Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowCodeClear((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelVisiblePhoneText((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelCaptchaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelNextButtonBg((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowCodeClear(android.databinding.ObservableInt ModelShowCodeClear, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole value, sets the bit; any other id returns
            // false and causes no rebind. The five handlers below follow the same pattern, each
            // with its own bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelUserName(android.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelVisiblePhoneText(android.databinding.ObservableInt ModelVisiblePhoneText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCaptchaText(android.databinding.ObservableField<java.lang.String> ModelCaptchaText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCaptcha(android.databinding.ObservableField<java.lang.String> ModelCaptcha, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelNextButtonBg(android.databinding.ObservableInt ModelNextButtonBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs when a rebind was requested. For each dirty input it reads the model field, registers
     * the observable again for change events and unwraps its value, then writes only to the views
     * whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that any change arriving while the
            // views are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt modelShowCodeClear = null;
        java.lang.String modelUserNameGet = null;
        boolean modelCaptchaGetLengthInt0Boolean = false;
        android.databinding.ObservableField<java.lang.String> modelUserNameJavaLangStringnull = null;
        // Locals keep their defaults when the model or a field is null, so views receive null
        // text, false or 0; visibility 0 is View.VISIBLE.
        com.lorrirex.nissaniov.viewmodel.set.ForgetPwdViewModel model = mModel;
        int modelShowCodeClearGet = 0;
        java.lang.String modelCaptchaTextGet = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        int modelNextButtonBgGet = 0;
        int modelCaptchaGetLengthInt0 = 0;
        android.databinding.ObservableInt modelNextButtonBg = null;
        android.databinding.ObservableField<java.lang.String> modelCaptchaText = null;
        int modelVisiblePhoneTextGet = 0;
        java.lang.String modelCaptchaGet = null;
        android.databinding.ObservableField<java.lang.String> modelCaptcha1 = null;
        boolean modelCaptchaGetLengthInt0BooleanTrueBooleanFalse = false;
        android.databinding.ObservableInt modelVisiblePhoneText = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelCaptchaTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedMModelCaptchaTextWatcher = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelPhoneTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedMModelPhoneTextWatcher1 = null;

        // 0x2bf covers every bit except 0x40 and 0x100, so a change of only the titlebar view
        // model or the activity skips all model reads.
        if ((dirtyFlags & 0x2bfL) != 0) {


            if ((dirtyFlags & 0x280L) != 0) {

                    // setValue returns null for a null model, so clearing the model removes the
                    // watchers from the EditTexts in the setTextWatcher calls below.
                    if (model != null) {
                        // read Model::onTextChanged
                        modelCaptchaTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedMModelCaptchaTextWatcher = (((mCaptchaTextWatcher == null) ? (mCaptchaTextWatcher = new OnTextChangedImpl()) : mCaptchaTextWatcher).setValue(model));
                        // read Model::onPhoneChange
                        modelPhoneTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedMModelPhoneTextWatcher1 = (((mPhoneTextWatcher == null) ? (mPhoneTextWatcher = new OnTextChangedImpl1()) : mPhoneTextWatcher).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read Model.showCodeClear
                        modelShowCodeClear = model.showCodeClear;
                    }
                    // Registering even when the field is null detaches any observer that a
                    // previous model's field left in this slot.
                    updateRegistration(0, modelShowCodeClear);


                    if (modelShowCodeClear != null) {
                        // read Model.showCodeClear.get()
                        modelShowCodeClearGet = modelShowCodeClear.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read Model.userName
                        modelUserNameJavaLangStringnull = model.userName;
                    }
                    updateRegistration(1, modelUserNameJavaLangStringnull);


                    if (modelUserNameJavaLangStringnull != null) {
                        // read Model.userName.get()
                        modelUserNameGet = modelUserNameJavaLangStringnull.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (model != null) {
                        // read Model.visiblePhoneText
                        modelVisiblePhoneText = model.visiblePhoneText;
                    }
                    updateRegistration(2, modelVisiblePhoneText);


                    if (modelVisiblePhoneText != null) {
                        // read Model.visiblePhoneText.get()
                        modelVisiblePhoneTextGet = modelVisiblePhoneText.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (model != null) {
                        // read Model.captchaText
                        modelCaptchaText = model.captchaText;
                    }
                    updateRegistration(3, modelCaptchaText);


                    if (modelCaptchaText != null) {
                        // read Model.captchaText.get()
                        modelCaptchaTextGet = modelCaptchaText.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (model != null) {
                        // read Model.nextButtonBg
                        modelNextButtonBg = model.nextButtonBg;
                    }
                    updateRegistration(5, modelNextButtonBg);


                    if (modelNextButtonBg != null) {
                        // read Model.nextButtonBg.get()
                        modelNextButtonBgGet = modelNextButtonBg.get();
                    }
            }
            // Example: a captcha of "123456" gives length 6, so the boolean is true and the submit
            // view becomes clickable; a null or empty captcha leaves length 0 and false.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (model != null) {
                        // read Model.captcha
                        modelCaptcha1 = model.captcha;
                    }
                    updateRegistration(4, modelCaptcha1);


                    if (modelCaptcha1 != null) {
                        // read Model.captcha.get()
                        modelCaptchaGet = modelCaptcha1.get();
                    }


                    if (modelCaptchaGet != null) {
                        // read Model.captcha.get().length()
                        modelCaptchaGetLengthInt0 = modelCaptchaGet.length();
                    }


                    // read Model.captcha.get().length() > 0
                    modelCaptchaGetLengthInt0Boolean = modelCaptchaGetLengthInt0 > 0;
                if((dirtyFlags & 0x290L) != 0) {
                    if(modelCaptchaGetLengthInt0Boolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Model.captcha.get().length() > 0 ? true : false
                    modelCaptchaGetLengthInt0BooleanTrueBooleanFalse = modelCaptchaGetLengthInt0Boolean ? true : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x282L) != 0) {

            // The text is set when userName changes; TextViewBindingAdapter.setText skips the
            // write when the text is unchanged, which stops a loop with the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPhone, modelUserNameGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The inverse listener passed last copies each edit back into model.userName, and the
            // model's onPhoneChange watcher runs on the same edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelPhoneTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedMModelPhoneTextWatcher1, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etForgetPwdCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modelCaptchaTextWatcherAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChangedMModelCaptchaTextWatcher, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etForgetPwdCodeandroidTextAttrChanged);
        }
        // The captcha text and its clickability depend only on captcha or a full rebind, so they
        // share the 0x290 mask.
        if ((dirtyFlags & 0x290L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPwdCode, modelCaptchaGet);
            // the submit button is only clickable once a captcha has been entered
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mOnClickCallback4, modelCaptchaGetLengthInt0BooleanTrueBooleanFalse);
        }
        // 0x300 fires on a new activity or on a full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // The callbacks are final and read mModel only when clicked, so they need attaching once
        // per full invalidation and not on every model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mOnClickCallback1);
            this.mboundView4.setOnClickListener(mOnClickCallback2);
            this.mboundView5.setOnClickListener(mOnClickCallback3);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The int from visiblePhoneText is passed straight to setVisibility, so it must hold a
            // View visibility constant.
            this.mboundView2.setVisibility(modelVisiblePhoneTextGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView4.setVisibility(modelShowCodeClearGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCaptchaTextGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // BindingUtil.setTextResId receives the raw int from nextButtonBg; a null field passes
            // 0.
            com.lorrirex.nissaniov.rx.BindingUtil.setTextResId(this.mboundView6, modelNextButtonBgGet);
        }
        // Runs the titlebar's pending bindings after the values above have been forwarded to it,
        // so it sees them in the same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorrirex.nissaniov.viewmodel.set.ForgetPwdViewModel model = mModel;
        // model.clearPhone()
        boolean modelJavaLangObjectNull = false;
        // model.forgetPwd()
        boolean modelJavaLangObjectNull1 = false;
        // model.getCode()
        boolean modelJavaLangObjectNull2 = false;
        // model.clearCode()
        boolean modelJavaLangObjectNull3 = false;



        // Source ids come from the callbacks built in the constructor: 1 is mboundView2 and calls
        // clearPhone, 2 is mboundView4 and calls clearCode, 3 is mboundView5 and calls getCode, 4
        // is mboundView6 and calls forgetPwd. The model is read once into a local, so a concurrent
        // setModel cannot null it between the check and the call. With no model the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model.clearPhone()
                boolean modelIsNotNull = modelJavaLangObjectNull;
                if (modelIsNotNull) {
                    // model.clearPhone()
                    model.clearPhone();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                // model.forgetPwd()
                boolean modelIsNotNull = modelJavaLangObjectNull1;
                if (modelIsNotNull) {
                    // model.forgetPwd()
                    model.forgetPwd();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull2 = (model) != (null);
                // model.getCode()
                boolean modelIsNotNull = modelJavaLangObjectNull2;
                if (modelIsNotNull) {
                    // model.getCode()
                    model.getCode();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull3 = (model) != (null);
                // model.clearCode()
                boolean modelIsNotNull = modelJavaLangObjectNull3;
                if (modelIsNotNull) {
                    // model.clearCode()
                    model.clearCode();
                }
                break;
            }
        }
    }
    /**
     * Inflating with a parent goes through DataBindingUtil with the default component, and the
     * result is cast to this binding type.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityForgetPwdBinding)android.databinding.DataBindingUtil.<ActivityForgetPwdBinding>inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent the layout is inflated detached and handed directly to bind.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root must carry this tag. Any other view, including the root of a different
        // layout, throws RuntimeException instead of producing a binding over the wrong views.
        if (!"layout/activity_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwdBinding(bindingComponent, view);
    }
    /**
     * Adapts the OnTextChanged callback to the model's onPhoneChange and forwards all four
     * arguments unchanged; OnTextChangedImpl below does the same for the model's onTextChanged on
     * the captcha field.
     */
    public static class OnTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ForgetPwdViewModel value;
        public OnTextChangedImpl1 setValue(ForgetPwdViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand setTextWatcher no callback at
            // all.
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPhoneChange(arg0, arg1, arg2, arg3);
        }
    }
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ForgetPwdViewModel value;
        public OnTextChangedImpl setValue(ForgetPwdViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Inverse of the userName binding: on each edit of the phone field it reads the text as a
     * String and sets model.userName. With no model or no userName field, the edit stays only in
     * the view. Setting the field fires slot 1's callback, which marks 0x2 and rebinds; setText
     * then finds the text unchanged.
     */
    private	android.databinding.InverseBindingListener etForgetPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.userName.get()
            java.lang.String etForgetPhoneandroidTextAttrChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPhone);
            // localize variables for thread safety
            com.lorrirex.nissaniov.viewmodel.set.ForgetPwdViewModel model = mModel;
            // is Model != null
            boolean ModelJavaLangObjectNull = false;
            // is Model.userName != null
            boolean ModelUserNameJavaLangObjectNull = false;
            // Model.userName
            android.databinding.ObservableField<java.lang.String> modelUserName = null;


            // is Model != null
            ModelJavaLangObjectNull = (model) != (null);
            if (ModelJavaLangObjectNull) {


                modelUserName = model.userName;
                // is Model.userName != null
                ModelUserNameJavaLangObjectNull = ((modelUserName) != (null));
                if (ModelUserNameJavaLangObjectNull) {

                    modelUserName.set(etForgetPhoneandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Same as the phone listener, but for the captcha field and model.captcha; setting it marks
     * 0x10, which also recomputes whether the submit view is clickable.
     */
    private	android.databinding.InverseBindingListener etForgetPwdCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.captcha.get()
            java.lang.String etForgetPwdCodeandroidTextAttrChanged = android.databinding.adapters.TextViewBindingAdapter.getTextString(etForgetPwdCode);
            // localize variables for thread safety
            com.lorrirex.nissaniov.viewmodel.set.ForgetPwdViewModel model = mModel;
            // is Model != null
            boolean ModelJavaLangObjectNull = false;
            // is Model.captcha != null
            boolean ModelCaptchaJavaLangObjectNull = false;
            // Model.captcha
            android.databinding.ObservableField<java.lang.String> modelCaptcha = null;


            // is Model != null
            ModelJavaLangObjectNull = (model) != (null);
            if (ModelJavaLangObjectNull) {


                modelCaptcha = model.captcha;
                // is Model.captcha != null
                ModelCaptchaJavaLangObjectNull = ((modelCaptcha) != (null));
                if (ModelCaptchaJavaLangObjectNull) {

                    modelCaptcha.set(etForgetPwdCodeandroidTextAttrChanged);
                }
            }
        }
    };
}
