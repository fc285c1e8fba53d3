// Stand-in for the QR scanner library: no camera. On onResume it hands the callback, on the main
// thread, the text of a code taken from the host activity's intent extra "scan.result" or else the
// system property scan.result; with neither it waits (nothing is scanned).
package com.tan.tansscanmachine;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

public class ScanMachine {
    public static final String EXTRA_RESULT = "scan.result";

    private final Activity activity;
    private final ScanCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean delivered;
    private boolean running;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!running || delivered) {
                return;
            }
            String text = null;
            if (activity.getIntent() != null) {
                text = activity.getIntent().getStringExtra(EXTRA_RESULT);
            }
            if (text == null) {
                text = System.getProperty("scan.result");
            }
            if (text != null) {
                delivered = true;
                callback.onResult(text);
            }
        }
    };

    public ScanMachine(Activity activity, ScanCallback callback, SurfaceHolder holder) {
        this.activity = activity;
        this.callback = callback;
    }

    public void onResume() {
        running = true;
        handler.post(deliver);
    }

    public void onPause() {
        running = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        onPause();
    }

    /** No vibrator is used by the stand-in. */
    public void playVibrate() {
    }
}
