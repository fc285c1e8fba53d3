/*
 * Binds one list item of an offence query to an IllegalQueryItemViewModel: it copies the model's
 * address, content, score, price and time strings into text views, and shows or hides a detail
 * panel from the model's enableDetailVisible flag. A long bit mask records what changed: bit 1
 * means the flag changed, bit 2 means the model was set or changed, and bit 4 means a full
 * refresh. Setters and change callbacks only set bits and ask for a rebind, under a lock on this
 * object. executeBindings later takes and clears the mask and updates only the views those bits
 * cover. A click on the header layout calls back into the model, which toggles the flag, and that
 * change comes back through onFieldChange.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.service.IllegalQueryItemViewModel;

public class ItemOffenceQueryBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 12–17 of the bindings array, for views that are looked up by id and
     * have no bound expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;
    public final CardView cardView;
    public final TextView itemOffenceAddress;
    public final TextView itemOffenceAddressTv;
    public final TextView itemOffenceContent;
    public final TextView itemOffenceContentTv;
    public final TextView itemOffencePayOffScore;
    public final TextView itemOffencePunish;
    public final TextView itemOffenceTime;
    public final TextView itemOffenceTimeTitle;
    public final TextView itemPayOffContent;
    public final TextView itemPunishContent;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final ImageView mboundView5;
    private final RelativeLayout mboundView6;
    private final TextView mboundView9;
    private IllegalQueryItemViewModel mIllegalQueryItemViewModel;
    /**
     * Click listener with source id 1, routed to _internalCallbackOnClick; it is attached to
     * mboundView1 only on a full refresh.
     */
    private final View.OnClickListener mCallback141;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.item_offence_content, 13);
        sViewsWithIds.put(R.id.item_offence_address, 14);
        sViewsWithIds.put(R.id.item_offence_time, 15);
        sViewsWithIds.put(R.id.item_pay_off_content, 16);
        sViewsWithIds.put(R.id.item_punish_content, 17);
    }

    public ItemOffenceQueryBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: slot 0 holds the enableDetailVisible
        // ObservableBoolean and slot 1 holds the model itself.
        super(bindingComponent, root, 2);
        // Fills 18 slots: slots 0–11 come from tagged views and slots 12–17 come from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[12];
        this.itemOffenceAddress = (TextView) bindings[14];
        this.itemOffenceAddressTv = (TextView) bindings[8];
        this.itemOffenceAddressTv.setTag(null);
        this.itemOffenceContent = (TextView) bindings[13];
        this.itemOffenceContentTv = (TextView) bindings[7];
        this.itemOffenceContentTv.setTag(null);
        this.itemOffencePayOffScore = (TextView) bindings[3];
        this.itemOffencePayOffScore.setTag(null);
        this.itemOffencePunish = (TextView) bindings[4];
        this.itemOffencePunish.setTag(null);
        this.itemOffenceTime = (TextView) bindings[15];
        this.itemOffenceTimeTitle = (TextView) bindings[2];
        this.itemOffenceTimeTitle.setTag(null);
        this.itemPayOffContent = (TextView) bindings[16];
        this.itemPunishContent = (TextView) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        this.mCallback141 = new OnClickListener(this, 1);
        // Sets bit 4 so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has consumed the mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    /**
     * Only id 26 is accepted; returning false for other ids lets the caller tell that this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 26:
                setIllegalQueryItemViewModel((IllegalQueryItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setIllegalQueryItemViewModel(IllegalQueryItemViewModel IllegalQueryItemViewModel) {
        // Moves observation slot 1 to the new model, so property changes on the old model no
        // longer mark this binding dirty.
        updateRegistration(1, IllegalQueryItemViewModel);
        this.mIllegalQueryItemViewModel = IllegalQueryItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of this binding itself, as distinct from the views it drives.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public IllegalQueryItemViewModel getIllegalQueryItemViewModel() {
        return this.mIllegalQueryItemViewModel;
    }

    /**
     * localFieldId is the slot number used in updateRegistration, so the cast must match what that
     * slot was registered with.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIllegalQueryItemViewModelEnableDetailVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIllegalQueryItemViewModel((IllegalQueryItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIllegalQueryItemViewModelEnableDetailVisible(ObservableBoolean IllegalQueryItemViewModelEnableDetailVisible, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Setting bit 2 here re-reads every string getter, because this binding cannot tell which
     * model property changed.
     */
    private boolean onChangeIllegalQueryItemViewModel(IllegalQueryItemViewModel IllegalQueryItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String illegalScore;
        String illegalPrice;
        String illegalTime;
        String illegalContent;
        boolean enableDetailVisibleGet = false;
        int illegalQueryItemViewModelEnableDetailVisibleBooleanGetMboundView6Visibility = 0;
        long dirtyFlags;
        // Reads and clears the mask in one locked step, so a change that arrives during the rest
        // of this method sets new bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        illegalScore = null;
        illegalPrice = null;
        illegalTime = null;
        illegalContent = null;
        String illegalAddress = null;
        ObservableBoolean illegalQueryItemViewModelEnableDetailVisible = null;
        IllegalQueryItemViewModel illegalQueryItemViewModel = this.mIllegalQueryItemViewModel;
        // Mask 7 covers all three bits. Example: if only the flag toggles, the mask is 1, so this
        // block runs but the 6-masked string reads below are skipped and the texts keep their
        // values.
        if ((7 & dirtyFlags) != 0) {
            if (illegalQueryItemViewModel != null) {
                illegalQueryItemViewModelEnableDetailVisible = illegalQueryItemViewModel.enableDetailVisible;
            }
            // Re-registers slot 0 on each pass, so if the model is replaced, or its flag object is
            // replaced, the old flag stops triggering rebinds. A null model registers null here.
            updateRegistration(0, illegalQueryItemViewModelEnableDetailVisible);
            if (illegalQueryItemViewModelEnableDetailVisible != null) {
                // A null model or a null flag leaves this false, which hides the detail panel.
                enableDetailVisibleGet = illegalQueryItemViewModelEnableDetailVisible.get();
            }
            if ((7 & dirtyFlags) != 0) {
                if (enableDetailVisibleGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE: a true flag shows mboundView6 and a false
            // flag removes it from layout.
            if (enableDetailVisibleGet) {
                illegalQueryItemViewModelEnableDetailVisibleBooleanGetMboundView6Visibility = 0;
            } else {
                illegalQueryItemViewModelEnableDetailVisibleBooleanGetMboundView6Visibility = 8;
            }
            // Strings are read only when the model was set or a full refresh is pending; with a
            // null model they all stay null and the text views are cleared.
            if ((6 & dirtyFlags) != 0 && illegalQueryItemViewModel != null) {
                illegalScore = illegalQueryItemViewModel.getIllegalScore();
                illegalPrice = illegalQueryItemViewModel.getIllegalPrice();
                illegalTime = illegalQueryItemViewModel.getIllegalTime();
                illegalContent = illegalQueryItemViewModel.getIllegalContent();
                illegalAddress = illegalQueryItemViewModel.getIllegalAddress();
            }
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.itemOffenceAddressTv, illegalAddress);
            TextViewBindingAdapter.setText(this.itemOffenceContentTv, illegalContent);
            TextViewBindingAdapter.setText(this.itemOffencePayOffScore, illegalScore);
            TextViewBindingAdapter.setText(this.itemOffencePunish, illegalPrice);
            TextViewBindingAdapter.setText(this.itemOffenceTimeTitle, illegalTime);
            // Score, price and time are each written to two views, one on the summary line and one
            // in the detail panel.
            TextViewBindingAdapter.setText(this.mboundView10, illegalScore);
            TextViewBindingAdapter.setText(this.mboundView11, illegalPrice);
            TextViewBindingAdapter.setText(this.mboundView9, illegalTime);
        }
        if ((4 & dirtyFlags) != 0) {
            // The listener is set only on a full refresh; it reads mIllegalQueryItemViewModel when
            // clicked, so a later model swap needs no re-attach.
            this.mboundView1.setOnClickListener(this.mCallback141);
        }
        if ((7 & dirtyFlags) != 0) {
            // Passes the expand icon view and the current flag to a static helper on the model
            // class, so the icon follows the same flag as the panel.
            IllegalQueryItemViewModel.onChangeExpandImage(this.mboundView5, enableDetailVisibleGet);
            this.mboundView6.setVisibility(illegalQueryItemViewModelEnableDetailVisibleBooleanGetMboundView6Visibility);
        }
    }

    /**
     * sourceId is ignored because only one callback exists. With no model bound, the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        IllegalQueryItemViewModel illegalQueryItemViewModel = this.mIllegalQueryItemViewModel;
        boolean illegalQueryItemViewModelNotNull = false;
        if (illegalQueryItemViewModel != null) {
            illegalQueryItemViewModelNotNull = true;
        }
        if (illegalQueryItemViewModelNotNull) {
            illegalQueryItemViewModel.onChangeDetailVisible();
        }
    }

    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the tag check and construction happen in the library's
        // inflate path.
        return (ItemOffenceQueryBinding) DataBindingUtil.inflate(inflater, R.layout.item_offence_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOffenceQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.item_offence_query, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOffenceQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOffenceQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; a view from any other layout throws
        // instead of being cast to the wrong view slots.
        if ("layout/item_offence_query_0".equals(view.getTag())) {
            return new ItemOffenceQueryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
