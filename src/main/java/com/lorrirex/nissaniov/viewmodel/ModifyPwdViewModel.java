/*
 * Checks a new password and then either registers a new user or changes an existing user's
 * password, depending on `type`. The caller must set `phone` and `type` before `modifyPwd` runs.
 * Type 1 goes through `registerUser`, which saves a logged-in cache and opens car binding. Every
 * other type sends the change-password request, and on success replaces the global cache with a
 * logged-out one. Type 2 then returns to login. Type 3 first logs out on the server and then
 * returns to login. The bound fields let the layout hide the eye icon while the input is empty and
 * toggle whether the password is shown.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.rx.RxLoginEvent;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.RegisterActivity;
import com.lorrirex.nissaniov.view.activity.RegisterCarBindActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ModifyPwdViewModel extends BaseViewModel {

    /**
     * Icon for the eye toggle; `eyeOpen` keeps it in step with `showText`.
     */
    public final ObservableInt eyeResId = new ObservableInt(R.mipmap.login_password_visible);

    /**
     * GONE while the password is empty and VISIBLE otherwise; it starts VISIBLE even though
     * `password` starts as an empty string, until the first text change.
     */
    public final ObservableInt visibleText = new ObservableInt(View.VISIBLE);
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableBoolean showText = new ObservableBoolean(false);
    private EditText pwdEditText;

    public String phone;
    /**
     * 跳转过来的类型，1是从注册页面，修改密码的，2是从login，修改密码的,3是从setting，修改密码
     */
    public int type = 1;

    public void setPwdEditText(EditText pwdEditText) {
        this.pwdEditText = pwdEditText;
    }

    /**
     * The signature matches the data-binding text-change callback; only `text` is read, so the
     * icon state follows the input's emptiness.
     */
    public void onPasswordChange(CharSequence text, int start, int before, int count) {
        if (StringUtil.isEmpty(text)) {
            visibleText.set(View.GONE);
        } else {
            visibleText.set(View.VISIBLE);
        }
    }

    /**
     * 提交
     */
    public void modifyPwd() {
        // Checks run in order (empty, then shorter than 6, then format), and the first failure
        // shows its message and stops. For example, "abc12" fails the length check and never
        // reaches the format check.
        if (StringUtil.isEmpty(password.get())) {
            showToast("请输入密码");
        } else if (password.get().length() < 6) {
            showToast("请输入6-20位长度的密码");
        } else if (!StringUtil.isRightFormat(password.get())) {
            ToastUtil.getInstance().showToast("密码格式不正确，请输入字母和数字组合");
        } else {
            // Registration records its behaviour point and registers with `phone` as the user name
            // instead of calling the change-password API.
            if (type == 1) {//注册页面
                BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0602", "dl060203");//dl060203，注册页面，修改密码,提交
                registerUser(phone, password.get());
            } else {
                if (type == 1) {
                    BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0602", "dl060203");//dl060203，注册页面，修改密码,提交
                } else if (type == 2) {
                    BehaviorUtil.insertPoitValue(getActivity(), "dl04", "dl0402", "dl040201");//dl040201，忘记密码，修改密码,提交
                }
                // Reached for type 2, type 3 and any other value; for a value such as 4 the
                // request is still sent, but after success only the cache reset runs.
                request(Api.modifyPwd(phone, password.get()),
                        new DialogObserver<JSONObject>() {
                            @Override
                            protected void onSuccess(JSONObject result) {
                                // Drops the whole previous cache, session data included, keeping
                                // only the phone with isLogin false, and persists it before any
                                // navigation.
                                Constants.cache = new Cache();
                                Constants.cache.userPhone = phone;
                                Constants.cache.isLogin = false;
                                saveCache();
                                // Carries the phone to the login screen so it can be prefilled
                                // there.
                                final Bundle bundle = new Bundle();
                                bundle.putString("phone", phone);
                                if (type == 1) {

                                } else if (type == 2) {//login,修改密码，成功后稳定在登录界面
                                    // Posts the exit event first, then opens MainActivity and the
                                    // login screen, then closes this screen.
                                    EventBus.getDefault().post(new ExitEvent("result"));
                                    UIHelper.startActivity(mContext, MainActivity.class);
                                    goToLogin(bundle);
                                    finish();
                                } else if (type == 3) {//setting，修改密码，成功后退出后跳转到登录界面，全清
                                    // Navigation waits for the server logout to succeed; if logout
                                    // fails, the cache has already been reset but the user stays
                                    // on this screen.
                                    request(SettingApi.loginOut(), new BaseObserver<JSONObject>() {
                                        @Override
                                        protected void onSuccess(JSONObject result) {
                                            EventBus.getDefault().post(new ExitEvent("result"));
                                            UIHelper.startActivity(mContext, MainActivity.class);
                                            goToLogin(bundle);
                                            finish();
                                        }
                                    });
                                }
                            }
                        });
            }
        }
    }

    /**
     * 小眼睛点击事件
     */
    public void eyeOpen() {
        // Flips the flag, then picks the icon from the new state: while text is shown, the
        // "invisible" icon is displayed.
        showText.set(!showText.get());
        eyeResId.set(showText.get() ? R.mipmap.login_password_invisible : R.mipmap.login_password_visible);
    }

    /**
     * 注册用户
     */
    private void registerUser(String userName, String password) {

        // `Api.userRegister` takes the password first and the user name second, the reverse of
        // this method's own parameter order.
        request(Api.userRegister(password, userName), new DialogObserver<UserLoginResponse>() {//请求成功
            @Override
            protected void onSuccess(UserLoginResponse userLoginResponse) {
                //关闭注册页面，发送登录事件，保存登录信息，跳转到车辆绑定页面
                closeActivity(RegisterActivity.class);
                // Unlike modifyPwd, this updates the existing cache in place (session, password and
                // phone) and marks it logged in. It saves the cache before opening the car-binding page.
                RxBus.getDefault().post(new RxLoginEvent(userLoginResponse));
                Constants.cache.userLoginRespons = userLoginResponse;
                Constants.cache.password = password;
                Constants.cache.userPhone = userName;
                Constants.cache.isLogin = true;
                saveCache();
                UIHelper.startActivity(mContext, RegisterCarBindActivity.class);
                finish();
            }
        });
    }
}
