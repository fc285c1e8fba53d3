/*
 * Binds one reason row to an observable ReasonListItemViewModel: the text view shows the bean's
 * reason name, the image shows only when showReason equals 1, and a tap on the row calls changeStr
 * on the view model. The view model is registered as local field 0, so its property notifications
 * reach onFieldChange, which sets bit 0x1 for field ids 0 or 53 and so reruns the text and image
 * steps. The tap listener is installed once and reads the current view model only when clicked.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for one reason row. The row observes its ReasonListItemViewModel, shows the reason name,
 * marks the reason whose showReason is 1, and a tap picks the reason.
 */
public class ItemReasonListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    // variables
    private com.lorrirex.nissaniov.viewmodel.ReasonListItemViewModel mReasonListItemViewModel;
    /**
     * Fixed listener with id 1; _internalCallbackOnClick dispatches on that id.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemReasonListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field slot, which setReasonListItemViewModel fills as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-pass bit: it passes both the 0x3 mask for text and image and the 0x2 mask for
            // the row listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 54 is declared; any other id returns false.
            case 54:
                setReasonListItemViewModel((com.lorrirex.nissaniov.viewmodel.ReasonListItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Passing null leaves slot 0 observing nothing, and the next pass clears the name and hides
     * the image.
     */
    public void setReasonListItemViewModel(com.lorrirex.nissaniov.viewmodel.ReasonListItemViewModel ReasonListItemViewModel) {
        // The variable is observable itself: its property changes rebind this row.
        updateRegistration(0, ReasonListItemViewModel);
        this.mReasonListItemViewModel = ReasonListItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public com.lorrirex.nissaniov.viewmodel.ReasonListItemViewModel getReasonListItemViewModel() {
        return mReasonListItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A change of the whole object (0) or of a property the layout reads.
                if (fieldId == 0 || fieldId == 53) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class that a rebind is needed.
                    return true;
                }
                // Other property ids leave the row unchanged.
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrirex.nissaniov.viewmodel.ReasonListItemViewModel reasonListItemViewModel = mReasonListItemViewModel;
        java.lang.String reasonName = null;
        // Defaults used when the view model is null: no name, image gone.
        boolean reasonShown = false;
        int reasonShownVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (reasonListItemViewModel != null) {
                // Yields null when the view model holds no bean, which setText shows as empty
                // text.
                reasonName = (reasonListItemViewModel.getReasonItemBean() == null) ? null : reasonListItemViewModel.getReasonItemBean().getReasonName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (reasonListItemViewModel != null) {
                // The null check short-circuits before getShowReason; a showReason of 1 gives
                // true, while 0 or 2 give false.
                reasonShown = (reasonListItemViewModel.getReasonItemBean() != null) && reasonListItemViewModel.getReasonItemBean().getShowReason() == 1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // True gives VISIBLE and false gives GONE, so a hidden image takes no space in the
            // row.
            reasonShownVisibility = (reasonShown) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reasonName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(reasonShownVisibility);
        }
        // Only a full pass carries 0x2, so the listener is set once; a view model change (0x1)
        // alone does not reach this step.
        if ((dirtyFlags & 0x2L) != 0) {
            // The callbacks read the variables when clicked, so they are set once.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read when tapped, so the row acts on its current view model; with none set the
                // tap does nothing.
                com.lorrirex.nissaniov.viewmodel.ReasonListItemViewModel reasonListItemViewModel = mReasonListItemViewModel;
                if (reasonListItemViewModel != null) {
                    reasonListItemViewModel.changeStr();
                }
                break;
            }
        }
    }

    /**
     * Throws RuntimeException for a view without the item_reason_list root tag, including one
     * whose tag is null.
     */
    public static ItemReasonListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of item_reason_list carries this tag; any other view is refused.
        if (!"layout/item_reason_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReasonListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): reasonListItemViewModel
        flag 1 (0x2L): everything
    flag mapping end*/
}
