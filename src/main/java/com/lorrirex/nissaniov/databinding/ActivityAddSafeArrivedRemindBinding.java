/*
 * Connects the add-safe-arrival-remind screen to an AddSafeArrivedRemindViewModel, a
 * TitlebarViewModel and a BaseActivity using Android data binding. The constructor maps the view
 * tree into fields, creates five click listeners and marks everything dirty. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads and re-observes only the model fields whose bits
 * are set, then pushes text, visibility, drawables and listeners onto the views and forwards two
 * variables to the included title-bar binding. Clicks come back through _internalCallbackOnClick,
 * which uses each listener's id to choose a view-model action.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Implementing the callback Listener interface lets each click listener made in the constructor
 * report back to _internalCallbackOnClick with its own id.
 */
public class ActivityAddSafeArrivedRemindBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the title bar inside the root (index 0), whose binding
     * is stored in slot 10 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover indices 0 to 14; mapBindings fills the same count in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {10},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // Views found by resource id rather than by binding tag, mapped to slots 11 to 14; in the
        // constructor these four get no setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.owerImg, 11);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.carOwer, 12);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.view, 13);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.contactList, 14);
    }
    // views
    public final android.widget.ImageView addImg;
    public final android.widget.TextView carOwer;
    public final android.widget.TextView carPhone;
    public final android.widget.ImageView chooseImg;
    public final android.support.v7.widget.RecyclerView contactList;
    public final android.widget.ImageView deleteImg;
    public final android.widget.ImageView ivAddEmpty;
    /**
     * Binding of the included title bar; executeBindings hands it baseActivity and
     * titlebarViewModel and then runs its pending bindings.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    /**
     * Root LinearLayout from slot 0; it is only retagged and has no bound values.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * Clickable container wired to listener id 1, which calls toChooseAddress on the model.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows model.address.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Visible only while model.isEmptyContact is false or null.
     */
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows model.selectNum and is hidden while model.isEmptyContact is true.
     */
    private final android.widget.TextView mboundView9;
    public final android.widget.ImageView owerImg;
    public final android.view.View view;
    // variables
    private com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel mModel;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback229;
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback230;
    /**
     * Bits 0x1 to 0x20 mark the six observable model fields (local ids 0 to 5), 0x40
     * titlebarViewModel, 0x80 model, 0x100 baseActivity and 0x200 a full rebind. The all-ones
     * start value is replaced by 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddSafeArrivedRemindBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 6 matches the local field ids 0 to 5 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the root and fills a 15-entry array with views found by binding tag, by the ids in
        // sViewsWithIds, and with the included title-bar binding at slot 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addImg = (android.widget.ImageView) bindings[7];
        // Views found by their binding tag have that tag cleared once they are stored in a field.
        this.addImg.setTag(null);
        this.carOwer = (android.widget.TextView) bindings[12];
        this.carPhone = (android.widget.TextView) bindings[3];
        this.carPhone.setTag(null);
        this.chooseImg = (android.widget.ImageView) bindings[4];
        this.chooseImg.setTag(null);
        this.contactList = (android.support.v7.widget.RecyclerView) bindings[14];
        this.deleteImg = (android.widget.ImageView) bindings[8];
        this.deleteImg.setTag(null);
        this.ivAddEmpty = (android.widget.ImageView) bindings[5];
        this.ivAddEmpty.setTag(null);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[10];
        // Registers the title-bar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.owerImg = (android.widget.ImageView) bindings[11];
        this.view = (android.view.View) bindings[13];
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback229 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback227 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback231 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback228 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback230 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Runs last, so the first executeBindings pass finds the listeners already created and
        // rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x200 alone is enough, because every mask tested in
                // executeBindings includes it, so every branch runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The included title bar is invalidated too, so it redraws fully in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included title bar still has
        // its own.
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
        boolean variableSet = true;
        // Ids 47, 66 and 5 are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id leaves everything untouched and returns false.
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel) variable);
                break;
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40, which only the 0x240 test checks, so the one thing this changes is the value
     * forwarded to the title bar.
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
     * Bit 0x80 is part of every model-field mask (0x281, 0x282, 0x284, 0x288, 0x290, 0x2a0), so a
     * new model causes all six fields to be re-read and re-observed.
     */
    public void setModel(com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel getModel() {
        return mModel;
    }
    /**
     * Bit 0x100 is only checked by the 0x300 test, which forwards the activity to the title bar.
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
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot n sets dirty bit 1
        // << n. Returning true asks for a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCarPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsEmptyContact((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCarPhoneIsChoose((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelAddIsShow((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only property id 0 on the field; any other id returns false and marks nothing dirty.
     * The five handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeModelSelectNum(android.databinding.ObservableField<java.lang.String> ModelSelectNum, int fieldId) {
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
    private boolean onChangeModelCarPhone(android.databinding.ObservableField<java.lang.String> ModelCarPhone, int fieldId) {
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
    private boolean onChangeModelIsEmptyContact(android.databinding.ObservableField<java.lang.Boolean> ModelIsEmptyContact, int fieldId) {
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
    private boolean onChangeModelAddress(android.databinding.ObservableField<java.lang.String> ModelAddress, int fieldId) {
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
    private boolean onChangeModelCarPhoneIsChoose(android.databinding.ObservableField<java.lang.Integer> ModelCarPhoneIsChoose, int fieldId) {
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
    private boolean onChangeModelAddIsShow(android.databinding.ObservableField<java.lang.Integer> ModelAddIsShow, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and is picked up on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelAddIsShowInt0ViewGONEViewVISIBLE = 0;
        java.lang.Integer modelAddIsShowGet = null;
        int modelIsEmptyContactBooleanTrueViewVISIBLEViewGONE = 0;
        int modelIsEmptyContactBooleanFalseViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> modelSelectNum = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableField<java.lang.String> modelCarPhone = null;
        java.lang.String modelSelectNumGet = null;
        java.lang.String modelCarPhoneGet = null;
        android.databinding.ObservableField<java.lang.Boolean> modelIsEmptyContact = null;
        com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelAddress = null;
        android.databinding.ObservableField<java.lang.Integer> modelCarPhoneIsChoose = null;
        android.graphics.drawable.Drawable modelCarPhoneIsChooseInt0ChooseImgAndroidDrawableSelectCircleChooseImgAndroidDrawableSelectElec = null;
        java.lang.String modelAddressGet = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        int modelIsEmptyContactBooleanTrueViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Integer> modelAddIsShow = null;
        java.lang.Integer modelCarPhoneIsChooseGet = null;
        java.lang.Boolean modelIsEmptyContactGet = null;

        // 0x2bf joins the six field bits, the model bit and the full-rebind bit. When only the
        // title-bar or activity bits are set, no model field is read.
        if ((dirtyFlags & 0x2bfL) != 0) {


            // Runs when selectNum changed (0x1), the model was replaced (0x80) or a full rebind is
            // due (0x200).
            if ((dirtyFlags & 0x281L) != 0) {

                    if (model != null) {
                        // read model.selectNum
                        modelSelectNum = model.selectNum;
                    }
                    // Points slot 0 at the current field, or at nothing when the model is null, so
                    // a replaced model stops reporting changes from its old field.
                    updateRegistration(0, modelSelectNum);
                if (modelSelectNum != null) {
                    // read model.selectNum.get()
                    modelSelectNumGet = modelSelectNum.get();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.carPhone
                        modelCarPhone = model.carPhone;
                    }
                    updateRegistration(1, modelCarPhone);
                if (modelCarPhone != null) {
                    // read model.carPhone.get()
                    modelCarPhoneGet = modelCarPhone.get();
                }
            }
            // This one boolean drives three visibilities: true shows ivAddEmpty and hides
            // mboundView6 and mboundView9, while false does the opposite.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (model != null) {
                        // read model.isEmptyContact
                        modelIsEmptyContact = model.isEmptyContact;
                    }
                    updateRegistration(2, modelIsEmptyContact);


                if (modelIsEmptyContact != null) {
                    // read model.isEmptyContact.get()
                    modelIsEmptyContactGet = modelIsEmptyContact.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing value acts like "not
                // empty": ivAddEmpty is GONE while mboundView6 and mboundView9 are VISIBLE.
                boolean androidDatabindingDynamicUtilSafeUnboxModelIsEmptyContactGet = DynamicUtil.safeUnbox(modelIsEmptyContactGet);
                    // read !model.isEmptyContact.get()
                    boolean modelIsEmptyContactBooleanFalse = !androidDatabindingDynamicUtilSafeUnboxModelIsEmptyContactGet;
                    // read model.isEmptyContact.get()
                    boolean modelIsEmptyContactBooleanTrue = androidDatabindingDynamicUtilSafeUnboxModelIsEmptyContactGet;

                if((dirtyFlags & 0x284L) != 0) {
                    if(modelIsEmptyContactBooleanFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x284L) != 0) {
                    if(modelIsEmptyContactBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read !model.isEmptyContact.get() ? View.VISIBLE : View.GONE
                    modelIsEmptyContactBooleanFalseViewVISIBLEViewGONE = ((modelIsEmptyContactBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isEmptyContact.get() ? View.VISIBLE : View.GONE
                    modelIsEmptyContactBooleanTrueViewVISIBLEViewGONE = ((modelIsEmptyContactBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isEmptyContact.get() ? View.GONE : View.VISIBLE
                    modelIsEmptyContactBooleanTrueViewGONEViewVISIBLE = ((modelIsEmptyContactBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }
            // Reads the address string that is later set on mboundView2.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (model != null) {
                        // read model.address
                        modelAddress = model.address;
                    }
                    updateRegistration(3, modelAddress);
                if (modelAddress != null) {
                    // read model.address.get()
                    modelAddressGet = modelAddress.get();
                }
            }
            // The choice icon depends on carPhoneIsChoose: 0 picks select_circle, and so does
            // null, because safeUnbox gives 0. Any other value, such as 1, picks select_elec. Both
            // drawables are resolved against chooseImg.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (model != null) {
                        // read model.carPhoneIsChoose
                        modelCarPhoneIsChoose = model.carPhoneIsChoose;
                    }
                    updateRegistration(4, modelCarPhoneIsChoose);
                if (modelCarPhoneIsChoose != null) {
                    // read model.carPhoneIsChoose.get()
                    modelCarPhoneIsChooseGet = modelCarPhoneIsChoose.get();
                }


                    // read model.carPhoneIsChoose.get() == 0
                    boolean modelCarPhoneIsChooseInt0 = DynamicUtil.safeUnbox(modelCarPhoneIsChooseGet) == 0;
                if((dirtyFlags & 0x290L) != 0) {
                    if(modelCarPhoneIsChooseInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read model.carPhoneIsChoose.get() == 0 ? @drawable/select_circle : @drawable/select_elec
                    modelCarPhoneIsChooseInt0ChooseImgAndroidDrawableSelectCircleChooseImgAndroidDrawableSelectElec = ((modelCarPhoneIsChooseInt0) ? (getDrawableFromResource(chooseImg, R.drawable.select_circle)) : (getDrawableFromResource(chooseImg, R.drawable.select_elec)));
            }
            // addIsShow of 0 or null hides addImg with GONE, and any other value, such as 2, shows
            // it.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (model != null) {
                        // read model.addIsShow
                        modelAddIsShow = model.addIsShow;
                    }
                    updateRegistration(5, modelAddIsShow);
                if (modelAddIsShow != null) {
                    // read model.addIsShow.get()
                    modelAddIsShowGet = modelAddIsShow.get();
                }


                    // read model.addIsShow.get() == 0
                    boolean modelAddIsShowInt0 = DynamicUtil.safeUnbox(modelAddIsShowGet) == 0;
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(modelAddIsShowInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read model.addIsShow.get() == 0 ? View.GONE : View.VISIBLE
                    modelAddIsShowInt0ViewGONEViewVISIBLE = ((modelAddIsShowInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The listeners never change, so they are attached only on a full rebind.
            this.addImg.setOnClickListener(mCallback230);
            this.chooseImg.setOnClickListener(mCallback228);
            this.deleteImg.setOnClickListener(mCallback231);
            this.ivAddEmpty.setOnClickListener(mCallback229);
            this.mboundView1.setOnClickListener(mCallback227);
        }
        // Uses the visibility computed from addIsShow, which is only valid when the 0x2a0 branch
        // above ran; the mask here is the same.
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.addImg.setVisibility(modelAddIsShowInt0ViewGONEViewVISIBLE);
        }
        // Null text is passed through unchanged when the model or carPhone is missing.
        if ((dirtyFlags & 0x282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carPhone, modelCarPhoneGet);
        }
        // Sets the drawable chosen from carPhoneIsChoose.
        if ((dirtyFlags & 0x290L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseImg, modelCarPhoneIsChooseInt0ChooseImgAndroidDrawableSelectCircleChooseImgAndroidDrawableSelectElec);
        }
        // Applies the three visibilities derived from isEmptyContact, so the empty-list image and
        // the list-related views are never shown together.
        if ((dirtyFlags & 0x284L) != 0) {

            this.ivAddEmpty.setVisibility(modelIsEmptyContactBooleanTrueViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelIsEmptyContactBooleanFalseViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(modelIsEmptyContactBooleanTrueViewGONEViewVISIBLE);
        }
        // Fires on a new baseActivity (0x100) or a full rebind (0x200).
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        // Fires on a new titlebarViewModel (0x40) or a full rebind.
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAddressGet);
        }
        // mboundView9 receives text here and visibility in the isEmptyContact block, so both must
        // be kept in step when editing either.
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelSelectNumGet);
        }
        // Runs after the two title-bar variables are forwarded, so the included binding shows them
        // in this same pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor, and ids outside 1 to 5 do
        // nothing. In each case the model is read once into a local, so a concurrent setModel
        // cannot null it between the check and the call, and a click with no model is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel model = mModel;


                // Listener 1 on mboundView1 opens address choice when a model is present.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.toChooseAddress();
                }
                break;
            }
            // Listener 2 on chooseImg.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.chooseCarPhone();
                }
                break;
            }
            // Listener 3 on ivAddEmpty, the image shown while the contact list is empty.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.addPerson();
                }
                break;
            }
            // Listener 4 on addImg triggers the same addPerson action as listener 3.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.addPerson();
                }
                break;
            }
            // Listener 5 on deleteImg.
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddSafeArrivedRemindViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.deletePerson();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component.
     */
    public static ActivityAddSafeArrivedRemindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and, depending on attachToRoot, attach it to root.
     */
    public static ActivityAddSafeArrivedRemindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddSafeArrivedRemindBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_add_safe_arrived_remind, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddSafeArrivedRemindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddSafeArrivedRemindBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_add_safe_arrived_remind, null, false), bindingComponent);
    }
    public static ActivityAddSafeArrivedRemindBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddSafeArrivedRemindBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null (since
        // equals(null) is false), throws a RuntimeException that reports the actual tag.
        if (!"layout/activity_add_safe_arrived_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddSafeArrivedRemindBinding(bindingComponent, view);
    }
}
