/*
 * Binds the head-portrait screen's root LinearLayout, its ImageView show and an included titlebar
 * binding to three variables. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. Changes inside the model's ObservableField headPicUrl set a separate bit
 * through onFieldChange. executeBindings takes and clears the flags under the lock, then reads the
 * model's URL and header drawable. It forwards baseActivity and titlebarViewModel to the included
 * binding, loads the image into show and runs the included binding last. The static inflate and
 * bind methods create instances from an inflater or an existing view.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityHeadPortraitBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View index 0 (the root) holds one include named titlebar, which mapBindings places at
        // bindings[2] and inflates from R.layout.titlebar; 3 is the total number of binding slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] {R.layout.titlebar});
        // No view is located by id alone, so each bound view comes from a tag or from the include.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView show;
    // variables
    private TitlebarViewModel mTitlebarViewModel;
    private com.lorrirex.nissaniov.viewmodel.mine.personal.HeadPortraitViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;

    public ActivityHeadPortraitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, localFieldId 0, which executeBindings registers on
        // model.headPicUrl.
        super(bindingComponent, root, 1);
        // Slot order is 0 for the root LinearLayout, 1 for the ImageView show and 2 for the
        // included TitlebarBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.show = (android.widget.ImageView) bindings[1];
        this.show.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones, and this narrows it to 0x10. Every
        // mask in executeBindings (0x15, 0x18, 0x12) contains 0x10, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included titlebar is invalidated as well, so a full rebind also refreshes it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included titlebar counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 66, 47 and 5 match the ids the setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        switch (variableId) {
            case 66 :
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.mine.personal.HeadPortraitViewModel) variable);
                break;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass re-pushes the titlebar model into the include
            // without reloading the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(com.lorrirex.nissaniov.viewmodel.mine.personal.HeadPortraitViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside mask 0x15, so a new model causes headPicUrl to be read again, the
            // observer to be re-registered and the image to be reloaded.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.mine.personal.HeadPortraitViewModel getModel() {
        return mModel;
    }
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // 0x8 is matched by mask 0x18, so the next pass forwards the new activity to the
            // included titlebar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, model.headPicUrl, is ever registered, so any other localFieldId reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHeadPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHeadPicUrl(android.databinding.ObservableField<java.lang.String> ModelHeadPicUrl, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true. Other ids return false and leave the
            // flags as they were.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHeadPicUrl = null;
        // Fields are read into locals once, so the whole pass works on one consistent set of
        // values.
        com.lorrirex.nissaniov.viewmodel.mine.personal.HeadPortraitViewModel model = mModel;
        android.databinding.ObservableField<java.lang.String> modelHeadPicUrl1 = null;
        android.graphics.drawable.Drawable modelHeaderDrawable = null;
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

        // 0x15 = 0x10 | 0x4 | 0x1, so this block runs on a full invalidate, on a new model or on a
        // change inside headPicUrl.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.getHeaderDrawable()
                    modelHeaderDrawable = model.getHeaderDrawable();
                    // read model.headPicUrl
                    modelHeadPicUrl1 = model.headPicUrl;
                }
                // Registering on each such pass moves the slot-0 listener to the current model's
                // headPicUrl. With a null model, the URL and drawable stay null and are passed as
                // null below.
                updateRegistration(0, modelHeadPicUrl1);


                if (modelHeadPicUrl1 != null) {
                    // read model.headPicUrl.get()
                    modelHeadPicUrl = modelHeadPicUrl1.get();
                }
        }
        // 0x18 = 0x10 | 0x8 (baseActivity); the next check uses 0x12 = 0x10 | 0x2
        // (titlebarViewModel).
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The same header drawable fills both of the last two arguments.
            com.lorrirex.nissaniov.rx.BindingUtil.loadImageNoTransform(this.show, modelHeadPicUrl, modelHeaderDrawable, modelHeaderDrawable);
        }
        // Runs last so the included titlebar binds with the values that were just pushed into it.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.headPicUrl
        flag 1 (0x2L): titlebarViewModel
        flag 2 (0x4L): model
        flag 3 (0x8L): baseActivity
        flag 4 (0x10L): null
    flag mapping end*/
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent and lets DataBindingUtil create and return the binding.
        return (ActivityHeadPortraitBinding)android.databinding.DataBindingUtil.<ActivityHeadPortraitBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_head_portrait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_head_portrait, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHeadPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHeadPortraitBinding bind(@NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws before any binding is built.
        if (!"layout/activity_head_portrait_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeadPortraitBinding(bindingComponent, view);
    }
}
