// Stand-in for the FingerprintIdentify library: the entry class, backed by the stand-in
// BaseFingerprint (see there for the system properties that describe the device).
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {
    private final BaseFingerprint fingerprint;

    public FingerprintIdentify(Context context, BaseFingerprint.FingerprintIdentifyExceptionListener exceptionListener) {
        fingerprint = new BaseFingerprint(context, exceptionListener);
    }

    public boolean isHardwareEnable() {
        return fingerprint.isHardwareEnable();
    }

    public boolean isRegisteredFingerprint() {
        return fingerprint.isRegisteredFingerprint();
    }

    public void startIdentify(int maxAvailableTimes, BaseFingerprint.FingerprintIdentifyListener listener) {
        fingerprint.startIdentify(maxAvailableTimes, listener);
    }

    public void cancelIdentify() {
        fingerprint.cancelIdentify();
    }

    public void resumeIdentify() {
        fingerprint.resumeIdentify();
    }
}
