/*
 * Drives a login screen through data-bound observable fields: text-change callbacks revalidate the
 * phone and password, and `showLogin` gates whether `loginClick` sends a request. A successful
 * login writes the response and credentials into `Constants.cache`, persists it, broadcasts events
 * and moves to the home screen. A failed login with certain result codes reveals a captcha row,
 * which `validateContent` then requires. `getCode` requests an SMS code and runs a 60-second
 * countdown that locks the button, and `reset` disposes that countdown.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.annotation.SuppressLint;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.lorrirex.nissaniov.utils.AndroidUtil;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.model.event.LocationEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.JsonObjectUtil;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.rx.RxLoginEvent;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.activity.RegisterActivity;
import com.lorrirex.nissaniov.view.activity.set.ForgetPwdActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {
    private EditText pwdEditText;

    public final ObservableField<String> userName = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts as null, not as an empty string like the other inputs, so `StringUtil.isEmpty` checks
     * treat an untouched captcha as empty.
     */
    public final ObservableField<String> captcha  = new ObservableField<>();
    public final ObservableField<String> captchaText  = new ObservableField<>("获取验证码");

    public final ObservableInt visiblePhoneText = new ObservableInt(View.GONE);
    public final ObservableBoolean showText = new ObservableBoolean(false);
    public final ObservableInt visibleText = new ObservableInt(View.GONE);
    public final ObservableInt showCode = new ObservableInt(View.GONE);
    public final ObservableInt showCodeClear = new ObservableInt(View.GONE);
    public final ObservableBoolean showLogin = new ObservableBoolean(false);
    public final ObservableInt eyeResId = new ObservableInt(R.mipmap.login_password_invisible);
    public final ObservableInt loginBtnBg = new ObservableInt(R.drawable.shape_button_unclickable);

    public final ObservableBoolean enableCode = new ObservableBoolean(true);

    /**
     * Countdown length in seconds; `countDown` is the remaining value shown on the button and is
     * restored to `time` when it reaches zero.
     */
    int time = 60;
    int countDown = time;
    private Disposable countDownDisposable;

    public void setPwdEditText(EditText pwdEditText) {
        this.pwdEditText = pwdEditText;
    }

    /**
     * Does nothing unless the last validation passed. The same alias string is bound for push
     * messages and sent with the login request, so both refer to one device.
     */
    public void loginClick() {
        if (showLogin.get()) {
            // Built from a fixed prefix, the device id and a trailing "1".
            String toAlias   = "VENUCIA" + AndroidUtil.getInstance().getDeviceId(mContext) + "1";
            onBindMessagePushalias(toAlias);
            BehaviorUtil.insertPoitValue(getActivity(), "dl05");
            request(Api.userLogin(mContext, userName.get(), password.get(), captcha.get(),
                    toAlias), new DialogObserver<UserLoginResponse>() {
                        @Override
                        protected void onSuccess(UserLoginResponse loginResponse) {
                            // The response is posted on RxBus before the cache is written, so
                            // subscribers get it from the event rather than from
                            // `Constants.cache`.
                            RxBus.getDefault().post(new RxLoginEvent(loginResponse));
                            Constants.cache.userLoginRespons = loginResponse;
                            Constants.cache.password = password.get();
                            Constants.cache.isLogin = true;
                            Constants.cache.userPhone = loginResponse.getUser().getUserPhone();
                            saveCache();
                            EventBus.getDefault().post(new ExitEvent("result"));
                            goToHome();
                            // The location event is posted after `finish()` is called, so
                            // listeners elsewhere still receive it once the screen closes.
                            finish();
                            Bundle bundle = new Bundle();
                            bundle.putString("login_success", "login_success");
                            LocationEvent locationEvent = new LocationEvent(bundle);
                            EventBus.getDefault().post(locationEvent);
                        }

                        @Override
                        protected void onFailure(UserLoginResponse result, JsonObject object) {
                            super.onFailure(result, object);
                            // For these two result codes the captcha input is shown and login is
                            // disabled. The user must then edit a field, which makes
                            // `validateContent` require a non-empty captcha before login is
                            // enabled again.
                            if ("3001".equals(result.getResult()) || "3002".equals(result.getResult())) {
                                showCode.set(View.VISIBLE);
                                showLogin.set(false);
                            }
                        }
                    });
        }
    }

    public void experienceMode() {
        BehaviorUtil.insertPoitValue(getActivity(), "dl03");
        // 体验模式 设置isLogin为true 但是这个时候userLoginRespons是不存在的
        Constants.cache.isLogin = true;
        Constants.cache.isExperience = true;
        saveCache();
        EventBus.getDefault().post(new ExitEvent("result"));
        goToHome();
        finish();
    }

    /**
     * Passes the typed phone number under the "phone" key so the reset screen can prefill it, even
     * if it is empty.
     */
    public void forgetPwd() {
        Bundle bundle=new Bundle();
        bundle.putString("phone",userName.get());
        UIHelper.startActivityWithData(mContext, ForgetPwdActivity.class,bundle);
        BehaviorUtil.insertPoitValue(getActivity(), "dl04");
    }

    public void toRegister() {
        UIHelper.startActivity(mContext, RegisterActivity.class);
        BehaviorUtil.insertPoitValue(getActivity(), "dl06");
    }

    public void clearCode(){
        captcha.set("");
    }

    public void clearPhone() {
        userName.set("");
    }

    public void clearPassword() {
        password.set("");
    }

    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    public void getCode() {
        if (enableCode.get()) {
            if (StringUtil.isEmpty(userName.get())) {
                showToast("请输入手机号码");
            } else if (userName.get().length() != 11) {
                showToast("请输入11位长度的手机号");
            } else {
                BehaviorUtil.insertPoitValue(getActivity(), "dl07");
                request(Api.sendValiCode2Phone(userName.get(), null), new DialogObserver<JsonObject>() {
                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(JsonObject result) {
                        enableCode.set(false);
                        // If the server response carries a "valicode" value, it is filled into the
                        // captcha field directly; otherwise the user types it.
                        String code = JsonObjectUtil.getString(result, "valicode");
                        if (!StringUtil.isEmpty(code)) {
                            captcha.set(code);
                        }
                        showToast("验证码已发送，请注意查收");
                        // A one-second timer repeated `time` times emits 60 ticks. Each tick
                        // decrements the counter, so the first tick shows 59s and the last shows
                        // 0s. On that tick the label resets, `countDown` goes back to 60 and the
                        // button is re-enabled.
                        countDownDisposable = Observable.timer(1, TimeUnit.SECONDS)
                                .repeat(time)
                                .compose(RxUtil.applySchedulersIO())
                                .subscribe(aLong -> {
                                    countDown--;
                                    captchaText.set("重新获取(" + countDown + "s)");
                                    if (countDown == 0) {
                                        countDown = time;
                                        captchaText.set("重新获取");
                                        enableCode.set(true);
                                    }
                                });
                    }
                });
            }
        }
    }

    /**
     * Returns an empty string when the input is valid, or else the first error prompt in priority
     * order: empty phone, empty password, wrong phone length, short password, then a missing
     * captcha when the captcha row is shown. As a side effect it sets the button background from
     * the lengths alone, ignoring the captcha. For example, an 11-digit phone with a 6-character
     * password gives the clickable style even while a required captcha is empty.
     */
    String validateContent() {
        if (userName.get().length() == 11 && password.get().length() >= 6) {
            loginBtnBg.set(R.drawable.selector_button);
        } else {
            loginBtnBg.set(R.drawable.shape_button_unclickable);
        }
        if (StringUtil.isEmpty(userName.get())) {
            return "请输入手机号码";
        } else if (StringUtil.isEmpty(password.get())) {
            return "请输入密码";
        } else if (userName.get().length() != 11) {
            return "请输入11位长度的手机号";
        } else if (password.get().length() < 6) {
            return "请输入6位长度的密码";
        } else if (showCode.get() == View.VISIBLE && StringUtil.isEmpty(captcha.get())) {
            return "请输入验证码";
        }
        return "";
    }

    /**
     * Toggles plain-text password display and swaps the eye icon to match; `showText` is the bound
     * state.
     */
    public void eyeOpen() {
        showText.set(!showText.get());
        eyeResId.set(showText.get() ? R.mipmap.login_password_visible : R.mipmap.login_password_invisible);
    }

    /**
     * Used for the captcha input: it revalidates the form and shows the captcha clear button only
     * while the text is non-empty.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Validation is posted to the main looper, so it runs after the current text-change
        // callback returns and reads the bound fields after this edit.
        new Handler().post(() -> {
            String result = validateContent();
            if (StringUtil.isEmpty(result)) {
                showLogin.set(true);
            } else {
                showLogin.set(false);
            }

        });

        if (StringUtil.isEmpty(s)) {
            showCodeClear.set(View.GONE);
        } else {
            showCodeClear.set(View.VISIBLE);
        }
    }


    /**
     * Same revalidation as the other text callbacks; the password clear button follows whether the
     * password is empty.
     */
    public void onPasswordChange(CharSequence s, int start, int before, int count) {

        new Handler().post(() -> {
            String result = validateContent();
            if (StringUtil.isEmpty(result)) {
                showLogin.set(true);
            } else {
                showLogin.set(false);
            }

        });

        if (StringUtil.isEmpty(s)) {
            visibleText.set(View.GONE);
        } else {
            visibleText.set(View.VISIBLE);
        }
    }

    /**
     * Same revalidation; the phone clear button follows whether the phone text is empty.
     */
    public void onPhoneChange(CharSequence s, int start, int before, int count) {
        new Handler().post(() -> {
            String result = validateContent();
            if (StringUtil.isEmpty(result)) {
                showLogin.set(true);
            } else {
                showLogin.set(false);
            }

        });
        if (StringUtil.isEmpty(s)) {
            visiblePhoneText.set(View.GONE);
        } else {
            visiblePhoneText.set(View.VISIBLE);
        }
    }

    /**
     * Stops a running countdown so its subscription no longer updates the fields after reset, and
     * drops the held EditText reference.
     */
    @Override
    public void reset() {
        super.reset();
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        this.pwdEditText = null;
    }

    /**
     * 设置个推推送alias
     *
     * @param appAlias 推送alias
     */
    private void onBindMessagePushalias(String appAlias) {
        // Registers the alias with the Getui push SDK for this context, so pushes addressed to
        // that alias reach this device.
        PushManager.getInstance().bindAlias(mContext, appAlias);
    }

    /**
     * Losing focus always hides the phone clear button. Gaining focus shows it only if a phone
     * number is present, and otherwise leaves it as it was.
     */
    public void handlerUserFocus(boolean hasFocus) {
        if (!hasFocus) {
            visiblePhoneText.set(View.GONE);
        } else {
            if (!StringUtil.isEmpty(userName.get())) {
                visiblePhoneText.set(View.VISIBLE);
            }
        }
    }

    /**
     * Same focus rule as the phone field, applied to the password clear button.
     */
    public void handlerPasswordFocus(boolean hasFocus) {
        if (!hasFocus) {
            visibleText.set(View.GONE);
        } else {
            if (!StringUtil.isEmpty(password.get())) {
                visibleText.set(View.VISIBLE);
            }
        }
    }

    /**
     * Same focus rule, applied to the captcha clear button using the current captcha value.
     */
    public void handlerCodeFocus(boolean hasFocus){
        if (!hasFocus) {
            showCodeClear.set(View.GONE);
        } else {
            if (!StringUtil.isEmpty(captcha.get())) {
                showCodeClear.set(View.VISIBLE);
            }
        }
    }
}
