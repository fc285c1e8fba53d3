/*
 * Builds the route-calculation failure text shown for a numeric error code.
 */
package com.lorrirex.library.util.util;

/**
 * 导航路线计算的错误说明
 */
public class ErrorInfo {

    public static String getError(int code) {
        return "路线计算失败（错误码 " + code + "）";
    }
}
