/*
 * Binds the edit-phone-next screen's views to an EditPhoneNextViewModel, a titlebar view model and
 * an activity, keeping four text views in two-way sync with the model's ObservableField<String>
 * values. Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Edits typed into the views flow back through four InverseBindingListener objects that write
 * into the same model fields, and a click on mboundView4 calls model.getCode(). The included
 * titlebar binding receives the activity and titlebar view model and is run at the end of each
 * pass.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneNextViewModel;

/**
 * Acts as its own click target: each OnClickListener holds this binding and a source id, and sends
 * clicks into _internalCallbackOnClick.
 */
public class ActivityEditPhoneNextBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all: index 0 is the root LinearLayout, 1 to 4 are the bound text
        // views, 5 is the included titlebar, and 6 to 8 are the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The titlebar layout is included inside the root (slot 0), and its binding is stored at
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {5},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // Maps view ids to slots so mapBindings can place tvPhone, tvNewPhone and tvValidateCode
        // at 6, 7 and 8; these views carry no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_phone, 6);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_new_phone, 7);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_validate_code, 8);
    }
    // views
    public final android.widget.TextView tvNewPhone;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvValidateCode;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    private EditPhoneNextViewModel mModel;
    private BaseActivity mBaseActivity;
    // listeners
    private OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.originalPhoneName.get()
            //         is model.originalPhoneName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            EditPhoneNextViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.originalPhoneName
                android.databinding.ObservableField<java.lang.String> modelOriginalPhoneName = null;
                // model.originalPhoneName != null
                boolean modelOriginalPhoneNameJavaLangObjectNull = false;

                modelOriginalPhoneName = model.originalPhoneName;

                modelOriginalPhoneNameJavaLangObjectNull = (modelOriginalPhoneName) != (null);
                if (modelOriginalPhoneNameJavaLangObjectNull) {




                    modelOriginalPhoneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the EditText mboundView2, writing into model.newPhoneName.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.newPhoneName.get()
            //         is model.newPhoneName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            EditPhoneNextViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.newPhoneName != null
                boolean modelNewPhoneNameJavaLangObjectNull = false;
                // model.newPhoneName
                android.databinding.ObservableField<java.lang.String> modelNewPhoneName = null;

                modelNewPhoneName = model.newPhoneName;

                modelNewPhoneNameJavaLangObjectNull = (modelNewPhoneName) != (null);
                if (modelNewPhoneNameJavaLangObjectNull) {




                    modelNewPhoneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the EditText mboundView3, writing into model.captcha.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.captcha.get()
            //         is model.captcha.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model
            EditPhoneNextViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.captcha != null
                boolean modelCaptchaJavaLangObjectNull = false;
                // model.captcha
                android.databinding.ObservableField<java.lang.String> modelCaptcha = null;

                modelCaptcha = model.captcha;

                modelCaptchaJavaLangObjectNull = (modelCaptcha) != (null);
                if (modelCaptchaJavaLangObjectNull) {




                    modelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4, writing into model.captchaText; this view also carries the
     * click that calls model.getCode().
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.captchaText.get()
            //         is model.captchaText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // model
            EditPhoneNextViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.captchaText != null
                boolean modelCaptchaTextJavaLangObjectNull = false;
                // model.captchaText
                android.databinding.ObservableField<java.lang.String> modelCaptchaText = null;

                modelCaptchaText = model.captchaText;

                modelCaptchaTextJavaLangObjectNull = (modelCaptchaText) != (null);
                if (modelCaptchaTextJavaLangObjectNull) {




                    modelCaptchaText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Binding of the included titlebar, kept here so variables can be forwarded to it and its
     * bindings run with this one.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.EditText mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.TextView mboundView4;
    // Dirty flags of pending bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditPhoneNextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable registration slots, one for each model field watched
        // through updateRegistration ids 0 to 3.
        super(bindingComponent, root, 4);
        // mapBindings walks the root's views once and fills the nine slots. The casts below assume
        // the layout puts matching view types at those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[5];
        // Links the titlebar binding to this one as a child binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked this view for mapping.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNewPhone = (android.widget.TextView) bindings[7];
        this.tvPhone = (android.widget.TextView) bindings[6];
        this.tvValidateCode = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((EditPhoneNextViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x10. The next pass only forwards it to the titlebar
     * binding; no text view here reads it.
     */
    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells this binding's property-change listeners that id 66 changed, then schedules a
        // pass.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * Replacing the model sets 0x20, which is part of the masks 0xa1, 0xa2, 0xa4 and 0xa8, so all
     * four fields are re-read from the new model and re-registered. Example: after setModel alone
     * dirtyFlags is 0x20; 0x20 & 0xaf is nonzero, and each inner check passes through its 0x20
     * bit.
     */
    public void setModel(EditPhoneNextViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public EditPhoneNextViewModel getModel() {
        return mModel;
    }
    /**
     * Sets bit 0x40; only the 0xc0 check reads it, forwarding the activity to the titlebar.
     */
    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOriginalPhoneName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCaptchaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCaptcha((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelNewPhoneName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 sets bit 0x1, and that bit is read only by the originalPhoneName block
     * and mboundView1's setText. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeModelOriginalPhoneName(android.databinding.ObservableField<java.lang.String> ModelOriginalPhoneName, int fieldId) {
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
     * Bit 0x2 for captchaText; it refreshes only mboundView4's text.
     */
    private boolean onChangeModelCaptchaText(android.databinding.ObservableField<java.lang.String> ModelCaptchaText, int fieldId) {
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
     * Bit 0x4 for captcha; it refreshes only mboundView3.
     */
    private boolean onChangeModelCaptcha(android.databinding.ObservableField<java.lang.String> ModelCaptcha, int fieldId) {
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
     * Bit 0x8 for newPhoneName; it refreshes only mboundView2.
     */
    private boolean onChangeModelNewPhoneName(android.databinding.ObservableField<java.lang.String> ModelNewPhoneName, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.originalPhoneName.get()
        java.lang.String modelOriginalPhoneNameGet = null;
        // model.captchaText.get()
        java.lang.String modelCaptchaTextGet = null;
        // model.captchaText
        android.databinding.ObservableField<java.lang.String> modelCaptchaText = null;
        // model
        EditPhoneNextViewModel model = mModel;
        // model.captcha
        android.databinding.ObservableField<java.lang.String> modelCaptcha = null;
        // titlebarViewModel
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        // baseActivity
        BaseActivity baseActivity = mBaseActivity;
        // model.captcha.get()
        java.lang.String modelCaptchaGet = null;
        // model.newPhoneName.get()
        java.lang.String modelNewPhoneNameGet = null;
        // model.originalPhoneName
        android.databinding.ObservableField<java.lang.String> modelOriginalPhoneName = null;
        // model.newPhoneName
        android.databinding.ObservableField<java.lang.String> modelNewPhoneName = null;

        // 0xaf joins the model bit, the four field bits and the full-refresh bit; if none of them
        // is set, no model field is read.
        if ((dirtyFlags & 0xafL) != 0) {


            // 0xa1 = 0x80 | 0x20 | 0x1, so this runs on a full refresh, a new model or a change of
            // this field. Example: a captcha change sets only 0x4; 0x4 & 0xa1 is 0, so this block
            // is skipped.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (model != null) {
                        // read model.originalPhoneName
                        modelOriginalPhoneName = model.originalPhoneName;
                    }
                    // Moves slot 0's listener to the current field object. Passing null, when the
                    // model or the field is null, drops the old listener, so a detached field
                    // stops triggering rebinds.
                    updateRegistration(0, modelOriginalPhoneName);

                // With a null model or field the text stays null, and setText below receives null.
                if (modelOriginalPhoneName != null) {
                    // read model.originalPhoneName.get()
                    modelOriginalPhoneNameGet = modelOriginalPhoneName.get();
                }
            }
            // 0xa2 covers a full refresh, a new model or a captchaText change; this field is
            // registered in slot 1.
            if (((dirtyFlags & 0xa2L) != 0)) {

                    if (model != null) {
                        // read model.captchaText
                        modelCaptchaText = model.captchaText;
                    }
                    updateRegistration(1, modelCaptchaText);

                if (modelCaptchaText != null) {
                    // read model.captchaText.get()
                    modelCaptchaTextGet = modelCaptchaText.get();
                }
            }
            // 0xa4 covers a full refresh, a new model or a captcha change; slot 2.
            if (((dirtyFlags & 0xa4L) != 0)) {

                    if (model != null) {
                        // read model.captcha
                        modelCaptcha = model.captcha;
                    }
                    updateRegistration(2, modelCaptcha);

                if (modelCaptcha != null) {
                    // read model.captcha.get()
                    modelCaptchaGet = modelCaptcha.get();
                }
            }
            // 0xa8 covers a full refresh, a new model or a newPhoneName change; slot 3.
            if (((dirtyFlags & 0xa8L) != 0)) {

                    if (model != null) {
                        // read model.newPhoneName
                        modelNewPhoneName = model.newPhoneName;
                    }
                    updateRegistration(3, modelNewPhoneName);

                if (modelNewPhoneName != null) {
                    // read model.newPhoneName.get()
                    modelNewPhoneNameGet = modelNewPhoneName.get();
                }
            }
        }

        // 0xc0 means a full refresh or a new activity; the titlebar binding handles the value in
        // its own pass.
        if ((dirtyFlags & 0xc0L) != 0) {

                // api target 1

                this.mboundView0.setBaseActivity(baseActivity);
        }
        // 0x90 means a full refresh or a new titlebar view model.
        if ((dirtyFlags & 0x90L) != 0) {

                // api target 1

                this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOriginalPhoneNameGet);
        }
        // Listeners are attached only on a full refresh (0x80), so they are set after
        // invalidateAll and not on every field change. Each setTextWatcher call passes only the
        // inverse listener, with no before, on or after callbacks.
        if ((dirtyFlags & 0x80L) != 0) {

                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                // Clicks on mboundView4 go through mCallback1 to _internalCallbackOnClick.
                this.mboundView4.setOnClickListener(mCallback1);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNewPhoneNameGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCaptchaGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCaptchaTextGet);
        }
        // Runs the titlebar's pending bindings after this binding's views are set, so the titlebar
        // sees the activity and view model forwarded above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        EditPhoneNextViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.getCode();
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityEditPhoneNextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_edit_phone_next into root, attaches it if attachToRoot is
     * true, and returns this binding type for the layout.
     */
    public static ActivityEditPhoneNextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEditPhoneNextBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_edit_phone_next, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditPhoneNextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent's layout params are applied, then binds the new view.
     */
    public static ActivityEditPhoneNextBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_edit_phone_next, null, false), bindingComponent);
    }
    public static ActivityEditPhoneNextBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry the tag "layout/activity_edit_phone_next_0". Any other tag, null
     * included, throws RuntimeException with the tag in the message.
     */
    public static ActivityEditPhoneNextBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_edit_phone_next_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditPhoneNextBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): model.originalPhoneName
        flag 1 (0x2L): model.captchaText
        flag 2 (0x4L): model.captcha
        flag 3 (0x8L): model.newPhoneName
        flag 4 (0x10L): titlebarViewModel
        flag 5 (0x20L): model
        flag 6 (0x40L): baseActivity
        flag 7 (0x80L): null
    flag mapping end*/

}
