/*
 * Builds the parameters for sending a map point to the vehicle. It starts from Api.sign with a
 * constant api name, then adds the coordinates, the address argument as name, detail as address,
 * and the cached login token.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.Map;

public class Send2CarApi {
    /**
     * @param lon     经度
     * @param address 名称
     * @param detail  地址
     * @return
     */
    public static Map<String, Object> send2Car(String lon, String lat, String address, String detail) {
        Map<String, Object> params = Api.sign("iovl42p.app.send2car");

        params.put("lon", lon);
        params.put("lat", lat);
        params.put("name", address);
        params.put("address", detail);
        params.put("token", Constants.cache.userLoginRespons.getToken());
        return params;
    }
}
