/*
 * Rounds doubles to a fixed number of decimals by formatting with DecimalFormat and parsing the
 * text back, and labels metre distances in metres or kilometres.
 */
package com.lorrirex.nissaniov.utils;

import java.text.DecimalFormat;

/**
 * @desc 双精度浮点数按小数位数格式化
 */
public class DoubleFormat {
    public static Double fourDis(String d) {
        // DecimalFormat's default rounding is HALF_EVEN; for example "1.23456" formats to "1.2346"
        // and comes back as 1.2346.
        DecimalFormat df = new DecimalFormat("#.0000");
        String f = df.format(Double.parseDouble(d));
        return Double.parseDouble(f);
    }

    public static Double sixDis(double d) {
        DecimalFormat df = new DecimalFormat("#.000000");
        String f = df.format(d);
        return Double.parseDouble(f);
    }

    public static Double firstDis(String d) {
        DecimalFormat df = new DecimalFormat("#.0");
        String f = df.format(Double.parseDouble(d));
        return Double.parseDouble(f);
    }

    public static Double firstDis(Double d) {
        DecimalFormat df = new DecimalFormat("#.0");
        String f = df.format(d);
        return Double.parseDouble(f);
    }

    public static String distance(Double s) {
        // Below 1000 the raw double is appended, so 850.0 gives "850.0米". At 1000 or more, 2345.0
        // goes through firstDis(2.345) to 2.3 and gives "2.3千米". A null argument throws on
        // unboxing.
        if (s < 1000) {
            return s + "米";
        } else {
            return firstDis(s / 1000) + "千米";
        }
    }
}
