/*
 * Ties a layout's views to an AddMarchViewModel and to a nested titlebar binding. Four observable
 * string fields of the model (remark, setOutTime, address, remindTime) fill text views, remark is
 * also written back from the EditText, and three clickable rows call model methods. Setters and
 * field-change callbacks only set bits in a shared dirty mask under the object lock.
 * executeBindings then takes and clears that mask, reads only the fields whose bits are set,
 * re-registers field listeners and pushes the values to views. The static inflate and bind methods
 * build an instance, and the constructor ends with invalidateAll so the first pass binds
 * everything.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ActivityAddMarchBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Slot 0 (the root) holds one included titlebar layout whose binding lands in slot 8 of the
     * mapped array; 10 is the total number of slots, 0 to 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {8},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // fl_march is located by id rather than by tag, so it lands in slot 9 and is exposed as
        // flMarch.
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.fl_march, 9);
    }
    // views
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.EditText edtRemark;
    public final com.google.android.flexbox.FlexboxLayout flMarch;
    // variables
    private com.lorrirex.nissaniov.viewmodel.AddMarchViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Copies the EditText text back into model.remark; if the model or its remark field is null
     * the edit is dropped. A successful set fires onChangeModelRemark, which marks bit 0x1 for the
     * next pass.
     */
    private android.databinding.InverseBindingListener edtRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.remark.get()
            //         is model.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtRemark);
            // localize variables for thread safety
            // model.remark != null
            boolean modelRemarkJavaLangObjectNull = false;
            // model
            com.lorrirex.nissaniov.viewmodel.AddMarchViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.remark
            android.databinding.ObservableField<java.lang.String> modelRemark = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelRemark = model.remark;

                modelRemarkJavaLangObjectNull = (modelRemark) != (null);
                if (modelRemarkJavaLangObjectNull) {




                    modelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1-0x8 observable fields, 0x10-0x40 variables, 0x80 full rebind
    private long mDirtyFlags = -1L;

    public ActivityAddMarchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable field slots, matching localFieldId 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Views are indexed by slot, so the casts below depend on the slot numbers given in
        // sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.edtRemark = (android.widget.EditText) bindings[7];
        // Clearing the binding tags after mapping keeps the tag scan from matching these views
        // again.
        this.edtRemark.setTag(null);
        this.flMarch = (com.google.android.flexbox.FlexboxLayout) bindings[9];
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[8];
        // Registers the titlebar as a child so its bindings run and its pending state is reported
        // together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches listeners and reads every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings (0xaf, 0xa1 to 0xa8, 0xc0, 0x90) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // The child has its own dirty mask, so a full rebind has to be requested there separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or if the titlebar child reports pending work.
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unrecognised id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException from the cast.
        if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.AddMarchViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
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
     * Sets bit 0x10; executeBindings forwards the new value to the titlebar binding through mask
     * 0x90.
     */
    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * Bit 0x20 appears in all four field masks (0xa1, 0xa2, 0xa4, 0xa8), so replacing the model
     * re-reads and re-registers all four fields.
     */
    public void setModel(com.lorrirex.nissaniov.viewmodel.AddMarchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.AddMarchViewModel getModel() {
        return mModel;
    }
    /**
     * Bit 0x40 is tested by mask 0xc0, which forwards the activity to the titlebar binding.
     */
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
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 remark, 1
        // setOutTime, 2 address, 3 remindTime. Returning true marks a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSetOutTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelRemindTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemark(android.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit; any other id returns false and
        // triggers no rebind.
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
    private boolean onChangeModelSetOutTime(android.databinding.ObservableField<java.lang.String> ModelSetOutTime, int fieldId) {
        // Same pattern as remark, using bit 0x2 for setOutTime.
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
    private boolean onChangeModelAddress(android.databinding.ObservableField<java.lang.String> ModelAddress, int fieldId) {
        // Same pattern, using bit 0x4 for address.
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
    private boolean onChangeModelRemindTime(android.databinding.ObservableField<java.lang.String> ModelRemindTime, int fieldId) {
        // Same pattern, using bit 0x8 for remindTime.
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
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddressGet = null;
        java.lang.String modelRemarkGet = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableField<java.lang.String> modelSetOutTime = null;
        android.databinding.ObservableField<java.lang.String> modelRemark = null;
        java.lang.String modelSetOutTimeGet = null;
        android.databinding.ObservableField<java.lang.String> modelAddress = null;
        com.lorrirex.nissaniov.viewmodel.AddMarchViewModel model = mModel;
        java.lang.String modelRemindTimeGet = null;
        android.databinding.ObservableField<java.lang.String> modelRemindTime = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0xaf covers the four field bits, the model bit and the full-rebind bit; when none are
        // set, no model field is read.
        if ((dirtyFlags & 0xafL) != 0) {

                // Example: only remark changed, so dirty is 0x1; 0x1 & 0xa1 is nonzero and remark
                // is re-read, while 0x1 & 0xa2, 0xa4 and 0xa8 are all zero, so the other fields
                // are skipped.
                if ((dirtyFlags & 0xa1L) != 0) {


                        if (model != null) {
                            // read model.remark
                            modelRemark = model.remark;
                        }
                        // Called even when modelRemark is null, so slot 0 follows whichever remark
                        // field the current model has, or none.
                        updateRegistration(0, modelRemark);


                        if (modelRemark != null) {
                            // read model.remark.get()
                            modelRemarkGet = modelRemark.get();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {


                        if (model != null) {
                            // read model.setOutTime
                            modelSetOutTime = model.setOutTime;
                        }
                        // Slot 1 follows setOutTime; when the model or field is null the text
                        // stays null.
                        updateRegistration(1, modelSetOutTime);


                        if (modelSetOutTime != null) {
                            // read model.setOutTime.get()
                            modelSetOutTimeGet = modelSetOutTime.get();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {


                        if (model != null) {
                            // read model.address
                            modelAddress = model.address;
                        }
                        // Slot 2 follows address.
                        updateRegistration(2, modelAddress);


                        if (modelAddress != null) {
                            // read model.address.get()
                            modelAddressGet = modelAddress.get();
                        }
                }
                if ((dirtyFlags & 0xa8L) != 0) {


                        if (model != null) {
                            // read model.remindTime
                            modelRemindTime = model.remindTime;
                        }
                        // Slot 3 follows remindTime.
                        updateRegistration(3, modelRemindTime);


                        if (modelRemindTime != null) {
                            // read model.remindTime.get()
                            modelRemindTimeGet = modelRemindTime.get();
                        }
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // A null model or field yields null here, which is passed straight to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtRemark, modelRemarkGet);
        }
        // Runs only on a full rebind: the text watcher and click listeners never change, so they
        // are attached once and kept.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the after-change hook is given, the inverse listener that writes text back into
            // model.remark.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRemarkandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView5.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // mask 0xc0: runs when the activity changed or on a full rebind.
            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // mask 0x90: runs when the titlebar view model changed or on a full rebind.
            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // mboundView2 shows address, mboundView4 setOutTime and mboundView6 remindTime, each
            // guarded by its own field bit plus the model and full bits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAddressGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSetOutTimeGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRemindTimeGet);
        }
        // Applies the child's pending values in this same pass, after the variables above have
        // been handed to it.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click listener in the constructor; every branch reads
        // mModel once and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddMarchViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 2 belongs to mboundView3, and only this branch passes the clicked view on
                    // to the model.
                    model.outTime(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddMarchViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 3 belongs to mboundView5.
                    model.remindTime();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.AddMarchViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Id 1 belongs to mboundView1.
                    model.toAddress();
                }
                break;
            }
        }
    }
    public static ActivityAddMarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddMarchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the matching binding for its root.
        return DataBindingUtil.<ActivityAddMarchBinding>inflate(inflater, R.layout.activity_add_march, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddMarchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddMarchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.activity_add_march, null, false), bindingComponent);
    }
    public static ActivityAddMarchBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddMarchBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other tag, including none, throws
        // RuntimeException before any view is mapped.
        if (!"layout/activity_add_march_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddMarchBinding(bindingComponent, view);
    }
}
