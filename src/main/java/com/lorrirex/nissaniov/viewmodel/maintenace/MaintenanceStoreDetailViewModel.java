/*
 * Loads one dealer store's details by its code and the logged-in car's VIN, and exposes the name,
 * phone, address and opening hours as observable fields for data binding. A successful load also
 * keeps the whole response and passes it to observers, and send2Car depends on it: until a load
 * succeeds, send2Car does nothing. The caller supplies dlrBean and orderType through the setters
 * before toMaintenance, which forwards both to the order screen. callPhone hands the phone number
 * to the detail activity's dialog, and a static binding adapter loads the store image.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceStoreDetailResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceStoreDetailActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceStoreDetailViewModel extends BaseViewModel {
    //门店名称
    public ObservableField<String> maintenanceStoreName = new ObservableField<>("");
    //门店电话
    public ObservableField<String> maintenanceStorePhone = new ObservableField<>("");
    //门店位置
    public ObservableField<String> maintenanceStoreLocation = new ObservableField<>("");
    //营业时间
    public ObservableField<String> maintenanceStoreOpenTime = new ObservableField<>("");

    /**
     * Store passed on to the order screen; toMaintenance does nothing while this is null.
     */
    public Maintenance4sStoreListResponse.DlrBean dlrBean;
    /**
     * Sent as "maintenanceType" and picks the tracking codes in toMaintenance: 0 takes the first
     * set, any other value the second.
     */
    public int orderType;

    public void setDlrBean(Maintenance4sStoreListResponse.DlrBean dlrBean) {
        this.dlrBean = dlrBean;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * On success it fills the bound fields, then notifies observers with the full response so the
     * view can read fields that are not bound here.
     */
    public void loadOrderStoreDetail(String dlrCode) {
        // Needs cached login data that includes car info, because the VIN is read from it.
        String vin = Constants.cache.userLoginRespons.getCarInfo().getVin();
        request(MaintenanceApi.getDlrInfo(dlrCode, vin), new BaseObserver<MaintenanceStoreDetailResponse>() {
            @Override
            protected void onSuccess(MaintenanceStoreDetailResponse s) {
                setMaintenanceStoreDetail(s);
                // The changed flag is set before notifying, the same pair every request in these
                // view models uses to push a result to the view.
                setChanged();
                notifyObservers(s);
            }

            @Override
            protected void onFailure(MaintenanceStoreDetailResponse s, JsonObject errorJo) {
                super.onFailure(s, errorJo);
            }
        });
    }

    public void toBack() {
        finish();
    }

    /**
     * Last successfully loaded detail, null until loadOrderStoreDetail succeeds; send2Car reads
     * coordinates from it.
     */
    MaintenanceStoreDetailResponse response;

    private void setMaintenanceStoreDetail(MaintenanceStoreDetailResponse s) {
        response = s;
        maintenanceStoreName.set(s.getRows().getDlrShortName());
        maintenanceStorePhone.set(s.getRows().getPhone());
        maintenanceStoreLocation.set(s.getRows().getAddress());
        // The hours text is fixed (business hours 9:00 - 18:00) and is not taken from the
        // response.
        maintenanceStoreOpenTime.set("营业时间" + " " + "9:00" + " - " + "18:00");
    }

    public void callPhone() {
        // The field starts as "", so tapping before the detail has loaded shows nothing.
        if (TextUtils.isEmpty(maintenanceStorePhone.get())) {
            return;
        }

        // Only the detail activity can show the phone dialog; on any other host the tap is
        // ignored.
        if (getActivity() instanceof MaintenanceStoreDetailActivity) {
            MaintenanceStoreDetailActivity activity = (MaintenanceStoreDetailActivity) getActivity();
            activity.showDialogPhone(maintenanceStorePhone.get());
        }

    }

    public void send2Car() {
        if (response != null) {
            String dlrName = response.getRows().getDlrShortName();
            String address = response.getRows().getAddress();
            String lng = response.getRows().getLng();
            String lat = response.getRows().getLat();
            // Longitude is passed before latitude; the request runs under a dialog observer and a
            // success toast reads "sent successfully".
            request(Send2CarApi.send2Car(lng, lat, dlrName, address), new DialogObserver<Send2CarResponse>() {
                @Override
                protected void onSuccess(Send2CarResponse s) {
                    ToastUtil.getInstance().showToast("发送成功");
                }
            });
        }
    }


    /**
     * Opens the order screen with the store and order type, closes this screen, then records a
     * behaviour point for the order type.
     */
    public void toMaintenance() {
        if (dlrBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("maintenanceStore", dlrBean);
            bundle.putInt("maintenanceType", orderType);
            UIHelper.startActivityWithData(mContext, MaintenanceOrderActivity .class, bundle);
            finish();
            if(orderType == 0){
                BehaviorUtil.insertPoitValue(getActivity(),"fw03","fw0304","fw030403","fw03040301" );
            }else{
                BehaviorUtil.insertPoitValue(getActivity(),"fw03","fw0304","fw030407","fw03040701" );
            }
        }
    }


    /**
     * 门店详情的头像
     *
     * @param view
     * @param path
     */
    @BindingAdapter({"loadStoreHeadImg"})
    public static void getStoreDetailHeadImg(ImageView view, String path) {
        // Bound through the loadStoreHeadImg attribute; the store placeholder shows until the
        // image arrives, and dontAnimate drops Glide's default fade-in.
        Glide.with(LanyouApp.getSmiContext())
                .load(path)
                .placeholder(R.mipmap.ic_store_head)
                .dontAnimate()
                .into(view);
    }
}
