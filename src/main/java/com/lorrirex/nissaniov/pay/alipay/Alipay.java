/*
 * Each Alipay object drives one payment. The constructor binds a PayTask to the given context,
 * doPay starts the payment, and answer maps the returned status to exactly one call on the
 * callback.
 */
package com.lorrirex.nissaniov.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付入口：PayTask.payV2 runs off the main thread; its resultStatus goes to the callback on
 * the main thread (9000 success, 8000 dealing, 6001 cancel, 6002 network error, otherwise failure).
 */
public class Alipay {

    /**
     * 支付结果解析错误
     */
    public static final int ERROR_RESULT = 1;
    /**
     * 支付失败
     */
    public static final int ERROR_PAY = 2;
    /**
     * 网络连接错误
     */
    public static final int ERROR_NETWORK = 3;

    private final PayTask mPayTask;
    private final String mParams;
    private final AlipayResultCallBack mCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Alipay(Context context, String params, AlipayResultCallBack callback) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        this.mPayTask = new PayTask((Activity) context);
        this.mParams = params;
        this.mCallback = callback;
    }

    public void doPay() {
        // payV2 is a blocking call, so it runs on a new thread. Each doPay call starts another
        // thread and another payment.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = mPayTask.payV2(mParams, true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the result is silently dropped. The check runs on
                        // the main thread, just before the result is used.
                        if (mCallback != null) {
                            answer(result);
                        }
                    }
                });
            }
        }).start();
    }

    private void answer(Map<String, String> result) {
        String status = result.get("resultStatus");
        // A map with no resultStatus counts as an unreadable result (ERROR_RESULT), not as a
        // failed payment.
        if (status == null) {
            mCallback.onError(ERROR_RESULT);
            return;
        }
        switch (status) {
            case "9000":
                mCallback.onSuccess(result);
                break;
            case "8000":
                mCallback.onDealing();
                break;
            case "6001":
                mCallback.onCancel();
                break;
            case "6002":
                mCallback.onError(ERROR_NETWORK);
                break;
            // Any code not listed above ends as ERROR_PAY.
            default:
                mCallback.onError(ERROR_PAY);
                break;
        }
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
