/*
 * Backs the settings screen: the fingerprint and command-password switches, the emergency-contact
 * count, navigation to related screens, and logout. Switch state starts from the cached login user
 * in Constants.cache. Every change updates the observable field, mirrors the value into the cached
 * user and persists it with saveCache. The contact count comes from a server query at start and
 * from Bundle events on RxBus. Logout goes through a confirmation dialog. It then either clears
 * local state directly in experience mode, or unbinds the push alias and calls the server before
 * clearing.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.InputCountFillDialog;
import com.lorrirex.nissaniov.dialog.SafetyInputDialog;
import com.lorrirex.nissaniov.model.Response.QueryEmergencyContactResponse;
import com.lorrirex.nissaniov.model.Response.SecPwdResponse;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.networking.SettingClone;
import com.lorrirex.nissaniov.networking.api.EmergencyContactApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.AndroidUtil;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.FingerprintIdentifyUtils;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.AccountSafeActivity;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeNewActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EmergencyContactActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.MessageRemindActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * <H2>类描述：</H2> 设置
 */
public class SettingViewModel extends BaseViewModel {

    /**
     * Fingerprint switch, 1 on and 0 off. initData fills it from the cached user; it stays 0 in
     * experience mode or when no user is cached.
     */
    public final ObservableInt fingerIsOpen = new ObservableInt(0);

    public final ObservableInt cmdPwdIsOpen = new ObservableInt(0);

    /**
     * Worked out once when the view model is built; hardware availability is not checked again
     * later.
     */
    private int fingerVisible = FingerprintIdentifyUtils.hardwarEnable() ? 1 : 0;  //指纹硬件可用时为 1
    public final ObservableField<Integer> fingerIsVisible = new ObservableField<>(fingerVisible);

    /**
     * Kept as a field so the nested request callbacks in switchSecureCode can clear or dismiss the
     * same dialog.
     */
    private SafetyInputDialog dialog;

    //紧急联系人个数
    public final ObservableField<String> numContact = new ObservableField<>();

    @Override
    public void initData() {

        // Registered through addDisposable, so the subscription is released together with the view
        // model's other disposables. Bundles without a "contactNum" key are ignored; for example
        // "2" is shown as "2人".
        addDisposable(RxBus.getDefault().
                toDefaultFlowable(Bundle.class, bundle -> {

                    if (bundle != null && bundle.containsKey("contactNum")) {
                        numContact.set(bundle.getString("contactNum") + "人");
                    }
                }));


        // Experience mode shows a fixed count of one and makes no request, so both switches stay
        // 0.
        if (Constants.cache.isExperience) {
            numContact.set("1人");
        } else {

            // In effect this requires both the cached login response and its user to be non-null.
            // Otherwise the switches stay 0 and the count stays empty.
            if (Constants.cache.userLoginRespons != null && (Constants.cache.userLoginRespons == null || Constants.cache.userLoginRespons.getUser() != null)) {
                fingerIsOpen.set(Constants.cache.userLoginRespons.getUser().getFingerIsOpen());
                cmdPwdIsOpen.set(Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen());
                //获取紧急联系人个数
                request(EmergencyContactApi.getEmergencyContact(), new DialogObserver<QueryEmergencyContactResponse>() {
                    @Override
                    protected void onSuccess(QueryEmergencyContactResponse result) {
                        LogUtil.e("onsuccess" + result.getMsg());
                        // The total count gets the "人" suffix, so a total of 3 is shown as "3人".
                        numContact.set(String.valueOf(result.getTotalCount()) + "人");
                    }

                    @Override
                    protected void onFailure(QueryEmergencyContactResponse result, JsonObject value) {
                        super.onFailure(result, value);
                        ToastUtil.getInstance().showToast("获取紧急联系人信息失败");
                    }
                });
            }
        }


    }

