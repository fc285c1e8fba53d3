/*
 * Binds the insurance screen layout to an activity, an insurance view model and a title bar view
 * model. The activity and the title bar model are passed down to an included title bar binding,
 * and the model's showDialog observable controls whether one view is visible. Each setter stores
 * its value, sets a bit in mDirtyFlags under the lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks match. A change inside
 * showDialog reaches the same path through onFieldChange, which sets bit 1. The included binding
 * is invalidated and checked together with this one, and it is executed at the end of each pass.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.service.InsuranceViewModel;

public class ActivityInsuranceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five view slots go into the bindings array: the title bar layout is included inside slot
        // 1 and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"titlebar"}, new int[]{3}, new int[]{R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        // The list view has no binding expressions of its own; it is located by id and kept in
        // slot 4.
        sViewsWithIds.put(R.id.listview_insurance, 4);
    }

    private BaseActivity mBaseActivity;
    /**
     * Bit 1 means the showDialog content changed, 2 a new title bar model, 4 a new model, 8 a new
     * activity and 16 a full rebind.
     */
    private long mDirtyFlags;
    private InsuranceViewModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    public final ListView listviewInsurance;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TitlebarBinding mboundView11;
    private final View mboundView2;

    public ActivityInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, index 0, which executeBindings fills
        // with the model's showDialog field.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // mapBindings walks the inflated tree and fills the five-slot array using the include and
        // id tables above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listviewInsurance = (ListView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TitlebarBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 16 and schedules the first full pass.
        invalidateAll();
    }

    public static ActivityInsuranceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsuranceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, including one
        // with a null tag, ends in the RuntimeException below.
        if ("layout/activity_insurance_0".equals(view.getTag())) {
            return new ActivityInsuranceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityInsuranceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsuranceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        return bind(inflater.inflate(R.layout.activity_insurance, null, false), bindingComponent);
    }

    public static ActivityInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInsuranceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insurance, root, attachToRoot, bindingComponent);
    }

    public BaseActivity getBaseActivity() {
        return this.mBaseActivity;
    }

    public InsuranceViewModel getModel() {
        return this.mModel;
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.mTitlebarViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask tested in executeBindings (18, 21 and 24), so the next pass
            // refreshes every binding; the included title bar is invalidated as well.
            this.mDirtyFlags = 16;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too, even when this
        // binding's own flags are clear.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and an object of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 5:
                setBaseActivity((BaseActivity) variable);
                return true;
            case 47:
                setModel((InsuranceViewModel) variable);
                return true;
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            // Bit 8 is only in mask 24, so a new activity refreshes nothing but the title bar's
            // activity.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setModel(InsuranceViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 4 is in mask 21, so a new model makes the next pass re-read showDialog and move
            // the registration to the new model's field.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            // Bit 2 is only in mask 18, which forwards the model to the title bar.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings for showDialog; changes reported for any
        // other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelShowDialog((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelShowDialog(ObservableField<Boolean> modelShowDialog, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole field changed, for example after set(). Returning true
            // makes the base class schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        int modelShowDialogViewVisibility = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
        InsuranceViewModel model = this.mModel;
        BaseActivity baseActivity = this.mBaseActivity;
        ObservableField<Boolean> modelShowDialog = null;
        boolean modelShowDialogJavaLangObjectNull = false;
        Boolean modelShowDialogGet = null;
        // Mask 21 is 16 | 4 | 1, so this block runs on a full rebind, a new model, or a change
        // inside showDialog.
        if ((21 & dirtyFlags) != 0) {
            if (model != null) {
                modelShowDialog = model.showDialog;
            }
            // Registering even when the field is null drops any listener left on a previous
            // model's field, so a replaced model no longer triggers rebinds.
            updateRegistration(0, modelShowDialog);
            if (modelShowDialog != null) {
                modelShowDialogGet = (Boolean) modelShowDialog.get();
            }
            // safeUnbox turns a null Boolean into false, so a null model, a null field or a null
            // value all hide the view.
            modelShowDialogJavaLangObjectNull = DynamicUtil.safeUnbox(modelShowDialogGet);
            if ((21 & dirtyFlags) != 0) {
                if (modelShowDialogJavaLangObjectNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Example: showDialog holding true leaves visibility at 0 (VISIBLE), while false or
            // null gives 8 (GONE).
            if (!modelShowDialogJavaLangObjectNull) {
                modelShowDialogViewVisibility = 8;
            }
        }
        // Mask 24 is 16 | 8 and mask 18 is 16 | 2, so each value is forwarded only when it changed
        // or on a full rebind.
        if ((24 & dirtyFlags) != 0) {
            this.mboundView11.setBaseActivity(baseActivity);
        }
        if ((18 & dirtyFlags) != 0) {
            this.mboundView11.setTitlebarViewModel(titlebarViewModel);
        }
        if ((21 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(modelShowDialogViewVisibility);
        }
        // Runs the included binding's pending work now, in the same pass as the values just handed
        // to it.
        executeBindingsOn(this.mboundView11);
    }
}
