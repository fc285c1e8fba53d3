/*
 * Connects the fragment_mine layout to a MineViewModel. It finds the layout's views once, shows
 * the model's nick, car series and real-name texts and a real-name status value, and sends taps on
 * five rows to model methods. Observable changes and setModel only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Click listeners are attached only on a full-refresh pass, and
 * each tap reads the model current at that moment, so a model set later is still reached.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;

public class FragmentMineBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_mine_head, 11);
        sViewsWithIds.put(R.id.iv_guide, 12);
        sViewsWithIds.put(R.id.iv_help_feedback, 13);
        sViewsWithIds.put(R.id.iv_setting, 14);
        sViewsWithIds.put(R.id.iv_about, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivAbout;
    @NonNull
    public final android.widget.ImageView ivGuide;
    @NonNull
    public final android.widget.ImageView ivHelpFeedback;
    @NonNull
    public final android.widget.ImageView ivMineHead;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.RelativeLayout personalCenterLayout;
    @NonNull
    private final android.widget.RelativeLayout aboutLayout;
    @NonNull
    private final android.widget.TextView nickText;
    @NonNull
    private final android.widget.LinearLayout realNameIdentifyLayout;
    @NonNull
    private final android.widget.ImageView realNameIdentifyIcon;
    @NonNull
    private final android.widget.RelativeLayout guideLayout;
    @NonNull
    private final android.widget.RelativeLayout helpFeedbackLayout;
    @NonNull
    private final android.widget.RelativeLayout settingLayout;
    @NonNull
    public final android.widget.TextView tvCarSeries;
    @NonNull
    public final android.widget.TextView tvRealNameIdentify;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.mine.MineViewModel mModel;
    /**
     * Bits: 0x1 realNameIdentifyText, 0x2 carSeriesText, 0x4 isRealNameIdentify, 0x8 nickText,
     * 0x10 model replaced, 0x20 full refresh. The value starts at -1 (every bit set), and the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;

    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable fields this binding tracks, matching localFieldId 0–3
        // in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 4);
        // 16 slots: 0–10 hold views located by their layout tags, and 11–15 hold the id-only views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivAbout = (android.widget.ImageView) bindings[15];
        this.ivGuide = (android.widget.ImageView) bindings[12];
        this.ivHelpFeedback = (android.widget.ImageView) bindings[13];
        this.ivMineHead = (android.widget.ImageView) bindings[11];
        this.ivSetting = (android.widget.ImageView) bindings[14];
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Each tag-located view has its tag cleared once its field holds it. The id-only views in
        // slots 11–15 keep their tags.
        this.scrollRoot.setTag(null);
        this.personalCenterLayout = (android.widget.RelativeLayout) bindings[1];
        this.personalCenterLayout.setTag(null);
        this.aboutLayout = (android.widget.RelativeLayout) bindings[10];
        this.aboutLayout.setTag(null);
        this.nickText = (android.widget.TextView) bindings[2];
        this.nickText.setTag(null);
        this.realNameIdentifyLayout = (android.widget.LinearLayout) bindings[4];
        this.realNameIdentifyLayout.setTag(null);
        this.realNameIdentifyIcon = (android.widget.ImageView) bindings[5];
        this.realNameIdentifyIcon.setTag(null);
        this.guideLayout = (android.widget.RelativeLayout) bindings[7];
        this.guideLayout.setTag(null);
        this.helpFeedbackLayout = (android.widget.RelativeLayout) bindings[8];
        this.helpFeedbackLayout.setTag(null);
        this.settingLayout = (android.widget.RelativeLayout) bindings[9];
        this.settingLayout.setTag(null);
        this.tvCarSeries = (android.widget.TextView) bindings[3];
        this.tvCarSeries.setTag(null);
        this.tvRealNameIdentify = (android.widget.TextView) bindings[6];
        this.tvRealNameIdentify.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 2);
        mCallback59 = new OnClickListener(this, 5);
        mCallback57 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 4);
        // Runs last, so the first binding pass sees every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x20 lies inside every section mask (0x31,
                // 0x32, 0x34, 0x38), each section still reruns, and the listeners are attached
                // again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 47 is the id this binding accepts for the model. Any other id leaves everything
            // unchanged and returns false, so the caller can tell the variable was not taken.
            case 47 :
                setModel((com.lorrirex.nissaniov.viewmodel.mine.MineViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.lorrirex.nissaniov.viewmodel.mine.MineViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x10 lies in every section mask. A new model, or null, therefore re-registers all
            // four observables and rewrites every bound view on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the model property changed, before the rebind is
        // queued.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.mine.MineViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of updateRegistration: 0 realNameIdentifyText, 1
        // carSeriesText, 2 isRealNameIdentify, 3 nickText. Returning true means a dirty bit was
        // set and a rebind is wanted. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRealNameIdentifyText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelCarSeriesText((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelIsRealNameIdentify((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelNickText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRealNameIdentifyText(android.databinding.ObservableField<String> ModelRealNameIdentifyText, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the text dirty. Any
        // other fieldId returns false and triggers nothing.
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
    private boolean onChangeModelCarSeriesText(android.databinding.ObservableField<String> ModelCarSeriesText, int fieldId) {
        // Same pattern as the text above, but sets bit 0x2 for the car series text.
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
    private boolean onChangeModelIsRealNameIdentify(android.databinding.ObservableInt ModelIsRealNameIdentify, int fieldId) {
        // Same pattern, setting bit 0x4, which drives both the visibility and the icon.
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
    private boolean onChangeModelNickText(android.databinding.ObservableField<String> ModelNickText, int fieldId) {
        // Same pattern, setting bit 0x8 for the nick text.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> modelRealNameIdentifyText = null;
        java.lang.String modelRealNameIdentifyTextGet = null;
        android.databinding.ObservableField<String> modelCarSeriesText = null;
        java.lang.String modelCarSeriesTextGet = null;
        // Reads the model once, so the whole pass uses one instance even if setModel runs
        // meanwhile.
        com.lorrirex.nissaniov.viewmodel.mine.MineViewModel model = mModel;
        android.databinding.ObservableInt modelIsRealNameIdentify = null;
        int modelIsRealNameIdentifyGet = 0;
        int realNameIdentifyLayoutAndroidVisibility = 0;
        boolean modelIsRealNameIdentifyEqualsOne = false;
        android.databinding.ObservableField<String> modelNickText = null;
        java.lang.String modelNickTextGet = null;
        android.graphics.drawable.Drawable realNameIdentifyIconAndroidResStringGetDrawableRealNameIdentifyIconContextJavaLangIntegerValueOf1641984ImpliedInJavaLangIntegerTypeRealNameIdentifyIconContextOverloadField = null;
        boolean modelIsRealNameIdentifyEqualsMinusOne = false;

        // 0x3f covers all six bits. When none are set, no observable is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = 0x20 | 0x10 | 0x1: this runs on a full refresh, a new model, or a change to
            // this text.
            if ((dirtyFlags & 0x31L) != 0) {
                        // read model.realNameIdentifyText
                        modelRealNameIdentifyText = model != null ? model.realNameIdentifyText : null;
                        // Moves the listener for slot 0 onto the current observable, or drops it
                        // when null. Later set() calls on that field then reach onFieldChange with
                        // localFieldId 0.
                        updateRegistration(0, modelRealNameIdentifyText);


                // With a null model or field, the value stays null, and setText below clears the
                // view.
                if (modelRealNameIdentifyText != null) {
                    // read model.realNameIdentifyText.get()
                    modelRealNameIdentifyTextGet = modelRealNameIdentifyText.get();
                }
            }
            // 0x32 = full refresh, new model, or a car series change (0x2).
            if ((dirtyFlags & 0x32L) != 0) {
                        // read model.carSeriesText
                        modelCarSeriesText = model != null ? model.carSeriesText : null;
                        updateRegistration(1, modelCarSeriesText);


                if (modelCarSeriesText != null) {
                    // read model.carSeriesText.get()
                    modelCarSeriesTextGet = modelCarSeriesText.get();
                }
            }
            // If the model or field is null, the value stays 0. Example: a value of -1 gives
            // INVISIBLE and the _no drawable, 1 gives VISIBLE and the _yes drawable, and 0 or any
            // other value gives VISIBLE and the _no drawable.
            if ((dirtyFlags & 0x34L) != 0) {
                        // read model.isRealNameIdentify
                        modelIsRealNameIdentify = model != null ? model.isRealNameIdentify : null;
                        updateRegistration(2, modelIsRealNameIdentify);


                if (modelIsRealNameIdentify != null) {
                    // read model.isRealNameIdentify.get()
                    modelIsRealNameIdentifyGet = modelIsRealNameIdentify.get();
                }


                // read (model.isRealNameIdentify.get()) == (-1)
                modelIsRealNameIdentifyEqualsMinusOne = (modelIsRealNameIdentifyGet) == (-1);
                // read (model.isRealNameIdentify.get()) == (1)
                modelIsRealNameIdentifyEqualsOne = (modelIsRealNameIdentifyGet) == (1);
            if((dirtyFlags & 0x34L) != 0) {
                if(modelIsRealNameIdentifyEqualsMinusOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(modelIsRealNameIdentifyEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (model.isRealNameIdentify.get()) == (-1) ? View.INVISIBLE : View.VISIBLE
                realNameIdentifyLayoutAndroidVisibility = ((modelIsRealNameIdentifyEqualsMinusOne) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (model.isRealNameIdentify.get()) == (1) ? @drawable/mine_shimingrenzheng_yes : @drawable/mine_shimingrenzheng_no
                realNameIdentifyIconAndroidResStringGetDrawableRealNameIdentifyIconContextJavaLangIntegerValueOf1641984ImpliedInJavaLangIntegerTypeRealNameIdentifyIconContextOverloadField = ((modelIsRealNameIdentifyEqualsOne) ? (getDrawableFromResource(realNameIdentifyIcon, R.drawable.mine_shimingrenzheng_yes)) : (getDrawableFromResource(realNameIdentifyIcon, R.drawable.mine_shimingrenzheng_no)));
            }
            // 0x38 = full refresh, new model, or a nick change (0x8).
            if ((dirtyFlags & 0x38L) != 0) {
                        // read model.nickText
                        modelNickText = model != null ? model.nickText : null;
                        updateRegistration(3, modelNickText);


                if (modelNickText != null) {
                    // read model.nickText.get()
                    modelNickTextGet = modelNickText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when 0x20 is set, that is on the first pass and after invalidateAll.
            // setModel does not need it, because the taps read mModel when they happen.
            this.personalCenterLayout.setOnClickListener(mCallback55);
            this.aboutLayout.setOnClickListener(mCallback59);
            this.guideLayout.setOnClickListener(mCallback56);
            this.helpFeedbackLayout.setOnClickListener(mCallback57);
            this.settingLayout.setOnClickListener(mCallback58);
        }
        // Writes the nick, or null when there is no model or field.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, modelNickTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // INVISIBLE hides the row but keeps its layout space. GONE is never used here.
            this.realNameIdentifyLayout.setVisibility(realNameIdentifyLayoutAndroidVisibility);
            // The drawable was loaded from realNameIdentifyIcon's own resources, and both the icon
            // and the visibility use bit mask 0x34.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.realNameIdentifyIcon, realNameIdentifyIconAndroidResStringGetDrawableRealNameIdentifyIconContextJavaLangIntegerValueOf1641984ImpliedInJavaLangIntegerTypeRealNameIdentifyIconContextOverloadField);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Writes the car series text, or null when absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarSeries, modelCarSeriesTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the real-name text, or null when absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealNameIdentify, modelRealNameIdentifyTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case numbers are the source ids given in the constructor. Case 1 comes from
            // personalCenterLayout.
            case 1: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.viewmodel.mine.MineViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Without a model the tap is ignored rather than failing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.startToPersonalCenter();
                }
                break;
            }
            // From guideLayout.
            case 2: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.viewmodel.mine.MineViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.startToGuide();
                }
                break;
            }
            // From helpFeedbackLayout.
            case 3: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.viewmodel.mine.MineViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.startToHelpAndFeedBack();
                }
                break;
            }
            // From settingLayout.
            case 4: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.viewmodel.mine.MineViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.startToSetting();
                }
                break;
            }
            // From aboutLayout.
            case 5: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.viewmodel.mine.MineViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.startToAbout();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine and binds it. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the root tag layout/fragment_mine_0. Any other tag, including null,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
