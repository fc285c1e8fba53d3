/*
 * Entry step for changing an existing secure code. The typed current code is checked by the
 * server; on success its MD5 hash is stored in the cached user and the user moves on to
 * EditSecureCodeNewActivity to enter a new code. A failed check clears the input. forgotPwd leads
 * instead to VerifyInformationActivity, and both paths finish this screen.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.Response.SecPwdResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.MD5Utils;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeNewActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * 修改安全码
 */

public class EditSecureCodeViewModel extends BaseViewModel {

    private EditSecureCodeActivity activity;

    public EditSecureCodeViewModel(EditSecureCodeActivity activity) {
        this.activity = activity;
    }

    public void handleData(final String psw) {
        // The code is sent as typed; its hash is kept only in the local cache.
        request(SettingApi.vilidateCmdpsw(psw), new DialogObserver<SecPwdResponse>() {
            @Override
            protected void onSuccess(SecPwdResponse baseResponse) {
                Constants.cache.userLoginRespons.getUser().setCmd_pwd(MD5Utils.encode(psw));
                // No bundle is passed, unlike AccountSafeViewModel's first-time path, so the
                // "securecode" marker is not forwarded from here.
                UIHelper.startActivity(mContext, EditSecureCodeNewActivity.class);
                finish();
            }

            @Override
            protected void onFailure(SecPwdResponse baseResponse, JsonObject value) {
                super.onFailure(baseResponse, value);
                activity.clearText();
            }
        });
    }

    public void forgotPwd(){//忘记安全码
        // Logs the behaviour point, then replaces this screen with identity verification.
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040103","wd04010301");
        UIHelper.startActivity(mContext, VerifyInformationActivity.class);
        finish();
    }

}
