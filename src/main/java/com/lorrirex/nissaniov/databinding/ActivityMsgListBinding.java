/*
 * Binds the message list screen layout to a MsgListViewModel, a TitlebarViewModel and a
 * BaseActivity. An empty-state container is shown or hidden from model.isNoData, and its TextView
 * shows model.noDataContent. Setters and observed field changes only set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits and updates only what they
 * cover. The recycler view is found by id and exposed with no bound values, and the included title
 * bar receives the activity and title bar model before it is executed.
 */
package com.lorrirex.nissaniov.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMsgListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root LinearLayout 0, empty-state LinearLayout 1, its TextView 2, the
        // included title bar 3, and the recycler view 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {3},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no bound values, so it is found by its id and stored at index 4.
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.recyclerview_msg_list, 4);
    }
    // views
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    public final com.yanxuwen.MyRecyclerview.MyRecyclerView recyclerviewMsgList;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.MsgListViewModel mModel;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMsgListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots are reserved, slot 0 for isNoData and slot 1 for noDataContent.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Exposed as a public field; no value in this class is bound to it.
        this.recyclerviewMsgList = (com.yanxuwen.MyRecyclerview.MyRecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is the full-refresh bit; every mask in executeBindings contains it,
                // so all views are set on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set or if the included title bar has pending work
            // of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 66 and 47 match those sent by the setters' notifyPropertyChanged calls; any other
        // id returns false, and a value of the wrong type fails its cast.
        if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.MsgListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Only 0x4 is set, so the next pass just hands the view model to the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(@Nullable com.lorrirex.nissaniov.viewmodel.MsgListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 makes the next pass re-read isNoData and noDataContent and re-register both
            // observer slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.MsgListViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(@Nullable com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // 0x10 makes the next pass only pass the activity on to the title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from slot 0 or 1 to its handler; other slots return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsNoData((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelNoDataContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, so only the empty-state visibility is applied again.
     */
    private boolean onChangeModelIsNoData(android.databinding.ObservableBoolean ModelIsNoData, int fieldId) {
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
    /**
     * Field id 0 sets 0x2, so only the empty-state text is applied again.
     */
    private boolean onChangeModelNoDataContent(android.databinding.ObservableField<java.lang.String> ModelNoDataContent, int fieldId) {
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
        // Bits are taken and cleared under the lock, so changes made during the pass set fresh
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsNoDataBoolean = false;
        int modelIsNoDataViewVISIBLEViewGONE = 0;
        java.lang.String modelNoDataContentJavaLangString = null;
        android.databinding.ObservableBoolean modelIsNoData = null;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        android.databinding.ObservableField<java.lang.String> modelNoDataContent = null;
        com.lorrirex.nissaniov.viewmodel.MsgListViewModel model = mModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0x2b joins isNoData (0x1), noDataContent (0x2), model replaced (0x8) and full refresh
        // (0x20).
        if ((dirtyFlags & 0x2bL) != 0) {

        if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.isNoData
                    modelIsNoData = model.isNoData;
                }
                // Slot 0 is pointed at the current isNoData field, or at nothing when there is no
                // model.
                updateRegistration(0, modelIsNoData);

                if (modelIsNoData != null) {
                    // read model.isNoData.get()
                    modelIsNoDataBoolean = modelIsNoData.get();
                }
            // Marks the branch taken in the local copy of the bits, 0x80 for true and 0x40 for
            // false.
            if((dirtyFlags & 0x29L) != 0) {
                // With no model or field the boolean stays false, so the container below ends up
                // GONE.
                if(modelIsNoDataBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.isNoData.get() ? View.VISIBLE : View.GONE
                modelIsNoDataViewVISIBLEViewGONE = ((modelIsNoDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.noDataContent
                    modelNoDataContent = model.noDataContent;
                }
                // Slot 1 is pointed at the current noDataContent field, or at nothing when there
                // is no model.
                updateRegistration(1, modelNoDataContent);

                if (modelNoDataContent != null) {
                    // read model.noDataContent.get()
                    modelNoDataContentJavaLangString = modelNoDataContent.get();
                }
        }
        }
        // 0x30 means baseActivity was set (0x10) or a full refresh (0x20) is pending.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setBaseActivity(baseActivity);
        }
        // 0x24 means titlebarViewModel was set (0x4) or a full refresh is pending.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // For example, isNoData true gives VISIBLE and shows the empty-state box, while false
            // or a missing model gives GONE.
            this.mboundView1.setVisibility(modelIsNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Shows the model's text, or null when there is no model or field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNoDataContentJavaLangString);
        }
        // The title bar applies its own pending changes after its variables have been set above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMsgListBinding)android.databinding.DataBindingUtil.<ActivityMsgListBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_msg_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_msg_list with no parent and unattached, then relies on bind to check
        // the root tag.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_msg_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMsgListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view causes a throw before a binding is
        // built.
        if (!"layout/activity_msg_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.isNoData
        flag 1 (0x2L): model.noDataContent
        flag 2 (0x4L): titlebarViewModel
        flag 3 (0x8L): model
        flag 4 (0x10L): baseActivity
        flag 5 (0x20L): null
        flag 6 (0x40L): model.isNoData is false
        flag 7 (0x80L): model.isNoData is true
    flag mapping end*/
}
