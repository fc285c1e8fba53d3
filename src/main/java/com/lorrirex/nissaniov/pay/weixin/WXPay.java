package com.lorrirex.nissaniov.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 微信支付入口。
 * No WeChat payment SDK is available in this build, so this is a stand-in: it checks the charge
 * parameters and then always reports the order as unpaid (onError(ERROR_PAY)) on the main thread.
 */
public class WXPay {

    /**
     * 未安装微信或微信版本过低
     */
    public static final int NO_OR_LOW_WX = 1;
    /**
     * 支付参数错误
     */
    public static final int ERROR_PAY_PARAM = 2;
    /**
     * 支付失败（未支付）
     */
    public static final int ERROR_PAY = 3;

    private static WXPay mWXPay;

    private final String mAppId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WXPay(Context context, String wxAppId) {
        this.mAppId = wxAppId;
    }

    public static void init(Context context, String wxAppId) {
        mWXPay = new WXPay(context, wxAppId);
    }

    public static WXPay getInstance() {
        return mWXPay;
    }

    /**
     * @param payParam JSON with the charge fields (appid, partnerid, prepayid, package, noncestr,
     *                 timestamp, sign)
     */
    public void doPay(String payParam, final WXPayResultCallBack callback) {
        final int errorCode = isValidParam(payParam) ? ERROR_PAY : ERROR_PAY_PARAM;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    private boolean isValidParam(String payParam) {
        try {
            JsonObject param = new JsonParser().parse(payParam).getAsJsonObject();
            return param.has("prepayid") && param.has("sign");
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * 支付结果回调
     */
    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
