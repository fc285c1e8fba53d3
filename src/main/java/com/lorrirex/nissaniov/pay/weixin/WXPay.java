/*
 * Process-wide WeChat payment helper. init must run before getInstance, which otherwise returns
 * null, and init registers the app id with the WeChat API. doPay checks that WeChat is installed
 * and new enough, builds a PayReq from the JSON string and sends it. A successful send returns
 * without any callback, and each earlier failure is posted to onError.
 */
package com.lorrirex.nissaniov.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付入口：通过微信开放 SDK 发起支付。
 * WeChat's answer to a sent request comes back through a wxapi entry activity, which the app does
 * not have; errors found before sending are reported (onError) on the main thread.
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
     * 支付失败
     */
    public static final int ERROR_PAY = 3;

    private static WXPay mWXPay;

    private final IWXAPI mWXApi;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WXPay(Context context, String wxAppId) {
        mWXApi = WXAPIFactory.createWXAPI(context, wxAppId);
        mWXApi.registerApp(wxAppId);
    }

    public static void init(Context context, String wxAppId) {
        // Each call replaces the singleton, so a later init with another app id discards the
        // earlier API object.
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
        final int errorCode;
        // WeChat not installed and a supported SDK level below the pay minimum both map to
        // NO_OR_LOW_WX.
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            errorCode = NO_OR_LOW_WX;
        } else {
            PayReq req = payReq(payParam);
            if (req == null) {
                errorCode = ERROR_PAY_PARAM;
            } else if (!mWXApi.sendReq(req)) {
                errorCode = ERROR_PAY;
            } else {
                // The request was sent, so no callback is posted here, even though the interface
                // also declares onSuccess and onCancel.
                return;
            }
        }
        // Posting defers onError to a later main-thread turn, even when doPay already runs there,
        // so the callback always runs after doPay returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    private static PayReq payReq(String payParam) {
        try {
            JSONObject param = new JSONObject(payParam);
            PayReq req = new PayReq();
            // optString does not throw on a missing key, so absent fields are left for checkArgs
            // to judge rather than reaching the catch.
            req.appId = param.optString("appid");
            req.partnerId = param.optString("partnerid");
            req.prepayId = param.optString("prepayid");
            req.packageValue = param.optString("package");
            req.nonceStr = param.optString("noncestr");
            req.timeStamp = param.optString("timestamp");
            req.sign = param.optString("sign");
            // A null here means invalid parameters. doPay reports it as ERROR_PAY_PARAM, the same
            // code it uses for malformed JSON.
            return req.checkArgs() ? req : null;
        } catch (JSONException e) {
            return null;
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
