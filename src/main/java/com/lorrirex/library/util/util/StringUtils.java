/*
 * String helpers that turn null into an empty string, convert reminder text to a seconds string,
 * and compare two minute-precision timestamp strings three ways.
 */
package com.lorrirex.library.util.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * null 转为 ""
     */
    public static String parse(String str) {
        return str == null ? "" : str;
    }

    /**
     * 提醒时间转秒数："出发前15分钟" → "900"，"出发前1小时" → "3600"；其他（如 "无"）→ ""
     */
    public static String turnTime2Sencod(String time) {
        if (time == null) {
            return "";
        }
        // Only the first number-and-unit pair counts: "提前2小时30分钟" matches "2小时" and gives 7200.
        Matcher matcher = Pattern.compile("(\\d+)\\s*(分钟|小时)").matcher(time);
        if (!matcher.find()) {
            return "";
        }
        // A digit run too long for a long makes parseLong throw NumberFormatException.
        long value = Long.parseLong(matcher.group(1));
        long seconds = "小时".equals(matcher.group(2)) ? value * 3600 : value * 60;
        return String.valueOf(seconds);
    }

    /**
     * 比较两个 "yyyy-MM-dd HH:mm" 时间：前者晚返回 1，相同返回 0，前者早返回 -1
     */
    public static int compare_date(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);
            // Integer.compare squashes compareTo to -1, 0 or 1; input that cannot be parsed falls
            // to the catch and reads as equal.
            return Integer.compare(d1.compareTo(d2), 0);
        } catch (ParseException e) {
            return 0;
        }
    }
}
