package com.lorrirex.nissaniov.locationrebuild.utils;

import com.lorrirex.nissaniov.utils.CalculateUtil;

/**
 * 地图相关的距离、时长格式化
 */
public class AMapUtil {

    private AMapUtil() {
    }

    /**
     * 距离格式化，单位 m / km（与 DistanceForMatUtils 相同），例如 850 → "850.0m"，1534 → "1.5km"
     *
     * @param lenMeter 距离，单位米
     */
    public static String getFriendlyLengthWithEnglishUnit(int lenMeter) {
        return DistanceForMatUtils.forMat(lenMeter);
    }

    /**
     * 秒数转为 "X小时Y分钟" / "X分钟" / "X秒"（与 CalculateUtil 相同）
     *
     * @param second 时长，单位秒
     */
    public static String getFriendlyTime(int second) {
        return CalculateUtil.getFriendlyTime(second);
    }
}
