/*
 * Binds the special store screen's layout to a SpeciallStoreActivity and a TitlebarViewModel,
 * switching between a refresh layout and a text view and toggling a shadow view. Setters and
 * observable-field callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the activity's isEmpty and showShadow fields, and
 * pushes visibility, the activity and the title-bar model into the views and the included
 * title-bar binding. A click on the text view goes through _internalCallbackOnClick to the
 * activity's refresh method.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;

/**
 * Implements the click-callback listener interface so one shared OnClickListener object routes
 * view clicks back into _internalCallbackOnClick with its source id.
 */
public class ActivitySpeciallStoreBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine views are tracked in the bindings array; the view at index 1 (flTitle) hosts an
        // included titlebar layout whose binding is placed at index 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {6},
            new int[] {com.lorrirex.nissaniov.R.layout.titlebar});
        // Views with no binding expression are located by resource id instead of tag; rlTitleBar
        // and recyclerView land at indexes 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.rlTitleBar, 7);
        sViewsWithIds.put(com.lorrirex.nissaniov.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout flTitle;
    /**
     * Child binding for the included title bar; it receives the activity and title-bar model from
     * executeBindings and is invalidated, checked and executed together with this binding.
     */
    @NonNull
    public final com.lorrirex.nissaniov.TitlebarBinding maintenanceToolBar;
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    // variables
    @Nullable
    private com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity mStoreActivity;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.TitlebarViewModel mTitlebarViewModel;
    @Nullable
    private com.lorrirex.nissaniov.viewmodel.service.SpeciallStoreModel mModel;
    // listeners
    private final android.view.View.OnClickListener mRefreshCallback;

    /**
     * The 3 passed to the superclass is the number of observable slots, matching localFieldId 0 to
     * 2 in onFieldChange.
     */
    public ActivitySpeciallStoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree and fills the array by tag or by the id table; each
        // cast below relies on its index holding the view type the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.flTitle = (android.widget.FrameLayout) bindings[1];
        this.flTitle.setTag(null);
        this.maintenanceToolBar = (com.lorrirex.nissaniov.TitlebarBinding) bindings[6];
        // Links the title-bar binding to this one as its container, so rebind requests from the
        // child are scheduled through this binding.
        setContainedBinding(this.maintenanceToolBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.rlTitleBar = (android.widget.RelativeLayout) bindings[7];
        setRootTag(root);
        // listeners
        mRefreshCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation so the first executeBindings computes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x40 stands for everything, and every mask tested
                // in executeBindings includes it, so narrower bits add nothing.
                mDirtyFlags = 0x40l;
        }
        // The included title bar keeps its own flags, so it must be invalidated separately.
        maintenanceToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child title bar also counts, even when this binding's own flags are
        // zero.
        if (maintenanceToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id selects the setter; the cast throws ClassCastException if the object has
        // the wrong type for that id.
        if (58 == variableId) {
            setStoreActivity((com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity) variable);
        }
        else if (66 == variableId) {
            setTitlebarViewModel((com.lorrirex.nissaniov.viewmodel.TitlebarViewModel) variable);
        }
        else if (47 == variableId) {
            setModel((com.lorrirex.nissaniov.viewmodel.service.SpeciallStoreModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this layout has no variable with the given id.
            return variableSet;
    }

    public void setStoreActivity(@Nullable com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity StoreActivity) {
        this.mStoreActivity = StoreActivity;
        synchronized(this) {
            // Bit 0x8 marks the activity as replaced; it drives the isEmpty, showShadow and
            // base-activity branches in executeBindings.
            mDirtyFlags |= 0x8l;
        }
        // Uses the same id 58 that setVariable maps to this setter, so observers of this binding
        // hear about the change.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity getStoreActivity() {
        return mStoreActivity;
    }
    public void setTitlebarViewModel(@Nullable com.lorrirex.nissaniov.viewmodel.TitlebarViewModel TitlebarViewModel) {
        this.mTitlebarViewModel = TitlebarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.TitlebarViewModel getTitlebarViewModel() {
        return mTitlebarViewModel;
    }
    public void setModel(@Nullable com.lorrirex.nissaniov.viewmodel.service.SpeciallStoreModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public com.lorrirex.nissaniov.viewmodel.service.SpeciallStoreModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; fieldId 0 is the whole-object
        // change an observable reports, and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceToolBar((com.lorrirex.nissaniov.TitlebarBinding) object, fieldId);
            case 1 :
                return onChangeStoreActivityIsEmpty((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStoreActivityShowShadow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceToolBar(com.lorrirex.nissaniov.TitlebarBinding MaintenanceToolBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStoreActivityIsEmpty(android.databinding.ObservableField<java.lang.Boolean> StoreActivityIsEmpty, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x2 reruns only the isEmpty branch and the three visibility updates
                        // it feeds.
                        mDirtyFlags |= 0x2l;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStoreActivityShowShadow(android.databinding.ObservableField<java.lang.Boolean> StoreActivityShowShadow, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x4 reruns only the showShadow branch and the shadow view's
                        // visibility.
                        mDirtyFlags |= 0x4l;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving while views are
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean storeActivityIsEmpty = null;
        int viewVisibleGoneStoreActivityIsEmptyViewGONEViewVISIBLE = 0;
        com.lorrirex.nissaniov.viewmodel.TitlebarViewModel titlebarViewModel = mTitlebarViewModel;
        java.lang.Boolean storeActivityShowShadow = null;
        android.databinding.ObservableField<java.lang.Boolean> storeActivityShowShadow1 = null;
        android.databinding.ObservableField<java.lang.Boolean> storeActivityIsEmpty1 = null;
        boolean storeActivityShowShadow2 = false;
        int viewVisibleGoneStoreActivityShowShadowViewVISIBLEViewGONE = 0;
        int viewVisibleGoneStoreActivityIsEmptyViewVISIBLEViewGONE = 0;
        com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity storeActivity = mStoreActivity;
        boolean storeActivityIsEmpty2 = false;

        // 0x4e is the union of the two branches below: full invalidate 0x40, activity replaced
        // 0x8, and an isEmpty 0x2 or showShadow 0x4 change.
        if ((dirtyFlags & 0x4eL) != 0) {
            if ((dirtyFlags & 0x4aL) != 0) {

                    // read storeActivity.isEmpty
                    storeActivityIsEmpty1 = null;
                    if (storeActivity != null) {
                        // read storeActivity.isEmpty
                        storeActivityIsEmpty1 = storeActivity.isEmpty;
                    }
                    // Registering slot 1 with the current field, even when null, drops the
                    // listener on any field a previous activity held and listens to the new one.
                    updateRegistration(1, storeActivityIsEmpty1);
                if (storeActivityIsEmpty1 != null) {
                    // read storeActivity.isEmpty.get()
                    storeActivityIsEmpty = storeActivityIsEmpty1.get();
                }


                // read StoreActivity.isEmpty.get()
                storeActivityIsEmpty2 = DynamicUtil.safeUnbox(storeActivityIsEmpty);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(storeActivityIsEmpty2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read StoreActivity.isEmpty.get() ? View.VISIBLE : View.GONE
                viewVisibleGoneStoreActivityIsEmptyViewVISIBLEViewGONE = ((storeActivityIsEmpty2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StoreActivity.isEmpty.get() ? View.GONE : View.VISIBLE
                viewVisibleGoneStoreActivityIsEmptyViewGONEViewVISIBLE = ((storeActivityIsEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x4c recomputes showShadow on full invalidate, a replaced activity, or a showShadow
            // change.
            if ((dirtyFlags & 0x4cl) != 0) {

                    // read storeActivity.showShadow
                    storeActivityShowShadow1 = null;
                    if (storeActivity != null) {
                        // read storeActivity.showShadow
                        storeActivityShowShadow1 = storeActivity.showShadow;
                    }
                    // Same re-registration as slot 1, for the showShadow field in slot 2.
                    updateRegistration(2, storeActivityShowShadow1);
                if (storeActivityShowShadow1 != null) {
                    // read storeActivity.showShadow.get()
                    storeActivityShowShadow = storeActivityShowShadow1.get();
                }


                // read StoreActivity.showShadow.get()
                storeActivityShowShadow2 = DynamicUtil.safeUnbox(storeActivityShowShadow);
                if((dirtyFlags & 0x4cl) != 0) {
                    if(storeActivityShowShadow2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read StoreActivity.showShadow.get() ? View.VISIBLE : View.GONE
                viewVisibleGoneStoreActivityShowShadowViewVISIBLEViewGONE = ((storeActivityShowShadow2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: isEmpty holding true gives divider and refreshLayout GONE and mboundView5
        // VISIBLE; false, a null field or a null activity unbox to false and give the opposite.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.divider.setVisibility(viewVisibleGoneStoreActivityIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewVisibleGoneStoreActivityIsEmptyViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewVisibleGoneStoreActivityIsEmptyViewGONEViewVISIBLE);
        }
        // The activity reaches the title bar only on full invalidate or after setStoreActivity
        // (0x40 or 0x8).
        if ((dirtyFlags & 0x48l) != 0) {

            this.maintenanceToolBar.setBaseActivity(storeActivity);
        }
        // 0x50 limits this to full invalidate or setTitlebarViewModel.
        if ((dirtyFlags & 0x50l) != 0) {

            this.maintenanceToolBar.setTitlebarViewModel(titlebarViewModel);
        }
        // Example: showShadow true makes mboundView4 VISIBLE, anything else makes it GONE.
        if ((dirtyFlags & 0x4cl) != 0) {

            this.mboundView4.setVisibility(viewVisibleGoneStoreActivityShowShadowViewVISIBLEViewGONE);
        }
        // The listener object never changes, so it is attached only on a full invalidation such as
        // the constructor's.
        if ((dirtyFlags & 0x40l) != 0) {

            this.mboundView5.setOnClickListener(mRefreshCallback);
        }
        // Runs the child's pending bindings after the activity and model were set on it above, so
        // it binds with the new values.
        executeBindingsOn(maintenanceToolBar);
    }

    /**
     * sourceId is not checked because the only callback built here uses id 1; mStoreActivity is
     * read once into a local so the null check and the call see the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // StoreActivity
        com.lorrirex.nissaniov.view.activity.service.rescue.SpeciallStoreActivity storeActivity = mStoreActivity;
        // StoreActivity != null
        boolean storeActivityJavaLangObjectNull = false;


        storeActivityJavaLangObjectNull = (storeActivity) != (null);
        if (storeActivityJavaLangObjectNull) {




            storeActivity.refresh();
        }
    }

    /**
     * Convenience overloads fall back to the default DataBindingComponent.
     */
    public static ActivitySpeciallStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpeciallStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitySpeciallStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_speciall_store, root,
                attachToRoot, bindingComponent);
    }

    public static ActivitySpeciallStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpeciallStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_speciall_store, null, false), bindingComponent);
    }

    public static ActivitySpeciallStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySpeciallStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, raises
        // RuntimeException.
        if (!"layout/activity_speciall_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpeciallStoreBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
