// Stand-in for the FingerprintIdentify library: a fingerprint reader without a sensor. By default
// the device has no fingerprint hardware. System properties:
//   fingerprint.hardware=true    the device has a fingerprint reader
//   fingerprint.registered=false no fingerprint is enrolled (default: enrolled when hardware=true)
//   fingerprint.match=false      every try fails: onNotMatch for each try left, then onFailed
//                                (default: the first try succeeds)
// Results reach the listener on the main thread.
package com.wei.android.lib.fingerprintidentify.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Imitates the library's reader without touching any sensor or using the Context: system
 * properties are read at each call, and each try is posted to the main looper, so listener calls
 * arrive there. A mismatch takes one try and schedules the next until none are left, and
 * cancelIdentify drops the posted try, unlike the library, whose reader waits on the device's
 * sensor.
 */
public class BaseFingerprint {
    public interface FingerprintIdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }

    public interface FingerprintIdentifyExceptionListener {
        void onCatchException(Throwable exception);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FingerprintIdentifyExceptionListener exceptionListener;
    private FingerprintIdentifyListener listener;
    private int availableTimes;
    private boolean identifying;
    private Runnable pending;

    public BaseFingerprint(Context context, FingerprintIdentifyExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    public boolean isHardwareEnable() {
        return Boolean.parseBoolean(System.getProperty("fingerprint.hardware", "false"));
    }

    public boolean isRegisteredFingerprint() {
        return isHardwareEnable() && Boolean.parseBoolean(System.getProperty("fingerprint.registered", "true"));
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, FingerprintIdentifyListener listener) {
        cancelIdentify();
        this.listener = listener;
        this.availableTimes = maxAvailableTimes;
        if (!isFingerprintEnable() || listener == null) {
            return;
        }
        identifying = true;
        scheduleTry();
    }

    public void cancelIdentify() {
        identifying = false;
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void resumeIdentify() {
        if (!identifying && listener != null && availableTimes > 0 && isFingerprintEnable()) {
            identifying = true;
            scheduleTry();
        }
    }

    private void scheduleTry() {
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (!identifying) {
                    return;
                }
                try {
                    if (Boolean.parseBoolean(System.getProperty("fingerprint.match", "true"))) {
                        identifying = false;
                        listener.onSucceed();
                        return;
                    }
                    availableTimes--;
                    if (availableTimes > 0) {
                        listener.onNotMatch(availableTimes);
                        if (identifying) {
                            scheduleTry();
                        }
                    } else {
                        identifying = false;
                        listener.onFailed(false);
                    }
                } catch (RuntimeException e) {
                    identifying = false;
                    if (exceptionListener != null) {
                        exceptionListener.onCatchException(e);
                    }
                }
            }
        };
        handler.post(pending);
    }
}
