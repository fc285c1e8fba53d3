/*
 * Binds the password-change screen's views to an UpdatePwdViewModel, a BaseActivity and a
 * TitlebarViewModel, and passes the last two to an included titlebar binding. The old and new
 * password EditTexts are two-way: executeBindings copies the model's ObservableField text into
 * them, and two inverse listeners write edited text back into the same fields. A shared bit mask,
 * mDirtyFlags, connects the parts: setters and observable callbacks set bits and request a rebind,
 * and executeBindings takes a snapshot of the mask, clears it, and updates only the views whose
 * bits are set. Clicks on the forget-password text and the update button arrive at
 * _internalCallbackOnClick, which forwards them to the model. Instances come from the static
 * inflate and bind methods, which check the root view's layout tag first.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;

/**
 * Acts as the click-listener target for both buttons, so each click callback carries only a
 * numeric source id back to this binding.
 */
public class ActivityUpdatePwdBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 8 binding slots; the root view at index 0 includes the
        // titlebar layout, whose binding fills slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {7},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // With no id lookup table, every view this class keeps comes from the tagged views or the
        // include that mapBindings finds.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText etUpdatePwdNew;
    // variables
    private com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    // listeners
    private android.databinding.InverseBindingListener mandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPassword.get()
            //         is model.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUpdatePwdNew);
            // localize variables for thread safety
            // model
            com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.newPassword
            android.databinding.ObservableField<java.lang.String> modelNewPassword = null;
            // model.newPassword != null
            boolean modelNewPasswordJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNewPassword = model.newPassword;

                modelNewPasswordJavaLangObjectNull = (modelNewPassword) != (null);
                if (modelNewPasswordJavaLangObjectNull) {

                    modelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does for the old-password field and model.oldPassword the same thing the listener above does
     * for the new password.
     */
    private android.databinding.InverseBindingListener etUpdatePwdOldandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.oldPassword.get()
            //         is model.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUpdatePwdOld);
            // localize variables for thread safety
            // model
            com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.oldPassword
            android.databinding.ObservableField<java.lang.String> modelOldPassword = null;
            // model.oldPassword != null
            boolean modelOldPasswordJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelOldPassword = model.oldPassword;

                modelOldPasswordJavaLangObjectNull = (modelOldPassword) != (null);
                if (modelOldPasswordJavaLangObjectNull) {

                    modelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starting with every bit set means a binding is pending from the moment the field exists. The
     * constructor's invalidateAll then overwrites it with 0x200.
     */
    private long mDirtyFlags = -1L;
    private final com.lorrirex.nissaniov.TitlebarBinding titlebar;
    public final android.widget.EditText etUpdatePwdOld;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView eyeOld;
    private final android.widget.ImageView eyeNew;
    private final android.widget.TextView forgetPwd;
    private final android.widget.Button updatePwd;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    // click listeners
    private final android.view.View.OnClickListener mUpdatePwdCallback;
    private final android.view.View.OnClickListener mForgetPwdCallback;

    public ActivityUpdatePwdBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 6 is the number of observable slots, 0 to 5, that onFieldChange handles and
        // updateRegistration fills.
        super(bindingComponent, root, 6);
        // Slot layout of the array: 0 root, 1 old-password field, 2 old eye icon, 3 new-password
        // field, 4 new eye icon, 5 forget text, 6 update button, 7 titlebar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etUpdatePwdNew = (android.widget.EditText) bindings[3];
        // Each view's binding tag is cleared once the view has been picked up, so only the root
        // keeps a tag.
        this.etUpdatePwdNew.setTag(null);
        this.etUpdatePwdOld = (android.widget.EditText) bindings[1];
        this.etUpdatePwdOld.setTag(null);
        this.titlebar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[7];
        // Registers the titlebar as a child binding of this one, so it follows the parent
        // binding's lifecycle.
        setContainedBinding(this.titlebar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eyeOld = (android.widget.ImageView) bindings[2];
        this.eyeOld.setTag(null);
        this.eyeNew = (android.widget.ImageView) bindings[4];
        this.eyeNew.setTag(null);
        this.forgetPwd = (android.widget.TextView) bindings[5];
        this.forgetPwd.setTag(null);
        this.updatePwd = (android.widget.Button) bindings[6];
        this.updatePwd.setTag(null);


        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mUpdatePwdCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mForgetPwdCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which reads every value and installs the watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to flag 9 is enough, because every mask in executeBindings
                // includes 0x200. For example, 0x200 & 0x2a0 is nonzero, so even the new-password
                // text is refreshed.
                mDirtyFlags = 0x200L;
        }
        // The child binding is invalidated as well; the parent's flags do not cover the titlebar's
        // own bindings.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done under the lock so it does not read the mask while executeBindings
            // is clearing it. The child binding is asked next, so pending work in either one
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a caller can see that this layout has no such variable.
        boolean variableSet = true;
        // 5: baseActivity, 47: model, 66: titlebarViewModel
        if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own flag, notifies observers of its property id and
     * schedules a rebind. Here 0x40 together with 0x200 makes up the 0x240 mask that pushes the
     * value to the titlebar.
     */
    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * Flag 0x80 appears in all six model masks (0x281 to 0x2a0), so replacing the model re-reads
     * and re-registers every observable on it.
     */
    public void setModel(com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel getModel() {
        return mModel;
    }
    /**
     * Flag 0x100 matches the 0x300 mask in executeBindings, which hands the activity to the
     * titlebar.
     */
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 to 5. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleNewText((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelVisibleOldText((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelEyeNewResId((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelEyeOldResId((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the whole observable; any other id returns false and
     * leaves the flags unchanged. The five handlers below follow the same pattern, each with its
     * own bit.
     */
    private boolean onChangeModelVisibleNewText(android.databinding.ObservableInt ModelVisibleNewText, int fieldId) {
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
     * Sets bit 0x2, which the 0x282 masks pick up to refresh the old-password text.
     */
    private boolean onChangeModelOldPassword(android.databinding.ObservableField<java.lang.String> ModelOldPassword, int fieldId) {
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
     * Sets bit 0x4 for the old eye icon's visibility (mask 0x284).
     */
    private boolean onChangeModelVisibleOldText(android.databinding.ObservableInt ModelVisibleOldText, int fieldId) {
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
    /**
     * Sets bit 0x8 for the new eye icon's resource value (mask 0x288).
     */
    private boolean onChangeModelEyeNewResId(android.databinding.ObservableInt ModelEyeNewResId, int fieldId) {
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
    /**
     * Sets bit 0x10 for the old eye icon's resource value (mask 0x290).
     */
    private boolean onChangeModelEyeOldResId(android.databinding.ObservableInt ModelEyeOldResId, int fieldId) {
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
     * Sets bit 0x20, which the 0x2a0 masks use to rewrite the new-password text.
     */
    private boolean onChangeModelNewPassword(android.databinding.ObservableField<java.lang.String> ModelNewPassword, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change made while views are being
        // updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.visibleNewText
        android.databinding.ObservableInt modelVisibleNewText = null;
        // model.eyeNewResId.get()
        int modelEyeNewResIdGet = 0;
        // model.oldPassword
        android.databinding.ObservableField<java.lang.String> modelOldPassword = null;
        // model.visibleOldText
        android.databinding.ObservableInt modelVisibleOldText = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        // model.visibleOldText.get()
        int modelVisibleOldTextGet = 0;
        // model.visibleNewText.get()
        int modelVisibleNewTextGet = 0;
        com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        // model.eyeOldResId.get()
        int modelEyeOldResIdGet = 0;
        // model.eyeNewResId
        android.databinding.ObservableInt modelEyeNewResId = null;
        // model.eyeOldResId
        android.databinding.ObservableInt modelEyeOldResId = null;
        // model.newPassword
        android.databinding.ObservableField<java.lang.String> modelNewPassword = null;
        // model.oldPassword.get()
        java.lang.String modelOldPasswordGet = null;
        // model.newPassword.get()
        java.lang.String modelNewPasswordGet = null;

        // 0x2bf is bits 0 to 5, 7 and 9: every value read from the model. Titlebar-only changes
        // (0x40, 0x100) skip all of these reads.
        if ((dirtyFlags & 0x2bfL) != 0) {

            // 0x281 combines visibleNewText (0x1), the model (0x80) and full invalidation (0x200).
            // For example, setModel sets 0x80, and 0x80 & 0x281 = 0x80, so this block runs.
            if ((dirtyFlags & 0x281L) != 0) {
                if (model != null) {
                    // read model.visibleNewText
                    modelVisibleNewText = model.visibleNewText;
                }
                // This is called even with null, so a listener on an observable from a previous
                // model is dropped and slot 0 is left empty.
                updateRegistration(0, modelVisibleNewText);
                // When the model or field is null the value stays 0. The default text is likewise
                // null, and the eye resource value passed on is 0.
                if (modelVisibleNewText != null) {
                    // read model.visibleNewText.get()
                    modelVisibleNewTextGet = modelVisibleNewText.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (model != null) {
                    // read model.oldPassword
                    modelOldPassword = model.oldPassword;
                }
                // The old-password field is registered in slot 1, matching case 1 in
                // onFieldChange.
                updateRegistration(1, modelOldPassword);
                if (modelOldPassword != null) {
                    // read model.oldPassword.get()
                    modelOldPasswordGet = modelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (model != null) {
                    // read model.visibleOldText
                    modelVisibleOldText = model.visibleOldText;
                }
                updateRegistration(2, modelVisibleOldText);
                if (modelVisibleOldText != null) {
                    // read model.visibleOldText.get()
                    modelVisibleOldTextGet = modelVisibleOldText.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (model != null) {
                    // read model.eyeNewResId
                    modelEyeNewResId = model.eyeNewResId;
                }
                updateRegistration(3, modelEyeNewResId);
                if (modelEyeNewResId != null) {
                    // read model.eyeNewResId.get()
                    modelEyeNewResIdGet = modelEyeNewResId.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                if (model != null) {
                    // read model.eyeOldResId
                    modelEyeOldResId = model.eyeOldResId;
                }
                updateRegistration(4, modelEyeOldResId);
                if (modelEyeOldResId != null) {
                    // read model.eyeOldResId.get()
                    modelEyeOldResIdGet = modelEyeOldResId.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (model != null) {
                    // read model.newPassword
                    modelNewPassword = model.newPassword;
                }
                updateRegistration(5, modelNewPassword);
                if (modelNewPassword != null) {
                    // read model.newPassword.get()
                    modelNewPasswordGet = modelNewPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2a0L) != 0) {
            // Writes the new-password text from the model; a null model gives a null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUpdatePwdNew, modelNewPasswordGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // These watchers, which feed user edits back into the model, are attached only on a
            // full invalidation (flag 9), which the constructor triggers, so they are installed
            // once per invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUpdatePwdNew, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUpdatePwdOld, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUpdatePwdOldandroidTextAttrChanged);
            // The click listeners are installed under the same full-invalidation condition.
            this.forgetPwd.setOnClickListener(mForgetPwdCallback);
            this.updatePwd.setOnClickListener(mUpdatePwdCallback);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Uses the same 0x282 mask as the read above, so the text is written only when it was
            // freshly read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUpdatePwdOld, modelOldPasswordGet);
        }
        // 0x300 is baseActivity (0x100) plus full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
            this.titlebar.setBaseActivity(baseActivity);
        }
        // 0x240 is titlebarViewModel (0x40) plus full invalidation.
        if ((dirtyFlags & 0x240L) != 0) {
            this.titlebar.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // The model's int is passed straight to setVisibility; 0 is View.VISIBLE, so with no
            // model the icon is shown.
            this.eyeOld.setVisibility(modelVisibleOldTextGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // The old eye icon's int from the model goes to BindingUtil.setResId only when bit
            // 0x10, the model or full invalidation is set.
            com.lorrirex.nissaniov.rx.BindingUtil.setResId(this.eyeOld, modelEyeOldResIdGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.eyeNew.setVisibility(modelVisibleNewTextGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            com.lorrirex.nissaniov.rx.BindingUtil.setResId(this.eyeNew, modelEyeNewResIdGet);
        }
        // Runs the titlebar's pending bindings after its variables have been set above, so it
        // binds the new values in this same pass.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the forget text and 2 is the update button. A click while no model is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.forgetPwd();
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.updatePwd();
                }
                break;
            }
        }
    }
    public static ActivityUpdatePwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding, which is cast to
        // this type.
        return (ActivityUpdatePwdBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_update_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdatePwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePwdBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_update_pwd, null, false), bindingComponent);
    }
    public static ActivityUpdatePwdBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePwdBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view inflated from another layout, or with no tag,
        // makes this throw a RuntimeException that includes the tag it found.
        if (!"layout/activity_update_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.visibleNewText
        flag 1 (0x2L): model.oldPassword
        flag 2 (0x4L): model.visibleOldText
        flag 3 (0x8L): model.eyeNewResId
        flag 4 (0x10L): model.eyeOldResId
        flag 5 (0x20L): model.newPassword
        flag 6 (0x40L): titlebarViewModel
        flag 7 (0x80L): model
        flag 8 (0x100L): baseActivity
        flag 9 (0x200L): null
    flag mapping end*/
}
