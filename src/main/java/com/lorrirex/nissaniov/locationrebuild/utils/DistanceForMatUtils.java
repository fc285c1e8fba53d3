/*
 * Formats a distance in metres with one decimal: values under 1000 print as metres and larger ones
 * as kilometres, so 850 gives "850.0m" and 1534 gives "1.5km".
 */
package com.lorrirex.nissaniov.locationrebuild.utils;

import java.text.DecimalFormat;

public class DistanceForMatUtils {

    static DecimalFormat df = new DecimalFormat("######0.0");

    private DistanceForMatUtils() {
    }

    /**
     * 距离格式化
     *
     * @param distance 距离,单位为m
     * @return 距离,小于1000m时,单位为m(保留一位小数)  大于等于1000m, 单位为公里(保留一位小数)
     */
    public static String forMat(double distance) {

        return distance < 1000 ? df.format(distance) + "m" : df.format(distance / 1000) + "km";
    }

}
