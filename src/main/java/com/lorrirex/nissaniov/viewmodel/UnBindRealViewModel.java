/*
 * Drives the screen for removing real-name verification in two steps. A call to unbindReal with
 * any value other than 1 sends the entered code to the server and records the outcome in success,
 * the error text and the error-view visibility. A later call with 1 either reports that stored
 * error or asks the server for a verification page URL. That URL is then opened in one of two web
 * activities, chosen by its content.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.CerWebViewActivity;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.RealNameWebActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;

public class UnBindRealViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>("解除实名制将无法正常使用车联网和远控车辆功能！如您在使用过程中遇到问题，建议您先拨打客服热线400-000-0000咨询！");
    public ObservableInt showPasswordError = new ObservableInt(View.GONE);
    public final ObservableField<String> errorInformation = new ObservableField<>("");
    public String pwd;
    /**
     * Only the validation callbacks change this flag. unbindReal reads it when called with 1, so
     * that call depends on an earlier validation round trip.
     */
    boolean success;

    /**
     * Both code checks run first for every value of i. A code shorter than six characters, e.g.
     * "12345", shows the prompt toast, does not proceed and never reaches the server.
     */
    public void unbindReal(int i){
        if (StringUtil.isEmpty(pwd)){
            showToast("请输入验证码");
        }else if (pwd.length()<6){
            showToast("请输入验证码");
        }else if (i == 1){
            // success starts false. Calling with 1 before any successful validation therefore
            // shows errorInformation, which stays empty until a failure sets it.
            if (success){
                goCertificateName(2);
            }else {
                showToast(errorInformation.get());
            }
        }else {
            request( SettingApi.vilidateCmdpsw(pwd), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject jsonObject) {
                    success = true;
                    showPasswordError.set(View.GONE);
                }
                @Override
                protected void onFailure(JsonObject result, JsonObject data) {
                    super.onFailure(result, data);
                    // The failure payload is read for a message string and an error counter. The
                    // message feeds both the visible error label and the toast used by the later
                    // step.
                    errorInformation.set(data.get("msg").getAsString());
                    showPasswordError.set(View.VISIBLE);
                    success = false;
                    // The recovery dialog appears only when the server's count equals exactly 5,
                    // not for any higher or lower count.
                    if (data.get("cmdPswErrorCount").getAsInt() == 5){
                        CustomDialog customDialog = new CustomDialog.Builder(BaseActivity.currentActivity)
                                .setTitle("输入次数已达上限")
                                .setMessage("如忘记安全码，可通过点击\"立即找回\"按钮进行找回")
                                .setNegativeButton("取消", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .setPositiveButton("立即找回", (dialog, which) -> {
                                    dialog.dismiss();
                                    UIHelper.startActivity(mContext, VerifyInformationActivity.class);
                                }).create();
                        customDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Requests a page URL for the given type and opens it only when the response holds a rows
     * object with a non-empty url string. Any other shape returns without navigating.
     */
    private void goCertificateName(int type) {
        request(Api.realNameUrl(type), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                if (jsonObject.has("rows")){
                    JsonObject j = jsonObject.get("rows").isJsonObject() ? jsonObject.get("rows").getAsJsonObject() : null;
                    if (j == null)
                        return;
                    if (j.has("url")) {
                        String url = j.get("url").getAsString();
                        if (TextUtils.isEmpty(url))
                            return;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        // The bundle always carries type 2, independent of the type argument.
                        bundle.putInt("type",2);
                        // URLs containing this fragment open in RealNameWebActivity; every other
                        // URL opens in CerWebViewActivity.
                        if (url.contains("carmaker.example")){
                            UIHelper.startActivityWithData(mContext, RealNameWebActivity.class, bundle);
                        }else {
                            UIHelper.startActivityWithData(mContext, CerWebViewActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }
}
