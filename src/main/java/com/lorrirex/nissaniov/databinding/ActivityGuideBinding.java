/*
 * Binds the guide layout, a RelativeLayout root holding one TextView, to a GuideViewModel. The
 * text view is shown only while the model's canEnterMian ObservableBoolean is true, and a click on
 * it calls model.enterMainActivity(). The shared state is mDirtyFlags, a bitmask read and written
 * under synchronized(this). Field-change callbacks and setModel set bits in it, and
 * executeBindings later takes a snapshot, clears it, and redoes only the steps whose mask overlaps
 * the snapshot. The constructor maps the views, creates the click callback and then calls
 * invalidateAll, in that order, so the first pass finds everything in place.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the first-install guide: a single page whose enter button shows once the view model
 * allows entering the main screen.
 */
public class ActivityGuideBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and no views kept only by id, so
     * mapBindings returns just the two tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.lorrirex.nissaniov.viewmodel.GuideViewModel mModel;
    /**
     * Passes clicks to _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds model.canEnterMian.
        super(bindingComponent, root, 1);
        // The 2 is the number of tagged views: index 0 is the root and index 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the everything bit, and every step's mask includes it, so a full pass
            // follows. Assigning the value instead of OR-ing it loses nothing, because 0x4 already
            // covers the other bits.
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
            // 47 is the model variable's id. Any other id returns false, which tells the caller
            // that this layout has no such variable.
            case 47:
                setModel((com.lorrirex.nissaniov.viewmodel.GuideViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.GuideViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 means the model changed. For example, flags 0 become 0x2, and 0x2 & 0x7 is
            // nonzero, so the next pass reads canEnterMian from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelCanEnterMian((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCanEnterMian(android.databinding.ObservableBoolean ModelCanEnterMian, int fieldId) {
        // fieldId 0 is a change of the whole value. Other ids are ignored and return false, so
        // they trigger no rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen together under the lock. A change that arrives during
            // this pass sets a new bit and causes another pass, so it is never wiped out.
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.GuideViewModel model = mModel;
        android.databinding.ObservableBoolean modelCanEnterMian = null;
        boolean modelCanEnterMianGet = false;
        int modelCanEnterMianVisibility = 0;

        // 0x7 covers the field, model and everything bits, so any one of them causes a re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelCanEnterMian = model.canEnterMian;
            }
            // Moves slot 0 to the current model's field; a null field only drops the old one.
            updateRegistration(0, modelCanEnterMian);
            if (modelCanEnterMian != null) {
                // If the model or its field is null, the value stays false and the button becomes
                // GONE.
                modelCanEnterMianGet = modelCanEnterMian.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            modelCanEnterMianVisibility = (modelCanEnterMianGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(modelCanEnterMianVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // mModel is read at click time, so the model set most recently is the one used.
                // Clicks that come before any model is set do nothing.
                com.lorrirex.nissaniov.viewmodel.GuideViewModel model = mModel;
                if (model != null) {
                    model.enterMainActivity();
                }
                break;
            }
        }
    }

    public static ActivityGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_guide carries this tag; any other view is refused.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.canEnterMian
        flag 1 (0x2L): model
        flag 2 (0x4L): everything
    flag mapping end*/
}
