/*
 * App-wide constants plus mutable static state shared by all callers. The mutable state is the
 * Cache and LongCache instances assigned elsewhere, a find-car flag, the current fragment index
 * and push-type codes, so one writer changes the value every reader sees.
 */
package com.lorrirex.nissaniov.utils;

public class Constants {

    public static final String APP_CODE = "nissan";
    public static final String ALERT_TYPE = "1";

    public static final int PAGE_SIZE = 10;

    public static final String TAG = "LanyouLog";
    public static Cache cache;
    public static LongCache longCache;

    public static final String RSA_VERSION = "1";//RSA版本号
    public static final String PROJECT_TYPE = "L42P";//车型标识
    public static boolean findCarStatus = false;

    public static int currentFragmentPos = 0;//当前Fragment

    /*推送*/
    public static String LOG_PUSH_TAG = "log_l42p_push";

    public static String PUSH_TYPE_1011 = "1011";
    public static String PUSH_TYPE_11 = "11";
    public static String PUSH_TYPE_14 = "14";
}
