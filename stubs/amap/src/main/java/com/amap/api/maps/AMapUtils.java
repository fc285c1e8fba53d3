// Stand-in for the AMap (Gaode) map SDK: distance helper (real great-circle distance).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.StandInData;

public class AMapUtils {
    /** Great-circle distance in metres between two points. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            throw new IllegalArgumentException("null point");
        }
        return (float) StandInData.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
