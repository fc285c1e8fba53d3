/*
 * Wraps one ProcessingOrderResponse.MaintainBean for list display. Getters turn its store name,
 * appointment time, type, items, image and service phone into display text or resources, replacing
 * empty values with "". mPosition records the list position and holds -1 until setPosition runs. A
 * static binding adapter loads order images with its own placeholder.
 */
package com.lorrirex.nissaniov.model.maintenance;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;

/**
 * 维保订单
 */
public class MaintenancingOrderModel extends BaseObservable{

    private ProcessingOrderResponse.MaintainBean maintainBean;
    public final ObservableInt mPosition = new ObservableInt(-1);

    public MaintenancingOrderModel(ProcessingOrderResponse.MaintainBean maintainBean){
        this.maintainBean = maintainBean;
    }

    public void setPosition(int position){
        mPosition.set(position);
    }

    public ProcessingOrderResponse.MaintainBean getMaintainBean(){
        return maintainBean;
    }

    /**
     * 4s店
     */
    public String getOrderStoreName(){
        return maintainBean.getDlrShortName();
    }

    /**
     * 服务时间
     */
    public String getOrderDate(){
        // TextUtils.isEmpty covers both null and "", so views never receive null from this getter.
        return !TextUtils.isEmpty(maintainBean.getAppointmentTime()) ?
                maintainBean.getAppointmentTime() : "";
    }

    public String getTypeText(){
        // Only type 0 is treated as a repair order; every other value, including unexpected ones,
        // reads as a maintenance order. getTypeImg uses the same test.
        return maintainBean.getType() == 0 ?
                "维修订单" : "保养订单";
    }

    @DrawableRes
    public int getTypeImg(){
        return maintainBean.getType() == 0 ?
                R.mipmap.icon_weixiudingdan : R.mipmap.icon_baoyangdingdan;
    }

    /**
     *  维保项目
     */
    public String getMaintenanceItems(){
        // Appends each item followed by a comma, so items "A" and "B" give "A,B," with a trailing
        // comma, and an empty list gives "". A null list throws when the loop starts.
        String switchRepair = "";
        for (ProcessingOrderResponse.MaintainBean.ItemsListBean bean:
                maintainBean.getItemsList()) {
            switchRepair += bean.getItems() + ",";
        }
        return switchRepair;
    }

    /**
     * 订单图片地址
     */
    @Bindable
    public String getImageUrl(){
        return !TextUtils.isEmpty(maintainBean.getImgUrl()) ?
                maintainBean.getImgUrl() : "";
    }

    /**
     * 4s店电话
     */
    public String getMaintenancePhone(){
        return !TextUtils.isEmpty(maintainBean.getServiceTel()) ?
                maintainBean.getServiceTel() : "";
    }

    @BindingAdapter("android:loadStoreImage")
    public static void loadMaintenanceStoreImage(final ImageView imageView, final String url){
        // Same loading chain as the store adapter, but with the ic_4s_item placeholder and bound
        // through the android:loadStoreImage attribute.
        Glide.with(LanyouApp.getSmiContext())
                .load(url)
                .placeholder(R.mipmap.ic_4s_item)
                .dontAnimate()
                .into(imageView);
    }
}
