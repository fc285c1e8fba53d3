/*
 * Connects the scan-explanation screen to a BaseActivity and a TitlebarViewModel, both of which it
 * passes on to an included title bar. Calling either setter sets a dirty bit and schedules a
 * rebind. executeBindings then forwards only the changed value to the title bar binding and
 * executes it. The layout has no observable fields of its own, so changes reach the views only
 * through those two setters or through invalidateAll.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivityScanExplainBinding extends ViewDataBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are three slots in the bindings array: the scroll view in 0, the linear layout in
        // 1 and the title bar include in 2. No views are looked up by id, so viewsWithIds is null.
        includes = new IncludedLayouts(3);
        includes.setIncludes(1, new String[]{"titlebar"}, new int[]{2}, new int[]{R.layout.titlebar});
        viewsWithIds = null;
    }
    
    private BaseActivity mBaseActivity;
    /**
     * Bit 1 marks the title bar model, 2 the activity and 4 a full refresh. The field starts at -1
     * until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;
    private TitlebarViewModel mTitlebarViewModel;
    private final ScrollView scrollView;
    private final TitlebarBinding titlebarBinding;
    private final LinearLayout linearLayout;

    public ActivityScanExplainBinding(DataBindingComponent bindingComponent, View root) {
        // The value 0 means no observable local fields, which is why onFieldChange never has a
        // registration to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.titlebarBinding = (TitlebarBinding) bindings[2];
        // Registers the title bar as a child binding, so that its pending state counts toward this
        // binding's own.
        setContainedBinding(this.titlebarBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces the mask. Both test masks in executeBindings include 4, so each
            // variable is forwarded again.
            this.mDirtyFlags = 4;
        }
        this.titlebarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending means either bits are still set here or the title bar has its own unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titlebarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the two known variable ids are accepted. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 5:
                setBaseActivity((BaseActivity) variable);
                return true;
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The value is stored before the bit is set, so the next pass reads the new value.
     */
    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.mTitlebarViewModel = titlebarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.mTitlebarViewModel;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return this.mBaseActivity;
    }

    /**
     * Nothing is ever registered here, so every field change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the lock, so a change made during binding is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
        BaseActivity baseActivity = this.mBaseActivity;
        // 6 is 4 and 2 combined, and 5 is 4 and 1 combined. For example, calling only
        // setBaseActivity leaves a mask of 2, so only the activity is forwarded.
        if ((dirtyFlags & 6) != 0) {
            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 5) != 0) {
            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // Runs the title bar after its variables are updated, so it applies them in this same
        // pass.
        executeBindingsOn(this.titlebarBinding);
    }

    public static ActivityScanExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanExplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityScanExplainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan_explain, root, attachToRoot, bindingComponent);
    }

    public static ActivityScanExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanExplainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_scan_explain, null, false), bindingComponent);
    }

    public static ActivityScanExplainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScanExplainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag causes a RuntimeException that reports the
        // tag it found.
        if ("layout/activity_scan_explain_0".equals(view.getTag())) {
            return new ActivityScanExplainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
