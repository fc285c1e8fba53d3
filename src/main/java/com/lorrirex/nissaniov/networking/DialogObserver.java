/*
 * Keeps one loading dialog on screen while overlapping requests run, using a static count of
 * requests started beyond the first. onStart either opens the dialog or adds to the count, and
 * onFinished either dismisses it or takes one off. When only one request remains, its response is
 * held back so the dialog stays visible for at least a second.
 */
package com.lorrirex.nissaniov.networking;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Observer that shows a shared loading dialog while requests are running.
 **/
public abstract class DialogObserver<T> extends BaseObserver<T> {

    /**
     * Static, so every DialogObserver shares one dialog and one count; a count of 0 means exactly
     * one request is still outstanding.
     */
    private static LoadingDialog loadingDialog;
    private static int numOfDialog;

    @Override
    protected void onStart() {
        if (loadingDialog != null && loadingDialog.isShowing())
            numOfDialog++;
        else {
            loadingDialog = new LoadingDialog();
            loadingDialog.show();
            // A new dialog starts the count over, dropping any count left from an earlier dialog
            // that is no longer showing.
            numOfDialog = 0;
        }
    }

    @Override
    public void onNext(final JsonObject value) {
        // With other requests pending the dialog must stay, so the response is handled at once and
        // onFinished only lowers the count.
        if (numOfDialog != 0)
            super.onNext(value);
        else {
            // keep the dialog visible for at least one second
            long timeDiff = 1000 - System.currentTimeMillis() + loadingDialog.getShowTime();
            // Example, measured from the time getShowTime reports: answered after 300 ms gives
            // 1000 - 300 = 700 ms of waiting; answered after 1500 ms gives -500, clamped to 0.
            if (timeDiff <= 0)
                timeDiff = 0;
            // The timer delivers on the main thread, where the base onNext calls this class's
            // onFinished to dismiss the dialog and then runs the result callbacks.
            Observable.timer(timeDiff, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            DialogObserver.super.onNext(value);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    protected void onFinished() {
        // Also reached from onError and onNetworkFailure, which skip the one-second delay and
        // dismiss at once.
        if (numOfDialog == 0) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } else
            numOfDialog--;
    }
}
