// Stand-in for the Umeng share SDK: its log helper (writes to android.util.Log).
package com.umeng.socialize.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
