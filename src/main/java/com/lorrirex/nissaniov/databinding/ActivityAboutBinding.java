/*
 * Binds the about screen layout to an AboutViewModel, a TitlebarViewModel and a BaseActivity,
 * keeping its views in step with the model's observable tips text, update version and current
 * status. Setters and observable-change callbacks only set bits in mDirtyFlags and schedule a
 * rebind. executeBindings later takes and clears those bits, re-reads only the inputs whose bits
 * are set, and pushes text and visibility to the views. The included title bar receives the
 * activity and the title bar model, and is invalidated and executed together with this binding.
 * Clicks on two views go through one callback that forwards to whichever model is current at click
 * time.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.AboutViewModel;

/**
 * Implements the callback listener so that both click listeners, created with source ids 1 and 2,
 * report back into _internalCallbackOnClick, which picks the model action by that id.
 */
public class ActivityAboutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final TextView imageId;
    public final View line;
    public final LinearLayout logLl;
    private final RelativeLayout rootLayout;
    // variables
    private BaseActivity mBaseActivity;
    private AboutViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    private final TextView tipsVersionView;
    private final TextView noUpdateView;
    private final LinearLayout noUpdateLayout;
    private final TextView hasUpdateStatusView;
    private final TextView updateButton;
    /**
     * Bit map: 0x1 title bar, 0x2 tips text, 0x4 update version, 0x8 current status, 0x10 title
     * bar model, 0x20 model, 0x40 activity, 0x80 full invalidation; the -1 start value is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // include
    public final TitlebarBinding titleBar;
    public final TextView tvTextTip;
    public final RelativeLayout upgradeRl;
    private final android.view.View.OnClickListener serviceProtocolListener;
    private final android.view.View.OnClickListener startUpdateListener;

    static {
        // The include table covers all 12 mapped views and places the title bar layout at index 7
        // inside the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"titlebar"},
                new int[]{7},
                new int[]{R.layout.titlebar});
        // Views listed here are looked up by id only (indices 8 to 11) and never receive bound
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.log_ll, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.upgrade_rl, 10);
        sViewsWithIds.put(R.id.tv_text_tip, 11);
    }

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 reserves the observable slots 0 to 3 that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4);
        // Indices 1 to 6 are views with bound values, 7 is the included title bar and 8 to 11 are
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.imageId = (TextView) bindings[5];
        // Clearing the tag removes the layout marker from each bound view so that a later bind
        // does not mistake it for a binding root.
        this.imageId.setTag(null);
        this.line = (View) bindings[9];
        this.logLl = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsVersionView = (TextView) bindings[1];
        this.tipsVersionView.setTag(null);
        this.noUpdateView = (TextView) bindings[2];
        this.noUpdateView.setTag(null);
        this.noUpdateLayout = (LinearLayout) bindings[3];
        this.noUpdateLayout.setTag(null);
        this.hasUpdateStatusView = (TextView) bindings[4];
        this.hasUpdateStatusView.setTag(null);
        this.updateButton = (TextView) bindings[6];
        this.updateButton.setTag(null);
        this.titleBar = (TitlebarBinding) bindings[7];
        // Registers the include as a child binding, so its pending work is reported by
        // hasPendingBindings.
        setContainedBinding(this.titleBar);
        this.tvTextTip = (TextView) bindings[11];
        this.upgradeRl = (RelativeLayout) bindings[10];
        // Tags the root with this binding so the same view can be mapped back to it later.
        setRootTag(root);
        // listeners
        this.serviceProtocolListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.startUpdateListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener field is set, because the first binding pass
        // reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 rather than OR-ing is enough, because every mask tested in
            // executeBindings includes 0x80, so every view is refreshed.
            mDirtyFlags = 0x80L;
        }
        // The include keeps its own flags, so it must be invalidated separately or it would keep
        // stale values.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here too, since executeBindings drives
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 66:
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 47:
                setModel((com.lorrirex.nissaniov.viewmodel.mine.AboutViewModel) variable);
                break;
            case 5:
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            // Returning false tells the caller that this binding has no variable with that id.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            // Only the 0x10 bit is set, so the next pass updates just the title bar model (mask
            // 0x90) and leaves the other views untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        // Schedules a rebind rather than running one, so several setters called in a row share one
        // pass.
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    public void setModel(com.lorrirex.nissaniov.viewmodel.mine.AboutViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.viewmodel.mine.AboutViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration; a true result lets the base
        // class schedule a rebind, while an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((com.lorrirex.nissaniov.TitlebarBinding) object, fieldId);
            case 1:
                return onChangeModelTipsVersion((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelUpdateVersion((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeModelCurStatus((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(com.lorrirex.nissaniov.TitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable changed; any other field id marks nothing
            // dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelTipsVersion(android.databinding.ObservableField<String> ModelTipsVersion, int fieldId) {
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

    private boolean onChangeModelUpdateVersion(android.databinding.ObservableInt ModelUpdateVersion, int fieldId) {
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

    private boolean onChangeModelCurStatus(android.databinding.ObservableInt ModelCurStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> modelTipsVersion = null;
        ObservableInt modelUpdateVersion = null;
        String modelVersionText = null;
        boolean hasUpdate = false;
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        boolean noUpdate = false;
        AboutViewModel model = mModel;
        int modelUpdateVersionValue = 0;
        String modelStatusText = null;
        BaseActivity baseActivity = mBaseActivity;
        String modelTipsVersionValue = null;
        int modelCurStatusValue = 0;
        ObservableInt modelCurStatus = null;

        // Example: setModel sets 0x20, which meets 0xa2, 0xa4 and 0xa8, so all three model inputs
        // are re-read; a change to curStatus alone sets only 0x8, so just the status block runs.
        if ((dirtyFlags & 0xaeL) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {

                if (model != null) {
                    modelTipsVersion = model.tipsVersion;
                }
                // Registration runs even when the observable is null, so a replaced or removed
                // model stops driving this view.
                updateRegistration(1, modelTipsVersion);

                if (modelTipsVersion != null) {
                    modelTipsVersionValue = modelTipsVersion.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (model != null) {
                    modelUpdateVersion = model.updateVersion;
                }
                updateRegistration(2, modelUpdateVersion);

                if (modelUpdateVersion != null) {
                    modelUpdateVersionValue = modelUpdateVersion.get();
                }

                if (model != null) {
                    // With a null model the version text stays null, so the view's text is
                    // cleared; the value passed is 0 when updateVersion is missing.
                    modelVersionText = model.getVersionText(modelUpdateVersionValue);
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (model != null) {
                    modelCurStatus = model.curStatus;
                }
                updateRegistration(3, modelCurStatus);

                if (modelCurStatus != null) {
                    modelCurStatusValue = modelCurStatus.get();
                }

                if (model != null) {
                    // The status text is computed from the same value that sets visibility below,
                    // so text and visibility stay consistent.
                    modelStatusText = model.getStatusText(modelCurStatusValue);
                }

                // status 2: an update is available
                hasUpdate = (modelCurStatusValue) == (2);

                // status 1: no update available
                noUpdate = (modelCurStatusValue) == (1);

                if ((dirtyFlags & 0xa8L) != 0) {
                    if (hasUpdate) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (noUpdate) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Event Listeners
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on full invalidation, since the listener objects are
            // final and never change; clicking imageId calls startUpdate.
            this.imageId.setOnClickListener(this.startUpdateListener);
            // Clicking updateButton calls toServiceProtol on the model.
            this.updateButton.setOnClickListener(this.serviceProtocolListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.imageId, modelVersionText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Worked case: status 2 shows imageId and hides hasUpdateStatusView; status 1 shows
            // noUpdateView and hides noUpdateLayout; any other value, including 0 for a null
            // model, hides imageId and noUpdateView and shows the other two.
            this.imageId.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
            this.noUpdateView.setVisibility(noUpdate ? View.VISIBLE : View.GONE);
            this.noUpdateLayout.setVisibility(noUpdate ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.hasUpdateStatusView, modelStatusText);
            this.hasUpdateStatusView.setVisibility(hasUpdate ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Uses the value read in the 0xa2 block above; both tests use the same mask, so it is
            // never stale.
            TextViewBindingAdapter.setText(this.tipsVersionView, modelTipsVersionValue);
        }
        // Mask 0xc0 pushes the activity only on full invalidation or after setBaseActivity.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleBar.setBaseActivity(baseActivity);
        }
        // Mask 0x90 pushes the title bar model only on full invalidation or after
        // setTitlebarViewModel.
        if ((dirtyFlags & 0x90L) != 0) {
            this.titleBar.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the include's own pending bindings in this same pass, after the values above have
        // been handed to it.
        executeBindingsOn(titleBar);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean modelNotNull = false;
        switch (sourceId) {
            case 1: {
                com.lorrirex.nissaniov.viewmodel.mine.AboutViewModel model = mModel;
                // The model is read when the click happens, not when the listener was set; with no
                // model the click does nothing.
                modelNotNull = (model) != (null);
                if (modelNotNull) {
                    model.startUpdate();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.viewmodel.mine.AboutViewModel model = mModel;
                modelNotNull = (model) != (null);
                if (modelNotNull) {
                    model.toServiceProtol();
                }
                break;
            }
        }
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding)DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_about, null, false), bindingComponent);
    }

    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view fails at once instead
        // of being mapped with the wrong indices.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
