/*
 * Handles an in-app update in two steps. downloadAPK requests storage read and write permission,
 * deletes any earlier downloaded APK, and hands the target path and URL to AppUpdateService.
 * installApk builds a view intent for the saved APK, starts the installer, and returns a
 * PendingIntent that wraps the same intent.
 */
package com.lorrirex.nissaniov.utils;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class UpdateAppUtil {
    public static void downloadAPK(Activity activity, String mDownloadUrl) {
        // The callbacks run after the permission request that start() launches; no download begins
        // until permission is granted.
        AndPermission.with(activity)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The old file is deleted before the new download starts.
                        ApkUtils.deldownLoadApkFile(activity);
                        startDownLoad(activity, mDownloadUrl);
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Denial only shows a toast; no download is attempted.
                        ToastUtil.getInstance().showToast("需要读写手机存储权限才能下载，请在本地设置中打开");
                    }
                }).start();
    }

    public static void startDownLoad(Activity activity, String mDownloadUrl) {
        String apkPath = ApkUtils.getApkFilePath(activity);
        AppUpdateService.start(activity, apkPath, mDownloadUrl);
    }

    public static PendingIntent installApk(Context context, String mSavePath) {
        File saveFile = new File(mSavePath);
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context, "com.lorrirex.nissaniov.fileprovider", saveFile);
            // This replaces the intent created above, so all flags are set on the new object.
            install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any existing matching PendingIntent and
        // updates its extras. The installer is started directly, and the PendingIntent is returned
        // for the caller to use.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, install, PendingIntent.FLAG_UPDATE_CURRENT);
        context.startActivity(install);
        return pendingIntent;
    }
}
