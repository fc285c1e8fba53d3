/*
 * Verifies the car owner's ID number and then binds the car through a chain of three requests: ID
 * validation, binding, then a fresh login. Before nowValidate runs, the caller must fill results
 * with at least four tokens and carInfo with CarInfoResponse JSON. The last step replaces the
 * cached login response, marks the user logged in and saves the cache. It then opens
 * BindIdentityCarActivity with both values passed on.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.Response.CarInfoResponse;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;

import org.json.JSONObject;

public class ValidateIdentityViewModel extends BaseViewModel {
    public final ObservableField<String> idCard = new ObservableField<>("");
    public String carInfo;
    /**
     * Read by index: 0 is the id, 1 the temporary token, 2 the client id and 3 the special code.
     */
    public String[] results;

    public void nowValidate() {
        if (StringUtil.isEmpty(idCard.get())) {
            showToast("请输入车主身份证号");
        } else {
            String daId = results[0];
            String dAtempToken = results[1];
            String dAclientId = results[2];
            String expecialCode = results[3];
            // The client id is passed before the temporary token, the reverse of their positions
            // in results.
            request(Api.validateIdCard(daId, dAclientId, dAtempToken, expecialCode, idCard.get()), new DialogObserver<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject jsonObject) {
                    // carInfo is parsed only after validation succeeds. It is re-serialized with
                    // gson for the final screen.
                    CarInfoResponse carInfoResponse = gson.fromJson(carInfo, CarInfoResponse.class);
                    String daId = results[0];
                    String dAtempToken = results[1];
                    String dAclientId = results[2];
                    String expecialCode = results[3];
                    bindCar(daId, dAclientId, dAtempToken, expecialCode, results, carInfoResponse);
                }
            });
        }
    }


    void bindCar(String daId, String dAclientId, String dAtempToken, String expecialCode, String[] results, CarInfoResponse carInfoResponse) {
        // Each step starts only inside the previous step's onSuccess, so a failure at any step
        // stops the chain.
        request(Api.bindCar(daId, dAclientId, dAtempToken, expecialCode), new DialogObserver<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                reLogin(results, carInfoResponse);
            }
        });
    }


    void reLogin(String[] results, CarInfoResponse carInfoResponse) {
        request(Api.reLogin(mContext), new DialogObserver<UserLoginResponse>() {
            @Override
            protected void onSuccess(UserLoginResponse userLoginResponse) {
                Constants.cache.userLoginRespons = userLoginResponse;
                Constants.cache.isLogin = true;
                saveCache();
                Bundle bundle = new Bundle();
                bundle.putStringArray("result", results);
                bundle.putString("carInfo", gson.toJson(carInfoResponse));
                UIHelper.startActivityWithData(mContext, BindIdentityCarActivity.class, bundle);
            }
        });
    }
}
