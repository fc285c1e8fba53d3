/*
 * Android Service whose lifecycle callbacks call the super method and then the matching
 * GTServiceManager method. onStartCommand returns the manager's start mode and onBind returns its
 * binder, so restart and binding behaviour are decided by the push SDK.
 */
package com.lorrirex.nissaniov.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.GTServiceManager;

/**
 * 个推自定义推送服务，由 MainActivity 通过 PushManager.initialize 注册。
 * The push SDK runs its connection inside this service: each call is handed to GTServiceManager.
 */
public class IOVGTPushService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        GTServiceManager.getInstance().onCreate(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The super method's return value is discarded; the system receives only the manager's
        // value.
        super.onStartCommand(intent, flags, startId);
        return GTServiceManager.getInstance().onStartCommand(this, intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return GTServiceManager.getInstance().onBind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GTServiceManager.getInstance().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GTServiceManager.getInstance().onLowMemory();
    }
}
