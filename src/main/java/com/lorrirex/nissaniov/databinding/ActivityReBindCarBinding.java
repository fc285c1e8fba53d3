/*
 * Binds the activity_re_bind_car layout to a ReBindCarViewModel, and hands a TitlebarViewModel and
 * a BaseActivity on to the included titlebar binding. Setters and observable-field callbacks only
 * set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits and writes only the views whose bits are set. Three string fields fill three
 * text views. Each of seven drawable fields sets one image and shows a two-view pair only while
 * that drawable is null. Clicks on ten views reach _internalCallbackOnClick as numbered ids, which
 * call the matching model method.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.ReBindCarViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

/**
 * Implements OnClickListener.Listener so that each numbered OnClickListener built in the
 * constructor forwards its clicks back into _internalCallbackOnClick of this same object, carrying
 * the id it was created with.
 */
public class ActivityReBindCarBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the titlebar binding fills slot 36 of the 37-entry
     * bindings array and sits inside the view at index 1, which the constructor keeps as
     * mboundView1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1,
            new String[] {"titlebar"},
            new int[] {36},
            new int[] {R.layout.titlebar});
        // No view is exposed through an id, so mapBindings finds every view through its binding
        // tag alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Despite the index in its name, this field holds the included titlebar binding taken from
     * slot 36; the ImageView at index 11 is kept as mboundView111.
     */
    @Nullable
    private final com.lorrirex.nissaniov.TitlebarBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView111;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView30;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private TitlebarViewModel mTitlebarViewModel;
    /**
     * Source of all ten observable fields read in executeBindings and the target of every click;
     * while it is null the bound texts and images are set to null and clicks do nothing.
     */
    @Nullable
    private ReBindCarViewModel mModel;
    /**
     * Only handed on to the titlebar binding in executeBindings; nothing else in this class reads
     * it.
     */
    @Nullable
    private BaseActivity mBaseActivity;

    // callback impls
    private final android.view.View.OnClickListener mCallback257;
    /**
     * Each callback carries the source id given to it in the constructor, from 1 for mCallback248
     * up to 10 for mCallback257; that id, not the field's number, picks the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback250;
    private final android.view.View.OnClickListener mCallback255;
    private final android.view.View.OnClickListener mCallback256;
    private final android.view.View.OnClickListener mCallback249;
    private final android.view.View.OnClickListener mCallback253;
    private final android.view.View.OnClickListener mCallback254;
    private final android.view.View.OnClickListener mCallback251;
    private final android.view.View.OnClickListener mCallback248;
    private final android.view.View.OnClickListener mCallback252;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityReBindCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of observable slots, matching slot ids 0 to 9 used by
        // updateRegistration in executeBindings and by the cases of onFieldChange.
        super(bindingComponent, root, 10);
        // Splits the inflated tree into 37 objects: indices 0 to 35 are views of this layout and
        // index 36 is the binding of the included titlebar, as set up in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each kept view has its tag cleared once mapBindings has located it; the same step
        // repeats for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 36 holds a binding, not a view; setContainedBinding records that it belongs to this
        // binding before its variables are passed to it in executeBindings.
        this.mboundView11 = (com.lorrirex.nissaniov.TitlebarBinding) bindings[36];
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.ImageView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, which is how a later lookup of the binding from
        // that view finds it.
        setRootTag(root);
        // listeners
        mCallback257 = new OnClickListener(this, 10);
        // Source ids map to views in executeBindings: 1 mboundView5, 2 mboundView6, 3
        // mboundView10, 4 mboundView14, 5 mboundView18, 6 mboundView22, 7 mboundView23, 8
        // mboundView27, 9 mboundView31, 10 mboundView35.
        mCallback250 = new OnClickListener(this, 3);
        mCallback255 = new OnClickListener(this, 8);
        mCallback256 = new OnClickListener(this, 9);
        mCallback249 = new OnClickListener(this, 2);
        mCallback253 = new OnClickListener(this, 6);
        mCallback254 = new OnClickListener(this, 7);
        mCallback251 = new OnClickListener(this, 4);
        mCallback248 = new OnClickListener(this, 1);
        mCallback252 = new OnClickListener(this, 5);
        // Comes last, so every view field and callback exists before the first rebind is
        // requested; until this call mDirtyFlags is -1, every bit set, so hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so this one bit forces a
                // full pass that also attaches the click listeners; assigning instead of OR-ing
                // drops finer bits that it already covers.
                mDirtyFlags = 0x2000L;
        }
        // The titlebar binding keeps its own flags, so it must be invalidated separately for its
        // views to refresh as well.
        mboundView11.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row can be
        // handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and change handlers use when writing
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included titlebar binding counts as pending for this binding too,
        // even when its own flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by numeric id; the three ids are the ones the setters below pass to
     * notifyPropertyChanged. An unknown id changes nothing and returns false, which tells the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 66 :
                // A value of the wrong type for its id fails here with a ClassCastException; null
                // passes the cast and is stored.
                setTitlebarViewModel((TitlebarViewModel) variable);
                return true;
            case 47 :
                setModel((ReBindCarViewModel) variable);
                return true;
            case 5 :
                setBaseActivity((BaseActivity) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks only 0x400, which executeBindings tests just in the 0x2400 mask, so a new titlebar
     * model is re-sent to the titlebar binding without rereading any field of the main model.
     */
    public void setTitlebarViewModel(@Nullable TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that the variable with this id changed; the following
        // requestRebind schedules the view update.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    /**
     * Marks 0x800, which is in every model-field mask of executeBindings (0x2801 to 0x2a00), so a
     * new model rereads all ten observable fields; updateRegistration then moves each slot's
     * listener from the old model's field to the new one.
     */
    public void setModel(@Nullable ReBindCarViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public ReBindCarViewModel getModel() {
        return mModel;
    }

    /**
     * Marks 0x1000, tested only in the 0x3000 mask, so the next pass does nothing more than hand
     * the new activity to the titlebar binding.
     */
    public void setBaseActivity(@Nullable BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    /**
     * Receives the slot number that was given to updateRegistration when a watched observable
     * reports a change. Returning true means a bit was set and a rebind is wanted; a slot outside
     * 0 to 9 returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFile01Drawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelFile07Drawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeModelFile02Drawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeModelFile05Drawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeModelVin((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelFile04Drawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeModelCarBrandCN((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModelFile03Drawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeModelFile06Drawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeModelCarType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the id ObservableField reports when its value is set; any other
     * id is ignored and returns false. Each handler's bit is 1 shifted left by its slot number,
     * here slot 0 and 0x1.
     */
    private boolean onChangeModelFile01Drawable(ObservableField<android.graphics.drawable.Drawable> ModelFile01Drawable, int fieldId) {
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
    /**
     * Slot 1 and bit 0x2 belong to file07: bits follow slot numbers, not the file numbers, so
     * file07 gets a lower bit than file02 (0x4).
     */
    private boolean onChangeModelFile07Drawable(ObservableField<android.graphics.drawable.Drawable> ModelFile07Drawable, int fieldId) {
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
    private boolean onChangeModelFile02Drawable(ObservableField<android.graphics.drawable.Drawable> ModelFile02Drawable, int fieldId) {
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
    private boolean onChangeModelFile05Drawable(ObservableField<android.graphics.drawable.Drawable> ModelFile05Drawable, int fieldId) {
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
    /**
     * Slot 4 with bit 0x10 covers the vin text; executeBindings writes its value into mboundView2.
     */
    private boolean onChangeModelVin(ObservableField<String> ModelVin, int fieldId) {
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
    private boolean onChangeModelFile04Drawable(ObservableField<android.graphics.drawable.Drawable> ModelFile04Drawable, int fieldId) {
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
     * Slot 6 with bit 0x40 covers carBrandCN, whose value executeBindings writes into mboundView3.
     */
    private boolean onChangeModelCarBrandCN(ObservableField<String> ModelCarBrandCN, int fieldId) {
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
    private boolean onChangeModelFile03Drawable(ObservableField<android.graphics.drawable.Drawable> ModelFile03Drawable, int fieldId) {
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
    private boolean onChangeModelFile06Drawable(ObservableField<android.graphics.drawable.Drawable> ModelFile06Drawable, int fieldId) {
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
    /**
     * Slot 9 with bit 0x200 covers carType, written into mboundView4; the ten handler bits 0x1 to
     * 0x200 together make 0x3ff, the low part of the 0x2bff mask.
     */
    private boolean onChangeModelCarType(ObservableField<String> ModelCarType, int fieldId) {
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

    /**
     * Works in two phases: first it reads and re-registers each model field whose group is dirty
     * and computes values, then it writes only the views whose masks match, and finally it runs
     * the titlebar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while the views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            // Bits: 0x1 to 0x200 are the ten fields by slot, 0x400 the titlebar model, 0x800 the
            // model, 0x1000 the activity, 0x2000 a full rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelFile01DrawableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelFile01DrawableGet = null;
        int modelFile07DrawableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelFile02DrawableGet = null;
        java.lang.String modelVinGet = null;
        int modelFile05DrawableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelFile06DrawableGet = null;
        java.lang.String modelCarTypeGet = null;
        android.graphics.drawable.Drawable modelFile04DrawableGet = null;
        int modelFile02DrawableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelFile07DrawableGet = null;
        int modelFile04DrawableViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelFile05DrawableGet = null;
        // The variables are copied into locals once, so every step of this pass works with the
        // same objects even if a setter runs meanwhile.
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        java.lang.String modelCarBrandCNGet = null;
        android.graphics.drawable.Drawable modelFile03DrawableGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelFile04Drawable = null;
        com.lorrirex.nissaniov.viewmodel.ReBindCarViewModel model = mModel;
        int modelFile06DrawableViewVISIBLEViewGONE = 0;
        int modelFile03DrawableViewVISIBLEViewGONE = 0;
        com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;
        android.databinding.ObservableField<java.lang.String> modelVin = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelFile01Drawable = null;
        android.databinding.ObservableField<java.lang.String> modelCarType = null;
        android.databinding.ObservableField<java.lang.String> modelCarBrandCN = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelFile02Drawable = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelFile07Drawable = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelFile05Drawable = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelFile06Drawable = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> modelFile03Drawable = null;

        // 0x2bff holds the ten field bits, the model bit and the full-rebind bit, but not 0x400 or
        // 0x1000, because the titlebar model and the activity need no model reads.
        if ((dirtyFlags & 0x2bffL) != 0) {


            // Example: a new file01 value sets 0x1, a new model sets 0x800 and invalidateAll sets
            // 0x2000; any of them enters here, while a change to another field alone, say 0x4,
            // skips this block because 0x2801 lacks that bit.
            if ((dirtyFlags & 0x2801L) != 0) {

                    // With no model the field stays null, so the get step below is skipped and the
                    // value counts as null.
                    if (model != null) {
                        // read ModelFile01Drawable
                        modelFile01Drawable = model.file01Drawable;
                    }
                    // Registering in slot 0 makes a later set() on this field reach
                    // onChangeModelFile01Drawable; passing null removes any earlier registration
                    // held in that slot.
                    updateRegistration(0, modelFile01Drawable);


                    if (modelFile01Drawable != null) {
                        // read ModelFile01Drawable.get()
                        modelFile01DrawableGet = modelFile01Drawable.get();
                    }


                    // read (ModelFile01Drawable.get()) == (null)
                    boolean modelFile01DrawableGetJavaLangObjectNull = (modelFile01DrawableGet) == (null);
                // Repeats the enclosing test and records the branch taken in bit 0x80000 or
                // 0x40000; these high bits exist only in the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x2801L) != 0) {
                    // A null drawable gives View.VISIBLE and a present one View.GONE; that value
                    // is applied later to mboundView7 and mboundView8, while the drawable itself
                    // goes to mboundView9.
                    if(modelFile01DrawableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (ModelFile01Drawable.get()) == (null) ? View.VISIBLE : View.GONE
                    modelFile01DrawableViewVISIBLEViewGONE = ((modelFile01DrawableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The same read, register, get and visibility steps repeat for file07 in slot 1; the
            // result later drives mboundView32, mboundView33 and mboundView34.
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (model != null) {
                        // read ModelFile07Drawable
                        modelFile07Drawable = model.file07Drawable;
                    }
                    updateRegistration(1, modelFile07Drawable);


                    if (modelFile07Drawable != null) {
                        // read ModelFile07Drawable.get()
                        modelFile07DrawableGet = modelFile07Drawable.get();
                    }


                    // read (ModelFile07Drawable.get()) == (null)
                    boolean modelFile07DrawableGetJavaLangObjectNull = (modelFile07DrawableGet) == (null);
                if((dirtyFlags & 0x2802L) != 0) {
                    if(modelFile07DrawableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read (ModelFile07Drawable.get()) == (null) ? View.VISIBLE : View.GONE
                    modelFile07DrawableViewVISIBLEViewGONE = ((modelFile07DrawableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // file02 in slot 2 follows the same steps; its result drives mboundView111,
            // mboundView12 and mboundView13.
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (model != null) {
                        // read ModelFile02Drawable
                        modelFile02Drawable = model.file02Drawable;
                    }
                    updateRegistration(2, modelFile02Drawable);


                    if (modelFile02Drawable != null) {
                        // read ModelFile02Drawable.get()
                        modelFile02DrawableGet = modelFile02Drawable.get();
                    }


                    // read (ModelFile02Drawable.get()) == (null)
                    boolean modelFile02DrawableGetJavaLangObjectNull = (modelFile02DrawableGet) == (null);
                if((dirtyFlags & 0x2804L) != 0) {
                    if(modelFile02DrawableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read (ModelFile02Drawable.get()) == (null) ? View.VISIBLE : View.GONE
                    modelFile02DrawableViewVISIBLEViewGONE = ((modelFile02DrawableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // file05 in slot 3 follows the same steps; its result drives mboundView24,
            // mboundView25 and mboundView26.
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (model != null) {
                        // read ModelFile05Drawable
                        modelFile05Drawable = model.file05Drawable;
                    }
                    updateRegistration(3, modelFile05Drawable);


                    if (modelFile05Drawable != null) {
                        // read ModelFile05Drawable.get()
                        modelFile05DrawableGet = modelFile05Drawable.get();
                    }


                    // read (ModelFile05Drawable.get()) == (null)
                    boolean modelFile05DrawableGetJavaLangObjectNull = (modelFile05DrawableGet) == (null);
                if((dirtyFlags & 0x2808L) != 0) {
                    if(modelFile05DrawableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read (ModelFile05Drawable.get()) == (null) ? View.VISIBLE : View.GONE
                    modelFile05DrawableViewVISIBLEViewGONE = ((modelFile05DrawableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text fields need only their value, with no visibility step: vin in slot 4 is read
            // here for mboundView2.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (model != null) {
                        // read ModelVin
                        modelVin = model.vin;
                    }
                    updateRegistration(4, modelVin);


                    if (modelVin != null) {
                        // read ModelVin.get()
                        modelVinGet = modelVin.get();
                    }
            }
            // file04 in slot 5 follows the same steps; its result drives mboundView19,
            // mboundView20 and mboundView21.
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (model != null) {
                        // read ModelFile04Drawable
                        modelFile04Drawable = model.file04Drawable;
                    }
                    updateRegistration(5, modelFile04Drawable);


                    if (modelFile04Drawable != null) {
                        // read ModelFile04Drawable.get()
                        modelFile04DrawableGet = modelFile04Drawable.get();
                    }


                    // read (ModelFile04Drawable.get()) == (null)
                    boolean modelFile04DrawableGetJavaLangObjectNull = (modelFile04DrawableGet) == (null);
                if((dirtyFlags & 0x2820L) != 0) {
                    if(modelFile04DrawableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (ModelFile04Drawable.get()) == (null) ? View.VISIBLE : View.GONE
                    modelFile04DrawableViewVISIBLEViewGONE = ((modelFile04DrawableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // carBrandCN in slot 6 is read here and later written to mboundView3.
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (model != null) {
                        // read ModelCarBrandCN
                        modelCarBrandCN = model.carBrandCN;
                    }
                    updateRegistration(6, modelCarBrandCN);


                    if (modelCarBrandCN != null) {
                        // read ModelCarBrandCN.get()
                        modelCarBrandCNGet = modelCarBrandCN.get();
                    }
            }
            // file03 in slot 7 follows the same steps; its result drives mboundView15,
            // mboundView16 and mboundView17.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (model != null) {
                        // read ModelFile03Drawable
                        modelFile03Drawable = model.file03Drawable;
                    }
                    updateRegistration(7, modelFile03Drawable);


                    if (modelFile03Drawable != null) {
                        // read ModelFile03Drawable.get()
                        modelFile03DrawableGet = modelFile03Drawable.get();
                    }


                    // read (ModelFile03Drawable.get()) == (null)
                    boolean modelFile03DrawableGetJavaLangObjectNull = (modelFile03DrawableGet) == (null);
                if((dirtyFlags & 0x2880L) != 0) {
                    if(modelFile03DrawableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (ModelFile03Drawable.get()) == (null) ? View.VISIBLE : View.GONE
                    modelFile03DrawableViewVISIBLEViewGONE = ((modelFile03DrawableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // file06 in slot 8 follows the same steps; its result drives mboundView28,
            // mboundView29 and mboundView30.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (model != null) {
                        // read ModelFile06Drawable
                        modelFile06Drawable = model.file06Drawable;
                    }
                    updateRegistration(8, modelFile06Drawable);


                    if (modelFile06Drawable != null) {
                        // read ModelFile06Drawable.get()
                        modelFile06DrawableGet = modelFile06Drawable.get();
                    }


                    // read (ModelFile06Drawable.get()) == (null)
                    boolean modelFile06DrawableGetJavaLangObjectNull = (modelFile06DrawableGet) == (null);
                if((dirtyFlags & 0x2900L) != 0) {
                    if(modelFile06DrawableGetJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (ModelFile06Drawable.get()) == (null) ? View.VISIBLE : View.GONE
                    modelFile06DrawableViewVISIBLEViewGONE = ((modelFile06DrawableGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // carType in slot 9 is read here and later written to mboundView4.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (model != null) {
                        // read ModelCarType
                        modelCarType = model.carType;
                    }
                    updateRegistration(9, modelCarType);


                    if (modelCarType != null) {
                        // read ModelCarType.get()
                        modelCarTypeGet = modelCarType.get();
                    }
            }
        }

        // Listeners are attached only on a full rebind: the callback objects never change and read
        // mModel at click time, so a new model needs no reattaching.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView10.setOnClickListener(mCallback250);
            this.mboundView14.setOnClickListener(mCallback251);
            this.mboundView18.setOnClickListener(mCallback252);
            this.mboundView22.setOnClickListener(mCallback253);
            this.mboundView23.setOnClickListener(mCallback254);
            this.mboundView27.setOnClickListener(mCallback255);
            this.mboundView31.setOnClickListener(mCallback256);
            this.mboundView35.setOnClickListener(mCallback257);
            this.mboundView5.setOnClickListener(mCallback248);
            this.mboundView6.setOnClickListener(mCallback249);
        }
        // 0x3000 is the activity bit plus the full-rebind bit, so the activity is passed on only
        // when it changed or on a full pass.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.mboundView11.setBaseActivity(baseActivity);
        }
        // 0x2400 is the titlebar-model bit plus the full-rebind bit.
        if ((dirtyFlags & 0x2400L) != 0) {

            this.mboundView11.setTitlebarViewModel(titlebarViewModel);
        }
        // Each image group writes both visibility views and the image from the same computed
        // values, so the pair and the image change together; the image goes through
        // ImageViewBindingAdapter.setImageDrawable.
        if ((dirtyFlags & 0x2804L) != 0) {

            this.mboundView111.setVisibility(modelFile02DrawableViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(modelFile02DrawableViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, modelFile02DrawableGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            this.mboundView15.setVisibility(modelFile03DrawableViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(modelFile03DrawableViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView17, modelFile03DrawableGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            this.mboundView19.setVisibility(modelFile04DrawableViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(modelFile04DrawableViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView21, modelFile04DrawableGet);
        }
        // Text is written through TextViewBindingAdapter.setText, with null when there is no model
        // or no value.
        if ((dirtyFlags & 0x2810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelVinGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.mboundView24.setVisibility(modelFile05DrawableViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(modelFile05DrawableViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView26, modelFile05DrawableGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            this.mboundView28.setVisibility(modelFile06DrawableViewVISIBLEViewGONE);
            this.mboundView29.setVisibility(modelFile06DrawableViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView30, modelFile06DrawableGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCarBrandCNGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.mboundView32.setVisibility(modelFile07DrawableViewVISIBLEViewGONE);
            this.mboundView33.setVisibility(modelFile07DrawableViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView34, modelFile07DrawableGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelCarTypeGet);
        }
        // Each block here writes its own views under its own mask, so the order of these blocks
        // does not change the result.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.mboundView7.setVisibility(modelFile01DrawableViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelFile01DrawableViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, modelFile01DrawableGet);
        }
        // Runs the titlebar binding's pending work after its variables were set above, so it
        // applies them within this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorrirex.nissaniov.viewmodel.ReBindCarViewModel model = mModel;



        // Dispatches on the source id fixed in the constructor. mModel is read once into a local,
        // so each branch checks and calls the same object; with no model set, every click is
        // ignored.
        switch(sourceId) {
            // Id 10 comes from mboundView35.
            case 10: {
                // model.handleBind()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.handleBind();
                }
                break;
            }
            // Ids 2, 3, 4, 5, 7, 8 and 9 pass 1 to 7 in turn to doTake; their views, mboundView6,
            // 10, 14, 18, 23, 27 and 31, each sit at the index just before the three views that
            // show file01 to file07 in the same order.
            case 3: {
                // model.doTake(2)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.doTake(2);
                }
                break;
            }
            case 8: {
                // model.doTake(6)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.doTake(6);
                }
                break;
            }
            case 9: {
                // model.doTake(7)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.doTake(7);
                }
                break;
            }
            case 2: {
                // model.doTake(1)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.doTake(1);
                }
                break;
            }
            // Id 6 comes from mboundView22.
            case 6: {
                // model.uploadImgExplain()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.uploadImgExplain();
                }
                break;
            }
            case 7: {
                // model.doTake(5)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.doTake(5);
                }
                break;
            }
            case 4: {
                // model.doTake(3)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.doTake(3);
                }
                break;
            }
            // Id 1 comes from mboundView5.
            case 1: {
                // model.moveBindExplain()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.moveBindExplain();
                }
                break;
            }
            case 5: {
                // model.doTake(4)
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.doTake(4);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; the overload below passes root and attachToRoot
     * through to DataBindingUtil unchanged.
     */
    @NonNull
    public static ActivityReBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReBindCarBinding>inflate(inflater, R.layout.activity_re_bind_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReBindCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then calls bind, so the result always passes through the tag
     * check there.
     */
    @NonNull
    public static ActivityReBindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_re_bind_car, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReBindCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReBindCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one whose tag is null,
        // throws before a binding is built.
        if (!"layout/activity_re_bind_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, builds the callbacks and requests the first full rebind.
        return new ActivityReBindCarBinding(bindingComponent, view);
    }
}
