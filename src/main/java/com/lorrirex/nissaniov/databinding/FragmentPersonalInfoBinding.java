/*
 * Binds the personal-info screen layout to a PersonalInfoViewModel: four observable string fields
 * fill four text views, and five clickable rows forward taps to the model's navigation methods.
 * Observable changes and model swaps set bits in one shared dirty mask under a lock.
 * executeBindings later takes a snapshot of that mask, clears it and refreshes only the views
 * whose bits are set. Instances come from the static inflate and bind factories, which end in the
 * constructor. The constructor resolves views by index, creates the click callbacks and schedules
 * a full first binding.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalInfoViewModel;

public class FragmentPersonalInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression are listed here with their slot in the
        // bindings array, 10 to 16. Slots 0 to 9 hold the views found through their binding tags.
        sViewsWithIds.put(R.id.img_head, 10);
        sViewsWithIds.put(R.id.iv_personal_head_enter, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.iv_personal_nick_enter, 13);
        sViewsWithIds.put(R.id.iv_personal_address_enter, 14);
        sViewsWithIds.put(R.id.iv_personal_company_address_enter, 15);
        sViewsWithIds.put(R.id.iv_personal_birthday_enter, 16);
    }
    // views
    public final android.widget.ImageView imgHead;
    public final android.widget.ImageView ivPersonalAddressEnter;
    public final android.widget.ImageView ivPersonalBirthdayEnter;
    public final android.widget.ImageView ivPersonalCompanyAddressEnter;
    public final android.widget.ImageView ivPersonalHeadEnter;
    public final android.widget.ImageView ivPersonalNickEnter;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView textView5;
    public final android.widget.TextView tvNickname;
    // variables
    private PersonalInfoViewModel mModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: 1 head, 2
     * nickname, 3 home address, 4 company address, 5 birthday.
     */
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback272;
    private final android.view.View.OnClickListener mCallback270;

    public FragmentPersonalInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 reserves the observable slots 0 to 3 that updateRegistration and onFieldChange use
        // for the model's four ObservableFields.
        super(bindingComponent, root, 4);
        // Walks the 17 views of the layout and places each in its slot, either by binding tag or
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.imgHead = (android.widget.ImageView) bindings[10];
        this.ivPersonalAddressEnter = (android.widget.ImageView) bindings[14];
        this.ivPersonalBirthdayEnter = (android.widget.ImageView) bindings[16];
        this.ivPersonalCompanyAddressEnter = (android.widget.ImageView) bindings[15];
        this.ivPersonalHeadEnter = (android.widget.ImageView) bindings[11];
        this.ivPersonalNickEnter = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views have their layout tag cleared after mapping, so only the root keeps the tag
        // that bind() checks.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[3];
        this.textView5.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback269 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback271 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback268 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback272 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback270 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are created, because the first executeBindings attaches
        // them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set here, and that is enough: 0x20 is part of every mask tested in
                // executeBindings, so all four fields are re-read and the listeners are attached
                // again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 47 is the variable id that goes to setModel, and the same id is passed to
            // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
            switch (variableId) {
                case 47 :
                    setModel((com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalInfoViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalInfoViewModel Model) {
        // The new model is stored before the 0x10 bit is set, so the next pass reads the new
        // model's fields. Those fields are then re-registered in slots 0 to 3, and the old model's
        // fields are unregistered.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalInfoViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 companyAddress, 1 homeAddress, 2
        // nickname, 3 birthday. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCompanyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHomeAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCompanyAddress(android.databinding.ObservableField<java.lang.String> ModelCompanyAddress, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole observable, marks the field
        // dirty. Any other id returns false, so no rebind follows.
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
    private boolean onChangeModelHomeAddress(android.databinding.ObservableField<java.lang.String> ModelHomeAddress, int fieldId) {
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
    private boolean onChangeModelNickname(android.databinding.ObservableField<java.lang.String> ModelNickname, int fieldId) {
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
    private boolean onChangeModelBirthday(android.databinding.ObservableField<java.lang.String> ModelBirthday, int fieldId) {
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
            // The mask is copied and cleared inside the lock. A change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNicknameGet = null;

        java.lang.String modelCompanyAddressGet = null;
        java.lang.String modelHomeAddressGet = null;
        com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalInfoViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelNickname = null;
        java.lang.String modelBirthdayGet = null;
        android.databinding.ObservableField<java.lang.String> modelCompanyAddress = null;
        android.databinding.ObservableField<java.lang.String> modelHomeAddress = null;
        android.databinding.ObservableField<java.lang.String> modelBirthday = null;

        // 0x3f covers all six bits. Each nested test pairs one field's bit with the model bit 0x10
        // and the full-rebind bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.companyAddress
                        modelCompanyAddress = model.companyAddress;
                    }
                    // Registering at every pass keeps slot 0 listening to whatever companyAddress
                    // the current model holds. With a null model, null is passed and the slot
                    // stops listening.
                    updateRegistration(0, modelCompanyAddress);


                if (modelCompanyAddress != null) {
                    // read model.companyAddress.get()
                    modelCompanyAddressGet = modelCompanyAddress.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.homeAddress
                        modelHomeAddress = model.homeAddress;
                    }
                    updateRegistration(1, modelHomeAddress);


                if (modelHomeAddress != null) {
                    // read model.homeAddress.get()
                    modelHomeAddressGet = modelHomeAddress.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.nickname
                        modelNickname = model.nickname;
                    }
                    // Example: nickname.set() calls onChangeModelNickname, which sets 0x4. In the
                    // next pass, 0x4 & 0x34 is non-zero, but 0x4 & 0x31, 0x32 and 0x38 are all
                    // zero. So only the nickname is read, and only textView5 is updated.
                    updateRegistration(2, modelNickname);


                if (modelNickname != null) {
                    // read model.nickname.get()
                    modelNicknameGet = modelNickname.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.birthday
                        modelBirthday = model.birthday;
                    }
                    updateRegistration(3, modelBirthday);


                if (modelBirthday != null) {
                    // read model.birthday.get()
                    modelBirthdayGet = modelBirthday.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a 0x20 pass. A model swap alone does not re-attach
            // them, because each callback reads mModel when it is clicked.
            this.mboundView1.setOnClickListener(mCallback268);
            this.mboundView2.setOnClickListener(mCallback269);
            this.mboundView4.setOnClickListener(mCallback270);
            this.mboundView6.setOnClickListener(mCallback271);
            this.mboundView8.setOnClickListener(mCallback272);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // When the model or the field is null, modelHomeAddressGet stays null and that value
            // is passed to setText.
            TextViewBindingAdapter.setText(this.mboundView5, modelHomeAddressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, modelCompanyAddressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, modelBirthdayGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The nickname is shown in textView5 (slot 3) and not in tvNickname, which is only
            // resolved by id and is never written here.
            TextViewBindingAdapter.setText(this.textView5, modelNicknameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalInfoViewModel model = mModel;


        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // While no model is set, taps on every row are ignored.
        if (modelJavaLangObjectNull) {

            switch(sourceId) {
                case 5: {
                    model.startToBirthday();
                    break;
                }
                case 2: {
                    model.startToNickName();
                    break;
                }
                case 3: {
                    model.startToHomeAddress();
                    break;
                }
                case 4: {
                    model.startToCompanyAddress();
                    break;
                }
                case 1: {
                    model.startToHeadPortrait();
                    break;
                }
            }
        }
    }
    public static FragmentPersonalInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this class for the layout and may attach
        // the result to root.
        return (FragmentPersonalInfoBinding)DataBindingUtil.<FragmentPersonalInfoBinding>inflate(inflater, R.layout.fragment_personal_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentPersonalInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, then checks the tag through
        // bind().
        return bind(inflater.inflate(R.layout.fragment_personal_info, null, false), bindingComponent);
    }
    public static FragmentPersonalInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding is refused unless the root carries this layout's tag. This stops the index-based
        // casts in the constructor from running against a different view tree.
        if (!"layout/fragment_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalInfoBinding(bindingComponent, view);
    }
}
