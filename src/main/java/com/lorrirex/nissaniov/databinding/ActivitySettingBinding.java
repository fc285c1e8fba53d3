/*
 * Binds the settings screen layout to a SettingViewModel, a title-bar view model and a
 * BaseActivity. It keeps the views in step with four observable fields of the model and routes six
 * row clicks back to model methods. Every state change sets bits in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings then takes and clears those bits, recomputes only
 * the values whose bits are set, re-registers the model's observables, writes the views, and
 * finally runs the included title bar's own bindings. Instances come from the static inflate and
 * bind methods, which reach the constructor once the root view's tag has been checked.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 to 8 are tagged views, 9 holds the binding of the "titlebar"
        // layout included in the root (slot 0), and 10 is the view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {9},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_contact_enter has no expression on it, so mapBindings finds it by id and stores it in
        // slot 10.
        sViewsWithIds.put(R.id.iv_contact_enter, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    public final android.widget.ImageView ivContactEnter;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.mine.set.SettingViewModel mModel;
    @Nullable
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    /**
     * Nested binding for the included title bar; it receives baseActivity and titlebarViewModel
     * from this binding, and its pending work is run at the end of every executeBindings pass.
     */
    @NonNull
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    /**
     * Each of the six listeners carries a source id from 1 to 6 that _internalCallbackOnClick
     * switches on; they are built once in the constructor and attached only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in model.numContact, cmdPwdIsOpen, fingerIsVisible
     * and fingerIsOpen; 0x10 the title-bar view model, 0x20 the model, 0x40 the activity, and 0x80
     * means rebind everything. It is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 3 in onFieldChange and the slots passed to updateRegistration.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivContactEnter = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views only served mapBindings to find them; clearing them leaves each
        // view's tag free again.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 6);
        mCallback198 = new OnClickListener(this, 1);
        mCallback199 = new OnClickListener(this, 2);
        mCallback201 = new OnClickListener(this, 4);
        mCallback202 = new OnClickListener(this, 5);
        mCallback200 = new OnClickListener(this, 3);
        // The first pass therefore reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x80 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The included title bar is invalidated too, so it also redraws fully instead of only
        // receiving new variables.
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
        // Pending work in the included title bar counts as pending for this binding as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 66, 47 and 5 are the same ones each setter passes to notifyPropertyChanged. An
     * unknown id returns false and changes nothing, while a known id with an object of the wrong
     * type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.mine.set.SettingViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // 0x10 is tested only by the 0x90 step, so a new title-bar view model does not
            // recompute any model values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(@Nullable com.lorrirex.nissaniov.viewmodel.mine.set.SettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in all four model masks (0xa1, 0xa2, 0xa4, 0xa8), so a new model re-reads
            // and re-registers all four of its observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.mine.set.SettingViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(@Nullable com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // 0x40 is tested only by the 0xc0 step, which forwards the activity to the title bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under by updateRegistration.
        // Returning true makes the base class schedule a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNumContact((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCmdPwdIsOpen((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelFingerIsVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelFingerIsOpen((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNumContact(android.databinding.ObservableField<java.lang.String> ModelNumContact, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the observable as a whole, sets the bit. Any other id
            // returns false and the views stay as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCmdPwdIsOpen(android.databinding.ObservableInt ModelCmdPwdIsOpen, int fieldId) {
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
    private boolean onChangeModelFingerIsVisible(android.databinding.ObservableField<java.lang.Integer> ModelFingerIsVisible, int fieldId) {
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
    private boolean onChangeModelFingerIsOpen(android.databinding.ObservableInt ModelFingerIsOpen, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelCmdPwdIsOpenInt0 = false;
        android.databinding.ObservableField<java.lang.String> ModelNumContact = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableInt ModelCmdPwdIsOpen = null;
        boolean modelFingerIsOpenInt0 = false;
        int modelFingerIsOpenGet = 0;
        java.lang.Integer modelFingerIsVisibleGet = null;
        java.lang.String modelNumContactGet = null;
        android.databinding.ObservableField<java.lang.Integer> ModelFingerIsVisible = null;
        com.lorrirex.nissaniov.viewmodel.mine.set.SettingViewModel model = mModel;
        android.databinding.ObservableInt ModelFingerIsOpen = null;
        android.graphics.drawable.Drawable modelFingerIsOpenInt0MboundView5AndroidDrawableIcSwitcherOffMboundView5AndroidDrawableIcSwitcherOn = null;
        int modelFingerIsVisibleInt1ViewVISIBLEViewGONE = 0;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        boolean modelFingerIsVisibleInt1 = false;
        android.graphics.drawable.Drawable modelCmdPwdIsOpenInt0MboundView6AndroidDrawableIcSwitcherOffMboundView6AndroidDrawableIcSwitcherOn = null;
        int modelCmdPwdIsOpenGet = 0;
        int androidDatabindingDynamicUtilSafeUnboxModelFingerIsVisibleGet1 = 0;

        // 0xaf is the union of the four model masks. When only the title-bar view model or the
        // activity changed, the whole model block is skipped.
        if ((dirtyFlags & 0xafL) != 0) {


            // Example: after setModel the flags hold 0x20, and 0x20 & 0xa1 is nonzero, so
            // numContact is read again. A change in cmdPwdIsOpen alone (0x2) does not match 0xa1
            // and skips this step.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.numContact
                        ModelNumContact = model.numContact;
                    }
                    // Points listener slot 0 at the current observable. With a null model this
                    // passes null, which drops the old registration, so a replaced model's field
                    // no longer triggers rebinds.
                    updateRegistration(0, ModelNumContact);


                    if (ModelNumContact != null) {
                        // read model.numContact.get()
                        modelNumContactGet = ModelNumContact.get();
                    }
            }
            // With a null model or a null field, modelCmdPwdIsOpenGet stays 0, so mboundView6
            // shows ic_switcher_off. Any nonzero value, such as 1 or 2, shows ic_switcher_on.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.cmdPwdIsOpen
                        ModelCmdPwdIsOpen = model.cmdPwdIsOpen;
                    }
                    updateRegistration(1, ModelCmdPwdIsOpen);


                    if (ModelCmdPwdIsOpen != null) {
                        // read model.cmdPwdIsOpen.get()
                        modelCmdPwdIsOpenGet = ModelCmdPwdIsOpen.get();
                    }


                    // read (model.cmdPwdIsOpen.get()) == (0)
                    modelCmdPwdIsOpenInt0 = ((modelCmdPwdIsOpenGet) == (0));
            // The branch bits are set only on the local copy; mDirtyFlags is not touched here.
            if((dirtyFlags & 0xa2L) != 0) {
                if(modelCmdPwdIsOpenInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (model.cmdPwdIsOpen.get()) == (0) ? @drawable/ic_switcher_off : @drawable/ic_switcher_on
                modelCmdPwdIsOpenInt0MboundView6AndroidDrawableIcSwitcherOffMboundView6AndroidDrawableIcSwitcherOn = ((modelCmdPwdIsOpenInt0) ? (getDrawableFromResource(mboundView6, R.drawable.ic_switcher_off)) : (getDrawableFromResource(mboundView6, R.drawable.ic_switcher_on)));
            }
            // safeUnbox turns a null Integer into 0, and only a value of exactly 1 gives
            // View.VISIBLE. For example, 1 shows mboundView4, while 0, 2 or a null value gives
            // View.GONE, which hides it without leaving space.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.fingerIsVisible
                        ModelFingerIsVisible = model.fingerIsVisible;
                    }
                    updateRegistration(2, ModelFingerIsVisible);


                    if (ModelFingerIsVisible != null) {
                        // read model.fingerIsVisible.get()
                        modelFingerIsVisibleGet = ModelFingerIsVisible.get();
                    }


                    // read safeUnbox(model.fingerIsVisible.get())
                    androidDatabindingDynamicUtilSafeUnboxModelFingerIsVisibleGet1 = DynamicUtil.safeUnbox(modelFingerIsVisibleGet);


                    // read (safeUnbox(model.fingerIsVisible.get())) == (1)
                    modelFingerIsVisibleInt1 = ((androidDatabindingDynamicUtilSafeUnboxModelFingerIsVisibleGet1) == (1));
            if((dirtyFlags & 0xa4L) != 0) {
                if(modelFingerIsVisibleInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (safeUnbox(model.fingerIsVisible.get())) == (1) ? View.VISIBLE : View.GONE
                modelFingerIsVisibleInt1ViewVISIBLEViewGONE = ((modelFingerIsVisibleInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same rule as for cmdPwdIsOpen, applied to mboundView5: 0 or a missing field
            // gives the off drawable, and any other value gives the on drawable.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.fingerIsOpen
                        ModelFingerIsOpen = model.fingerIsOpen;
                    }
                    updateRegistration(3, ModelFingerIsOpen);


                    if (ModelFingerIsOpen != null) {
                        // read model.fingerIsOpen.get()
                        modelFingerIsOpenGet = ModelFingerIsOpen.get();
                    }


                    // read (model.fingerIsOpen.get()) == (0)
                    modelFingerIsOpenInt0 = ((modelFingerIsOpenGet) == (0));
            if((dirtyFlags & 0xa8L) != 0) {
                if(modelFingerIsOpenInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (model.fingerIsOpen.get()) == (0) ? @drawable/ic_switcher_off : @drawable/ic_switcher_on
                modelFingerIsOpenInt0MboundView5AndroidDrawableIcSwitcherOffMboundView5AndroidDrawableIcSwitcherOn = ((modelFingerIsOpenInt0) ? (getDrawableFromResource(mboundView5, R.drawable.ic_switcher_off)) : (getDrawableFromResource(mboundView5, R.drawable.ic_switcher_on)));
            }
        }

        // 0xc0 matches a full pass or setBaseActivity.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        // 0x90 matches a full pass or setTitlebarViewModel; a null view model is forwarded to the
        // title bar as well.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // The listener objects never change, so they are attached only on a full pass. That
        // includes the first pass started by the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback198);
            this.mboundView2.setOnClickListener(mCallback199);
            this.mboundView5.setOnClickListener(mCallback200);
            this.mboundView6.setOnClickListener(mCallback201);
            this.mboundView7.setOnClickListener(mCallback202);
            this.mboundView8.setOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // With a null model, modelNumContactGet stays null and that null is what the text
            // adapter receives for mboundView3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNumContactGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView4.setVisibility(modelFingerIsVisibleInt1ViewVISIBLEViewGONE);
        }
        // The two switch images are written only when their own masks match, so a change in one
        // flag leaves the other image untouched.
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelFingerIsOpenInt0MboundView5AndroidDrawableIcSwitcherOffMboundView5AndroidDrawableIcSwitcherOn);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, modelCmdPwdIsOpenInt0MboundView6AndroidDrawableIcSwitcherOffMboundView6AndroidDrawableIcSwitcherOn);
        }
        // Runs the title bar's pending bindings inside this pass, after its variables were set
        // above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.mine.set.SettingViewModel model = mModel;



        // mModel is read once into a local, so a setModel call made during the click cannot swap
        // the model halfway. Source ids map to the views as follows: 1 is mboundView1, 2 is
        // mboundView2, 3 is mboundView5, 4 is mboundView6, 5 is mboundView7 and 6 is mboundView8.
        // A click made while no model is set is ignored.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.switchFingerprint();
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.loginOut();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.switchSecureCode();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.startToMessageRemind();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.startToEmergentContact();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.startToAccount();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the app's
        // layout-to-binding mapping. The parent, when given, supplies layout params and is
        // attached to only if attachToRoot is true.
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, detached, and then bind checks the root tag before building the
        // binding.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries the tag "layout/activity_setting_0". Any other view, or a view
        // with no tag, is rejected with a RuntimeException before construction.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
