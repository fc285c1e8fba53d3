/*
 * Static helpers that turn raw numbers into display text; each call is independent and keeps no
 * state.
 */
package com.lorrirex.nissaniov.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 数值、距离与时长的格式化工具
 */
public class CalculateUtil {

    //按指定位数四舍五入
    public static String formatePoint(String number, int point) {
        // Parses the text as a float and rounds it half-up to point places. It pads one zero when
        // exactly one digit follows the point: "2.5" with 2 gives 2.50, and "3.14159" gives 3.14.
        BigDecimal bigDecimal = new BigDecimal(Float.parseFloat(number));
        double temp = bigDecimal.setScale(point, bigDecimal.ROUND_HALF_UP).doubleValue();
        return ((temp + "").length() - 2 == (temp + "").indexOf(".")) ? temp + "0" : (temp + "");
    }

    public static String formatKm(float number) {
        DecimalFormat decimalFormat = new DecimalFormat("######0.0"); // 保留一位小数
        // The switch to km happens only above 1000: 1500 gives 1.5km, while 1000 stays 1000.0m.
        if (number > 1000) {
            number = number / 1000;
            return decimalFormat.format(number) + "km";
        }
        return decimalFormat.format(number) + "m";
    }

    //秒数转时分
    public static String getFriendlyTime(int totalSecond) {
        String result = "";
        // Exactly 3600 falls to the minutes branch and gives 60分钟; 3725 gives 1小时2分钟.
        if (totalSecond > 3600) {
            int hour = totalSecond / 60 / 60;
            int miniate = totalSecond % 3600 / 60;
            result = hour + "小时" + miniate + "分钟";
        } else if (totalSecond >= 60) {
            int miniate = totalSecond / 60;
            result = miniate + "分钟";
        } else {
            result = totalSecond + "秒";
        }
        return result;
    }

    public static String getRouteTime(long timeMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Subtracting the zone's raw offset makes the local formatter print the duration as clock
        // time. For example, 5400 gives 01:30:00, shown as 01小时30分钟; under an hour, the hour is 00
        // and only the minutes are shown.
        String[] format = simpleDateFormat.format(timeMillis * 1000 - TimeZone.getDefault().getRawOffset()).split(":");
        if (!format[0].contains("00")) {
            return format[0] + "小时" + format[1] + "分钟";
        }
        return format[1] + "分钟";
    }




}
