/*
 * Ties the activity_search_nearby layout to a SearchNearByViewModel. It looks up the six views
 * once and keeps a dirty bitmask of what has changed; on each rebind it copies the model's hint
 * and address into the search EditText. Setting a model, a set() on either observed
 * ObservableField, or invalidateAll only marks bits and asks for a rebind. executeBindings later
 * reads and clears the mask and touches only the view properties whose bits are set. Text typed
 * into the EditText flows back to model.address through an inverse listener, and each text change
 * is also forwarded to the model's onTextChanged.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.SearchNearByViewModel;

public class ActivitySearchNearbyBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves only tagged views and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id, each with its slot in the bindings array; slots 0 and 1 (root and
        // search box) are absent because they are found by their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.rv_nearby, 3);
        sViewsWithIds.put(R.id.smart, 4);
        sViewsWithIds.put(R.id.rv_nearby_list, 5);
    }

    public final EditText etSearch;
    public final LinearLayout llRoot;
    public final RecyclerView rvNearby;
    public final RecyclerView rvNearbyList;
    public final SmartRefreshLayout smart;
    public final TextView tvCancel;
    private SearchNearByViewModel mModel;
    private OnTextChangedImpl mModelOnTextChanged;
    /**
     * Reverse direction of the two-way binding: reads the EditText's current text and stores it
     * into model.address; if the model or its address field is null, the typed text is not stored
     * anywhere.
     */
    private InverseBindingListener etSearchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address.get()
            String addressGet = TextViewBindingAdapter.getTextString(ActivitySearchNearbyBinding.this.etSearch);
            // model
            SearchNearByViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.address
            ObservableField<String> modelAddress = null;
            // model.address != null
            boolean modelAddressJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelAddress = model.address;
                modelAddressJavaLangObjectNull = (modelAddress) != (null);
                if (modelAddressJavaLangObjectNull) {
                    modelAddress.set(((String) (addressGet)));
                }
            }
        }
    };
    // flag bits: 0x1 model.address, 0x2 model.hint, 0x4 model, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchNearbyBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 tracks model.address and slot 1 tracks model.hint, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Resolves six views into bindings[0..5], either by tag or by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.etSearch.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvNearby = (RecyclerView) bindings[3];
        this.rvNearbyList = (RecyclerView) bindings[5];
        this.smart = (SmartRefreshLayout) bindings[4];
        this.tvCancel = (TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current model, still null
        // here, into the views.
        invalidateAll();
    }

    public static ActivitySearchNearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNearbyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchNearbyBinding) DataBindingUtil.<ActivitySearchNearbyBinding>inflate(inflater, R.layout.activity_search_nearby, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchNearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNearbyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_search_nearby, null, false), bindingComponent);
    }

    public static ActivitySearchNearbyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNearbyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, such as a view inflated from
        // another layout, before the casts in the constructor can fail.
        if (!"layout/activity_search_nearby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchNearbyBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 0x8 is included in every mask in executeBindings, so
            // it alone forces all three view updates.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 47 is handled; any other id returns false so the caller can tell the variable
        // was not consumed here.
        boolean variableSet = true;
        switch (variableId) {
            case 47:
                setModel((SearchNearByViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(SearchNearByViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x4 is in the 0xc, 0xd and 0xe masks, so a new model re-reads both fields,
            // re-registers their observers and swaps the text watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public SearchNearByViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for address, 1 for hint.
        switch (localFieldId) {
            case 0:
                return onChangeModelAddress((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelAddress(ObservableField<String> ModelAddress, int fieldId) {
        // Only fieldId 0 marks address dirty; returning true tells the base class to schedule a
        // rebind, while any other id returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelHint(ObservableField<String> ModelHint, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeModelAddress, but sets the hint bit 0x2.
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
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.lorrirex.nissaniov.viewmodel.SearchNearByViewModel model
        SearchNearByViewModel Model = mModel;
        // model::onTextChanged
        OnTextChangedImpl ModelOnTextChanged = null;
        // read model.address
        ObservableField<String> ModelAddress = null;
        // read model.address.get()
        String ModelAddressGet = null;
        // model != null
        boolean ModelJavaLangObjectNull = false;
        // model.hint
        ObservableField<String> ModelHint = null;
        // read model.hint.get()
        String ModelHintGet = null;

        // Example: model.address.set("x") leaves only 0x1 set; 0x1 & 0xc and 0x1 & 0xe are both 0,
        // so only the address branch runs and only setText is called on etSearch.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // model != null
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {

                    // One OnTextChangedImpl is reused across rebinds and simply repointed at the
                    // current model.
                    OnTextChangedImpl impl = mModelOnTextChanged;
                    if (impl == null) {
                        impl = new OnTextChangedImpl();
                        mModelOnTextChanged = impl;
                    }
                    ModelOnTextChanged = impl.setValue(Model);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (Model != null) {
                    // read model.address
                    ModelAddress = Model.address;
                }
                // Repoints slot 0 at the current address field (null when there is no model), so
                // later set() calls on it arrive as onFieldChange case 0.
                updateRegistration(0, ModelAddress);


                if (ModelAddress != null) {
                    // read model.address.get()
                    ModelAddressGet = ModelAddress.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (Model != null) {
                    // read model.hint
                    ModelHint = Model.hint;
                }
                updateRegistration(1, ModelHint);


                if (ModelHint != null) {
                    // read model.hint.get()
                    ModelHintGet = ModelHint.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or its hint field is null, ModelHintGet stays null and the hint is
            // cleared.
            this.etSearch.setHint(ModelHintGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, ModelAddressGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // ModelOnTextChanged is null when the model is null, so no forwarding listener is
            // installed; etSearchAttrChanged is passed every time, so the inverse binding stays in
            // place.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, ModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, etSearchAttrChanged);
        }
    }

    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private SearchNearByViewModel value;

        public OnTextChangedImpl setValue(SearchNearByViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller installs no listener, which keeps
            // onTextChanged from running against a null value.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence pS, int pStart, int pBefore, int pCount) {

            this.value.onTextChanged(pS, pStart, pBefore, pCount);
        }
    }
}
