/*
 * Binds the activity_edit_phone layout to an EditPhoneViewModel, a TitlebarViewModel and a
 * BaseActivity. Setters and observable-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads only the changed values,
 * pushes them into the views and passes the activity and titlebar model on to the included
 * titlebar binding. Two inverse listeners copy user-edited text back into model.oldPassword and
 * model.phone. Instances come from the static inflate/bind factories, which check the root view's
 * layout tag before constructing.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.View;

public class ActivityEditPhoneBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 0 (the root) holds one include, the "titlebar" layout, whose binding is placed at slot
     * 4 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 5 and 6, so mapBindings can
     * still find them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the total number of view slots (0 to 6), the same count passed to mapBindings in
        // the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {4},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_phone, 5);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.tv_password, 6);
    }
    // views
    public final android.widget.EditText etEditPhone;
    // variables
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel mModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etEditPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Registered on etEditPhone when the watchers are set up in executeBindings; it copies the
        // edited text into model.oldPassword, not model.phone, and does nothing when the model or
        // that field is null.
        @Override
        public void onChange() {
            // Inverse of model.oldPassword.get()
            //         is model.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEditPhone);
            // localize variables for thread safety
            // model
            com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel model = mModel;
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
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same two-way path for mboundView1: its text goes into model.phone, skipped when the
        // model or phone field is null.
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;
            // model
            com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel model = mModel;
            // model.phone
            android.databinding.ObservableField<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {

                    modelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General Purpose Data Binding Runtime Mechanism
    private long mDirtyFlags = -1;
    public final android.widget.TextView tvPassword;
    public final android.widget.TextView tvPhone;
    /**
     * Binding of the included titlebar layout (slot 4); its bindings are driven from this class's
     * executeBindings.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView3;

    public ActivityEditPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable-field slots (0 to 3) later used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Returns the views and include binding indexed by slot, which is why the casts below use
        // indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etEditPhone = (android.widget.EditText) bindings[2];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // captured.
        this.etEditPhone.setTag(null);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[4];
        // Makes the titlebar binding a child of this one so its bindings are run through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPassword = (android.widget.TextView) bindings[6];
        this.tvPhone = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive model values until some
        // variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 appears in every mask tested in
                // executeBindings, so this single bit forces all values and watchers to be
                // refreshed.
                mDirtyFlags = 0x80L;
        }
        // The included titlebar is invalidated too, so a full refresh reaches both layouts.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included titlebar binding
        // still does.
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
    public boolean setVariable(int variableId, Object variable)  {
        // generated variable ids: 5 baseActivity, 66 titlebarViewModel, 47 model
        boolean variableSet = true;
        // Each branch's id matches the id given to notifyPropertyChanged in the setter; an unknown
        // id returns false, so the caller can tell it was not used here.
        if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bit layout: 0x1 visibleNewText, 0x2 oldPassword, 0x4 phone, 0x8 eyeNewResId, 0x10
     * titlebarViewModel, 0x20 model, 0x40 baseActivity, 0x80 full invalidation.
     */
    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        // Only schedules executeBindings; the view updates happen there, not in the setter.
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel Model) {
        // Setting 0x20 re-reads all four model fields, because every field mask in executeBindings
        // includes 0x20.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings (0 to
        // 3); any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleNewText((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEyeNewResId((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibleNewText(android.databinding.ObservableInt ModelVisibleNewText, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the view dirty; other ids
        // return false and cause no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelOldPassword(android.databinding.ObservableField<java.lang.String> ModelOldPassword, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelPhone(android.databinding.ObservableField<java.lang.String> ModelPhone, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelEyeNewResId(android.databinding.ObservableInt ModelEyeNewResId, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and reset under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.oldPassword
        android.databinding.ObservableField<java.lang.String> modelOldPassword = null;
        // model.phone
        android.databinding.ObservableField<java.lang.String> modelPhone = null;
        // mBaseActivity
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        // model.eyeNewResId
        android.databinding.ObservableInt modelEyeNewResId = null;
        // model
        com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel model = mModel;
        // mTitlebarViewModel
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        // model.visibleNewText
        android.databinding.ObservableInt modelVisibleNewText = null;
        // model.phone.get()
        java.lang.String modelPhoneGet = null;
        // model.visibleNewText.get()
        int modelVisibleNewTextGet = 0;
        // model.oldPassword.get()
        java.lang.String modelOldPasswordGet = null;
        // model.eyeNewResId.get()
        int modelEyeNewResIdGet = 0;

        // 0xaf is 0x80 or 0x20 plus any of the four field bits; for example a phone change alone
        // (0x4) matches 0xaf and 0xa4 but skips the other three field reads.
        if ((dirtyFlags & 0xafL) != 0) {

            if((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.visibleNewText
                        modelVisibleNewText = model.visibleNewText;
                    }
                // Re-registers slot 0 with whatever field the current model holds, so change
                // callbacks follow a replaced model; with a null model null is registered and the
                // value stays 0.
                updateRegistration(0, modelVisibleNewText);

                if (modelVisibleNewText != null) {
                    // read model.visibleNewText.get()
                    modelVisibleNewTextGet = modelVisibleNewText.get();
                }
            }
            if((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.oldPassword
                        modelOldPassword = model.oldPassword;
                    }
                // With no model or no oldPassword field, modelOldPasswordGet stays null and null
                // is written to etEditPhone below.
                updateRegistration(1, modelOldPassword);

                if (modelOldPassword != null) {
                    // read model.oldPassword.get()
                    modelOldPasswordGet = modelOldPassword.get();
                }
            }
            if((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.phone;
                    }
                updateRegistration(2, modelPhone);

                if (modelPhone != null) {
                    // read model.phone.get()
                    modelPhoneGet = modelPhone.get();
                }
            }
            if((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.eyeNewResId
                        modelEyeNewResId = model.eyeNewResId;
                    }
                // Slot 3 must match the case 3 branch in onFieldChange, which sets bit 0x8 that
                // this block tests.
                updateRegistration(3, modelEyeNewResId);

                if (modelEyeNewResId != null) {
                    // read model.eyeNewResId.get()
                    modelEyeNewResIdGet = modelEyeNewResId.get();
                }
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // etEditPhone shows model.oldPassword, the same field its inverse listener writes, so
            // typed text goes out and returns as one two-way binding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEditPhone, modelOldPasswordGet);
        }
        // Watchers are attached only on a full invalidation (0x80), which is set by the
        // constructor's invalidateAll, not on every value change.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEditPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEditPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // 0xc0 is 0x80 or 0x40, so the activity is passed to the titlebar after a full refresh or
        // setBaseActivity.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPhoneGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The int from visibleNewText is used directly as the visibility value; with a null
            // model it is 0.
            this.mboundView3.setVisibility(modelVisibleNewTextGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The int from eyeNewResId is handed to BindingUtil.setResId for the same image view
            // whose visibility is set above.
            com.lorrirex.nissaniov.rx.BindingUtil.setResId(this.mboundView3, modelEyeNewResIdGet);
        }
        // Runs the titlebar's pending bindings after its variables were set above, so it shows the
        // new activity and view model in the same pass.
        executeBindingsOn(mboundView0);
    }
    public static ActivityEditPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditPhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for it.
        return android.databinding.DataBindingUtil.<ActivityEditPhoneBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_edit_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditPhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditPhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds the detached view through the
        // tag-checked bind method.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_edit_phone, null, false), bindingComponent);
    }
    public static ActivityEditPhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditPhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or with a null tag,
        // raises RuntimeException instead of being cast into the wrong slots.
        if (!"layout/activity_edit_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditPhoneBinding(bindingComponent, view);
    }
}
