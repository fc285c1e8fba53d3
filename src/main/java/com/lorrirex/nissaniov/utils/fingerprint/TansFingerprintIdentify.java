/*
 * Thin wrapper over one FingerprintIdentify instance created in the constructor; every method
 * forwards to it unchanged. Errors raised inside the library go to the exception listener passed
 * in, and identification results go to the listener given to startIdentify. The hardware and
 * enrolment checks can be made before starting.
 */
package com.lorrirex.nissaniov.utils.fingerprint;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * 指纹识别：包装 FingerprintIdentify
 */
public class TansFingerprintIdentify {

    private final FingerprintIdentify fingerprintIdentify;

    public TansFingerprintIdentify(Context context, BaseFingerprint.FingerprintIdentifyExceptionListener exceptionListener) {
        fingerprintIdentify = new FingerprintIdentify(context, exceptionListener);
    }

    /**
     * 设备是否有指纹硬件
     */
    public boolean isHardwareEnable() {
        return fingerprintIdentify.isHardwareEnable();
    }

    /**
     * 是否已录入指纹
     */
    public boolean isRegisteredFingerprint() {
        return fingerprintIdentify.isRegisteredFingerprint();
    }

    /**
     * maxAvailableTimes is passed to the library as is, and the library decides how attempts are
     * counted.
     */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.FingerprintIdentifyListener listener) {
        fingerprintIdentify.startIdentify(maxAvailableTimes, listener);
    }

    public void cancelIdentify() {
        fingerprintIdentify.cancelIdentify();
    }

    public void resumeIdentify() {
        fingerprintIdentify.resumeIdentify();
    }
}
