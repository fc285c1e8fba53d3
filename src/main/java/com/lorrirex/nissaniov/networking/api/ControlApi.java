/*
 * Builds payloads for remote vehicle control, status queries and the menu query. The control and
 * status payloads are serialized to JSON strings with Gson rather than returned as form maps. They
 * carry action, client_type, dcmNo and a time field on top of userId and the md5Sign value over
 * userId, token and timestamp. Every method reads Constants.cache.userLoginRespons and its car
 * info.
 */
package com.lorrirex.nissaniov.networking.api;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class ControlApi {

    public static final String REQUEST_TAG = "MobileControl";
    public static String TAG = "ControlApi";

    /**
     * Starts from sign() and then adds the control fields. queryType is written under the
     * timestamp key, which sign() does not set itself because it uses time.
     */
    public static String executeControl(String controlType, String ctrlStatus, String queryType) {
        Map<String, Object> params = sign();
        Gson gson = new Gson();
        params.put("controlType", controlType);
        params.put("ctrlStatus", ctrlStatus);
        params.put("timestamp", queryType);
        // Without a cached login sign() returns an empty map, so the JSON then holds only the
        // three control fields.
        return gson.toJson(params);
    }

    /**
     * Returns an empty map when no login is cached. userId is sent as a string here, whereas
     * BaseApi sends it as an int. getCarInfo() is dereferenced without a check, so a login without
     * car info throws.
     */
    public static Map<String, Object> sign() {
        Map<String, Object> params = new HashMap<String, Object>();
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            String timestamp = RequestAction.getTime();
            params.put("action", "control");
            params.put("client_type", "android");
            params.put("userId", String.valueOf(userId));
            params.put("dcmNo", Constants.cache.userLoginRespons.getCarInfo().getDcm_no());
            params.put("sign", RequestAction.md5Sign(userId + "", token, timestamp));
            params.put("time", timestamp);
        }
        return params;
    }


    /**
     * Returns a map rather than JSON and adds vin and the api name. The same timestamp goes out
     * under both time and timestamp.
     */
    public static Map<String, Object> queryControlMenuData() {

        Map<String, Object> params = new HashMap<String, Object>();
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();

            String timestamp = RequestAction.getTime();
            params.put("vin", Constants.cache.userLoginRespons.getCarInfo().getVin());
            params.put("client_type", "android");
            params.put("userId", String.valueOf(userId));
            params.put("api", "iov331.account.getAppMenus");
            params.put("dcmNo", Constants.cache.userLoginRespons.getCarInfo().getDcm_no());
            params.put("sign", RequestAction.md5Sign(userId + "", token, timestamp));
            params.put("time", timestamp);
            params.put("timestamp", timestamp);
        }
        return params;
    }


    public static String queryCarStatusData() {
        Map<String, Object> params = new HashMap<String, Object>();
        String paramsStr = null;
        // A missing login is logged and null is returned instead of an empty payload, so callers
        // must handle a null string.
        if (Constants.cache.userLoginRespons == null) {
            LogUtil.e(TAG + ", Constants.cache.userLoginRespons is null");
            return paramsStr;
        }
        Gson gson = new Gson();
        int userId = Constants.cache.userLoginRespons.getUser().getUserId();
        String token = Constants.cache.userLoginRespons.getToken();
        String timestamp = RequestAction.getTime();
        params.put("action", "get_status");
        params.put("client_type", "android");
        params.put("dcmNo", Constants.cache.userLoginRespons.getCarInfo().getDcm_no());
        params.put("userId", String.valueOf(userId));
        params.put("sign", RequestAction.md5Sign(userId + "", token, timestamp));
        params.put("time", timestamp);
        params.put("timestamp", timestamp);
        return gson.toJson(params);
    }

}
