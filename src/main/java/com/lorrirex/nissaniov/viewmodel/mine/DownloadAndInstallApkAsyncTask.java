/*
 * Downloads the file at the URL given as the first execute argument into the public Downloads
 * directory under a fixed name, on AsyncTask's background thread. While reading it reports
 * percentage progress, when the server gives a length. The result is the saved path on success, an
 * error message on a non-200 reply, and null on cancel or exception. The open connection is kept
 * in a field, so cancelDownload or onCancelled can disconnect it while a read is in progress.
 */
package com.lorrirex.nissaniov.viewmodel.mine;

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
 * 下载 apk
 */
public class DownloadAndInstallApkAsyncTask extends AsyncTask<String, Integer, String> {
    private static final String TAG = "ApkAsyncTask";
    private static final String DOWNLOAD_APK_FILENAME = "lianyou.apk";

    /**
     * Held weakly so a running download does not keep the Context alive.
     */
    private WeakReference<Context> context;
    /**
     * Kept as a field so another thread can disconnect it through cancelDownload.
     */
    private HttpURLConnection mConnection = null;

    public DownloadAndInstallApkAsyncTask(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        // The path is fixed, so a file from any earlier download is deleted before the new one
        // starts.
        String fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + DOWNLOAD_APK_FILENAME;
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }

        try {
            URL url = new URL(sUrl[0]);
            mConnection = (HttpURLConnection) url.openConnection();
            mConnection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (mConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // A non-null result that is not a path: callers must tell it apart from fileName,
                // e.g. "Server returned HTTP 404 Not Found".
                return "Server returned HTTP " + mConnection.getResponseCode()
                        + " " + mConnection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = mConnection.getContentLength();

            // download the file
            input = mConnection.getInputStream();
            output = new FileOutputStream(fileName);

            // Progress uses long arithmetic: 2,048,000 of 4,096,000 bytes gives 50. When the
            // length is -1 or 0, no progress is published.
            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    input.close();
                    // Returns null on cancel. The finally block still closes the output and
                    // disconnects.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            Log.e(TAG, "doInBackground: ", e);
            // Catches any Exception, including a bad URL or a missing argument, so the caller sees
            // null.
            return null;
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

        // Reached only after the read loop hits end of stream.
        return fileName;
    }

    @Override
    protected void onCancelled(String s) {
        super.onCancelled(s);
        // Runs on the UI thread once doInBackground has returned, and disconnects again in case it
        // was not done.
        cancelDownload();
    }

    /**
     * Disconnecting during a blocking read makes the read throw, so doInBackground ends through
     * the catch block and returns null.
     */
    public void cancelDownload() {
        if (mConnection != null) {
            mConnection.disconnect();
        }
    }
}
