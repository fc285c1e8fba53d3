/*
 * Binds a layout that holds an included title bar, three text views and a password grid to an
 * UnBindRealViewModel, a TitlebarViewModel and a BaseActivity. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits, re-reads only the affected values, and pushes them into the views and the
 * included TitlebarBinding. The model's title, errorInformation and showPasswordError observables
 * are watched through registration slots 0 to 2, so a change in any of them reaches the screen
 * without a new setModel call. Clicks on the third text view are forwarded to the model.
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

public class ActivityUnBindRealBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the titlebar layout sits inside root slot 0, and its
     * binding lands at index 4 of the six-element bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {4},
            new int[] {R.layout.titlebar});
        // Views that are found only by id and used by no binding expression; the password grid is
        // stored at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gpv_un_bind_real, 5);
    }
    // views
    public final com.lorrirex.nissaniov.widget.passwordview.GridPasswordView gpvUnBindReal;
    // variables
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.UnBindRealViewModel mModel;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    /**
     * Binding of the included title bar rather than a View, so invalidateAll, hasPendingBindings
     * and executeBindings each forward to it explicitly.
     */
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * One listener object reused across rebinds; it passes id 1 back to _internalCallbackOnClick
     * when the third text view is clicked.
     */
    private final android.view.View.OnClickListener mCallback197;

    public ActivityUnBindRealBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 reserves one listener slot per watched observable (title, errorInformation,
        // showPasswordError), matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills six slots: 0 to 3 hold the root layout and the text
        // views, 4 the included title bar, and 5 the password grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gpvUnBindReal = (com.lorrirex.nissaniov.widget.passwordview.GridPasswordView) bindings[5];
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[4];
        setContainedBinding(mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view, so it is cleared once the reference is kept.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback197 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // bit 6 alone; every mask in executeBindings includes 0x40, so the first pass still binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit forces a full rebind, including the click listener, which is
                // attached only when bit 6 is set.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Work can still be pending in the included title bar even when this binding's own flags
        // are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout. For example, id 47 routes to setModel, while an unlisted id changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.UnBindRealViewModel) variable);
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
            // Bit 3 (0x8) is tested only by mask 0x48, so a new title bar model is simply handed
            // to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(com.lorrirex.nissaniov.viewmodel.UnBindRealViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 (0x10) appears in masks 0x51, 0x52 and 0x54, so replacing the model re-reads
            // and re-registers all three of its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.UnBindRealViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 5 (0x20) feeds only mask 0x60, which passes the activity into the included title
            // bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is title, 1 is errorInformation
        // and 2 is showPasswordError. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelErrorInformation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelShowPasswordError((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(android.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 marks bit 0 dirty and returns true; any other field id is ignored and
        // causes no rebind.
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
    private boolean onChangeModelErrorInformation(android.databinding.ObservableField<java.lang.String> ModelErrorInformation, int fieldId) {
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
    private boolean onChangeModelShowPasswordError(android.databinding.ObservableInt ModelShowPasswordError, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means that changes arriving while the
            // views are updated set fresh bits. Those changes are handled in a later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        int modelShowPasswordErrorGet = 0;
        com.lorrirex.nissaniov.viewmodel.UnBindRealViewModel model = mModel;
        java.lang.String modelErrorInformationGet = null;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.ObservableField<java.lang.String> modelErrorInformation = null;
        android.databinding.ObservableInt modelShowPasswordError = null;

        // 0x57 is the union of the three per-observable masks below, so the model is inspected
        // only when one of them can apply.
        if ((dirtyFlags & 0x57L) != 0) {
                // 0x51 sets bits 0, 4 and 6: a title change, a new model, or invalidateAll.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (model != null) {
                            // read Model.title
                            modelTitle = model.title;
                        }
                        // Called even when modelTitle is null, which drops the listener held on
                        // the previous model's field; with no model, the text view then gets null
                        // text.
                        updateRegistration(0, modelTitle);
                        if (modelTitle != null) {
                            // read Model.title.get()
                            modelTitleGet = modelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (model != null) {
                            // read Model.errorInformation
                            modelErrorInformation = model.errorInformation;
                        }
                        updateRegistration(1, modelErrorInformation);
                        if (modelErrorInformation != null) {
                            // read Model.errorInformation.get()
                            modelErrorInformationGet = modelErrorInformation.get();
                        }
                }
                // 0x54 covers a showPasswordError change (bit 2), a new model, or invalidateAll.
                if ((dirtyFlags & 0x54L) != 0) {
                        if (model != null) {
                            // read Model.showPasswordError
                            modelShowPasswordError = model.showPasswordError;
                        }
                        updateRegistration(2, modelShowPasswordError);
                        if (modelShowPasswordError != null) {
                            // read Model.showPasswordError.get()
                            modelShowPasswordErrorGet = modelShowPasswordError.get();
                        }
                }
        }
        // 0x60 fires on a new BaseActivity (bit 5) or on invalidateAll (bit 6).
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Uses the same mask as the block that read modelTitleGet, so the value is current
        // whenever this runs.
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelErrorInformationGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The raw int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE. With no model, the default 0 makes the error view visible.
            this.mboundView2.setVisibility(modelShowPasswordErrorGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidate because the listener object never changes; the
            // model is read at click time instead.
            this.mboundView3.setOnClickListener(mCallback197);
        }
        // Runs the included title bar's pending bindings after its variables were set above, so it
        // sees the new values in the same pass.
        executeBindingsOn(mboundView0);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.UnBindRealViewModel model = mModel;



        // mModel is read when the click happens, so a click before setModel, or after
        // setModel(null), does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.unbindReal(1);
        }
    }

    public static ActivityUnBindRealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnBindRealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the layout is inflated through DataBindingUtil, which builds this binding
        // from the root view.
        return DataBindingUtil.<ActivityUnBindRealBinding>inflate(inflater, R.layout.activity_un_bind_real, root, attachToRoot, bindingComponent);
    }
    public static ActivityUnBindRealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnBindRealBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_un_bind_real, null, false), bindingComponent);
    }
    public static ActivityUnBindRealBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnBindRealBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from any other layout, or an untagged
        // view, throws a RuntimeException.
        if (!"layout/activity_un_bind_real_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnBindRealBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = Model.title;
        flag 1 = Model.errorInformation;
        flag 2 = Model.showPasswordError;
        flag 3 = titlebarViewModel;
        flag 4 = Model;
        flag 5 = BaseActivity;
        flag 6 = invalidateAll();
    flag mapping end*/
}
