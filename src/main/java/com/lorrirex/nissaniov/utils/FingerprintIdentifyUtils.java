/*
 * Wraps one shared TansFingerprintIdentify created in the static initializer with
 * BaseActivity.currentActivity, so that activity must be set before the class is first used, and
 * every later call reuses the same instance. isFingerprintEnable needs hardware support, the
 * logged-in user's fingerprint setting from Constants.cache, and at least one enrolled
 * fingerprint.
 */
package com.lorrirex.nissaniov.utils;

import com.lorrirex.nissaniov.utils.fingerprint.TansFingerprintIdentify;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentifyUtils {

    public static TansFingerprintIdentify mIdentify;

    static {
        mIdentify = new TansFingerprintIdentify(BaseActivity.currentActivity,
                new BaseFingerprint.FingerprintIdentifyExceptionListener() {
                    @Override
                    public void onCatchException(Throwable exception) {
                        exception.printStackTrace();
                    }
                });
    }

    public static final boolean isFingerprintEnable() {
        boolean isEnable = false;
        // The toast appears only when the hardware works and the user's setting is on but no
        // fingerprint is registered; in that case the result is still false.
        if (mIdentify.isHardwareEnable() && getFingerIsOpen()) {
            if (mIdentify.isRegisteredFingerprint()) {
                isEnable = true;
            } else {
                ToastUtil.getInstance().showToast("您还没录入指纹，请前往手机设置页录入");
            }
        }

        return isEnable;
    }

    /**
     * 终端是否开启指纹
     *
     * @return
     */
    public static boolean getFingerIsOpen() {

        if (AccountUtil.isLoginBindVerify()) {
            // Only a stored value of exactly 1 means on; Constants.cache and its login response
            // must already be filled once isLoginBindVerify passes.
            int status = Constants.cache.userLoginRespons.getUser().getFingerIsOpen();
            if (status == 1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    public static boolean hardwarEnable() {
        return mIdentify.isHardwareEnable();
    }

    public static boolean isRegister() {
        return mIdentify.isRegisteredFingerprint();
    }

    public static void cancelFinger() {
        mIdentify.cancelIdentify();
    }

    public static void openFinger() {
        mIdentify.resumeIdentify();
    }

    public static TansFingerprintIdentify getmIdentify() {
        return mIdentify;
    }
}
