/*
 * First step of changing the phone number: the user re-enters the login password, which the server
 * checks against the cached phone number before EditPhoneNextActivity opens. The view model also
 * shows the masked current number and toggles a password-visibility eye icon. It keeps a reference
 * to its activity, which reset clears.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.set.EditPhoneActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditPhoneNextActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class EditPhoneViewModel extends BaseViewModel {

    /**
     * The login password as entered, sent to the server for validation.
     */
    public final ObservableField<String> oldPassword = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");
    public EditPhoneActivity activity;
    public final ObservableInt visibleNewText = new ObservableInt(View.VISIBLE);
    public final ObservableInt eyeNewResId = new ObservableInt(R.drawable.ic_eye_close);
    /**
     * showNewText and eyeNewResId change together in eyeNewOpen.
     */
    public final ObservableBoolean showNewText = new ObservableBoolean(false);

    public EditPhoneViewModel(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        modifyPwd();
        // Logged after modifyPwd returns, whether or not its checks passed.
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040101","wd04010101");
    }

    public void  modifyPwd() {

        if (StringUtil.isEmpty(oldPassword.get())) {
            ToastUtil.getInstance().showToast("请输入密码");
            return;
        }

        // Rejects any length under 6; no upper limit is checked here, even though the message
        // mentions 20.
        if (oldPassword.get().length() < 6) {
            ToastUtil.getInstance().showToast("请输入6-20位的新密码");
            return;
        }
        //前面输入密码的验证
        request(SettingApi.validatePassword(Constants.cache.userPhone, oldPassword.get().toString()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                // Finishing after opening the next step means Back does not return to password
                // entry. On failure the default handling runs and the entered password is kept.
                UIHelper.startActivity(mContext, EditPhoneNextActivity.class);
                finish();
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject value) {
                super.onFailure(baseResponse, value);
            }
        });


    }

    @Override
    public void initData() {
        if (null != Constants.cache.userPhone) {
            phone.set(StringUtil.invisibleInfo(3, 8, Constants.cache.userPhone));
        }
    }
    //新密码眼睛可见与不可见变更
    public void eyeNewOpen() {
        // Flip the flag first, then derive the icon from the new state: false becomes true and
        // shows ic_eye_open.
        showNewText.set(!showNewText.get());
        eyeNewResId.set(showNewText.get() ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);

    }

    @Override
    public void reset() {
        super.reset();
        // Clearing the reference means the view model no longer points to the activity after
        // reset.
        activity = null;
    }
}
