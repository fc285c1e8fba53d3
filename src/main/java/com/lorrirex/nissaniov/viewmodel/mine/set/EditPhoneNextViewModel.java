/*
 * Second step of changing the bound phone number: it shows the masked current number, requests an
 * SMS code for the new number, and submits the new number together with that code. getCode uses
 * enableCode to block repeated requests and, after a successful send, starts a countdown that
 * rewrites the button text each second. updatePhone checks the inputs and, on success, writes the
 * new number into the shared Constants.cache and the cached user, saves the cache and closes the
 * screen. onRightTextOnClick is the toolbar entry that triggers updatePhone.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.common.UserBean;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.JsonObjectUtil;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class EditPhoneNextViewModel extends BaseViewModel {

    /**
     * Holds the masked current number set in initData, not the raw number.
     */
    public final ObservableField<String> originalPhoneName = new ObservableField<>("");//原手机号
    public final ObservableField<String> newPhoneName = new ObservableField<>("");//新手机号
    /**
     * Has no default, so it stays null until the user types a code or the send response fills one
     * in.
     */
    public final ObservableField<String> captcha = new ObservableField<>();//验证码
    public final ObservableField<String> captchaText = new ObservableField<>("获取验证码");

    /**
     * time is the countdown length in ticks and also the value countDown is reset to; countDown is
     * the number shown on the button.
     */
    int time = 60;
    int countDown = 60;
    /**
     * Goes false as soon as a send request starts and becomes true again only on failure or when
     * the countdown reaches zero, so taps during that window do nothing.
     */
    boolean enableCode = true;


    @Override
    public void initData() {
        if (null != Constants.cache.userPhone) {
            originalPhoneName.set(StringUtil.invisibleInfo(3, 8, Constants.cache.userPhone));
        }
    }

    public void getCode() {//获取验证码
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040101","wd04010101","wd0401010102");
        if (StringUtil.isEmpty(newPhoneName.get())) {
            ToastUtil.getInstance().showToast("请输入手机号码");
            return;
        }
        // The format check runs on the trimmed text, while the request below sends newPhoneName
        // exactly as typed.
        if (!StringUtil.isPhoneNum(newPhoneName.get().toString().trim())) {
            ToastUtil.getInstance().showToast("请输入正确的手机号");
            return;
        }
        if (enableCode) {
            enableCode = false;
            request(Api.sendValiCode2Phone(newPhoneName.get(),null), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    // When the response carries a "valicode" field, its value goes straight into
                    // captcha, so the user does not have to type it.
                    String validateCode = JsonObjectUtil.getString(result, "valicode");
                    if (!StringUtil.isEmpty(validateCode)) {
                        captcha.set(validateCode);
                    }

                    ToastUtil.getInstance().showToast("验证码已发送，请注意查收");

                    // timer(1s).repeat(time) emits 60 ticks one second apart, scheduled through
                    // RxUtil.applySchedulersIO(). For example, the first tick shows "59s". On the
                    // 60th tick countDown reaches 0, is reset to 60, the original text comes back
                    // and enableCode is set to true.
                    Observable.timer(1, TimeUnit.SECONDS)
                            .repeat(time)
                            .compose(RxUtil.applySchedulersIO())
                            .subscribe(tick -> {
                                countDown--;
                                captchaText.set("正在获取(" + countDown + "s)");
                                if (countDown == 0) {
                                    countDown = time;
                                    captchaText.set("获取验证码");
                                    enableCode = true;
                                }
                            });
                }

                @Override
                protected void onFailure(JsonObject result, JsonObject value) {
                    super.onFailure(result, value);
                    // Re-enabling here, after the default failure handling, lets the user retry at
                    // once instead of waiting for a countdown.
                    enableCode = true;
                }
            });
        }
    }

    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        updatePhone();
        // Logged after updatePhone returns, whether or not its validation passed.
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401", "wd040101","wd04010101","wd0401010101");
    }

    public void updatePhone() {

        if (StringUtil.isEmpty(newPhoneName.get())) {
            ToastUtil.getInstance().showToast("请输入手机号码");
            return;
        }

        if (StringUtil.isEmpty(captcha.get())) {
            ToastUtil.getInstance().showToast("请输入验证码");
            return;
        }

        // Only an exact length of 11 is checked here; the phone-format check used by getCode is
        // not applied again.
        if (newPhoneName.get().length() != 11) {
            ToastUtil.getInstance().showToast("请输入11位长度的手机号");
            return;
        }

        request(SettingApi.updatePhoneNo(newPhoneName.get(), captcha.get()), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {

                // AccountSafeViewModel.onResume reads cache.userPhone, so the new masked number
                // appears there after this screen finishes. The cached user is updated only when
                // both the login response and the user exist.
                Constants.cache.userPhone = newPhoneName.get();
                if (Constants.cache.userLoginRespons != null) {
                    UserBean user = Constants.cache.userLoginRespons.getUser();
                    if (user != null) {
                        Constants.cache.userLoginRespons.getUser().setUserPhone(newPhoneName.get());
                    }
                }
                ToastUtil.getInstance().showToast(result.getMsg());
                saveCache();
                finish();
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject value) {
                super.onFailure(baseResponse, value);
            }
        });
    }
}
