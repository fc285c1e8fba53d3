/*
 * Holds a shared Rx transformer. Applied with compose(), it makes the upstream subscribe on the IO
 * scheduler, and its items, errors and completion arrive on the Android main thread.
 */
package com.lorrirex.nissaniov.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 在 io 线程执行，在主线程回调
     */
    public static <T> ObservableTransformer<T, T> applySchedulersIO() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
