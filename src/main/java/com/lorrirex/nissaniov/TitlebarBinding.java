/*
 * Binds the title bar layout to a TitlebarViewModel and a BaseActivity. Ten views are taken from
 * the inflated layout once, sixteen observable fields of the view model drive their text, colours,
 * drawables and visibility, and four click listeners forward taps to the activity. Each change is
 * recorded as a bit in mDirtyFlags, whether it comes from a variable setter, from onFieldChange
 * when a registered observable fires, or from invalidateAll, and requestRebind then schedules
 * executeBindings. That pass takes and clears the flags under the object lock, re-reads only the
 * observables whose bits are set, re-registers them by slot number and pushes the values onto the
 * views. The static inflate and bind methods create an instance for a layout root.
 */
package com.lorrirex.nissaniov;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

/**
 * Implements the click Listener so that the four OnClickListener objects built in the constructor
 * all call back into _internalCallbackOnClick with their own source id.
 */
public class TitlebarBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Both are passed to mapBindings as null, meaning the layout has no included layouts and no
     * views that are mapped by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final TextView backBtn;
    private final android.support.design.widget.AppBarLayout appBarLayout;
    private final TextView leftTextView;
    private final android.widget.LinearLayout multiColorLayout;
    private final View multiColorTwoView;
    private final View multiColorThreeView;
    public final android.widget.ImageView messageBtn;
    public final TextView titleRight;
    public final TextView titleTv;
    public final android.support.v7.widget.Toolbar toolbar;
    // click listeners
    private final View.OnClickListener rightTextClick;
    private final View.OnClickListener messageClick;
    private final View.OnClickListener leftTextClick;
    private final View.OnClickListener backClick;
    // variables
    private BaseActivity mBaseActivity;
    private TitlebarViewModel mTitlebarViewModel;
    /**
     * Bits 0x1 to 0x8000 belong to observable slots 0 to 15, with bit = 1 << slot. 0x10000 marks
     * the view model, 0x20000 the activity and 0x40000 a full invalidation. It starts as all ones,
     * and the constructor's invalidateAll replaces that with 0x40000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public TitlebarBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the number of observable slots, matching localFieldId 0 to 15 in onFieldChange and
        // the slot numbers given to updateRegistration in executeBindings.
        super(bindingComponent, root, 16);
        // Index 0 is the AppBarLayout root and indexes 1 to 9 are the inner views, ten in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backBtn = (TextView) bindings[3];
        // Each view's tag is cleared once the view has been picked up, while setRootTag below
        // records this binding on the root view.
        this.backBtn.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[0];
        this.appBarLayout.setTag(null);
        this.leftTextView = (TextView) bindings[2];
        this.leftTextView.setTag(null);
        this.multiColorLayout = (android.widget.LinearLayout) bindings[7];
        this.multiColorLayout.setTag(null);
        this.multiColorTwoView = (View) bindings[8];
        this.multiColorTwoView.setTag(null);
        this.multiColorThreeView = (View) bindings[9];
        this.multiColorThreeView.setTag(null);
        this.messageBtn = (android.widget.ImageView) bindings[5];
        this.messageBtn.setTag(null);
        this.titleRight = (TextView) bindings[6];
        this.titleRight.setTag(null);
        this.titleTv = (TextView) bindings[4];
        this.titleTv.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.rightTextClick = new OnClickListener(this, 4);
        this.messageClick = new OnClickListener(this, 3);
        this.leftTextClick = new OnClickListener(this, 1);
        this.backClick = new OnClickListener(this, 2);
        // This comes last, once every view and listener field is assigned, so that the first
        // executeBindings runs every block, including the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. No pending bit is lost, because every
                // mask tested in executeBindings includes 0x40000, and the activity bit 0x20000 is
                // not tested there at all.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or field change until executeBindings clears the
            // flags. Setting only the activity also makes it true, even though the next pass
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                case 5 :
                    setBaseActivity((BaseActivity) variable);
                    break;
                case 66 :
                    setTitlebarViewModel((TitlebarViewModel) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    /**
     * Bit 0x10000 is part of every per-field mask. Replacing the model therefore re-reads all
     * sixteen observables and re-registers each slot, which moves the listeners off the old
     * model's fields. A null model is accepted: every read is skipped and the views get default
     * values.
     */
    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * The activity is not read during executeBindings. The click handler reads mBaseActivity at
     * tap time, so a new activity is used on the next tap without waiting for a rebind.
     */
    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each slot always being registered with the same
                // observable type that executeBindings uses for it.
                return onChangeTitlebarViewModelEnableMessageRes((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeTitlebarViewModelLeftTextIconRes((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeTitlebarViewModelMultiColorVisible((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitlebarViewModelEnableTitleBackColor((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitlebarViewModelLeftText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTitlebarViewModelEnableMessageVisible((ObservableInt) object, fieldId);
            case 6 :
                return onChangeTitlebarViewModelEnableTitleColor((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeTitlebarViewModelToolTitleTv((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeTitlebarViewModelEnableTitleVisible((ObservableInt) object, fieldId);
            case 9 :
                return onChangeTitlebarViewModelEnableRightTvVisible((ObservableInt) object, fieldId);
            case 10 :
                return onChangeTitlebarViewModelMultiColorVisibleTwo((ObservableInt) object, fieldId);
            case 11 :
                return onChangeTitlebarViewModelEnableBackVisible((ObservableInt) object, fieldId);
            case 12 :
                return onChangeTitlebarViewModelEnableStringBackVisible((ObservableInt) object, fieldId);
            case 13 :
                return onChangeTitlebarViewModelToolRightTv((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeTitlebarViewModelMultiColorVisibleThree((ObservableInt) object, fieldId);
            case 15 :
                return onChangeTitlebarViewModelToolBarBackground((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty, here bit 0x1 for slot 0. Any other property id returns
     * false and sets no bit, and every handler below follows the same pattern with its own bit.
     */
    private boolean onChangeTitlebarViewModelEnableMessageRes(ObservableField<android.graphics.drawable.Drawable> TitlebarViewModelEnableMessageRes, int fieldId) {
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
    private boolean onChangeTitlebarViewModelLeftTextIconRes(ObservableField<android.graphics.drawable.Drawable> TitlebarViewModelLeftTextIconRes, int fieldId) {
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
    private boolean onChangeTitlebarViewModelMultiColorVisible(ObservableInt TitlebarViewModelMultiColorVisible, int fieldId) {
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
    /**
     * Slot 3 sets bit 0x8, which makes the next pass pick the back button icon again as well as
     * re-reading the boolean.
     */
    private boolean onChangeTitlebarViewModelEnableTitleBackColor(ObservableBoolean TitlebarViewModelEnableTitleBackColor, int fieldId) {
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
    private boolean onChangeTitlebarViewModelLeftText(ObservableField<String> TitlebarViewModelLeftText, int fieldId) {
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
    private boolean onChangeTitlebarViewModelEnableMessageVisible(ObservableInt TitlebarViewModelEnableMessageVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A single bit, 0x40, drives two views: the title and right-text colours are both recomputed
     * from this one boolean.
     */
    private boolean onChangeTitlebarViewModelEnableTitleColor(ObservableBoolean TitlebarViewModelEnableTitleColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelToolTitleTv(ObservableField<String> TitlebarViewModelToolTitleTv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelEnableTitleVisible(ObservableInt TitlebarViewModelEnableTitleVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelEnableRightTvVisible(ObservableInt TitlebarViewModelEnableRightTvVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelMultiColorVisibleTwo(ObservableInt TitlebarViewModelMultiColorVisibleTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelEnableBackVisible(ObservableInt TitlebarViewModelEnableBackVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelEnableStringBackVisible(ObservableInt TitlebarViewModelEnableStringBackVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelToolRightTv(ObservableField<String> TitlebarViewModelToolRightTv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitlebarViewModelMultiColorVisibleThree(ObservableInt TitlebarViewModelMultiColorVisibleThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 holds the highest observable bit, 0x8000. Adding a seventeenth observable would
     * collide with 0x10000, which already marks the view model, so the variable and invalidation
     * bits and every mask would have to move together.
     */
    private boolean onChangeTitlebarViewModelToolBarBackground(ObservableField<String> TitlebarViewModelToolBarBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed in one locked step. A change that arrives while the
        // pass is running sets fresh bits and schedules another pass instead of being cleared by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Drawable> titlebarViewModelEnableMessageRes = null;
        ObservableField<Drawable> titlebarViewModelLeftTextIconRes = null;
        ObservableInt titlebarViewModelMultiColorVisible = null;
        ObservableBoolean titlebarViewModelEnableTitleBackColor = null;
        int titleTvTextColor = 0;
        ObservableField<String> titlebarViewModelLeftText = null;
        int enableBackVisibleGetV = 0;
        ObservableInt titlebarViewModelEnableMessageVisible = null;
        ObservableBoolean titlebarViewModelEnableTitleColor = null;
        boolean enableTitleColorGetV = false;
        // The variables are read into locals once, so every block in this pass works from the same
        // view model reference even if a setter runs concurrently.
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        Drawable enableMessageResGetV = null;
        int multiColorVisibleThreeGetV = 0;
        boolean enableTitleBackColorGetV = false;
        Drawable backBtnDrawable = null;
        ObservableField<String> titlebarViewModelToolTitleTv = null;
        int enableRightTvVisibleGetV = 0;
        ObservableInt titlebarViewModelEnableTitleVisible = null;
        ObservableInt titlebarViewModelEnableRightTvVisible = null;
        String toolBarBackgroundGetV = null;
        String toolRightTvGetV = null;
        String leftTextGetV = null;
        ObservableInt titlebarViewModelMultiColorVisibleTwo = null;
        int titleRightTextColor = 0;
        int enableTitleVisibleGetV = 0;
        BaseActivity baseActivity = mBaseActivity;
        int multiColorVisibleGetV = 0;
        int enableStringBackVisibleGetV = 0;
        Drawable leftTextIconResGetV = null;
        ObservableInt titlebarViewModelEnableBackVisible = null;
        String toolTitleTvGetV = null;
        int multiColorVisibleTwoGetV = 0;
        ObservableInt titlebarViewModelEnableStringBackVisible = null;
        int enableMessageVisibleGetV = 0;
        ObservableField<String> titlebarViewModelToolRightTv = null;
        ObservableInt titlebarViewModelMultiColorVisibleThree = null;
        ObservableField<String> titlebarViewModelToolBarBackground = null;

        // 0x5ffff is 0x40000 | 0x10000 | 0xffff. It leaves out the activity bit 0x20000, so a pass
        // caused only by setBaseActivity skips all reads.
        if ((dirtyFlags & 0x5ffffL) != 0) {
            // The mask is 0x40000 (full invalidation) | 0x10000 (model replaced) | 0x1 (slot 0
            // fired). For example, when only enableMessageRes changes, the flags are 0x1, so this
            // block and the matching view update run while the other fifteen are skipped.
            if ((dirtyFlags & 0x50001L) != 0) {
                // With a null model the observable stays null, and it is still passed to
                // updateRegistration so that slot 0 stops watching the old field. The get call is
                // then skipped and the drawable stays null.
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableMessageRes
                    titlebarViewModelEnableMessageRes = titlebarViewModel.enableMessageRes;
                }
                // Registering in slot 0 is what makes later changes to this observable come back
                // to onFieldChange as localFieldId 0 and set bit 0x1.
                updateRegistration(0, titlebarViewModelEnableMessageRes);
                if (titlebarViewModelEnableMessageRes != null) {
                    enableMessageResGetV = titlebarViewModelEnableMessageRes.get();
                }
            }
            if ((dirtyFlags & 0x50002L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.leftTextIconRes
                    titlebarViewModelLeftTextIconRes = titlebarViewModel.leftTextIconRes;
                }
                updateRegistration(1, titlebarViewModelLeftTextIconRes);
                if (titlebarViewModelLeftTextIconRes != null) {
                    leftTextIconResGetV = titlebarViewModelLeftTextIconRes.get();
                }
            }
            if ((dirtyFlags & 0x50004L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.multiColorVisible
                    titlebarViewModelMultiColorVisible = titlebarViewModel.multiColorVisible;
                }
                updateRegistration(2, titlebarViewModelMultiColorVisible);
                if (titlebarViewModelMultiColorVisible != null) {
                    multiColorVisibleGetV = titlebarViewModelMultiColorVisible.get();
                }
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableTitleBackColor
                    titlebarViewModelEnableTitleBackColor = titlebarViewModel.enableTitleBackColor;
                }
                updateRegistration(3, titlebarViewModelEnableTitleBackColor);
                if (titlebarViewModelEnableTitleBackColor != null) {
                    enableTitleBackColorGetV = titlebarViewModelEnableTitleBackColor.get();
                }
                if((dirtyFlags & 0x50008L) != 0) {
                    if(enableTitleBackColorGetV) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read titlebarViewModel.enableTitleBackColor.get() ? @drawable/icon_back_white_normal : @drawable/icon_back_normal
                if (enableTitleBackColorGetV) {
                    // When the boolean is true the white back icon is used, otherwise the normal
                    // one, so a null model or a false value gives icon_back_normal. The drawable
                    // is loaded through backBtn's resources.
                    backBtnDrawable = getDrawableFromResource(this.backBtn, R.drawable.icon_back_white_normal);
                } else {
                    backBtnDrawable = getDrawableFromResource(this.backBtn, R.drawable.icon_back_normal);
                }
            }
            if ((dirtyFlags & 0x50010L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.leftText
                    titlebarViewModelLeftText = titlebarViewModel.leftText;
                }
                updateRegistration(4, titlebarViewModelLeftText);
                if (titlebarViewModelLeftText != null) {
                    leftTextGetV = titlebarViewModelLeftText.get();
                }
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableMessageVisible
                    titlebarViewModelEnableMessageVisible = titlebarViewModel.enableMessageVisible;
                }
                updateRegistration(5, titlebarViewModelEnableMessageVisible);
                if (titlebarViewModelEnableMessageVisible != null) {
                    // The int is later passed straight to setVisibility, so the model must hold
                    // View.VISIBLE, INVISIBLE or GONE. The default 0 left by a null model equals
                    // View.VISIBLE.
                    enableMessageVisibleGetV = titlebarViewModelEnableMessageVisible.get();
                }
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableTitleColor
                    titlebarViewModelEnableTitleColor = titlebarViewModel.enableTitleColor;
                }
                updateRegistration(6, titlebarViewModelEnableTitleColor);
                if (titlebarViewModelEnableTitleColor != null) {
                    enableTitleColorGetV = titlebarViewModelEnableTitleColor.get();
                }
                if((dirtyFlags & 0x50040L) != 0) {
                    if(enableTitleColorGetV) {
                            dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                    }
                }
                // read titlebarViewModel.enableTitleColor.get() ? @android:color/white : @android:color/black
                if (enableTitleColorGetV) {
                    // True gives white and false gives black for both titleTv and titleRight, so a
                    // null model leaves both texts black.
                    titleTvTextColor = getColorFromResource(this.titleTv, android.R.color.white);
                } else {
                    titleTvTextColor = getColorFromResource(this.titleTv, android.R.color.black);
                }
                if (enableTitleColorGetV) {
                    titleRightTextColor = getColorFromResource(this.titleRight, android.R.color.white);
                } else {
                    titleRightTextColor = getColorFromResource(this.titleRight, android.R.color.black);
                }
            }
            if ((dirtyFlags & 0x50080L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.toolTitleTv
                    titlebarViewModelToolTitleTv = titlebarViewModel.toolTitleTv;
                }
                updateRegistration(7, titlebarViewModelToolTitleTv);
                if (titlebarViewModelToolTitleTv != null) {
                    toolTitleTvGetV = titlebarViewModelToolTitleTv.get();
                }
            }
            if ((dirtyFlags & 0x50100L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableTitleVisible
                    titlebarViewModelEnableTitleVisible = titlebarViewModel.enableTitleVisible;
                }
                updateRegistration(8, titlebarViewModelEnableTitleVisible);
                if (titlebarViewModelEnableTitleVisible != null) {
                    enableTitleVisibleGetV = titlebarViewModelEnableTitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableRightTvVisible
                    titlebarViewModelEnableRightTvVisible = titlebarViewModel.enableRightTvVisible;
                }
                updateRegistration(9, titlebarViewModelEnableRightTvVisible);
                if (titlebarViewModelEnableRightTvVisible != null) {
                    enableRightTvVisibleGetV = titlebarViewModelEnableRightTvVisible.get();
                }
            }
            if ((dirtyFlags & 0x50400L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.multiColorVisibleTwo
                    titlebarViewModelMultiColorVisibleTwo = titlebarViewModel.multiColorVisibleTwo;
                }
                updateRegistration(10, titlebarViewModelMultiColorVisibleTwo);
                if (titlebarViewModelMultiColorVisibleTwo != null) {
                    multiColorVisibleTwoGetV = titlebarViewModelMultiColorVisibleTwo.get();
                }
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableBackVisible
                    titlebarViewModelEnableBackVisible = titlebarViewModel.enableBackVisible;
                }
                updateRegistration(11, titlebarViewModelEnableBackVisible);
                if (titlebarViewModelEnableBackVisible != null) {
                    enableBackVisibleGetV = titlebarViewModelEnableBackVisible.get();
                }
            }
            if ((dirtyFlags & 0x51000L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.enableStringBackVisible
                    titlebarViewModelEnableStringBackVisible = titlebarViewModel.enableStringBackVisible;
                }
                updateRegistration(12, titlebarViewModelEnableStringBackVisible);
                if (titlebarViewModelEnableStringBackVisible != null) {
                    enableStringBackVisibleGetV = titlebarViewModelEnableStringBackVisible.get();
                }
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.toolRightTv
                    titlebarViewModelToolRightTv = titlebarViewModel.toolRightTv;
                }
                updateRegistration(13, titlebarViewModelToolRightTv);
                if (titlebarViewModelToolRightTv != null) {
                    toolRightTvGetV = titlebarViewModelToolRightTv.get();
                }
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.multiColorVisibleThree
                    titlebarViewModelMultiColorVisibleThree = titlebarViewModel.multiColorVisibleThree;
                }
                updateRegistration(14, titlebarViewModelMultiColorVisibleThree);
                if (titlebarViewModelMultiColorVisibleThree != null) {
                    multiColorVisibleThreeGetV = titlebarViewModelMultiColorVisibleThree.get();
                }
            }
            if ((dirtyFlags & 0x58000L) != 0) {
                if (titlebarViewModel != null) {
                    // read titlebarViewModel.toolBarBackground
                    titlebarViewModelToolBarBackground = titlebarViewModel.toolBarBackground;
                }
                updateRegistration(15, titlebarViewModelToolBarBackground);
                if (titlebarViewModelToolBarBackground != null) {
                    toolBarBackgroundGetV = titlebarViewModelToolBarBackground.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // Only a full invalidation attaches the listeners. They do not depend on either
            // variable because the activity is looked up at tap time, so setting them once is
            // enough.
            this.backBtn.setOnClickListener(backClick);
            this.leftTextView.setOnClickListener(leftTextClick);
            this.messageBtn.setOnClickListener(messageClick);
            this.titleRight.setOnClickListener(rightTextClick);
        }
        // Each view update uses the same mask as its read block above. The value applied here is
        // therefore always the one just computed, never a leftover default from a skipped read.
        if ((dirtyFlags & 0x50008L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.backBtn, backBtnDrawable);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            // This applies the raw visibility int from enableBackVisible. For example, a value of
            // 8 (View.GONE) hides the back button while leftTextView keeps its own visibility from
            // enableStringBackVisible.
            this.backBtn.setVisibility(enableBackVisibleGetV);
        }
        if ((dirtyFlags & 0x50010L) != 0) {
            // A null model or a null field value passes null text to the adapter.
            TextViewBindingAdapter.setText(this.leftTextView, leftTextGetV);
        }
        if ((dirtyFlags & 0x51000L) != 0) {
            this.leftTextView.setVisibility(enableStringBackVisibleGetV);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            this.multiColorLayout.setVisibility(multiColorVisibleGetV);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            this.multiColorTwoView.setVisibility(multiColorVisibleTwoGetV);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            this.multiColorThreeView.setVisibility(multiColorVisibleThreeGetV);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            // The message button's image comes from enableMessageRes, and a null drawable is
            // passed through as is when the model or the field is null.
            ImageViewBindingAdapter.setImageDrawable(this.messageBtn, enableMessageResGetV);
        }
        if ((dirtyFlags & 0x50020L) != 0) {
            this.messageBtn.setVisibility(enableMessageVisibleGetV);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            // titleRight's left compound drawable is taken from the model's leftTextIconRes field,
            // not from anything attached to leftTextView.
            TextViewBindingAdapter.setDrawableLeft(this.titleRight, leftTextIconResGetV);
        }
        if ((dirtyFlags & 0x52000L) != 0) {
            TextViewBindingAdapter.setText(this.titleRight, toolRightTvGetV);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            // Both colours share mask 0x50040 because they were computed together from
            // enableTitleColor in one read block.
            this.titleRight.setTextColor(titleRightTextColor);
            this.titleTv.setTextColor(titleTvTextColor);
        }
        if ((dirtyFlags & 0x50200L) != 0) {
            this.titleRight.setVisibility(enableRightTvVisibleGetV);
        }
        if ((dirtyFlags & 0x50080L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, toolTitleTvGetV);
        }
        if ((dirtyFlags & 0x50100L) != 0) {
            this.titleTv.setVisibility(enableTitleVisibleGetV);
        }
        if ((dirtyFlags & 0x58000L) != 0) {
            // The string is handed unchanged to TitlebarViewModel's static setToolBarBackground
            // together with the toolbar, and it is null when the model or field is null.
            TitlebarViewModel.setToolBarBackground(this.toolbar, toolBarBackgroundGetV);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An id outside 1 to
        // 4 matches no case and does nothing.
        switch(sourceId) {
            // Ids 1 (left text) and 2 (back button) both end in onBackButtonClick, so either view
            // acts as a back control.
            case 1: {
                // baseActivity
                BaseActivity baseActivity = mBaseActivity;
                // baseActivity != null
                boolean baseActivityJavaLangObjectNull = false;
                // If no activity has been set, the tap is ignored rather than throwing.
                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {
                    baseActivity.onBackButtonClick();
                }
                break;
            }
            case 2: {
                // baseActivity
                BaseActivity baseActivity = mBaseActivity;
                // baseActivity != null
                boolean baseActivityJavaLangObjectNull = false;
                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {
                    baseActivity.onBackButtonClick();
                }
                break;
            }
            case 3: {
                // baseActivity
                BaseActivity baseActivity = mBaseActivity;
                // baseActivity != null
                boolean baseActivityJavaLangObjectNull = false;
                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {
                    // Id 3 is the message ImageView.
                    baseActivity.onMessageOnClick();
                }
                break;
            }
            case 4: {
                // baseActivity
                BaseActivity baseActivity = mBaseActivity;
                // baseActivity != null
                boolean baseActivityJavaLangObjectNull = false;
                baseActivityJavaLangObjectNull = (baseActivity) != (null);
                if (baseActivityJavaLangObjectNull) {
                    // Id 4 is the right-hand title text.
                    baseActivity.onRightTextOnClick();
                }
                break;
            }
        }
    }
    /**
     * This overload and the parameterless-component bind overload both fall back to
     * DataBindingUtil's default component.
     */
    public static TitlebarBinding inflate(final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TitlebarBinding inflate(final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with the parent and attachToRoot lets it build the
        // binding for the titlebar layout and return it with the given component.
        return (TitlebarBinding)DataBindingUtil.<TitlebarBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.titlebar, root, attachToRoot, bindingComponent);
    }
    public static TitlebarBinding inflate(final android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TitlebarBinding inflate(final android.view.LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, and the new root is then
        // checked and wrapped by bind.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.titlebar, null, false), bindingComponent);
    }
    public static TitlebarBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TitlebarBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/titlebar_0". A view from another layout, or one
        // whose tag is null, fails the equals check and throws RuntimeException instead of
        // mis-mapping views.
        if (!"layout/titlebar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the ten child views and calls invalidateAll, so the returned
        // binding already has a full pass scheduled.
        return new TitlebarBinding(bindingComponent, view);
    }
}
