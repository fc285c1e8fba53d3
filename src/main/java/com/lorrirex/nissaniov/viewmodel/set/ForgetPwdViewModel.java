/*
 * Drives the forgot-password screen. It checks the phone number, asks the server to send a
 * verification code, and runs a per-second resend countdown. Once the server accepts the phone and
 * code, it opens the password reset screen and closes this one. The layout binds to the observable
 * fields, and the text-change and focus callbacks switch clear-icon visibility and the next-button
 * drawable. enableCode and countDown are shared between getCode and its timer, so further code
 * requests are ignored until the countdown ends.
 */
package com.lorrirex.nissaniov.viewmodel.set;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.JsonObjectUtil;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.ModifyPwdActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
public class ForgetPwdViewModel extends BaseViewModel {

    /**
     * Prefilled with the phone number held in the cached session.
     */
    public final ObservableField<String> userName = new ObservableField<>(Constants.cache.userPhone);
    public final ObservableField<String> captcha = new ObservableField<>();
    /**
     * Label of the code button, overwritten by the countdown text while waiting.
     */
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");
    public final ObservableInt showCodeClear = new ObservableInt(View.GONE);
    public final ObservableInt visiblePhoneText = new ObservableInt(View.GONE);

    public final ObservableInt nextButtonBg = new ObservableInt(R.drawable.shape_button_unclickable);

    /**
     * Goes false after a successful send and back to true when the countdown reaches zero; taps in
     * between do nothing and show no toast.
     */
    boolean enableCode = true;
    /**
     * time is the number of one-second ticks, and countDown is the remaining count, restored to
     * time when it runs out.
     */
    int time = 60;
    int countDown = 60;

    /**
    * 清空验证码
    */
    public void clearCode() {
        captcha.set("");
    }

    /**
     * 清空手机号
     */
    public void clearPhone() {
        userName.set("");
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // Checks run in order: empty phone, then format through isPhoneNum, then the resend gate.
        if (StringUtil.isEmpty(userName.get())) {
            ToastUtil.getInstance().showToast("请输入手机号码");
        } else if (!StringUtil.isPhoneNum(userName.get())) {
            ToastUtil.getInstance().showToast("请输入11位长度的手机号");
        } else if (enableCode) {
            // Records the behaviour event before the request is made.
            BehaviorUtil.insertPoitValue(getActivity(), "dl04", "dl0401");
            request(Api.sendValiCode2Phone(userName.get(), "addAccount"), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    // If the response carries a "valicode" field, it is written straight into the
                    // code box.
                    String valicode = JsonObjectUtil.getString(result, "valicode");
                    if (!StringUtil.isEmpty(valicode))
                        captcha.set(valicode);
                    enableCode = false;
                    ToastUtil.getInstance().showToast("验证码已发送，请注意查收");
                    // 每秒倒计时一次，结束后可重新获取
                    Observable.timer(1, TimeUnit.SECONDS)
                            .repeat(time)
                            .compose(RxUtil.applySchedulersIO())
                            .subscribe(aLong -> {
                                // The timer emits once after one second and repeat resubscribes it
                                // time times, giving 60 ticks; the first shows 59s and the
                                // sixtieth brings countDown to 0.
                                countDown--;
                                captchaText.set("重新获取(" + countDown + "s)");
                                // At zero the counter is restored, the label reverts, and code
                                // requests are allowed again.
                                if (countDown == 0) {
                                    countDown = time;
                                    captchaText.set("重新获取");
                                    enableCode = true;
                                }
                            });
                }
            });
        }
    }

    public void onPhoneChange(CharSequence s, int start, int before, int count) {
        // Shows the phone clear icon only while the phone field has text.
        if (StringUtil.isEmpty(s))
            visiblePhoneText.set(View.GONE);
        else
            visiblePhoneText.set(View.VISIBLE);
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty code hides its clear icon and switches the next button to the unclickable
        // drawable; any text restores the clickable selector.
        if (StringUtil.isEmpty(s)){
            showCodeClear.set(View.GONE);
            nextButtonBg.set(R.drawable.shape_button_unclickable);
        } else {
            nextButtonBg.set(R.drawable.selector_button);
            showCodeClear.set(View.VISIBLE);
        }
    }


    /**
     * 忘记密码
     */
    public void forgetPwd() {
        // Unlike getCode, this only checks that the phone is 11 characters long, without
        // isPhoneNum.
        if (StringUtil.isEmpty(userName.get())) {
            ToastUtil.getInstance().showToast("请输入手机号码");
        } else if (StringUtil.isEmpty(captcha.get())) {
            ToastUtil.getInstance().showToast("请输入验证码");
        } else if (userName.get().length() != 11) {
            ToastUtil.getInstance().showToast("请输入11位长度的手机号");
        } else {

            // Records the behaviour event before the code is validated.
            BehaviorUtil.insertPoitValue(getActivity(), "dl04", "dl0402");
            request(Api.validateCode(userName.get(), captcha.get()), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse result) {
                    Bundle bundle = new Bundle();
                    // Passes sourceId 2, the phone and a title to ModifyPwdActivity, then finish
                    // closes this screen after the launch.
                    bundle.putInt("sourceId", 2);
                    bundle.putString("phone", userName.get());
                    bundle.putString("title", "重置密码");
                    UIHelper.startActivityWithData(mContext, ModifyPwdActivity.class, bundle);
                    finish();
                }
            });
        }
    }

    public void handlerPhoneFocus(boolean hasFocus){
        // Losing focus always hides the phone clear icon; gaining focus shows it only if there is
        // text.
        if (!hasFocus) {
            visiblePhoneText.set(View.GONE);
        } else {
            if(!StringUtil.isEmpty(userName.get())){
                visiblePhoneText.set(View.VISIBLE);
            }
        }
    }

    public void handlerCodeFocus(boolean hasFocus){
        // Same rule for the code field: hidden when focus is lost, shown on focus only if a code
        // is present.
        if (!hasFocus) {
            showCodeClear.set(View.GONE);
        } else {
            if(!StringUtil.isEmpty(captcha.get()))
                showCodeClear.set(View.VISIBLE);
        }
    }
}
