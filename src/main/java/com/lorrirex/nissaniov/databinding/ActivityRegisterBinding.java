/*
 * Connects the registration screen's views to a RegisterViewModel and to a nested title bar
 * binding. The userName and captcha observables fill two EditTexts, and edits flow back into them
 * through inverse listeners. Six clickable views call view-model methods, and agreeRes and
 * showCodeClear drive a checkbox drawable and an image's visibility. State is tracked in the
 * mDirtyFlags bitmask. Setters and observable callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views whose masks match.
 * The constructor must finish with invalidateAll so that the first pass fills every view.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.rx.BindingUtil;
import com.lorrirex.nissaniov.viewmodel.RegisterViewModel;

/**
 * Implements the click callback interface, so each OnClickListener built with this and an integer
 * id calls back into _internalCallbackOnClick with that id.
 */
public class ActivityRegisterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 11 entries that mapBindings fills. setIncludes states that the view at
        // index 1 holds the titlebar layout, and that its binding is placed at index 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"titlebar"},
                new int[] {10},
                new int[] {R.layout.titlebar});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText etRegisterCode;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Nested title bar binding taken from bindings[10]. Each pass hands it baseActivity and
     * titlebarViewModel, and it runs its own pending pass at the end of executeBindings.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView11;
    private final android.widget.EditText mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.support.v7.widget.CardView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.CheckBox mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private RegisterViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    /**
     * Cached adapter that is reused across passes so that a new listener object is not built each
     * time the model changes. It is created lazily on the first pass that sees a non-null model.
     */
    private OnTextChangedImpl mModelOnTextChanged;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etRegisterCodeTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Write-back for etRegisterCode: the current text is read and stored into model.captcha.
        // It is installed as the text-attribute listener in every 0x140 pass. If the model or its
        // captcha field is null, the edit is simply not stored.
        @Override
        public void onChange() {


            // Inverse of model.captcha.get()
            //         is model.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRegisterCode);
            // localize variables for thread safety
            // model
            RegisterViewModel model = mModel;



            if ((model != null)) {

                // model.captcha != null
                boolean modelCaptchaJavaLangObjectNull = false;

                // model.captcha
                android.databinding.ObservableField<java.lang.String> modelCaptcha = null;

                modelCaptcha = model.captcha;

                modelCaptchaJavaLangObjectNull = (modelCaptcha) != (null);
                if (modelCaptchaJavaLangObjectNull) {


                    // Setting captcha notifies its observers, which sets flag 0x10 through
                    // onChangeModelCaptcha and schedules a pass that writes this value back into
                    // etRegisterCode.
                    modelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView2 into model.userName. It is attached only in the 0x100
     * branch, so it is installed once after each invalidateAll rather than on every model change.
     */
    private android.databinding.InverseBindingListener mboundView2TextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {


            // Inverse of model.userName.get()
            //         is model.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            RegisterViewModel model = mModel;



            if ((model != null)) {

                // model.userName != null
                boolean modelUserNameJavaLangObjectNull = false;

                // model.userName
                android.databinding.ObservableField<java.lang.String> modelUserName = null;

                modelUserName = model.userName;

                modelUserNameJavaLangObjectNull = (modelUserName) != (null);
                if (modelUserNameJavaLangObjectNull) {


                    modelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super receives 5 observer slots, matching local ids 0 to 4 used by updateRegistration and
     * onFieldChange. mapBindings returns the 11 views by index, and each tag is cleared once the
     * view has been found. Every view field is assigned before invalidateAll, because that call
     * reaches mboundView11 and schedules the first pass.
     */
    public ActivityRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etRegisterCode = (android.widget.EditText) bindings[3];
        this.etRegisterCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[10];
        // Registers the title bar binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Click ids map as follows: 1 to clearCode (mboundView4), 2 to getCode (mboundView5), 3 to
        // registerClick (mboundView6), 4 to toLogin (mboundView7), 5 to agree (mboundView8), and 6
        // to toServiceProtol (mboundView9).
        mCallback243 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback241 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback238 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback242 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback240 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // mDirtyFlags starts as all ones, and this call narrows it to 0x100. Every mask tested in
        // executeBindings contains 0x100, so the first pass still refreshes everything.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, all flags with 0x100, the bit that only this method sets. Because
     * each mask in executeBindings includes 0x100, the next pass re-reads every value, rewrites
     * every view and re-attaches the click and watcher listeners. The nested binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if any local flag is set or if the title bar binding still has
     * pending work. Its own flags are checked under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the ids that the setters notify with (47, 5 and 66) to those setters. The cast is
     * unchecked, so passing a value of the wrong type throws ClassCastException. Any other id
     * leaves everything untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((RegisterViewModel) variable);
                return true;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                return true;
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                return true;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x20, which only the 0x120 branch tests. A new title bar view model is therefore
     * passed to the nested binding without touching any other view.
     */
    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * Sets flag 0x40, which is part of every model mask from 0x141 to 0x150. A new model therefore
     * causes all five observables to be re-read and re-registered, and the text-changed adapter to
     * be rebuilt. The click listeners are not re-attached, because they read mModel at click time.
     */
    public void setModel(RegisterViewModel Model) {
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public RegisterViewModel getModel() {
        return mModel;
    }
    /**
     * Sets flag 0x80, which is part of mask 0x180, so only the nested binding's setBaseActivity
     * runs on the next pass.
     */
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration: 0 is agreeRes, 1
     * is showCodeClear, 2 is userName, 3 is captchaText and 4 is captcha. Each handler sets the
     * matching bit from 0x1 to 0x10. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAgreeRes((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelShowCodeClear((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCaptchaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the flag and returns true. Any other fieldId leaves the flags alone,
     * and no pass is requested for it.
     */
    private boolean onChangeModelAgreeRes(android.databinding.ObservableInt ModelAgreeRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelShowCodeClear(android.databinding.ObservableInt ModelShowCodeClear, int fieldId) {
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
    private boolean onChangeModelUserName(android.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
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

    /**
     * Each block reads one observable when its mask matches, and all view writes follow after the
     * reads. For example, a change to userName sets 0x4, and 0x144 & 0x4 != 0. So only userName is
     * re-read, and only mboundView2 gets new text, while every other branch is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCaptchaTextGet = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableInt modelAgreeRes = null;
        int modelAgreeResGet = 0;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelOnTextChangedJavaLangObjectNull = null;
        RegisterViewModel model = mModel;
        int modelShowCodeClearGet = 0;
        java.lang.String modelCaptchaGet = null;
        android.databinding.ObservableInt modelShowCodeClear = null;
        java.lang.String modelUserNameGet = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.ObservableField<java.lang.String> modelUserName = null;
        android.databinding.ObservableField<java.lang.String> modelCaptchaText = null;
        android.databinding.ObservableField<java.lang.String> modelCaptcha = null;

        // When the model is null, modelAgreeRes stays null, slot 0 is re-registered with null, and
        // the checkbox receives 0.
        if ((dirtyFlags & 0x141L) != 0) {

                if (model != null) {
                    // read model.agreeRes
                    modelAgreeRes = model.agreeRes;
                }
                // Runs even when the field is null, so slot 0 always follows whichever agreeRes
                // object the current model holds.
                updateRegistration(0, modelAgreeRes);

                if (modelAgreeRes != null) {
                    // read model.agreeRes.get()
                    modelAgreeResGet = modelAgreeRes.get();
                }
        }
        // The adapter is reused and pointed at the current model. With a null model the watcher
        // receives no OnTextChanged handler, so typing then only triggers the captcha write-back.
        if ((dirtyFlags & 0x140L) != 0) {



                    // read model == null ? null : model::onTextChanged
                    modelOnTextChangedJavaLangObjectNull = (model) == (null) ? (OnTextChangedImpl) null : (((mModelOnTextChanged == null) ? (mModelOnTextChanged = new OnTextChangedImpl()) : mModelOnTextChanged).setValue(model));
        }
        if ((dirtyFlags & 0x142L) != 0) {

                if (model != null) {
                    // read model.showCodeClear
                    modelShowCodeClear = model.showCodeClear;
                }
                updateRegistration(1, modelShowCodeClear);

                if (modelShowCodeClear != null) {
                    // read model.showCodeClear.get()
                    modelShowCodeClearGet = modelShowCodeClear.get();
                }
        }
        if ((dirtyFlags & 0x144L) != 0) {

                if (model != null) {
                    // read model.userName
                    modelUserName = model.userName;
                }
                updateRegistration(2, modelUserName);

                if (modelUserName != null) {
                    // read model.userName.get()
                    modelUserNameGet = modelUserName.get();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {

                if (model != null) {
                    // read model.captchaText
                    modelCaptchaText = model.captchaText;
                }
                updateRegistration(3, modelCaptchaText);

                if (modelCaptchaText != null) {
                    // read model.captchaText.get()
                    modelCaptchaTextGet = modelCaptchaText.get();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {

                if (model != null) {
                    // read model.captcha
                    modelCaptcha = model.captcha;
                }
                updateRegistration(4, modelCaptcha);

                if (modelCaptcha != null) {
                    // read model.captcha.get()
                    modelCaptchaGet = modelCaptcha.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterCode, modelCaptchaGet);
        }
        // The watcher on etRegisterCode is replaced each time the model changes. The captcha
        // write-back listener is passed every time, so the two-way link survives the replacement.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelOnTextChangedJavaLangObjectNull, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterCodeTextAttrChanged);
        }
        // The values are pushed into the nested binding here, and its pass runs last, in
        // executeBindingsOn.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.mboundView11.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            this.mboundView11.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelUserNameGet);
        }
        // Runs only after invalidateAll. It attaches the userName write-back watcher and the six
        // click listeners, which dispatch through _internalCallbackOnClick.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2TextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback238);
            this.mboundView5.setOnClickListener(mCallback239);
            this.mboundView6.setOnClickListener(mCallback240);
            this.mboundView7.setOnClickListener(mCallback241);
            this.mboundView8.setOnClickListener(mCallback242);
            this.mboundView9.setOnClickListener(mCallback243);
        }
        // The int from showCodeClear is passed to setVisibility unchanged, so it must hold one of
        // View's visibility constants.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(modelShowCodeClearGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCaptchaTextGet);
        }
        // The agreeRes int is handed to BindingUtil.setCheckBoxLeftRes for the checkbox
        // mboundView8.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            BindingUtil.setCheckBoxLeftRes(this.mboundView8, modelAgreeResGet);
        }
        // This runs after the nested setters above, so the title bar's pass sees the values handed
        // to it in this pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel at click time and calls its view-model method only when the model
        // is non-null. A click made before setModel, or after it is set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RegisterViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.getCode();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RegisterViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toServiceProtol();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RegisterViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toLogin();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RegisterViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.clearCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RegisterViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.agree();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                RegisterViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.registerClick();
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback239;
    private final View.OnClickListener mCallback243;
    private final View.OnClickListener mCallback241;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback242;
    private final View.OnClickListener mCallback240;
    /**
     * Uses the default binding component. With a parent, inflation goes through DataBindingUtil
     * and attachToRoot decides whether the view is added to it.
     */
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the resulting root.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_register must carry this exact tag. Any other view, including one
        // with a null tag, throws RuntimeException, and the exception message includes that tag.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.agreeRes
        flag 1 (0x2L): model.showCodeClear
        flag 2 (0x4L): model.userName
        flag 3 (0x8L): model.captchaText
        flag 4 (0x10L): model.captcha
        flag 5 (0x20L): titlebarViewModel
        flag 6 (0x40L): model
        flag 7 (0x80L): baseActivity
        flag 8 (0x100L): null
    flag mapping end*/
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The view model that receives text-change calls. It is replaced on every pass that sees a
         * non-null model.
         */
        private RegisterViewModel value;
        /**
         * Returns null for a null model, so the caller installs no handler. Otherwise it returns
         * this same instance, which lets the cached adapter be reused.
         */
        public OnTextChangedImpl setValue(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is non-null here, because an instance is installed only after setValue has been
         * given a non-null model. The four arguments are passed on unchanged.
         */
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
