/*
 * Connects the safe-arrival reminder screen's views to a SafeArrivalRemindModel, a
 * TitlebarViewModel and a BaseActivity, and routes clicks on the add icon back to the model. The
 * view tree is mapped into fields once, in the constructor. After that a bit mask in mDirtyFlags
 * records what changed: setters and observable callbacks set bits and call requestRebind, and
 * executeBindings reads and clears the mask and updates only the affected views. Two
 * ObservableBooleans on the model control whether the add row and the empty view are shown. The
 * title bar and empty-view include bindings get their variables forwarded from here and are
 * executed after this binding.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.SafeArrivalRemindModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ActivitySafeArrivalRemindBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are nine slots in the bindings array. The view at index 0 hosts the title bar
        // include in slot 5, and the view at index 2 hosts the empty-view include in slot 6. The
        // two views found by id go into slots 7 and 8.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"titlebar"}, new int[]{5}, new int[]{R.layout.titlebar});
        includes.setIncludes(2, new String[]{"safe_arrival_remind_empty_view"}, new int[]{6}, new int[]{R.layout.safe_arrival_remind_empty_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
    }

    public final ImageView ivAdd;
    public final SafeArrivalRemindEmptyViewBinding llEmptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tvAdd;
    
    /**
     * This is the view in slot 1. It always gets the same visibility as ivAdd and tvAdd.
     */
    private final View addRow;
    private BaseActivity mBaseActivity;
    /**
     * Listener id 1 sends clicks to _internalCallbackOnClick. It is attached to ivAdd only during
     * a full refresh.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 marks showEmptyView, 2 showAdd, 4 the empty-view binding, 8 the title bar model, 16
     * the model, 32 the activity and 64 a full refresh. The field starts at -1, so every bit is
     * set until the constructor's invalidateAll replaces it with 64.
     */
    private long mDirtyFlags = -1L;
    private SafeArrivalRemindModel mModel;
    private TitlebarViewModel mTitlebarViewModel;
    private final TitlebarBinding titlebarBinding;
    private final LinearLayout linearLayout;
    private final RelativeLayout relativeLayout;

    public ActivitySafeArrivalRemindBinding(DataBindingComponent bindingComponent, View root) {
        // The value 3 is the number of observable local fields. It matches ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        
        this.ivAdd = (ImageView) bindings[4];
        this.ivAdd.setTag(null);
        this.llEmptyView = (SafeArrivalRemindEmptyViewBinding) bindings[6];
        // Registers the include as a child, so that its pending state and execution follow this
        // binding.
        setContainedBinding(this.llEmptyView);
        this.titlebarBinding = (TitlebarBinding) bindings[5];
        setContainedBinding(this.titlebarBinding);
         
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.addRow = (View) bindings[1];
        this.addRow.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.tvAdd = (TextView) bindings[3];
        this.tvAdd.setTag(null);
        
        setRootTag(root);
        // The callback must exist before invalidateAll schedules the first pass, because that pass
        // attaches it to ivAdd.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces any pending bits instead of adding to them. Every test mask in
            // executeBindings contains 64, so every expression is evaluated again.
            this.mDirtyFlags = 64;
        }
        this.titlebarBinding.invalidateAll();
        this.llEmptyView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has unapplied changes.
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
        if (this.llEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each known variable id to its setter. An unknown id returns false, which tells the
     * caller that this layout does not use that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 47:
                setModel((SafeArrivalRemindModel) variable);
                return true;
            case 5:
                setBaseActivity((BaseActivity) variable);
                return true;
            case 66:
                setTitlebarViewModel((TitlebarViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the value, mark its bit under the lock, notify
     * observers, then schedule a rebind.
     */
    public void setTitlebarViewModel(TitlebarViewModel titlebarViewModel) {
        this.mTitlebarViewModel = titlebarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public TitlebarViewModel getTitlebarViewModel() {
        return this.mTitlebarViewModel;
    }

    public void setModel(SafeArrivalRemindModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public SafeArrivalRemindModel getModel() {
        return this.mModel;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public BaseActivity getBaseActivity() {
        return this.mBaseActivity;
    }

    /**
     * localFieldId is the slot passed to updateRegistration. A return value of false means the
     * change does not trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelShowEmptyView((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelShowAdd((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLlEmptyView((SafeArrivalRemindEmptyViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelShowEmptyView(ObservableBoolean modelShowEmptyView, int fieldId) {
        // An ObservableBoolean reports a set() with fieldId 0, so only that case marks bit 1. Any
        // other fieldId is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeModelShowAdd(ObservableBoolean modelShowAdd, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeLlEmptyView(SafeArrivalRemindEmptyViewBinding llEmptyView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        int i;
        int i2;
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitlebarViewModel titlebarViewModel = this.mTitlebarViewModel;
        boolean modelShowEmptyViewGet = false;
        SafeArrivalRemindModel model = this.mModel;
        
        ObservableBoolean modelShowEmptyView = null;
        int emptyViewVisibility = 0;
        BaseActivity baseActivity = this.mBaseActivity;
        int addVisibility = 0;
        ObservableBoolean modelShowAdd = null;
         
        boolean modelShowAddGet = false;
         
        // 83 is 64, 16, 2 and 1 combined: a full refresh, a new model, or either boolean changing.
        if ((dirtyFlags & 83) != 0) {
            // 81 is 64, 16 and 1 combined, so this block runs on a refresh, a model swap or a
            // showEmptyView change.
            if ((dirtyFlags & 81) != 0) {
                if (model != null) {
                    modelShowEmptyView = model.showEmptyView;
                }
                // Moves the observer to the current ObservableBoolean, or drops it when the model
                // is null. Later set() calls on that boolean then come back through onFieldChange
                // slot 0.
                updateRegistration(0, modelShowEmptyView);
                if (modelShowEmptyView != null) {
                    modelShowEmptyViewGet = modelShowEmptyView.get();
                }
                if ((dirtyFlags & 81) != 0) {
                    if (modelShowEmptyViewGet) {
                        i = 256;
                    } else {
                        i = 128;
                    }
                    dirtyFlags |= (long) i;
                }
                // true maps to View.VISIBLE (0), and false maps to View.GONE (8). With a null
                // model the value stays false, so the empty view is hidden.
                emptyViewVisibility = modelShowEmptyViewGet ? 0 : 8;
            }
            // 82 is 64, 16 and 2 combined, the same rule as above but for showAdd.
            if ((dirtyFlags & 82) != 0) {
                if (model != null) {
                    modelShowAdd = model.showAdd;
                }
                updateRegistration(1, modelShowAdd);
                if (modelShowAdd != null) {
                    modelShowAddGet = modelShowAdd.get();
                }
                if ((dirtyFlags & 82) != 0) {
                    if (modelShowAddGet) {
                        i2 = 1024;
                    } else {
                        i2 = 512;
                    }
                    dirtyFlags |= (long) i2;
                }
                addVisibility = modelShowAddGet ? 0 : 8;
            }
        }
        // The listener is attached only on a full refresh, which the constructor always triggers.
        if ((dirtyFlags & 64) != 0) {
            this.ivAdd.setOnClickListener(this.mCallback);
        }
        // For example, if showAdd becomes false, bit 2 is set, addVisibility becomes 8 and all
        // three add views are hidden together.
        if ((dirtyFlags & 82) != 0) {
            this.ivAdd.setVisibility(addVisibility);
            this.addRow.setVisibility(addVisibility);
            this.tvAdd.setVisibility(addVisibility);
        }
        if ((dirtyFlags & 81) != 0) {
            this.llEmptyView.getRoot().setVisibility(emptyViewVisibility);
        }
        // 96 is 64 and 32 combined, and 72 below is 64 and 8 combined. Each title bar variable is
        // forwarded only when it or a full refresh is pending.
        if ((dirtyFlags & 96) != 0) {
            this.titlebarBinding.setBaseActivity(baseActivity);
        }
        if ((dirtyFlags & 72) != 0) {
            this.titlebarBinding.setTitlebarViewModel(titlebarViewModel);
        }
        // The includes run after the forwarding above, so they see the new values in the same
        // pass.
        executeBindingsOn(this.titlebarBinding);
        executeBindingsOn(this.llEmptyView);
    }

    /**
     * sourceId is not checked because only one click callback exists. A click that happens before
     * a model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        SafeArrivalRemindModel model = this.mModel;
        
        if (model != null) {
            modelJavaLangObjectNull = true;
        }
        if (modelJavaLangObjectNull) {
            model.toAddArrived();
        }
    }

    /**
     * Inflates through DataBindingUtil using the default component.
     */
    public static ActivitySafeArrivalRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafeArrivalRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySafeArrivalRemindBinding) DataBindingUtil.inflate(inflater, R.layout.activity_safe_arrival_remind, root, attachToRoot, bindingComponent);
    }

    public static ActivitySafeArrivalRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafeArrivalRemindBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_safe_arrival_remind, null, false), bindingComponent);
    }

    public static ActivitySafeArrivalRemindBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafeArrivalRemindBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view causes a RuntimeException
        // that reports the tag it found.
        if ("layout/activity_safe_arrival_remind_0".equals(view.getTag())) {
            return new ActivitySafeArrivalRemindBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
