/*
 * Binds a GoThereViewModel to a layout that shows start point, end point, distance and duration
 * text, with a navigation button and a close icon. Each observable field of the model is
 * registered under a local slot from 0 to 4. When one of them changes, onFieldChange sets a
 * matching bit in mDirtyFlags. executeBindings then takes a snapshot of the flags, clears them,
 * and pushes only the affected values to the views. Clicks come back through
 * _internalCallbackOnClick with source id 1 or 2 and are forwarded to the model when one is set.
 * The static inflate and bind methods create instances and require a root view tagged for this
 * layout.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel;

public class ModuleFragmentGoThereBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array;
     * slots 7 and 8 follow the 0 to 6 used by the root and the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 startPoint, 0x2 distance, 0x4 endPoint, 0x8 duration, 0x10 isRouteSuccess,
     * 0x20 a new model, 0x40 full invalidation. Starting at -1 sets every bit, though the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1;
    public final android.widget.ImageView ivGrayBar;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView btnNavi;
    private final android.widget.ImageView btnClose;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvEndpoint;
    public final android.widget.TextView tvStartpoint;
    public final android.widget.TextView tvTimeConsume;
    public final android.view.View vLine;
    // variables
    private GoThereViewModel mModel;

    /**
     * Fixed listener objects that report to _internalCallbackOnClick with source id 1 (navigation)
     * or 2 (close); they look up mModel only when clicked.
     */
    private final android.view.View.OnClickListener mCallbackNavi;
    private final android.view.View.OnClickListener mCallbackClose;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gray_bar, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }
    public ModuleFragmentGoThereBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, matching the local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // The array holds 9 views: index 0 is the root, 1 to 6 are the views with bindings, and 7
        // and 8 come from sViewsWithIds; the casts below rely on this order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivGrayBar = (android.widget.ImageView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag the layout placed on each bound view, leaving the view's tag free.
        this.rootLayout.setTag(null);
        this.btnNavi = (android.widget.TextView) bindings[5];
        this.btnNavi.setTag(null);
        this.btnClose = (android.widget.ImageView) bindings[6];
        this.btnClose.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.tvEndpoint = (android.widget.TextView) bindings[2];
        this.tvEndpoint.setTag(null);
        this.tvStartpoint = (android.widget.TextView) bindings[1];
        this.tvStartpoint.setTag(null);
        this.tvTimeConsume = (android.widget.TextView) bindings[3];
        this.tvTimeConsume.setTag(null);
        this.vLine = (android.view.View) bindings[8];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallbackNavi = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackClose = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x40 bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask tested in executeBindings contains 0x40, so
                // the next pass re-reads all five fields and attaches both listeners; overwriting
                // pending field bits loses nothing, since every field is re-read anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from invalidation, a new model or a changed
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted and routed to setModel; any other id returns false, so the caller
        // knows this layout has no such variable, while a value of the wrong type fails the cast.
        switch(variableId) {
            case 47 :
                setModel((com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel Model) {
        // Bit 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model,
        // even null, makes the next pass re-read and re-register each field; the listener mask
        // 0x40 leaves it out.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the model variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 startPoint, 1 distance, 2
        // endPoint, 3 duration, 4 isRouteSuccess. Returning true marks the change as needing a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStartPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelEndPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelIsRouteSuccess((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStartPoint(android.databinding.ObservableField<java.lang.String> ModelStartPoint, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // start point dirty; any other id is ignored.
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
    private boolean onChangeModelDistance(android.databinding.ObservableField<java.lang.String> ModelDistance, int fieldId) {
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
    private boolean onChangeModelEndPoint(android.databinding.ObservableField<java.lang.String> ModelEndPoint, int fieldId) {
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
    private boolean onChangeModelDuration(android.databinding.ObservableField<java.lang.String> ModelDuration, int fieldId) {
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
    private boolean onChangeModelIsRouteSuccess(android.databinding.ObservableField<java.lang.Boolean> ModelIsRouteSuccess, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the change handlers use, so a change arriving
        // while views are updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelStartPoint = null;
        java.lang.String modelDistanceGet = null;
        android.databinding.ObservableField<java.lang.String> modelEndPoint = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel model = mModel;
        java.lang.String modelDurationGet = null;
        android.databinding.ObservableField<java.lang.String> modelDistance = null;
        android.databinding.ObservableField<java.lang.Boolean> modelIsRouteSuccess = null;
        java.lang.String modelEndPointGet = null;
        boolean modelIsRouteSuccessGet = false;
        java.lang.String modelStartPointGet = null;
        android.databinding.ObservableField<java.lang.String> modelDuration = null;
        java.lang.Boolean modelIsRouteSuccessModelGet = null;

        // 0x7f covers all seven bits; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Example: a lone startPoint change gives dirtyFlags 0x1; 0x1 & 0x61 is nonzero,
                // so this block and the tvStartpoint update run, while 0x1 masked with 0x62, 0x64,
                // 0x68 and 0x70 is zero, so the other fields are neither read nor rebound.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.startPoint
                            modelStartPoint = model.startPoint;
                        }
                        // Moves slot 0's listener onto the current model's field, or drops it when
                        // the model or field is null, so a replaced model no longer drives these
                        // views.
                        updateRegistration(0, modelStartPoint);
                        // With no model or a null field, the string stays null and the view is
                        // given no text.
                        if (modelStartPoint != null) {
                            // read model.startPoint.get()
                            modelStartPointGet = modelStartPoint.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (model != null) {
                            // read model.distance
                            modelDistance = model.distance;
                        }
                        updateRegistration(1, modelDistance);
                        if (modelDistance != null) {
                            // read model.distance.get()
                            modelDistanceGet = modelDistance.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (model != null) {
                            // read model.endPoint
                            modelEndPoint = model.endPoint;
                        }
                        updateRegistration(2, modelEndPoint);
                        if (modelEndPoint != null) {
                            // read model.endPoint.get()
                            modelEndPointGet = modelEndPoint.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (model != null) {
                            // read model.duration
                            modelDuration = model.duration;
                        }
                        updateRegistration(3, modelDuration);
                        if (modelDuration != null) {
                            // read model.duration.get()
                            modelDurationGet = modelDuration.get();
                        }
                }
                // isRouteSuccess drives only whether the navigation button can be clicked.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (model != null) {
                            // read model.isRouteSuccess
                            modelIsRouteSuccess = model.isRouteSuccess;
                        }
                        updateRegistration(4, modelIsRouteSuccess);
                        if (modelIsRouteSuccess != null) {
                            // read model.isRouteSuccess.get()
                            modelIsRouteSuccessModelGet = modelIsRouteSuccess.get();
                        }

                        // unbox model.isRouteSuccess.get(), null counts as false
                        modelIsRouteSuccessGet = DynamicUtil.safeUnbox(modelIsRouteSuccessModelGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // A null model, field or value unboxes to false, so the button stays disabled until
            // the model reports a successful route.
            this.btnNavi.setEnabled(modelIsRouteSuccessGet);
        }
        // Attached only on full invalidation; since the listeners read mModel at click time,
        // swapping the model needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnNavi.setOnClickListener(mCallbackNavi);
            this.btnClose.setOnClickListener(mCallbackClose);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, modelDistanceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndpoint, modelEndPointGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartpoint, modelStartPointGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeConsume, modelDurationGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallbackNavi on btnNavi and 2 from mCallbackClose on btnClose; a
        // click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel model = mModel;



                // mModel is copied to a local first, so a concurrent setModel cannot change it
                // between the null check and the call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickNavi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickClose();
                }
                break;
            }
        }
    }
    // Inflate and Bind Stub Implementations
    public static ModuleFragmentGoThereBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentGoThereBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModuleFragmentGoThereBinding)android.databinding.DataBindingUtil.<ModuleFragmentGoThereBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.module_fragment_go_there, root, attachToRoot, bindingComponent);
    }
    public static ModuleFragmentGoThereBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentGoThereBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.module_fragment_go_there, null, false), bindingComponent);
    }
    public static ModuleFragmentGoThereBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentGoThereBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, or one with no tag,
        // raises a RuntimeException naming the tag found.
        if (!"layout/module_fragment_go_there_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleFragmentGoThereBinding(bindingComponent, view);
    }
}
