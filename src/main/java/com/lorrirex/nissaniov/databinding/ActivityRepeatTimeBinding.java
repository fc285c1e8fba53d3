/*
 * Binds the repeat-time screen: a root LinearLayout with six TextView rows and an included title
 * bar, driven by a RepeatTimeViewModel, a TitlebarViewModel and a BaseActivity. Setters and
 * observable changes set bits in mDirtyFlags and ask for a rebind, and executeBindings later takes
 * and clears those bits and updates only the views they cover. The model's checkPosition value
 * picks which row shows a check-mark drawable on its right, and clicking row n calls
 * model.check(n). The title bar variables are passed to the contained TitlebarBinding, whose own
 * pending bindings run at the end of each pass. Instances come from the static inflate and bind
 * methods.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityRepeatTimeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
        /**
         * Maps included layouts by the index of the view that holds them; here the root (index 0)
         * includes the titlebar layout, whose binding lands in slot 7 of the mapped array.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Eight slots: the root layout, six text rows and the included title bar.
            sIncludes = new ViewDataBinding.IncludedLayouts(8);
            sIncludes.setIncludes(0, 
                new String[] {"titlebar"},
                new int[] {7},
                new int[] {R.layout.titlebar});
            // No views are looked up by id; every bound view is reached through its slot in the
            // mapped array.
            sViewsWithIds = null;
        };
        // views
        private final android.widget.LinearLayout rootLayout;
        private final android.widget.TextView textView1;
        private final android.widget.TextView textView2;
        private final android.widget.TextView textView3;
        private final android.widget.TextView textView4;
        private final android.widget.TextView textView5;
        private final android.widget.TextView textView6;
        /**
         * Included title bar binding; this class forwards its two variables to it and runs its
         * bindings after its own.
         */
        private final TitlebarBinding titlebarBinding;
        // variables
        private TitlebarViewModel mTitlebarViewModel;
        /**
         * Observed indirectly: executeBindings registers its checkPosition field as local field 0.
         */
        private RepeatTimeViewModel mModel;
        private BaseActivity mBaseActivity;
        /**
         * Bits: 0x1 checkPosition changed, 0x2 title bar model set, 0x4 model set, 0x8 base
         * activity set, 0x10 full rebind. Starts at all ones, but the constructor's invalidateAll
         * replaces it with 0x10.
         */
        private long mDirtyFlags = -1L;

        // Callback Lambdas
        private final android.view.View.OnClickListener callback23;
        private final android.view.View.OnClickListener callback19;
        private final android.view.View.OnClickListener callback21;
        private final android.view.View.OnClickListener callback20;
        private final android.view.View.OnClickListener callback22;
        private final android.view.View.OnClickListener callback18;

        /**
         * Takes a root view that already passed the tag check in bind and wires every slot to a
         * field.
         */
        public ActivityRepeatTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            // The 1 is the count of observable fields this binding can watch, matching the single
            // local field id 0 used for checkPosition.
            super(bindingComponent, root, 1);
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clearing each tag removes the marker used to find the view during mapping, so the
            // tag is free for other uses.
            this.rootLayout.setTag(null);
            this.textView1 = (android.widget.TextView) bindings[1];
            this.textView1.setTag(null);
            this.textView2 = (android.widget.TextView) bindings[2];
            this.textView2.setTag(null);
            this.textView3 = (android.widget.TextView) bindings[3];
            this.textView3.setTag(null);
            this.textView4 = (android.widget.TextView) bindings[4];
            this.textView4.setTag(null);
            this.textView5 = (android.widget.TextView) bindings[5];
            this.textView5.setTag(null);
            this.textView6 = (android.widget.TextView) bindings[6];
            this.textView6.setTag(null);
            this.titlebarBinding = (TitlebarBinding) bindings[7];
            // Registering the title bar as contained ties its rebinds and lifecycle to this
            // binding.
            setContainedBinding(this.titlebarBinding);
            setRootTag(root);
            // listeners
            callback23 = new android.databinding.generated.callback.OnClickListener(this, 6);
            // Each listener carries the row number passed to _internalCallbackOnClick: callback18
            // is 1 through callback23 is 6, and executeBindings attaches them to textView1 through
            // textView6 in that order.
            callback19 = new android.databinding.generated.callback.OnClickListener(this, 2);
            callback21 = new android.databinding.generated.callback.OnClickListener(this, 4);
            callback20 = new android.databinding.generated.callback.OnClickListener(this, 3);
            callback22 = new android.databinding.generated.callback.OnClickListener(this, 5);
            callback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
            // Leaves only bit 0x10 set, so the first pass binds drawables, title bar variables and
            // click listeners.
            invalidateAll();
        }

        /**
         * Assigns rather than ORs 0x10, since 0x10 is inside every mask executeBindings tests and
         * so covers every other bit; the title bar is invalidated too.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // The lock guards mDirtyFlags against setters and change callbacks on other
                    // threads.
                    mDirtyFlags = 0x10L;
            }
            titlebarBinding.invalidateAll();
            requestRebind();
        }

        /**
         * Pending means either this binding or the included title bar still has unbound changes.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (titlebarBinding.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        /**
         * Routes a variable id to its typed setter and reports whether the id belongs to this
         * layout.
         */
        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            switch (variableId) {
                // The same ids are passed to notifyPropertyChanged in the matching setters.
                case 66 :
                    setTitlebarViewModel((TitlebarViewModel) variable);
                    break;
                case 47 :
                    setModel((RepeatTimeViewModel) variable);
                    break;
                case 5 :
                    setBaseActivity((BaseActivity) variable);
                    break;
                // Unknown ids are left alone and return false; a value of the wrong type for a
                // known id fails on the cast.
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

        /**
         * Each setter stores the value, marks its own bit, notifies observers of this binding and
         * schedules a rebind; a null value is accepted and bound as null.
         */
        public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
            this.mTitlebarViewModel = TitlebarViewModel;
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
         * Bit 0x4 leads executeBindings to re-read model.checkPosition and re-register the
         * observation on it.
         */
        public void setModel( RepeatTimeViewModel Model) {
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(47);
            super.requestRebind();
        }
        public RepeatTimeViewModel getModel() {
            return mModel;
        }
        /**
         * Bit 0x8 only affects the title bar, through the 0x18 mask.
         */
        public void setBaseActivity( BaseActivity BaseActivity) {
            this.mBaseActivity = BaseActivity;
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
         * Called when a registered observable changes; local field 0 is model.checkPosition, and
         * any other id causes no rebind.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeModelCheckPosition((android.databinding.ObservableInt) object, fieldId);
            }
            return false;
        }
        /**
         * Only fieldId 0 marks bit 0x1 and returns true, which tells the base class to schedule a
         * rebind.
         */
        private boolean onChangeModelCheckPosition(android.databinding.ObservableInt ModelCheckPosition, int fieldId) {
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
         * Reads the dirty bits once and updates only what they cover, then runs the title bar's
         * bindings.
         */
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking and zeroing the bits under the lock means a change arriving during this
                // pass sets fresh bits and triggers another pass rather than being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            android.graphics.drawable.Drawable modelCheckPositionBool5AndroidDrawableIcMarchCheckAndroidDrawableTransparent = null;
            boolean modelCheckPositionBool2 = false;
            boolean modelCheckPositionBool1 = false;
            boolean modelCheckPositionBool6 = false;
            boolean modelCheckPositionBool5 = false;
            boolean modelCheckPositionBool4 = false;
            android.graphics.drawable.Drawable modelCheckPositionBool2AndroidDrawableIcMarchCheckAndroidDrawableTransparent = null;
            android.graphics.drawable.Drawable modelCheckPositionBool4AndroidDrawableIcMarchCheckAndroidDrawableTransparent = null;
            android.graphics.drawable.Drawable modelCheckPositionBool1AndroidDrawableIcMarchCheckAndroidDrawableTransparent = null;
            android.graphics.drawable.Drawable modelCheckPositionBool6AndroidDrawableIcMarchCheckAndroidDrawableTransparent = null;
            boolean modelCheckPositionBool3 = false;
            android.graphics.drawable.Drawable modelCheckPositionBool3AndroidDrawableIcMarchCheckAndroidDrawableTransparent = null;
            int modelCheckPositionGet = 0;
            android.databinding.ObservableInt modelCheckPosition = null;

            // Fields are copied to locals so the whole pass works on one consistent set of values.
            com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
            com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel model = mModel;
            com.lorrirex.nissaniov.view.activity.BaseActivity baseActivity = mBaseActivity;

            // 0x15 covers checkPosition changed, model set or full rebind; any of these recomputes
            // all six row drawables.
            if ((dirtyFlags & 0x15L) != 0) {

                    // With no model, modelCheckPosition stays null and the value stays 0, which
                    // matches no row, so all six rows get the transparent drawable.
                    if (model != null) {
                        // read model.checkPosition
                        modelCheckPosition = model.checkPosition;
                    }
                    // Moves the watch to the current ObservableInt (or drops it when null), so
                    // later changes to it arrive through onFieldChange as bit 0x1.
                    updateRegistration(0, modelCheckPosition);

                    if (modelCheckPosition != null) {
                        // read model.checkPosition.get()
                        modelCheckPositionGet = modelCheckPosition.get();
                    }
                    // read model.checkPosition.get() == N
                    modelCheckPositionBool5 = modelCheckPositionGet == 5;
                    // Exactly one row can match: a value of 2 makes only this flag true, and any
                    // value outside 1 to 6 makes all six false.
                    modelCheckPositionBool2 = modelCheckPositionGet == 2;
                    modelCheckPositionBool4 = modelCheckPositionGet == 4;
                    modelCheckPositionBool1 = modelCheckPositionGet == 1;
                    modelCheckPositionBool6 = modelCheckPositionGet == 6;
                    modelCheckPositionBool3 = modelCheckPositionGet == 3;
                // These bits go only into the local dirtyFlags copy and record which drawable
                // branch each row takes; mDirtyFlags is not changed by them.
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelCheckPositionBool5) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelCheckPositionBool2) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelCheckPositionBool4) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelCheckPositionBool1) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelCheckPositionBool6) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(modelCheckPositionBool3) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read modelCheckPositionBool5 ? @drawable/ic_march_check : @drawable/transparent
                    modelCheckPositionBool5AndroidDrawableIcMarchCheckAndroidDrawableTransparent = ((modelCheckPositionBool5) ? (getDrawableFromResource(textView5, R.drawable.ic_march_check)) : (getDrawableFromResource(textView5, R.drawable.transparent)));
                    // read modelCheckPositionBool2 ? @drawable/ic_march_check : @drawable/transparent
                    modelCheckPositionBool2AndroidDrawableIcMarchCheckAndroidDrawableTransparent = ((modelCheckPositionBool2) ? (getDrawableFromResource(textView2, R.drawable.ic_march_check)) : (getDrawableFromResource(textView2, R.drawable.transparent)));
                    // read modelCheckPositionBool4 ? @drawable/ic_march_check : @drawable/transparent
                    modelCheckPositionBool4AndroidDrawableIcMarchCheckAndroidDrawableTransparent = ((modelCheckPositionBool4) ? (getDrawableFromResource(textView4, R.drawable.ic_march_check)) : (getDrawableFromResource(textView4, R.drawable.transparent)));
                    // read modelCheckPositionBool1 ? @drawable/ic_march_check : @drawable/transparent
                    modelCheckPositionBool1AndroidDrawableIcMarchCheckAndroidDrawableTransparent = ((modelCheckPositionBool1) ? (getDrawableFromResource(textView1, R.drawable.ic_march_check)) : (getDrawableFromResource(textView1, R.drawable.transparent)));
                    // read modelCheckPositionBool6 ? @drawable/ic_march_check : @drawable/transparent
                    modelCheckPositionBool6AndroidDrawableIcMarchCheckAndroidDrawableTransparent = ((modelCheckPositionBool6) ? (getDrawableFromResource(textView6, R.drawable.ic_march_check)) : (getDrawableFromResource(textView6, R.drawable.transparent)));
                    // read modelCheckPositionBool3 ? @drawable/ic_march_check : @drawable/transparent
                    modelCheckPositionBool3AndroidDrawableIcMarchCheckAndroidDrawableTransparent = ((modelCheckPositionBool3) ? (getDrawableFromResource(textView3, R.drawable.ic_march_check)) : (getDrawableFromResource(textView3, R.drawable.transparent)));
            }
            // The base activity reaches the title bar when it was set or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                this.titlebarBinding.setBaseActivity(baseActivity);
            }
            // Same pattern for the title bar view model, bit 0x2 or 0x10.
            if ((dirtyFlags & 0x12L) != 0) {
                this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // check mark on the selected entry, transparent on the others
                    android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView1, modelCheckPositionBool1AndroidDrawableIcMarchCheckAndroidDrawableTransparent);
                    // For example, checkPosition 3 leaves textView3 with ic_march_check and
                    // textView1, 2, 4, 5 and 6 with transparent.
                    android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView2, modelCheckPositionBool2AndroidDrawableIcMarchCheckAndroidDrawableTransparent);
                    android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView3, modelCheckPositionBool3AndroidDrawableIcMarchCheckAndroidDrawableTransparent);
                    android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView4, modelCheckPositionBool4AndroidDrawableIcMarchCheckAndroidDrawableTransparent);
                    android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView5, modelCheckPositionBool5AndroidDrawableIcMarchCheckAndroidDrawableTransparent);
                    android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView6, modelCheckPositionBool6AndroidDrawableIcMarchCheckAndroidDrawableTransparent);
            }
            // Click listeners never change, so they are attached only on a full rebind.
            if ((dirtyFlags & 0x10L) != 0) {
                this.textView1.setOnClickListener(callback18);
                this.textView2.setOnClickListener(callback19);
                this.textView3.setOnClickListener(callback20);
                this.textView4.setOnClickListener(callback21);
                this.textView5.setOnClickListener(callback22);
                this.textView6.setOnClickListener(callback23);
            }
            // Runs any pending title bar bindings, including the variables forwarded just above.
            executeBindingsOn(titlebarBinding);
        }
        // Listener Stub Implementations
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // sourceId is the row number given to each listener in the constructor; mModel is read
            // at click time, so a click before a model is set does nothing.
            switch(sourceId) {
                case 6: {
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model
                    com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel model = mModel;


                    // Row 6 is the only case here; the other cases repeat this null check and pass
                    // their own row number to check.
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        model.check(6);
                    }
                    break;
                }
                case 2: {
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model
                    com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel model = mModel;


                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        model.check(2);
                    }
                    break;
                }
                case 4: {
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model
                    com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel model = mModel;


                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        model.check(4);
                    }
                    break;
                }
                case 3: {
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model
                    com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel model = mModel;


                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        model.check(3);
                    }
                    break;
                }
                case 5: {
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model
                    com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel model = mModel;


                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        model.check(5);
                    }
                    break;
                }
                case 1: {
                    // model != null
                    boolean modelJavaLangObjectNull = false;
                    // model
                    com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel model = mModel;


                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {


                        model.check(1);
                    }
                    break;
                }
            }
        }

    /**
     * Uses the default component and delegates to DataBindingUtil, which may attach the inflated
     * layout to root when attachToRoot is true.
     */
    public static ActivityRepeatTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds the binding for its root view.
     */
    public static ActivityRepeatTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRepeatTimeBinding>inflate(inflater, R.layout.activity_repeat_time, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the layout is not attached anywhere.
     */
    public static ActivityRepeatTimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then goes through bind and its tag check.
     */
    public static ActivityRepeatTimeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_repeat_time, null, false), bindingComponent);
    }
    public static ActivityRepeatTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view's tag must equal the layout tag that marks this layout; otherwise, including
     * when the tag is null, a RuntimeException naming the tag is thrown.
     */
    public static ActivityRepeatTimeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {

        // Comparing from the literal side keeps a null tag from throwing a NullPointerException
        // here.
        if (!"layout/activity_repeat_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepeatTimeBinding(bindingComponent, view);
    }

}
