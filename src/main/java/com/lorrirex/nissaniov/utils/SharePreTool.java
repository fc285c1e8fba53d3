/*
 * Opens the app-private SharedPreferences file "share_pre_tool"; every caller reads and writes the
 * same file.
 */
package com.lorrirex.nissaniov.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 车辆皮肤下载状态的存储
 */
public class SharePreTool {

    private static final String SP_NAME = "share_pre_tool";

    public static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
