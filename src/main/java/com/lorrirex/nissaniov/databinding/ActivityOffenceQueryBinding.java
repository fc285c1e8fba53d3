/*
 * Connects the offence query screen's views to two data sources: an OffenceQueryActivity, which
 * supplies the search text, the empty-view visibility and three click handlers, and an
 * IllegalQueryViewModel, which supplies three summary strings. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and pushes only the changed values into the views. Typing in the car-number box flows back
 * into the activity's inputText through an inverse listener. Clicks on three views are routed by
 * source id to activity methods. An included title bar binding receives baseActivity and
 * titlebarViewModel and is bound at the end of each pass.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.service.offence.OffenceQueryActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.service.IllegalQueryViewModel;

/**
 * Besides binding data, the class is the click target for its three OnClickListener callbacks. It
 * tracks up to five observed fields, slots 0 to 4, through the base class.
 */
public class ActivityOffenceQueryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the 13 bound views that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Layout index 1, the offence header, contains the included title bar layout, whose
        // binding is stored at slot 10.
        sIncludes.setIncludes(1,
            new String[] {"titlebar"},
            new int[] {10},
            new int[] {R.layout.titlebar});
        // These two views have plain ids rather than binding tags, so mapBindings locates them by
        // id and places them at slots 11 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offence_content, 11);
        sViewsWithIds.put(R.id.recycview_car_query, 12);
    }
    // views
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final EditText etCarNoInput;
    @NonNull
    public final ImageView ivEdt;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included title bar; it is never reassigned, and executeBindings hands it its
     * two variables.
     */
    @NonNull
    private final TitlebarBinding mboundView01;
    /**
     * This view shares its visibility value with emptyImage, so the two always show or hide
     * together.
     */
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final LinearLayout offenceContent;
    @NonNull
    public final FrameLayout offenceHeader;
    @NonNull
    public final TextView offenceScore;
    @NonNull
    public final TextView offenceTimes;
    @NonNull
    public final TextView payOff;
    @NonNull
    public final RecyclerView recycviewCarQuery;
    @NonNull
    public final TextView tvSure;
    // variables
    @Nullable
    private IllegalQueryViewModel mIllegalQueryViewModel;
    @Nullable
    private TitlebarViewModel mTitlebarViewModel;
    @Nullable
    private BaseActivity mBaseActivity;
    @Nullable
    private OffenceQueryActivity mOffenceQueryActivity;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * mCallback4, mCallback5 and this field are built once in the constructor with source ids 1, 2
     * and 3; every click reaches _internalCallbackOnClick with that id.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCarNoInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into
        // offenceQueryActivity.inputText. Writing that field fires its change callback, which sets
        // the inputText dirty bit and leads back to setText on the same EditText.
        @Override
        public void onChange() {
            // Inverse of offenceQueryActivity.inputText
            //         is offenceQueryActivity.inputText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarNoInput);
            // localize variables for thread safety
            // offenceQueryActivity != null
            boolean offenceQueryActivityJavaLangObjectNull = false;
            // offenceQueryActivity
            OffenceQueryActivity offenceQueryActivity = mOffenceQueryActivity;
            // offenceQueryActivity.inputText != null
            boolean offenceQueryActivityInputTextJavaLangObjectNull = false;
            // offenceQueryActivity.inputText
            android.databinding.ObservableField<java.lang.String> offenceQueryActivityInputText = null;



            // If no activity has been set, the typed text is dropped and nothing is stored.
            offenceQueryActivityJavaLangObjectNull = (offenceQueryActivity) != (null);
            if (offenceQueryActivityJavaLangObjectNull) {


                // inputText is read fresh on each change, so a field replaced on the activity is
                // picked up without rebinding.
                offenceQueryActivityInputText = offenceQueryActivity.inputText;

                offenceQueryActivityInputTextJavaLangObjectNull = (offenceQueryActivityInputText) != (null);
                if (offenceQueryActivityInputTextJavaLangObjectNull) {




                    // The String cast is a no-op because getTextString already returns a String.
                    offenceQueryActivityInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag bits
    // offenceQueryActivity.enableEmptyViewVisible
    private static final long INVERSE_OBJ_OFFENCEQUERYACTIVITYENABLEEMPTYVIEWVISIBLE = 0x1L;
    // illegalQueryViewModel.illegalTotalScore
    private static final long INVERSE_OBJ_ILLEGALQUERYVIEWMODELILLEGALTOTALSCORE = 0x2L;
    // illegalQueryViewModel.illegalTotalNumber
    private static final long INVERSE_OBJ_ILLEGALQUERYVIEWMODELILLEGALTOTALNUMBER = 0x4L;
    // offenceQueryActivity.inputText
    private static final long INVERSE_OBJ_OFFENCEQUERYACTIVITYINPUTTEXT = 0x8L;
    // illegalQueryViewModel.illegalTotalPunish
    private static final long INVERSE_OBJ_ILLEGALQUERYVIEWMODELILLEGALTOTALPUNISH = 0x10L;
    // illegalQueryViewModel
    private static final long INSTANCE_IVARS_ILLEGALQUERYVIEWMODELILLEGALQUERYVIEWMODEL = 0x20L;
    // titlebarViewModel
    private static final long INSTANCE_IVARS_TITLEBARVIEWMODELTITLEBARVIEWMODEL = 0x40L;
    // baseActivity
    private static final long INSTANCE_IVARS_BASEACTIVITYBASEACTIVITY = 0x80L;
    // offenceQueryActivity
    private static final long INSTANCE_IVARS_OFFENCEQUERYACTIVITYOFFENCEQUERYACTIVITY = 0x100L;

    /**
     * Starts with all bits set; the constructor then calls invalidateAll, which replaces this with
     * the full-rebind bit 0x200 alone.
     */
    private long mDirtyFlags = -1;
    /**
     * Called from bind once the view tag check has passed; all view fields must be assigned before
     * invalidateAll schedules the first binding pass.
     */
    public ActivityOffenceQueryBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots this binding may register; it matches the five
        // cases in onFieldChange.
        super(bindingComponent, root, 5);
        // Returns the bound views indexed by the slot numbers also used in sIncludes and
        // sViewsWithIds, so each cast below depends on that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.emptyImage = (ImageView) bindings[8];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.emptyImage.setTag(null);
        this.etCarNoInput = (EditText) bindings[2];
        this.etCarNoInput.setTag(null);
        this.ivEdt = (ImageView) bindings[3];
        this.ivEdt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (TitlebarBinding) bindings[10];
        // Registers the title bar binding as a child of this binding, so the base class can treat
        // it as part of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // No setTag(null) here or for the RecyclerView at slot 12, because both were found by id
        // and carry no binding tag.
        this.offenceContent = (LinearLayout) bindings[11];
        this.offenceHeader = (FrameLayout) bindings[1];
        this.offenceHeader.setTag(null);
        this.offenceScore = (TextView) bindings[5];
        this.offenceScore.setTag(null);
        this.offenceTimes = (TextView) bindings[6];
        this.offenceTimes.setTag(null);
        this.payOff = (TextView) bindings[7];
        this.payOff.setTag(null);
        this.recycviewCarQuery = (RecyclerView) bindings[12];
        this.tvSure = (TextView) bindings[4];
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the branches in _internalCallbackOnClick.
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass writes every view and sets
        // every listener.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the dirty bits, because bit 0x200 is part of every mask in
     * executeBindings and so already makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 9 requests a full rebind
                mDirtyFlags = 0x200L;
        }
        // The title bar is invalidated too; otherwise its views would keep stale values after a
        // full rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included title bar still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id to the matching typed setter. It returns false for
     * unknown ids, so a caller can tell whether this layout declares that variable. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 27 :
                setIllegalQueryViewModel((com.lorrirex.nissaniov.viewmodel.service.IllegalQueryViewModel) variable);
                break;
            case 66 :
                setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
                break;
            case 5 :
                setBaseActivity((com.lorrirex.nissaniov.view.activity.BaseActivity) variable);
                break;
            case 52 :
                setOffenceQueryActivity((com.lorrirex.nissaniov.view.activity.service.offence.OffenceQueryActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each of the four setters follows the same order: store the reference, OR in its bit under
     * the lock, notify listeners of this variable's id, then request a deferred rebind. Because
     * bits are ORed, several setter calls before the next pass are merged into one executeBindings
     * run.
     */
    public void setIllegalQueryViewModel(@Nullable IllegalQueryViewModel IllegalQueryViewModel) {
        this.mIllegalQueryViewModel = IllegalQueryViewModel;
        synchronized(this) {
            mDirtyFlags |= INSTANCE_IVARS_ILLEGALQUERYVIEWMODELILLEGALQUERYVIEWMODEL;
        }
        // Tells observers of this binding that the variable with id 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public IllegalQueryViewModel getIllegalQueryViewModel() {
        return mIllegalQueryViewModel;
    }
    public void setTitlebarViewModel(@Nullable TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= INSTANCE_IVARS_TITLEBARVIEWMODELTITLEBARVIEWMODEL;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setBaseActivity(@Nullable BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= INSTANCE_IVARS_BASEACTIVITYBASEACTIVITY;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }
    public void setOffenceQueryActivity(@Nullable OffenceQueryActivity OffenceQueryActivity) {
        this.mOffenceQueryActivity = OffenceQueryActivity;
        synchronized(this) {
            mDirtyFlags |= INSTANCE_IVARS_OFFENCEQUERYACTIVITYOFFENCEQUERYACTIVITY;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public OffenceQueryActivity getOffenceQueryActivity() {
        return mOffenceQueryActivity;
    }

    /**
     * localFieldId is the slot that was passed to updateRegistration in executeBindings, so slot 0
     * is enableEmptyViewVisible, slots 1, 2 and 4 are the view model strings and slot 3 is
     * inputText. Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOffenceQueryActivityEnableEmptyViewVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeIllegalQueryViewModelIllegalTotalScore((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIllegalQueryViewModelIllegalTotalNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOffenceQueryActivityInputText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeIllegalQueryViewModelIllegalTotalPunish((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's own value changed. Any other id returns false and triggers
     * no rebind.
     */
    private boolean onChangeOffenceQueryActivityEnableEmptyViewVisible(ObservableInt OffenceQueryActivityEnableEmptyViewVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= INVERSE_OBJ_OFFENCEQUERYACTIVITYENABLEEMPTYVIEWVISIBLE;
                }
                // Only the narrow bit 0x1 is set, so the next pass refreshes just the two
                // visibility bindings and leaves the other views alone.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIllegalQueryViewModelIllegalTotalScore(android.databinding.ObservableField<java.lang.String> IllegalQueryViewModelIllegalTotalScore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= INVERSE_OBJ_ILLEGALQUERYVIEWMODELILLEGALTOTALSCORE;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIllegalQueryViewModelIllegalTotalNumber(android.databinding.ObservableField<java.lang.String> IllegalQueryViewModelIllegalTotalNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= INVERSE_OBJ_ILLEGALQUERYVIEWMODELILLEGALTOTALNUMBER;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOffenceQueryActivityInputText(android.databinding.ObservableField<java.lang.String> OffenceQueryActivityInputText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= INVERSE_OBJ_OFFENCEQUERYACTIVITYINPUTTEXT;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIllegalQueryViewModelIllegalTotalPunish(android.databinding.ObservableField<java.lang.String> IllegalQueryViewModelIllegalTotalPunish, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= INVERSE_OBJ_ILLEGALQUERYVIEWMODELILLEGALTOTALPUNISH;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, reads only the values those
     * bits touch, moves observer registrations to the current observable objects, writes the
     * affected views, and finally runs the title bar's pass. Any value whose source is null stays
     * at its default: null text or visibility 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.databinding.ObservableField<java.lang.String> illegalQueryViewModelIllegalTotalScore = null;
        java.lang.String illegalQueryViewModelIllegalTotalPunishGet = null;
        java.lang.String offenceQueryActivityInputTextGet = null;
        // illegalQueryViewModel.illegalTotalScore.get()
        java.lang.String illegalQueryViewModelIllegalTotalScoreGet = null;
        com.lorrirex.nissaniov.viewmodel.service.IllegalQueryViewModel illegalQueryViewModel = mIllegalQueryViewModel;
        // enableEmptyViewVisible.get()
        int offenceQueryActivityEnableEmptyViewVisibleGet = 0;
        // enableEmptyViewVisible
        ObservableInt offenceQueryActivityEnableEmptyViewVisible = null;
        // titlebarViewModel
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        // illegalQueryViewModel.illegalTotalNumber.get()
        java.lang.String illegalQueryViewModelIllegalTotalNumberGet = null;
        // baseActivity
        BaseActivity baseActivity = mBaseActivity;
        // inputText
        android.databinding.ObservableField<java.lang.String> offenceQueryActivityInputText = null;
        // illegalQueryViewModel.illegalTotalPunish
        android.databinding.ObservableField<java.lang.String> illegalQueryViewModelIllegalTotalPunish = null;
        // offenceQueryActivity
        OffenceQueryActivity offenceQueryActivity = mOffenceQueryActivity;
        // illegalQueryViewModel.illegalTotalNumber
        android.databinding.ObservableField<java.lang.String> illegalQueryViewModelIllegalTotalNumber = null;




        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


                // 0x236 is the union of the three view model masks below: 0x200 full rebind, 0x20
                // view model replaced, and the field bits 0x2, 0x4 and 0x10.
                if ((dirtyFlags & 0x236L) != 0) {
                    // 0x222 = 0x200 | 0x20 | 0x2. The score is re-read on a full rebind, when the
                    // view model is replaced, or when the score field fires.
                    if ((dirtyFlags & 0x222L) != 0) {

                            if (illegalQueryViewModel != null) {
                                // read illegalQueryViewModel.illegalTotalScore
                                illegalQueryViewModelIllegalTotalScore = illegalQueryViewModel.illegalTotalScore;
                            }
                        // Moves the slot 1 listener to the current field. If the view model or its
                        // field is null, the slot is registered with null and no field is
                        // observed.
                        updateRegistration(1, illegalQueryViewModelIllegalTotalScore);


                        // With no field present, the Get value stays null, so offenceScore is
                        // later set to null text.
                        if (illegalQueryViewModelIllegalTotalScore != null) {
                            // read illegalQueryViewModel.illegalTotalScore.get()
                            illegalQueryViewModelIllegalTotalScoreGet = illegalQueryViewModelIllegalTotalScore.get();
                        }
                    }
                    if ((dirtyFlags & 0x224L) != 0) {

                            if (illegalQueryViewModel != null) {
                                // read illegalQueryViewModel.illegalTotalNumber
                                illegalQueryViewModelIllegalTotalNumber = illegalQueryViewModel.illegalTotalNumber;
                            }
                        updateRegistration(2, illegalQueryViewModelIllegalTotalNumber);


                        if (illegalQueryViewModelIllegalTotalNumber != null) {
                            // read illegalQueryViewModel.illegalTotalNumber.get()
                            illegalQueryViewModelIllegalTotalNumberGet = illegalQueryViewModelIllegalTotalNumber.get();
                        }
                    }
                    if ((dirtyFlags & 0x230L) != 0) {

                            if (illegalQueryViewModel != null) {
                                // read illegalQueryViewModel.illegalTotalPunish
                                illegalQueryViewModelIllegalTotalPunish = illegalQueryViewModel.illegalTotalPunish;
                            }
                        updateRegistration(4, illegalQueryViewModelIllegalTotalPunish);


                        if (illegalQueryViewModelIllegalTotalPunish != null) {
                            // read illegalQueryViewModel.illegalTotalPunish.get()
                            illegalQueryViewModelIllegalTotalPunishGet = illegalQueryViewModelIllegalTotalPunish.get();
                        }
                    }
                }
                // 0x309 = 0x200 | 0x100 | 0x8 | 0x1, meaning full rebind, activity replaced,
                // inputText fired or enableEmptyViewVisible fired.
                if ((dirtyFlags & 0x309L) != 0) {
                    if ((dirtyFlags & 0x301L) != 0) {

                            if (offenceQueryActivity != null) {
                                // read offenceQueryActivity.enableEmptyViewVisible
                                offenceQueryActivityEnableEmptyViewVisible = offenceQueryActivity.enableEmptyViewVisible;
                            }
                        // Slot 0 now observes whichever ObservableInt the current activity
                        // exposes, so a new activity's visibility changes reach onFieldChange case
                        // 0.
                        updateRegistration(0, offenceQueryActivityEnableEmptyViewVisible);


                        if (offenceQueryActivityEnableEmptyViewVisible != null) {
                            // read offenceQueryActivity.enableEmptyViewVisible.get()
                            offenceQueryActivityEnableEmptyViewVisibleGet = offenceQueryActivityEnableEmptyViewVisible.get();
                        }
                    }
                    if ((dirtyFlags & 0x308L) != 0) {

                            if (offenceQueryActivity != null) {
                                // read offenceQueryActivity.inputText
                                offenceQueryActivityInputText = offenceQueryActivity.inputText;
                            }
                        updateRegistration(3, offenceQueryActivityInputText);


                        if (offenceQueryActivityInputText != null) {
                            // read offenceQueryActivity.inputText.get()
                            offenceQueryActivityInputTextGet = offenceQueryActivityInputText.get();
                        }
                    }
                }
        // When the activity or its field is null the value stays 0, which equals View.VISIBLE. For
        // example, before setOffenceQueryActivity is called, both emptyImage and mboundView9 are
        // shown.
        if ((dirtyFlags & 0x301L) != 0) {

            this.emptyImage.setVisibility(offenceQueryActivityEnableEmptyViewVisibleGet);
            this.mboundView9.setVisibility(offenceQueryActivityEnableEmptyViewVisibleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Runs for mask 0x308, so both replacing the activity and a change in inputText,
            // including one made by the inverse listener, write the text back to the box.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNoInput, offenceQueryActivityInputTextGet);
        }
        // Only a full rebind reaches this block, because the callbacks and the inverse listener
        // are final objects that never need replacing. The click targets are looked up again from
        // mOffenceQueryActivity at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.etCarNoInput.setOnClickListener(mCallback4);
            // Only the after-change hook is passed; the three null arguments mean no before, on or
            // after text callbacks are installed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarNoInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarNoInputandroidTextAttrChanged);
            this.ivEdt.setOnClickListener(mCallback5);
            this.tvSure.setOnClickListener(mCallback6);
        }
        // 0x280 = 0x200 | 0x80: forwarded on a full rebind or when setBaseActivity was called.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView01.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView01.setTitlebarViewModel(titlebarViewModel);
        }
        // The three TextView blocks below reuse the masks from the read phase, so each view is
        // written exactly when its value was re-read.
        if ((dirtyFlags & 0x222L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.offenceScore, illegalQueryViewModelIllegalTotalScoreGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.offenceTimes, illegalQueryViewModelIllegalTotalNumberGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payOff, illegalQueryViewModelIllegalTotalPunishGet);
        }
        // Runs after both variables have been forwarded, so the title bar binds with the current
        // baseActivity and titlebarViewModel in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the car-number box, 2 from ivEdt and 3 from tvSure, matching the
        // listeners set in executeBindings. A click while no activity is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // offenceQueryActivity != null
                boolean offenceQueryActivityJavaLangObjectNull = false;
                // offenceQueryActivity
                com.lorrirex.nissaniov.view.activity.service.offence.OffenceQueryActivity offenceQueryActivity = mOffenceQueryActivity;



                offenceQueryActivityJavaLangObjectNull = (offenceQueryActivity) != (null);
                if (offenceQueryActivityJavaLangObjectNull) {


                    // Calls the activity each time; the binding keeps no state of its own about
                    // focus or editing.
                    offenceQueryActivity.onChangeEditFocusable();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // offenceQueryActivity != null
                boolean offenceQueryActivityJavaLangObjectNull = false;
                // offenceQueryActivity
                com.lorrirex.nissaniov.view.activity.service.offence.OffenceQueryActivity offenceQueryActivity = mOffenceQueryActivity;



                offenceQueryActivityJavaLangObjectNull = (offenceQueryActivity) != (null);
                if (offenceQueryActivityJavaLangObjectNull) {


                    offenceQueryActivity.onEditCarNunmber();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // offenceQueryActivity != null
                boolean offenceQueryActivityJavaLangObjectNull = false;
                // offenceQueryActivity
                com.lorrirex.nissaniov.view.activity.service.offence.OffenceQueryActivity offenceQueryActivity = mOffenceQueryActivity;



                offenceQueryActivityJavaLangObjectNull = (offenceQueryActivity) != (null);
                if (offenceQueryActivityJavaLangObjectNull) {


                    offenceQueryActivity.onSure();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; the overload below does the inflation.
     */
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_offence_query through DataBindingUtil, which may attach the result to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOffenceQueryBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_offence_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then validates and wraps the new root view
     * through bind.
     */
    @NonNull
    public static ActivityOffenceQueryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_offence_query, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOffenceQueryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already-inflated root view. The tag check below throws before construction when the
     * view was not inflated from this layout's layout/activity_offence_query_0 tag.
     */
    @NonNull
    public static ActivityOffenceQueryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, because equals on a string literal returns false for
        // null, and the message then reports null.
        if (!"layout/activity_offence_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOffenceQueryBinding(bindingComponent, view);
    }
}
