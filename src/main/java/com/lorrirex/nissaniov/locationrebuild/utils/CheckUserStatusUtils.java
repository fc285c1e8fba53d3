/*
 * Gates features behind account checks read from the shared Constants.cache, in a fixed order:
 * experience mode, login, vehicle binding, then real-name verification. At the first failed check
 * it redirects the user with a toast, the login screen, the bind-car screen or a verification
 * dialog, and returns false. isAllStatusOK treats experience mode as a failure, while
 * isAllStatusOKWithFakeData lets experience mode through with true. The dialog's confirm button
 * calls realNameUrl, which fetches a verification URL from the server and opens it in one of two
 * web activities.
 */
package com.lorrirex.nissaniov.locationrebuild.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MyWebViewActivity;
import com.lorrirex.nissaniov.view.activity.RealNameWebActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckUserStatusUtils {
    private CheckUserStatusUtils() {
    }

    /**
     * 判断用户登陆状态者实名认证状态
     *
     * @return true 全部合格  false 有未合格项
     */
    public static boolean isAllStatusOK(Context context) {
        // Every branch below assigns isOk, so this initial false is always overwritten before the
        // return.
        boolean isOk = false;
        if (Constants.cache.isExperience) {
            ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
            isOk = false;
        } else if (!Constants.cache.isLogin) {
            UIHelper.startActivity(context, LoginActivity.class);
            isOk = false;
        } else if (!Constants.cache.userLoginRespons.getUser().isBindVehicle()) {
            UIHelper.startActivity(context, BindCarActivity.class);
            isOk = false;
        } else if (Constants.cache.userLoginRespons.getUser().getVerifyStatus() != 1) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle("实名认证");
            builder.setMessage("根据国家相关法律规定，车联网账号均需要实名认证才能使用");
            builder.setPositiveButton("立即实名认证", (dialog, which) -> {
                realNameUrl(context);
                dialog.dismiss();
            });
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            // show() does not block, so the method returns false at once, whatever the user later
            // taps.
            builder.create().show();
            isOk = false;
        } else {
            isOk = true;
        }
        return isOk;
    }

    /**
     * 判断用户登陆状态者实名认证状态
     *
     * @return true 全部合格  false 有未合格项
     */
    public static boolean isAllStatusOKWithFakeData(Context context) {
        // Starts at true so that in experience mode every check is skipped and the caller
        // proceeds.
        boolean isOk = true;
        if (!Constants.cache.isExperience) {
            if (!Constants.cache.isLogin) {
                UIHelper.startActivity(context, LoginActivity.class);
                isOk = false;
            } else if (!Constants.cache.userLoginRespons.getUser().isBindVehicle()) {
                UIHelper.startActivity(context, BindCarActivity.class);
                isOk = false;
            } else if (Constants.cache.userLoginRespons.getUser().getVerifyStatus() != 1) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setTitle("实名认证");
                builder.setMessage("根据国家相关法律规定，车联网账号均需要实名认证才能使用");
                builder.setPositiveButton("立即实名认证", (dialog, which) -> {
                    realNameUrl(context);
                    dialog.dismiss();
                });
                builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create().show();
                isOk = false;
            }
        }
        return isOk;
    }


    /**
     * Requests the real-name URL with argument 1, running the call on the IO scheduler and
     * handling the reply on the main thread so it can start an activity.
     */
    private static void realNameUrl(Context context) {
        RetrofitHelper.createApi(NetworkService.class).request(Api.realNameUrl(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(JsonObject result) {
                        // The reply must have a "rows" JSON object holding a non-empty "url"; if
                        // any part is missing, the method does nothing and no screen opens.
                        if (result.has("rows")) {
                            JsonObject rows = result.get("rows").isJsonObject() ? result.get("rows").getAsJsonObject() : null;
                            if (rows != null && rows.has("url")) {
                                String url = rows.get("url").getAsString();
                                if (!TextUtils.isEmpty(url)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    bundle.putInt("type", 1);
                                    // URLs containing this host substring open
                                    // RealNameWebActivity, and all others open MyWebViewActivity;
                                    // both get the same bundle with the url and type 1.
                                    if (url.contains("carbrand.example")) {
                                        UIHelper.startActivityWithData(context, RealNameWebActivity.class, bundle);
                                    } else {
                                        UIHelper.startActivityWithData(context, MyWebViewActivity.class, bundle);
                                    }

                                }

                            }
                        }
                    }
                });
    }

}
