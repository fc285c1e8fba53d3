/*
 * Loads one maintenance or repair order from the server, copies its fields into observable strings
 * for data binding, and can cancel that order. loadOrderInfo sends the order code with the first
 * recorded location. It stores the response's reserved bean in orderInfo and then notifies
 * observers. cancelOrder depends on that stored bean, so it does nothing until a load has
 * succeeded with a reserved body. getStatus and getOrderHeader turn numeric codes into display
 * text.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceOrderDetail;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceOrderDetailViewModel extends BaseViewModel
{

    /**
     * Stays "--" until a load succeeds; afterwards it holds the getStatus text, which is empty for
     * codes outside 1 to 6.
     */
    public ObservableField<String> maintenanceStatus = new ObservableField<>("--");

    private Gson mGson = new Gson();

    /**
     * Reserved part of the last detail response; it is null before any load and after a response
     * without one, and in that case cancelOrder does nothing.
     */
    private MaintenanceOrderDetail.ReservedBean orderInfo;

    /**
     * 门店图片
     */
    public ObservableField<String> orderStoreImageUrl = new ObservableField<>("暂无");

    /**
     * 备注信息
     */
    public ObservableField<String> orderRemark = new ObservableField<>("暂无");

    /**
     * 联系电话
     */
    public ObservableField<String> orderPhone = new ObservableField<>("--");

    /**
     * 预约时间
     */
    public ObservableField<String> orderTime = new ObservableField<>("--");

    /**
     * 维保总费用
     */
    public ObservableField<String> maintenanceTotalCost = new ObservableField<>("--");

    /**
     * 人工费
     */
    public ObservableField<String> maintenanceManualCost = new ObservableField<>("--");

    /**
     * 元器件费
     */
    public ObservableField<String> maintenanceComponentCost = new ObservableField<>("--");

    /**
     * 门店名称
     */
    public ObservableField<String> orderStoreName = new ObservableField<>("--");

    /**
     * 地址信息
     */
    public ObservableField<String> orderStoreLocation = new ObservableField<>("--");

    /**
     * 营业时间
     */
    public ObservableField<String> orderStoreOpenTime = new ObservableField<>("周一-周日 9:00 - 18:00");

    /**
     * 电话
     */
    public ObservableField<String> orderStorePhoneNumber = new ObservableField<>("--");

    /**
     * 维保里程
     */
    public ObservableField<String> maintenancedKilometers = new ObservableField<>("--");

    /**
     * Replaced only when the response carries a non-empty distance, so "--" remains otherwise.
     */
    public ObservableField<String> orderStoreDistance = new ObservableField<>("--");

    /**
     * 维保类型
     */
    public ObservableInt orderType = new ObservableInt(0);

    /**
     * 获取订单详情
     */
    public void loadOrderInfo(String orderCode)
    {
        // -1 is sent for both coordinates when the app has no first location; for example, a null
        // location gives getRepairInfo(orderCode, -1, -1).
        double lat = -1, lng = -1;
        AMapLocation location = LanyouApp.getInstance().getFirstLoc();
        if (location != null)
        {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }
        request(MaintenanceApi.getRepairInfo(orderCode, lat, lng), new DialogObserver<MaintenanceOrderDetail>()
        {
            @Override
            protected void onSuccess(MaintenanceOrderDetail result)
            {
                orderInfo = result.getReserved();
                if (orderInfo != null)
                {
                    orderStoreImageUrl.set(orderInfo.getImageUrl());
                    orderInfo.getChange().getChangeValueName();
                    orderInfo.getCheck().getLookupValueName();

                    orderType.set(orderInfo.getType());

                    orderRemark.set(orderInfo.getRemark());

                    orderPhone.set(orderInfo.getTel());

                    maintenanceTotalCost.set(orderInfo.getTotalCost() + "");

                    maintenanceManualCost.set(orderInfo.getLaborCost() + "");

                    maintenanceComponentCost.set(orderInfo.getPartCost() + "");

                    orderTime.set(orderInfo.getAppointmentTime());

                    orderStoreName.set(orderInfo.getDlrShortName());

                    orderStorePhoneNumber.set(orderInfo.getPhone());

                    orderStoreLocation.set(orderInfo.getAddress());

                    // miles is a double, so a mileage of 5000 is shown as "5000.0 km".
                    double miles = orderInfo.getMiles();
                    maintenancedKilometers.set(miles + " km");

                    maintenanceStatus.set(getStatus(orderInfo.getStatus()));

                    String distance = orderInfo.getDistance();
                    if (!TextUtils.isEmpty(distance))
                    {
                        orderStoreDistance.set(distance);
                    }
                }
                // Runs even when orderInfo is null, so observers must cope with a null argument.
                setChanged();
                notifyObservers(orderInfo);
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder()
    {
        if (orderInfo != null)
        {
            // The behaviour event is recorded before the request is sent, so it is logged whether
            // or not the cancellation succeeds; type 0 picks the first event path and any other
            // type the second.
            if (orderInfo.getType() == 0)
            {
                BehaviorUtil.insertPoitValue(getActivity(), "fw03", "fw0308", "fw030802");
            }
            else
            {
                BehaviorUtil.insertPoitValue(getActivity(), "fw03", "fw0305", "fw030504");
            }
            request(MaintenanceApi.cancelRepair(orderInfo.getOrderCode()), new DialogObserver<Send2CarResponse>()
            {
                @Override
                protected void onSuccess(Send2CarResponse result)
                {
                    // On success a toast is shown and the screen is closed; failures get only the
                    // base observer's handling.
                    ToastUtil.getInstance().showToast("订单取消成功");
                    finish();
                }

                @Override
                protected void onFailure(Send2CarResponse result, JsonObject value)
                {
                    super.onFailure(result, value);
                }
            });
        }
    }

    /**
     * Maps codes 1 to 6 to status labels; any other code, for example 0 or 7, yields an empty
     * string.
     */
    public String getStatus(int status)
    {
        String statusText = "";
        switch (status)
        {
            case 1:
                statusText = "已预约";
                break;
            case 2:
                statusText = "已完成";
                break;
            case 3:
                statusText = "已取消";
                break;
            case 4:
                statusText = "已超期";
                break;
            case 5:
                statusText = "已受理";
                break;
            case 6:
                statusText = "维护中/保养中";
                break;
        }
        return statusText;
    }

    /**
     * 0 yields the repair header; every other value, including 1 and 2, yields the maintenance
     * header.
     */
    public String getOrderHeader(int type)
    {
        return type == 0 ? "预约维修" : "预约保养";
    }
}
