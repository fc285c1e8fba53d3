/*
 * Receives callbacks from the push SDK's intent service and forwards what the app uses to
 * LanyouApp.sendMessage as Message objects. The client id goes out with what code 1, and each raw
 * message payload, decoded to a string, goes out with code 0. These match the branches of
 * GTHandler.handleMessage. Command results are dispatched by action code to the tag and feedback
 * helpers, and arriving notifications are only logged.
 */
package com.lorrirex.nissaniov.push;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.lorrirex.nissaniov.LanyouApp;

/**
 * 个推消息：
 * 此类接收来自个推客户端的消息，并转发给 LanyouApp 处理
 * onReceiveClientId(Context context, String clientid) 获取cid
 * onReceiveMessageData(Context context, GTTransmitMessage msg) 收到推送消息的原始数据
 */
public class IOVGTIntentService extends GTIntentService {
    public static final int PUSH_MESSAGE_ARRIVED = 0x10;
    private static final String TAG = IOVGTIntentService.class.getSimpleName();

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d("getui", "online state = " + clientid);
        sendMessage(clientid, 1);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("getui", "online state = " + online);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d("getui", "taskid=" + taskid + "cid=" + cid);
        //向个推服务器发送收到消息回执
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        String jsones = null;
        // A message without a payload is forwarded as null, which GTHandler logs instead of
        // starting an activity. new String(byte[]) decodes using the platform default charset.
        if (payload != null) {
            jsones = new String(payload);
        }
        sendMessage(jsones, 0);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("getui", "cmdMessage=" + cmdMessage);
        int action = cmdMessage.getAction();
        // The action code tells which subtype cmdMessage is, so each cast is made only under its
        // matching code; other actions fall through untouched.
        if (action == 10009) {
            //设置标签的信息
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            //第三方回执
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        String title = gtNotificationMessage.getTitle();
        Log.i("json111", title);
        // Gson turns the whole notification message object into JSON for the log.
        Log.i("json111", "" + (new Gson()).toJson(gtNotificationMessage));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    /**
     * 个推消息：设置标签的信息
     *
     * @param setTagCmdMsg
     */
    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        // Integer.valueOf needs code to be a decimal number. With only a default branch, each
        // parsed code leads straight to return.
        switch (Integer.valueOf(code)) {
            default:
                return;
        }
    }

    /**
     * 个推消息：回执结果
     *
     * @param feedbackCmdMsg
     */
    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

    }

    /**
     * 将数据通过 LanyouApp 转发
     *
     * @param data
     */
    private void sendMessage(String data, int what) {
        // Message.obtain takes a message from the shared pool instead of allocating one. what
        // selects the receiving handler's branch, and obj must be a String there.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
        LanyouApp.sendMessage(msg);
    }
}
