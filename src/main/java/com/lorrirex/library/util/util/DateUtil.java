/*
 * Date helpers: format renders a Date with a caller-given SimpleDateFormat pattern, and
 * modifiyMinute shifts a Date by whole minutes through a Calendar, so 23:50 plus 15 rolls over to
 * 00:05 on the next day.
 */
package com.lorrirex.library.util.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 加上若干分钟后的时间
     */
    public static Date modifiyMinute(Date date, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minute);
        return calendar.getTime();
    }
}
