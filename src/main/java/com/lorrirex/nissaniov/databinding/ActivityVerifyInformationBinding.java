/*
 * Binds the verify-information screen's root layout, a name EditText, an ID card EditText and an
 * included titlebar to a VerifyInformationViewModel, a TitlebarViewModel and a BaseActivity.
 * Setters and field-change callbacks record pending work as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and applies only the view updates they
 * select. Text flows both ways: the model's idcard and name fields fill the boxes, and the inverse
 * listeners copy typed text back into those fields. The titlebar variables are forwarded to the
 * included TitlebarBinding, whose own pending bindings run at the end of each pass.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.VerifyInformationViewModel;

public class ActivityVerifyInformationBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that the root view (index 0) contains one included titlebar layout whose
     * binding is stored at index 3. sViewsWithIds is null because no extra views are looked up by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etIdCard;
    public final EditText etName;
    private InverseBindingListener etIdCardandroidTextAttrChanged;
    private InverseBindingListener etNameandroidTextAttrChanged;
    private BaseActivity mBaseActivity;
    /**
     * Bit layout: 0x1 idcard field changed, 0x2 name field changed, 0x4 titlebar view model set,
     * 0x8 model set, 0x10 activity set, 0x20 full invalidation. Every read and write is
     * synchronized on this.
     */
    private long mDirtyFlags;
    private VerifyInformationViewModel mModel;
    private final TitlebarBinding mboundView0;
    private final LinearLayout mboundView01;
    private TitlebarViewModel mTitlebarViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{3}, new int[]{R.layout.titlebar});
        sViewsWithIds = null;
    }

    public ActivityVerifyInformationBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: slot 0 for model.idcard and slot 1 for model.name,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.etIdCardandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the user edits the ID card box and pushes the current text into
                // model.idcard. Nothing happens if the model or the field is null. The set()
                // notifies slot 0, which causes a rebind; setText then finds the same text already
                // in the box and leaves it unchanged.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdCard);
                VerifyInformationViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }
                if (modelJavaLangObjectNull) {
                    ObservableField<String> modelIdcard = model.idcard;

                    boolean modelIdcardJavaLangObjectNull = false;
                    if (modelIdcard != null) {
                        modelIdcardJavaLangObjectNull = true;
                    }
                    if (modelIdcardJavaLangObjectNull) {
                        modelIdcard.set(callbackArg_0);
                    }
                }
            }
        };
        this.etNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Mirrors the ID card listener for the name box and model.name (slot 1).
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
                VerifyInformationViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }
                if (modelJavaLangObjectNull) {
                    ObservableField<String> modelName = model.name;

                    boolean modelNameJavaLangObjectNull = false;
                    if (modelName != null) {
                        modelNameJavaLangObjectNull = true;
                    }
                    if (modelNameJavaLangObjectNull) {
                        modelName.set(callbackArg_0);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // mapBindings fills a 4-entry array by binding index: 0 is the root LinearLayout, 1 is
        // etName, 2 is etIdCard and 3 is the included titlebar binding. Each tag is then set to
        // null after the view is found.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etIdCard = (EditText) bindings[2];
        this.etIdCard.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.mboundView0 = (TitlebarBinding) bindings[3];
        // Registering the titlebar as a contained binding routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.setRootTag(root);
        // Schedules the first full pass, which fills both boxes, attaches the text watchers and
        // forwards the titlebar variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 alone is enough: every mask tested in
            // executeBindings includes it. The titlebar is invalidated as well so that it rebinds
            // fully.
            mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work when this binding has dirty bits or the included titlebar does.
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
        // Routes a variable id to its setter and returns false for ids this layout does not
        // declare. A value of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 5:
                setBaseActivity((BaseActivity) variable);
                break;
            case 47:
                setModel((VerifyInformationViewModel) variable);
                break;
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            // Bit 0x4 triggers only the step that forwards the titlebar view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    public void setModel(VerifyInformationViewModel Model) {
        mModel = Model;
        synchronized (this) {
            // Bit 0x8 makes both observable fields be read again. A new model therefore fills both
            // boxes and moves both observers onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public VerifyInformationViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        mBaseActivity = BaseActivity;
        synchronized (this) {
            // Bit 0x10 triggers only the step that forwards the activity to the titlebar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registered idcard field and slot 1 the name field. Returning true asks the
        // framework to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelIdcard((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIdcard(ObservableField<String> ModelIdcard, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id that ObservableField notifies on set(), marks the field
            // dirty. Any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelName(ObservableField<String> ModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelIdcardGet = null;
        String modelNameGet = null;
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        VerifyInformationViewModel model = mModel;
        ObservableField<String> modelIdcard = null;
        BaseActivity baseActivity = mBaseActivity;
        ObservableField<String> modelName = null;

        // Mask 0x29 covers full invalidation, a replaced model or a changed idcard. For example,
        // typing in the ID card box sets only 0x1, so this block and the matching setText run
        // while the name blocks (0x2a) are skipped.
        if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    modelIdcard = model.idcard;
                }
                // Re-registering slot 0 drops the listener on a previous model's field. A null
                // model or null field leaves the slot unobserved, and the box receives null text.
                updateRegistration(0, modelIdcard);

            if (modelIdcard != null) {
                modelIdcardGet = modelIdcard.get();
            }
        }
        // Mask 0x2a covers full invalidation, a replaced model or a changed name.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    modelName = model.name;
                }
                updateRegistration(1, modelName);

            if (modelName != null) {
                modelNameGet = modelName.get();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.etIdCard, modelIdcardGet);
        }
        // Watchers are attached only on a full invalidation, so they are not added again on every
        // field change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etIdCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etIdCardandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.etName, modelNameGet);
        }
        // Mask 0x30 covers full invalidation or a newly set activity. The 0x24 test below covers
        // full invalidation or a newly set titlebar view model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the titlebar's own pending bindings after its variables were updated above.
        executeBindingsOn(mboundView0);
    }

    public static ActivityVerifyInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerifyInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                           DataBindingComponent bindingComponent) {
        return (ActivityVerifyInformationBinding) DataBindingUtil.<ActivityVerifyInformationBinding>inflate(inflater, R.layout.activity_verify_information, root, attachToRoot, bindingComponent);
    }

    public static ActivityVerifyInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerifyInformationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then checks and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_verify_information, null, false), bindingComponent);
    }

    public static ActivityVerifyInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVerifyInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view from any other layout is rejected with
        // a RuntimeException.
        if (!"layout/activity_verify_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyInformationBinding(bindingComponent, view);
    }
}
