/*
 * Builds the form-parameter maps for the maintenance, dealer and region requests. Every public
 * builder first calls sign with one of the api name constants. sign fills the shared fields from
 * the login response cached in Constants.cache, and the builder then adds its own request fields
 * on top. The builders read that cache at call time, so they reflect whichever user and vehicle
 * are logged in at that moment. When no login response is cached, sign adds nothing. The maps are
 * only returned to the caller, and nothing here performs a request.
 */
package com.lorrirex.nissaniov.networking.api;

import android.text.TextUtils;

import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class MaintenanceApi {
    /**
     * Values for the api field that sign writes. Each builder below passes exactly one of them to
     * sign.
     */
    public static final String GET_CITY_LIST = "iov331.app.getCityList";//根据省份Id获取城市列表

    public static final String GET_PROVINCE_LIST = "iov331.app.getProvinceList";//获取省份列表

    public static final String ORDER_ADD_REPAIR = "iov331.app.addRepair";//新增维保单接口

    public static final String ORDER_CANCLE = "iov331.app.cancelRepair";//取消订单

    public static final String ORDER_GET_DLRINFO = "iov331.app.getDlrInfo";//查询经销商信息接口

    public static final String ORDER_GET_DLRLIST = "iov331.app.getDlrList";//根据定位信息获取离当前最近的经销商

    public static final String ORDER_GET_MILE = "iov331.app.getMaintainMile";//获取车辆保养需知信息接口;

    public static final String ORDER_GET_REMMILE = "iov331.app.getRemainMiles";//获取剩余公里数

    public static final String ORDER_GET_REPAIR_HISTORY = "iov.app.getRepairHistory";//获取历史维保单记录列表

    public static final String ORDER_GET_REPAIR_INFO = "iov331.app.getRepairDetail";//获取单个维保单详情

    public static final String ORDER_GET_REPAIR_PRICE = "iov331.app.getRepairPrice";//获取维修费用接口

    public static final String ORDER_GET_TIMES = "iov331.app.getTimeTable";//获取维修时间接口

    public static final String ORDER_RESET_MILE = "iov331.app.reSetRemainMiles";//设置剩余公里数

    public static final String PROCESSING_MAINTENANCE_ORDER = "iov331.app.getRepairInfo";//正在进行的维保单


    /***
     * 设置剩余公里数
     * @return
     */
    public static Map<String, Object> setRemainMiles() {
        // Carries only the common signed fields that sign adds. No mileage value is put into the
        // map here.
        Map<String, Object> params = sign(ORDER_RESET_MILE);
        return params;
    }
    /***
     * 获取剩余公里数
     * @return
     */
    public static Map<String, Object> getRemainMiles() {
        Map<String, Object> params = sign(ORDER_GET_REMMILE);
        return params;
    }

    /**
     * 获取车辆保养需知信息接口
     * @param vin
     * @return
     */
    public static Map<String, Object> getMaintainMile(String vin) {
        Map<String, Object> params = sign(ORDER_GET_MILE);
        // Here the vin comes from the caller, while getRepairPrice reads it from the login cache.
        params.put("vin",vin);
        return params;
    }

    /***
     * //获取维修费用接口
     * @param dlrCode 经销商代码
     * @param miles 当前公里数
     * @return
     */
    public static Map<String, Object> getRepairPrice(String dlrCode, String miles) {
        Map<String, Object> params = sign(ORDER_GET_REPAIR_PRICE);
        params.put("dlrCode", dlrCode);
        // carCode is always sent as an empty string.
        params.put("carCode", "");
        params.put("miles",miles);
        // Unlike sign, this line does no null check on userLoginRespons or its car info. A cached
        // login response is therefore a precondition of this builder. The value matches the one
        // sign already stored under currentVin.
        params.put("vin", Constants.cache.userLoginRespons.getCarInfo().getVin());
        return params;
    }

    /***
     * 新增维保单接口
     * @param dlrCode 经销商代码
     * @param type 维保单类型(1保养,2维修)
     * @param tel 联系电话
     * @param dateTime 预约时间
     * @param describe 描述
     * @param miles 当前里程
     * @return
     */
    public static Map<String, Object> addRepair(String dlrCode, String type, String tel
            , String dateTime, String miles,String describe) {
        // All six arguments are stored under their own names exactly as given, nulls included,
        // since HashMap accepts null values.
        Map<String, Object> params = sign(ORDER_ADD_REPAIR);
        params.put("dlrCode", dlrCode);
        params.put("type", type);
        params.put("tel", tel);
        params.put("dateTime", dateTime);
        params.put("miles", miles);
        params.put("describe", describe);
        return params;
    }

    /***
     * 查询经销商信息接口
     * @param dlrCode 经销商代码
     * @return
     */
    public static Map<String, Object> getDlrInfo(String dlrCode, String currentVin) {
        Map<String, Object> params = sign(ORDER_GET_DLRINFO);
        params.put("dlrCode", dlrCode);
        // Overwrites the currentVin that sign took from the login cache, so this request carries
        // the caller's vehicle instead.
        params.put("currentVin", currentVin);
        return params;
    }

    /***
     * 根据定位信息获取离当前最近的经销商
     * @param pageSize 单页显示条目
     * @param pageIndex 页索引
     * @param longitude 经度
     * @param latitude 纬度
     * @param
     * @return
     */
    public static Map<String, Object> getDlrList(String pageSize, String pageIndex
            , String longitude, String latitude,String choseProId, String choseCityId) {
        Map<String, Object> params = sign(ORDER_GET_DLRLIST);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // TextUtils.isEmpty is true for both null and "". A province or city filter is therefore
        // only sent when it has text; otherwise the key is absent rather than empty.
        if (!TextUtils.isEmpty(choseProId)){
            params.put("choseProId", choseProId);
        }
        if (!TextUtils.isEmpty(choseCityId)){
            params.put("choseCityId", choseCityId);
        }
        return params;
    }

    /**
     * 根据经销商代码获取服务经销商可预约的时间列表（代办时间）
     * @param dlrCode
     * @return
     */
    public static Map<String, Object> getTimeTable(String dlrCode, String date) {
        Map<String, Object> params = sign(ORDER_GET_TIMES);
        params.put("dlrCode", dlrCode);
        params.put("date", date);
        // canType is the constant "0" on every call from this builder.
        params.put("canType", "0");
        return params;
    }

    /**
     *  获取单个维保单详情
     * @param orderCode
     * @return
     */
    public static Map<String, Object> getRepairInfo(String orderCode, double latitude, double longitude) {
        Map<String, Object> params = sign(ORDER_GET_REPAIR_INFO);
        params.put("orderCode", orderCode);

        // -1 marks an unknown position, and both coordinates must differ from it for either one to
        // be sent. For example, (30.5, 114.3) adds "30.5" and "114.3" via String.valueOf, while
        // (30.5, -1) adds neither key.
        if (latitude != -1 && longitude != -1) {
            params.put("latitude", String.valueOf(latitude));
            params.put("longitude", String.valueOf(longitude));
        }
        return params;
    }

    /**
     *  取消单个维保单
     * @param orderCode
     * @return
     */
    public static Map<String, Object> cancelRepair(String orderCode) {
        Map<String, Object> params = sign(ORDER_CANCLE);
        // The order code is sent under the key repairCode, not orderCode as in getRepairInfo.
        params.put("repairCode", orderCode);
        // Stored as an Integer, while the other request fields in this class are Strings.
        params.put("cancelSource", 2);//取消来源(1-售后中心 2-APP)
        return params;
    }

    /***
     * 获取历史维保单记录列表
     * @param pageSize 单页显示条目
     * @param pageIndex 页索引
     * @param
     * @return
     */
    public static Map<String, Object> getRepairHistory(String pageSize, String pageIndex) {
        Map<String, Object> params = sign(ORDER_GET_REPAIR_HISTORY);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return params;
    }

    /***
     * 获取正在进行的维保单
     * @param
     * @return
     */
    public static Map<String, Object> getProcessingOrder() {
        Map<String, Object> params = sign(PROCESSING_MAINTENANCE_ORDER);
        return params;
    }

    /**
     * Creates the map every builder starts from. With a cached login response it adds userId, the
     * api name, the signature RequestAction.md5Sign computes from userId, token and timestamp,
     * that timestamp, a constant appCode, and the current vehicle's vin as currentVin.
     */
    public static Map<String, Object> sign(String api) {
        Map<String, Object> params = new HashMap<>();
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            String vin=Constants.cache.userLoginRespons.getCarInfo().getVin();
            // The time is read once so the signed value and the sent timestamp field are
            // identical; two separate reads could differ.
            String timestamp = RequestAction.getTime();
            params.put("userId", userId);
            params.put("api", api);
            // MD5验证sign
            params.put("sign", RequestAction.md5Sign(userId + "", token, timestamp));
            params.put("timestamp", timestamp);
            params.put("appCode", "nissan");
            params.put("currentVin", vin);//获取当前车辆
        }
        return params;
    }

    /**
     * @Description:获取省份列表
     * @Params: null
     * @return
     */
    public static Map<String, Object> getProvinceList() {
        Map<String, Object> params = sign(GET_PROVINCE_LIST);
        return params;
    }

    /**
     * @Description:根据省份Id获取城市列表
     * @Params: id 省份id
     * @return
     */
    public static Map<String, Object> getCityList(String id) {
        Map<String, Object> params = sign(GET_CITY_LIST);
        // The caller's id is sent as provinceId without any check on its value.
        params.put("provinceId", id);
        return params;
    }
}
