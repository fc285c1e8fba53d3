/*
 * Binds a layout with an included title bar, two text views and a password grid to an
 * UnbindCarViewModel, a TitlebarViewModel and a BaseActivity. Setters and the change callback of
 * the model's errorMsg observable set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of those bits and updates only the views whose inputs changed. The first text
 * view shows errorMsg, and a click on the second text view calls unbindCar on whichever model is
 * set at that moment.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ActivityUnbindCarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Declares the titlebar layout as included in root slot 0, with its binding at index 3 of the
     * five-element bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {3},
            new int[] {R.layout.titlebar});
        // The password grid is found by id only and stored at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grid_psw_control01, 4);
    }
    // views
    public final com.lorrirex.nissaniov.widget.passwordview.GridPasswordView gridPswControl01;
    // variables
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.UnbindCarViewModel mModel;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor and reused across rebinds; it forwards clicks with id 1 to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback148;

    public ActivityUnbindCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one observable, the model's errorMsg, is watched, so one listener slot is reserved.
        super(bindingComponent, root, 1);
        // Slots 0 to 2 hold the root layout and the two text views, slot 3 the title bar binding,
        // and slot 4 the password grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gridPswControl01 = (com.lorrirex.nissaniov.widget.passwordview.GridPasswordView) bindings[4];
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[3];
        setContainedBinding(mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 4 only; every mask in executeBindings
        // contains that bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding tracks its own flags and must be invalidated on its own.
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
        // The binding also counts as pending if the included title bar still has work queued.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and leave all state unchanged; for example, id 47 goes to
        // setModel.
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.UnbindCarViewModel) variable);
                break;
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(com.lorrirex.nissaniov.viewmodel.UnbindCarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 2 (0x4) is part of mask 0x15, so a new model re-reads errorMsg and moves the
            // listener registration to the new model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.UnbindCarViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 3 (0x8) is tested only by mask 0x18, which passes the activity on to the title
            // bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the errorMsg registration made in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMsg(android.databinding.ObservableField<java.lang.String> ModelErrorMsg, int fieldId) {
        // Only fieldId 0 sets bit 0 and triggers a rebind; other ids return false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by concurrent setters for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        java.lang.String modelErrorMsgGet = null;
        android.databinding.ObservableField<java.lang.String> modelErrorMsg = null;
        com.lorrirex.nissaniov.viewmodel.UnbindCarViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0x15 is bits 0, 2 and 4: errorMsg changed, the model was replaced, or invalidateAll ran.
        if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read Model.errorMsg
                    modelErrorMsg = model.errorMsg;
                }
                // A null modelErrorMsg unregisters the old field's listener, and the text view
                // then receives null text.
                updateRegistration(0, modelErrorMsg);
                if (modelErrorMsg != null) {
                    // read Model.errorMsg.get()
                    modelErrorMsgGet = modelErrorMsg.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        // 0x12 fires on a new title bar model (bit 1) or on invalidateAll (bit 4).
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Same mask as the read block above, so modelErrorMsgGet was refreshed whenever this runs.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelErrorMsgGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation because the listener object is fixed; the model
            // is looked up when the click arrives.
            this.mboundView2.setOnClickListener(mCallback148);
        }
        // Flushes the included title bar after its variables were updated above, within the same
        // pass.
        executeBindingsOn(mboundView0);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.UnbindCarViewModel model = mModel;



        // Reading mModel at click time means clicks with no model set are ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.unbindCar();
        }
    }

    public static ActivityUnbindCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnbindCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUnbindCarBinding>inflate(inflater, R.layout.activity_unbind_car, root, attachToRoot, bindingComponent);
    }
    public static ActivityUnbindCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnbindCarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached view is validated by bind before being wrapped.
        return bind(inflater.inflate(R.layout.activity_unbind_car, null, false), bindingComponent);
    }
    public static ActivityUnbindCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnbindCarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view is not the root of this layout, including when
        // it has no tag at all.
        if (!"layout/activity_unbind_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnbindCarBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = Model.errorMsg;
        flag 1 = titlebarViewModel;
        flag 2 = Model;
        flag 3 = BaseActivity;
        flag 4 = invalidateAll();
    flag mapping end*/
}
