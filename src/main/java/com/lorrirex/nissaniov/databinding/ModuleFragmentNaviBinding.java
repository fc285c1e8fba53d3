/*
 * Binds a navigation panel layout to a NaviViewModel. The model's remain and target strings fill
 * the distance and endpoint text views, and a click on the stop view calls onClickClose. Inflate
 * and bind build the binding, and the constructor maps the views and requests a full rebind. Two
 * observable slots track the remain and target fields; a change to either, or a new model, ORs a
 * bit into mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under
 * the lock. It then applies masks, so a single field change refreshes only its own text view,
 * while a new model or a full rebind refreshes both.
 */
package com.lorrirex.nissaniov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ModuleFragmentNaviBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The gray bar has no bound expression and is reached only through this id entry, which
        // puts it at index 4 after the four tagged views at indexes 0 to 3.
        sViewsWithIds.put(R.id.iv_gray_bar, 4);
    }
    // views
    public final android.widget.ImageView ivGrayBar;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvEndpoint;
    public final android.widget.TextView tvStop;
    // variables
    private com.lorrirex.nissaniov.locationrebuild.viewmodel.NaviViewModel mModel;
    // callbacks
    private final android.view.View.OnClickListener mCallback15;

    // Static methods for inflater

    public static ModuleFragmentNaviBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleFragmentNaviBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleFragmentNaviBinding)android.databinding.DataBindingUtil
            .<ModuleFragmentNaviBinding>inflate(inflater, R.layout.module_fragment_navi, root, attachToRoot, bindingComponent);
    }

    public static ModuleFragmentNaviBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleFragmentNaviBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.module_fragment_navi, null, false), bindingComponent);
    }

    public static ModuleFragmentNaviBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ModuleFragmentNaviBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this exact layout is accepted; anything else, including an
        // untagged view, throws.
        if (!"layout/module_fragment_navi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleFragmentNaviBinding(bindingComponent, view);
    }

    public ModuleFragmentNaviBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: local field id 0 for model.remain and 1 for
        // model.target.
        super(bindingComponent, root, 2);
        // Collects 5 views by binding tag and by the id entries in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // initialize components
        this.ivGrayBar = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[2];
        this.tvDistance.setTag(null);
        // The endpoint view is at index 1 and the distance view at index 2; the indexes come from
        // the layout's tags, not from field order.
        this.tvEndpoint = (android.widget.TextView) bindings[1];
        this.tvEndpoint.setTag(null);
        this.tvStop = (android.widget.TextView) bindings[3];
        this.tvStop.setTag(null);
        setRootTag(root);
        // Listen for callbacks
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which the 0xf, 0xd, 0xe and 0x8 masks all contain, so a
                // full rebind sets both texts and the stop listener.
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
        
            // model variable id
            case 47 :
                // The cast throws if the value is not a NaviViewModel; null is accepted and clears
                // both texts on the next rebind.
                setModel((com.lorrirex.nissaniov.locationrebuild.viewmodel.NaviViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.locationrebuild.viewmodel.NaviViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model makes both fields be read and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.locationrebuild.viewmodel.NaviViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemain((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTarget((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemain(android.databinding.ObservableField<java.lang.String> ModelRemain, int fieldId) {
        // 0 means a whole-field change
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks only the remain field; a return of true makes the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTarget(android.databinding.ObservableField<java.lang.String> ModelTarget, int fieldId) {
        // Only a whole-field change counts; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock keeps bits set during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> modelRemain = null;
        android.databinding.ObservableField<java.lang.String> modelTarget = null;
        java.lang.String modelRemainGet = null;
        java.lang.String modelTargetGet = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.NaviViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8, so remain is read on its own change, a new model or a
            // full rebind. For example, a target change alone gives dirtyFlags 0x2, and 0x2 & 0xd
            // is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.remain
                        modelRemain = model.remain;
                    }
                    // A null field here drops the observer left on the previous model's remain
                    // field.
                    updateRegistration(0, modelRemain);


                    if (modelRemain != null) {
                        // read model.remain.get()
                        modelRemainGet = modelRemain.get();
                    }
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, the target counterpart of the remain mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.target
                        modelTarget = model.target;
                    }
                    updateRegistration(1, modelTarget);


                    if (modelTarget != null) {
                        // read model.target.get()
                        modelTargetGet = modelTarget.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read, so the distance view is never given the null
            // placeholder left by a skipped read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, modelRemainGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndpoint, modelTargetGet);
        }
        // The stop listener never changes, so only a full rebind attaches it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvStop.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorrirex.nissaniov.locationrebuild.viewmodel.NaviViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model is copied into a local before the check, so the call cannot hit a null set in
        // between. With no model, a click on the stop view is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.remain
        flag 1 (0x2L): model.target
        flag 2 (0x4L): model
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
