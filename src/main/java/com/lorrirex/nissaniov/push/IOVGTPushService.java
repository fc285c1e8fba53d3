package com.lorrirex.nissaniov.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推自定义推送服务，由 MainActivity 通过 PushManager.initialize 注册。
 * The push SDK runs its connection inside this service; the app itself adds no work here.
 */
public class IOVGTPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
