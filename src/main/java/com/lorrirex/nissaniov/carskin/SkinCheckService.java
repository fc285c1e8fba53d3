/*
 * Runs on the IntentService worker thread, so the blocking download is allowed there. It reads the
 * zip url, version and user id from the intent, fetches the zip with OkHttp and streams its files
 * straight into the car data cache directory. The outcome is written to shared preferences in a
 * single apply, and only a successful run posts the directory on the EventBus. A missing url
 * counts as a failure and is recorded the same way as a failed download.
 */
package com.lorrirex.nissaniov.carskin;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.lorrirex.nissaniov.model.event.UnZipEvent;
import com.lorrirex.library.util.util.FileCachePath;
import com.lorrirex.nissaniov.utils.SharePreTool;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载车辆皮肤压缩包并解压到车型图片缓存目录。
 * Extras: SKIN_FILEPATH (zip url), SKIN_USEID (user id), SKIN_VERSION (skin version).
 * On success it stores "png_download_success"=true and "png_download_version"=version in
 * SharePreTool's preferences and posts UnZipEvent with the cache directory; on failure it stores
 * "png_download_success"=false so the next home refresh tries again.
 */
public class SkinCheckService extends IntentService {

    private static final String TAG = "SkinCheckService";

    public static final String SKIN_FILEPATH = "skin_filepath";
    public static final String SKIN_USEID = "skin_useid";
    public static final String SKIN_VERSION = "skin_version";

    public SkinCheckService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra(SKIN_FILEPATH);
        String version = intent.getStringExtra(SKIN_VERSION);
        // The user id is only logged; it is 0 when the extra is absent.
        int userId = intent.getIntExtra(SKIN_USEID, 0);
        Log.i(TAG, "skin download for user " + userId + ", version " + version);

        String dirPath = FileCachePath.getCarDataCachePath(this);
        // Short-circuits, so a null url never reaches OkHttp.
        boolean success = url != null && downloadAndUnzip(url, new File(dirPath));

        SharedPreferences.Editor editor = SharePreTool.getSP(this).edit();
        editor.putBoolean("png_download_success", success);
        if (success) {
            // The version is written only on success, so after a failed run the stored version is
            // the last successful one.
            editor.putString("png_download_version", version == null ? "" : version);
        }
        editor.apply();

        if (success) {
            EventBus.getDefault().post(new UnZipEvent(dirPath));
        }
    }

    private boolean downloadAndUnzip(String url, File targetDir) {
        // An existing directory is reused without clearing, so files from an older skin stay
        // unless an entry of the same name overwrites them.
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return false;
        }
        Response response = null;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed url, which is
            // why that exception is caught together with IOException.
            response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            return unzip(response.body().byteStream(), targetDir);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "skin download failed", e);
            return false;
        } finally {
            // Closing the response releases the connection even when unzip throws or the method
            // returns early.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Unpacks every file entry into targetDir (flattened to its file name). Returns false when the
     * stream holds no file entry.
     */
    private boolean unzip(InputStream in, File targetDir) throws IOException {
        int files = 0;
        ZipInputStream zis = new ZipInputStream(in);
        try {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            // getNextEntry moves the stream to the next entry, and read then returns -1 at the end
            // of that entry, so the inner loop copies exactly one file.
            while ((entry = zis.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the last path segment is kept, e.g. "skin/img/home_car_0.png" is written as
                // home_car_0.png directly in targetDir, and entries with the same file name
                // overwrite each other.
                File out = new File(targetDir, new File(entry.getName()).getName());
                OutputStream os = new FileOutputStream(out);
                try {
                    int len;
                    while ((len = zis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    os.close();
                }
                files++;
            }
        } finally {
            zis.close();
        }
        return files > 0;
    }
}
