/*
 * Keeps the fragment_trace_car layout in step with a TraceCarViewModel. The model's mSpeed and
 * mTraceStatus observable fields fill mboundView2 and mboundView3, and clicks on backBtn and
 * mboundView3 call onFinish and onStartTrace on the model. Setting the model or changing either
 * field sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views they select. The static inflate and
 * bind methods build an instance from a layout or from an existing view.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.TraceCarViewModel;

public class FragmentTraceCarBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.iv_gray_bar, 6);
    }
    // views
    @NonNull
    public final TextView backBtn;
    @NonNull
    public final ImageView ivGrayBar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private TraceCarViewModel mModel;
    // listeners
    private final View.OnClickListener mCallback132;
    /**
     * Handler for mboundView3; its id 2 routes it to onStartTrace, and the same view also shows
     * the trace status text.
     */
    private final View.OnClickListener mCallback133;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTraceCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are tracked, matching registration ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2);
        // Seven slots, indices 0 to 6; each cast below relies on its slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backBtn = (TextView) bindings[1];
        this.backBtn.setTag(null);
        this.ivGrayBar = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTv = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 2);
        // Schedules the first executeBindings so the click listeners are attached and the texts
        // are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, since every mask in executeBindings includes it.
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

    // variable id 47 = model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 47 :
                setModel((TraceCarViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TraceCarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both text masks, so a new model re-reads and re-registers mSpeed and
            // mTraceStatus.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public TraceCarViewModel getModel() {
        return mModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot: 0 for mTraceStatus, 1 for mSpeed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMTraceStatus((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelMSpeed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMTraceStatus(ObservableField<String> ModelMTraceStatus, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit and returns true to request a rebind; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelMSpeed(ObservableField<String> ModelMSpeed, int fieldId) {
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
            // Snapshot and clear under the lock, so changes that arrive during the update set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMTraceStatusGet = null;
        android.databinding.ObservableField<java.lang.String> modelMTraceStatus = null;
        android.databinding.ObservableField<java.lang.String> modelMSpeed = null;
        com.lorrirex.nissaniov.viewmodel.TraceCarViewModel model = mModel;
        java.lang.String modelMSpeedGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8|0x4|0x1, meaning full rebind, new model or status change. For
                // example, a speed change alone gives 0x2, and 0x2 & 0xd is zero, so the status is
                // neither read nor re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.mTraceStatus
                            modelMTraceStatus = model.mTraceStatus;
                        }
                        // With a null model the field is null, and registering null drops any
                        // listener left on slot 0 from an earlier model.
                        updateRegistration(0, modelMTraceStatus);

                        if (modelMTraceStatus != null) {
                            // read model.mTraceStatus.get()
                            modelMTraceStatusGet = modelMTraceStatus.get();
                        }
                }
                // 0xe is 0x8|0x4|0x2, meaning full rebind, new model or speed change.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.mSpeed
                            modelMSpeed = model.mSpeed;
                        }
                        updateRegistration(1, modelMSpeed);

                        if (modelMSpeed != null) {
                            // read model.mSpeed.get()
                            modelMSpeedGet = modelMSpeed.get();
                        }
                }
        }
        // Listeners are attached only on a full rebind, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backBtn.setOnClickListener(mCallback132);
            this.mboundView3.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMSpeedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMTraceStatusGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each OnClickListener; without a model a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // model
                com.lorrirex.nissaniov.viewmodel.TraceCarViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onFinish();
                }
                break;
            }
            case 2: {
                // model
                com.lorrirex.nissaniov.viewmodel.TraceCarViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onStartTrace();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentTraceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTraceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTraceCarBinding)DataBindingUtil.<FragmentTraceCarBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.fragment_trace_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTraceCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTraceCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.fragment_trace_car, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTraceCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTraceCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing an exception that
        // names the tag it found.
        if (!"layout/fragment_trace_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTraceCarBinding(bindingComponent, view);
    }
}
