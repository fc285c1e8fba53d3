/*
 * Binds the personal-center layout, which has no included layouts and no id-only views, so all
 * seven views come from expression slots 0 to 6. The observable isPersonalMessage flag on a
 * PersonalCenterViewModel decides which tab looks selected and which of two content layouts is
 * shown. The binding observes that flag, so flipping it marks a dirty bit and reruns
 * executeBindings. Clicks on the back button and the two tab labels go through three numbered
 * click callbacks into _internalCallbackOnClick. That method calls BaseActivity or the model,
 * reading whichever one is set at click time. Setters set dirty bits and request a rebind, and
 * executeBindings consumes those bits and writes only the views they cover.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.lorrirex.nissaniov.R;

public class ActivityPersonalCenterBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView backButton;
    private final android.widget.LinearLayout container;
    private final android.widget.LinearLayout messageLayout;
    private final android.widget.LinearLayout otherLayout;
    private final android.widget.TextView tab1Text;
    private final android.widget.TextView tab2Text;
    private final android.widget.LinearLayout tabLayout;
    // variables
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    private com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel mModel;
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityPersonalCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field. Slot 0 holds model.isPersonalMessage, which executeBindings
        // registers through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.backButton = (android.widget.TextView) bindings[1];
        this.backButton.setTag(null);
        this.tabLayout = (android.widget.LinearLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.tab1Text = (android.widget.TextView) bindings[3];
        this.tab1Text.setTag(null);
        this.tab2Text = (android.widget.TextView) bindings[4];
        this.tab2Text.setTag(null);
        this.messageLayout = (android.widget.LinearLayout) bindings[5];
        this.messageLayout.setTag(null);
        this.otherLayout = (android.widget.LinearLayout) bindings[6];
        this.otherLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. That bit alone makes the 0x8 test attach the
                // listeners and the 0xb test recompute the tab state.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 routes to setModel and id 5 to setBaseActivity. Any other id returns false, and a
        // value of the wrong type throws a ClassCastException at the cast.
        if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model makes the earlier isPersonalMessage read stale. Bit 0x2 is inside mask 0xb, so
     * the next pass reads the flag again from the new model and moves the observer to it.
     */
    public void setModel(com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel getModel() {
        return mModel;
    }
    /**
     * Bit 0x4 is not in mask 0xb or 0x8, so this setter triggers a pass that changes no view. The
     * back-button callback reads mBaseActivity when it fires.
     */
    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * Only observed field 0, the isPersonalMessage flag, is expected here. Any other local field
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsPersonalMessage((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the observed ObservableBoolean notifies. Field id 0 sets bit 0x1, which is
     * inside mask 0xb, so the tab styling is recomputed. Returning true asks for a rebind.
     */
    private boolean onChangeModelIsPersonalMessage(android.databinding.ObservableBoolean ModelIsPersonalMessage, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, so changes made during the pass start a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or its flag is null. The flag then reads as
        // false, which gives the same views as a false flag.
        boolean modelIsPersonalMessageGet = false;
        int modelIsPersonalMessageTab1TextAndroidColorWhiteTab1TextAndroidColorBlack = 0;
        int messageLayoutVisibilityModelIsPersonalMessageViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean modelIsPersonalMessage = null;
        com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel model = mModel;
        int otherLayoutVisibilityModelIsPersonalMessageViewGONEViewVISIBLE = 0;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        int modelIsPersonalMessageTab2TextAndroidColorBlackTab2TextAndroidColorWhite = 0;
        android.graphics.drawable.Drawable modelIsPersonalMessageTabLayoutAndroidDrawableBtnPersonalCenterTab1TabLayoutAndroidDrawableBtnPersonalCenterTab2 = null;

        // The outer mask 0xf covers every source bit, but only the inner 0xb test (flag, model or
        // invalidate-all) does any work here.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (model != null) {
                        // read model.isPersonalMessage
                        modelIsPersonalMessage = model.isPersonalMessage;
                    }
                    // Points observer slot 0 at the current flag object. Passing null, when there
                    // is no model, stops observing a previous model's flag.
                    updateRegistration(0, modelIsPersonalMessage);


                    if (modelIsPersonalMessage != null) {
                        // read model.isPersonalMessage.get()
                        modelIsPersonalMessageGet = modelIsPersonalMessage.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelIsPersonalMessageGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.isPersonalMessage ? @color/white : @color/black
                    modelIsPersonalMessageTab1TextAndroidColorWhiteTab1TextAndroidColorBlack = ((modelIsPersonalMessageGet) ? (getColorFromResource(tab1Text, R.color.white)) : (getColorFromResource(tab1Text, R.color.black)));
                    // read model.isPersonalMessage ? View.VISIBLE : View.GONE
                    messageLayoutVisibilityModelIsPersonalMessageViewVISIBLEViewGONE = ((modelIsPersonalMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isPersonalMessage ? View.GONE : View.VISIBLE
                    otherLayoutVisibilityModelIsPersonalMessageViewGONEViewVISIBLE = ((modelIsPersonalMessageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.isPersonalMessage ? @color/black : @color/white
                    modelIsPersonalMessageTab2TextAndroidColorBlackTab2TextAndroidColorWhite = ((modelIsPersonalMessageGet) ? (getColorFromResource(tab2Text, R.color.black)) : (getColorFromResource(tab2Text, R.color.white)));
                    // read model.isPersonalMessage ? @drawable/btn_personal_center_tab_1 : @drawable/btn_personal_center_tab_2
                    modelIsPersonalMessageTabLayoutAndroidDrawableBtnPersonalCenterTab1TabLayoutAndroidDrawableBtnPersonalCenterTab2 = ((modelIsPersonalMessageGet) ? (getDrawableFromResource(tabLayout, R.drawable.btn_personal_center_tab_1)) : (getDrawableFromResource(tabLayout, R.drawable.btn_personal_center_tab_2)));
            }
        }
        // Listeners are attached only on an invalidate-all pass. They read mBaseActivity and
        // mModel when clicked, so replacing either needs no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.tab1Text.setOnClickListener(mCallback2);
            this.tab2Text.setOnClickListener(mCallback3);
        }
        // Worked example: a true flag gives the btn_personal_center_tab_1 background, white tab1
        // text, black tab2 text, messageLayout VISIBLE and otherLayout GONE. A false or absent
        // flag gives the mirror image with the tab_2 background.
        if ((dirtyFlags & 0xbL) != 0) {

            // Sets the drawable through the library's binding adapter rather than calling a View
            // setter directly.
            ViewBindingAdapter.setBackground(this.tabLayout, modelIsPersonalMessageTabLayoutAndroidDrawableBtnPersonalCenterTab1TabLayoutAndroidDrawableBtnPersonalCenterTab2);
            this.tab1Text.setTextColor(modelIsPersonalMessageTab1TextAndroidColorWhiteTab1TextAndroidColorBlack);
            this.tab2Text.setTextColor(modelIsPersonalMessageTab2TextAndroidColorBlackTab2TextAndroidColorWhite);
            this.messageLayout.setVisibility(messageLayoutVisibilityModelIsPersonalMessageViewVISIBLEViewGONE);
            this.otherLayout.setVisibility(otherLayoutVisibilityModelIsPersonalMessageViewGONEViewVISIBLE);
        }
    }
    /**
     * Dispatches on the source id given to each callback in the constructor: 1 for backButton, 2
     * for tab1Text and 3 for tab2Text. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
                boolean baseActivityJavaLangObjectNull = false;


                // Reads the field at click time. A click before setBaseActivity is called does
                // nothing instead of throwing.
                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {


                    baseActivity.onBackButtonClick();
                }
                break;
            }
            case 2: {
                com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // tab1Text asks the model to switch to fragment 1, and tab2Text (case 3)
                    // passes 2. A null model makes either click a no-op.
                    model.onclickSwitchFragment(1);
                }
                break;
            }
            case 3: {
                com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel model = mModel;
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onclickSwitchFragment(2);
                }
                break;
            }
        }
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under the given parent, which then builds this binding
        // through its own lookup.
        return android.databinding.DataBindingUtil.<ActivityPersonalCenterBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_personal_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_personal_center, null, false), bindingComponent);
    }
    public static ActivityPersonalCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag. Any other view, including one with a null tag,
        // is rejected before the constructor casts slots that would not match.
        if (!"layout/activity_personal_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.isPersonalMessage
        flag 1 (0x2L): model
        flag 2 (0x4L): baseActivity
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
