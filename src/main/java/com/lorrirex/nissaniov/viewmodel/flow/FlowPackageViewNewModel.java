/*
 * Starts flow-package payments through the Alipay and WeChat Pay wrappers and reacts to their
 * callbacks. An Alipay success is not final here: the SDK result map is serialised with Gson and
 * sent to the server through FlowApi.syncPayAli, and only the server's success opens the result
 * page. A WeChat success opens the result page directly. In both paths the result page receives
 * resultType "1", and this screen is then finished.
 */
package com.lorrirex.nissaniov.viewmodel.flow;

import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.FlowApi;
import com.lorrirex.nissaniov.pay.alipay.Alipay;
import com.lorrirex.nissaniov.pay.weixin.WXPay;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.service.flow.FlowPackagePayResultNewActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.util.Map;

public class FlowPackageViewNewModel extends BaseViewModel {


    public FlowPackageViewNewModel() {
    }


    //支付宝支付
    public void doAlipay2(String alipayInfo) {
        new Alipay(mContext, alipayInfo, new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess(Map result) {
                Gson gson = new Gson();
                // The SDK's result Map is forwarded as JSON, unchanged, to the server sync call.
                String resultString = gson.toJson(result);
                doSyncAlipay(resultString);
            }

            @Override
            public void onDealing() {

            }

            @Override
            public void onError(int error_code) {

            }

            @Override
            public void onCancel() {
                ToastUtil.getInstance().showToast("支付已取消");
            }
        }).doPay();

    }

    //同步支付
    public void doSyncAlipay(String resultString) {
        // Only the success callback is overridden, so the result page opens only after the server
        // accepts the sync.
        request(FlowApi.syncPayAli(resultString),
                new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse orderInfo) {

                        Bundle mBundle = new Bundle();
                        mBundle.putString("resultType", "1");
                        UIHelper.startActivityWithData(mContext, FlowPackagePayResultNewActivity.class, mBundle);
                        // Finishing after the launch means going back from the result page does
                        // not return to this payment screen.
                        finish();
                    }
                });
    }


    //微信支付
    public void doWXPay2(String wx_pay_id, String wxChargeParam) {
        // The WeChat app id is registered through init on each call, before getInstance().doPay is
        // used.
        WXPay.init(LanyouApp.getSmiContext(), wx_pay_id);
        WXPay.getInstance().doPay(wxChargeParam, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                Bundle mBundle = new Bundle();
                mBundle.putString("resultType", "1");
                // Unlike the Alipay path, success here is shown and acted on without any server
                // sync call.
                Toast.makeText(LanyouApp.getSmiContext(), "支付成功", Toast.LENGTH_SHORT).show();
                UIHelper.startActivityWithData(mContext, FlowPackagePayResultNewActivity.class, mBundle);
                finish();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 map to app not installed, parameter error and payment failure; any
                // other code shows nothing.
                switch (error_code) {
                    case 1:
                        Toast.makeText(LanyouApp.getSmiContext(), "请先安装微信，再选择微信支付", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(LanyouApp.getSmiContext(), "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(LanyouApp.getSmiContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(LanyouApp.getSmiContext(), "支付已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
