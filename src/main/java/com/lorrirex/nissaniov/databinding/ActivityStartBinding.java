/*
 * Binds the start screen's layout to a StartViewModel: the model's hasAd flag chooses which of two
 * containers is shown, its stringBackward text fills mboundView4, and two clicks are routed to the
 * model. Setting the model or a change in either observable ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings snapshots and clears the bits and updates only the views
 * those bits affect. Click listeners are attached once, on the full invalidation the constructor
 * performs, and bind accepts only a root view carrying this layout's tag.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

public class ActivityStartBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageviewAd has no binding expression and is found by id at index 5; this layout has no
        // included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.imageview_ad, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageviewAd;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.StartViewModel mModel;
    // listeners
    private final android.view.View.OnClickListener mSkipCallback;
    private final android.view.View.OnClickListener mAdClickCallback;

    public ActivityStartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: stringBackward in slot 0 and hasAd in slot 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageviewAd = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mSkipCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids 2 and 1 tell the skip click and the ad click apart in
        // _internalCallbackOnClick.
        mAdClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Full invalidation so the first pass sets text, visibility and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; each mask in executeBindings includes it.
                mDirtyFlags = 0x8l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is known here; any other id returns false, and a wrong type for 47 throws
        // ClassCastException.
        if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrirex.nissaniov.viewmodel.StartViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a new model, forcing both the text and the hasAd branch to re-read it.
            mDirtyFlags |= 0x4l;
        }
        // Same id 47 that setVariable maps to this setter, so observers of this binding are told.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.StartViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; only fieldId 0, a
        // whole-object change, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStringBackward((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHasAd((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStringBackward(android.databinding.ObservableField<java.lang.String> ModelStringBackward, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 reruns only the text update.
                        mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelHasAd(android.databinding.ObservableBoolean ModelHasAd, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x2 reruns only the two container visibility updates.
                        mDirtyFlags |= 0x2l;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelHasAd = false;
        android.databinding.ObservableField<java.lang.String> modelStringBackward = null;
        int viewVisibleGoneModelHasAdViewVISIBLEViewGONE = 0;
        int viewVisibleGoneModelHasAdViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean modelHasAd1 = null;
        java.lang.String modelStringBackwardGet = null;
        com.lorrirex.nissaniov.viewmodel.StartViewModel model = mModel;

        // 0xf covers every input; 0xd (invalidate, new model, text change) and 0xe (invalidate,
        // new model, hasAd change) pick the two branches below.
        if ((dirtyFlags & 0xfl) != 0) {
                if ((dirtyFlags & 0xdl) != 0) {


                    if (model != null) {
                        // read model.stringBackward
                        modelStringBackward = model.stringBackward;
                    }
                    // Re-registering slot 0 with the current field, even null, moves the listener
                    // off any field an earlier model held.
                    updateRegistration(0, modelStringBackward);


                    if (modelStringBackward != null) {
                        // read model.stringBackward.get()
                        modelStringBackwardGet = modelStringBackward.get();
                    }
                }
                if ((dirtyFlags & 0xel) != 0) {


                    if (model != null) {
                        // read model.hasAd
                        modelHasAd1 = model.hasAd;
                    }
                    // Same re-registration for hasAd in slot 1.
                    updateRegistration(1, modelHasAd1);


                    // With no model or no field, modelHasAd stays false.
                    if (modelHasAd1 != null) {
                        // read model.hasAd.get()
                        modelHasAd = modelHasAd1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelHasAd) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read model.hasAd.get() ? View.VISIBLE : View.GONE
                    viewVisibleGoneModelHasAdViewVISIBLEViewGONE = ((modelHasAd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.hasAd.get() ? View.GONE : View.VISIBLE
                    viewVisibleGoneModelHasAdViewGONEViewVISIBLE = ((modelHasAd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: hasAd true gives mboundView1 GONE and mboundView2 VISIBLE; false or a missing
        // model gives the reverse.
        if ((dirtyFlags & 0xel) != 0) {

            this.mboundView1.setVisibility(viewVisibleGoneModelHasAdViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewVisibleGoneModelHasAdViewVISIBLEViewGONE);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8l) != 0) {

            this.mboundView3.setOnClickListener(mAdClickCallback);
            this.mboundView4.setOnClickListener(mSkipCallback);
        }
        if ((dirtyFlags & 0xdl) != 0) {

            // With no model or no field the text passed is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelStringBackwardGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel once into a local so the null check and the call use the same
        // object; a null model makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.StartViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onclickskip();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.StartViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onclick2Ad();
                }
                break;
            }
        }
    }

    /**
     * Convenience overloads fall back to the default DataBindingComponent.
     */
    public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityStartBinding) DataBindingUtil.inflate(inflater, R.layout.activity_start, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_start, null, false), bindingComponent);
    }

    public static ActivityStartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStartBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, raises
        // RuntimeException.
        if (!"layout/activity_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStartBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
