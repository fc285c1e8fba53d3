/*
 * Downloads an update apk in a started service and reports the outcome through EventBus. start()
 * packs the target path and URL into the intent. onStartCommand runs download() on a new thread,
 * then returns to the main thread through mainHandler. On success it posts a success event and
 * opens the installer; on failure it shows a toast and posts a failure event. Progress events go
 * through the same handler, so every event is posted from the main thread.
 */
package com.lorrirex.nissaniov.utils;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lorrirex.nissaniov.model.event.AppDownloadEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本 apk，过程中发 AppDownloadEvent，完成后打开安装
 */
public class AppUpdateService extends Service {

    private static final String EXTRA_APK_PATH = "apkPath";
    private static final String EXTRA_URL = "url";

    /**
     * Every EventBus post and the toast run through this handler, so they happen on the main
     * thread, not on the download thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void start(Activity activity, String apkPath, String url) {
        Intent intent = new Intent(activity, AppUpdateService.class);
        intent.putExtra(EXTRA_APK_PATH, apkPath);
        intent.putExtra(EXTRA_URL, url);
        activity.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent has nothing to download, so the service stops at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String apkPath = intent.getStringExtra(EXTRA_APK_PATH);
        final String url = intent.getStringExtra(EXTRA_URL);
        new Thread(() -> {
            boolean ok = download(url, apkPath);
            mainHandler.post(() -> {
                if (ok) {
                    EventBus.getDefault().post(new AppDownloadEvent(AppDownloadEvent.CODE_SUCCESS));
                    UpdateAppUtil.installApk(AppUpdateService.this, apkPath);
                } else {
                    ToastUtil.getInstance().showToast("下载失败，请稍后重试");
                    EventBus.getDefault().post(new AppDownloadEvent(AppDownloadEvent.CODE_FAIL));
                }
                // stopSelf with this startId stops the service only if no later start has come in.
                // An overlapping second download therefore keeps the service alive.
                stopSelf(startId);
            });
        }).start();
        // Not sticky: a service killed during a download is not restarted by the system.
        return START_NOT_STICKY;
    }

    private boolean download(String url, String apkPath) {
        // A missing URL or path counts as failure, as do a non-2xx response and a null body.
        if (url == null || apkPath == null) {
            return false;
        }
        File file = new File(apkPath);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            // contentLength is -1 when the server sends no length. Total is then not positive,
            // percent stays 0, and only one progress event is posted.
            long total = response.body().contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    done += count;
                    // The whole percent is truncated. With total 20000 and full 8192-byte reads,
                    // the values are 40, 81 and 100, with one event per change and at most 101
                    // events overall.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mainHandler.post(() -> EventBus.getDefault().post(new AppDownloadEvent(AppDownloadEvent.CODE_PROGRESS)));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            // Any failure during the request or the write deletes the partial file, so no
            // truncated apk stays at the fixed path.
            file.delete();
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
