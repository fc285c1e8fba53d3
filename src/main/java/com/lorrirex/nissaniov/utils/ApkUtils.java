/*
 * Fixes one location for the downloaded update apk: app_update.apk in the app's external Downloads
 * directory. It falls back to internal files when external storage is unavailable. Every download
 * writes to that one path, and the delete helper removes the file there.
 */
package com.lorrirex.nissaniov.utils;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

/**
 * 新版本 apk 的下载位置
 */
public class ApkUtils {

    private static final String APK_NAME = "app_update.apk";

    public static String getApkFilePath(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, APK_NAME).getAbsolutePath();
    }

    public static void deldownLoadApkFile(Activity activity) {
        File file = new File(getApkFilePath(activity));
        if (file.exists()) {
            file.delete();
        }
    }
}
