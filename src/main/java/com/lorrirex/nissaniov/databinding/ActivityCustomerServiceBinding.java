/*
 * Binds the customer-service screen's layout: it wraps the root LinearLayout, a progress bar, a
 * web view and an included title bar. It passes two variables, a TitlebarViewModel and a
 * BaseActivity, on to the title bar's own binding. Each setter records a change bit in dirtyFlags
 * and asks for a rebind. Later, executeBindings takes and clears those bits under the lock and
 * hands only the changed values to the title bar before running its bindings. Instances come from
 * the inflate and bind factories, which check the root view's tag first.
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
import android.widget.ProgressBar;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityCustomerServiceBinding extends ViewDataBinding {
    /**
     * Says that slot 0, the root, includes the titlebar layout, whose binding is placed at index 1
     * of the four-slot bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array: the progress bar goes to 2 and the web
     * view to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    private TitlebarViewModel titlebarViewModel;
    private BaseActivity baseActivity;
    public final WebView webView;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    private final TitlebarBinding titlebarBinding;
    /**
     * Bit set of values waiting to be bound: 1 is the title bar model, 2 the activity and 4 a full
     * invalidation. It starts with all bits set, but the constructor's invalidateAll replaces that
     * with 4.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"titlebar"}, new int[]{1}, new int[]{R.layout.titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    public ActivityCustomerServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a four-slot array from the include and id tables, so
        // the casts below depend on those slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titlebarBinding = (TitlebarBinding) bindings[1];
        // Registers the title bar as a child binding so its pending work is tracked together with
        // this binding's.
        setContainedBinding(this.titlebarBinding);
        this.progressBar = (ProgressBar) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() matched; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        // Makes the first executeBindings pass both variables to the title bar, even while they
        // are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks tested in executeBindings (6 and 5)
            // contain it.
            this.dirtyFlags = 4;
        }
        // Cascades so the included title bar also rebinds everything.
        this.titlebarBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if either this binding or the included title bar has unapplied
            // changes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the variable id; an id this layout does not declare returns false, so the
        // caller can tell the value was ignored.
        switch (variableId) {
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                break;
            case 5:
                setBaseActivity((BaseActivity) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.titlebarViewModel = titlebarViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.titlebarViewModel;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return this.baseActivity;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and resetting the bits under the lock means a setter running at the same time
            // marks its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.titlebarViewModel;
        BaseActivity baseActivity = this.baseActivity;
        // Mask 6 covers the activity bit 2 and the invalidation bit 4. After only setBaseActivity
        // the flags are 2; 2 & 6 is nonzero and 2 & 5 is zero, so only the activity is forwarded.
        if ((dirtyFlags & 6) != 0) {
            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        // Mask 5 covers the model bit 1 and the invalidation bit 4.
        if ((dirtyFlags & 5) != 0) {
            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the child's pending bindings now, after its new values have been set.
        executeBindingsOn(this.titlebarBinding);
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCustomerServiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_customer_service, root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.activity_customer_service, null, false), bindingComponent);
    }

    public static ActivityCustomerServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view throws, and the
        // message includes the tag it actually has.
        if ("layout/activity_customer_service_0".equals(view.getTag())) {
            return new ActivityCustomerServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
