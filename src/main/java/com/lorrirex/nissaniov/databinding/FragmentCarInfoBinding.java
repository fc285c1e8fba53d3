/*
 * Keeps the car-info screen's text views in step with seven ObservableField<String> values on a
 * CarInfoViewModel and routes two clicks back to that model. Each field listener ORs one bit into
 * mDirtyFlags, setModel adds 0x80 and invalidateAll sets 0x100. The requestRebind call then leads
 * to executeBindings, which snapshots and clears the flags, re-reads only the fields whose mask
 * matches, moves each listener registration to the current field object and writes the strings to
 * their TextViews. The click callbacks read mModel at click time, so they follow a later setModel
 * without being reattached.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.mine.personal.CarInfoViewModel;

public class FragmentCarInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow image is found by resource id; it lands in slot 10, after the ten tagged
        // views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_personal_car_no_enter, 10);
    }
    /**
     * Exposed to callers; no model data is bound to it here.
     */
    public final ImageView ivPersonalCarNoEnter;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // variables
    private CarInfoViewModel mModel;
    /**
     * Bits 0x1 to 0x40 are the seven model fields in onFieldChange order, 0x80 marks a new model
     * and 0x100 a full rebind. The initial -1 has every bit set.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCarInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable fields watched, local ids 0 to 6 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // 11 slots: tagged views 0 to 9 plus the id-only image at 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivPersonalCarNoEnter = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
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
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, yet every mask tested in executeBindings includes 0x100. The
                // next pass therefore re-reads all seven fields and also attaches the click
                // listeners, which no other bit does.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is accepted and handed to setModel; any other id returns false with
        // no change.
        switch(variableId) {
            case 47 :
                setModel((CarInfoViewModel) variable);
            break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(CarInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x80 is part of every field mask, so a new model makes executeBindings re-read and
            // re-register all seven fields. The click listeners are not set again because 0x80
            // lies outside 0x100.
            mDirtyFlags |= 0x80L;
        }
        // Notifies callbacks registered on this binding that property 47 changed, then schedules a
        // pass.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public CarInfoViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // object is cast back to the field held in that slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCarTypeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelCertification((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelCarSeriesName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelCarBrandName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelCarNo((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelVin((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelCarEngine((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCarTypeName(ObservableField<String> ModelCarTypeName, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; any other id returns false and
        // adds no bit.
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
    private boolean onChangeModelCertification(ObservableField<String> ModelCertification, int fieldId) {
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
    private boolean onChangeModelCarSeriesName(ObservableField<String> ModelCarSeriesName, int fieldId) {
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
    private boolean onChangeModelCarBrandName(ObservableField<String> ModelCarBrandName, int fieldId) {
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
    private boolean onChangeModelCarNo(ObservableField<String> ModelCarNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: if only carNo changes, dirtyFlags becomes 0x10. Then 0x190 &
                        // 0x10 is nonzero, so executeBindings re-reads carNo and writes
                        // mboundView7, while 0x181 & 0x10 is 0 and the other views are left alone.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelVin(ObservableField<String> ModelVin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelCarEngine(ObservableField<String> ModelCarEngine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a field change arriving during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCertificationGet = null;
        java.lang.String modelCarBrandNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelCarBrandName = null;
        android.databinding.ObservableField<java.lang.String> modelCarEngine = null;
        android.databinding.ObservableField<java.lang.String> modelCarNo = null;
        java.lang.String modelCarEngineGet = null;
        java.lang.String modelCarTypeNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelCarTypeName = null;
        // mModel is read once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        com.lorrirex.nissaniov.viewmodel.mine.personal.CarInfoViewModel model = mModel;
        java.lang.String modelVinGet = null;
        java.lang.String modelCarSeriesNameGet = null;
        android.databinding.ObservableField<java.lang.String> modelCarSeriesName = null;
        java.lang.String modelCarNoGet = null;
        android.databinding.ObservableField<java.lang.String> modelCertification = null;
        android.databinding.ObservableField<java.lang.String> modelVin = null;

        // 0x1ff is the union of all nine bits; when none is set, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 | 0x80 | 0x1: a full rebind, a new model or a carTypeName change.
            if ((dirtyFlags & 0x181L) != 0) {

                if (model != null) {
                    // read model.carTypeName
                    modelCarTypeName = model.carTypeName;
                }
                // With a null model the field stays null, and registering null in slot 0 drops any
                // listener left on an earlier model's field.
                updateRegistration(0, modelCarTypeName);


                // A null model or null field leaves the text null, and that null is still passed
                // to setText below.
                if (modelCarTypeName != null) {
                    // read model.carTypeName.get()
                    modelCarTypeNameGet = modelCarTypeName.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (model != null) {
                    // read model.certification
                    modelCertification = model.certification;
                }
                updateRegistration(1, modelCertification);


                if (modelCertification != null) {
                    // read model.certification.get()
                    modelCertificationGet = modelCertification.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (model != null) {
                    // read model.carSeriesName
                    modelCarSeriesName = model.carSeriesName;
                }
                updateRegistration(2, modelCarSeriesName);


                if (modelCarSeriesName != null) {
                    // read model.carSeriesName.get()
                    modelCarSeriesNameGet = modelCarSeriesName.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (model != null) {
                    // read model.carBrandName
                    modelCarBrandName = model.carBrandName;
                }
                updateRegistration(3, modelCarBrandName);


                if (modelCarBrandName != null) {
                    // read model.carBrandName.get()
                    modelCarBrandNameGet = modelCarBrandName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (model != null) {
                    // read model.carNo
                    modelCarNo = model.carNo;
                }
                updateRegistration(4, modelCarNo);


                if (modelCarNo != null) {
                    // read model.carNo.get()
                    modelCarNoGet = modelCarNo.get();
                }
            }
            // 0x1a0 covers vin (0x20); its text goes to mboundView1, so view numbers do not follow
            // field order.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (model != null) {
                    // read model.vin
                    modelVin = model.vin;
                }
                updateRegistration(5, modelVin);


                if (modelVin != null) {
                    // read model.vin.get()
                    modelVinGet = modelVin.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (model != null) {
                    // read model.carEngine
                    modelCarEngine = model.carEngine;
                }
                updateRegistration(6, modelCarEngine);


                if (modelCarEngine != null) {
                    // read model.carEngine.get()
                    modelCarEngineGet = modelCarEngine.get();
                }
            }
        }
        // Each write reuses its field's mask, so a view is touched only when that field was
        // re-read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelVinGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelCarBrandNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelCarSeriesNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelCarTypeNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelCarEngineGet);
        }
        // Listeners are attached only on 0x100, after invalidateAll. A new model needs no
        // reattaching, since the callbacks read mModel when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, modelCarNoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, modelCertificationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is attached
        // to mboundView6 and 2 to mboundView9.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.mine.personal.CarInfoViewModel model = mModel;



                // The model is read at click time; when none is set, the click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A click on mboundView6 goes to startToCarNumber.
                    model.startToCarNumber();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.mine.personal.CarInfoViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // A click on mboundView9 goes to unBind.
                    model.unBind();
                }
                break;
            }
        }
    }
    public static FragmentCarInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCarInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it; attachToRoot decides
        // whether the view is added to root.
        return (FragmentCarInfoBinding)DataBindingUtil.<FragmentCarInfoBinding>inflate(inflater, R.layout.fragment_car_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentCarInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCarInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_car_info, null, false), bindingComponent);
    }
    public static FragmentCarInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCarInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; anything else throws a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_car_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarInfoBinding(bindingComponent, view);
    }
}
