/*
 * Binds the message-remind screen to a MessageRemindViewModel, a TitlebarViewModel and a
 * BaseActivity. Setters and observable-field callbacks OR bits into one dirty mask and request a
 * rebind; executeBindings then takes and clears that mask and refreshes only the views whose bits
 * are set. Each of two switch images shows an off or on drawable depending on whether an
 * observable Integer in the model equals zero, and clicks on them reach the model through numbered
 * callbacks. The included title bar binding receives the title bar view model and the activity and
 * runs within this binding's pass.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.MessageRemindViewModel;

public class ActivityMessageRemindBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used: 0 is the root, 1 and 2 are the switch images, and 3 is the
        // included titlebar layout declared on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar"},
            new int[] {3},
            new int[] {R.layout.titlebar});
        // Null means there are no views to collect by id alone; every bound view comes from the
        // slots above.
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final ImageView stolenSwitch;
    private final ImageView maintenanceSwitch;
    private final TitlebarBinding titlebar;
    private MessageRemindViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    private BaseActivity mBaseActivity;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    // 0x1: model.stolenIsOpen, 0x2: model.maintenanceIsOpen, 0x4: titlebarViewModel,
    // 0x8: model, 0x10: baseActivity, 0x20: all
    private long mDirtyFlags = -1L;

    public ActivityMessageRemindBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can register listeners on,
        // matching the localFieldIds 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Bound views have their tags cleared once mapped, so the tags no longer stand in for view
        // state.
        this.rootLayout.setTag(null);
        this.stolenSwitch = (ImageView) bindings[1];
        this.stolenSwitch.setTag(null);
        this.maintenanceSwitch = (ImageView) bindings[2];
        this.maintenanceSwitch.setTag(null);
        this.titlebar = (TitlebarBinding) bindings[3];
        // Registers the title bar as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in _internalCallbackOnClick to tell the two
        // switches apart.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with every bit dirty so the first pass binds every view, including the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask tested in
                // executeBindings (0x2b, 0x29, 0x2a, 0x24, 0x30, 0x20), forcing a full refresh.
                mDirtyFlags = 0x20L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((MessageRemindViewModel) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((TitlebarViewModel) variable);
        }
        else if (5 == variableId) {
            setBaseActivity((BaseActivity) variable);
        }
        else {
            // An unknown id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            // Bit 0x4 is read only by the 0x24 test, so a new title bar view model re-pushes just
            // that one value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }

    public void setModel(MessageRemindViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 falls in both 0x29 and 0x2a, so a new model recomputes both switch drawables
            // and moves both field registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public MessageRemindViewModel getModel() {
        return mModel;
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized(this) {
            // Bit 0x10 is read only by the 0x30 test, which passes the activity on to the title
            // bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for stolenIsOpen, 1 for
        // maintenanceIsOpen; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStolenIsOpen((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeModelMaintenanceIsOpen((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStolenIsOpen(ObservableField<Integer> ModelStolenIsOpen, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that ObservableField.set reports; returning
            // true lets the framework schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelMaintenanceIsOpen(ObservableField<Integer> ModelMaintenanceIsOpen, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable stolenSwitchAndroidDatabindingAdaptersImageViewBindingAdapterImageDrawable = null;
        TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        MessageRemindViewModel model = mModel;
        BaseActivity baseActivity = mBaseActivity;
        Integer modelStolenIsOpenGet = null;
        ObservableField<Integer> modelStolenIsOpen = null;
        Integer modelMaintenanceIsOpenGet = null;
        ObservableField<Integer> modelMaintenanceIsOpen = null;
        Drawable maintenanceSwitchAndroidDatabindingAdaptersImageViewBindingAdapterImageDrawable = null;
        boolean modelMaintenanceIsOpenGetBoolean0 = false;
        boolean modelStolenIsOpenGetBoolean0 = false;


        // 0x2b is stolen field, maintenance field, model or all: anything that can change a switch
        // image.
        if ((dirtyFlags & 0x2bL) != 0) {
            // 0x29 covers the stolen field, the model or a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.stolenIsOpen
                    modelStolenIsOpen = model.stolenIsOpen;
                }
                // Called even with null so that replacing or clearing the model drops the listener
                // on the old field.
                updateRegistration(0, modelStolenIsOpen);


                // A null model, null field or null value all leave the Integer null; safeUnbox
                // turns that into 0, so the switch shows off. A stored 1 gives false and the on
                // drawable.
                if (modelStolenIsOpen != null) {
                    // read model.stolenIsOpen.get()
                    modelStolenIsOpenGet = modelStolenIsOpen.get();
                }


                // read (model.stolenIsOpen.get()) == (0)
                modelStolenIsOpenGetBoolean0 = DynamicUtil.safeUnbox(modelStolenIsOpenGet) == 0;
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelStolenIsOpenGetBoolean0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read (model.stolenIsOpen.get()) == (0) ? @drawable/ic_switcher_off : @drawable/ic_switcher_on
                        stolenSwitchAndroidDatabindingAdaptersImageViewBindingAdapterImageDrawable = ((modelStolenIsOpenGetBoolean0) ? (getDrawableFromResource(stolenSwitch, R.drawable.ic_switcher_off)) : (getDrawableFromResource(stolenSwitch, R.drawable.ic_switcher_on)));
            }
            // 0x2a covers the maintenance field, the model or a full rebind.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.maintenanceIsOpen
                    modelMaintenanceIsOpen = model.maintenanceIsOpen;
                }
                // Same rule as slot 0: registration follows whatever field the current model
                // holds, including none.
                updateRegistration(1, modelMaintenanceIsOpen);


                if (modelMaintenanceIsOpen != null) {
                    // read model.maintenanceIsOpen.get()
                    modelMaintenanceIsOpenGet = modelMaintenanceIsOpen.get();
                }


                // read (model.maintenanceIsOpen.get()) == (0)
                modelMaintenanceIsOpenGetBoolean0 = DynamicUtil.safeUnbox(modelMaintenanceIsOpenGet) == 0;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelMaintenanceIsOpenGetBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read (model.maintenanceIsOpen.get()) == (0) ? @drawable/ic_switcher_off : @drawable/ic_switcher_on
                        maintenanceSwitchAndroidDatabindingAdaptersImageViewBindingAdapterImageDrawable = ((modelMaintenanceIsOpenGetBoolean0) ? (getDrawableFromResource(maintenanceSwitch, R.drawable.ic_switcher_off)) : (getDrawableFromResource(maintenanceSwitch, R.drawable.ic_switcher_on)));
            }
        }
        // Bits 0x4 or 0x20 re-push the title bar view model.
        if ((dirtyFlags & 0x24L) != 0) {

                this.titlebar.setTitlebarViewModel(titlebarViewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.maintenanceSwitch, maintenanceSwitchAndroidDatabindingAdaptersImageViewBindingAdapterImageDrawable);
        }
        // Listeners only need setting on a full rebind because mCallback1 and mCallback2 never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

                this.maintenanceSwitch.setOnClickListener(mCallback2);
                this.stolenSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.stolenSwitch, stolenSwitchAndroidDatabindingAdaptersImageViewBindingAdapterImageDrawable);
        }
        // Bits 0x10 or 0x20 re-push the activity to the title bar.
        if ((dirtyFlags & 0x30L) != 0) {

                this.titlebar.setBaseActivity(baseActivity);
        }
        // Runs the title bar's own pending bindings in this same pass, after the values above are
        // handed to it.
        executeBindingsOn(titlebar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId 2 is the maintenance switch and 1 the stolen switch, matching the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                MessageRemindViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The model is read once into a local; if none is set, the click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.switchMaintenance();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                MessageRemindViewModel model = mModel;



                // Same null guard as above, here for the stolen switch.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.switchStolen();
                }
                break;
            }
        }
    }

    public static ActivityMessageRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflating and
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMessageRemindBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_message_remind, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageRemindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_message_remind, null, false), bindingComponent);
    }

    public static ActivityMessageRemindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageRemindBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's expected tag is accepted; any other tag, null
        // included, throws instead of binding the wrong views.
        if (!"layout/activity_message_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageRemindBinding(bindingComponent, view);
    }
}
