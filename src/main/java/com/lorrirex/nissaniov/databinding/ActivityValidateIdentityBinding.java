/*
 * Binds the validate-identity screen. An ID-card EditText is kept in two-way sync with the view
 * model's idCard field, and clicks on a text view call the view model's nowValidate. An included
 * title bar receives the title bar view model and the activity. Setters and the field callback
 * only set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those
 * bits and updates only the views whose bits are set. Bit 0x1 is an idCard change, 0x2 the title
 * bar view model, 0x4 the model, 0x8 the activity and 0x10 a full invalidation, which every mask
 * in executeBindings includes.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.ValidateIdentityViewModel;

public class ActivityValidateIdentityBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Four bound slots: index 0 is the root, 1 the EditText, 2 the clickable text and 3 the
     * included title bar, which setIncludes places under the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{3}, new int[]{R.layout.titlebar});
        // No view here is tracked only by id; every slot is reached through layout tags.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Nested binding for the included title bar; invalidation, pending checks and execution are
     * all forwarded to it.
     */
    private final TitlebarBinding titlebarBinding;
    private final EditText idCardEdit;
    private final TextView validateText;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    private ValidateIdentityViewModel mModel;
    private BaseActivity mBaseActivity;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener idCardTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in the EditText, once executeBindings has attached it, and
        // copies the current text into model.idCard; when the model or its idCard field is null
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.idCard.get()
            String idCardEditTextString = TextViewBindingAdapter.getTextString(idCardEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ValidateIdentityViewModel model = mModel;
            // model.idCard != null
            boolean modelIdCardJavaLangObjectNull = false;
            // model.idCard
            ObservableField<String> modelIdCard = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIdCard = model.idCard;

                modelIdCardJavaLangObjectNull = (modelIdCard) != (null);
                if (modelIdCardJavaLangObjectNull) {

                    // Setting idCard fires the callback registered in slot 0, which marks bit 0x1
                    // and schedules a rebind that writes the value back into the EditText.
                    modelIdCard.set(((String) (idCardEditTextString)));
                }
            }
        }
    };
    /**
     * Created once in the constructor with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener validateClickListener;

    public ActivityValidateIdentityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable-registration slot, used at index 0 for model.idCard.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titlebarBinding = (TitlebarBinding) bindings[3];
        setContainedBinding(this.titlebarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.idCardEdit = (EditText) bindings[1];
        this.idCardEdit.setTag(null);
        this.validateText = (TextView) bindings[2];
        this.validateText.setTag(null);
        setRootTag(root);
        // listeners
        validateClickListener = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the text watcher and click
        // listener and pushes every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x10 alone makes every block in executeBindings
                // run.
                mDirtyFlags = 0x10L;
        }
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own bit is set or when the title bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not use, so a caller can tell the variable was
        // not taken; ids 66, 47 and 5 go to the title bar view model, the model and the activity.
        boolean variableSet = true;
        switch (variableId) {
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 47 :
                setModel((ValidateIdentityViewModel) variable);
                break;
            case 5 :
                setBaseActivity((BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.mTitlebarViewModel = titlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * A new model sets 0x4, which makes executeBindings re-read idCard and move slot 0 onto the
     * new model's field.
     */
    public void setModel(ValidateIdentityViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public ValidateIdentityViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                // Slot 0 is the registration made for model.idCard in executeBindings; no other
                // slot exists.
                return onChangeModelIdCard((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIdCard(ObservableField<String> ModelIdCard, int fieldId) {
        switch (fieldId) {
            // Only a fieldId of 0 sets bit 0x1; any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Reads and clears the flags under the lock, so a setter called while bindings run
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        final ValidateIdentityViewModel model = mModel;
        final BaseActivity baseActivity = mBaseActivity;

        // variable values
        // model.idCard
        ObservableField<String> modelIdCard = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.idCard.get()
        String modelIdCardGet = null;

        // 0x15 is invalidation, a new model or an idCard change. For example, after setModel alone
        // the flags are 0x4, so this block and the setText below run while the 0x18, 0x12 and 0x10
        // blocks are skipped.
        if ((dirtyFlags & 0x15L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelIdCard = model.idCard;
            }
            // Points slot 0 at the current idCard, or at null when the model or field is missing,
            // so later changes to that field set bit 0x1.
            updateRegistration(0, modelIdCard);

            if (modelIdCard != null) {
                modelIdCardGet = modelIdCard.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no model or no idCard field, modelIdCardGet stays null and null is what gets
            // passed.
            TextViewBindingAdapter.setText(this.idCardEdit, modelIdCardGet);
        }
        // Only a full invalidation reaches this block, so the watcher and click listener are
        // attached once per invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.idCardEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idCardTextAttrChanged);
            this.validateText.setOnClickListener(this.validateClickListener);
        }
        // Runs the title bar's own pending bindings after its two variables have been pushed
        // above.
        executeBindingsOn(titlebarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // model
        ValidateIdentityViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // A click made before a model is set does nothing.
        if (modelJavaLangObjectNull) {

            model.nowValidate();
        }
    }

    public static ActivityValidateIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityValidateIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityValidateIdentityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_validate_identity, root, attachToRoot, bindingComponent);
    }
    public static ActivityValidateIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityValidateIdentityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the returned root directly.
        return bind(inflater.inflate(R.layout.activity_validate_identity, null, false), bindingComponent);
    }
    public static ActivityValidateIdentityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityValidateIdentityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, throws RuntimeException.
        if (!"layout/activity_validate_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityValidateIdentityBinding(bindingComponent, view);
    }
}
