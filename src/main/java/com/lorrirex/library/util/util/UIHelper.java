/*
 * Helpers that start activities: the plain variants pass a null Bundle to the WithData ones, which
 * copy any extras into an explicit Intent and start it.
 */
package com.lorrirex.library.util.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转
 */
public class UIHelper {

    public static void startActivity(Context context, Class<?> cls) {
        startActivityWithData(context, cls, null);
    }

    public static void startActivityWithData(Context context, Class<?> cls, Bundle bundle) {
        // This is an explicit Intent for cls, so the target activity must be declared in the app
        // manifest.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // 非 Activity 的 Context 启动界面需要新任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResultWithData(activity, cls, null, requestCode);
    }

    /**
     * Takes an Activity rather than a Context because only an Activity can receive the result in
     * onActivityResult under requestCode.
     */
    public static void startActivityForResultWithData(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
