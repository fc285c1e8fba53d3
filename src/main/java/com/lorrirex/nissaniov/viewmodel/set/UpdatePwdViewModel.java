/*
 * Drives the change-password screen: two password fields, each with an eye toggle between shown
 * and masked text, and a submit action. Submit validates the input locally and compares the old
 * password with the cached one before calling the server. On success it replaces the cached
 * session with one that keeps only the phone, saves it, and posts an ExitEvent. It then opens
 * MainActivity and routes to login with the phone. forgetPwd only opens the forgot-password screen
 * and records an event.
 */
package com.lorrirex.nissaniov.viewmodel.set;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.set.ForgetPwdActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 修改密码
 */
public class UpdatePwdViewModel extends BaseViewModel {

    /**
     * Starts as an empty string, so the length checks below never see null from the initial value.
     */
    public final ObservableField<String> oldPassword = new ObservableField<>("");
    public final ObservableInt eyeOldResId = new ObservableInt(R.drawable.ic_eye_close);
    /**
     * Toggled by eyeOldOpen; eyeOldResId always follows it.
     */
    public final ObservableBoolean showOldText = new ObservableBoolean(false);
    public final ObservableInt visibleOldText = new ObservableInt(View.VISIBLE);

    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableInt eyeNewResId = new ObservableInt(R.drawable.ic_eye_close);
    public final ObservableBoolean showNewText = new ObservableBoolean(false);

    public final ObservableInt visibleNewText = new ObservableInt(View.VISIBLE);

    private EditText pwdOldEditText;
    private EditText pwdNewEditText;

    public void setPwdOldEditText(EditText pwdOldEditText) {
        this.pwdOldEditText = pwdOldEditText;
    }

    public void setPwdNewEditText(EditText pwdNewEditText) {
        this.pwdNewEditText = pwdNewEditText;
    }

    public void eyeOldOpen() {
        // Flips the state first and then picks the icon from the new state, so the open eye shows
        // exactly while the text is visible.
        showOldText.set(!showOldText.get());
        eyeOldResId.set(showOldText.get() ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
    }

    public void eyeNewOpen() {
        // Same flip-then-icon rule for the new-password field.
        showNewText.set(!showNewText.get());
        eyeNewResId.set(showNewText.get() ? R.drawable.ic_eye_open : R.drawable.ic_eye_close);
    }

    /**
     * 修改密码
     */
    public void updatePwd() {
        // Checks run in order: empty old, empty new, old shorter than 6, new shorter than 6, new
        // failing isRightFormat; the first failure shows its toast and stops.
        if (StringUtil.isEmpty(oldPassword.get()))
            ToastUtil.getInstance().showToast("请输入原密码");
        else if (StringUtil.isEmpty(newPassword.get()))
            ToastUtil.getInstance().showToast("请输入新密码");
        else if (oldPassword.get().length() < 6) {
            ToastUtil.getInstance().showToast("请输入6-20位的原密码");
        } else if (newPassword.get().length() < 6) {
            ToastUtil.getInstance().showToast("请输入6-20位的新密码");
        } else if (!StringUtil.isRightFormat(newPassword.get())) {
            ToastUtil.getInstance().showToast("请输入正确格式的新密码");
        } else {
            // The event is recorded before the old password is compared, so it is logged even when
            // the comparison fails.
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040102", "wd04010201");
            // The old password is compared with the cached one on the device; a mismatch stops
            // before any request is sent.
            if (!oldPassword.get().equals(Constants.cache.password)) {
                showToast("原密码不一致，请重新输入原密码");
            } else {
                request(Api.updatePwd(oldPassword.get(), newPassword.get()), new DialogObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject result) {
                        // The phone is read before the cache is replaced, because the new Cache
                        // would not hold it.
                        String phone = Constants.cache.userLoginRespons.getUser().getUserPhone();
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        // A fresh Cache drops the login data; only the phone is carried over,
                        // isLogin is set false, and saveCache persists the result.
                        Constants.cache = new Cache();
                        Constants.cache.userPhone = phone;
                        Constants.cache.isLogin = false;
                        saveCache();
                        // ExitEvent("result") is posted on the EventBus for any subscriber before
                        // the navigation calls.
                        EventBus.getDefault().post(new ExitEvent("result"));

                        // MainActivity is started first, then goToLogin receives the bundle
                        // carrying the phone.
                        UIHelper.startActivity(mContext, MainActivity.class);
                        goToLogin(bundle);

                    }
                });
            }
        }
    }

    /**
     * 忘记密码
     */
    public void forgetPwd() {
        // Opens the forgot-password screen, then records the behaviour event.
        UIHelper.startActivity(mContext, ForgetPwdActivity.class);
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040102", "wd04010202");
    }
}
