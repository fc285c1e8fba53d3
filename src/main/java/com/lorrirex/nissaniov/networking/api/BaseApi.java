/*
 * Shared builders that start a request map from the cached login. When a login response is cached,
 * both add userId, the md5Sign value computed over userId, token and a fresh timestamp, and that
 * timestamp itself.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.RequestAction;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseApi {

    /**
     * With no cached login the map holds only appCode, and even the api name is left out because
     * it is put inside the login check.
     */
    public static Map<String, Object> sign(String api) {

        Map<String, Object> params = new HashMap<>();
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            // The timestamp is read once and used both inside the signature and as the sent field,
            // so the two values always match.
            String timestamp = RequestAction.getTime();
            params.put("userId", userId);
            params.put("api", api);
            params.put("sign", RequestAction.md5Sign(userId + "", token, timestamp));
            params.put("timestamp", timestamp);
        }
        params.put("appCode", "nissan");
        return params;
    }

    /**
     * Differs from sign by also sending the raw token and by always setting api and appCode, so a
     * logged-out map still names its endpoint.
     */
    public static Map<String, Object> createTokenParam(String api) {
        Map<String, Object> params = new HashMap<>();
        params.put("api", api);
        params.put("appCode", "nissan");
        if (Constants.cache.userLoginRespons != null) {

            String timestamp = RequestAction.getTime();
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            params.put("userId", userId);
            params.put("token", token);
            params.put("sign", RequestAction.md5Sign(userId + "", token, timestamp));
            params.put("timestamp", timestamp);
        }
        return params;
    }
}
