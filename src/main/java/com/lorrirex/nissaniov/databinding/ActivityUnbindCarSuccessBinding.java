/*
 * Binds the unbind-car-success screen to three variables: a BaseActivity and a TitlebarViewModel,
 * which are passed on to the included titlebar binding, and an UnbindCarSuccessViewModel, whose
 * edReason and showEdStr observable fields drive the text and visibility of the reason EditText.
 * Setters and field-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and clears them, and updates only the views whose bits are
 * set. Text typed into the EditText is written back to model.edReason, and a click on the submit
 * button calls model.submitToHome.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.lorrirex.nissaniov.viewmodel.UnbindCarSuccessViewModel;

public class ActivityUnbindCarSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots cover every bound view: 0 is the root LinearLayout, 1 the EditText, 2 the
        // submit TextView, 3 the included titlebar and 4 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {3},
            new int[] {R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        // reasonList has no binding expressions and is located by its id, so it gets slot 4 from
        // this table rather than from a tag.
        sViewsWithIds.put(R.id.reasonList, 4);
    }
    // views
    @NonNull
    private final TitlebarBinding titlebarBinding;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final EditText reasonEdit;
    @NonNull
    private final TextView submitButton;
    @NonNull
    public final RecyclerView reasonList;
    // variables
    @Nullable
    private BaseActivity mBaseActivity;
    @Nullable
    private TitlebarViewModel mTitlebarViewModel;
    @Nullable
    private UnbindCarSuccessViewModel mModel;
    // listeners
    private final OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private InverseBindingListener reasonInverseListener = new InverseBindingListener() {
        // Copies the EditText's current text into model.edReason. If the model or its edReason
        // field is null, the typed text is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of model.edReason.get()
            //         is model.edReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(reasonEdit);
            // model
            com.lorrirex.nissaniov.viewmodel.UnbindCarSuccessViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.edReason != null
            boolean modelEdReasonJavaLangObjectNull = false;
            // model.edReason
            ObservableField<java.lang.String> modelEdReason = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelEdReason = model.edReason;

                // model.edReason != null
                modelEdReasonJavaLangObjectNull = (modelEdReason) != (null);
                if (modelEdReasonJavaLangObjectNull) {
                    // model.edReason.set((java.lang.String) callbackArg_0)
                    modelEdReason.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x20.
     * Bits are 0x1 edReason, 0x2 showEdStr, 0x4 titlebar view model, 0x8 model, 0x10 base activity
     * and 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityUnbindCarSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of observable slots this binding tracks: slot 0 is edReason
        // and slot 1 is showEdStr, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.titlebarBinding = (com.lorrirex.nissaniov.TitlebarBinding) bindings[3];
        // Registers the titlebar as a child binding so that its state is managed together with
        // this one.
        setContainedBinding(this.titlebarBinding);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.reasonEdit = (android.widget.EditText) bindings[1];
        this.reasonEdit.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[2];
        this.submitButton.setTag(null);
        this.reasonList = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Makes the first executeBindings run every branch, including the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is part of every mask tested in
                // executeBindings (0x2b, 0x29, 0x2a, 0x30, 0x24, 0x20), so this bit alone rebinds
                // everything.
                mDirtyFlags = 0x20L;
        }
        // The included titlebar is invalidated as well, so its own views are fully rebound on the
        // next pass.
        titlebarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar counts as pending for this binding too.
        if (titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 maps to the base activity, 66 to the titlebar view model and 47 to the model. Any
        // other id returns false, which tells the caller this layout does not use that variable.
        if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((UnbindCarSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(@Nullable TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Bit 0x4 only appears in mask 0x24, so this setter just forwards the new view model
            // to the titlebar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(@Nullable UnbindCarSuccessViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in both 0x29 and 0x2a, so a new model causes edReason and showEdStr to be
            // read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public UnbindCarSuccessViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(@Nullable BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 0x10 is matched only by mask 0x30, which forwards the activity to the titlebar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // marks the change as relevant so that a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEdReason((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShowEdStr((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEdReason(ObservableField<java.lang.String> ModelEdReason, int fieldId) {
        // Only fieldId 0, meaning the whole observable value changed, sets the dirty bit; any
        // other property id is ignored.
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
    private boolean onChangeModelShowEdStr(ObservableField<java.lang.Integer> ModelShowEdStr, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Integer modelShowEdStrGet = null;
        int modelShowEdStrGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        java.lang.String modelEdReasonGet = null;
        ObservableField<java.lang.Integer> modelShowEdStr = null;
        ObservableField<java.lang.String> modelEdReason = null;
        com.lorrirex.nissaniov.viewmodel.UnbindCarSuccessViewModel model = mModel;
        boolean modelShowEdStrGetValueInt1 = false;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0x2b is 0x1|0x2|0x8|0x20, so any change touching the model's fields enters this block.
        if ((dirtyFlags & 0x2bL) != 0) {

            // 0x29 is edReason, model or full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.edReason
                        modelEdReason = model.edReason;
                    }
                    // Points slot 0 at the current model's edReason, so later changes to that
                    // field set bit 0x1. When the model is null, the value passed is null.
                    updateRegistration(0, modelEdReason);

                if (modelEdReason != null) {
                    // read model.edReason.get()
                    modelEdReasonGet = modelEdReason.get();
                }
            }
            // 0x2a is showEdStr, model or full rebind.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (model != null) {
                        // read model.showEdStr
                        modelShowEdStr = model.showEdStr;
                    }
                    updateRegistration(1, modelShowEdStr);

                if (modelShowEdStr != null) {
                    // read model.showEdStr.get()
                    modelShowEdStrGet = modelShowEdStr.get();
                }

                    // read model.showEdStr.get() == 1
                    modelShowEdStrGetValueInt1 = (DynamicUtil.safeUnbox(modelShowEdStrGet)) == (1);
                // safeUnbox turns a null Integer into 0, so a missing model, a missing showEdStr
                // or a null value all give GONE. Only exactly 1 gives VISIBLE; for example, 2
                // results in GONE.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelShowEdStrGetValueInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read model.showEdStr.get() == 1 ? View.VISIBLE : View.GONE
                    modelShowEdStrGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((modelShowEdStrGetValueInt1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x30 means the base activity changed or a full rebind was requested.
        if ((dirtyFlags & 0x30L) != 0) {
                this.titlebarBinding.setBaseActivity(baseActivity);
        }
        // 0x24 means the titlebar view model changed or a full rebind was requested.
        if ((dirtyFlags & 0x24L) != 0) {
                this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // modelEdReasonGet stays null when the model or edReason is missing.
            TextViewBindingAdapter.setText(this.reasonEdit, modelEdReasonGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.reasonEdit.setVisibility(modelShowEdStrGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The text watcher and click listener do not depend on any variable, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reasonInverseListener);
            this.submitButton.setOnClickListener(mCallback17);
        }
        // The titlebar variables are set first, then the titlebar's own pending bindings are run
        // in the same pass.
        executeBindingsOn(titlebarBinding);
    }

    /**
     * There is only one click callback, created with id 1, so sourceId is not checked. With no
     * model set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.lorrirex.nissaniov.viewmodel.UnbindCarSuccessViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.submitToHome();
        }
    }

    @NonNull
    public static ActivityUnbindCarSuccessBinding inflate
        (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnbindCarSuccessBinding inflate
        (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable DataBindingComponent bindingComponent) {
            // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
            // whether the view is added to root.
            return (ActivityUnbindCarSuccessBinding)DataBindingUtil.<ActivityUnbindCarSuccessBinding>inflate(inflater, R.layout.activity_unbind_car_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUnbindCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnbindCarSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, then bind checks the root tag before wrapping
        // it.
        return bind(inflater.inflate(R.layout.activity_unbind_car_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUnbindCarSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUnbindCarSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, which shows it was inflated from this layout. A
        // view with any other tag, or none, throws a RuntimeException.
        if (!"layout/activity_unbind_car_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnbindCarSuccessBinding(bindingComponent, view);
    }
}
