/*
 * Connects the ad layout's image and close text to an AdViewModel. Setting the model, or a change
 * in its adSrc field, marks bits in mDirtyFlags and schedules a rebind. executeBindings later
 * clears those bits and pushes the current adSrc value to the image. Clicks reach
 * _internalCallbackOnClick through two listeners built once in the constructor, and each click
 * calls into whichever model is set at that moment. The constructor must end with invalidateAll so
 * the first pass wires both the image and the listeners.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the home ad page: the ad image (loaded through the view model's adSrc adapter) opens
 * the ad, and the close text closes the page.
 */
public class ActivityAdBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds all three views through
     * their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.lorrirex.nissaniov.viewmodel.AdViewModel mModel;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot in the base class; slot 0 is used for
        // model.adSrc.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so the -1 start value shrinks
            // to the everything bit alone. Every mask in executeBindings includes 0x4, so the next
            // pass still rebinds all views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Id 47 is the only variable this layout accepts. Any other id returns false so the
            // caller learns it was not applied, and a wrong object type for 47 fails the cast.
            case 47:
                setModel((com.lorrirex.nissaniov.viewmodel.AdViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.AdViewModel Model) {
        // Only the flag bit is guarded by the lock. requestRebind defers the view update to
        // executeBindings instead of touching views here.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelAdSrc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelAdSrc(android.databinding.ObservableField<java.lang.String> ModelAdSrc, int fieldId) {
        // ObservableField reports value changes with field id 0. For any other id no bit is set,
        // and returning false keeps the base class from scheduling a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.AdViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelAdSrc = null;
        java.lang.String modelAdSrcGet = null;

        // 0x7 covers adSrc, model and everything. For example, setModel sets 0x2, which passes
        // this test, so the new model's adSrc is read and handed to the image. It fails the 0x4
        // test below, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelAdSrc = model.adSrc;
            }
            // Moves slot 0 to the current model's field; a null field only drops the old one.
            updateRegistration(0, modelAdSrc);
            if (modelAdSrc != null) {
                modelAdSrcGet = modelAdSrc.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field, modelAdSrcGet stays null and null is passed on.
            com.lorrirex.nissaniov.viewmodel.AdViewModel.loadNetworkImage(this.mboundView1, modelAdSrcGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The model is read at click time, so a click before setModel, or after it is set
                // to null, does nothing.
                com.lorrirex.nissaniov.viewmodel.AdViewModel model = mModel;
                if (model != null) {
                    model.onclickAd();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.viewmodel.AdViewModel model = mModel;
                if (model != null) {
                    model.onclickClose();
                }
                break;
            }
        }
    }

    public static ActivityAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_ad carries this tag; any other view is refused.
        if (!"layout/activity_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.adSrc
        flag 1 (0x2L): model
        flag 2 (0x4L): everything
    flag mapping end*/
}
