/*
 * Turns a scanned car-unit QR code, or a typed car-unit code, into a bound car. Both paths pass
 * handleCarInfo a string array in scan order whose last element is the code type; scans of type
 * "1" go to a login screen instead. For type "2" with car info and a verifyStatus other than 1, a
 * matching phone number leads to binding. The bind stores the result in Constants.cache, logs in
 * again and opens the bind-identity screen. A phone mismatch opens identity validation instead.
 * Each request's callback starts the next step, so bind, cache update and relogin always run in
 * that order.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.utils.AndroidUtil;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.Response.CarInfoResponse;
import com.lorrirex.nissaniov.model.bean.CarInfoBean;
import com.lorrirex.nissaniov.model.common.IwidgetResponse;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.model.event.BindCarEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;
import com.lorrirex.nissaniov.view.activity.CarBindedFaileActivity;
import com.lorrirex.nissaniov.view.activity.LoginScanActivity;
import com.lorrirex.nissaniov.view.activity.RegisterActivity;
import com.lorrirex.nissaniov.view.activity.RegisterCarBindActivity;
import com.lorrirex.nissaniov.view.activity.ValidateIdentityActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ScanBindCarViewModel extends BaseViewModel {

    /**
     * 处理扫描到的数据
     *
     * @param results
     */
    public void handlerScan(final String[] results) {
        // A null array, or one with fewer than four elements, only shows the toast. In experience
        // mode a valid array is dropped without any message.
        if (results != null && results.length >= 4) {
            // 请求网络

            if (!Constants.cache.isExperience) {
                // The last element is the type. With exactly four elements that is results[3],
                // which the request below also sends as the code.
                if (results[results.length - 1].equals("1")) {
                    // 跳转到登录界面
                    Bundle mBundle = new Bundle();
                    mBundle.putStringArray("result", results);
                    UIHelper.startActivityWithData(mContext, LoginScanActivity.class,
                            mBundle);
                } else {
                    // 车机
                    request(Api.getScanResultByDaId(results[0], results[1], results[3]), new DialogObserver<CarInfoResponse>() {
                        @Override
                        protected void onSuccess(CarInfoResponse carInfoResponse) {
                            handleCarInfo(results, carInfoResponse);
                        }

                        @Override
                        protected void onFailure(CarInfoResponse result, JsonObject value) {
                            // Result codes "2" and "5" open the bind-failed screen with the
                            // response as JSON, and "4" is handled like a success. Any other code
                            // shows the server's "msg" text.
                            if (result.getResult().equals("2") || result.getResult().equals("5")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("carInfo", gson.toJson(result));
                                UIHelper.startActivityWithData(mContext, CarBindedFaileActivity.class, mBundle);
                            } else if (result.getResult().equals("4")) {
                                if (result != null) {
                                    handleCarInfo(results, result);
                                }
                            } else {
                                showToast(value.get("msg").getAsString());
                            }
                        }
                    });
                }
            }

        } else {
            showToast("只能扫车机二维码");
        }
    }

    public void toBindCar(String validateCode) {
        request(Api.judgeDACode(validateCode), new DialogObserver<JsonObject>(){
            @Override
            protected void onSuccess(JsonObject result) {
                // Both keys must be present. The carInfo value is a string holding JSON, which is
                // parsed into a CarInfoResponse.
                if (result.has("DAId") && result.has("carInfo")) {
                    CarInfoResponse carInfoResponse = gson.fromJson(result.get("carInfo").getAsString(), CarInfoResponse.class);
                    // This builds an array in scan order, [daId, token, clientId, code, type], with the
                    // token and code left empty and the type of a bind code ("2").
                    handleCarInfo(new String[]{
                            result.get("DAId").getAsString(),"", result.get("DAclientId").getAsString(),"","2"},carInfoResponse
                    );
                }else {
                    showToast("无效车机识别码");
                }
            }
        });
    }

    void handleCarInfo(String results[], CarInfoResponse carInfoResponse) {
        // Only type "2" is handled; any other type returns without effect, and so does a
        // verifyStatus of 1.
        if (results[results.length - 1].equals("2")) {
            CarInfoBean carInfo = carInfoResponse.getCarInfo();
            if (carInfo == null) {
                // The "" + turns a null message into the text "null".
                showToast("" + carInfoResponse.getMsg());
            } else if (carInfoResponse.getVerifyStatus() != 1) {
                // 判断手机号和车机返回手机号是否一致
                if (carInfoResponse.isPhoneIsMatch()) {
                    // 手机号相同,绑定当前扫描的车辆
                    String daId = results[0];
                    String dAtempToken = results[1];
                    String dAclientId = results[2];
                    String expecialCode = results[3];
                    // bindCar takes the client id before the token, the reverse of their order in
                    // the array.
                    bindCar(daId, dAclientId, dAtempToken, expecialCode, results, carInfoResponse);
                } else {
                    // 手机号不一致，进入验证身份页
                    Bundle mBundle = new Bundle();
                    // The array is stored under "results" here, while the login-scan and
                    // bind-identity screens receive it under "result".
                    mBundle.putStringArray("results", results);
                    mBundle.putString("carInfo",
                            gson.toJson(carInfoResponse));
                    UIHelper.startActivityWithData(mContext, ValidateIdentityActivity.class, mBundle);
                }
            }
        }
    }

    void bindCar(String daId, String dAclientId, String dAtempToken, String expecialCode, String results[], CarInfoResponse carInfoResponse) {
        request(Api.bindCar(daId, dAclientId, dAtempToken, expecialCode), new DialogObserver<IwidgetResponse>() {
            @Override
            protected void onSuccess(IwidgetResponse iwidgetResponse) {
                Bundle bundle = new Bundle();
                bundle.putString("registerbindcar","registerbindcar");
                RxBus.getDefault().post(bundle);
                // The shortcut list is replaced with an empty one before the response is cached.
                iwidgetResponse.shortcutKeys = new ArrayList<>();
                Constants.cache.userLoginRespons.setCarInfo(carInfoResponse.getCarInfo());
                Constants.cache.iwidgetResponse = iwidgetResponse;
                // The cache is updated and saved before reLogin, which reads the user's phone from
                // Constants.cache.userLoginRespons.
                saveCache();
                reLogin(results, carInfoResponse);
            }
        });
    }

    void reLogin(String results[], CarInfoResponse carInfoResponse) {
        // The alias is a fixed prefix, then the device id, then the character 1. The + joins text
        // rather than adding, so a device id "abc" ends the alias with "abc1".
        String alias = "VENUCIA" + AndroidUtil.getInstance()
                .getDeviceId(mContext) + 1;

        // Logs in with the cached phone and password, so both must already be in the cache when
        // binding succeeds.
        request(Api.userLogin(mContext, Constants.cache.userLoginRespons.getUser().getUserPhone(), Constants.cache.password, "", alias), new DialogObserver<UserLoginResponse>() {
            @Override
            protected void onSuccess(UserLoginResponse userLoginResponse) {
                // The new login response replaces the cached one, including the car info stored in
                // bindCar.
                Constants.cache.userLoginRespons = userLoginResponse;
                Constants.cache.isLogin = true;
                saveCache();
                Bundle mBundle = new Bundle();
                mBundle.putStringArray("result", results);

                mBundle.putString("carInfo", gson.toJson(carInfoResponse));
                // The register and bind screens are closed before the bind-identity page opens (the
                // bind screen only once bound: closing it earlier would cancel the bind request).
                closeActivity(RegisterActivity.class);
                closeActivity(RegisterCarBindActivity.class);
                closeActivity(BindCarActivity.class);
                UIHelper.startActivityWithData(mContext, BindIdentityCarActivity.class, mBundle);
                // 扫描绑定成功的时候，发送EventBus消息
                EventBus.getDefault().post(new BindCarEvent(BindCarEvent.TYPE_BIND_CAR_SUCCESS));
            }
        });

    }

}
