/*
 * Binds a screen of seven selectable text rows and an included title bar to a RemindTimeViewModel,
 * a TitlebarViewModel and a BaseActivity. Setters and the observed checkPosition value set bits in
 * a shared dirty mask while holding this object's lock, then request a rebind. executeBindings
 * later takes and clears that mask and applies only the parts whose bits were set. In a pass, the
 * row whose number equals checkPosition gets the check drawable on its right and every other row
 * gets the transparent one. Title bar variables are handed to the included binding before it runs
 * its own pass, and a tap on row n calls check(n) on the current model.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

/**
 * Also serves as the click callback target: each row's OnClickListener calls back into this object
 * with its own source id.
 */
public class ActivityRemindTimeBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Describes the one include: at the root (index 0), the titlebar layout is mapped into slot 8
     * of the nine-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Null: no views are looked up by id beyond the numbered slots and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    
    // views
    private final LinearLayout mRootLayout;
    
    /**
     * Rows map one to one: mTextViewN sits in bindings slot N, gets mCallbackN, and shows the
     * check drawable when checkPosition equals N.
     */
    private final TextView mTextView1;
    
    private final TextView mTextView2;
    
    private final TextView mTextView3;
    
    private final TextView mTextView4;
    
    private final TextView mTextView5;
    
    private final TextView mTextView6;
    
    private final TextView mTextView7;
    
    /**
     * Binding of the included title bar; it receives the titlebarViewModel and baseActivity
     * variables and is driven from this binding's dirty checks and passes.
     */
    private final TitlebarBinding mTitlebarBinding;
    
    /**
     * Each mCallbackN is created once in the constructor with source id N and attached to
     * mTextViewN; that same N is the value later passed to model.check.
     */
    private final android.view.View.OnClickListener mCallback3;
    
    private final android.view.View.OnClickListener mCallback7;
    
    private final android.view.View.OnClickListener mCallback4;
    
    private final android.view.View.OnClickListener mCallback1;
    
    private final android.view.View.OnClickListener mCallback2;
    
    private final android.view.View.OnClickListener mCallback5;
    
    private final android.view.View.OnClickListener mCallback6;
    
    // variables
    private RemindTimeViewModel mModel;
    
    /**
     * Only handed on to the title bar binding; this layout's own views don't read it.
     */
    private TitlebarViewModel mTitlebarViewModel;
    
    /**
     * Likewise only forwarded to the title bar binding.
     */
    private BaseActivity mBaseActivity;
    
    // dirty flag
    private long mDirtyFlags = -1L;
    
    static {
        // Nine slots: the root LinearLayout at 0, the seven rows at 1 to 7 and the title bar
        // include at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"titlebar"}, new int[] {8}, new int[] {R.layout.titlebar});
        sViewsWithIds = null;
    }
    
    public ActivityRemindTimeBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable fields this binding watches; only
        // model.checkPosition is watched, under local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns one entry per slot, nine here; the casts below
        // depend on that slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        mTitlebarBinding = (TitlebarBinding)bindings[8];
        // Makes the title bar binding a child of this one.
        setContainedBinding(mTitlebarBinding);
        this.mRootLayout = (LinearLayout)bindings[0];
        // Each view's tag is cleared once the view has been picked out of the mapped array.
        this.mRootLayout.setTag(null);
        this.mTextView1 = (TextView)bindings[1];
        this.mTextView1.setTag(null);
        this.mTextView2 = (TextView)bindings[2];
        this.mTextView2.setTag(null);
        this.mTextView3 = (TextView)bindings[3];
        this.mTextView3.setTag(null);
        this.mTextView4 = (TextView)bindings[4];
        this.mTextView4.setTag(null);
        this.mTextView5 = (TextView)bindings[5];
        this.mTextView5.setTag(null);
        this.mTextView6 = (TextView)bindings[6];
        this.mTextView6.setTag(null);
        this.mTextView7 = (TextView)bindings[7];
        this.mTextView7.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // The first pass must bind everything, so the constructor ends by marking all as dirty;
        // the listeners are created before this because that pass attaches them.
        invalidateAll();
    }
    
    /**
     * Sets the mask to 0x10 alone: every test in executeBindings (0x15, 0x18, 0x12, 0x10) includes
     * 0x10, so this one bit rebinds every part. The title bar is invalidated as well so it redraws
     * fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mTitlebarBinding.invalidateAll();
        requestRebind();
    }
    
    /**
     * Reports pending work if this mask has any bit set or if the included title bar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Routes a variable by id to its typed setter; ids 47, 66 and 5 are the same ids the setters
     * pass to notifyPropertyChanged. An unknown id returns false and changes nothing; a value of
     * the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((RemindTimeViewModel) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    /**
     * Each setter stores the value, ORs in its own bit under the lock, then notifies and requests
     * a rebind, so the next pass sees both the new value and its bit. Setting the same value again
     * still schedules a pass. This one uses bit 0x2.
     */
    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.mTitlebarViewModel = titlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    /**
     * Bit 0x4; since 0x4 is in the 0x15 mask, a new model also re-reads checkPosition and moves
     * the observable registration to the new model's field.
     */
    public void setModel(RemindTimeViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public RemindTimeViewModel getModel() {
        return mModel;
    }
    /**
     * Bit 0x8, tested by the 0x18 mask that forwards the activity to the title bar.
     */
    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }
    
    /**
     * Called when a registered observable changes; local id 0 is the checkPosition registration
     * made in executeBindings, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the value dirty (bit 0x1) and returns true so a rebind follows; other
     * field ids return false.
     */
    private boolean onChangeModelCheckPosition(ObservableInt ModelCheckPosition, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    /**
     * Applies pending changes; each block below runs only if its mask shares a bit with the
     * snapshot taken at the start.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable modelCheckPositionInt1Drawable = null;
        Drawable modelCheckPositionInt2Drawable = null;
        Drawable modelCheckPositionInt3Drawable = null;
        Drawable modelCheckPositionInt4Drawable = null;
        Drawable modelCheckPositionInt5Drawable = null;
        Drawable modelCheckPositionInt6Drawable = null;
        Drawable modelCheckPositionInt7Drawable = null;
        RemindTimeViewModel model = mModel;
        ObservableInt ModelCheckPosition = null;
        int checkPosition = 0;
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        BaseActivity baseActivity = mBaseActivity;
        // Mask 0x15 joins a checkPosition change (0x1), a new model (0x4) and full invalidation
        // (0x10), the three cases that can change which row is checked.
        if ((dirtyFlags & 0x15L) != 0) {



                // With a null model the field stays null and checkPosition stays 0, so no row
                // matches and all seven rows get the transparent drawable.
                if (model != null) {
                    // read model.checkPosition
                    ModelCheckPosition = model.checkPosition;
                }
                // Called even with null, so the previous model's field stops being watched when
                // the model is replaced or cleared.
                updateRegistration(0, ModelCheckPosition);


                if (ModelCheckPosition != null) {
                    // read model.checkPosition.get()
                    checkPosition = ModelCheckPosition.get();
                }


                // read model.checkPosition.get() == 5
                boolean modelCheckPositionInt5Boolean = checkPosition == 5;
                // read model.checkPosition.get() == 2
                boolean modelCheckPositionInt2Boolean = checkPosition == 2;
                // read model.checkPosition.get() == 7
                boolean modelCheckPositionInt7Boolean = checkPosition == 7;
                // read model.checkPosition.get() == 4
                boolean modelCheckPositionInt4Boolean = checkPosition == 4;
                // read model.checkPosition.get() == 1
                boolean modelCheckPositionInt1Boolean = checkPosition == 1;
                // read model.checkPosition.get() == 6
                boolean modelCheckPositionInt6Boolean = checkPosition == 6;
                // read model.checkPosition.get() == 3
                boolean modelCheckPositionInt3Boolean = checkPosition == 3;
        // Each of these seven blocks sets one of a pair of higher bits in the local copy to record
        // whether that row matched; with checkPosition 5, row 5 sets 0x4000 and the other rows set
        // their unmatched bits.
        if((dirtyFlags & 0x15L) != 0) {
            if(modelCheckPositionInt5Boolean) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(modelCheckPositionInt2Boolean) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(modelCheckPositionInt7Boolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(modelCheckPositionInt4Boolean) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(modelCheckPositionInt1Boolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(modelCheckPositionInt6Boolean) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(modelCheckPositionInt3Boolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // Since checkPosition holds a single int, at most one row matches. With
                // checkPosition 3, mTextView3 gets ic_march_check and rows 1, 2, 4, 5, 6 and 7 get
                // transparent; a value outside 1 to 7 leaves every row transparent.
                if(modelCheckPositionInt5Boolean) {
                        modelCheckPositionInt5Drawable = getDrawableFromResource(mTextView5, R.drawable.ic_march_check);
                }
                else {
                        modelCheckPositionInt5Drawable = getDrawableFromResource(mTextView5, R.drawable.transparent);
                }
                if(modelCheckPositionInt2Boolean) {
                        modelCheckPositionInt2Drawable = getDrawableFromResource(mTextView2, R.drawable.ic_march_check);
                }
                else {
                        modelCheckPositionInt2Drawable = getDrawableFromResource(mTextView2, R.drawable.transparent);
                }
                if(modelCheckPositionInt7Boolean) {
                        modelCheckPositionInt7Drawable = getDrawableFromResource(mTextView7, R.drawable.ic_march_check);
                }
                else {
                        modelCheckPositionInt7Drawable = getDrawableFromResource(mTextView7, R.drawable.transparent);
                }
                if(modelCheckPositionInt4Boolean) {
                        modelCheckPositionInt4Drawable = getDrawableFromResource(mTextView4, R.drawable.ic_march_check);
                }
                else {
                        modelCheckPositionInt4Drawable = getDrawableFromResource(mTextView4, R.drawable.transparent);
                }
                if(modelCheckPositionInt1Boolean) {
                        modelCheckPositionInt1Drawable = getDrawableFromResource(mTextView1, R.drawable.ic_march_check);
                }
                else {
                        modelCheckPositionInt1Drawable = getDrawableFromResource(mTextView1, R.drawable.transparent);
                }
                if(modelCheckPositionInt6Boolean) {
                        modelCheckPositionInt6Drawable = getDrawableFromResource(mTextView6, R.drawable.ic_march_check);
                }
                else {
                        modelCheckPositionInt6Drawable = getDrawableFromResource(mTextView6, R.drawable.transparent);
                }
                if(modelCheckPositionInt3Boolean) {
                        modelCheckPositionInt3Drawable = getDrawableFromResource(mTextView3, R.drawable.ic_march_check);
                }
                else {
                        modelCheckPositionInt3Drawable = getDrawableFromResource(mTextView3, R.drawable.transparent);
                }
        }
        // 0x18 is the baseActivity bit 0x8 plus the full-invalidation bit 0x10; the 0x12 test
        // below pairs the title bar view model bit 0x2 with 0x10 in the same way.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mTitlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mTitlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Listeners are attached only on full invalidation, such as the first pass after
        // construction; they read mModel when tapped, so a later model change needs no
        // re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mTextView1.setOnClickListener(mCallback1);
            this.mTextView2.setOnClickListener(mCallback2);
            this.mTextView3.setOnClickListener(mCallback3);
            this.mTextView4.setOnClickListener(mCallback4);
            this.mTextView5.setOnClickListener(mCallback5);
            this.mTextView6.setOnClickListener(mCallback6);
            this.mTextView7.setOnClickListener(mCallback7);
        }
        // All seven rows are rewritten together on such a pass, so the check moves from the old
        // row to the new one rather than leaving both marked.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.mTextView1, modelCheckPositionInt1Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mTextView2, modelCheckPositionInt2Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mTextView3, modelCheckPositionInt3Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mTextView4, modelCheckPositionInt4Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mTextView5, modelCheckPositionInt5Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mTextView6, modelCheckPositionInt6Drawable);
            TextViewBindingAdapter.setDrawableRight(this.mTextView7, modelCheckPositionInt7Drawable);
        }
        // Runs the title bar's pass after its variables were set above, so the forwarded values
        // take effect in this same pass.
        executeBindingsOn(mTitlebarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor and equals the
        // row number passed to check; any other id does nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel model = mModel;


                // Reads mModel at tap time, so the latest model gets the call, and taps are
                // ignored while no model is set.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.check(3);
                }
                break;
            }
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.check(7);
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.check(4);
                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.check(1);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.check(2);
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.check(5);
                }
                break;
            }
            case 6: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.lorrirex.nissaniov.viewmodel.RemindTimeViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.check(6);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    public static ActivityRemindTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout, attached to root or not, and casts the binding it
     * creates for that layout.
     */
    public static ActivityRemindTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRemindTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_remind_time, root, attachToRoot, bindingComponent);
    }
    public static ActivityRemindTimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies.
     */
    public static ActivityRemindTimeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_remind_time, null, false), bindingComponent);
    }
    public static ActivityRemindTimeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry the tag "layout/activity_remind_time_0"; any other tag, or none,
     * throws RuntimeException before a binding is built.
     */
    public static ActivityRemindTimeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_remind_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRemindTimeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.checkPosition
        flag 1 (0x2L): titlebarViewModel
        flag 2 (0x4L): model
        flag 3 (0x8L): baseActivity
        flag 4 (0x10L): null
    flag mapping end*/
}
