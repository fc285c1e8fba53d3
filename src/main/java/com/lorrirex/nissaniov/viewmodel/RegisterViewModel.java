/*
 * Drives the phone-number registration screen. getCode validates the number, requests an SMS code
 * and runs a 60-second resend countdown. registerClick checks the agreement box and the inputs,
 * then verifies the code with the server, and on success opens ModifyPwdActivity to set a password
 * for that phone. getCode and its timer share the enableCode flag and countDown, and agreeRes
 * holds both the checkbox image and the agreed state.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.JsonObjectUtil;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.activity.ModifyPwdActivity;
import com.lorrirex.nissaniov.view.activity.WebViewActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RegisterViewModel extends BaseViewModel {
    //用户名
    public final ObservableField<String> userName = new ObservableField<>("");

    //验证码
    public final ObservableField<String> captcha = new ObservableField<>();

    //获取验证码控件文字
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");

    //控制验证码清除按钮是否显示
    public final ObservableInt showCodeClear = new ObservableInt(View.GONE);

    /**
     * The drawable resource id doubles as the agreement flag: register_checked means agreed and
     * register_check means not. registerClick compares against this value.
     */
    public final ObservableInt agreeRes = new ObservableInt(R.mipmap.register_check);

    /**
     * False while a code request or countdown is active, so getCode ignores taps until the
     * countdown ends or the request fails.
     */
    boolean enableCode = true;

    /**
     * Countdown length in seconds; countDown starts from it and is reset to it when it reaches
     * zero.
     */
    int time = 60;

    int countDown = time;

    public void clearCode() {
        captcha.set("");
    }

    /**
     * 手机号获取验证码
     */
    public void getCode() {
        if (isFastClick()) {
            return;
        }

        // The empty check runs before the length check so an empty number gets its own message;
        // any length other than 11 is rejected.
        if (StringUtil.isEmpty(userName.get())) {
            showToast("请输入手机号码");
            return;
        }
        if (userName.get().length() != 11) {
            showToast("请输入11位长度的手机号");
            return;
        }
        if (enableCode) {
            enableCode = false;
            BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0601");
            request(Api.sendValiCode2Phone(userName.get(), "regist"), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    // If the response carries the code itself, it is filled into the input;
                    // otherwise the user types it.
                    String valicode = JsonObjectUtil.getString(result, "valicode");
                    if (!StringUtil.isEmpty(valicode)) {
                        captcha.set(valicode);
                    }
                    showToast("验证码已发送，请注意查收");
                    // timer emits once after one second and repeat(time) resubscribes, giving 60
                    // ticks one second apart. Each tick decrements countDown, so the first tick
                    // shows 59s. The sixtieth tick brings it to 0, restores the label and
                    // re-enables getCode.
                    Observable.timer(1, TimeUnit.SECONDS)
                            .repeat(time)
                            .compose(RxUtil.applySchedulersIO()).subscribe(n -> {
                        countDown--;
                        captchaText.set("重新获取(" + countDown + "s)");
                        if (countDown == 0) {
                            countDown = time;
                            captchaText.set("重新获取");
                            enableCode = true;
                        }
                    });
                }

                @Override
                protected void onFailure(JsonObject result, JsonObject value) {
                    super.onFailure(result, value);
                    // Resetting enableCode on failure lets the user request again; without it the
                    // button would stay locked with no countdown running.
                    enableCode = true;
                }
            });
        }
    }

    /**
     * 进入登录界面
     */
    public void toLogin() {
        BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0603");
        finish();
    }


    /**
     * 日产智联用户协议点击
     */
    public void agree() {
        if (agreeRes.get() == R.mipmap.register_checked) {
            agreeRes.set(R.mipmap.register_check);
            BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0605");
        } else {
            agreeRes.set(R.mipmap.register_checked);
            BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0604");
        }
    }

    public void registerClick() {
        // Checks run in this order: agreement, empty phone, empty code, then phone length. The
        // first failure shows its toast and stops.
        if (agreeRes.get() == R.mipmap.register_check) {
            showToast("请先同意日产智联用户协议");
            return;
        }

        if (StringUtil.isEmpty(userName.get())) {
            showToast("请输入手机号码");
            return;
        }

        if (StringUtil.isEmpty(captcha.get())) {
            showToast("请输入验证码");
            return;
        }

        if (userName.get().length() != 11) {
            showToast("请输入11位长度的手机号");
            return;
        }
        BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0602");
        request(Api.validateCode(userName.get(), captcha.get()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                Bundle bundle = new Bundle();
                // The Bundle passes sourceId 1, the verified phone number and the page title to
                // ModifyPwdActivity.
                bundle.putInt("sourceId", 1);
                bundle.putString("phone", userName.get());
                bundle.putString("title" ,"设置密码");
                UIHelper.startActivityWithData(mContext, ModifyPwdActivity.class, bundle);
            }
        });
    }

    /**
     * Bound to the code input's text changes; the clear button shows only while the text is
     * non-empty.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (StringUtil.isEmpty(s)) {
            showCodeClear.set(View.GONE);
        } else {
            showCodeClear.set(View.VISIBLE);
        }
    }

    public void toServiceProtol() {

        // Builds the agreement page address with appCode and projectType query parameters, then
        // opens it in WebViewActivity with its title.
        StringBuilder sb = new StringBuilder();
        sb.append("https://portal.example/iovapp")
                .append("/user_protocol")
                .append("?")
                .append("appCode=")
                .append("nissan")
                .append("&")
                .append("projectType=")
                .append("L42P");

        Bundle bundle = new Bundle();
        bundle.putString("url", sb.toString());
        bundle.putString("title","日产智联用户协议");
        UIHelper.startActivityWithData(getActivity(), WebViewActivity.class, bundle);
    }

    /**
     * 处理验证码焦点变化事件
     */
    public void handlerCodeFocus(boolean hasFocus){
        // Losing focus always hides the clear button; gaining focus shows it only if a code is
        // already entered.
        if(!hasFocus){
            showCodeClear.set(View.GONE);
        }else {
            if(!StringUtil.isEmpty(captcha.get())){
                showCodeClear.set(View.VISIBLE);
            }
        }
    }
}
