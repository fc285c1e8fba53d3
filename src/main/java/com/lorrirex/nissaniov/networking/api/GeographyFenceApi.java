/*
 * Builds request maps for the geofence feature: query, add, update and the quick on/off switch.
 * Each starts from Api.sign, adds the cached token and projectType L42P, and reads the login cache
 * without a null check, so it must run after login. Optional contact and time-window values are
 * omitted rather than sent empty.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;

import java.util.Map;

public class GeographyFenceApi {

    /**
     * 地理围栏查询接口
     */
    public static Map<String, Object> search(String dcmNo) {
        // The fence is looked up by the dcmNo passed in, not by any value read from the cache.
        Map<String, Object> params = Api.sign("iov331.app.getPlatForm");
        params.put("dcmNo", dcmNo);
        params.put("projectType", "L42P");
        params.put("token", Constants.cache.userLoginRespons.getToken());
        return params;
    }

    /**
     * 地理围栏添加接口
     */
    public static Map<String, Object> save(String safeAddrName, String addrInfo, String lat, String lng, String contactInfo, String dcmNo, String radius, String status, String startTime, String endTime) {
        Map<String, Object> params = Api.sign("iov331.app.platFormAdd");
        params.put("token", Constants.cache.userLoginRespons.getToken());
        params.put("safeAddrName", safeAddrName);
        params.put("addrInfo", addrInfo);
        params.put("lat", lat);
        params.put("lng", lng);

        // contactInfo, startTime and endTime are put only when non-empty. An unset time window
        // therefore reaches the server as missing fields rather than blank ones.
        if (!TextUtil.isEmpty(contactInfo)) {
            params.put("contactInfo", contactInfo);
        }
        params.put("dcmNo", dcmNo);
        params.put("radius", radius);
        params.put("status", status);
        if (!TextUtil.isEmpty(startTime)) {
            params.put("startTime", startTime);
        }
        if (!TextUtil.isEmpty(endTime)) {
            params.put("endTime", endTime);
        }
        params.put("projectType", "L42P");
        return params;
    }


    /**
     * 地理围栏更新接口
     */
    public static Map<String, Object> update(int safeAddrId, String dcmNo, String safeAddrName, String addrInfo, String lat, String lng, String contactInfo, String radius, String status, String startTime, String endTime) {

        // safeAddrId is put as an int, while every other caller value here is a string.
        Map<String, Object> params = Api.sign("iov331.app.platFormUpdate");
        params.put("token", Constants.cache.userLoginRespons.getToken());
        params.put("safeAddrId", safeAddrId);
        params.put("dcmNo", dcmNo);

        params.put("safeAddrName", safeAddrName);
        params.put("token", Constants.cache.userLoginRespons.getToken());
        params.put("addrInfo", addrInfo);
        params.put("lat", lat);
        params.put("lng", lng);
        if (!TextUtil.isEmpty(contactInfo)) {
            params.put("contactInfo",contactInfo);
        }
        params.put("radius", radius);
        params.put("status", status);
        // Same optional handling as save: an empty startTime or endTime leaves the key out of the
        // map.
        if (!TextUtil.isEmpty(startTime)) {
            params.put("startTime", startTime); // 时间
        }
        if (!TextUtil.isEmpty(endTime)) {
            params.put("endTime", endTime); // 时间
        }
        params.put("projectType", "L42P");
        return params;
    }


    /**
     * 地理围栏快捷开关修改接口
     *
     * @param dcmNo         DCM号
     * @param arrivedSafety 开关状态
     */
    public static Map<String, Object> modifi(String dcmNo,String arrivedSafety) {

        // modifi and quickSwitch send the same api name and the same dcmNo and arrivedSafety keys;
        // only the extra userId put in quickSwitch differs.
        Map<String, Object> params = Api.sign("iov331.app.platQuickSwitch");
        params.put("dcmNo",dcmNo);
        params.put("arrivedSafety",arrivedSafety);
        params.put("token", Constants.cache.userLoginRespons.getToken());
        params.put("projectType", "L42P");
        return params;
    }

    /**
     * 快捷开关地理围栏接口
     *
     * @param dcmno DCM号
     */
    public static Map<String, Object> quickSwitch( String dcmno,String quickSwitch){

        Map<String, Object> params = Api.sign("iov331.app.platQuickSwitch");
        params.put("dcmNo", dcmno);
        params.put("arrivedSafety", quickSwitch);
        params.put("projectType", "L42P");
        params.put("token", Constants.cache.userLoginRespons.getToken());
        // userId is written as an int here, replacing whatever Api.sign stored under that key,
        // while EmergencyContactApi sends it as a string.
        params.put("userId", Constants.cache.userLoginRespons.getUser().getUserId());

        return params;
    }
}
