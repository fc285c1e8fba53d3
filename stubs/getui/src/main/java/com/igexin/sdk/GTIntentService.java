// Stand-in for the Getui push SDK: base of the app's push intent service. There is no push server;
// the service turns Intents into the callbacks, on the main thread, in onStartCommand:
//   action ACTION_CLIENT_ID (extra EXTRA_CLIENT_ID)   -> onReceiveClientId (sent by PushManager
//                                                       .registerPushIntentService)
//   extra EXTRA_PAYLOAD (String, UTF-8 bytes), optional EXTRA_TASK_ID, EXTRA_MESSAGE_ID
//                                                     -> onReceiveMessageData(GTTransmitMessage)
// e.g. startService(new Intent(ctx, TheService.class).putExtra(GTIntentService.EXTRA_PAYLOAD, "{...}")).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

/**
 * Dispatches each start Intent to the callbacks, then stops itself for that start id and asks not
 * to be restarted. A client-id Intent reports this process's own pid and online true right after
 * the id. This class never calls the command-result or notification callbacks.
 */
public abstract class GTIntentService extends Service {
    public static final String ACTION_CLIENT_ID = "com.igexin.sdk.standin.CLIENT_ID";
    public static final String EXTRA_CLIENT_ID = "gt_client_id";
    public static final String EXTRA_PAYLOAD = "gt_payload";
    public static final String EXTRA_TASK_ID = "gt_task_id";
    public static final String EXTRA_MESSAGE_ID = "gt_message_id";

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_CLIENT_ID.equals(intent.getAction())) {
                onReceiveServicePid(this, android.os.Process.myPid());
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
                onReceiveOnlineState(this, true);
            } else if (intent.hasExtra(EXTRA_PAYLOAD)) {
                GTTransmitMessage msg = new GTTransmitMessage();
                String payload = intent.getStringExtra(EXTRA_PAYLOAD);
                msg.setPayload(payload == null ? null : payload.getBytes(Charset.forName("UTF-8")));
                msg.setTaskId(intent.getStringExtra(EXTRA_TASK_ID));
                msg.setMessageId(intent.getStringExtra(EXTRA_MESSAGE_ID));
                msg.setAppid(getPackageName());
                msg.setPkgName(getPackageName());
                msg.setClientId(PushManager.getInstance().getClientid(this));
                onReceiveMessageData(this, msg);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
