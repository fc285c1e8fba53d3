/*
 * Turns a coordinate into an address with AMap reverse geocoding. Building an instance starts the
 * search at once, with no separate call needed. The SDK listener passes both result kinds and
 * their raw result codes unchanged to the caller's callback, which must interpret the codes
 * itself.
 */
package com.lorrirex.nissaniov.locationrebuild.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 坐标转换成地址utils
 */

public class ReverseGeocodingUtils {
    public ReverseGeocodingUtils(ReverseGeocodingCallBack callBack, Context context, LatLonPoint latLonPoint) {
        // The query uses a search radius of 200 around the point and treats the point as an AMap
        // coordinate.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                callBack.onRegeocodeSearched(regeocodeResult, rCode);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                callBack.onGeocodeSearched(geocodeResult, rCode);
            }
        });

        // The search is asynchronous, so the constructor returns before any result; the callback
        // fires later through the listener above.
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * Both methods mirror the SDK listener; only reverse-geocoding queries are issued here, yet a
     * forward-geocoding result would still be forwarded.
     */
    public interface ReverseGeocodingCallBack {
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode);

        void onGeocodeSearched(GeocodeResult geocodeResult, int rCode);
    }
}
