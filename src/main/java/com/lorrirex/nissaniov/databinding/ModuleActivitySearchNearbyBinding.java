/*
 * Connects the search-nearby layout to a SearchNearByViewModel in both directions. The constructor
 * picks the views out of the inflated tree, and setModel stores the view model. Changes to the
 * model's keyWord and hint observables set bits in mDirtyFlags (0x1 keyWord, 0x2 hint, 0x4 model,
 * 0x8 one-time listener setup). executeBindings takes a snapshot of those bits, clears them, and
 * pushes only the affected values into etSearch. Typing flows back through etSearchAttrChanged,
 * which writes the text into keyWord, and through OnTextChangedImpl, which forwards each change to
 * the model. Clicks on tvCancel call the model's onClickClose.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel;

public class ModuleActivitySearchNearbyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the bindings-array slot (3, 4, 5) for each view that has an id but no bound
     * expression; the views in slots 0 to 2 carry bound expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_nearby_type, 3);
        sViewsWithIds.put(R.id.smart, 4);
        sViewsWithIds.put(R.id.rv_search_list, 5);
    }
    // views
    public final android.widget.EditText etSearch;
    public final android.widget.LinearLayout llRoot;
    public final android.support.v7.widget.RecyclerView rvNearbyType;
    public final android.support.v7.widget.RecyclerView rvSearchList;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smart;
    public final android.widget.TextView tvCancel;
    // variables
    private SearchNearByViewModel mModel;
    private OnTextChangedImpl mOnTextChangedImpl;
    /**
     * The constructor's invalidateAll replaces this all-bits value with 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Two-way path from the view to the model: it copies the current etSearch text into
     * model.keyWord, and does nothing when the model or keyWord is null. Setting keyWord fires
     * onChangeModelKeyWord, which marks 0x1, so the next binding pass writes the same text back
     * into etSearch.
     */
    private android.databinding.InverseBindingListener etSearchAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // model.keyWord != null
            boolean modelKeyWordJavaLangObjectNull = false;
            // model.keyWord
            android.databinding.ObservableField<java.lang.String> modelKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel model = mModel;
            // The text is read before the null checks, so it is read even when the write is then
            // dropped.
            java.lang.String keyWordJavaLangObjectNullString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);




            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelKeyWord = ((model.keyWord));
                modelKeyWordJavaLangObjectNull = (modelKeyWord) != (null);
                if (modelKeyWordJavaLangObjectNull) {




                    modelKeyWord.set(keyWordJavaLangObjectNullString);
                }
            }
        }
    };


    public ModuleActivitySearchNearbyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: slot 0 holds keyWord and slot 1 holds hint,
        // matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2);
        // Six slots: 0 to 2 are the views tagged with expressions, and 3 to 5 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (android.widget.EditText) bindings[1];
        // Clears the lookup tag so the view's tag is free once mapping is done.
        this.etSearch.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvNearbyType = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvSearchList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.smart = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it in. Until setModel adds 0x4, the first pass
                // only installs the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 47 is the only one accepted; any other id returns false so the caller
            // knows it was not used. A value of the wrong type throws ClassCastException at the
            // cast.
            case 47 :
                setModel((com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so a new model (even null) refreshes the
            // watcher, the text and the hint in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKeyWord((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKeyWord(android.databinding.ObservableField<java.lang.String> ModelKeyWord, int fieldId) {
        // Only fieldId 0 (the whole observable value) marks the view dirty; any other id returns
        // false.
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
    private boolean onChangeModelHint(android.databinding.ObservableField<java.lang.String> ModelHint, int fieldId) {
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
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyWordGet = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelKeyWord = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged modelJavaLangObjectNullModelOnTextChangedAndroidContentTextCharSequenceIntIntInt = null;
        java.lang.String modelHintGet = null;
        android.databinding.ObservableField<java.lang.String> modelHint = null;

        // 0xf covers all four bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the model was set or setup is pending. The one OnTextChangedImpl is
            // reused; setValue returns null for a null model, so setTextWatcher then gets no
            // onTextChanged handler.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (model != null) {
                        // read model::onTextChanged(etSearch.getText())
                        modelJavaLangObjectNullModelOnTextChangedAndroidContentTextCharSequenceIntIntInt = (((mOnTextChangedImpl == null) ? (mOnTextChangedImpl = new OnTextChangedImpl()) : mOnTextChangedImpl).setValue(model));
                    }
            }
            // 0xd means keyWord, model or setup. For example, dirty 0x1 gives 0x1 & 0xd = 1, so
            // the text refreshes, while 0x1 & 0xe and 0x1 & 0xc are both 0, so the hint and
            // watcher stay untouched.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (model != null) {
                        // read model.keyWord
                        modelKeyWord = model.keyWord;
                    }
                    // Moves slot 0's listener to the current keyWord observable, or to none when
                    // it is null, so swapping models stops updates from the old one.
                    updateRegistration(0, modelKeyWord);


                    if (modelKeyWord != null) {
                        // read model.keyWord.get()
                        modelKeyWordGet = modelKeyWord.get();
                    }
            }
            // 0xe means hint, model or setup; 0x1 alone never reaches here.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.hint
                        modelHint = model.hint;
                    }
                    updateRegistration(1, modelHint);


                    if (modelHint != null) {
                        // read model.hint.get()
                        modelHintGet = modelHint.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The hint is null when the model or its hint field is null.
            this.etSearch.setHint(modelHintGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeyWordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Installs a watcher with only the onTextChanged handler plus the two-way listener. It
            // is rerun only for 0xc, so a new model replaces the handler.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modelJavaLangObjectNullModelOnTextChangedAndroidContentTextCharSequenceIntIntInt, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchAttrChanged);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set, that is after invalidateAll.
            this.tvCancel.setOnClickListener(mCallback1);
        }
    }
    /**
     * Only one click source exists, so sourceId is not checked. The model is read once into a
     * local so a concurrent setModel cannot swap it between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onClickClose();
        }
    }


    public static ModuleActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleActivitySearchNearbyBinding)android.databinding.DataBindingUtil.<ModuleActivitySearchNearbyBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.module_activity_search_nearby, root, attachToRoot, bindingComponent);
    }
    public static ModuleActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivitySearchNearbyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.module_activity_search_nearby, null, false), bindingComponent);
    }
    public static ModuleActivitySearchNearbyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleActivitySearchNearbyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout, judged by its tag, with a
        // RuntimeException.
        if (!"layout/module_activity_search_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleActivitySearchNearbyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.keyWord
        flag 1 (0x2L): model.hint
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private SearchNearByViewModel value;
        /**
         * Rebinds the same instance to the new model and returns null instead of itself when the
         * model is null, so no handler is installed then.
         */
        public OnTextChangedImpl setValue(SearchNearByViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            // Passes the text and the three int arguments through unchanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
