// Stand-in for the Getui push SDK: no push server. The client id is the system property
// getui.clientid (default "standin-getui-cid"); registerPushIntentService hands it to the
// registered intent service. Alias binding and feedback only answer success.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushManager {
    private static final String TAG = "PushManager";
    private static PushManager instance;

    private PushManager() {
    }

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts the app's push service, as the SDK does. */
    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        if (userServiceClass != null) {
            try {
                context.startService(new Intent(context, userServiceClass));
            } catch (RuntimeException e) {
                Log.w(TAG, "push service not started: " + e);
            }
        }
    }

    /** Registers the app's intent service and sends it the client id. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        if (serviceClass == null) {
            return;
        }
        Intent intent = new Intent(context, serviceClass)
                .setAction(GTIntentService.ACTION_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context));
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "push intent service not started: " + e);
        }
    }

    public String getClientid(Context context) {
        return System.getProperty("getui.clientid", "standin-getui-cid");
    }

    public boolean bindAlias(Context context, String alias) {
        Log.d(TAG, "bindAlias " + alias);
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        Log.d(TAG, "unBindAlias " + alias);
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return true;
    }
}
