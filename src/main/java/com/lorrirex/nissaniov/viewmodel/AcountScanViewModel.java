/*
 * Handles a scanned code for car-unit login or car binding. scanResult splits the text on
 * underscores and needs at least four parts. A last part of "1" opens the login-scan screen, and
 * anything else is looked up on the server. The reply, including failure code "4", goes to
 * handleCarInfo, which for a last part of "2" binds the car or opens identity validation. A
 * successful bind updates the cached car and widget data, then reLogin refreshes the cached login
 * and opens the bind-identity screen.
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
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;
import com.lorrirex.nissaniov.view.activity.CarBindedFaileActivity;
import com.lorrirex.nissaniov.view.activity.LoginScanActivity;
import com.lorrirex.nissaniov.view.activity.RegisterActivity;
import com.lorrirex.nissaniov.view.activity.RegisterCarBindActivity;
import com.lorrirex.nissaniov.view.activity.ValidateIdentityActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AcountScanViewModel extends BaseViewModel {

    public void scanResult(final String result) {
        final String[] results = result.split("_");
        // Fewer than four parts cannot fill the indexes used below. For example "a_b" gives two
        // parts, so the user is told scanning is only for binding or login and the screen closes.
        if (results.length < 4) {
            showToast("扫描功能仅用于车机的绑定和登录");
            AcountScanViewModel.this.finish();
        } else {
            if (Constants.cache.isExperience) {
                AcountScanViewModel.this.finish();
            } else {
                // The last part selects the action; with exactly four parts it is the same element
                // as results[3].
                if (results[results.length - 1].equals("1")) {
                    Bundle mBundle = new Bundle();
                    mBundle.putStringArray("result", results);
                    UIHelper.startActivityWithData(mContext, LoginScanActivity.class, mBundle);
                    AcountScanViewModel.this.finish();
                } else {
                    // The lookup sends parts 0, 1 and 3; part 2 is used only later, as the bind
                    // client id.
                    request(Api.getScanResultByDaId(results[0], results[1], results[3]), new DialogObserver<CarInfoResponse>() {

                        @Override
                        protected void onSuccess(CarInfoResponse carInfoResponse) {
                            handleCarInfo(results, carInfoResponse);
                            AcountScanViewModel.this.finish();
                        }

                        @Override
                        protected void onFailure(CarInfoResponse result, JsonObject value) {
                            // Codes "2" and "5" open the already-bound screen with the raw reply
                            // JSON, code "4" still goes through handleCarInfo, and any other code
                            // only shows the server message.
                            if ("2".equals(result.getResult()) || "5".equals(result.getResult())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("carInfo", value.toString());
                                UIHelper.startActivityWithData(mContext, CarBindedFaileActivity.class, bundle);
                            } else if ("4".equals(result.getResult())) {
                                handleCarInfo(results, result);
                            } else {
                                showToast(result.getMsg());
                            }
                            AcountScanViewModel.this.finish();
                        }
                    });

                }
            }
        }
    }

    /**
     * Logs in again with the cached phone and password, so a cached user must exist; the alias is
     * a fixed prefix, the device id and "1". On success the cached login is replaced before the
     * register screens close and the bind-identity screen opens.
     */
    private void reLogin(final String[] results, final CarInfoResponse carInfoResponse) {
        String alias = "VENUCIA" + AndroidUtil.getInstance().getDeviceId(mContext) + "1";
        request(Api.userLogin(mContext, Constants.cache.userLoginRespons.getUser().getUserPhone(), Constants.cache.password, "", alias), new DialogObserver<UserLoginResponse>() {
            @Override
            protected void onSuccess(UserLoginResponse scanLoginResponse) {
                Constants.cache.userLoginRespons = scanLoginResponse;
                Constants.cache.isLogin = true;
                saveCache();
                Bundle bundle = new Bundle();
                bundle.putStringArray("result", results);
                bundle.putString("carInfo", gson.toJson(carInfoResponse));
                closeActivity(RegisterActivity.class);
                closeActivity(RegisterCarBindActivity.class);
                UIHelper.startActivityWithData(mContext, BindIdentityCarActivity.class, bundle);
                EventBus.getDefault().post(new BindCarEvent(BindCarEvent.TYPE_BIND_CAR_SUCCESS));
            }
        });
    }

    /**
     * handleCarInfo passes parts 0, 2, 1 and 3 here, so part 1 is the temp token and part 2 the
     * client id.
     */
    private void bindCar(final String daId, final String dAclientId, final String dAtempToken, String expecialCode, final String[] results, final CarInfoResponse carInfoResponse) {
        request(Api.bindCar(daId, dAclientId, dAtempToken, expecialCode), new DialogObserver<IwidgetResponse>() {
            @Override
            protected void onSuccess(IwidgetResponse iwidgetResponse) {
                Bundle bundle = new Bundle();
                bundle.putString("registerbindcar", "registerbindcar");
                RxBus.getDefault().post(bundle);
                iwidgetResponse.shortcutKeys = new ArrayList<>();
                Constants.cache.userLoginRespons.setCarInfo(carInfoResponse.getCarInfo());
                Constants.cache.iwidgetResponse = iwidgetResponse;
                saveCache();
                reLogin(results, carInfoResponse);
            }
        });
    }

    /**
     * Only a last part of "2" acts here. A verify status of 1 does nothing; any other status binds
     * at once when the phone matches, and otherwise opens identity validation with the parts and
     * the car info JSON.
     */
    private void handleCarInfo(final String[] results, final CarInfoResponse carInfoResponse) {
        if (results[results.length - 1].equals("2")) {
            CarInfoBean carInfoBean = carInfoResponse.getCarInfo();
            if (carInfoBean == null) {
                showToast("" + carInfoResponse.getMsg());
                return;
            } else if (carInfoResponse.getVerifyStatus() != 1) {
                if (carInfoResponse.isPhoneIsMatch()) {
                    String daId = results[0];
                    String dAtempToken = results[1];
                    String dAclientId = results[2];
                    String expecialCode = results[3];
                    bindCar(daId, dAclientId, dAtempToken, expecialCode, results, carInfoResponse);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("results", results);
                    bundle.putString("carInfo", gson.toJson(carInfoResponse));
                    UIHelper.startActivityWithData(mContext, ValidateIdentityActivity.class, bundle);
                }
            }
        }
    }
}
