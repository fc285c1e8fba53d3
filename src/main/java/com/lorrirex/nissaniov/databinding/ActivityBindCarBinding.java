/*
 * Binds the bind-car screen's views to a BindCarViewModel, and passes a TitlebarViewModel and a
 * BaseActivity on to an included titlebar binding. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then updates only the views whose inputs changed. The model's showValidate flag swaps which of
 * two panels is visible and swaps the text colours and backgrounds of two text views, while
 * validateCode is kept in two-way sync with an EditText. Clicks on four views are routed by source
 * id to toggle or bindCar on the model.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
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
import com.lorrirex.nissaniov.viewmodel.common.BindCarViewModel;

public class ActivityBindCarBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final EditText mboundView6;
    private final TextView mboundView7;
    private final TitlebarBinding mboundView8;
    // variables
    private BindCarViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    private BaseActivity mBaseActivity;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on, and the field
     * suffix does not match that id: mCallback3 is 1, mCallback4 is 2, mCallback5 is 3, mCallback6
     * is 4.
     */
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback6;
    private final OnClickListener mCallback3;
    private final OnClickListener mCallback4;
    /**
     * Reverse half of the validateCode binding, attached to mboundView6 by setTextWatcher in
     * executeBindings. On each text change it copies the EditText's text into model.validateCode,
     * and does nothing when the model or that field is null.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.validateCode.get(): writes the edited text back into model.validateCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            ObservableField<String> modelValidateCode = null;
            boolean modelJavaLangObjectNull = false;
            BindCarViewModel model = mModel;
            boolean modelValidateCodeJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelValidateCode = model.validateCode;
                modelValidateCodeJavaLangObjectNull = (modelValidateCode) != (null);
                if (modelValidateCodeJavaLangObjectNull) {
                    modelValidateCode.set(callbackArg_0);
                }
            }
        }
    };
    // value field
    private long mDirtyFlags = -1;

    static {
        // Nine binding slots, 0 to 8: the root is 0, plain views are 1 to 7, and the titlebar
        // include sits under the root as slot 8 with layout R.layout.titlebar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"titlebar"}, new int[] {8}, new int[] {R.layout.titlebar});
        sViewsWithIds = null;
    }

    /**
     * The 2 passed to super is the number of observable fields this binding can register, which
     * are slots 0 and 1 in onFieldChange. The constructor clears the layout tags on the views it
     * keeps and ends with invalidateAll, so the first binding pass applies everything.
     */
    public ActivityBindCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView8 = ((TitlebarBinding) bindings[8]);
        setContainedBinding(this.mboundView8);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((LinearLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((LinearLayout) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((EditText) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings (0x2b,
                // 0x29, 0x2a, 0x30, 0x24, 0x20) includes it. Setting it alone therefore refreshes
                // all views and attaches the listeners. The titlebar keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x20L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here, or if the included titlebar has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids: 47 sets the model, 66 the titlebar view model, 5 the activity. Any other
        // id is ignored and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (47 == variableId) {
            setModel((BindCarViewModel) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Bit 0x4 reaches the titlebar only through mask 0x24, which is 0x20 plus 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(BindCarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x29 and 0x2a. Swapping the model therefore re-reads
            // validateCode and showValidate and moves the observer registrations to the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public BindCarViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 0x10 is matched by mask 0x30, which is 0x20 plus 0x10, when the activity is
            // forwarded to the titlebar.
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
        // localFieldId is the slot given to updateRegistration: 0 is validateCode and 1 is
        // showValidate. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelValidateCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelShowValidate((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelValidateCode(ObservableField<String> ModelValidateCode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change raised by ObservableField.set, marks bit
            // 0x1, which mask 0x29 picks up. Any other property id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelShowValidate(ObservableBoolean ModelShowValidate, int fieldId) {
        switch (fieldId) {
            // Same rule for showValidate: a whole-object change sets bit 0x2, which is covered by
            // mask 0x2a.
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowValidateViewVISIBLEViewGONE = 0;
        int modelShowValidateViewGONEViewVISIBLE = 0;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        Drawable mboundView1Background = null;
        Drawable mboundView2Background = null;
        String modelValidateCodeGet = null;
        // localize variables for thread safety
        BindCarViewModel model = mModel;
        ObservableBoolean modelShowValidate = null;
        boolean modelShowValidateGet = false;
        ObservableField<String> modelValidateCode = null;
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        BaseActivity baseActivity = mBaseActivity;

        // 0x2b combines 0x20, 0x8, 0x2 and 0x1, so this block runs when the full rebind, the model
        // or either of its observed fields changed.
        if ((dirtyFlags & 0x2bL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    modelValidateCode = model.validateCode;
                }
                // Runs whenever the model changes, so that slot 0 always observes the current
                // model's field; passing null drops the old observer. With a null model,
                // modelValidateCodeGet stays null and later clears the EditText.
                updateRegistration(0, modelValidateCode);

                if (modelValidateCode != null) {
                    modelValidateCodeGet = modelValidateCode.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (model != null) {
                    modelShowValidate = model.showValidate;
                }
                updateRegistration(1, modelShowValidate);

                // A null model or field reads as false, so the views take the false-branch state.
                if (modelShowValidate != null) {
                    modelShowValidateGet = modelShowValidate.get();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelShowValidateGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Worked case: showValidate true gives mboundView3 VISIBLE and mboundView5 GONE,
                // mboundView1 white text on red_coner_all, and mboundView2 red text on
                // red_coner_boder. False swaps each of these pairs.
                modelShowValidateViewVISIBLEViewGONE = ((modelShowValidateGet) ? (View.VISIBLE) : (View.GONE));
                mboundView1TextColor = ViewDataBinding.getColorFromResource(mboundView1, ((modelShowValidateGet) ? (android.R.color.white) : (R.color.red)));
                mboundView1Background = ViewDataBinding.getDrawableFromResource(mboundView1, ((modelShowValidateGet) ? (R.drawable.red_coner_all) : (R.drawable.red_coner_boder)));
                mboundView2TextColor = ViewDataBinding.getColorFromResource(mboundView2, ((modelShowValidateGet) ? (R.color.red) : (android.R.color.white)));
                modelShowValidateViewGONEViewVISIBLE = ((modelShowValidateGet) ? (View.GONE) : (View.VISIBLE));
                mboundView2Background = ViewDataBinding.getDrawableFromResource(mboundView2, ((modelShowValidateGet) ? (R.drawable.red_coner_boder) : (R.drawable.red_coner_all)));
            }
        }
        if((dirtyFlags & 0x30L) != 0) {
            // The titlebar setters run only on their own bit or on a full rebind: 0x30 for the
            // activity, 0x24 for the titlebar view model.
            this.mboundView8.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView8.setTitlebarViewModel(titlebarViewModel);
        }
        if((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.mboundView1.setTextColor(mboundView1TextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setVisibility(modelShowValidateViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(modelShowValidateViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x20L) != 0) {
            // The listeners and the text watcher are attached only on the 0x20 pass that the
            // constructor triggers, not when variables change. The callbacks read mModel at click
            // time, so they follow a replaced model.
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback6);
        }
        if((dirtyFlags & 0x29L) != 0) {
            // Pushes validateCode into the EditText. The watcher writes edits back, and the
            // resulting field change sets bit 0x1, which leads here again.
            TextViewBindingAdapter.setText(this.mboundView6, modelValidateCodeGet);
        }
        // Runs the titlebar's pending bindings in this same pass, after its variables were set
        // above.
        executeBindingsOn(mboundView8);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        BindCarViewModel model = mModel;
        modelJavaLangObjectNull = (model) != (null);

        // Ids 1 and 2, from mboundView1 and mboundView2, call toggle(true) and toggle(false). Ids
        // 3 and 4, from mboundView4 and mboundView7, call bindCar(true) and bindCar(false). With
        // no model set, the clicks do nothing.
        switch(sourceId) {
            case 1: {
                if (modelJavaLangObjectNull) {
                    model.toggle(true);
                }
                break;
            }
            case 2: {
                if (modelJavaLangObjectNull) {
                    model.toggle(false);
                }
                break;
            }
            case 3: {
                if (modelJavaLangObjectNull) {
                    model.bindCar(true);
                }
                break;
            }
            case 4: {
                if (modelJavaLangObjectNull) {
                    model.bindCar(false);
                }
                break;
            }
        }
    }
    /**
     * With a parent, DataBindingUtil inflates and binds the layout. Without a parent, the layout
     * is inflated unattached and passed to bind. Variants without a component use the default one.
     */
    public static ActivityBindCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindCarBinding>inflate(inflater, R.layout.activity_bind_car, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindCarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_car, null, false), bindingComponent);
    }
    public static ActivityBindCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindCarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, or none, throws
        // RuntimeException with the tag in the message.
        if (!"layout/activity_bind_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindCarBinding(bindingComponent, view);
    }
}
