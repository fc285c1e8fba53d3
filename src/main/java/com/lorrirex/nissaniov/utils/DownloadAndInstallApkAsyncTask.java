/*
 * Downloads the file at the URL passed as the first execute argument into the public Downloads
 * directory under one fixed name, replacing any earlier copy. doInBackground streams it in 4 KB
 * chunks and publishes percent progress when the server reports a length. It returns a
 * DwonLoadResponse with code 0 and the path on success, or the HTTP status and message on a
 * non-200 reply. It returns null on an exception or on cancellation. The connection is kept in a
 * field so cancelDownload, which onCancelled also runs, can disconnect it mid-transfer; only a
 * weak reference to the Context is held.
 */
package com.lorrirex.nissaniov.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 异步下载apk
 */
public class DownloadAndInstallApkAsyncTask extends AsyncTask<String, Integer, DownloadAndInstallApkAsyncTask.DwonLoadResponse> {

    private static final String TAG = "ApkAsyncTask";
    private static final String DOWNLOAD_APK_FILENAME = "nissanFed.apk";

    private WeakReference<Context> context;
    private HttpURLConnection mConnection;

    public DownloadAndInstallApkAsyncTask(Context context) {
        this.context = new WeakReference<>(context);
        mConnection = null;
    }

    @Override
    protected DwonLoadResponse doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + DOWNLOAD_APK_FILENAME;
        File file = new File(path);
        // Any earlier file at the fixed path is deleted first, so a leftover copy from a previous
        // run cannot be mistaken for this download.
        if (file.exists()){
            file.delete();
        }
        try {
            URL url = new URL(sUrl[0]);
            mConnection = (HttpURLConnection) url.openConnection();
            mConnection.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (mConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                DwonLoadResponse response = new DwonLoadResponse();
                response.code = mConnection.getResponseCode();
                response.result = mConnection.getResponseMessage();
                response.filePath = "";
                return response;
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = mConnection.getContentLength();

            // download the file
            input = mConnection.getInputStream();
            output = new FileOutputStream(path);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    input.close();
                    // Returning null here still runs the finally block, which closes both streams
                    // and disconnects; the bytes written so far stay at the path.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }

            DwonLoadResponse response = new DwonLoadResponse();
            response.code = DwonLoadResponse.CODE_SUCCESS;
            response.result = "";
            response.filePath = path;
            return response;
        } catch (Exception e) {
            // Any exception ends here and the task returns null, including a read that fails
            // because cancelDownload disconnected the connection.
            Log.e(TAG, "doInBackground: ", e);
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (mConnection != null)
                mConnection.disconnect();
        }
        return null;
    }

    @Override
    protected void onCancelled(DwonLoadResponse code) {
        super.onCancelled(code);
        cancelDownload();
    }

    /**
     * cancel download apk
     */
    public void cancelDownload() {
        if (mConnection != null) {
            mConnection.disconnect();
        }
    }

    /**
     * On success the code is CODE_SUCCESS (0) and filePath is set; on a non-200 reply the code
     * holds the HTTP status and filePath is empty.
     */
    public class DwonLoadResponse {
        public int code;
        public String result;
        public String filePath;
        public static final int CODE_SUCCESS = 0;
    }
}
