/*
 * Keeps one message list row in step with a MessageViewModel.ItemMessage and its seven observable
 * fields (isLast, stringContent, stringTitle, stringTime, messageNum, idImage and the model
 * itself). Each observable sits in its own listener slot, and each change ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, reads only
 * the fields whose bits are set, and pushes the values into the row's views. setModel must be
 * called before anything appears, and clicks on the message area go to the model's onclickView.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.viewmodel.MessageViewModel;
import com.lorrirex.nissaniov.viewmodel.NearByItemViewModel;

/**
 * Besides binding views, it receives the message area's click through the OnClickListener.Listener
 * callback, so there is no separate listener object per row.
 */
public class ItemMessageFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final LinearLayout messageLayout;
    private final ImageView idImageView;
    private final TextView titleView;
    private final TextView messageNumView;
    private final TextView timeView;
    private final TextView contentView;
    private final View dividerTopView;
    private final View dividerBottomView;
    private final android.view.View.OnClickListener mClickListener;
    private MessageViewModel.ItemMessage mModel;
    /**
     * Bit map: 1 isLast, 2 stringContent, 4 stringTitle, 8 model, 16 stringTime, 32 messageNum, 64
     * idImage, 128 full refresh. Reads and writes happen under this object's lock.
     */
    private long mDirtyFlags;

    public ItemMessageFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of listener slots, matching localFieldId 0 to 6 in onFieldChange.
        // The 9 below is the number of views mapped from the layout, indexed 0 to 8 in the order
        // the fields are assigned.
        super(bindingComponent, root, 7);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageLayout = (LinearLayout) bindings[1];
        this.messageLayout.setTag(null);
        this.idImageView = (ImageView) bindings[2];
        this.idImageView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.messageNumView = (TextView) bindings[4];
        this.messageNumView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        this.dividerTopView = (View) bindings[7];
        this.dividerTopView.setTag(null);
        this.dividerBottomView = (View) bindings[8];
        this.dividerBottomView.setTag(null);
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick.
        this.mClickListener = new OnClickListener(this, 1);
        // Sets only the full refresh bit, so the first executeBindings also attaches the click
        // listener and writes every view from whatever model is set by then.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask that executeBindings tests, so this one bit makes every
            // view be rewritten. The assignment also drops any bits already pending.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 47 is the only one this layout accepts. Any other id returns false so
            // the caller knows the variable was not applied.
            case 47:
                this.setModel((MessageViewModel.ItemMessage) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setModel(MessageViewModel.ItemMessage Model) {
        // Slot 3 makes the model's own change notices come back through onFieldChange case 3.
        // Registering again moves listening off any earlier model.
        this.updateRegistration(3, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 8 is in every field mask, so a new model recomputes every bound view, including
            // fields that did not change.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public MessageViewModel.ItemMessage getModel() {
        return this.mModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each handler marks its bit only when
     * fieldId is 0 and returns true, which tells the base class that a rebind is needed. Any other
     * fieldId returns false and nothing is refreshed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeModelIsLast((ObservableBoolean) object, fieldId);
                break;
            case 1:
                result = this.onChangeModelStringContent((ObservableField) object, fieldId);
                break;
            case 2:
                result = this.onChangeModelStringTitle((ObservableField) object, fieldId);
                break;
            case 3:
                result = this.onChangeModel((MessageViewModel.ItemMessage) object, fieldId);
                break;
            case 4:
                result = this.onChangeModelStringTime((ObservableField) object, fieldId);
                break;
            case 5:
                result = this.onChangeModelMessageNum((ObservableInt) object, fieldId);
                break;
            case 6:
                result = this.onChangeModelIdImage((ObservableInt) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeModelIsLast(ObservableBoolean ModelIsLast, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeModelStringContent(ObservableField<String> ModelStringContent, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeModelStringTitle(ObservableField<String> ModelStringTitle, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeModel(MessageViewModel.ItemMessage Model, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeModelStringTime(ObservableField<String> ModelStringTime, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeModelMessageNum(ObservableInt ModelMessageNum, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeModelIdImage(ObservableInt ModelIdImage, int fieldId) {
        boolean result;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and asks for another pass, so it is not
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableBoolean modelIsLast = null;
        String modelStringContent = null;
        int modelDividerTopGONEModelDividerBottomVISIBLEViewVISIBLE = 0;
        int modelMessageNumBoolean2Visible = 0;
        int modelMessageNum1 = 0;
        int modelIdImage = 0;
        ObservableField modelStringContent1 = null;
        ObservableField modelStringTitle = null;
        int modelDividerTopGONEModelDividerBottomVISIBLEViewGONE = 0;
        // If Model is null, every value below keeps its default (null, 0 or false), so texts are
        // cleared and visibilities take their false branch.
        MessageViewModel.ItemMessage Model = this.mModel;
        int modelContentIsVisibleViewGONEViewVISIBLE = 0;
        boolean modelIsLast1 = false;
        ObservableField modelStringTime = null;
        String modelMessageNumString = null;
        ObservableInt modelMessageNum = null;
        String modelStringTime1 = null;
        ObservableInt modelIdImage1 = null;
        String modelStringTitle1 = null;
        if ((255L & dirtyFlags) != 0L) {
            // Mask 137 is bits 128, 8 and 1, so this runs on a full refresh, a new model or a
            // change to isLast. The observable is registered again on every pass so that, if the
            // model holds a different ObservableBoolean now, listening moves to it.
            if ((137L & dirtyFlags) != 0L) {
                if (Model != null) {
                    modelIsLast = Model.isLast;
                }

                this.updateRegistration(0, modelIsLast);
                if (modelIsLast != null) {
                    modelIsLast1 = modelIsLast.get();
                }

                if ((137L & dirtyFlags) != 0L) {
                    if (modelIsLast1) {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 16384L;
                    }
                }

                // Example: isLast true gives a top divider GONE and a bottom divider VISIBLE.
                // false (including a null model) gives the opposite, so exactly one divider shows.
                modelDividerTopGONEModelDividerBottomVISIBLEViewVISIBLE = modelIsLast1 ? View.GONE : View.VISIBLE;
                modelDividerTopGONEModelDividerBottomVISIBLEViewGONE = modelIsLast1 ? View.VISIBLE : View.GONE;
            }

            // Mask 138 is bits 128, 8 and 2. A null content string, whether from a null model, a
            // null field or a null value, hides contentView rather than showing it empty.
            if ((138L & dirtyFlags) != 0L) {
                if (Model != null) {
                    modelStringContent1 = Model.stringContent;
                }

                this.updateRegistration(1, modelStringContent1);
                if (modelStringContent1 != null) {
                    modelStringContent = (String) modelStringContent1.get();
                }

                boolean modelStringContentIsNull = modelStringContent == null;
                if ((138L & dirtyFlags) != 0L) {
                    if (modelStringContentIsNull) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                modelContentIsVisibleViewGONEViewVISIBLE = modelStringContentIsNull ? View.GONE : View.VISIBLE;
            }

            // Mask 140 is bits 128, 8 and 4. The title is only read here; there is no visibility
            // rule, so a null title just clears the text.
            if ((140L & dirtyFlags) != 0L) {
                if (Model != null) {
                    modelStringTitle = Model.stringTitle;
                }

                this.updateRegistration(2, modelStringTitle);
                if (modelStringTitle != null) {
                    modelStringTitle1 = (String) modelStringTitle.get();
                }
            }

            // Mask 152 is bits 128, 8 and 16, and is handled the same way as the title.
            if ((152L & dirtyFlags) != 0L) {
                if (Model != null) {
                    modelStringTime = Model.stringTime;
                }

                this.updateRegistration(4, modelStringTime);
                if (modelStringTime != null) {
                    modelStringTime1 = (String) modelStringTime.get();
                }
            }

            // Mask 168 is bits 128, 8 and 32. Example: a count of 5 shows "5" and is visible. A
            // count of 0 still sets the text "0" but hides the view.
            if ((168L & dirtyFlags) != 0L) {
                if (Model != null) {
                    modelMessageNum = Model.messageNum;
                }

                this.updateRegistration(5, modelMessageNum);
                if (modelMessageNum != null) {
                    modelMessageNum1 = modelMessageNum.get();
                }

                boolean modelMessageNumBoolean2 = modelMessageNum1 == 0;
                modelMessageNumString = String.valueOf(modelMessageNum1);
                if ((168L & dirtyFlags) != 0L) {
                    if (modelMessageNumBoolean2) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                modelMessageNumBoolean2Visible = modelMessageNumBoolean2 ? View.GONE : View.VISIBLE;
            }

            // Mask 200 is bits 128, 8 and 64. The int is passed unchanged to
            // NearByItemViewModel.setSrc below, and it defaults to 0 when the model or the field
            // is null.
            if ((200L & dirtyFlags) != 0L) {
                if (Model != null) {
                    modelIdImage1 = Model.idImage;
                }

                this.updateRegistration(6, modelIdImage1);
                if (modelIdImage1 != null) {
                    modelIdImage = modelIdImage1.get();
                }
            }
        }

        if ((dirtyFlags & 128L) != 0L) {
            // Only bit 128 attaches the listener, so this happens on the first pass and after
            // invalidateAll, not on every model change. The listener reads mModel when the click
            // happens.
            this.messageLayout.setOnClickListener(this.mClickListener);
        }

        // Each write is guarded by the same mask that computed its value, so views whose inputs
        // did not change keep their state.
        if ((dirtyFlags & 200L) != 0L) {
            NearByItemViewModel.setSrc(this.idImageView, modelIdImage);
        }

        if ((dirtyFlags & 140L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, modelStringTitle1);
        }

        if ((dirtyFlags & 168L) != 0L) {
            TextViewBindingAdapter.setText(this.messageNumView, modelMessageNumString);
            this.messageNumView.setVisibility(modelMessageNumBoolean2Visible);
        }

        if ((dirtyFlags & 152L) != 0L) {
            TextViewBindingAdapter.setText(this.timeView, modelStringTime1);
        }

        if ((dirtyFlags & 138L) != 0L) {
            TextViewBindingAdapter.setText(this.contentView, modelStringContent);
            this.contentView.setVisibility(modelContentIsVisibleViewGONEViewVISIBLE);
        }

        if ((dirtyFlags & 137L) != 0L) {
            this.dividerTopView.setVisibility(modelDividerTopGONEModelDividerBottomVISIBLEViewVISIBLE);
            this.dividerBottomView.setVisibility(modelDividerTopGONEModelDividerBottomVISIBLEViewGONE);
        }

    }

    /**
     * sourceId is not checked because only source id 1 exists. A click before setModel, or after a
     * null model is set, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MessageViewModel.ItemMessage Model = this.mModel;
        boolean modelJavaLangObjectNull = Model != null;
        if (modelJavaLangObjectNull) {
            Model.onclickView();
        }

    }

    /**
     * Delegates with the default DataBindingComponent. The version with a component lets
     * DataBindingUtil inflate into parent and create the binding from the layout.
     */
    public static ItemMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (ItemMessageFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.item_message_fragment, parent, attachToParent, component);
    }

    public static ItemMessageFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and unattached, then binds the new root. Layout params that depend
     * on a parent are therefore not applied.
     */
    public static ItemMessageFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_message_fragment, null, false), component);
    }

    public static ItemMessageFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMessageFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag that this layout puts on its root view. Binding any other
        // view throws rather than casting the wrong views.
        if (!"layout/item_message_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMessageFragmentBinding(bindingComponent, view);
        }
    }
}
