/*
 * Backs the account-security settings screen: it shows a masked phone number and opens the screens
 * for changing the phone number, the login password or the secure code. Each of these actions is
 * logged as a behaviour point, except the branch that sets a secure code for the first time. The
 * phone field is filled from the shared Constants.cache in onResume rather than initData, so a
 * number changed on a later screen is shown when the user comes back. editSecureCode first passes
 * a user-status check and then chooses between setting a first secure code and editing an existing
 * one.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.activity.mine.set.EditPhoneActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeNewActivity;
import com.lorrirex.nissaniov.view.activity.set.UpdatePwdActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class AccountSafeViewModel extends BaseViewModel {

    /**
     * Bound to the view and empty until onResume finds a cached number of at least 11 characters.
     */
    public final ObservableField<String> phone = new ObservableField<>("");

    @Override
    public void initData() {

    }

    public void startToPhone() {//手机号
        UIHelper.startActivity(mContext, EditPhoneActivity.class);
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040101");
    }

    public void editPassword() {//登录密码
        UIHelper.startActivity(mContext, UpdatePwdActivity.class);
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040102");
    }

    public void editSecureCode() {//安全码
        if (CheckUserStatusUtils.IsAllStatusOKInSettingView(getActivity(), this)) {
            // The new-code path is taken only when all of these hold: the user is cached, the
            // verify status is 1, the app is not in experience mode, and no secure code has been
            // set yet. The "securecode" marker tells the following screens to call the set
            // endpoint instead of the update endpoint. Any other case opens the screen for editing
            // an existing code.
            if (Constants.cache != null && Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null && Constants.cache.userLoginRespons.getUser().getVerifyStatus() == 1 && !Constants.cache.isExperience && !Constants.cache.userLoginRespons.getUser().isSetCmdPsw()) {
                Bundle bundle = new Bundle();
                bundle.putString("securecode", "securecode");
                UIHelper.startActivityWithData(mContext, EditSecureCodeNewActivity.class, bundle);
            } else {
                UIHelper.startActivity(mContext, EditSecureCodeActivity.class);
                BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040103");
            }
        }

    }

    /**
     * Builds a dialog with one button whose click only dismisses it.
     */
    private void showDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("请等待实名认证通过后再设置");
        builder.setNegativeButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create(R.layout.custom_dialog_context).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        String phoneNum = Constants.cache.userPhone;
        // A null number, or one shorter than 11 characters, leaves the previously shown value in
        // place.
        if (phoneNum != null && phoneNum.length() >= 11) {
            phone.set(StringUtil.invisibleInfo(3, 8, phoneNum));
        }

    }
}
