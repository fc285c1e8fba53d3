/*
 * Binds the select-address layout to a SelectAddressViewModel and an AddressBean. It looks up the
 * layout's views once, then keeps their texts, one button background and five click handlers in
 * step with those two variables. setModel, setBean and four ObservableField<String> members of the
 * model each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits under the lock, reads only the values the set bits touch, and writes them to the
 * views. Clicks come back through _internalCallbackOnClick, which forwards each one to a model
 * method chosen by source id.
 */
package com.lorrirex.nissaniov.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel;

public class ModuleFragmentSelectAddressBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped from id to their slot in the bindings
     * array (layout_collect to 9, divider_line to 10) so the constructor can fetch them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView dividerLine;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final LinearLayout layoutCollect;
    private final RelativeLayout mboundView0;
    public final ImageView tvClose;
    public final TextView tvSendToCar;
    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class; starts at
     * -1, with every bit set, and is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    private SelectAddressViewModel mModel;
    private AddressBean mBean;
    /**
     * Each listener routes to _internalCallbackOnClick with the source id given in the
     * constructor; the number in the field name is not that id.
     */
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback155;

    static {
        sViewsWithIds.put(R.id.layout_collect, 9);
        sViewsWithIds.put(R.id.divider_line, 10);
    }

    public ModuleFragmentSelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable fields this binding can watch, local ids 0 to 3, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns 11 views indexed by slot: bound views at 0 to 8,
        // and the id-only views from sViewsWithIds at 9 and 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.dividerLine = (TextView) bindings[10];
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.layoutCollect = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose = (ImageView) bindings[8];
        this.tvClose.setTag(null);
        this.tvSendToCar = (TextView) bindings[7];
        this.tvSendToCar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Source ids: 1 for mboundView4, 2 for mboundView5, 3 for mboundView6, 4 for tvSendToCar
        // and 5 for tvClose; the listeners are attached to those views in executeBindings under
        // bit 0x40.
        this.mCallback158 = new OnClickListener(this, 5);
        this.mCallback156 = new OnClickListener(this, 3);
        this.mCallback157 = new OnClickListener(this, 4);
        this.mCallback154 = new OnClickListener(this, 1);
        this.mCallback155 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, but every mask in executeBindings includes it (0x51, 0x52,
            // 0x54, 0x58, 0x60), so this one bit makes every block run.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((SelectAddressViewModel) variable);
        } else if (6 == variableId) {
            setBean((AddressBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(SelectAddressViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x10 is in masks 0x51, 0x52, 0x54 and 0x58, so a new model refreshes all four
            // model-backed views and re-registers their observers, but leaves the bean texts
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        // Asks for a later executeBindings pass rather than updating the views here.
        super.requestRebind();
    }

    public SelectAddressViewModel getModel() {
        return mModel;
    }

    public void setBean(AddressBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // 0x20 appears only in mask 0x60, so a new bean refreshes just the name and address
            // texts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public AddressBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 journeyText,
        // 1 walkNav_sendToCar, 2 safeArriveText, 3 distance. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModelJourneyText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelWalkNavSendToCar((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelSafeArriveText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelDistance((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelJourneyText(ObservableField<String> ModelJourneyText, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced; any other id is
        // ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelWalkNavSendToCar(ObservableField<String> ModelWalkNavSendToCar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelSafeArriveText(ObservableField<String> ModelSafeArriveText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelDistance(ObservableField<String> ModelDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and resets them under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanCustomNameNull = false;
        boolean modelWalkNavSendToCarEqualsJavaLangStringTvSendT = false;
        android.graphics.drawable.Drawable tvSendToCarJavaLangObjectNullTvSendToCarAndroidDrawableModuleSelectorWalkNaviTvSendToCarAndroi = null;
        java.lang.String beanCustomNameNullJavaLangStringBeanCustomNameBeanTitle = null;
        java.lang.String beanTitle = null;
        java.lang.String modelWalkNavSendToCarGetValue = null;
        java.lang.String beanCustomName = null;
        java.lang.String modelJourneyTextGetValue = null;
        java.lang.String modelSafeArriveTextGetValue = null;
        java.lang.String modelDistanceGetValue = null;
        com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel model = mModel;
        com.lorrirex.nissaniov.model.bean.AddressBean bean = mBean;
        android.databinding.ObservableField<java.lang.String> modelWalkNavSendToCar = null;
        android.databinding.ObservableField<java.lang.String> modelJourneyText = null;
        android.databinding.ObservableField<java.lang.String> modelSafeArriveText = null;
        android.databinding.ObservableField<java.lang.String> modelDistance = null;
        java.lang.String beanAddress = null;

        // 0x51 is 0x40 | 0x10 | 0x01, so this block runs on invalidate-all, on a new model, or
        // when journeyText changes.
        if ((dirtyFlags & 0x51L) != 0) {


                if (model != null) {
                    // read model.journeyText
                    modelJourneyText = model.journeyText;
                }
                // Points observer slot 0 at the current field, dropping any earlier one; a null
                // field just removes the observer.
                updateRegistration(0, modelJourneyText);


                // A null model or null field leaves the text null, so mboundView5 is cleared.
                if (modelJourneyText != null) {
                    // read model.journeyText.get()
                    modelJourneyTextGetValue = modelJourneyText.get();
                }
        }
        // Example: if walkNav_sendToCar holds the same text as R.string.sent_to_car, the
        // comparison is true and tvSendToCar gets selector_send_to_car_map. Any other text,
        // including null, gives module_selector_walk_navi.
        if ((dirtyFlags & 0x52L) != 0) {


                if (model != null) {
                    // read model.walkNav_sendToCar
                    modelWalkNavSendToCar = model.walkNav_sendToCar;
                }
                updateRegistration(1, modelWalkNavSendToCar);


                if (modelWalkNavSendToCar != null) {
                    // read model.walkNav_sendToCar.get()
                    modelWalkNavSendToCarGetValue = modelWalkNavSendToCar.get();
                }


                // read model.walkNav_sendToCar.get().equals(tvSendToCar.getResources().getString(R.string.sent_to_car))
                modelWalkNavSendToCarEqualsJavaLangStringTvSendT = (modelWalkNavSendToCarGetValue) != null ? modelWalkNavSendToCarGetValue.equals(tvSendToCar.getResources().getString(R.string.sent_to_car)) : false;
            // Records in the local copy which branch the comparison took, 0x100 when the text
            // matched and 0x80 when it did not. The drawable chosen just below follows the same
            // result.
            if((dirtyFlags & 0x52L) != 0) {
                if(modelWalkNavSendToCarEqualsJavaLangStringTvSendT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.walkNav_sendToCar.get().equals(tvSendToCar.getResources().getString(R.string.sent_to_car)) ? @drawable/selector_send_to_car_map : @drawable/module_selector_walk_navi
                tvSendToCarJavaLangObjectNullTvSendToCarAndroidDrawableModuleSelectorWalkNaviTvSendToCarAndroi = modelWalkNavSendToCarEqualsJavaLangStringTvSendT ? ViewDataBinding.getDrawableFromResource(tvSendToCar, R.drawable.selector_send_to_car_map) : ViewDataBinding.getDrawableFromResource(tvSendToCar, R.drawable.module_selector_walk_navi);
        }
        // 0x54 covers invalidate-all, a new model, or a change to safeArriveText.
        if ((dirtyFlags & 0x54L) != 0) {


                if (model != null) {
                    // read model.safeArriveText
                    modelSafeArriveText = model.safeArriveText;
                }
                updateRegistration(2, modelSafeArriveText);


                if (modelSafeArriveText != null) {
                    // read model.safeArriveText.get()
                    modelSafeArriveTextGetValue = modelSafeArriveText.get();
                }
        }
        // 0x58 covers invalidate-all, a new model, or a change to distance.
        if ((dirtyFlags & 0x58L) != 0) {


                if (model != null) {
                    // read model.distance
                    modelDistance = model.distance;
                }
                updateRegistration(3, modelDistance);


                if (modelDistance != null) {
                    // read model.distance.get()
                    modelDistanceGetValue = modelDistance.get();
                }
        }
        // 0x60 is 0x40 | 0x20, so model changes never reach the name or address; only a new bean
        // or invalidate-all does.
        if ((dirtyFlags & 0x60L) != 0) {


                if (bean != null) {
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.custom_name
                    beanCustomName = bean.getCustom_name();
                }


                // read bean.custom_name == null
                beanCustomNameNull = (beanCustomName) == (null);
            // Sets 0x400 when custom_name is null, which includes a null bean, and 0x200
            // otherwise; the title read below checks 0x400.
            if((dirtyFlags & 0x60L) != 0) {
                if(beanCustomNameNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }


        // Title is read only when custom_name was null and a bean exists. Example: custom_name
        // "Home" shows "Home"; a null custom_name shows the title; a null bean shows null.
        if (((dirtyFlags & 0x400L) != 0) && (bean != null)) {
                    // read bean.title
                    beanTitle = bean.getTitle();
        }


                // read bean.custom_name == null ? bean.title : bean.custom_name
                beanCustomNameNullJavaLangStringBeanCustomNameBeanTitle = beanCustomNameNull ? beanTitle : beanCustomName;

        // Listeners never change, so they are attached only on invalidate-all passes, starting
        // with the first bind from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView4.setOnClickListener(mCallback154);
            this.mboundView5.setOnClickListener(mCallback155);
            this.mboundView6.setOnClickListener(mCallback156);
            this.tvClose.setOnClickListener(mCallback158);
            this.tvSendToCar.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Each view write is guarded by the same mask that read its value, so a view is
            // touched only when its source was marked dirty.
            TextViewBindingAdapter.setText(this.mboundView4, modelSafeArriveTextGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView1 shows the custom name, falling back to the title; mboundView3 shows the
            // address.
            TextViewBindingAdapter.setText(this.mboundView1, beanCustomNameNullJavaLangStringBeanCustomNameBeanTitle);
            TextViewBindingAdapter.setText(this.mboundView3, beanAddress);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, modelJourneyTextGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // mboundView2 shows the model's distance text as is.
            TextViewBindingAdapter.setText(this.mboundView2, modelDistanceGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Background and text both come from the same snapshot of walkNav_sendToCar, so the
            // button's look always matches its label.
            ViewBindingAdapter.setBackground(this.tvSendToCar, tvSendToCarJavaLangObjectNullTvSendToCarAndroidDrawableModuleSelectorWalkNaviTvSendToCarAndroi);
            TextViewBindingAdapter.setText(this.tvSendToCar, modelWalkNavSendToCarGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null model turns each click into a no-op, and an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Source 1, from mboundView4, the view showing safeArriveText.
                    model.onClickSafeArrival();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Source 2, from mboundView5, the view showing journeyText.
                    model.onClickJourney();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Source 3, from mboundView6, which has a click handler but no bound text.
                    model.onClickSearchNearBy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Source 4, from tvSendToCar, the button whose text and background follow
                    // walkNav_sendToCar.
                    model.onClickGoThereOrSend2Car();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Source 5, from tvClose.
                    model.onClickClose();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; like the other inflate overloads, it ends up inflating
     * module_fragment_select_address.
     */
    public static ModuleFragmentSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding it creates for that layout.
        return (ModuleFragmentSelectAddressBinding)DataBindingUtil.<ModuleFragmentSelectAddressBinding>inflate(inflater, R.layout.module_fragment_select_address, root, attachToRoot, bindingComponent);
    }
    public static ModuleFragmentSelectAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentSelectAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, so the tag check there also
        // applies here.
        return bind(inflater.inflate(R.layout.module_fragment_select_address, null, false), bindingComponent);
    }
    public static ModuleFragmentSelectAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleFragmentSelectAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged by this layout passes the check; any other view, including one
        // with a null tag, raises a RuntimeException.
        if (!"layout/module_fragment_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModuleFragmentSelectAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.journeyText
        flag 1 (0x2L): model.walkNav_sendToCar
        flag 2 (0x4L): model.safeArriveText
        flag 3 (0x8L): model.distance
        flag 4 (0x10L): model
        flag 5 (0x20L): bean
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): model.walkNav_sendToCar.get().equals(tvSendToCar.getResources().getString(R.string.sent_to_car)) is false
        flag 8 (0x100L): model.walkNav_sendToCar.get().equals(tvSendToCar.getResources().getString(R.string.sent_to_car)) is true
        flag 9 (0x200L): bean.custom_name != null
        flag 10 (0x400L): bean.custom_name == null
    flag mapping end*/
}
