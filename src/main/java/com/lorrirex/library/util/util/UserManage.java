/*
 * Lazily created, synchronized singleton that also keeps a static Context reference.
 */
package com.lorrirex.library.util.util;

import android.content.Context;

public final class UserManage {
    private static UserManage userManager;
    private static Context context;

    private UserManage() {
    }

    /**
     * 实例化管理器
     */
    public static synchronized UserManage getInstance(Context ctx) {
        // Replaced on every call, even when the instance already exists.
        context = ctx;
        if (userManager == null) {
            userManager = new UserManage();
        }
        return userManager;
    }

}
