/*
 * Sends a request described by a parameter map through the Retrofit NetworkService, makes the call
 * on the RxJava IO scheduler and delivers the results to the caller's observer on the Android main
 * thread.
 */
package com.lorrirex.nissaniov.locationrebuild.utils;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class NetWorkUtils {
    /**
     * Nothing is returned, so the caller gets results and any error only through the observer, and
     * can cancel only through the Disposable passed to its onSubscribe.
     */
    public static void request(Map<String,Object> api, Observer<JsonObject> objectObserver){
        RetrofitHelper.createApi(NetworkService.class).request(api)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectObserver);
    }
}
