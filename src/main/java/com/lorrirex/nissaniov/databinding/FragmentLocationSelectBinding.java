/*
 * Connects the location-select layout to a LocationSelectViewModel: five observable strings on the
 * model fill five text views, and five clickable views call the model's click methods. Changes
 * arrive through onFieldChange or setModel, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, rereads only the
 * affected fields and pushes their values into the views. Instances come from the static inflate
 * or bind methods, and bind refuses a root view whose tag does not match this layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel;

public class FragmentLocationSelectBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings gets null here and only fills views found by tag
     * or by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Views located by resource id instead of binding tag: they take slots 8 and 9 of the bindings
     * array, after the eight tagged views in slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_collect, 8);
        sViewsWithIds.put(R.id.divider_line, 9);
    }
    // views
    public final TextView dividerLine;
    public final LinearLayout layoutCollect;
    /**
     * The mboundView fields are tagged views that have bindings but no id of their own, so they
     * stay private and are reached only through executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    public final ImageView tvClose;
    public final TextView tvSendToCar;
    // variables
    @Nullable
    private LocationSelectViewModel mModel;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback22;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id set in the
     * constructor, so the names do not show which view or model method they serve.
     */
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback16;

    public FragmentLocationSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding can register, matching local field
        // ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // The array has 10 entries: slots 0 to 7 come from binding tags in the layout, and slots 8
        // and 9 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dividerLine = (TextView) bindings[9];
        this.layoutCollect = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClose = (ImageView) bindings[7];
        this.tvClose.setTag(null);
        this.tvSendToCar = (TextView) bindings[6];
        this.tvSendToCar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Source ids map as follows: 1 is tellHim on mboundView3, 2 is addMarch on mboundView4, 3
        // is searchNearBy on mboundView5, 4 is send2Car on tvSendToCar, and 5 is close on tvClose.
        mCallback24 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 2);
        // The first rebind must run with the 0x40 bit set, because only that pass attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 marks everything dirty, because every mask tested in executeBindings
        // contains that bit; for example, 0x61 is 0x40 plus 0x20 plus 0x01.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the check runs under the same
        // lock that executeBindings uses to take the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 47 is accepted; any other id returns false and leaves the binding
        // unchanged, so the caller can tell the variable was not handled.
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((LocationSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model dirties all five text fields, since each field's mask contains 0x20.
     * Passing null clears those texts on the next rebind and leaves click handling as a no-op.
     */
    public void setModel(@Nullable LocationSelectViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting bit 0x20 rather than assigning keeps any field changes still pending from
            // earlier.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding see that the variable changed before the views are
        // refreshed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public LocationSelectViewModel getModel() {
        return mModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. An unknown slot
     * returns false, and then no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelJourneyText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelWalkNavSendToCar((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelSafeArriveText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelJourneyText(ObservableField<String> ModelJourneyText, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what ObservableField reports when its value is set; other ids are
            // ignored and return false, so they schedule no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelWalkNavSendToCar(ObservableField<String> ModelWalkNavSendToCar, int fieldId) {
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
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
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
    private boolean onChangeModelSafeArriveText(ObservableField<String> ModelSafeArriveText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAddress(ObservableField<String> ModelAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind request that the setters and field changes schedule. Each field is read
     * and re-registered only when its own bit, the model bit (0x20) or the full-refresh bit (0x40)
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means that a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelJourneyTextGet = null;
        java.lang.String modelWalkNavSendToCarGet = null;
        com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel model = mModel;
        java.lang.String modelTitleGet = null;
        java.lang.String modelSafeArriveTextGet = null;
        java.lang.String modelAddressGet = null;
        android.databinding.ObservableField<java.lang.String> modelJourneyText = null;
        android.databinding.ObservableField<java.lang.String> modelWalkNavSendToCar = null;
        android.databinding.ObservableField<java.lang.String> modelTitle = null;
        android.databinding.ObservableField<java.lang.String> modelSafeArriveText = null;
        android.databinding.ObservableField<java.lang.String> modelAddress = null;

        // 0x7f covers all seven flags; if none is set, nothing is read and every view update below
        // is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The pattern here repeats for each field. If the model is null, the field stays null,
            // updateRegistration drops any earlier observer on slot 0, and the text view gets
            // null.
            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read Model.journeyText
                    modelJourneyText = model.journeyText;
                }
                // Registering on slot 0 makes a later set on journeyText reach onFieldChange with
                // localFieldId 0, which sets bit 0x1.
                updateRegistration(0, modelJourneyText);

                if (modelJourneyText != null) {
                    // read Model.journeyText.get()
                    modelJourneyTextGet = modelJourneyText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read Model.walkNav_sendToCar
                    modelWalkNavSendToCar = model.walkNav_sendToCar;
                }
                updateRegistration(1, modelWalkNavSendToCar);

                if (modelWalkNavSendToCar != null) {
                    // read Model.walkNav_sendToCar.get()
                    modelWalkNavSendToCarGet = modelWalkNavSendToCar.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    // read Model.title
                    modelTitle = model.title;
                }
                updateRegistration(2, modelTitle);

                if (modelTitle != null) {
                    // read Model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read Model.safeArriveText
                    modelSafeArriveText = model.safeArriveText;
                }
                updateRegistration(3, modelSafeArriveText);

                if (modelSafeArriveText != null) {
                    // read Model.safeArriveText.get()
                    modelSafeArriveTextGet = modelSafeArriveText.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read Model.address
                    modelAddress = model.address;
                }
                updateRegistration(4, modelAddress);

                if (modelAddress != null) {
                    // read Model.address.get()
                    modelAddressGet = modelAddress.get();
                }
            }
        }
        // Views are written only after every needed value has been read. Each view uses its
        // field's own mask; for example, a change to address alone (0x10) updates mboundView2 and
        // leaves mboundView1 as it is.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAddressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSafeArriveTextGet);
        }
        // Listeners are attached only on a full refresh, since they do not depend on any model
        // value and stay valid when the model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback18);
            this.tvClose.setOnClickListener(mCallback24);
            this.tvSendToCar.setOnClickListener(mCallback20);
        }
        // mboundView4 shows journeyText and also carries the addMarch click, and mboundView3
        // likewise shows safeArriveText while handling tellHim.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelJourneyTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendToCar, modelWalkNavSendToCarGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel model = mModel;



                // mModel is read once into a local, so a concurrent setModel(null) cannot clear it
                // between this check and the call; a click while no model is set does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickTellHim();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickAddMarch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickSearchNearBy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickSend2Car();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Model != null
                boolean modelJavaLangObjectNull = false;
                // Model
                com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.clickClose();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the overloads with a parent inflate through
     * DataBindingUtil, so the root may be attached to the parent.
     */
    @NonNull
    public static FragmentLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout; the cast holds only because
        // fragment_location_select maps to this class.
        return (FragmentLocationSelectBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.fragment_location_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then binds the resulting root through the
        // tag check in bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.fragment_location_select, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLocationSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLocationSelectBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from another layout, or
        // one whose tag was changed, fails here with its tag in the message rather than being cast
        // into the wrong view slots.
        if (!"layout/fragment_location_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLocationSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.journeyText
        flag 1 (0x2L): model.walkNav_sendToCar
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.safeArriveText
        flag 4 (0x10L): model.address
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
