/*
 * Binds the password-change screen layout to a ModifyPwdViewModel, a TitlebarViewModel and a
 * BaseActivity. It keeps the password EditText, an ImageView's visibility and image, and a
 * CardView click in step with them. Setters and observed field changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. Typed text flows back through
 * etUserPswdAttrChanged into model.password, taps on the CardView reach model.modifyPwd through
 * _internalCallbackOnClick, and the included title bar gets the activity and title bar model and
 * is executed at the end of each pass.
 */
package com.lorrirex.nissaniov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityModifyPwdBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are used, and slot 4 holds the included title bar layout placed under
        // the root at index 0; the constructor reads the bindings array with the same slot
        // numbers.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {4},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // With no id table, only views found through their binding tags end up in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText etUserPswd;
    /**
     * Binding of the included title bar; executeBindings hands it baseActivity and
     * titlebarViewModel and then runs it through executeBindingsOn.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.ImageView mboundView2;
    private final android.support.v7.widget.CardView mboundView3;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel mModel;
    // listeners
    private OnTextChangedImpl mModelOnPasswordChangeListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etUserPswdAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes; the new text is stored only if both the model and
        // its password field are set, so text typed before setModel is not kept anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back to model.password
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUserPswd);

            // model
            com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.password != null
                boolean modelPasswordJavaLangObjectNull = false;
                // model.password
                android.databinding.ObservableField<java.lang.String> modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {

                    // Setting the field fires onChangeModelPassword, which marks bit 0x1 and
                    // schedules a pass that writes the same text back into the EditText.
                    modelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // callback functions
    private final android.view.View.OnClickListener mCallback54;

    // binding methods
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, so a setter or field change that arrives
        // while the views are being updated sets fresh bits and is applied on the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> modelPassword = null;
        android.databinding.ObservableInt modelEyeResId = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        int modelEyeResIdInt = 0;
        int modelVisibleTextInt = 0;
        android.databinding.ObservableInt modelVisibleText = null;
        com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelOnPasswordChangeListener = null;

        // 0x57 joins every bit that leads to a model read: 0x1 password, 0x2 eyeResId, 0x4
        // visibleText, 0x10 model replaced and 0x40 full refresh.
        if ((dirtyFlags & 0x57L) != 0) {

            // 0x51 means password changed (0x1), model replaced (0x10) or full refresh (0x40); for
            // example, after setModel only 0x10 is set, and this branch still runs because 0x10 &
            // 0x51 is nonzero.
            if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.password
                    modelPassword = model.password;
                }
                // Slot 0 is pointed at the current password field, replacing the field watched for
                // an earlier model; with no model, null is passed and nothing is watched.
                updateRegistration(0, modelPassword);

                if (modelPassword != null) {
                    // read model.password.get()
                    modelPasswordGet = modelPassword.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (model != null) {
                    // read model.eyeResId
                    modelEyeResId = model.eyeResId;
                }
                // Slot 1 watches eyeResId the same way; with no model or field, modelEyeResIdInt
                // stays 0.
                updateRegistration(1, modelEyeResId);

                if (modelEyeResId != null) {
                    // read model.eyeResId.get()
                    modelEyeResIdInt = modelEyeResId.get();
                }
            }
            // The text listener depends only on which model is bound, so it is rebuilt for model
            // replacement (0x10) or full refresh (0x40), not for field changes; with a null model
            // the variable stays null.
            if ((dirtyFlags & 0x50L) != 0 && model != null) {
                // reuse the listener stub, creating it on first use
                OnTextChangedImpl onTextChangedImpl;
                if (mModelOnPasswordChangeListener == null) {
                    onTextChangedImpl = new OnTextChangedImpl();
                    mModelOnPasswordChangeListener = onTextChangedImpl;
                }
                else {
                    onTextChangedImpl = mModelOnPasswordChangeListener;
                }
                // setValue points the single stored stub at the current model, so a rebind does
                // not create a new listener object.
                modelOnPasswordChangeListener = onTextChangedImpl.setValue(model);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (model != null) {
                    // read model.visibleText
                    modelVisibleText = model.visibleText;
                }
                // Slot 2 watches visibleText; its int goes straight to setVisibility, and with no
                // model it stays 0, which setVisibility treats as View.VISIBLE.
                updateRegistration(2, modelVisibleText);

                if (modelVisibleText != null) {
                    // read model.visibleText.get()
                    modelVisibleTextInt = modelVisibleText.get();
                }
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {

            // Runs on 0x1, 0x10 or 0x40 and shows the model's password, or null when there is no
            // model or field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUserPswd, modelPasswordGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The model's onPasswordChange is installed as the text-changed callback together with
            // etUserPswdAttrChanged, so typed text still reaches model.password; only 0x10 or 0x40
            // reinstalls them.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserPswd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelOnPasswordChangeListener, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserPswdAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 means baseActivity was set (0x20) or a full refresh (0x40) is pending.
            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // 0x48 means titlebarViewModel was set (0x8) or a full refresh is pending.
            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView2.setVisibility(modelVisibleTextInt);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The same ImageView takes its image resource from eyeResId through
            // BindingUtil.setResId; this runs on 0x2, 0x10 or 0x40.
            com.lorrirex.nissaniov.rx.BindingUtil.setResId(this.mboundView2, modelEyeResIdInt);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The click callback never changes, so it is attached only on a full refresh; the
            // model it uses is looked up at click time.
            this.mboundView3.setOnClickListener(mCallback54);
        }
        // The title bar applies its own pending changes only after its variables have been set
        // above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel value;
        /**
         * Returns null for a null model, so the text adapter gets no callback rather than a stub
         * with a null target.
         */
        public OnTextChangedImpl setValue(com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the four TextWatcher arguments (text, start, before, count) to the model
            // last passed to setValue.
            this.value.onPasswordChange(arg0, arg1, arg2, arg3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because the CardView is the only click source (id 1); the model
        // is read at tap time, so a tap with no model does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.modifyPwd();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The third argument to super reserves three observer slots, matching slots 0 to 2 used by
     * updateRegistration; the indexes into bindings follow the layout's tag numbers, with 4 being
     * the included title bar.
     */
    public ActivityModifyPwdBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etUserPswd = (android.widget.EditText) bindings[1];
        // Each view's tag is used only to find it and is cleared once the view is stored.
        this.etUserPswd.setTag(null);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view gets its starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits; 0x40 alone makes every branch of
                // executeBindings run because each mask contains it, and it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The title bar is invalidated as well, so its views refresh in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set or if the included title bar has pending work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 66 and 47 are the same ids the three setters pass to notifyPropertyChanged; any
        // other id returns false and changes nothing, and a value of the wrong type fails its cast
        // with ClassCastException.
        if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Only 0x8 is set, so the next pass hands the new view model to the title bar and
            // touches nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(@Nullable com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 makes the next pass re-read all three model fields, re-register slots 0 to 2
            // and rebuild the text listener, because every one of those masks contains 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(@Nullable com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // 0x20 makes the next pass only pass the activity on to the title bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from observed slot 0, 1 or 2 to its handler; any other slot returns
        // false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEyeResId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelVisibleText((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts; it sets 0x1, so the next pass re-reads the password and updates only
     * the EditText text.
     */
    private boolean onChangeModelPassword(android.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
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
    /**
     * Field id 0 sets 0x2, so only the ImageView's image resource is applied again.
     */
    private boolean onChangeModelEyeResId(android.databinding.ObservableInt ModelEyeResId, int fieldId) {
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
    /**
     * Field id 0 sets 0x4, so only the ImageView's visibility is applied again.
     */
    private boolean onChangeModelVisibleText(android.databinding.ObservableInt ModelVisibleText, int fieldId) {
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

    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_modify_pwd into root and attaches it only when
        // attachToRoot is true.
        return (ActivityModifyPwdBinding)android.databinding.DataBindingUtil.<ActivityModifyPwdBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_modify_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // causes a throw before any view is cast.
        if (!"layout/activity_modify_pwd_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.password
        flag 1 (0x2L): model.eyeResId
        flag 2 (0x4L): model.visibleText
        flag 3 (0x8L): titlebarViewModel
        flag 4 (0x10L): model
        flag 5 (0x20L): baseActivity
        flag 6 (0x40L): null
    flag mapping end*/
}
