/*
 * Binds the store detail screen's views to a view model. It maps views from the inflated layout
 * into fields, copies three observable strings from the view model into the name, phone and
 * address text views, and routes four clicks back to view-model methods. All changes are tracked
 * in one bit mask, mDirtyFlags: setters and observable callbacks raise bits under a lock, and
 * executeBindings takes and clears them under the same lock. Construction finds the views, builds
 * the click listeners, then calls invalidateAll so the first pass applies every listener and text.
 * Instances come from the static inflate and bind methods, which check the root view's layout tag.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorrirex.nissaniov.R;

/**
 * Implements the generated click callback so each OnClickListener field can forward its source id
 * to _internalCallbackOnClick.
 */
public class ActivityStoreDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots in the array mapBindings fills; slots
     * 0 to 7 hold the tagged views read in the constructor, slots 8 to 12 these id-only views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.store_detail_banner, 8);
        sViewsWithIds.put(R.id.store_detail, 9);
        sViewsWithIds.put(R.id.tv_phone_tips, 10);
        sViewsWithIds.put(R.id.store_address_lly, 11);
        sViewsWithIds.put(R.id.ll_container, 12);
    }
    // views
    public final android.widget.ImageView ivCall;
    public final android.widget.LinearLayout llContainer;
    /**
     * These four are private because only this class uses them, to clear tags and attach click
     * listeners.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView backButton;
    private final android.widget.TextView sendToCarText;
    private final android.widget.Button maintenanceButton;
    public final android.widget.TextView storeAddress;
    public final android.widget.LinearLayout storeAddressLly;
    public final android.support.v7.widget.CardView storeDetail;
    public final com.youth.banner.Banner storeDetailBanner;
    public final android.widget.TextView storeName;
    public final android.widget.TextView storePhone;
    public final android.widget.TextView tvPhoneTips;
    // variables
    private com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceStoreDetailActivity mMaintenanceStoreDetailActivity;
    /**
     * Source of the three texts and target of every click; when null, the texts are set to null
     * and clicks do nothing.
     */
    private com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel mMaintenanceStoreDetailViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener toMaintenanceCallback;
    /**
     * Each listener carries a source id set in the constructor: 1 back, 2 send, 3 phone, 4
     * maintenance. They are final and built once, so executeBindings attaches them only on a full
     * invalidation.
     */
    private final android.view.View.OnClickListener send2CarCallback;
    private final android.view.View.OnClickListener callPhoneCallback;
    private final android.view.View.OnClickListener backCallback;

    /**
     * Bits in mDirtyFlags are 0x1 for the phone field, 0x2 for name, 0x4 for location, 0x8 for a
     * replaced view model and 0x20 for full invalidation. Each text depends on its own field bit
     * plus 0x8 and 0x20, which gives the masks 0x29, 0x2a and 0x2c; 0x2f is their union.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change flagged while this pass
            // runs stays in a fresh mask for the next pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maintenanceStoreDetailViewModelMaintenanceStorePhoneGet = null;
        java.lang.String maintenanceStoreDetailViewModelMaintenanceStoreNameGet = null;
        java.lang.String maintenanceStoreDetailViewModelMaintenanceStoreLocationGet = null;
        // Read once into a local so the whole pass works on one view model, even if the setter
        // runs meanwhile.
        com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel maintenanceStoreDetailViewModel = mMaintenanceStoreDetailViewModel;
        android.databinding.ObservableField<java.lang.String> maintenanceStoreDetailViewModelMaintenanceStorePhone = null;
        android.databinding.ObservableField<java.lang.String> maintenanceStoreDetailViewModelMaintenanceStoreName = null;
        android.databinding.ObservableField<java.lang.String> maintenanceStoreDetailViewModelMaintenanceStoreLocation = null;

        // Example: setting the phone field raises only 0x1. Then 0x2f & 0x1 is nonzero and 0x29 &
        // 0x1 is nonzero, so the phone is read. Both 0x2a & 0x1 and 0x2c & 0x1 are zero, and 0x20
        // is clear, so only storePhone gets new text.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (maintenanceStoreDetailViewModel != null) {
                        // read maintenanceStoreDetailViewModel.maintenanceStorePhone
                        maintenanceStoreDetailViewModelMaintenanceStorePhone = maintenanceStoreDetailViewModel.maintenanceStorePhone;
                    }
                    // Registers this binding on the current phone field under local id 0, which
                    // matches case 0 in onFieldChange. It runs even when the field is null, so the
                    // registration follows whatever object the view model now holds.
                    updateRegistration(0, maintenanceStoreDetailViewModelMaintenanceStorePhone);


                    if (maintenanceStoreDetailViewModelMaintenanceStorePhone != null) {
                        // read maintenanceStoreDetailViewModel.maintenanceStorePhone.get()
                        maintenanceStoreDetailViewModelMaintenanceStorePhoneGet = maintenanceStoreDetailViewModelMaintenanceStorePhone.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (maintenanceStoreDetailViewModel != null) {
                        // read maintenanceStoreDetailViewModel.maintenanceStoreName
                        maintenanceStoreDetailViewModelMaintenanceStoreName = maintenanceStoreDetailViewModel.maintenanceStoreName;
                    }
                    // Local id 1 routes this field's changes to the name handler in onFieldChange.
                    updateRegistration(1, maintenanceStoreDetailViewModelMaintenanceStoreName);


                    if (maintenanceStoreDetailViewModelMaintenanceStoreName != null) {
                        // read maintenanceStoreDetailViewModel.maintenanceStoreName.get()
                        maintenanceStoreDetailViewModelMaintenanceStoreNameGet = maintenanceStoreDetailViewModelMaintenanceStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (maintenanceStoreDetailViewModel != null) {
                        // read maintenanceStoreDetailViewModel.maintenanceStoreLocation
                        maintenanceStoreDetailViewModelMaintenanceStoreLocation = maintenanceStoreDetailViewModel.maintenanceStoreLocation;
                    }
                    // Local id 2 routes this field's changes to the location handler in
                    // onFieldChange.
                    updateRegistration(2, maintenanceStoreDetailViewModelMaintenanceStoreLocation);


                    if (maintenanceStoreDetailViewModelMaintenanceStoreLocation != null) {
                        // read maintenanceStoreDetailViewModel.maintenanceStoreLocation.get()
                        maintenanceStoreDetailViewModelMaintenanceStoreLocationGet = maintenanceStoreDetailViewModelMaintenanceStoreLocation.get();
                    }
            }
        }
        // Only a full invalidation reattaches listeners; the listener objects never change, so
        // later passes skip this.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivCall.setOnClickListener(callPhoneCallback);
            this.backButton.setOnClickListener(backCallback);
            this.sendToCarText.setOnClickListener(send2CarCallback);
            this.maintenanceButton.setOnClickListener(toMaintenanceCallback);
        }
        // Each text is written only when its own mask matches, so a change to one field rewrites
        // only that view. A null view model or field leaves the value null, which a TextView shows
        // as empty.
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, maintenanceStoreDetailViewModelMaintenanceStoreLocationGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, maintenanceStoreDetailViewModelMaintenanceStoreNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storePhone, maintenanceStoreDetailViewModelMaintenanceStorePhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those passed to the OnClickListener instances in the constructor; any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // maintenanceStoreDetailViewModel
                com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel maintenanceStoreDetailViewModel = mMaintenanceStoreDetailViewModel;
                // maintenanceStoreDetailViewModel != null
                boolean maintenanceStoreDetailViewModelJavaLangObjectNull = false;

                // The view model was copied to a local, so the null check and the call below see
                // the same object.
                maintenanceStoreDetailViewModelJavaLangObjectNull = (maintenanceStoreDetailViewModel) != (null);
                if (maintenanceStoreDetailViewModelJavaLangObjectNull) {

                    maintenanceStoreDetailViewModel.toBack();
                }
                break;
            }
            // Source 2 is send2CarCallback, attached to sendToCarText.
            case 2: {
                // localize variables for thread safety
                // maintenanceStoreDetailViewModel
                com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel maintenanceStoreDetailViewModel = mMaintenanceStoreDetailViewModel;
                // maintenanceStoreDetailViewModel != null
                boolean maintenanceStoreDetailViewModelJavaLangObjectNull = false;

                maintenanceStoreDetailViewModelJavaLangObjectNull = (maintenanceStoreDetailViewModel) != (null);
                if (maintenanceStoreDetailViewModelJavaLangObjectNull) {

                    maintenanceStoreDetailViewModel.send2Car();
                }
                break;
            }
            // Source 3 is callPhoneCallback, attached to ivCall.
            case 3: {
                // localize variables for thread safety
                // maintenanceStoreDetailViewModel
                com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel maintenanceStoreDetailViewModel = mMaintenanceStoreDetailViewModel;
                // maintenanceStoreDetailViewModel != null
                boolean maintenanceStoreDetailViewModelJavaLangObjectNull = false;

                maintenanceStoreDetailViewModelJavaLangObjectNull = (maintenanceStoreDetailViewModel) != (null);
                if (maintenanceStoreDetailViewModelJavaLangObjectNull) {

                    maintenanceStoreDetailViewModel.callPhone();
                }
                break;
            }
            // Source 4 is toMaintenanceCallback, attached to maintenanceButton.
            case 4: {
                // localize variables for thread safety
                // maintenanceStoreDetailViewModel
                com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel maintenanceStoreDetailViewModel = mMaintenanceStoreDetailViewModel;
                // maintenanceStoreDetailViewModel != null
                boolean maintenanceStoreDetailViewModelJavaLangObjectNull = false;

                maintenanceStoreDetailViewModelJavaLangObjectNull = (maintenanceStoreDetailViewModel) != (null);
                if (maintenanceStoreDetailViewModelJavaLangObjectNull) {

                    maintenanceStoreDetailViewModel.toMaintenance();
                }
                break;
            }
        }
    }

    public ActivityStoreDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots, matching the local ids 0 to 2 used with
        // updateRegistration.
        super(bindingComponent, root, 3);
        // Fills 13 slots from the view tree: tagged views by their layout tags, and id-only views
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivCall = (android.widget.ImageView) bindings[6];
        // Views in slots 0 to 7 carried tags only so they could be found; each tag is cleared once
        // its view is mapped.
        this.ivCall.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[12];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.sendToCarText = (android.widget.TextView) bindings[5];
        this.sendToCarText.setTag(null);
        this.maintenanceButton = (android.widget.Button) bindings[7];
        this.maintenanceButton.setTag(null);
        this.storeAddress = (android.widget.TextView) bindings[4];
        this.storeAddress.setTag(null);
        this.storeAddressLly = (android.widget.LinearLayout) bindings[11];
        this.storeDetail = (android.support.v7.widget.CardView) bindings[9];
        this.storeDetailBanner = (com.youth.banner.Banner) bindings[8];
        this.storeName = (android.widget.TextView) bindings[2];
        this.storeName.setTag(null);
        this.storePhone = (android.widget.TextView) bindings[3];
        this.storePhone.setTag(null);
        this.tvPhoneTips = (android.widget.TextView) bindings[10];
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        toMaintenanceCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        send2CarCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        callPhoneCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        backCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so that texts and click listeners get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since the field starts at -1 with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 44 and 45 are the two variable ids this binding handles; any other id returns false, so
        // the caller learns the variable does not belong to this layout.
        if (44 == variableId) {
            setMaintenanceStoreDetailActivity((com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceStoreDetailActivity) variable);
        }
        else if (45 == variableId) {
            setMaintenanceStoreDetailViewModel((com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintenanceStoreDetailViewModel(com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel MaintenanceStoreDetailViewModel) {
        this.mMaintenanceStoreDetailViewModel = MaintenanceStoreDetailViewModel;
        synchronized(this) {
            // Raises 0x8, so the next pass re-reads all three fields from the new view model and
            // moves their registrations.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding using the same id 45 that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel getMaintenanceStoreDetailViewModel() {
        return mMaintenanceStoreDetailViewModel;
    }
    public void setMaintenanceStoreDetailActivity(com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceStoreDetailActivity MaintenanceStoreDetailActivity) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read it.
        this.mMaintenanceStoreDetailActivity = MaintenanceStoreDetailActivity;
    }
    public com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceStoreDetailActivity getMaintenanceStoreDetailActivity() {
        return mMaintenanceStoreDetailActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for phone, 1 for name, 2 for
        // location. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceStoreDetailViewModelMaintenanceStorePhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMaintenanceStoreDetailViewModelMaintenanceStoreName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMaintenanceStoreDetailViewModelMaintenanceStoreLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceStoreDetailViewModelMaintenanceStorePhone(android.databinding.ObservableField<java.lang.String> MaintenanceStoreDetailViewModelMaintenanceStorePhone, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; any other id marks
        // nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true after raising the bit tells the base class to schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceStoreDetailViewModelMaintenanceStoreName(android.databinding.ObservableField<java.lang.String> MaintenanceStoreDetailViewModelMaintenanceStoreName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Raises the name bit, which only the 0x2a mask in executeBindings picks
                        // up.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaintenanceStoreDetailViewModelMaintenanceStoreLocation(android.databinding.ObservableField<java.lang.String> MaintenanceStoreDetailViewModelMaintenanceStoreLocation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Raises the location bit, which only the 0x2c mask in executeBindings
                        // picks up.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and builds the binding, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityStoreDetailBinding>inflate(inflater, com.lorrirex.nissaniov.R.layout.activity_store_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so no container's layout params are
        // applied to the root.
        return bind(inflater.inflate(com.lorrirex.nissaniov.R.layout.activity_store_detail, null, false), bindingComponent);
    }
    public static ActivityStoreDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from this layout before the constructor casts
        // any slots.
        if (!"layout/activity_store_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreDetailBinding(bindingComponent, view);
    }
}
