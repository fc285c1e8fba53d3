package com.lorrirex.nissaniov.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付入口。
 * No Alipay SDK is available in this build, so this is a stand-in: doPay always reports the order
 * as unpaid (onError) on the main thread; an empty order string reports ERROR_RESULT.
 */
public class Alipay {

    /**
     * 支付结果解析错误 / 订单信息为空
     */
    public static final int ERROR_RESULT = 1;
    /**
     * 支付失败（未支付）
     */
    public static final int ERROR_PAY = 2;
    /**
     * 网络连接错误
     */
    public static final int ERROR_NETWORK = 3;

    private final String mParams;
    private final AlipayResultCallBack mCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        this.mParams = params;
        this.mCallback = callback;
    }

    public void doPay() {
        final int errorCode = TextUtils.isEmpty(mParams) ? ERROR_RESULT : ERROR_PAY;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onError(errorCode);
                }
            }
        });
    }

    /**
     * 支付结果回调
     */
    public interface AlipayResultCallBack {
        void onSuccess(Map result);

        void onDealing();

        void onError(int error_code);

        void onCancel();
    }
}
