/*
 * Binds a layout to a view model: it finds the layout's views once, watches 23 observable fields
 * of the model, and copies their values into text, visibility, drawables and click handlers. Each
 * change sets one bit in mDirtyFlags under a lock and schedules a rebind. executeBindings
 * snapshots and clears those bits, re-reads only the marked fields and updates only their views.
 * Every click listener carries a source id and routes into _internalCallbackOnClick, which calls a
 * model method when a model is set. The static inflate and bind factories create instances, and
 * they require the root view's layout tag.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

/**
 * This instance is also the click target of the ten listeners it creates, so it implements the
 * listener callback interface that receives their source ids.
 */
public class FragmentHomeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No layouts are included by this one, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * tag; it is filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    public final com.lorrirex.nissaniov.widget.CheckCarAnimatorView checkAnimator;
    public final android.widget.ImageView homePieceFenceOn;
    public final android.widget.ImageView imgHomeCar;
    public final android.widget.ImageView ivLocation;
    public final android.widget.LinearLayout llNextRoute;
    public final com.lorrirex.library.widget.rollviewpager.RollPagerView loopViewPager;
    /**
     * Root of the layout, at slot 0. The other mboundView fields are private views named after
     * their slot in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final com.lorrirex.nissaniov.widget.CarCheckView mboundView10;
    private final android.widget.ImageView mboundView21;
    private final android.widget.RelativeLayout mboundView23;
    private final android.widget.TextView mboundView27;
    private final android.widget.TextView mboundView28;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.support.v7.widget.CardView mboundView8;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlHomeTop;
    public final android.widget.ImageView scanCursor;
    public final android.widget.ImageView scanCursorUp;
    public final android.widget.ImageView switchHomeFg;
    public final android.widget.TextView title;
    public final android.widget.TextView tvCheckCar;
    public final android.widget.TextView tvCheckContent;
    public final android.widget.TextView tvCheckScore;
    public final android.widget.TextView tvEmptyHint;
    public final android.widget.ImageView tvGo;
    public final android.widget.TextView tvMsg;
    public final android.widget.TextView tvNextRoute;
    public final android.widget.TextView tvRemark;
    public final android.widget.TextView tvTipsLookDetail;
    // variables
    private com.lorrirex.nissaniov.view.fragment.HomeFragment mHomeFragment;
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    /**
     * The only variable read when binding views or handling clicks. The other three are only
     * stored and returned by their getters.
     */
    private com.lorrirex.nissaniov.viewmodel.main.HomeViewModel mModel;
    private com.lorrirex.nissaniov.view.activity.BaseActivity mBaseActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Each listener is built in the constructor with a source id from 1 to 10. A click reports
     * that id to _internalCallbackOnClick, which picks the model method to call.
     */
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback185;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 30 to 33 are resolved by view id. refreshLayout, rlHomeTop, title and tvNextRoute
        // end up there, and executeBindings never touches them.
        sViewsWithIds.put(R.id.refreshLayout, 30);
        sViewsWithIds.put(R.id.rl_home_top, 31);
        sViewsWithIds.put(R.id.title, 32);
        sViewsWithIds.put(R.id.tv_next_route, 33);
    }

    /**
     * Resolves every view from the inflated hierarchy, attaches this binding to the root and
     * creates the click listeners. It then marks everything dirty so that the first pass fills
     * every view from the model.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the count of observable slots, one for each localFieldId from 0 to 22 handled in
        // onFieldChange.
        super(bindingComponent, root, 23);
        // Returns an array of 34 entries indexed by the slot numbers used below. The tagged views
        // fill slots 0 to 29, and sViewsWithIds supplies slots 30 to 33.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.checkAnimator = (com.lorrirex.nissaniov.widget.CheckCarAnimatorView) bindings[18];
        // The tag that located this view is cleared once the view is stored. The four views found
        // by id in slots 30 to 33 skip this step.
        this.checkAnimator.setTag(null);
        this.homePieceFenceOn = (android.widget.ImageView) bindings[19];
        this.homePieceFenceOn.setTag(null);
        this.imgHomeCar = (android.widget.ImageView) bindings[9];
        this.imgHomeCar.setTag(null);
        this.ivLocation = (android.widget.ImageView) bindings[24];
        this.ivLocation.setTag(null);
        this.llNextRoute = (android.widget.LinearLayout) bindings[25];
        this.llNextRoute.setTag(null);
        this.loopViewPager = (com.lorrirex.library.widget.rollviewpager.RollPagerView) bindings[13];
        this.loopViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lorrirex.nissaniov.widget.CarCheckView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30];
        this.rlHomeTop = (android.widget.RelativeLayout) bindings[31];
        this.scanCursor = (android.widget.ImageView) bindings[11];
        this.scanCursor.setTag(null);
        this.scanCursorUp = (android.widget.ImageView) bindings[12];
        this.scanCursorUp.setTag(null);
        this.switchHomeFg = (android.widget.ImageView) bindings[22];
        this.switchHomeFg.setTag(null);
        this.title = (android.widget.TextView) bindings[32];
        this.tvCheckCar = (android.widget.TextView) bindings[17];
        this.tvCheckCar.setTag(null);
        this.tvCheckContent = (android.widget.TextView) bindings[15];
        this.tvCheckContent.setTag(null);
        this.tvCheckScore = (android.widget.TextView) bindings[14];
        this.tvCheckScore.setTag(null);
        this.tvEmptyHint = (android.widget.TextView) bindings[29];
        this.tvEmptyHint.setTag(null);
        this.tvGo = (android.widget.ImageView) bindings[16];
        this.tvGo.setTag(null);
        this.tvMsg = (android.widget.TextView) bindings[2];
        this.tvMsg.setTag(null);
        this.tvNextRoute = (android.widget.TextView) bindings[33];
        this.tvRemark = (android.widget.TextView) bindings[26];
        this.tvRemark.setTag(null);
        this.tvTipsLookDetail = (android.widget.TextView) bindings[20];
        this.tvTipsLookDetail.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 5);
        // Source ids here must match the case labels in _internalCallbackOnClick. For example,
        // mCallback188 is built with id 5, lands in case 5 and calls clickCheckContent.
        mCallback189 = new OnClickListener(this, 6);
        mCallback186 = new OnClickListener(this, 3);
        mCallback187 = new OnClickListener(this, 4);
        mCallback192 = new OnClickListener(this, 9);
        mCallback193 = new OnClickListener(this, 10);
        mCallback191 = new OnClickListener(this, 8);
        mCallback190 = new OnClickListener(this, 7);
        mCallback184 = new OnClickListener(this, 1);
        mCallback185 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * Forces every binding to re-run. 0x8000000 is part of every section mask in executeBindings,
     * and it is the only bit that attaches the nine plain click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because this one bit already selects every section of
            // executeBindings.
            mDirtyFlags = 0x8000000l;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. executeBindings clears all bits, so this
     * turns false after a pass until the next change, model set or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter. Only ids 5, 24, 47 and 66 are
     * accepted; any other id leaves state untouched and returns false. A value of the wrong type
     * for a matched id fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
        } else if (24 == variableId) {
            setHomeFragment((com.lorrirex.nissaniov.view.fragment.HomeFragment) variable);
        } else if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.main.HomeViewModel) variable);
        } else if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the fragment. It sets no dirty bit and requests no rebind, so nothing on screen
     * changes.
     */
    public void setHomeFragment(com.lorrirex.nissaniov.view.fragment.HomeFragment HomeFragment) {
        this.mHomeFragment = HomeFragment;
    }

    public com.lorrirex.nissaniov.view.fragment.HomeFragment getHomeFragment() {
        return mHomeFragment;
    }

    /**
     * Like the fragment setter, this stores the reference without marking anything dirty.
     */
    public void setTitlebarViewModel(com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
    }

    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    /**
     * Replacing the model has to refresh every field, because every observable is reached through
     * the model.
     */
    public void setModel(com.lorrirex.nissaniov.viewmodel.main.HomeViewModel Model) {
        this.mModel = Model;
        // 0x2000000 is in every section mask of executeBindings, so the new model's observables
        // are re-read and re-registered. With a null model every value reads as null, false or 0.
        // For example, ivCar reads 0, so imgHomeCar is shown and mboundView10 is hidden.
        synchronized (this) {
            mDirtyFlags |= 0x2000000l;
        }
        // Tells observers of this binding that variable 47 changed, which is the id setVariable
        // routes to setModel.
        notifyPropertyChanged(47);
        // Queues the rebind only after the dirty bit is set, so the pass that runs sees the new
        // model's bit.
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.viewmodel.main.HomeViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(com.lorrirex.nissaniov.view.activity.BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
    }

    public com.lorrirex.nissaniov.view.activity.BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * executeBindings passed to updateRegistration (0 to 22), and each case casts to the type
     * registered in that slot. Returning true asks for a rebind; an unknown slot returns false and
     * nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelHasArrange((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelIsShowExprence((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelTotalDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeModelDestination((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeModelRemainDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeModelIsScanShow((android.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeModelIvCar((android.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeModelScanUpVisible((android.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeModelTextKMUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeModelMessageNum((android.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeModelTextCheckScore((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 12:
                return onChangeModelCheckScoreVisible((android.databinding.ObservableInt) object, fieldId);
            case 13:
                return onChangeModelIsOpenToChange((android.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeModelTextCheckCar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeModelTextCheckContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onChangeModelIsOpen((android.databinding.ObservableBoolean) object, fieldId);
            case 17:
                return onChangeModelRemainOilWear((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18:
                return onChangeModelTextCheckScoreWithoutChar((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19:
                return onChangeModelScanDownVisible((android.databinding.ObservableInt) object, fieldId);
            case 20:
                return onChangeModelGoOffTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeModelCheckCarViewIsVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 22:
                return onChangeModelLoopViewPagerVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0x1, so the hasArrange section recomputes the visibility of llNextRoute,
     * tvRemark and tvEmptyHint and the ivLocation drawable. Only fieldId 0 counts: an
     * ObservableBoolean, ObservableInt or ObservableField reports that id when its value is set.
     * Any other id returns false.
     */
    private boolean onChangeModelHasArrange(android.databinding.ObservableBoolean ModelHasArrange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, which makes the next pass re-apply the visibility of mboundView8.
     */
    private boolean onChangeModelIsShowExprence(android.databinding.ObservableInt ModelIsShowExprence, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, which refreshes the text of tvRemark.
     */
    private boolean onChangeModelRemark(android.databinding.ObservableField<java.lang.String> ModelRemark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which refreshes the text of mboundView4.
     */
    private boolean onChangeModelTotalDistance(android.databinding.ObservableField<java.lang.String> ModelTotalDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which refreshes the text of mboundView27.
     */
    private boolean onChangeModelDestination(android.databinding.ObservableField<java.lang.String> ModelDestination, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which refreshes the text of mboundView6.
     */
    private boolean onChangeModelRemainDistance(android.databinding.ObservableField<java.lang.String> ModelRemainDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, which recomputes the visibility of mboundView1.
     */
    private boolean onChangeModelIsScanShow(android.databinding.ObservableBoolean ModelIsScanShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80, which recomputes the visibility of both imgHomeCar and mboundView10
     * from one int.
     */
    private boolean onChangeModelIvCar(android.databinding.ObservableInt ModelIvCar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, which re-applies the visibility of scanCursorUp.
     */
    private boolean onChangeModelScanUpVisible(android.databinding.ObservableInt ModelScanUpVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9 sets bit 0x200, which refreshes the text of mboundView5.
     */
    private boolean onChangeModelTextKMUnit(android.databinding.ObservableField<java.lang.String> ModelTextKMUnit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 sets bit 0x400, which refreshes both the text and the visibility of mboundView3.
     */
    private boolean onChangeModelMessageNum(android.databinding.ObservableInt ModelMessageNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 sets bit 0x800, which refreshes the styled text of tvCheckScore.
     */
    private boolean onChangeModelTextCheckScore(android.databinding.ObservableField<android.text.SpannableString> ModelTextCheckScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 sets bit 0x1000, which re-applies the visibility that tvCheckScore and tvGo share.
     */
    private boolean onChangeModelCheckScoreVisible(android.databinding.ObservableInt ModelCheckScoreVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 sets bit 0x2000, which recomputes mboundView21's visibility and picks
     * tvTipsLookDetail's string.
     */
    private boolean onChangeModelIsOpenToChange(android.databinding.ObservableBoolean ModelIsOpenToChange, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 sets bit 0x4000, which refreshes the text of tvCheckCar.
     */
    private boolean onChangeModelTextCheckCar(android.databinding.ObservableField<java.lang.String> ModelTextCheckCar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 sets bit 0x8000, which refreshes the text of tvCheckContent.
     */
    private boolean onChangeModelTextCheckContent(android.databinding.ObservableField<java.lang.String> ModelTextCheckContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16 sets bit 0x10000. That refreshes the homePieceFenceOn and switchHomeFg drawables and
     * whether tvTipsLookDetail is clickable.
     */
    private boolean onChangeModelIsOpen(android.databinding.ObservableBoolean ModelIsOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 17 sets bit 0x20000, which refreshes the text of mboundView7.
     */
    private boolean onChangeModelRemainOilWear(android.databinding.ObservableField<java.lang.String> ModelRemainOilWear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18 sets bit 0x40000, which re-chooses tvCheckScore's background. The score text itself
     * comes from slot 11.
     */
    private boolean onChangeModelTextCheckScoreWithoutChar(android.databinding.ObservableField<java.lang.Integer> ModelTextCheckScoreWithoutChar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19 sets bit 0x80000, which re-applies the visibility of scanCursor.
     */
    private boolean onChangeModelScanDownVisible(android.databinding.ObservableInt ModelScanDownVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20 sets bit 0x100000 (1 shifted left by 20), which refreshes the text of mboundView28.
     */
    private boolean onChangeModelGoOffTime(android.databinding.ObservableField<java.lang.String> ModelGoOffTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21 sets bit 0x200000, which recomputes the visibility of checkAnimator.
     */
    private boolean onChangeModelCheckCarViewIsVisible(android.databinding.ObservableBoolean ModelCheckCarViewIsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22 sets bit 0x400000, which recomputes the visibility of loopViewPager.
     */
    private boolean onChangeModelLoopViewPagerVisible(android.databinding.ObservableBoolean ModelLoopViewPagerVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000l;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. It first computes every needed value from the model
     * into locals, then pushes only the changed values into views. Locals left at their defaults
     * (null, false, 0) are written only when their section's bit is set, so unrelated views keep
     * their current state.
     */
    @Override
    protected void executeBindings() {
        // The dirty flags are snapshotted and cleared under the lock. A change that arrives while
        // views are being updated sets fresh bits in mDirtyFlags, and the next pass handles it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if setModel
        // runs meanwhile.
        com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;
        android.databinding.ObservableBoolean modelHasArrange = null;
        boolean modelHasArrangeGet = false;
        int modelHasArrangeVisibleGone = 0;
        int modelHasArrangeGoneVisible = 0;
        android.graphics.drawable.Drawable locationDrawable = null;
        android.databinding.ObservableInt modelIsShowExprence = null;
        int modelIsShowExprenceGet = 0;
        android.databinding.ObservableField<java.lang.String> modelRemark = null;
        java.lang.String modelRemarkGet = null;
        android.databinding.ObservableField<java.lang.String> modelTotalDistance = null;
        java.lang.String modelTotalDistanceGet = null;
        android.databinding.ObservableField<java.lang.String> modelDestination = null;
        java.lang.String modelDestinationGet = null;
        android.databinding.ObservableField<java.lang.String> modelRemainDistance = null;
        java.lang.String modelRemainDistanceGet = null;
        android.databinding.ObservableBoolean modelIsScanShow = null;
        boolean modelIsScanShowGet = false;
        int modelIsScanShowVisibleGone = 0;
        android.databinding.ObservableInt modelIvCar = null;
        int modelIvCarGet = 0;
        int modelIvCarInt0VisibleGone = 0;
        int modelIvCarInt1VisibleGone = 0;
        android.databinding.ObservableInt modelScanUpVisible = null;
        int modelScanUpVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> modelTextKMUnit = null;
        java.lang.String modelTextKMUnitGet = null;
        android.databinding.ObservableInt modelMessageNum = null;
        int modelMessageNumGet = 0;
        java.lang.String stringValueOfModelMessageNum = null;
        int modelMessageNumInt0GoneVisible = 0;
        android.databinding.ObservableField<android.text.SpannableString> modelTextCheckScore = null;
        android.text.SpannableString modelTextCheckScoreGet = null;
        android.databinding.ObservableInt modelCheckScoreVisible = null;
        int modelCheckScoreVisibleGet = 0;
        android.databinding.ObservableBoolean modelIsOpenToChange = null;
        boolean modelIsOpenToChangeGet = false;
        int modelIsOpenToChangeVisibleGone = 0;
        java.lang.String tipsLookDetailText = null;
        android.databinding.ObservableField<java.lang.String> modelTextCheckCar = null;
        java.lang.String modelTextCheckCarGet = null;
        android.databinding.ObservableField<java.lang.String> modelTextCheckContent = null;
        java.lang.String modelTextCheckContentGet = null;
        android.databinding.ObservableBoolean modelIsOpen = null;
        boolean modelIsOpenGet = false;
        android.graphics.drawable.Drawable fenceOnDrawable = null;
        android.graphics.drawable.Drawable switchDrawable = null;
        android.databinding.ObservableField<java.lang.String> modelRemainOilWear = null;
        java.lang.String modelRemainOilWearGet = null;
        android.databinding.ObservableField<java.lang.Integer> modelTextCheckScoreWithoutChar = null;
        java.lang.Integer modelTextCheckScoreWithoutCharGet = null;
        android.graphics.drawable.Drawable checkScoreBackground = null;
        android.databinding.ObservableInt modelScanDownVisible = null;
        int modelScanDownVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> modelGoOffTime = null;
        java.lang.String modelGoOffTimeGet = null;
        android.databinding.ObservableBoolean modelCheckCarViewIsVisible = null;
        boolean modelCheckCarViewIsVisibleGet = false;
        int checkAnimatorVisibleGone = 0;
        android.databinding.ObservableBoolean modelLoopViewPagerVisible = null;
        boolean modelLoopViewPagerVisibleGet = false;
        int loopViewPagerVisibleGone = 0;

        // Bits 0x1 to 0x400000 mirror observable slots 0 to 22. 0x2000000 marks a new model, and
        // 0x8000000 marks a full refresh. Each section's mask joins its own bit with those two;
        // for example, 0xa000004 fires for a remark change, a model swap or invalidateAll. This
        // outer mask is simply all of them.
        if ((dirtyFlags & 0xa7fffffl) != 0) {

            // hasArrange drives three views at once. For true, llNextRoute and tvRemark become
            // VISIBLE and tvEmptyHint GONE; for false or a null model the reverse holds.
            if ((dirtyFlags & 0xa000001l) != 0) {

                if (model != null) {
                    // read model.hasArrange
                    modelHasArrange = model.hasArrange;
                }
                // Points slot 0 at the current observable, replacing any earlier one. When the
                // model is null, null is registered, so the old model's field no longer triggers
                // rebinds.
                updateRegistration(0, modelHasArrange);

                if (modelHasArrange != null) {
                    // read model.hasArrange.get()
                    modelHasArrangeGet = modelHasArrange.get();
                }
                if ((dirtyFlags & 0xa000001l) != 0) {
                    if (modelHasArrangeGet) {
                        dirtyFlags |= 0x200000000l;
                        dirtyFlags |= 0x800000000l;
                        dirtyFlags |= 0x2000000000000l;
                    }
                    else {
                        dirtyFlags |= 0x100000000l;
                        dirtyFlags |= 0x400000000l;
                        dirtyFlags |= 0x1000000000000l;
                    }
                }

                // read model.hasArrange.get() ? View.GONE : View.VISIBLE
                modelHasArrangeGoneVisible = ((modelHasArrangeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read model.hasArrange.get() ? View.VISIBLE : View.GONE
                modelHasArrangeVisibleGone = ((modelHasArrangeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // both branches use the same drawable
                locationDrawable = ((modelHasArrangeGet) ? (getDrawableFromResource(ivLocation, R.drawable.ic_home_location_light)) : (getDrawableFromResource(ivLocation, R.drawable.ic_home_location_light)));
            }
            // The int is later passed unchanged to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE. A null model yields 0, the value of View.VISIBLE.
            if ((dirtyFlags & 0xa000002l) != 0) {

                if (model != null) {
                    // read model.isShowExprence
                    modelIsShowExprence = model.isShowExprence;
                }
                updateRegistration(1, modelIsShowExprence);

                if (modelIsShowExprence != null) {
                    // read model.isShowExprence.get()
                    modelIsShowExprenceGet = modelIsShowExprence.get();
                }
            }
            // A null model or a null field value leaves modelRemarkGet null, and that null is what
            // tvRemark receives.
            if ((dirtyFlags & 0xa000004l) != 0) {

                if (model != null) {
                    // read model.remark
                    modelRemark = model.remark;
                }
                updateRegistration(2, modelRemark);

                if (modelRemark != null) {
                    // read model.remark.get()
                    modelRemarkGet = modelRemark.get();
                }
            }
            // Plain string pass-through: totalDistance, destination and remainDistance below each
            // feed one text view and apply no formatting.
            if ((dirtyFlags & 0xa000008l) != 0) {

                if (model != null) {
                    // read model.totalDistance
                    modelTotalDistance = model.totalDistance;
                }
                updateRegistration(3, modelTotalDistance);

                if (modelTotalDistance != null) {
                    // read model.totalDistance.get()
                    modelTotalDistanceGet = modelTotalDistance.get();
                }
            }
            if ((dirtyFlags & 0xa000010l) != 0) {

                if (model != null) {
                    // read model.destination
                    modelDestination = model.destination;
                }
                updateRegistration(4, modelDestination);

                if (modelDestination != null) {
                    // read model.destination.get()
                    modelDestinationGet = modelDestination.get();
                }
            }
            if ((dirtyFlags & 0xa000020l) != 0) {

                if (model != null) {
                    // read model.remainDistance
                    modelRemainDistance = model.remainDistance;
                }
                updateRegistration(5, modelRemainDistance);

                if (modelRemainDistance != null) {
                    // read model.remainDistance.get()
                    modelRemainDistanceGet = modelRemainDistance.get();
                }
            }
            // true shows mboundView1 and false hides it with GONE. This is the view whose click
            // triggers onClickScan.
            if ((dirtyFlags & 0xa000040l) != 0) {

                if (model != null) {
                    // read model.isScanShow
                    modelIsScanShow = model.isScanShow;
                }
                updateRegistration(6, modelIsScanShow);

                if (modelIsScanShow != null) {
                    // read model.isScanShow.get()
                    modelIsScanShowGet = modelIsScanShow.get();
                }
                if ((dirtyFlags & 0xa000040l) != 0) {
                    if (modelIsScanShowGet) {
                        dirtyFlags |= 0x2000000000l;
                    }
                    else {
                        dirtyFlags |= 0x1000000000l;
                    }
                }

                // read model.isScanShow.get() ? View.VISIBLE : View.GONE
                modelIsScanShowVisibleGone = ((modelIsScanShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // ivCar picks between two views. A value of 0 shows imgHomeCar and hides mboundView10,
            // a value of 1 does the opposite, and any other value such as 2 hides both.
            if ((dirtyFlags & 0xa000080l) != 0) {

                if (model != null) {
                    // read model.ivCar
                    modelIvCar = model.ivCar;
                }
                updateRegistration(7, modelIvCar);

                if (modelIvCar != null) {
                    // read model.ivCar.get()
                    modelIvCarGet = modelIvCar.get();
                }

                // read model.ivCar.get() == 1
                boolean modelIvCarInt1 = (modelIvCarGet) == (1);

                // read model.ivCar.get() == 0
                boolean modelIvCarInt0 = (modelIvCarGet) == (0);
                if ((dirtyFlags & 0xa000080l) != 0) {
                    if (modelIvCarInt1) {
                        dirtyFlags |= 0x80000000l;
                    }
                    else {
                        dirtyFlags |= 0x40000000l;
                    }
                }
                if ((dirtyFlags & 0xa000080l) != 0) {
                    if (modelIvCarInt0) {
                        dirtyFlags |= 0x80000000000000l;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000l;
                    }
                }

                // read model.ivCar.get() == 1 ? View.VISIBLE : View.GONE
                modelIvCarInt1VisibleGone = ((modelIvCarInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read model.ivCar.get() == 0 ? View.VISIBLE : View.GONE
                modelIvCarInt0VisibleGone = ((modelIvCarInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Like isShowExprence, scanUpVisible and scanDownVisible are raw visibility ints
            // handed straight to setVisibility.
            if ((dirtyFlags & 0xa000100l) != 0) {

                if (model != null) {
                    // read model.scanUpVisible
                    modelScanUpVisible = model.scanUpVisible;
                }
                updateRegistration(8, modelScanUpVisible);

                if (modelScanUpVisible != null) {
                    // read model.scanUpVisible.get()
                    modelScanUpVisibleGet = modelScanUpVisible.get();
                }
            }
            // textKMUnit is a separate field so the unit text in mboundView5 updates independently
            // of the distance in mboundView4.
            if ((dirtyFlags & 0xa000200l) != 0) {

                if (model != null) {
                    // read model.textKMUnit
                    modelTextKMUnit = model.textKMUnit;
                }
                updateRegistration(9, modelTextKMUnit);

                if (modelTextKMUnit != null) {
                    // read model.textKMUnit.get()
                    modelTextKMUnitGet = modelTextKMUnit.get();
                }
            }
            // The count becomes the badge text and also decides whether the badge shows. For
            // example, 3 shows "3" and 0 hides mboundView3 with GONE; a null model reads as 0, so
            // the badge is hidden.
            if ((dirtyFlags & 0xa000400l) != 0) {

                if (model != null) {
                    // read model.messageNum
                    modelMessageNum = model.messageNum;
                }
                updateRegistration(10, modelMessageNum);

                if (modelMessageNum != null) {
                    // read model.messageNum.get()
                    modelMessageNumGet = modelMessageNum.get();
                }

                // read String.valueOf(model.messageNum.get())
                stringValueOfModelMessageNum = java.lang.String.valueOf(modelMessageNumGet);

                // read model.messageNum.get() == 0
                boolean modelMessageNumInt0 = (modelMessageNumGet) == (0);
                if ((dirtyFlags & 0xa000400l) != 0) {
                    if (modelMessageNumInt0) {
                        dirtyFlags |= 0x20000000l;
                    }
                    else {
                        dirtyFlags |= 0x10000000l;
                    }
                }

                // read model.messageNum.get() == 0 ? View.GONE : View.VISIBLE
                modelMessageNumInt0GoneVisible = ((modelMessageNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Kept as a SpannableString so that any spans set by the model reach tvCheckScore
            // intact.
            if ((dirtyFlags & 0xa000800l) != 0) {

                if (model != null) {
                    // read model.textCheckScore
                    modelTextCheckScore = model.textCheckScore;
                }
                updateRegistration(11, modelTextCheckScore);

                if (modelTextCheckScore != null) {
                    // read model.textCheckScore.get()
                    modelTextCheckScoreGet = modelTextCheckScore.get();
                }
            }
            // One visibility int controls two views, tvCheckScore and tvGo, so they always appear
            // and disappear together.
            if ((dirtyFlags & 0xa001000l) != 0) {

                if (model != null) {
                    // read model.checkScoreVisible
                    modelCheckScoreVisible = model.checkScoreVisible;
                }
                updateRegistration(12, modelCheckScoreVisible);

                if (modelCheckScoreVisible != null) {
                    // read model.checkScoreVisible.get()
                    modelCheckScoreVisibleGet = modelCheckScoreVisible.get();
                }
            }
            // One boolean gives two results: mboundView21's visibility and which of two string
            // resources tvTipsLookDetail shows. The string comes from the view's own resources, so
            // it follows the view's current configuration.
            if ((dirtyFlags & 0xa002000l) != 0) {

                if (model != null) {
                    // read model.isOpenToChange
                    modelIsOpenToChange = model.isOpenToChange;
                }
                updateRegistration(13, modelIsOpenToChange);

                if (modelIsOpenToChange != null) {
                    // read model.isOpenToChange.get()
                    modelIsOpenToChangeGet = modelIsOpenToChange.get();
                }
                if ((dirtyFlags & 0xa002000l) != 0) {
                    if (modelIsOpenToChangeGet) {
                        dirtyFlags |= 0x8000000000l;
                        dirtyFlags |= 0x8000000000000l;
                    }
                    else {
                        dirtyFlags |= 0x4000000000l;
                        dirtyFlags |= 0x4000000000000l;
                    }
                }

                // read model.isOpenToChange.get() ? View.VISIBLE : View.GONE
                modelIsOpenToChangeVisibleGone = ((modelIsOpenToChangeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read model.isOpenToChange.get() ? @string/home_tips_look_detail : @string/home_tips_no_open
                tipsLookDetailText = ((modelIsOpenToChangeGet) ? (this.tvTipsLookDetail.getResources().getString(R.string.home_tips_look_detail)) : (this.tvTipsLookDetail.getResources().getString(R.string.home_tips_no_open)));
            }
            // textCheckCar and textCheckContent are set as-is on tvCheckCar and tvCheckContent,
            // which are also click targets.
            if ((dirtyFlags & 0xa004000l) != 0) {

                if (model != null) {
                    // read model.textCheckCar
                    modelTextCheckCar = model.textCheckCar;
                }
                updateRegistration(14, modelTextCheckCar);

                if (modelTextCheckCar != null) {
                    // read model.textCheckCar.get()
                    modelTextCheckCarGet = modelTextCheckCar.get();
                }
            }
            if ((dirtyFlags & 0xa008000l) != 0) {

                if (model != null) {
                    // read model.textCheckContent
                    modelTextCheckContent = model.textCheckContent;
                }
                updateRegistration(15, modelTextCheckContent);

                if (modelTextCheckContent != null) {
                    // read model.textCheckContent.get()
                    modelTextCheckContentGet = modelTextCheckContent.get();
                }
            }
            // isOpen chooses the switch image (switch_on for true, switch_off for false). The same
            // boolean is later passed as the clickable flag for tvTipsLookDetail.
            if ((dirtyFlags & 0xa010000l) != 0) {

                if (model != null) {
                    // read model.isOpen
                    modelIsOpen = model.isOpen;
                }
                updateRegistration(16, modelIsOpen);

                if (modelIsOpen != null) {
                    // read model.isOpen.get()
                    modelIsOpenGet = modelIsOpen.get();
                }
                if ((dirtyFlags & 0xa010000l) != 0) {
                    if (modelIsOpenGet) {
                        dirtyFlags |= 0x200000000000l;
                        dirtyFlags |= 0x800000000000l;
                        dirtyFlags |= 0x200000000000000l;
                    }
                    else {
                        dirtyFlags |= 0x100000000000l;
                        dirtyFlags |= 0x400000000000l;
                        dirtyFlags |= 0x100000000000000l;
                    }
                }

                // both branches use the same drawable
                fenceOnDrawable = ((modelIsOpenGet) ? (getDrawableFromResource(homePieceFenceOn, R.drawable.home_piece_fence_on)) : (getDrawableFromResource(homePieceFenceOn, R.drawable.home_piece_fence_on)));

                // read model.isOpen.get() ? @drawable/switch_on : @drawable/switch_off
                switchDrawable = ((modelIsOpenGet) ? (getDrawableFromResource(switchHomeFg, R.drawable.switch_on)) : (getDrawableFromResource(switchHomeFg, R.drawable.switch_off)));
            }
            if ((dirtyFlags & 0xa020000l) != 0) {

                if (model != null) {
                    // read model.remainOilWear
                    modelRemainOilWear = model.remainOilWear;
                }
                updateRegistration(17, modelRemainOilWear);

                if (modelRemainOilWear != null) {
                    // read model.remainOilWear.get()
                    modelRemainOilWearGet = modelRemainOilWear.get();
                }
            }
            // safeUnbox turns a null Integer into 0 instead of throwing. So 100 gives the blue
            // background, while 99 or a null value (read as 0) gives the red one.
            if ((dirtyFlags & 0xa040000l) != 0) {

                if (model != null) {
                    // read model.textCheckScoreWithoutChar
                    modelTextCheckScoreWithoutChar = model.textCheckScoreWithoutChar;
                }
                updateRegistration(18, modelTextCheckScoreWithoutChar);

                if (modelTextCheckScoreWithoutChar != null) {
                    // read model.textCheckScoreWithoutChar.get()
                    modelTextCheckScoreWithoutCharGet = modelTextCheckScoreWithoutChar.get();
                }

                // read (model.textCheckScoreWithoutChar.get()) == (100)
                boolean modelTextCheckScoreWithoutCharInt100 = (DynamicUtil.safeUnbox(modelTextCheckScoreWithoutCharGet)) == (100);
                if ((dirtyFlags & 0xa040000l) != 0) {
                    if (modelTextCheckScoreWithoutCharInt100) {
                        dirtyFlags |= 0x20000000000l;
                    }
                    else {
                        dirtyFlags |= 0x10000000000l;
                    }
                }

                // read (model.textCheckScoreWithoutChar.get()) == (100) ? @drawable/home_testingresult_bg_blue : @drawable/home_testingresult_bg_red
                checkScoreBackground = ((modelTextCheckScoreWithoutCharInt100) ? (getDrawableFromResource(tvCheckScore, R.drawable.home_testingresult_bg_blue)) : (getDrawableFromResource(tvCheckScore, R.drawable.home_testingresult_bg_red)));
            }
            // A null model reads as 0, which is View.VISIBLE, so scanCursor stays shown until the
            // model sets another value.
            if ((dirtyFlags & 0xa080000l) != 0) {

                if (model != null) {
                    // read model.scanDownVisible
                    modelScanDownVisible = model.scanDownVisible;
                }
                updateRegistration(19, modelScanDownVisible);

                if (modelScanDownVisible != null) {
                    // read model.scanDownVisible.get()
                    modelScanDownVisibleGet = modelScanDownVisible.get();
                }
            }
            // goOffTime is shown as plain text in mboundView28 next to the destination text in
            // mboundView27.
            if ((dirtyFlags & 0xa100000l) != 0) {

                if (model != null) {
                    // read model.goOffTime
                    modelGoOffTime = model.goOffTime;
                }
                updateRegistration(20, modelGoOffTime);

                if (modelGoOffTime != null) {
                    // read model.goOffTime.get()
                    modelGoOffTimeGet = modelGoOffTime.get();
                }
            }
            // checkAnimator is the only view driven by this flag; false removes it from layout
            // with GONE rather than INVISIBLE.
            if ((dirtyFlags & 0xa200000l) != 0) {

                if (model != null) {
                    // read model.checkCarViewIsVisible
                    modelCheckCarViewIsVisible = model.checkCarViewIsVisible;
                }
                updateRegistration(21, modelCheckCarViewIsVisible);

                if (modelCheckCarViewIsVisible != null) {
                    // read model.checkCarViewIsVisible.get()
                    modelCheckCarViewIsVisibleGet = modelCheckCarViewIsVisible.get();
                }
                if ((dirtyFlags & 0xa200000l) != 0) {
                    if (modelCheckCarViewIsVisibleGet) {
                        dirtyFlags |= 0x80000000000l;
                    }
                    else {
                        dirtyFlags |= 0x40000000000l;
                    }
                }

                // read model.checkCarViewIsVisible.get() ? View.VISIBLE : View.GONE
                checkAnimatorVisibleGone = ((modelCheckCarViewIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // false removes loopViewPager from layout with GONE; true restores it to VISIBLE.
            if ((dirtyFlags & 0xa400000l) != 0) {

                if (model != null) {
                    // read model.loopViewPagerVisible
                    modelLoopViewPagerVisible = model.loopViewPagerVisible;
                }
                updateRegistration(22, modelLoopViewPagerVisible);

                if (modelLoopViewPagerVisible != null) {
                    // read model.loopViewPagerVisible.get()
                    modelLoopViewPagerVisibleGet = modelLoopViewPagerVisible.get();
                }
                if ((dirtyFlags & 0xa400000l) != 0) {
                    if (modelLoopViewPagerVisibleGet) {
                        dirtyFlags |= 0x20000000000000l;
                    }
                    else {
                        dirtyFlags |= 0x10000000000000l;
                    }
                }

                // read model.loopViewPagerVisible.get() ? View.VISIBLE : View.GONE
                loopViewPagerVisibleGone = ((modelLoopViewPagerVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa200000l) != 0) {

            // The view-update phase starts here. Each block repeats its section's mask so that
            // views are written only for fields that were recomputed in this pass.
            this.checkAnimator.setVisibility(checkAnimatorVisibleGone);
        }
        if ((dirtyFlags & 0xa010000l) != 0) {

            // Both images are replaced through the image adapter whenever isOpen, the model or a
            // full refresh marks this block.
            ImageViewBindingAdapter.setImageDrawable(this.homePieceFenceOn, fenceOnDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.switchHomeFg, switchDrawable);
            // Attaches the listener for source id 7 and passes modelIsOpenGet as the clickable
            // flag, so whether tvTipsLookDetail reacts to taps follows isOpen.
            ViewBindingAdapter.setOnClick(this.tvTipsLookDetail, mCallback190, modelIsOpenGet);
        }
        // Runs only on a full refresh, which the constructor triggers. These listeners read mModel
        // at click time, so a model swap does not need to reattach them.
        if ((dirtyFlags & 0x8000000l) != 0) {

            this.imgHomeCar.setOnClickListener(mCallback186);
            this.mboundView1.setOnClickListener(mCallback184);
            this.mboundView21.setOnClickListener(mCallback191);
            this.mboundView23.setOnClickListener(mCallback193);
            this.switchHomeFg.setOnClickListener(mCallback192);
            this.tvCheckCar.setOnClickListener(mCallback189);
            this.tvCheckContent.setOnClickListener(mCallback187);
            this.tvGo.setOnClickListener(mCallback188);
            this.tvMsg.setOnClickListener(mCallback185);
        }
        if ((dirtyFlags & 0xa000080l) != 0) {

            // Both visibilities come from the same ivCar value, so the two views switch in one
            // pass.
            this.imgHomeCar.setVisibility(modelIvCarInt0VisibleGone);
            this.mboundView10.setVisibility(modelIvCarInt1VisibleGone);
        }
        if ((dirtyFlags & 0xa000001l) != 0) {

            // The location image is reset from resources whenever hasArrange, the model or a full
            // refresh marks this block.
            ImageViewBindingAdapter.setImageDrawable(this.ivLocation, locationDrawable);
            // llNextRoute and tvRemark share one value, and tvEmptyHint takes the opposite one.
            this.llNextRoute.setVisibility(modelHasArrangeVisibleGone);
            this.tvEmptyHint.setVisibility(modelHasArrangeGoneVisible);
            this.tvRemark.setVisibility(modelHasArrangeVisibleGone);
        }
        if ((dirtyFlags & 0xa400000l) != 0) {

            // loopViewPager is only shown or hidden here; its pages are not bound by this class.
            this.loopViewPager.setVisibility(loopViewPagerVisibleGone);
        }
        if ((dirtyFlags & 0xa000040l) != 0) {

            // mboundView1 also receives listener id 1 in the full-refresh block, so hiding it also
            // removes its tap target from view.
            this.mboundView1.setVisibility(modelIsScanShowVisibleGone);
        }
        if ((dirtyFlags & 0xa002000l) != 0) {

            // Visibility of mboundView21 and the text of tvTipsLookDetail change together with
            // isOpenToChange. Both views lead to onClickGeofenceDetial when clicked.
            this.mboundView21.setVisibility(modelIsOpenToChangeVisibleGone);
            TextViewBindingAdapter.setText(this.tvTipsLookDetail, tipsLookDetailText);
        }
        if ((dirtyFlags & 0xa000010l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView27, modelDestinationGet);
        }
        if ((dirtyFlags & 0xa100000l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView28, modelGoOffTimeGet);
        }
        if ((dirtyFlags & 0xa000400l) != 0) {

            // The text is set even when the count is 0, but the view is then GONE, so nothing is
            // shown.
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfModelMessageNum);
            this.mboundView3.setVisibility(modelMessageNumInt0GoneVisible);
        }
        if ((dirtyFlags & 0xa000008l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, modelTotalDistanceGet);
        }
        if ((dirtyFlags & 0xa000200l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelTextKMUnitGet);
        }
        if ((dirtyFlags & 0xa000020l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, modelRemainDistanceGet);
        }
        if ((dirtyFlags & 0xa020000l) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, modelRemainOilWearGet);
        }
        if ((dirtyFlags & 0xa000002l) != 0) {

            // The raw int from isShowExprence goes straight to the CardView's setVisibility.
            this.mboundView8.setVisibility(modelIsShowExprenceGet);
        }
        if ((dirtyFlags & 0xa080000l) != 0) {

            this.scanCursor.setVisibility(modelScanDownVisibleGet);
        }
        if ((dirtyFlags & 0xa000100l) != 0) {

            this.scanCursorUp.setVisibility(modelScanUpVisibleGet);
        }
        if ((dirtyFlags & 0xa004000l) != 0) {

            TextViewBindingAdapter.setText(this.tvCheckCar, modelTextCheckCarGet);
        }
        if ((dirtyFlags & 0xa008000l) != 0) {

            TextViewBindingAdapter.setText(this.tvCheckContent, modelTextCheckContentGet);
        }
        if ((dirtyFlags & 0xa040000l) != 0) {

            // The background is set before the text, but each has its own bit, so either can
            // change alone.
            ViewBindingAdapter.setBackground(this.tvCheckScore, checkScoreBackground);
        }
        if ((dirtyFlags & 0xa000800l) != 0) {

            TextViewBindingAdapter.setText(this.tvCheckScore, modelTextCheckScoreGet);
        }
        if ((dirtyFlags & 0xa001000l) != 0) {

            // Both views get the same visibility value from checkScoreVisible.
            this.tvCheckScore.setVisibility(modelCheckScoreVisibleGet);
            this.tvGo.setVisibility(modelCheckScoreVisibleGet);
        }
        if ((dirtyFlags & 0xa000004l) != 0) {

            // tvRemark's visibility is set by the hasArrange block, while its text is set here
            // from remark.
            TextViewBindingAdapter.setText(this.tvRemark, modelRemarkGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Receives the source id of whichever listener fired. Each case reads mModel at click time
        // and does nothing when it is null, so a click before setModel is dropped.
        switch(sourceId) {
            // Id 5 comes from tvGo and calls the same model method as id 4 from tvCheckContent.
            case 5: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    // This null check is what keeps a click arriving before setModel, or after
                    // setModel(null), from throwing.
                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.clickCheckContent();
                }
                break;
            }
            // Id 9 comes from switchHomeFg.
            case 9: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.sendStatis();
                }
                break;
            }
            // Id 7 comes from tvTipsLookDetail, whose clickability follows isOpen.
            case 7: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.onClickGeofenceDetial();
                }
                break;
            }
            // Id 6 comes from tvCheckCar.
            case 6: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.toLogin();
                }
                break;
            }
            // Id 10 comes from mboundView23.
            case 10: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.SkipToArrange();
                }
                break;
            }
            // Id 4 comes from tvCheckContent.
            case 4: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.clickCheckContent();
                }
                break;
            }
            // Id 8 comes from mboundView21 and shares its target with id 7.
            case 8: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.onClickGeofenceDetial();
                }
                break;
            }
            // Id 3 comes from imgHomeCar, which is only visible while ivCar is 0.
            case 3: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.updateCarPic();
                }
                break;
            }
            // Id 1 comes from mboundView1, which is visible only while isScanShow is true.
            case 1: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.onClickScan();
                }
                break;
            }
            // Id 2 comes from tvMsg.
            case 2: {
                    boolean modelNotNull = false;
                    com.lorrirex.nissaniov.viewmodel.main.HomeViewModel model = mModel;

                    modelNotNull = (model) != (null);
                if (modelNotNull) {

                    model.onClickMsg();
                }
                break;
            }
        }
    }

    /**
     * Inflates the layout into the given parent using the default binding component.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation and binding go through DataBindingUtil with this layout's resource, and
        // attachToRoot is passed through as given.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and no attachment, then validates and binds the
        // resulting root through bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
