/*
 * Two static date helpers: one checks a month number against the current month, and the other
 * parses a timestamp string and returns its weekday as a Chinese label.
 */
package com.lorrirex.nissaniov.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * @Description: 判断传入的月份是否为当前月份
     * @param month
     * @return
     */
    public static boolean isCurrentMonth(int month){
        // Calendar.MONTH is zero-based, so callers must pass 0 to 11; for example, 3 matches
        // April.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        if (month == currentMonth){
            return true;
        }
        return false;
    }


    /**
     * 根据时间字符串获取星期
     * @param data
     * @return
     */
    public static String dataToWeekDay(String data){
        // "-1" is what callers get back when the input cannot be parsed.
        String weekDay = "-1";
        // The input must begin with text matching this pattern, with a 12-hour "hh" field;
        // otherwise parse throws and the "-1" default is returned.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = new Date();

        try {
            Date convertedDate = dt.parse(data);
            Calendar c = Calendar.getInstance();
            c.setTime(convertedDate);
            int day = c.get(Calendar.DAY_OF_WEEK);
            // Calendar.DAY_OF_WEEK: 1 为周日，2 为周一 ... 7 为周六
            if (day == 1){
                weekDay = "周日";
            }else if (day == 2){
                weekDay = "周一";
            }else if (day == 3){
                weekDay = "周二";
            }else if (day == 4){
                weekDay = "周三";
            }else if (day == 5){
                weekDay = "周四";
            }else if (day == 6){
                weekDay = "周五";
            }else if (day == 7){
                weekDay = "周六";
            }
        } catch (ParseException e) {

        }
        return weekDay;
    }
}
