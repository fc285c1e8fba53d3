/*
 * First entry of a new secure code: the typed code is hashed with MD5 and passed to
 * EditSecureCodeAgainActivity for confirmation. firstBind is set to false so the confirm step
 * reads the hash. When this screen was opened for a first-time set, the "securecode" marker is
 * passed along so the confirm step calls the set endpoint. The screen then finishes, so Back skips
 * this step.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.os.Bundle;
import android.text.TextUtils;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.MD5Utils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeAgainActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeNewActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * 修改安全码输入新密码
 */

public class EditSecureCodeNewViewModel extends BaseViewModel {

    private EditSecureCodeNewActivity activity;

    public EditSecureCodeNewViewModel(EditSecureCodeNewActivity activity) {
        this.activity = activity;
    }

    public void handleData(String psw) {
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.getInstance().showToast("请输入安全码");
            return;
        }

        String oldCmdPsw = Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null ?Constants.cache.userLoginRespons.getUser().getCmd_pwd() : "";

        Bundle mBundle = new Bundle();
        // Only the hash is passed on; the confirm step hashes the retyped code and compares the
        // two.
        mBundle.putString("old_psw", MD5Utils.encode(psw));
        mBundle.putBoolean("firstBind", false);
        // The marker is forwarded only when this activity itself received it, for example from
        // AccountSafeViewModel's first-time path.
        if ("securecode".equals(activity.setSesureCode)) {
            mBundle.putString("securecode", "securecode");
        }
        UIHelper.startActivityWithData(mContext, EditSecureCodeAgainActivity.class, mBundle);
        finish();
    }
}
