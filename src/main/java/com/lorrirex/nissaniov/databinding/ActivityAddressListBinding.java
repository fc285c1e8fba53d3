/*
 * Binds the address-list screen layout. The constructor maps the inflated view tree into typed
 * view fields and an included titlebar binding. Each setter records which variable changed as a
 * bit in mDirtyFlags and then asks for a rebind. executeBindings later reads and clears those
 * bits, forwards only the changed activity or titlebar view model to the titlebar binding, and
 * runs that binding's pending work. The static inflate and bind factories are the entry points;
 * the model setter stores its value outside this dirty-bit cycle.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.set.AddressListViewModel;
import com.lorrirex.nissaniov.widget.sortlistview.ClearEditText;
import com.lorrirex.nissaniov.widget.sortlistview.SideBar;

public class ActivityAddressListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView countryLvcountry;
    public final TextView dialog;
    public final ClearEditText filterEdit;
    private BaseActivity mBaseActivity;
    private AddressListViewModel mModel;
    /**
     * Dirty bits: 1 is the titlebar view model, 4 is the base activity and 8 is a full
     * invalidation. The value starts as -1, with every bit set, and the constructor's
     * invalidateAll call replaces it with 8.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TitlebarBinding mboundView1;
    private TitlebarViewModel mTitlebarViewModel;
    public final SideBar sidrbar;

    static {
        // Six binding slots are used. Slot 0, the root, includes the titlebar layout in slot 1, so
        // mapBindings puts a TitlebarBinding there instead of a plain view.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{1}, new int[]{R.layout.titlebar});
        // Views found by id go into slots 2 to 5, which the constructor casts to the public view
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_edit, 2);
        sViewsWithIds.put(R.id.country_lvcountry, 3);
        sViewsWithIds.put(R.id.dialog, 4);
        sViewsWithIds.put(R.id.sidrbar, 5);
    }

    public ActivityAddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.countryLvcountry = (RecyclerView) bindings[3];
        this.dialog = (TextView) bindings[4];
        this.filterEdit = (ClearEditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind() matched; the binding is then attached to the
        // root through setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TitlebarBinding) bindings[1];
        // Registers the titlebar as a child binding so that executeBindingsOn can run its pending
        // work.
        setContainedBinding(this.mboundView1);
        this.sidrbar = (SideBar) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks in executeBindings, so the next pass pushes both the
            // activity and the titlebar view model.
            this.mDirtyFlags = 8;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any own bit is still set or if the included titlebar reports
            // pending work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter. An id not listed returns false, which tells the
        // caller that this layout has no such variable.
        switch (variableId) {
            case 5:
                setBaseActivity((BaseActivity) variable);
                break;
            case 47:
                setModel((AddressListViewModel) variable);
                break;
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.mTitlebarViewModel;
    }

    public void setModel(AddressListViewModel Model) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads this field.
        this.mModel = Model;
    }

    public AddressListViewModel getModel() {
        return this.mModel;
    }

    public void setBaseActivity(BaseActivity BaseActivity) {
        this.mBaseActivity = BaseActivity;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return this.mBaseActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super call passes 0, so there is no field
        // change to react to.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock. A setter that runs after this point adds
        // fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
        BaseActivity baseActivity = this.mBaseActivity;
        // 12 is 4|8. If only setTitlebarViewModel ran, the flags are 1: 1&12 is 0, so the activity
        // is skipped, while 1&9 is 1, so the view model is pushed.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView1.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 9) != 0) {
            this.mboundView1.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the titlebar's own bindings now so that it shows the values just handed to it.
        executeBindingsOn(this.mboundView1);
    }

    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which applies the optional parent and the attachToRoot choice.
     */
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind() to check the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_address_list, null, false), bindingComponent);
    }

    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a null one, leads to the exception below, for example a view
        // inflated from a different layout.
        if ("layout/activity_address_list_0".equals(view.getTag())) {
            return new ActivityAddressListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
