/*
 * Binds the activity_select_address layout to a SelectAddressViewModel, a TitlebarViewModel and a
 * BaseActivity, and holds the included titlebar layout as a child binding. Setters and observed
 * field changes only set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears those bits, writes model.address into the search EditText and model.currentAddress into a
 * text view, passes the activity and titlebar model down to the child, and then runs the child's
 * bindings. Three clickable views share one callback entry point that dispatches by source id to
 * model methods, and search edits flow back into model.address through an inverse listener.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel;

public class ActivitySelectAddressBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots; the titlebar include sits in slot 6 inside the root view (slot 0) and
        // is resolved to its own binding object rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{6}, new int[]{R.layout.titlebar});
        // Id-resolved views fill slots 7 to 9; slots 1 to 5 are found by their layout tags
        // instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_collect, 7);
        sViewsWithIds.put(R.id.smart, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public final EditText etSearch;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smart;
    public final TextView tvCollect;
    /**
     * Child binding for the included titlebar; invalidateAll, hasPendingBindings and
     * executeBindings each pass through to it.
     */
    private final TitlebarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private BaseActivity mBaseActivity;
    private TitlebarViewModel mTitlebarViewModel;
    private SelectAddressViewModel mModel;
    private OnTextChangedImpl mModelOnTextChanged;
    /**
     * Copies typed text back into model.address; with no model or no address field, the edit is
     * not stored.
     */
    private InverseBindingListener etSearchAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.address.get()
            String addressGet = TextViewBindingAdapter.getTextString(ActivitySelectAddressBinding.this.etSearch);
            // model
            SelectAddressViewModel model = mModel;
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
    // flag bits: 0x1 model.currentAddress, 0x2 model.address, 0x4 titlebarViewModel,
    // 0x8 model, 0x10 baseActivity, 0x20 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Click callbacks, one per clickable view, built once in the constructor; the second
     * constructor argument is the source id later handed to _internalCallbackOnClick.
     */
    private View.OnClickListener mCallback47;
    private View.OnClickListener mCallback48;
    private View.OnClickListener mCallback46;

    public ActivitySelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 is model.currentAddress and slot 1 is model.address, the
        // same order onFieldChange decodes.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.etSearch.setTag(null);
        this.mboundView0 = (TitlebarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.smart = (SmartRefreshLayout) bindings[8];
        this.tvCollect = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static ActivitySelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectAddressBinding) DataBindingUtil.<ActivitySelectAddressBinding>inflate(inflater, R.layout.activity_select_address, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_address, null, false), bindingComponent);
    }

    public static ActivitySelectAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectAddressBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit 0x20, which every mask in executeBindings
            // includes, and invalidates the titlebar as well, so both rebind completely.
            mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar also counts, even when this binding's own mask is
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 66, 47 and 5 route to the titlebar model, page model and activity setters
        // respectively; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 47:
                setModel((SelectAddressViewModel) variable);
                break;
            case 5:
                setBaseActivity((BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            // Bit 0x4 appears only in mask 0x24, so a new titlebar model is simply passed on to
            // the child binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    public void setModel(SelectAddressViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 is in masks 0x29, 0x28 and 0x2a, so a new model re-reads both observed
            // fields, re-registers their observers and replaces the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public SelectAddressViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x30, which forwards the activity to the titlebar.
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
        // Slot 0 is currentAddress and slot 1 is address, the same order updateRegistration uses
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeModelCurrentAddress((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCurrentAddress(ObservableField<String> ModelCurrentAddress, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id is
        // ignored.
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

    private boolean onChangeModelAddress(ObservableField<String> ModelAddress, int fieldId) {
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
            // Copy and clear under the lock, so changes that arrive mid-binding set new bits and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        // field com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel model
        SelectAddressViewModel model = mModel;
        // field com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity
        BaseActivity baseActivity = mBaseActivity;
        // model::onTextChanged
        OnTextChangedImpl ModelOnTextChanged = null;
        // read model.currentAddress
        ObservableField<String> ModelCurrentAddress = null;
        // Stays null when the model or its currentAddress field is null, which clears
        // mboundView3's text.
        String ModelCurrentAddressGet = null;
        // model != null
        boolean ModelJavaLangObjectNull = false;
        // read model.address.get()
        String ModelAddressGet = null;
        // model.address
        ObservableField<String> ModelAddress = null;

        // 0x2b joins the bits that model-derived values depend on (0x1, 0x2, 0x8 and 0x20), so
        // titlebar or activity changes alone skip these reads. Example: a change to model.address
        // alone gives 0x2; then 0x29 and 0x28 both test zero and only the address branch runs.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.currentAddress
                    ModelCurrentAddress = model.currentAddress;
                }
                // Keeps slot 0 observing the current currentAddress field, so its set() calls
                // reach onFieldChange case 0.
                updateRegistration(0, ModelCurrentAddress);


                if (ModelCurrentAddress != null) {
                    // read model.currentAddress.get()
                    ModelCurrentAddressGet = ModelCurrentAddress.get();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                // model != null
                ModelJavaLangObjectNull = (model) != (null);
                if (ModelJavaLangObjectNull) {

                    // One OnTextChangedImpl is kept and repointed at the current model on each
                    // rebind.
                    OnTextChangedImpl impl = mModelOnTextChanged;
                    if (impl == null) {
                        impl = new OnTextChangedImpl();
                        mModelOnTextChanged = impl;
                    }
                    ModelOnTextChanged = impl.setValue(model);
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.address
                    ModelAddress = model.address;
                }
                // Keeps slot 1 observing the current address field; with no model it is passed
                // null.
                updateRegistration(1, ModelAddress);


                if (ModelAddress != null) {
                    // read model.address.get()
                    ModelAddressGet = ModelAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, ModelAddressGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null model yields a null ModelOnTextChanged, so no forwarding listener is
            // installed, while etSearchAttrChanged stays attached.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged) null, ModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, etSearchAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Masks 0x30 and 0x24 forward the activity and the titlebar model only when that value
            // or the full-invalidate bit changed.
            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // These listeners never change after construction, so they are attached only on a full
        // invalidation, which the constructor always triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ModelCurrentAddressGet);
        }
        // Runs last so the titlebar binds with the values just passed to it.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // Each case re-reads mModel at click time, so a click with no model set does nothing.
        // Source ids 1, 2 and 3 come from mboundView2, mboundView4 and mboundView5 respectively.
        switch (sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.locationAgain();
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.toFavorite();
                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickLocation();
                }
                break;
            }
        }
    }

    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private SelectAddressViewModel value;

        public OnTextChangedImpl setValue(SelectAddressViewModel value) {
            this.value = value;
            // Returns null for a null model so no listener is installed and onTextChanged never
            // runs against a null value.
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence pS, int pStart, int pBefore, int pCount) {

            this.value.onTextChanged(pS, pStart, pBefore, pCount);
        }
    }
}
