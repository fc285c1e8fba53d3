/*
 * Keeps the views of the walking-navigation layout in step with a WalkNaviViewModel and passes two
 * clicks back to it. setModel and each of the model's five observable fields set their own bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the fields whose masks match, and writes the new text or enabled state to the
 * views. The constructor maps the inflated views into fields and marks the invalidate bit, so the
 * first pass binds every value and attaches both click listeners. Clicks reach
 * _internalCallbackOnClick, which calls startNavi or clickFinish on whatever model is current
 * then.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.WalkNaviViewModel;

public class FragmentWalkNaviBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry ids but no bound expression to the binding slots 7 and 8,
     * after the seven tagged views in slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_gray_bar, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }

    public final ImageView ivGrayBar;
    public final TextView tvDistance;
    public final TextView tvEndpoint;
    public final TextView tvStartpoint;
    public final TextView tvTimeConsume;
    public final View vLine;
    private final View.OnClickListener mStartNaviCallback;
    private final View.OnClickListener mFinishCallback;
    private final RelativeLayout rootLayout;
    private final TextView tvStart;
    private final ImageView ivFinish;
    private WalkNaviViewModel mModel;
    /**
     * Bits: 0x1 timeCoumse, 0x2 startPoint, 0x4 isClickable, 0x8 distance, 0x10 endPoint, 0x20
     * model, 0x40 full invalidate. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentWalkNaviBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots, which are the localFieldId values 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Fills 9 slots: tagged views by their tag index, and the id-only views by the indices in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivGrayBar = (ImageView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker, so each view keeps only its real tag.
        this.rootLayout.setTag(null);
        this.tvStart = (TextView) bindings[5];
        this.tvStart.setTag(null);
        this.ivFinish = (ImageView) bindings[6];
        this.ivFinish.setTag(null);
        this.tvDistance = (TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.tvEndpoint = (TextView) bindings[2];
        this.tvEndpoint.setTag(null);
        this.tvStartpoint = (TextView) bindings[1];
        this.tvStartpoint.setTag(null);
        this.tvTimeConsume = (TextView) bindings[3];
        this.tvTimeConsume.setTag(null);
        this.vLine = (View) bindings[8];
        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mStartNaviCallback = new OnClickListener(this, 1);
        // The source ids 1 and 2 select the branch in _internalCallbackOnClick that handles the
        // click.
        mFinishCallback = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but every mask in executeBindings contains 0x40, so all values are
            // reread and the listeners are attached as well.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 47 is the same id that setModel reports. Any other id returns false, so the
            // caller can tell that this binding did not take the variable.
            case 47:
                setModel((WalkNaviViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(WalkNaviViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Every field mask includes 0x20, so a new model, or null, causes all five fields to
            // be reread and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the model variable has changed.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public WalkNaviViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. For example, a change to
        // the distance field arrives as slot 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeModelTimeCoumse((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelStartPoint((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelIsClickable((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeModelDistance((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelEndPoint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTimeCoumse(ObservableField<String> modelTimeCoumse, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a change in its value with fieldId 0. Any other id is
            // ignored and returns false, so no rebind follows.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelStartPoint(ObservableField<String> modelStartPoint, int fieldId) {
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

    private boolean onChangeModelIsClickable(ObservableField<Boolean> modelIsClickable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelDistance(ObservableField<String> modelDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelEndPoint(ObservableField<String> modelEndPoint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared while holding the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTimeCoumseGet = null;
        android.databinding.ObservableField<java.lang.String> modelTimeCoumse = null;
        android.databinding.ObservableField<java.lang.String> modelEndPoint = null;
        android.databinding.ObservableField<java.lang.String> modelDistance = null;
        java.lang.String modelStartPointGet = null;
        java.lang.String modelDistanceGet = null;
        boolean modelIsClickableUnboxed = false;
        java.lang.String modelEndPointGet = null;
        android.databinding.ObservableField<java.lang.Boolean> modelIsClickable = null;
        com.lorrirex.nissaniov.viewmodel.WalkNaviViewModel model = mModel;
        java.lang.Boolean modelIsClickableGet = null;
        android.databinding.ObservableField<java.lang.String> modelStartPoint = null;

        // 0x7f is every bit. If none is set, no field is read and none of the view writes below
        // run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is timeCoumse, model, or invalidate. If only distance changed (0x8), this test
            // fails and the time text is left untouched.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (model != null) {
                        // read model.timeCoumse
                        modelTimeCoumse = model.timeCoumse;
                    }
                // Points slot 0 at the field of the current model, so later set() calls on it come
                // back through onFieldChange.
                updateRegistration(0, modelTimeCoumse);


                // With a null model or null field the text stays null, and the view is then given
                // null text.
                if (modelTimeCoumse != null) {
                    // read model.timeCoumse.get()
                    modelTimeCoumseGet = modelTimeCoumse.get();
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (model != null) {
                        // read model.startPoint
                        modelStartPoint = model.startPoint;
                    }
                updateRegistration(1, modelStartPoint);


                if (modelStartPoint != null) {
                    // read model.startPoint.get()
                    modelStartPointGet = modelStartPoint.get();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (model != null) {
                        // read model.isClickable
                        modelIsClickable = model.isClickable;
                    }
                updateRegistration(2, modelIsClickable);


                // If the model or the field is null, or the field holds null, safeUnbox yields
                // false and the start view is disabled.
                if (modelIsClickable != null) {
                    // read model.isClickable.get()
                    modelIsClickableGet = modelIsClickable.get();
                }


                // read DynamicUtil.safeUnbox(model.isClickable.get())
                modelIsClickableUnboxed = DynamicUtil.safeUnbox(modelIsClickableGet);
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (model != null) {
                        // read model.distance
                        modelDistance = model.distance;
                    }
                updateRegistration(3, modelDistance);


                if (modelDistance != null) {
                    // read model.distance.get()
                    modelDistanceGet = modelDistance.get();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (model != null) {
                        // read model.endPoint
                        modelEndPoint = model.endPoint;
                    }
                updateRegistration(4, modelEndPoint);


                if (modelEndPoint != null) {
                    // read model.endPoint.get()
                    modelEndPointGet = modelEndPoint.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The enabled state and the text writes below use the same masks as the reads above,
            // so each view is written only in a pass where its value was read.
            this.tvStart.setEnabled(modelIsClickableUnboxed);
        }
        // Listeners are attached only on an invalidate pass, because they never change afterwards.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvStart.setOnClickListener(mStartNaviCallback);
            this.ivFinish.setOnClickListener(mFinishCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Worked case: distance.set("x") gives flags 0x8. 0x8 & 0x68 is non-zero, so only this
            // text is rewritten, and the four other blocks are skipped.
            TextViewBindingAdapter.setText(this.tvDistance, modelDistanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndpoint, modelEndPointGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartpoint, modelStartPointGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvTimeConsume, modelTimeCoumseGet);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from the start view and id 2 from the finish view. Any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.WalkNaviViewModel model = mModel;


                // mModel is read once into a local, so the null check and the call use the same
                // model. With no model set, the click is dropped.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.startNavi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.WalkNaviViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.clickFinish();
                }
                break;
            }
        }
    }

    public static FragmentWalkNaviBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalkNaviBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentWalkNaviBinding) android.databinding.DataBindingUtil.<FragmentWalkNaviBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.fragment_walk_navi, root, attachToRoot, bindingComponent);
    }

    public static FragmentWalkNaviBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalkNaviBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and then checks and binds the root view.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.fragment_walk_navi, null, false), bindingComponent);
    }

    public static FragmentWalkNaviBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalkNaviBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout. Any other view throws instead of being
        // mapped into the wrong slots.
        if (!"layout/fragment_walk_navi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalkNaviBinding(bindingComponent, view);
    }
}
