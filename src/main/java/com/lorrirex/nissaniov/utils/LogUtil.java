package com.lorrirex.nissaniov.utils;

import android.util.Log;

import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;

/**
 * [日志类，封装Log，添加控制开关]<br/>
 */
public class LogUtil {

    private static Boolean isEnable = true;

    static {
        String debug = LanyouApp.getInstance().getString(R.string.debug);
        if ("true".equalsIgnoreCase(debug)) {
            isEnable = true;
        } else {
            isEnable = false;
        }
    }

    public static Boolean getEnable() {
        return isEnable;
    }

    public static void setEnable(Boolean enable) {
        isEnable = enable;
    }

    /**
     * this log information
     *
     * @param msg info content
     */
    public static void v(String msg) {
        if (isEnable) {
            Log.v(Constants.TAG, msg);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     * @param tr  debug Exception
     */
    public static void v(String msg, Throwable tr) {
        if (isEnable) {
            Log.v(Constants.TAG, msg, tr);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     */
    public static void d(String msg) {
        if (isEnable) {
            Log.d(Constants.TAG, msg);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     * @param tr  debug Exception
     */
    public static void d(String msg, Throwable tr) {
        if (isEnable) {
            Log.d(Constants.TAG, msg, tr);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     */
    public static void i(String msg) {
        if (isEnable) {
            Log.i(Constants.TAG, msg);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     * @param tr  debug Exception
     */
    public static void i(String msg, Throwable tr) {
        if (isEnable) {
            Log.i(Constants.TAG, msg, tr);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     */
    public static void w(String msg) {
        if (isEnable) {
            Log.w(Constants.TAG, msg);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     * @param tr  debug Exception
     */
    public static void w(String msg, Throwable tr) {
        if (isEnable) {
            Log.w(Constants.TAG, msg, tr);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     */
    public static void e(String msg) {
        if (isEnable) {
            Log.e(Constants.TAG, msg);
        }
    }

    /**
     * this log information
     *
     * @param msg info content
     * @param tr  debug Exception
     */
    public static void e(String msg, Throwable tr) {
        if (isEnable) {
            Log.e(Constants.TAG, msg, tr);
        }
    }

}
