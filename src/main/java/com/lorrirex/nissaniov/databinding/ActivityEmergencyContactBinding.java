/*
 * Binds the emergency contact screen's views to three variables: a title bar view model, an
 * EmergencyContactViewModel and a BaseActivity. Setters and observable-field callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits. It re-reads
 * only the observables whose bits are set and moves its change listeners onto them. It pushes
 * visibility, text, drawable and click listeners into the views and forwards two variables to the
 * included title bar binding. Clicks on five views come back through _internalCallbackOnClick,
 * which calls methods on the current model. The static inflate and bind methods build an instance
 * from the layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Implementing OnClickListener.Listener lets each of the five click listeners built in the
 * constructor call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityEmergencyContactBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the 11 binding slots: the titlebar layout is included inside the root (slot 0),
     * and its child binding is stored in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"titlebar"},
            new int[] {8},
            new int[] {R.layout.titlebar});
        // Views that have ids but no binding expressions get slots 9 and 10, so mapBindings still
        // finds them and they get public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_owner, 9);
        sViewsWithIds.put(R.id.contact_fl, 10);
    }
    // views
    public final android.widget.FrameLayout contactFl;
    public final com.lorrirex.nissaniov.widget.CircleImageView ivOwner;
    /**
     * The included title bar's binding; executeBindings forwards the title bar view model and the
     * activity to it and runs its bindings at the end of each pass.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mTitlebar;
    private final android.widget.LinearLayout mContentLayout;
    private final android.widget.TextView mOwnerPhoneText;
    private final android.widget.ImageView mOwnerSelectIcon;
    private final android.widget.ImageView mLeftAddContactIcon;
    private final android.widget.ImageView mAddContactIcon;
    private final android.widget.ImageView mDeleteContactIcon;
    private final android.widget.RelativeLayout mCancelLayout;
    public final android.support.v7.widget.RecyclerView setContactRv;
    // variables
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    /**
     * Source of the six observable fields read in executeBindings, and the target of every click;
     * a null model hides the toggled views and makes clicks do nothing.
     */
    private com.lorrirex.nissaniov.viewmodel.mine.set.EmergencyContactViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mSelectOwnerListener;
    /**
     * Listener objects are final and fixed in the constructor, so they are attached only on a full
     * invalidation (bit 0x200), not on every rebind.
     */
    private final android.view.View.OnClickListener mLeftAddContactListener;
    private final android.view.View.OnClickListener mCancelChoiceListener;
    private final android.view.View.OnClickListener mAddContactListener;
    private final android.view.View.OnClickListener mDeleteContactListener;

    public ActivityEmergencyContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the indexes passed to updateRegistration.
        super(bindingComponent, root, 6);
        // mapBindings walks the root view tree and fills an 11-element array indexed by slot,
        // which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contactFl = (android.widget.FrameLayout) bindings[10];
        this.ivOwner = (com.lorrirex.nissaniov.widget.CircleImageView) bindings[9];
        this.mTitlebar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[8];
        // Registers the title bar as a child binding so it is tied to this binding's rebinds.
        setContainedBinding(this.mTitlebar);
        this.mContentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view's own tag is left
        // empty after binding.
        this.mContentLayout.setTag(null);
        this.mOwnerPhoneText = (android.widget.TextView) bindings[1];
        this.mOwnerPhoneText.setTag(null);
        this.mOwnerSelectIcon = (android.widget.ImageView) bindings[2];
        this.mOwnerSelectIcon.setTag(null);
        this.mLeftAddContactIcon = (android.widget.ImageView) bindings[3];
        this.mLeftAddContactIcon.setTag(null);
        this.mAddContactIcon = (android.widget.ImageView) bindings[5];
        this.mAddContactIcon.setTag(null);
        this.mDeleteContactIcon = (android.widget.ImageView) bindings[6];
        this.mDeleteContactIcon.setTag(null);
        this.mCancelLayout = (android.widget.RelativeLayout) bindings[7];
        this.mCancelLayout.setTag(null);
        this.setContactRv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.setContactRv.setTag(null);
        // Tags the root with this binding, so later lookups on the root view can return this
        // instance.
        setRootTag(root);
        // listeners
        this.mSelectOwnerListener = new OnClickListener(this, 1);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 owner
        // select icon, 2 left add icon, 3 add icon, 4 delete icon, 5 cancel layout.
        this.mLeftAddContactListener = new OnClickListener(this, 2);
        this.mCancelChoiceListener = new OnClickListener(this, 5);
        this.mAddContactListener = new OnClickListener(this, 3);
        this.mDeleteContactListener = new OnClickListener(this, 4);
        // Runs only after every listener field is assigned, so the first pass of executeBindings
        // can attach them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x200 means rebind everything. The other bits are: 0x1 showAddContactBtn, 0x2
        // showContactRv, 0x4 ownerIsSelect, 0x8 showDeleteContactBtn, 0x10 showLeftAddContactBtn,
        // 0x20 ownerPhone, 0x40 title bar view model, 0x80 model, 0x100 base activity. Assigning
        // rather than OR-ing drops any other pending bits, because 0x200 is inside every mask
        // tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the title bar.
        mTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts too, so this returns true when only the title bar has
        // something to rebind.
        if (mTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 66, 47 and 5 are the same ids that the three setters pass to notifyPropertyChanged.
        // An unknown id returns false without change. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.mine.set.EmergencyContactViewModel) variable);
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

    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Sets bit 0x40 under the lock that executeBindings uses to take and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * Replacing the model sets 0x80, which is in all six observable masks. The next pass therefore
     * re-reads every field from the new model and moves the listeners from the old model's
     * observables to the new ones.
     */
    public void setModel(com.lorrirex.nissaniov.viewmodel.mine.set.EmergencyContactViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.mine.set.EmergencyContactViewModel getModel() {
        return mModel;
    }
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
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowAddContactBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShowContactRv((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelOwnerIsSelect((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelShowDeleteContactBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelShowLeftAddContactBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelOwnerPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowAddContactBtn(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Only that case marks
        // bit 0x1; other ids return false and cause no rebind.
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
    private boolean onChangeModelShowContactRv(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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
    private boolean onChangeModelOwnerIsSelect(android.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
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
    private boolean onChangeModelShowDeleteContactBtn(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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
    private boolean onChangeModelShowLeftAddContactBtn(android.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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
    private boolean onChangeModelOwnerPhone(android.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives while this
        // pass writes views sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelShowAddContactBtnViewVISIBLEViewGONE = 0;
        int modelShowContactRvViewVISIBLEViewGONE = 0;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableField<java.lang.Boolean> modelShowAddContactBtn = null;
        android.databinding.ObservableField<java.lang.Boolean> modelShowContactRv = null;
        android.databinding.ObservableField<java.lang.String> modelOwnerPhone = null;
        java.lang.Integer modelOwnerIsSelectInt1 = 0;
        com.lorrirex.nissaniov.viewmodel.mine.set.EmergencyContactViewModel model = mModel;
        java.lang.Boolean modelShowAddContactBtnBoolean = false;
        java.lang.Boolean modelShowLeftAddContactBtnBoolean = false;
        boolean modelOwnerIsSelectViewImageViewAndroidDrawableSetIconSelectModelOwnerIsSelectInt11 = false;
        java.lang.Boolean modelShowDeleteContactBtnBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> modelShowDeleteContactBtn = null;
        android.graphics.drawable.Drawable modelOwnerIsSelectViewImageViewAndroidDrawableSetIconSelectViewDrawableSetIconNo = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        int modelShowLeftAddContactBtnViewVISIBLEViewGONE = 0;
        java.lang.String modelOwnerPhoneEmpty = null;
        java.lang.Boolean modelShowContactRvBoolean = false;
        android.databinding.ObservableField<java.lang.Integer> modelOwnerIsSelect = null;
        android.databinding.ObservableField<java.lang.Boolean> modelShowLeftAddContactBtn = null;
        int modelShowDeleteContactBtnViewVISIBLEViewGONE = 0;

        // 0x2bf is 0x200, 0x80 and bits 0x1 to 0x20 combined, so the model fields are read only on
        // a full rebind, a model change or a field change.
        if ((dirtyFlags & 0x2bfL) != 0) {
                // 0x281 means full rebind, model replaced, or showAddContactBtn changed. For
                // example, a field change alone gives flags 0x1, which passes this test.
                if ((dirtyFlags & 0x281L) != 0) {
                        if (model != null) {
                            // read model.showAddContactBtn
                            modelShowAddContactBtn = model.showAddContactBtn;
                        }
                        // Moves slot 0's change listener to the current observable. If the model
                        // is null this passes null, which stops watching the old field.
                        updateRegistration(0, modelShowAddContactBtn);


                        if (modelShowAddContactBtn != null) {
                            // read model.showAddContactBtn.get()
                            modelShowAddContactBtnBoolean = modelShowAddContactBtn.get();
                        }


                        // safeUnbox turns a null Boolean into false. A null model or a field
                        // holding null therefore gives View.GONE instead of throwing.
                        modelShowAddContactBtnBoolean = android.databinding.DynamicUtil.safeUnbox(modelShowAddContactBtnBoolean);
                    if((dirtyFlags & 0x281L) != 0) {
                        if(modelShowAddContactBtnBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read model.showAddContactBtn.get() ? View.VISIBLE : View.GONE
                        ModelShowAddContactBtnViewVISIBLEViewGONE = ((modelShowAddContactBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x282L) != 0) {
                        if (model != null) {
                            // read model.showContactRv
                            modelShowContactRv = model.showContactRv;
                        }
                        updateRegistration(1, modelShowContactRv);


                        if (modelShowContactRv != null) {
                            // read model.showContactRv.get()
                            modelShowContactRvBoolean = modelShowContactRv.get();
                        }


                        modelShowContactRvBoolean = android.databinding.DynamicUtil.safeUnbox(modelShowContactRvBoolean);
                    if((dirtyFlags & 0x282L) != 0) {
                        if(modelShowContactRvBoolean) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // read model.showContactRv.get() ? View.VISIBLE : View.GONE
                        modelShowContactRvViewVISIBLEViewGONE = ((modelShowContactRvBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        if (model != null) {
                            // read model.ownerIsSelect
                            modelOwnerIsSelect = model.ownerIsSelect;
                        }
                        updateRegistration(2, modelOwnerIsSelect);


                        if (modelOwnerIsSelect != null) {
                            // read model.ownerIsSelect.get()
                            modelOwnerIsSelectInt1 = modelOwnerIsSelect.get();
                        }


                        // A null Integer unboxes to 0. Only a value of exactly 1 selects
                        // set_icon_select; for example 0, 2 or null all give set_icon_select_no.
                        modelOwnerIsSelectInt1 = android.databinding.DynamicUtil.safeUnbox(modelOwnerIsSelectInt1);


                        // read model.ownerIsSelect.get() == 1
                        modelOwnerIsSelectViewImageViewAndroidDrawableSetIconSelectModelOwnerIsSelectInt11 = (modelOwnerIsSelectInt1) == (1);
                    if((dirtyFlags & 0x284L) != 0) {
                        if(modelOwnerIsSelectViewImageViewAndroidDrawableSetIconSelectModelOwnerIsSelectInt11) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read model.ownerIsSelect.get() == 1 ? @drawable/set_icon_select : @drawable/set_icon_select_no
                        modelOwnerIsSelectViewImageViewAndroidDrawableSetIconSelectViewDrawableSetIconNo = ((modelOwnerIsSelectViewImageViewAndroidDrawableSetIconSelectModelOwnerIsSelectInt11) ? (getDrawableFromResource(mOwnerSelectIcon, R.drawable.set_icon_select)) : (getDrawableFromResource(mOwnerSelectIcon, R.drawable.set_icon_select_no)));
                }
                if ((dirtyFlags & 0x288L) != 0) {
                        if (model != null) {
                            // read model.showDeleteContactBtn
                            modelShowDeleteContactBtn = model.showDeleteContactBtn;
                        }
                        updateRegistration(3, modelShowDeleteContactBtn);


                        if (modelShowDeleteContactBtn != null) {
                            // read model.showDeleteContactBtn.get()
                            modelShowDeleteContactBtnBoolean = modelShowDeleteContactBtn.get();
                        }


                        modelShowDeleteContactBtnBoolean = android.databinding.DynamicUtil.safeUnbox(modelShowDeleteContactBtnBoolean);
                    if((dirtyFlags & 0x288L) != 0) {
                        if(modelShowDeleteContactBtnBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read model.showDeleteContactBtn.get() ? View.VISIBLE : View.GONE
                        modelShowDeleteContactBtnViewVISIBLEViewGONE = ((modelShowDeleteContactBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x290L) != 0) {
                        if (model != null) {
                            // read model.showLeftAddContactBtn
                            modelShowLeftAddContactBtn = model.showLeftAddContactBtn;
                        }
                        updateRegistration(4, modelShowLeftAddContactBtn);


                        if (modelShowLeftAddContactBtn != null) {
                            // read model.showLeftAddContactBtn.get()
                            modelShowLeftAddContactBtnBoolean = modelShowLeftAddContactBtn.get();
                        }


                        modelShowLeftAddContactBtnBoolean = android.databinding.DynamicUtil.safeUnbox(modelShowLeftAddContactBtnBoolean);
                    if((dirtyFlags & 0x290L) != 0) {
                        if(modelShowLeftAddContactBtnBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read model.showLeftAddContactBtn.get() ? View.VISIBLE : View.GONE
                        modelShowLeftAddContactBtnViewVISIBLEViewGONE = ((modelShowLeftAddContactBtnBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // ownerPhone is passed through as it is, so a null model or a null value gives
                // null text.
                if ((dirtyFlags & 0x2a0L) != 0) {
                        if (model != null) {
                            // read model.ownerPhone
                            modelOwnerPhone = model.ownerPhone;
                        }
                        updateRegistration(5, modelOwnerPhone);


                        if (modelOwnerPhone != null) {
                            // read model.ownerPhone.get()
                            modelOwnerPhoneEmpty = modelOwnerPhone.get();
                        }
                }
        }
        // The activity goes to the title bar on a full rebind (0x200) or after setBaseActivity
        // (0x100).
        if ((dirtyFlags & 0x300L) != 0) {

            this.mTitlebar.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mTitlebar.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOwnerPhoneText, modelOwnerPhoneEmpty);
        }
        // Only a full rebind attaches listeners. Each listener reads mModel at click time, so a
        // model set later is still used.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mOwnerSelectIcon.setOnClickListener(mSelectOwnerListener);
            this.mLeftAddContactIcon.setOnClickListener(mLeftAddContactListener);
            this.mAddContactIcon.setOnClickListener(mAddContactListener);
            this.mDeleteContactIcon.setOnClickListener(mDeleteContactListener);
            this.mCancelLayout.setOnClickListener(mCancelChoiceListener);
        }
        // The drawable is applied under the same 0x284 mask used to compute it, so it is never
        // applied with an uncomputed null.
        if ((dirtyFlags & 0x284L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mOwnerSelectIcon, modelOwnerIsSelectViewImageViewAndroidDrawableSetIconSelectViewDrawableSetIconNo);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            this.mLeftAddContactIcon.setVisibility(modelShowLeftAddContactBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mAddContactIcon.setVisibility(ModelShowAddContactBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.mDeleteContactIcon.setVisibility(modelShowDeleteContactBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.setContactRv.setVisibility(modelShowContactRvViewVISIBLEViewGONE);
        }
        // Runs the title bar's own pending bindings after the two forwarded variables are set, so
        // it shows them in this same pass.
        executeBindingsOn(mTitlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.mine.set.EmergencyContactViewModel model = mModel;



        // sourceId comes from the listener built in the constructor. Sources 2 and 3 both call
        // addContact, and every case does nothing when the model is null.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.selectOwner();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.addContact();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.addContact();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.deleteContact();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {


                    model.cancleChoice();
                }
                break;
            }
        }
    }

    /**
     * With a parent, layout inflation goes through DataBindingUtil using the default binding
     * component.
     */
    public static ActivityEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEmergencyContactBinding)android.databinding.DataBindingUtil.<ActivityEmergencyContactBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_emergency_contact, root, attachToRoot, bindingComponent);
    }
    public static ActivityEmergencyContactBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEmergencyContactBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the resulting root view directly.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_emergency_contact, null, false), bindingComponent);
    }
    public static ActivityEmergencyContactBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEmergencyContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/activity_emergency_contact_0" is accepted; any
        // other view throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_emergency_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEmergencyContactBinding(bindingComponent, view);
    }
}
