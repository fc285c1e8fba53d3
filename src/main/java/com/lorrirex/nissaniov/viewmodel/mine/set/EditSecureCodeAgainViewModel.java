/*
 * Confirmation step for setting or changing the secure code. It compares the retyped code with the
 * MD5 hash carried over from the previous screen, then calls the set or the update endpoint
 * depending on the activity's setSesureCode marker. On success it stores the new hash in the
 * cached user, marks the code as set on a first set, saves the cache and closes. A mismatch or a
 * failed request clears the input through the activity.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.MD5Utils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeAgainActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * 修改安全密码
 */

public class EditSecureCodeAgainViewModel extends BaseViewModel {

    /**
     * MD5 hash of the first entry, passed as "old_psw" by EditSecureCodeNewViewModel; it is filled
     * only when firstBind is false.
     */
    private String oldPsw;

    private String newPsw;

    private EditSecureCodeAgainActivity againActivity;
    private boolean isFirstBind;

    public EditSecureCodeAgainViewModel(EditSecureCodeAgainActivity againActivity) {
        this.againActivity = againActivity;
    }

    /**
     * handleData relies on this having been called with a bundle whose "firstBind" is false,
     * because only then is oldPsw filled. A missing key reads as false.
     */
    public void initData(Bundle bundle) {
        if (bundle != null) {
            isFirstBind = bundle.getBoolean("firstBind");
            if (!isFirstBind) {
                oldPsw = bundle.getString("old_psw");
                isFirstBind = false;
            } else {
                isFirstBind = true;
            }
        }
    }

    public void handleData(String psw) {
        newPsw = psw;
        if (TextUtils.isEmpty(newPsw)) {
            ToastUtil.getInstance().showToast("请输入安全码");
            return;
        }

        // Hashes are compared, not plain text. For example, a first entry of 1234 arrives as
        // MD5("1234"), and retyping 1234 produces the same hash.
        if (!oldPsw.equals(MD5Utils.encode(newPsw))) {
            ToastUtil.getInstance().showToast("两次密码不一致");
            againActivity.clearText();
            return;
        }

        // The plain code, not its hash, is sent. The "securecode" marker selects setCmdpsw;
        // otherwise updateCmdpsw is called with "1".
        request("securecode".equals(againActivity.setSesureCode) ? SettingApi.setCmdpsw(psw) : SettingApi.updateCmdpsw(psw, "1"), new DialogObserver<BaseResponse>() {

            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                if (Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null) {
                    Constants.cache.userLoginRespons.getUser().setCmd_pwd(MD5Utils.encode(psw));
                    saveCache();
                }
                if ("securecode".equals(againActivity.setSesureCode)) {
                    ToastUtil.getInstance().showToast("设置成功！");
                    // Setting the flag means AccountSafeViewModel.editSecureCode sends the user to
                    // the edit screen next time, so the cache is saved again.
                    Constants.cache.userLoginRespons.getUser().setSetCmdPsw(true);
                    saveCache();
                } else {
                    ToastUtil.getInstance().showToast("修改成功！");
                }
                finish();
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject value) {
                super.onFailure(baseResponse, value);
                againActivity.clearText();
            }
        });
    }
}
