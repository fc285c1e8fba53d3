/*
 * Handles push events on the handler's thread. handleMessage reads msg.what to choose the action
 * and takes a String from obj. Code 0 carries a push payload, which is logged and, if non-empty,
 * handed to MainActivity as an extra under MESSAGE_NOTIFICATION_CONTENT. Code 1 carries the push
 * client id, which is stored through LanyouApp.setChannelId. These are the codes
 * IOVGTIntentService passes to LanyouApp.sendMessage. Separately, sendNotification posts a
 * status-bar notification that opens a given activity.
 */
package com.lorrirex.nissaniov.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;

import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.view.activity.MainActivity;

/**
 * 个推消息处理器
 */
public class GTHandler extends Handler {
    public static final String MESSAGE_NOTIFICATION_FLAG = "lanyouMessage";
    public static final String MESSAGE_NOTIFICATION_CONTENT = "lanyouMessageContent";
    private static final int SYSTEM_MESSAGE = 1;            //系统消息
    private static final int CAR_STATE_MESSAGE = 3;         //车辆状态
    private static final int FEEDBACK_MESSAGE = 8;          //意见反馈回复
    private static final int CONTROL_FEEDBACK_MESSAGE = 12; //远程控制状态
    private static final int SCHEDULE_MESSAGE = 11;         //周程提醒
    private static final int MAINTAIN_ORDER_MESSAGE = 14;   //维保单状态
    private static final int APP_UPDATE_MESSAGE = 338;   //app版本升级
    private static final int DEFEND_WARM_MESSAGE = 230;   //设防提醒
    private static final int SAFE_ARRIVE_MESSAGE = 133;   //安全到达提醒
    private static final int COMPANY_WARM_MESSAGE = 123;   //到公司提醒
    private static final int HOME_WARM_MESSAGE = 113;   //到家提醒
    private static final int IDENTIFY_SUCCESS_MESSAGE = 111;   //身份证验证成功
    private static final int IDENTIFY_FAILURE_MESSAGE = 112;   //身份证验证失败
    private static final int LAST_ONE_MILE_MESSAGE = 1011;   //最后一公里
    private static final int OTHER_MESSAGE = 2;             //其他
    /**
     * Used both to start activities and to fetch the notification service, so it is set once in
     * the constructor.
     */
    private Context mContext = null;

    public GTHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        // obj is cast to String, so each sender must put a String or null there; any other type
        // throws ClassCastException.
        String data = (String) msg.obj;
        switch (what) {
            case 0:
                if (data == null) {
                    LogUtil.e(Constants.LOG_PUSH_TAG + ",推送下发的数据为null");
                } else {
                    LogUtil.e(Constants.LOG_PUSH_TAG + ",推送下发的json数据 :" + data);
                    // An empty string passes the null check above; isEmpty drops it so that no
                    // activity starts for an empty payload.
                    if (!TextUtils.isEmpty(data)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(MESSAGE_NOTIFICATION_CONTENT, data);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // The context may not be an Activity, and starting an activity from a
                        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (null != bundle) {
                            intent.putExtras(bundle);
                        }
                        mContext.startActivity(intent);
                    }
                }
                break;
            case 1:
                // Code 1 is what IOVGTIntentService uses when forwarding the push client id.
                LanyouApp.setChannelId(data);
                break;
            default:
                break;
        }
    }

    /**
     * 发送个推的通知
     *
     * @param cls
     * @param title
     * @param desc
     */
    public void sendNotification(Class cls, String title, String desc, Bundle bundle) {
        NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setContentTitle(title);
        builder.setContentText(desc);
        builder.setDefaults(Notification.DEFAULT_ALL); // 默认的声音震动发光
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.icon_launcher);
        Intent intent = new Intent(mContext, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        // The request code 258 is constant, and FLAG_UPDATE_CURRENT is set. A later call for the
        // same cls therefore reuses this PendingIntent with the new bundle's extras, so an older
        // notification opens with the latest data.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 258, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // The constant id 257 makes each new notification replace the previous one instead of
        // stacking.
        nm.notify(257, notification);
    }
}
