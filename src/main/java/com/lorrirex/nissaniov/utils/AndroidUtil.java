/*
 * Reads device and app facts for callers that pass a Context on each call: the secure Android ID,
 * the model and OS release from Build, the SIM line number, and this app's version from
 * PackageManager. The Context-taking String getters turn a missing value into "", and the version
 * code falls back to 0. The single instance is created lazily and holds no state. Installing an
 * apk is handed on to UpdateAppUtil.
 */
package com.lorrirex.nissaniov.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备与应用信息
 */
public class AndroidUtil {

    private static AndroidUtil instance;

    /**
     * The instance is created on the first call. It has no instance fields, so which instance a
     * caller gets makes no difference.
     */
    public static AndroidUtil getInstance() {
        if (instance == null) {
            instance = new AndroidUtil();
        }
        return instance;
    }

    /**
     * 设备标识（ANDROID_ID），取不到时为 ""
     */
    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * 手机型号
     */
    public String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本
     */
    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 本机号码，无权限或取不到时为 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSysUserPhone(Context context) {
        // getLine1Number needs phone-state permission. Without it the SecurityException is caught
        // and "" is returned, as it is when there is no telephony service or no stored number.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Looks up this app's own package with no flags. NameNotFoundException yields null, which the
     * version getters map to "" or 0.
     */
    private PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 安装下载好的 apk
     */
    public static void installApk(Context context, String apkPath) {
        UpdateAppUtil.installApk(context, apkPath);
    }
}
