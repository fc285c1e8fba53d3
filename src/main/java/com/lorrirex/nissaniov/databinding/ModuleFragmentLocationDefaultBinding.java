/*
 * Keeps the views of a location layout in step with a LocationDefaultViewModel. Five observable
 * fields on the model (two setting strings, two distance strings and a collect-list flag) drive
 * text, visibility, backgrounds and an arrow image, and six clickable views forward taps to the
 * model. Changes reach the views through the 64-bit mDirtyFlags mask. setModel, the field-change
 * handlers and invalidateAll each OR in a bit and request a rebind, and executeBindings later
 * takes and clears the mask and refreshes only the views whose group mask overlaps it. Instances
 * come from the static inflate and bind methods, which check the root view's layout tag before
 * constructing.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationDefaultViewModel;

/**
 * Implements the click Listener interface so each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ModuleFragmentLocationDefaultBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; each id maps to its slot in the array
     * that mapBindings fills, after slots 0 to 12, which are taken by tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_default, 13);
        sViewsWithIds.put(R.id.divider_line, 14);
        sViewsWithIds.put(R.id.ll_collect, 15);
    }
    // views
    public final android.widget.TextView dividerLine;
    @Nullable
    public final android.widget.LinearLayout llCollect;
    @Nullable
    public final android.widget.LinearLayout llDefault;
    /**
     * The private views below are only written from executeBindings and reached by click
     * listeners; the root view itself gets no value binding.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvGoCompany;
    @NonNull
    private final android.widget.ImageView ivCollectArrow;
    @NonNull
    private final android.widget.LinearLayout companySettingLayout;
    @NonNull
    private final android.widget.TextView tvCompanyDistance;
    @NonNull
    private final android.widget.TextView tvGoHome;
    @NonNull
    private final android.widget.LinearLayout homeSettingLayout;
    @NonNull
    private final android.widget.TextView tvHomeDistance;
    /**
     * recyclerView is shown or hidden by isShowCollectList; tvCollect and tvSearch get click
     * listeners, and tvSendCompany and tvSendHome get text and background bindings.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvCollect;
    public final android.widget.TextView tvSearch;
    public final android.widget.TextView tvSendCompany;
    public final android.widget.TextView tvSendHome;
    // variables
    @Nullable
    private LocationDefaultViewModel mModel;
    // listeners
    private final View.OnClickListener mAndroidViewViewOnClickListener;
    /**
     * The numeric suffix of these names does not match the source id each one carries: for example
     * listener 1 carries id 5 (tvCollect) and listener 5 carries id 6 (tvSearch), so check the
     * constructor before editing _internalCallbackOnClick.
     */
    private final View.OnClickListener mAndroidViewViewOnClickListener1;
    private final View.OnClickListener mAndroidViewViewOnClickListener2;
    private final View.OnClickListener mAndroidViewViewOnClickListener3;
    private final View.OnClickListener mAndroidViewViewOnClickListener4;
    private final View.OnClickListener mAndroidViewViewOnClickListener5;

    /**
     * Builds the binding around an already inflated root; bind checks that this root carries the
     * expected layout tag before calling this constructor.
     */
    public ModuleFragmentLocationDefaultBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the count of observable fields this binding can watch, matching local field ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree once and returns 16 slots: tagged views fill slots 0 to 12 and the
        // id-mapped views fill 13 to 15 as listed in sViewsWithIds; the casts below assume this
        // exact arrangement.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.dividerLine = (android.widget.TextView) bindings[14];
        this.llCollect = (android.widget.LinearLayout) bindings[15];
        this.llDefault = (android.widget.LinearLayout) bindings[13];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the tagged views have their tag cleared after mapping; the three views found by id
        // keep theirs.
        this.rootLayout.setTag(null);
        this.tvGoCompany = (android.widget.TextView) bindings[1];
        this.tvGoCompany.setTag(null);
        this.ivCollectArrow = (android.widget.ImageView) bindings[10];
        this.ivCollectArrow.setTag(null);
        this.companySettingLayout = (android.widget.LinearLayout) bindings[2];
        this.companySettingLayout.setTag(null);
        this.tvCompanyDistance = (android.widget.TextView) bindings[4];
        this.tvCompanyDistance.setTag(null);
        this.tvGoHome = (android.widget.TextView) bindings[5];
        this.tvGoHome.setTag(null);
        this.homeSettingLayout = (android.widget.LinearLayout) bindings[6];
        this.homeSettingLayout.setTag(null);
        this.tvHomeDistance = (android.widget.TextView) bindings[8];
        this.tvHomeDistance.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.recyclerView.setTag(null);
        this.tvCollect = (android.widget.TextView) bindings[9];
        this.tvCollect.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[11];
        this.tvSearch.setTag(null);
        this.tvSendCompany = (android.widget.TextView) bindings[3];
        this.tvSendCompany.setTag(null);
        this.tvSendHome = (android.widget.TextView) bindings[7];
        this.tvSendHome.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up later from that
        // view.
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener2 = new OnClickListener(this, 2);
        // Source ids end up as 1 tvGoCompany, 2 companySettingLayout, 3 tvGoHome, 4
        // homeSettingLayout, 5 tvCollect and 6 tvSearch, as attached in executeBindings and
        // dispatched in _internalCallbackOnClick.
        mAndroidViewViewOnClickListener3 = new OnClickListener(this, 3);
        mAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mAndroidViewViewOnClickListener5 = new OnClickListener(this, 6);
        mAndroidViewViewOnClickListener4 = new OnClickListener(this, 4);
        mAndroidViewViewOnClickListener1 = new OnClickListener(this, 5);
        // Requests the first full bind; the listeners are created before this because the initial
        // bind attaches them to their views.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with the single initial-binding bit 0x40. That is enough for a
     * full refresh, because every group mask tested in executeBindings, such as 0x61 or 0x64,
     * includes 0x40, so all values are re-read and all listeners re-attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings; it takes the same lock that
     * guards setting and clearing those bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter addressed by variable id. Only id 47 is known here and is routed to setModel,
     * where a non-null object that is not a LocationDefaultViewModel fails the cast with
     * ClassCastException. Any other id leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setModel((LocationDefaultViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model marks bit 0x20, which is part of every field group mask, so the next
     * executeBindings re-reads all five observable fields from the new model and moves the field
     * registrations to them. A null model is accepted: views then get null text, a GONE list, the
     * unfold arrow and the red backgrounds.
     */
    public void setModel(@Nullable LocationDefaultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding under the same id 47 that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public LocationDefaultViewModel getModel() {
        return mModel;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration (0 companySetString, 1 homeDistance, 2 isShowCollectList, 3
     * companyDistance, 4 homeSetString). Returning true makes the base class request a rebind, and
     * an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCompanySetString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelHomeDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelIsShowCollectList((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelCompanyDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelHomeSetString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers reacts only to fieldId 0, the whole-value change an
     * ObservableField reports when set, by ORing its own bit (here 0x1) into mDirtyFlags; other
     * field ids are ignored.
     */
    private boolean onChangeModelCompanySetString(android.databinding.ObservableField<java.lang.String> ModelCompanySetString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which executeBindings picks up through mask 0x62 to refresh the text of
     * tvHomeDistance.
     */
    private boolean onChangeModelHomeDistance(android.databinding.ObservableField<java.lang.String> ModelHomeDistance, int fieldId) {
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
    /**
     * Sets bit 0x4, tested by mask 0x64, which drives the arrow image and the list visibility.
     */
    private boolean onChangeModelIsShowCollectList(android.databinding.ObservableField<java.lang.Boolean> ModelIsShowCollectList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, tested by mask 0x68, which refreshes only the text of tvCompanyDistance.
     */
    private boolean onChangeModelCompanyDistance(android.databinding.ObservableField<java.lang.String> ModelCompanyDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10, tested by mask 0x70, which refreshes tvSendHome and the visibility of
     * tvHomeDistance.
     */
    private boolean onChangeModelHomeSetString(android.databinding.ObservableField<java.lang.String> ModelHomeSetString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on a rebind to push model values into the views. Each group reads only the fields its
     * mask selects, so a single change stays cheap: after companyDistance is set the flags are
     * 0x8, only 0x8 & 0x68 is non-zero, and only the text of tvCompanyDistance is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step means a change that lands
            // while views are being updated sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCompanySetStringGet = null;
        android.databinding.ObservableField<java.lang.String> modelCompanySetString = null;
        java.lang.Boolean modelIsShowCollectListGet = null;
        java.lang.String modelHomeSetStringGet = null;
        android.databinding.ObservableField<java.lang.String> modelHomeDistance = null;
        android.databinding.ObservableField<java.lang.Boolean> modelIsShowCollectList = null;
        android.databinding.ObservableField<java.lang.String> modelCompanyDistance = null;
        android.graphics.drawable.Drawable modelHomeSetStringEqSetAddressTvSendHomeBackground = null;
        // The model is read once into a local so a concurrent setModel cannot swap it halfway
        // through; each field below is null-checked before use.
        com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationDefaultViewModel model = mModel;
        // These starting values matter only for groups that do not run, and the matching view
        // setters are skipped in that case, so they do not reach a view.
        int modelIsShowCollectListVisibility = 0;
        int modelCompanySetStringEqSetAddressVisibility = 0;
        android.databinding.ObservableField<java.lang.String> modelHomeSetString = null;
        android.graphics.drawable.Drawable modelIsShowCollectListArrowDrawable = null;
        int modelHomeSetStringEqSetAddressVisibility = 0;
        android.graphics.drawable.Drawable modelCompanySetStringEqSetAddressTvSendCompanyBackground = null;
        java.lang.String modelCompanyDistanceGet = null;
        java.lang.String modelHomeDistanceGet = null;

        // 0x7f covers bits 0 to 6 (the five fields, the model and the initial bind); if none is
        // set, no model value needs reading.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x61 covers companySetString, the model and the initial bind; this one
                // string decides the look of tvSendCompany and whether tvCompanyDistance shows.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.companySetString
                            modelCompanySetString = model.companySetString;
                        }
                        // Registers the field under local id 0 so its later changes reach
                        // onFieldChange; when the field is null, the previous registration is
                        // dropped.
                        updateRegistration(0, modelCompanySetString);

                        if (modelCompanySetString != null) {
                            // read model.companySetString.get()
                            modelCompanySetStringGet = modelCompanySetString.get();
                        }


                        // read model.companySetString.get() == "设置地址"
                        boolean modelCompanySetStringEqSetAddress = ("\u8bbe\u7f6e\u5730\u5740").equals(modelCompanySetStringGet);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(modelCompanySetStringEqSetAddress) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read model.companySetString.get() == "设置地址" ? View.GONE : View.VISIBLE
                        modelCompanySetStringEqSetAddressVisibility = ((modelCompanySetStringEqSetAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read model.companySetString.get() == "设置地址" ? @drawable/module_transparent : @drawable/module_red_radius
                        modelCompanySetStringEqSetAddressTvSendCompanyBackground = ((modelCompanySetStringEqSetAddress) ? (getDrawableFromResource(tvSendCompany, R.drawable.module_transparent)) : (getDrawableFromResource(tvSendCompany, R.drawable.module_red_radius)));

                }
                // Mask 0x62 covers homeDistance, the model or the initial bind; the field is
                // registered under local id 1 and only its text is read.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (model != null) {
                            // read model.homeDistance
                            modelHomeDistance = model.homeDistance;
                        }
                        updateRegistration(1, modelHomeDistance);

                        if (modelHomeDistance != null) {
                            // read model.homeDistance.get()
                            modelHomeDistanceGet = modelHomeDistance.get();
                        }
                }
                // Mask 0x64 covers isShowCollectList, the model or the initial bind. safeUnbox
                // turns a null value into false, so a missing field or model hides the list and
                // shows the unfold arrow.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (model != null) {
                            // read model.isShowCollectList
                            modelIsShowCollectList = model.isShowCollectList;
                        }
                        updateRegistration(2, modelIsShowCollectList);

                        if (modelIsShowCollectList != null) {
                            // read model.isShowCollectList.get()
                            modelIsShowCollectListGet = modelIsShowCollectList.get();
                        }


                        // read model.isShowCollectList.get()
                        boolean modelIsShowCollectListUnboxed = DynamicUtil.safeUnbox(modelIsShowCollectListGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(modelIsShowCollectListUnboxed) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read model.isShowCollectList.get() ? View.VISIBLE : View.GONE
                        modelIsShowCollectListVisibility = ((modelIsShowCollectListUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.isShowCollectList.get() ? @drawable/popovers_icon_fold_normal : @drawable/popovers_icon_unfold_normal
                        modelIsShowCollectListArrowDrawable = ((modelIsShowCollectListUnboxed) ? (getDrawableFromResource(ivCollectArrow, R.drawable.popovers_icon_fold_normal)) : (getDrawableFromResource(ivCollectArrow, R.drawable.popovers_icon_unfold_normal)));

                }
                // Mask 0x68 reads companyDistance under local id 3; only its text is set from it,
                // while the visibility of tvCompanyDistance is left to the 0x61 group.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (model != null) {
                            // read model.companyDistance
                            modelCompanyDistance = model.companyDistance;
                        }
                        updateRegistration(3, modelCompanyDistance);

                        if (modelCompanyDistance != null) {
                            // read model.companyDistance.get()
                            modelCompanyDistanceGet = modelCompanyDistance.get();
                        }
                }
                // Mask 0x70 mirrors the company group for the home side: a value equal to the
                // fixed string gives a transparent tvSendHome and a GONE tvHomeDistance, and
                // anything else, null included, gives the red background and VISIBLE.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (model != null) {
                            // read model.homeSetString
                            modelHomeSetString = model.homeSetString;
                        }
                        updateRegistration(4, modelHomeSetString);

                        if (modelHomeSetString != null) {
                            // read model.homeSetString.get()
                            modelHomeSetStringGet = modelHomeSetString.get();
                        }


                        // read model.homeSetString.get() == "设置地址"
                        boolean modelHomeSetStringEqSetAddress = ("\u8bbe\u7f6e\u5730\u5740").equals(modelHomeSetStringGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(modelHomeSetStringEqSetAddress) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read model.homeSetString.get() == "设置地址" ? @drawable/module_transparent : @drawable/module_red_radius
                        modelHomeSetStringEqSetAddressTvSendHomeBackground = ((modelHomeSetStringEqSetAddress) ? (getDrawableFromResource(tvSendHome, R.drawable.module_transparent)) : (getDrawableFromResource(tvSendHome, R.drawable.module_red_radius)));
                        // read model.homeSetString.get() == "设置地址" ? View.GONE : View.VISIBLE
                        modelHomeSetStringEqSetAddressVisibility = ((modelHomeSetStringEqSetAddress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                }
        }
        // Listeners are attached only on a full bind (bit 0x40). setModel alone does not re-attach
        // them, which works because they look up mModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvGoCompany.setOnClickListener(mAndroidViewViewOnClickListener);
            this.companySettingLayout.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.tvGoHome.setOnClickListener(mAndroidViewViewOnClickListener3);
            this.homeSettingLayout.setOnClickListener(mAndroidViewViewOnClickListener4);
            this.tvCollect.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.tvSearch.setOnClickListener(mAndroidViewViewOnClickListener5);
        }
        // The image goes through ImageViewBindingAdapter.setImageDrawable, and the list visibility
        // follows the same unboxed flag: true gives VISIBLE with the fold drawable, false gives
        // GONE with the unfold drawable.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollectArrow, modelIsShowCollectListArrowDrawable);
            this.recyclerView.setVisibility(modelIsShowCollectListVisibility);
        }
        // tvCompanyDistance gets its text here and its visibility in the 0x61 block below, so the
        // two can change in separate passes.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDistance, modelCompanyDistanceGet);
        }
        // Example: if companySetString holds the fixed string, tvCompanyDistance is GONE and
        // tvSendCompany shows that string on a transparent background; any other value, such as
        // null, keeps the distance VISIBLE and uses module_red_radius.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvCompanyDistance.setVisibility(modelCompanySetStringEqSetAddressVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSendCompany, modelCompanySetStringEqSetAddressTvSendCompanyBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCompany, modelCompanySetStringGet);
        }
        // Only the text is set here; the visibility of tvHomeDistance is decided by homeSetString
        // in the 0x70 block.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeDistance, modelHomeDistanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvHomeDistance.setVisibility(modelHomeSetStringEqSetAddressVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSendHome, modelHomeSetStringEqSetAddressTvSendHomeBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendHome, modelHomeSetStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationDefaultViewModel model = mModel;
        // The flag is recomputed in each case, so a tap while no model is set does nothing instead
        // of throwing.
        boolean modelNotNull = false;



        // sourceId is the id given to the OnClickListener in the constructor; an id outside 1 to 6
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {

                // model != null
                modelNotNull = (model) != (null);
        if (modelNotNull) {



            model.onClickGoCompany();
        }
                break;
            }
            case 2: {

                // model != null
                modelNotNull = (model) != (null);
        if (modelNotNull) {



            model.onClickCompanySetting();
        }
                break;
            }
            case 3: {

                // model != null
                modelNotNull = (model) != (null);
        if (modelNotNull) {



            model.onClickGoHome();
        }
                break;
            }
            case 4: {

                // model != null
                modelNotNull = (model) != (null);
        if (modelNotNull) {



            model.onClickHomeSetting();
        }
                break;
            }
            case 5: {

                // model != null
                modelNotNull = (model) != (null);
        if (modelNotNull) {



            model.onClickMyCollection();
        }
                break;
            }
            case 6: {

                // model != null
                modelNotNull = (model) != (null);
        if (modelNotNull) {



            model.onClickSearch();
        }
                break;
            }
        }
    }

    /**
     * Inflates the layout with the default DataBindingComponent; with attachToRoot true the layout
     * is added to root.
     */
    @NonNull
    public static ModuleFragmentLocationDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentLocationDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and returns the binding for the resulting root
        // view.
        return DataBindingUtil.<ModuleFragmentLocationDefaultBinding>inflate(inflater, R.layout.module_fragment_location_default, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and binds with the default component.
     */
    @NonNull
    public static ModuleFragmentLocationDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentLocationDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against a container; the result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.module_fragment_location_default, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default component.
     */
    @NonNull
    public static ModuleFragmentLocationDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleFragmentLocationDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view, including one with no tag,
        // is rejected with a RuntimeException that names the tag found.
        if (!"layout/module_fragment_location_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built on each call, and its constructor starts the first full bind.
        return new ModuleFragmentLocationDefaultBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.companySetString
        flag 1 (0x2L): model.homeDistance
        flag 2 (0x4L): model.isShowCollectList
        flag 3 (0x8L): model.companyDistance
        flag 4 (0x10L): model.homeSetString
        flag 5 (0x20L): model
        flag 6 (0x40L): initial binding (click listeners)
        flags 7-18 (0x80L-0x40000L): branches of the conditional expressions
    flag mapping end*/
}
