/*
 * Builds the parameter maps for service-page requests: violation lookup, advertisements, vehicle
 * data, owner-service phone numbers and insurance policies. Most builders take a base map from
 * Api.sign with one of the constant API names and add their own fields. getServicePhoneDataGuest
 * builds its map with no user signature at all. The sign method here shows how the signed common
 * fields come from the cached login.
 */
package com.lorrirex.nissaniov.networking;

import com.lorrirex.nissaniov.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public class ServiceApi {
    /**
     * 服务请求调用
     * 违章查询
     */
    public static final String VIOLATION_QUERY = "iov.app.violation";

    /**
     * 获取保险信息
     */
    public static final String SERVICE_GET_INSURANCE_DATA = "iov331.app.getAll";
    /**
     * 更新保险信息
     */
    public static final String SERVICE_UPDATE_INSURANCE_DATA = "iov331.app.addorupdate";

    /**
     * 获取车辆信息
     */
    public static final String SERVICE_CAR_INFO = "iov.app.servicePage.data";
    /**
     * 车主服务 - 获取手机号码
     */
    public static final String SERVICE_GET_PHONE_DATA = "iov331.app.getHome";
    /**
     * 车主服务 - 免登陆获取手机号码
     */
    public static final String SERVICE_GET_PHONE_DATA_GUEST = "iov331.app.getHomeNoUserId";

    /**
     * 获取广告
     */
    public static final String SERVICE_GET_AD = "iov331.adInfo.get";


    /**
     * 服务 - 违章查询
     *
     * @param plateNumber 车牌号
     */
    public static Map<String, Object> queryOffence(String plateNumber) {
        Map<String, Object> params = Api.sign(VIOLATION_QUERY);
        params.put("plateNumber", plateNumber);
        return params;
    }

    /**
     * 获取广告数据
     */
    public static Map<String, Object> getServiceAdvertise() {
        Map<String, Object> params = Api.sign(SERVICE_GET_AD);
        // Requests the first page, index 0, with a page size taken from Constants.PAGE_SIZE.
        params.put("pageIndex", 0);
        params.put("pageSize", Constants.PAGE_SIZE);
        return params;
    }


    /**
     * 获取车辆信息
     */
    public static Map<String, Object> getServicePageData() {
        Map<String, Object> params = Api.sign(SERVICE_CAR_INFO);
        return params;
    }


    /**
     * 生成带签名的公共请求参数，未登录时返回空参数
     */
    public static Map<String, Object> sign(String api) {
        Map<String, Object> params = new HashMap<>();
        // With no cached login the map stays empty, without even the api key, so the caller gets
        // no identity or signature.
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            // The timestamp is read once and used both inside the signature and as the sent field,
            // so the two always agree.
            String timestamp = RequestAction.getTime();
            params.put("userId", userId);
            params.put("api", api);
            // The user id is turned into a string before signing; for example, user 42 passes "42"
            // together with the token and timestamp to md5Sign.
            params.put("sign", RequestAction.md5Sign("" + userId, token, timestamp));
            params.put("timestamp", timestamp);
            params.put("appCode", "venucia");
        }
        return params;
    }


    /**
     * 服务 - 免登陆获取手机号码
     */
    public static Map<String, Object> getServicePhoneDataGuest(String longitude, String latitude) {
        // Starts from a fresh map instead of a signed one, so no userId, sign or timestamp is
        // sent, only the api name, the coordinates and appCode.
        Map<String, Object> params = new HashMap<>();
        params.put("api", SERVICE_GET_PHONE_DATA_GUEST);
        params.put("longitude", longitude);
        params.put("latitude", latitude);

        params.put("appCode", "nissan");

        return params;
    }


    /**
     * 服务 - 获取手机号码
     */
    public static Map<String, Object> getServicePhoneData(String longitude, String latitude) {
        Map<String, Object> params = Api.sign(SERVICE_GET_PHONE_DATA);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        return params;
    }

    /**
     * 获取保单信息
     */
    public static Map<String, Object> getServiceInsuranceData() {
        Map<String, Object> params = Api.sign(SERVICE_GET_INSURANCE_DATA);
        params.put("type", "3");
        return params;
    }

    /**
     * 更新保单信息
     */
    public static Map<String, Object> updateServiceInsuranceData(String orgId) {
        Map<String, Object> params = Api.sign(SERVICE_UPDATE_INSURANCE_DATA);
        params.put("orgId", orgId);
        return params;
    }
}
