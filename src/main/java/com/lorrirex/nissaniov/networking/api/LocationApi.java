/*
 * Builds the signed car position request with a fixed appCode, projectType L42P and version 1.
 */
package com.lorrirex.nissaniov.networking.api;

import android.text.TextUtils;

import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.Map;

public class LocationApi {
    public static Map<String, Object> carLocation() {
        Map<String, Object> params = Api.sign("iov.carposition.position");
        params.put("appCode", "nissan");
        params.put("projectType", "L42P");
        params.put("version", "1");
        // The token is added only when non-empty, but the cached login itself must be non-null or
        // this line throws.
        if (!TextUtils.isEmpty(Constants.cache.userLoginRespons.getToken())) {
            params.put("token", Constants.cache.userLoginRespons.getToken());
        }
        return params;
    }
}
