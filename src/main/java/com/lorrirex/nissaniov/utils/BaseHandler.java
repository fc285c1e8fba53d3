/*
 * Main-thread Handler base that keeps only a weak reference to its Context, so queued messages
 * don't keep a finished screen alive. Subclasses implement the two-argument handleMessage, which
 * is skipped once the Context has been collected.
 */
package com.lorrirex.nissaniov.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler，只弱引用界面，界面已回收时不再处理消息
 */
public abstract class BaseHandler extends Handler {

    private final WeakReference<Context> contextRef;

    public BaseHandler(Context context) {
        super(Looper.getMainLooper());
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        Context context = contextRef.get();
        if (context != null) {
            handleMessage(context, msg);
        }
    }

    public abstract void handleMessage(Context context, Message msg);
}