    //账号安全
    public void startToAccount() {

        // Repeated quick taps are dropped before the analytics event or navigation.
        if (isFastClick()) {
            return;
        }
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0401");

        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
        } else {
            UIHelper.startActivity(mContext, AccountSafeActivity.class);
        }

    }

    //紧急联系人
    public void startToEmergentContact() {

        if (isFastClick()) {
            return;
        }
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0402");
        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
        } else {
            // The activity opens only when the status check passes; a failing check opens nothing
            // here.
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this))
                UIHelper.startActivity(mContext, EmergencyContactActivity.class);
        }
    }

    //指纹验证
    public void switchFingerprint() {

        if (isFastClick()) {
            return;
        }

        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
            return;
        }

        if (!CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
            return;
        }

        // Turning off resets the field, the fingerprint helper and the cached user to 0. Turning
        // on happens only if a fingerprint is enrolled; otherwise a toast appears and nothing
        // changes. saveCache runs in every branch, including that unchanged one.
        if (fingerIsOpen.get() == 1) {
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0407");
            fingerIsOpen.set(0);
            FingerprintIdentifyUtils.cancelFinger();
            Constants.cache.userLoginRespons.getUser().setFingerIsOpen(0);

        } else {

            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0408");
            if(FingerprintIdentifyUtils.isRegister()) {
                fingerIsOpen.set(1);
                FingerprintIdentifyUtils.openFinger();
                Constants.cache.userLoginRespons.getUser().setFingerIsOpen(1);
            }else{
                ToastUtil.getInstance().showToast("请先去录入指纹");
            }

        }
        saveCache();
    }

    //发送指令密码开关
    public void switchSecureCode() {

        if (isFastClick()) {
            return;
        }

        if (!CheckUserStatusUtils.IsAllStatusOKInSettingView(getActivity(), this)) {

            return;
        }

        // A verified user (verify status 1), outside experience mode, who has not yet set a
        // command password is sent to set one. That user gets no toggle. If the cache or its user
        // is null, this branch is skipped.
        if (Constants.cache != null && Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null && Constants.cache.userLoginRespons.getUser().getVerifyStatus() == 1 && !Constants.cache.isExperience && !Constants.cache.userLoginRespons.getUser().isSetCmdPsw()) {
            Bundle bundle = new Bundle();
            bundle.putString("securecode", "securecode");
            UIHelper.startActivityWithData(mContext, EditSecureCodeNewActivity.class, bundle);
        } else if (cmdPwdIsOpen.get() == 1) {
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0403");
            dialog = new SafetyInputDialog(mContext, R.style.FingerPrint_DialogTheme);
            dialog.setCancelable(false);  //返回键不能取消。
            dialog.show();
            dialog.setOnPasswordCompleteListener(password ->
                    request(SettingApi.vilidateCmdpsw(password), new BaseObserver<SecPwdResponse>() {
                        @Override
                        protected void onSuccess(SecPwdResponse checkSafetyBean) {
                            request(SettingClone.setCmdPswIsOpen("0"), new DialogObserver<BaseResponse>() {
                                @Override
                                protected void onSuccess(BaseResponse baseResponse) {
                                    cmdPwdIsOpen.set(0);
                                    Constants.cache.userLoginRespons.getUser().setCmdPwdIsOpen(0);
                                    saveCache();
                                    dialog.dismiss();
                                }

                                @Override
                                protected void onFailure(BaseResponse baseResponse, JsonObject value) {
                                    // The dialog stays open with cleared input, so the user can
                                    // try again.
                                    dialog.clearText();
                                    ToastUtil.getInstance().showToast(baseResponse.getMsg());
                                }
                            });

                        }

                        @Override
                        protected void onFailure(SecPwdResponse checkSafetyBean, JsonObject value) {

                            // Result "3003" updates the dialog from the response and clears the
                            // input. "3004" closes it and shows InputCountFillDialog. Any other
                            // result leaves the dialog as it is. The local variable declared below
                            // hides the field within that block.
                            if ("3003".equals(checkSafetyBean.getResult())) {
                                dialog.setCount(checkSafetyBean);
                                dialog.clearText();
                            } else if ("3004".equals(checkSafetyBean.getResult())) {
                                dialog.dismiss();
                                InputCountFillDialog dialog = new InputCountFillDialog(mContext, R.style.FingerPrint_DialogTheme);
                                dialog.show();
                            }
                        }
                    }));
        } else {
            // Turning on needs no password. The field and the cache change only after the server
            // reports success.
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0406");
            request(SettingClone.setCmdPswIsOpen("1"), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse baseResponse) {
                    cmdPwdIsOpen.set(1);
                    Constants.cache.userLoginRespons.getUser().setCmdPwdIsOpen(1);
                    saveCache();
                }

                @Override
                protected void onFailure(BaseResponse baseResponse, JsonObject value) {
                    ToastUtil.getInstance().showToast(baseResponse.getMsg());
                }
            });
        }

    }

    //消息提醒
    public void startToMessageRemind() {
        if (isFastClick()) {
            return;
        }

        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0404");

        // Experience mode opens the reminder screen without the user status check that logged-in
        // users must pass.
        if (Constants.cache.isExperience) {
            UIHelper.startActivity(mContext, MessageRemindActivity.class);
        } else {
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                UIHelper.startActivity(mContext, MessageRemindActivity.class);
            }
        }
    }

    //退出登录
    public void loginOut() {

        // The analytics event is recorded when the dialog opens, whether or not logout is
        // confirmed.
        BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0405");

        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("确定要退出登录?");

        builder.setPositiveButton("确定", listener);
        builder.setNegativeButton("取消", listener);
        builder.create(R.layout.custom_dialog_context).show();
    }

    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();

                    // Experience mode clears state locally and also starts LoginActivity, after
                    // the MainActivity start inside handleLogoutSuccess.
                    if (Constants.cache.isExperience) {
                        handleLogoutSuccess();
                        UIHelper.startActivity(mContext, LoginActivity.class);
                    } else {
                        loginOutResquest();
                    }
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * The push alias is unbound before the request, so it stays unbound even if logout then fails.
     */
    public void loginOutResquest() {

        //解除推送别名
        unBindMessagePushAlias();

        request(SettingApi.loginOut(), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                handleLogoutSuccess();
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject value) {
                // Error "1008" in the failure body is handled like a successful logout and skips
                // the base failure handling. Every other failure goes to the base handler.
                if (value.has("error")) {
                    String error = value.get("error").getAsString();
                    if ("1008".equals(error)) {
                        handleLogoutSuccess();
                        return;
                    }
                }
                super.onFailure(baseResponse, value);
            }
        });
    }

    /**
     * Replaces the whole cache with a new Cache, keeping only userPhone, and persists it. It then
     * posts ExitEvent, starts MainActivity and finishes this screen.
     */
    private void handleLogoutSuccess() {
        String userPhone = Constants.cache.userPhone;

        Constants.cache = new Cache();
        Constants.cache.userPhone = userPhone;
        saveCache();

        EventBus.getDefault().post(new ExitEvent("result"));

        UIHelper.startActivity(mContext, MainActivity.class);
        finish();
    }

    private void unBindMessagePushAlias() {

        // The alias is a fixed prefix plus the device id plus "1". Unbinding only affects an alias
        // of exactly this form.
        String alias = "VENUCIA" + AndroidUtil.getInstance().getDeviceId(mContext) + "1";
        PushManager.getInstance().unBindAlias(mContext, alias, false);
    }


}
