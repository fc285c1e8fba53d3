/*
 * Silent variant of BaseObserver: parsing and success routing work the same, but offline,
 * transport and server failures show nothing. It never calls onFinished, and commonError still
 * runs, so an expired session still opens the re-login dialog.
 */
package com.lorrirex.nissaniov.networking;

import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Observer that shows no toasts for network errors or failures.
 **/
public abstract class NoToastObserver<T> extends BaseObserver<T> {

    @Override
    public void onNetworkFailure() {
    }

    @Override
    public void onNext(JsonObject value) {
        try {
            Type genType = getClass().getGenericSuperclass();
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            // Parse failures and exceptions from callbacks are only printed as a stack trace.
            T result = gson.fromJson(value, params[0]);
            if (!commonError(value)) {
                if (value.has("result") && value.get("result").getAsString().equals("1")) {
                    onSuccess(result);
                } else {
                    onFailure(result, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFailure(T result, JsonObject value) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
