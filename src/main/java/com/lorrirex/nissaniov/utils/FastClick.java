/*
 * Returns true for a click within 500 ms of the last accepted one. Only accepted clicks update the
 * timestamp, and the class-level lock keeps callers in order.
 */
package com.lorrirex.nissaniov.utils;

/**
 * 防止快速连续点击
 */
public class FastClick {

    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;

        return false;

    }
}
