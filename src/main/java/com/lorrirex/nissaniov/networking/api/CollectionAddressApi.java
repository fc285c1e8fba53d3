/*
 * Builds request maps for listing, deleting and checking saved addresses. Each starts from
 * Api.sign, adds its own fields and then appends the cached token, so every method needs a
 * logged-in cache.
 */
package com.lorrirex.nissaniov.networking.api;

import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;

import java.util.Map;

public class CollectionAddressApi {
    /**
     * 获取收藏地址列表
     */
    public static Map<String, Object> getCollectionAddress(String pageIndex, String pageSize, String addrName) {
        Map<String, Object> params = Api.sign("iov331.collAddr.get");
        // Paging values stay strings and are sent as given, with no defaults filled in.
        params.put("pageIndex", pageIndex);  //页码
        params.put("pageSize", pageSize); // 显示记录数
        params.put("addrName", addrName);
        // The cached login is dereferenced without a null check, so calling this before login
        // throws NullPointerException; the same holds in the other two methods.
        String token = Constants.cache.userLoginRespons.getToken();
        params.put("token", token);

        return params;
    }

    /**
     * 删除收藏地址
     */
    public static Map<String, Object> deleteCollecionAddress(String collAddrId) {
        Map<String, Object> params = Api.sign("iov331.collAddr.del");
        params.put("collAddrId", collAddrId);
        String token = Constants.cache.userLoginRespons.getToken();
        params.put("token", token);
        return params;
    }

    /**
     * 查询是否有收藏的地址
     *
     * @param lat      纬度
     * @param lng      经度
     */
    public static Map<String, Object> CheckCollecionAddress(String addrInfo, String lat, String lng) {
        Map<String, Object> params = Api.sign("iov331.collAddr.existColl");
        // Lat and lng are passed through as strings, with no parsing or range check.
        params.put("addrInfo", addrInfo);
        params.put("lat", lat);
        params.put("lng", lng);
        String token = Constants.cache.userLoginRespons.getToken();
        params.put("token", token);
        return params;
    }
}
