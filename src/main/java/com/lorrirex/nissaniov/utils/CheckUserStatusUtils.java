/*
 * Gates actions on the user's account state. The checks run in order: experience mode, login,
 * vehicle binding, then real-name verification. The first failure gets one reaction: a toast, the
 * login or bind screen, or a dialog that offers verification. Each check method returns true only
 * when the action may go on. The dialog's confirm button calls realNameUrl, which requests a
 * verification URL through the caller's view model and opens it in a web screen.
 */
package com.lorrirex.nissaniov.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.Map;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MyWebViewActivity;
import com.lorrirex.nissaniov.view.activity.RealNameWebActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class CheckUserStatusUtils {
    private CheckUserStatusUtils() {
    }

    /**
     * Experience mode is refused outright here. Once isLogin is true, userLoginRespons and its
     * user are read without null checks, so they must be set whenever that flag is set.
     */
    public static boolean IsAllStatusOK(Activity context, BaseViewModel baseViewModel){
        boolean rs = false;
        if (Constants.cache.isExperience) {
            ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
        }
        else if(!Constants.cache.isLogin){
            UIHelper.startActivity(context, LoginActivity.class);
        }
        else if(!Constants.cache.userLoginRespons.getUser().isBindVehicle()){
            UIHelper.startActivity(context, BindCarActivity.class);
        }
        else if(Constants.cache.userLoginRespons.getUser().getVerifyStatus()!=1){

            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle("实名认证");
            builder.setMessage(context.getResources().getString(R.string.tv_home_authentication_tips));
            // Dismisses the dialog first and then starts the request; the result of the request
            // opens the web page.
            builder.setPositiveButton("立即实名认证",
                    (dialog, which) -> {
                        dialog.dismiss();
                        realNameUrl(context, baseViewModel);
                    });

            builder.setNegativeButton("取消",
                    (dialog, which) -> {
                        dialog.dismiss();
                    });
            CustomDialog customDialog = builder.create();
            customDialog.show();
        }
        else {
            rs = true;
        }

        return rs;
    }

    /**
     * Starts from true and lets experience mode through with no checks at all. Outside experience
     * mode, the same login, binding and verification order applies, and each failure sets the
     * result to false.
     */
    public static boolean IsAllStatusOKNoExperience(Activity context, BaseViewModel baseViewModel){
        boolean rs = true;
        //体验模式下不做拦截
        if (!Constants.cache.isExperience) {
            if(!Constants.cache.isLogin){
                UIHelper.startActivity(context, LoginActivity.class);
                rs = false;
            }
            else if(!Constants.cache.userLoginRespons.getUser().isBindVehicle()){
                UIHelper.startActivity(context, BindCarActivity.class);
                rs = false;
            }
            else if(Constants.cache.userLoginRespons.getUser().getVerifyStatus()!=1){

                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setTitle("实名认证");
                builder.setMessage(context.getResources().getString(R.string.tv_home_authentication_tips));
                builder.setPositiveButton("立即实名认证",
                        (dialog, which) -> {
                            // Here the request starts before the dialog is dismissed, the reverse
                            // of IsAllStatusOK; in both cases the dialog ends up closed.
                            realNameUrl(context, baseViewModel);

                            dialog.dismiss();

                        });

                builder.setNegativeButton("取消",
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
                CustomDialog customDialog = builder.create();
                customDialog.show();
                rs = false;
            }
        }

        return rs;
    }


    /**
     * Requests the page with argument 1 through the given view model and, on success, reads
     * rows.url. It returns silently when rows is missing or not an object, or when url is absent
     * or empty. The url and type 1 go into a Bundle for the screen that opens.
     */
    static void realNameUrl(Context context, BaseViewModel baseViewModel){
        Map<String, Object> object = Api.realNameUrl(1);
        baseViewModel.request(object, new DialogObserver<JsonObject>(){
            @Override
            protected void onSuccess(JsonObject jsonObject) {
                if(jsonObject.has("rows")){
                    JsonObject rows = jsonObject.get("rows").isJsonObject() ? jsonObject.get("rows").getAsJsonObject() : null;
                    if(rows == null){
                        return;
                    }
                    if(rows.has("url")){

                        String url = rows.get("url").getAsString();
                        if(!TextUtils.isEmpty(url)){

                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            bundle.putInt("type", 1);
                            // URLs containing this host open RealNameWebActivity; every other URL
                            // opens the general MyWebViewActivity.
                            if(url.contains("brand-portal.example")){
                                UIHelper.startActivityWithData(context, RealNameWebActivity.class, bundle);
                            }
                            else {
                                UIHelper.startActivityWithData(context, MyWebViewActivity.class, bundle);
                            }


                        }
                    }
                }
            }
        });

    }

    /**
     * Matches IsAllStatusOK except for status 0, which only shows a toast asking the user to wait
     * for verification. The dialog therefore appears only for statuses other than 0 and 1.
     */
    public static boolean IsAllStatusOKInSettingView(Activity context, BaseViewModel baseViewModel){
        boolean rs = false;
        if (Constants.cache.isExperience) {
            ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
        }
        else if(!Constants.cache.isLogin){
            UIHelper.startActivity(context, LoginActivity.class);
        }
        else if(!Constants.cache.userLoginRespons.getUser().isBindVehicle()){
            UIHelper.startActivity(context, BindCarActivity.class);
        }
        else if(Constants.cache.userLoginRespons.getUser().getVerifyStatus()!=1){

            if(Constants.cache.userLoginRespons.getUser().getVerifyStatus()==0){
                ToastUtil.getInstance().showToast("请等待实名认证通过后再设置");
            }
            else {

                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setTitle("实名认证");
                builder.setMessage(context.getResources().getString(R.string.tv_home_authentication_tips));
                builder.setPositiveButton("立即实名认证",
                        (dialog, which) -> {
                            realNameUrl(context, baseViewModel);

                            dialog.dismiss();

                        });

                builder.setNegativeButton("取消",
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
                CustomDialog customDialog = builder.create();
                customDialog.show();
            }
        }
        else {
            rs = true;
        }

        return rs;
    }
}
