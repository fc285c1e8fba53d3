/*
 * Base RxJava observer for gateway calls that return a JsonObject. It converts each response into
 * the subclass's type argument T with Gson and routes it to onSuccess or onFailure according to
 * the response's "result" field. Subclasses hook into onStart, which runs first in onSubscribe,
 * and into onFinished, which runs when a request ends through onNext, onError or the offline
 * check. Responses with result 1001 or 1008 are intercepted before either callback: for a
 * logged-in user the session cache is reset and saved, and one shared dialog leads back to login.
 */
package com.lorrirex.nissaniov.networking;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<JsonObject> {

    /**
     * Static and shared by every observer, so when several requests hit an expired session at once
     * only one dialog is built and shown; it is set back to null when the user confirms.
     */
    private static CustomDialog customDialog;
    /**
     * Package-visible so subclasses such as NoToastObserver reuse it for parsing.
     */
    Gson gson = new Gson();

    protected void onStart() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onStart runs before the network check so the onFinished call made by onNetworkFailure
        // has a matching start; DialogObserver relies on this pairing to show and later dismiss
        // its loading dialog.
        onStart();
        if (!CommonUtil.isNetworkAvailable(LanyouApp.getSmiContext())) {
            // Disposing cancels the upstream request, so an offline device gets no later onNext or
            // onError for it.
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
            onNetworkFailure();
        }
    }

    public void onNetworkFailure() {
        onFinished();
        ToastUtil.getInstance().showToast(R.string.toast_network_error);
    }

    @Override
    public void onNext(JsonObject value) {
        // The finish hook runs before parsing, so a loading indicator is released even if
        // conversion or a callback throws.
        onFinished();
        try {
            // T is read from the concrete class's direct generic superclass, so callers must
            // subclass with a concrete type argument, e.g. new DialogObserver<Foo>() {...}; a raw
            // subclass makes the ParameterizedType cast fail and ends in the catch below.
            Type genType = getClass().getGenericSuperclass();
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            T result = gson.fromJson(value, params[0]);
            // Session-expiry codes stop here and reach neither onSuccess nor onFailure.
            if (!commonError(value)) {
                // result is read as a string, so a numeric 1 and the text "1" both count as
                // success; any other value, or no result at all, goes to onFailure with the
                // already parsed object.
                if (value.has("result") && value.get("result").getAsString().equals("1")) {
                    onSuccess(result);
                } else {
                    onFailure(result, value);
                }
            }
        } catch (Exception e) {
            // Catches the cast failure, Gson parse errors and exceptions thrown from onSuccess or
            // onFailure alike.
            ToastUtil.getInstance().showToast("数据请求异常");
        }
    }

    protected boolean commonError(JsonObject value) {
        // Returns true for 1008 or 1001 whether or not a user is logged in; only a logged-in user
        // gets the reset and the dialog.
        if (value.has("result")&&(value.get("result").getAsString().equals(NetExceptionCode.RESULT_CODE_1008)||value.get("result").getAsString().equals(NetExceptionCode.RESULT_CODE_1001))) {
            if (Constants.cache.isLogin) {
                // Only the phone number survives; every other field returns to a fresh Cache's
                // defaults, and the result is written to preferences at once.
                String userPhone = Constants.cache.userPhone;
                Constants.cache = new Cache();
                Constants.cache.userPhone = userPhone;
                saveCache();
                if (customDialog == null) {
                    // Built on whatever activity is current at this moment, with the server's msg
                    // field as the message.
                    customDialog = new CustomDialog.Builder(BaseActivity.currentActivity)
                            .setTitle("温馨提示")
                            .setMessage(value.get("msg").getAsString())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Clearing the static lets a later expiry show a new dialog.
                                    customDialog = null;
                                    EventBus.getDefault().post(new ExitEvent("result"));
                                    // MainActivity is started before LoginActivity, so the login
                                    // screen ends up on top with the main screen beneath it.
                                    UIHelper.startActivity(BaseActivity.currentActivity, MainActivity.class);
                                    UIHelper.startActivity(BaseActivity.currentActivity, LoginActivity.class);
                                }
                            }).create();
                    customDialog.setCancelable(false);
                    customDialog.show();
                }

            }

            return true;
        }
        return false;
    }

    /**
     * The default only toasts the server's msg when the response has one; subclasses override it
     * to react to specific codes.
     */
    protected void onFailure(T result, JsonObject value) {
        if (value.has("msg"))
            ToastUtil.getInstance().showToast(value.get("msg").getAsString());
    }

    protected abstract void onSuccess(T result);

    @Override
    public void onError(Throwable e) {
        // UnknownHostException and ConnectException count as no network; every other throwable,
        // including HTTP errors, gets the timeout toast.
        onFinished();
        if (e instanceof UnknownHostException || e instanceof ConnectException)
            ToastUtil.getInstance().showToast(R.string.toast_network_error);
        else
            ToastUtil.getInstance().showToast(R.string.toast_network_timeout);
    }

    @Override
    public void onComplete() {

    }

    protected void onFinished() {
    }

    private void saveCache() {
        // The whole cache is stored as JSON under the preference key "Cache".
        PrefUtils.getInstance().set("Cache", gson.toJson(Constants.cache));
    }
}
