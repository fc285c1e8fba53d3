/*
 * Adapts one DlrBean for Android data binding. Its getters expose the bean's image, code, short
 * name, distance, address and phone, and derive discount visibility and the first offer title from
 * its saleInfo. Two view-only values, item category visibility and name, live in this object and
 * fire change notifications when set. A static binding adapter loads the image string into an
 * ImageView.
 */
package com.lorrirex.nissaniov.model.maintenance;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrirex.library.util.util.CollectionUtils;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;

public class Maintenance4sStoreModel extends BaseObservable{
    /**
     * Never null-checked; every store getter dereferences it, so a null bean passed to the
     * constructor fails on the first bound read.
     */
    private Maintenance4sStoreListResponse.DlrBean maintenance4sStoreBean;

    public Maintenance4sStoreModel(Maintenance4sStoreListResponse.DlrBean maintenance4sStoreBean){
        this.maintenance4sStoreBean = maintenance4sStoreBean;
    }

    public Maintenance4sStoreListResponse.DlrBean getMaintenance4sStoreBean(){
        return maintenance4sStoreBean;
    }

    private boolean enableItemCategoryVisible;
    /**
     * 是否显示服务级别
     */
    @Bindable
    public boolean isEnableItemCategoryVisible(){
        return enableItemCategoryVisible;
    }
    /**
     * The literal passed to notifyPropertyChanged must equal the generated BR id for this
     * property; if it does not, bindings refresh a different property and this flag's views keep
     * the old value.
     */
    public void setEnableItemCategoryVisible(boolean enableItemCategoryVisible){
        this.enableItemCategoryVisible = enableItemCategoryVisible;
        // generated BR id of enableItemCategoryVisible
        notifyPropertyChanged(18);
    }

    private String itemCategoryName;
    /**
     * 服务级别名称
     */
    @Bindable
    public String getItemCategoryName(){
        return itemCategoryName;
    }
    /**
     * Same pattern as the flag above: it stores the name, then notifies with a literal id that has
     * to match the generated BR entry for itemCategoryName.
     */
    public void setItemCategoryName(String itemCategoryName){
        this.itemCategoryName = itemCategoryName;
        // generated BR id of itemCategoryName
        notifyPropertyChanged(33);
    }

    /**
     * 是否显示优惠图标
     */
    @Bindable
    public boolean isEnableDiscountsVisible() {
        // Computed from the bean, not from the enableDiscountsVisible field: true only for a
        // non-null, non-empty saleInfo. In the sample, both [] and null give false.
        return (maintenance4sStoreBean.getSaleInfo()!=null && maintenance4sStoreBean.getSaleInfo().size()>0  ? true : false);
    }

    // 优惠信息
    public String getSaleInfo() {
        // Falls back to "" when CollectionUtils.isEmpty reports no offers; otherwise it shows only
        // the first offer's one-level title, and later entries are ignored.
        return CollectionUtils.isEmpty(maintenance4sStoreBean.getSaleInfo()) ?
                "" : maintenance4sStoreBean.getSaleInfo().get(0).getOneLevelTitle();
    }

    /**
     * Stores the flag and fires id 17, which makes bindings re-read isEnableDiscountsVisible; that
     * getter still answers from saleInfo, so the stored value does not change what is shown.
     */
    public void setEnableDiscountsVisible(boolean enableDiscountsVisible) {
        this.enableDiscountsVisible = enableDiscountsVisible;
        // generated BR id of enableDiscountsVisible
        notifyPropertyChanged(17);
    }
    private boolean enableDiscountsVisible;

    /**
     * 门店图片地址
     */
    @Bindable
    public String getStoreImage(){
        // Returned as sent, which the sample shows can be "" or null; the image adapter receives
        // it unchanged.
        return maintenance4sStoreBean.getImages();
    }

    /**
     * 门店代码
     */
    public String getStoreCode(){
        return maintenance4sStoreBean.getDlrCode();
    }

    /**
     * 门店名称
     */
    @Bindable
    public String getStoreName(){
        return maintenance4sStoreBean.getDlrShortName();
    }

    /**
     * 门店距离
     */
    @Bindable
    public String getStoreDistance(){
        return maintenance4sStoreBean.getDistance();
    }
    /**
     * 门店位置
     */
    @Bindable
    public String getStoreLocation(){
        return maintenance4sStoreBean.getAddress();
    }

    /**
     * 门店电话
     */
    @Bindable
    public String getStorePhone(){
        return maintenance4sStoreBean.getPhone();
    }

    /**
     * 加载门店图片
     */
    @BindingAdapter("android:load4sStoreImage")
    public static void getMaintenanceStoreImage(final ImageView imageView, final String url){
        // Uses the application-wide context from LanyouApp rather than the ImageView's, so the
        // request is not tied to an activity lifecycle. ic_store_item shows while loading, and
        // dontAnimate skips the transition when the image arrives.
        Glide.with(LanyouApp.getSmiContext())
                .load(url)
                .placeholder(R.mipmap.ic_store_item)
                .dontAnimate()
                .into(imageView);
    }

}
