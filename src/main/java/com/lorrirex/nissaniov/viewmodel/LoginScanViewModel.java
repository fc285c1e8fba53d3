/*
 * Confirms or cancels a login made by scanning a code. loginOk sends the result array through
 * loginSure and goes home on success; closeLogin only finishes. result must be set before loginOk.
 */
package com.lorrirex.nissaniov.viewmodel;

import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;

import org.json.JSONObject;

public class LoginScanViewModel extends BaseViewModel {

    public String[] result;

    public void loginOk() {
        request(Api.loginSure(result), new DialogObserver<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                goToHome();
            }
        });
    }

    public void closeLogin() {
        finish();
    }
}
