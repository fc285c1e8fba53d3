/*
 * Binds the new invoice list screen layout, which holds an included title bar and a web view, to
 * an activity and a title bar view model. The activity and the title bar model are only forwarded
 * to the included title bar binding. Their setters set a dirty bit and request a rebind, and
 * executeBindings passes each value on when its own bit or the full-rebind bit 8 is set. The
 * invoice list activity is only stored and read back: it marks nothing dirty and drives no view.
 * No observable fields are watched, so rebinds come only from the setters and invalidateAll.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.service.flow.InvoiceListNewActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityInvoiceListNewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: slot 0 is the root layout, the title bar is included directly in it with
        // its binding in slot 1, and the web view, found by id, is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{1}, new int[]{R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_flow_invoice, 2);
    }

    private BaseActivity mBaseActivity;
    /**
     * Bit 1 means a new title bar model, 4 a new activity and 8 a full rebind.
     */
    private long mDirtyFlags;
    private InvoiceListNewActivity mInvoiceListActivity;
    private TitlebarViewModel mTitlebarViewModel;
    private final TitlebarBinding mboundView0;
    private final LinearLayout mboundView01;
    public final WebView webviewFlowInvoice;

    public ActivityInvoiceListNewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (TitlebarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.webviewFlowInvoice = (WebView) bindings[2];
        setRootTag(root);
        // Replaces the -1 set above with 8 and schedules the first full pass.
        invalidateAll();
    }

    public static ActivityInvoiceListNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceListNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view, including one
        // with a null tag, ends in the RuntimeException below.
        if ("layout/activity_invoice_list_new_0".equals(view.getTag())) {
            return new ActivityInvoiceListNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityInvoiceListNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceListNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller places the root view.
        return bind(inflater.inflate(R.layout.activity_invoice_list_new, null, false), bindingComponent);
    }

    public static ActivityInvoiceListNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceListNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInvoiceListNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_invoice_list_new, root, attachToRoot, bindingComponent);
    }

    public BaseActivity getBaseActivity() {
        return this.mBaseActivity;
    }

    public InvoiceListNewActivity getInvoiceListActivity() {
        return this.mInvoiceListActivity;
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.mTitlebarViewModel;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks tested in executeBindings (12 and 9), so the next pass forwards
            // both values again; the title bar is invalidated too.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // These ids match the notifyPropertyChanged ids of the setters; id 30 goes to the
        // store-only setter. An unknown id returns false, and an object of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 5:
                setBaseActivity((BaseActivity) variable);
                return true;
            case 30:
                setInvoiceListActivity((InvoiceListNewActivity) variable);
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
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setInvoiceListActivity(InvoiceListNewActivity InvoiceListActivity) {
        // Only stores the reference; unlike the other setters it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mInvoiceListActivity = InvoiceListActivity;
    }

    public void setTitlebarViewModel(TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is never a field change to handle.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock so that setters called during the pass
        // schedule a fresh one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
        BaseActivity baseActivity = this.mBaseActivity;
        // Mask 12 is 8 | 4: the activity is forwarded when it changed or on a full rebind.
        if ((12 & dirtyFlags) != 0) {
            this.mboundView0.setBaseActivity(baseActivity);
        }
        // Mask 9 is 8 | 1: the title bar model is forwarded when it changed or on a full rebind.
        if ((9 & dirtyFlags) != 0) {
            this.mboundView0.setTitlebarViewModel(titlebarViewModel);
        }
        // Executes the title bar's pending bindings in this same pass, after its variables were
        // set.
        executeBindingsOn(this.mboundView0);
    }
}
