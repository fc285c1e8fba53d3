/*
 * Binds the car-number screen's views to a CarNumberViewModel, a TitlebarViewModel and a
 * BaseActivity. Setters and observed-field callbacks record what changed as bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates only the
 * affected views. The EditText is two-way: model.carNum fills it, and each edit is written back
 * into carNum through mCarNumTextAttrChanged. A click on the RelativeLayout calls
 * model.startToProvinces(). The included titlebar binding receives the activity and titlebar model
 * and is flushed after this binding's own views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.CarNumberViewModel;

public class ActivityCarNumberBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Index 0 (the root) holds one include, the titlebar layout, whose binding object ends up at
     * bindings[4] out of 6 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"titlebar"},
            new int[] {4},
            new int[] {R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no expression, so it is only mapped to slot 5 and never
        // touched in executeBindings.
        sViewsWithIds.put(R.id.iv_personal_car_number_enter, 5);
    }
    // views
    public final EditText edittextCarNum;
    public final ImageView ivPersonalCarNumberEnter;
    /**
     * Shows model.name; mboundView1 is the clickable row wired to mCallback51.
     */
    private final TextView mboundView2;
    private final TitlebarBinding mboundView4;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    // variables
    private CarNumberViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    private BaseActivity mBaseActivity;
    // listeners
    private final View.OnClickListener mCallback51;
    /**
     * Fires on text edits in edittextCarNum and copies the current text into model.carNum. If
     * mModel or its carNum is null, the edit is dropped. Setting carNum notifies the registered
     * listener, so onChangeModelCarNum sets bit 0x1 and another bind pass follows.
     */
    private InverseBindingListener mCarNumTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.carNum.get()
            //         is model.carNum.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edittextCarNum);
            // localize variables for thread safety
            // model.carNum != null
            boolean modelCarNumJavaLangObjectNull = false;
            // model
            CarNumberViewModel model = mModel;
            // model.carNum
            ObservableField<String> modelCarNum = null;



            modelCarNumJavaLangObjectNull = (model) != (null);
            if (modelCarNumJavaLangObjectNull) {


                modelCarNum = model.carNum;

                modelCarNumJavaLangObjectNull = (modelCarNum) != (null);
                if (modelCarNumJavaLangObjectNull) {




                    modelCarNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCarNumberBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots tracked, carNum as local field 0 and name as 1,
        // matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Slots by index: 0 root LinearLayout, 1 RelativeLayout, 2 name TextView, 3 EditText, 4
        // titlebar binding, 5 ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edittextCarNum = (android.widget.EditText) bindings[3];
        this.edittextCarNum.setTag(null);
        this.ivPersonalCarNumberEnter = (android.widget.ImageView) bindings[5];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TitlebarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the one-time bit 0x20. Every mask tested in
                // executeBindings (0x2b, 0x29, 0x2a, 0x20, 0x30, 0x24) contains 0x20, so a full
                // pass refreshes every view and attaches the watcher and click listener.
                mDirtyFlags = 0x20L;
        }
        // The titlebar is reset as well, so a full invalidation also rebinds the included layout.
        mboundView4.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar also counts as pending here.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 47, 66 and 5 select model, titlebarViewModel and baseActivity; any other id changes
        // nothing and returns false so the caller can try elsewhere.
        if (47 == variableId) {
            setModel((CarNumberViewModel) variable);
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
            // Bit 0x4 is only matched by mask 0x24, so this change only re-pushes the titlebar
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(CarNumberViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in both 0x29 and 0x2a, so a new model re-reads and re-registers both
            // carNum and name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public CarNumberViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized(this) {
            // Bit 0x10 is only matched by mask 0x30, which forwards the activity to the titlebar.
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
        // localFieldId is the slot passed to updateRegistration: 0 for carNum, 1 for name.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCarNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCarNum(ObservableField<String> ModelCarNum, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField.set reports for a whole-value change; the change
            // is recorded and true requests a rebind.
            case 0: {
                synchronized(this) {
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
            // The flags are taken and cleared under the lock, so changes that arrive while binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.name.get()
        java.lang.String modelNameJavaLangObjectString = null;
        // model.carNum
        ObservableField<String> modelCarNum = null;
        // titlebarViewModel
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        // model
        CarNumberViewModel model = mModel;
        // model.carNum.get()
        java.lang.String modelCarNumJavaLangObjectString = null;
        // baseActivity
        BaseActivity baseActivity = mBaseActivity;
        // model.name
        ObservableField<String> modelName = null;


        // 0x2b covers carNum, name, model and the one-time bit, which are all the cases needing a
        // read from the model.
        if ((dirtyFlags & 0x2bL) != 0) {


                // For example, if only carNum changed (0x1), 0x1 & 0x29 is nonzero but 0x1 & 0x2a
                // is zero, so name is not re-read.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            // read model.carNum
                            modelCarNum = model.carNum;
                        }
                        // With a null model, modelCarNum stays null, the old field's listener is
                        // removed, and the EditText is set to null text.
                        updateRegistration(0, modelCarNum);


                        if (modelCarNum != null) {
                            // read model.carNum.get()
                            modelCarNumJavaLangObjectString = modelCarNum.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (model != null) {
                            // read model.name
                            modelName = model.name;
                        }
                        // The same holds for name: a null model drops the old registration and
                        // blanks the TextView.
                        updateRegistration(1, modelName);


                        if (modelName != null) {
                            // read model.name.get()
                            modelNameJavaLangObjectString = modelName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.edittextCarNum, modelCarNumJavaLangObjectString);
        }
        // Only on a full invalidation, so the watcher and click listener are attached once rather
        // than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edittextCarNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCarNumTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView4.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView4.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelNameJavaLangObjectString);
        }
        // The titlebar's own pending bindings run right away, after this binding's views are set.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        CarNumberViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback51 is the only click callback; a click before a
        // model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.startToProvinces();
        }
    }

    public static ActivityCarNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCarNumberBinding>inflate(inflater, R.layout.activity_car_number, root, attachToRoot, bindingComponent);
    }
    public static ActivityCarNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarNumberBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, so the layout's root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_car_number, null, false), bindingComponent);
    }
    public static ActivityCarNumberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCarNumberBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise bind fails rather than mapping the
        // wrong view tree.
        if (!"layout/activity_car_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarNumberBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.carNum
        flag 1 (0x2L): model.name
        flag 2 (0x4L): titlebarViewModel
        flag 3 (0x8L): model
        flag 4 (0x10L): baseActivity
        flag 5 (0x20L): null
    flag mapping end*/
}
