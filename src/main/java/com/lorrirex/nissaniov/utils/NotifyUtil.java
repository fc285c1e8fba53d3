/*
 * Shows one progress notification under a fixed id. notify_progress builds an ongoing notification
 * with a 0-of-100 bar, posts it at once and returns the builder. Callers update the bar on that
 * builder and call sent() to repost it under the same id, replacing the one shown. clear() removes
 * it.
 */
package com.lorrirex.nissaniov.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

/**
 * 带进度条的通知
 */
public class NotifyUtil {

    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;
    /**
     * Null until notify_progress runs, so sent() before then does nothing.
     */
    private NotificationCompat.Builder builder;

    public NotifyUtil(Context context, int notifyId) {
        this.context = context;
        this.notifyId = notifyId;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public NotificationCompat.Builder notify_progress(PendingIntent pendingIntent, int smallIcon, String ticker,
                                                      String title, String content, boolean sound,
                                                      boolean vibrate, boolean lights) {
        builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(true)
                .setProgress(100, 0, false);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        // Each flag ORs one system default into the mask. With sound and lights the value is
        // DEFAULT_SOUND | DEFAULT_LIGHTS; with no flags it stays 0, so no defaults apply.
        int defaults = 0;
        if (sound) {
            defaults |= android.app.Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= android.app.Notification.DEFAULT_VIBRATE;
        }
        if (lights) {
            defaults |= android.app.Notification.DEFAULT_LIGHTS;
        }
        builder.setDefaults(defaults);
        sent();
        return builder;
    }

    public void sent() {
        if (builder != null && manager != null) {
            manager.notify(notifyId, builder.build());
        }
    }

    /**
     * Cancels by id only and keeps the builder, so a later sent() shows the notification again.
     */
    public void clear() {
        if (manager != null) {
            manager.cancel(notifyId);
        }
    }
}
