/*
 * Static helpers with no shared state. Three network checks each read the current active network
 * from ConnectivityManager through one private lookup, so every call sees the network as it is at
 * that moment. The rest are separate helpers: an external-storage mount check, fixed mappings from
 * numeric or string codes and share platforms to Chinese display labels, and a reflective
 * status-bar height lookup.
 */
package com.lorrirex.nissaniov.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;

public class CommonUtil {
    /**
     * 判断是否有网络连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null NetworkInfo means there is no active network, and it yields false here, so
        // callers need no null check of their own.
        NetworkInfo info = CommonUtil.getNetworkInfo(context);
        return info != null && info.isAvailable();
    }

    /**
     * wifi whether it is connected
     *
     * @param context
     * @return
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = CommonUtil.getNetworkInfo(context);
        // Only the type of the active network is compared, not whether it is connected, so this is
        // true whenever the active network is Wi-Fi.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * mobile network whether it is connected
     *
     * @param context
     * @return
     */
    public static boolean isMobile(Context context) {
        NetworkInfo info = CommonUtil.getNetworkInfo(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * @param context
     * @return NetworkInfo
     */
    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no active network; all three public checks rely on that to
        // answer false.
        return cm.getActiveNetworkInfo();
    }

    /**
     * 判断是否存在SD卡
     *
     * @return
     */
    private static boolean checkSdCard() {
        // Only MEDIA_MOUNTED counts; a read-only mount (MEDIA_MOUNTED_READ_ONLY) or a removed card
        // gives false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据编码获取行程提醒的提前 时间
     *
     * @param position
     * @return
     */
    public static String getMarch(int position) {
        String mTripRemind;
        // Codes 1 to 7 map to reminder lead times from 5 minutes up to 2 hours before departure;
        // 0, negatives and anything above 7 fall to "无" (none). For example, 4 gives "出发前30分钟",
        // thirty minutes before.
        switch (position) {
            case 1:
                mTripRemind = "出发前5分钟";
                break;
            case 2:
                mTripRemind = "出发前10分钟";
                break;
            case 3:
                mTripRemind = "出发前15分钟";
                break;
            case 4:
                mTripRemind = "出发前30分钟";
                break;
            case 5:
                mTripRemind = "出发前45分钟";
                break;
            case 6:
                mTripRemind = "出发前1小时";
                break;
            case 7:
                mTripRemind = "出发前2小时";
                break;
            default:
                mTripRemind = "无";
                break;
        }
        return mTripRemind;
    }

    /**
     * 根据编码获取重复时间
     *
     * @param position
     * @return
     */
    public static String getRepeatTime(int position) {
        String mRepeatTimeTemp;
        // Codes start at 2: 2 is every Sunday and 8 is every Saturday, so 1 and any value outside
        // 2 to 8 map to "永不" (never).
        switch (position) {
            case 2:
                mRepeatTimeTemp = "每周日";
                break;
            case 3:
                mRepeatTimeTemp = "每周一";
                break;
            case 4:
                mRepeatTimeTemp = "每周二";
                break;
            case 5:
                mRepeatTimeTemp = "每周三";
                break;
            case 6:
                mRepeatTimeTemp = "每周四";
                break;
            case 7:
                mRepeatTimeTemp = "每周五";
                break;
            case 8:
                mRepeatTimeTemp = "每周六";
                break;
            default:
                mRepeatTimeTemp = "永不";
                break;
        }
        return mRepeatTimeTemp;
    }

    /**
     * 将 1~7 转为 星期一~星期日
     *
     * @param time
     * @return
     */
    public static String turn2Week(String time) {
        // Unlike getRepeatTime, "1" means Monday and "7" Sunday here; null or any other string
        // leaves the empty string. Each test runs in turn, but at most one can match.
        String s = "";
        if ("1".equals(time)) {
            s = "星期一";
        }
        if ("2".equals(time)) {
            s = "星期二";
        }
        if ("3".equals(time)) {
            s = "星期三";
        }
        if ("4".equals(time)) {
            s = "星期四";
        }
        if ("5".equals(time)) {
            s = "星期五";
        }
        if ("6".equals(time)) {
            s = "星期六";
        }
        if ("7".equals(time)) {
            s = "星期日";
        }
        return s;
    }

    /**
     * 分享平台转中文
     *
     * @param platform
     * @return String
     */
    public static String platformToString(SHARE_MEDIA platform) {
        // Compares enum identity; null or any platform not listed yields the empty string.
        return platform == SHARE_MEDIA.WEIXIN ? "微信"
                : platform == SHARE_MEDIA.WEIXIN_CIRCLE ? "微信朋友圈"
                : platform == SHARE_MEDIA.QQ ? "QQ"
                : platform == SHARE_MEDIA.QZONE ? "QQ空间"
                : platform == SHARE_MEDIA.SINA ? "新浪微博" : "";
    }

    /**
     * 获取状态栏高度
     *
     * @param mContext
     * @return
     */
    public static int getStatusBarHeight(Context mContext) {
        int statusBarHeight = 0;
        try {
            // Reads the framework's internal dimen id for status_bar_height by reflection and
            // resolves it to pixels through the context's resources. Any of the four caught
            // exceptions leaves the result at 0, while runtime exceptions such as
            // Resources.NotFoundException are not caught here.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = mContext.getResources().getDimensionPixelSize(x);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
}
