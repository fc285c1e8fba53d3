/*
 * Base for screen view models. It extends java.util.Observable, so subclasses push results to
 * observers with setChanged and notifyObservers. It holds the screen's context, a lazily created
 * CompositeDisposable that collects each subscription made through request(), and lazily built
 * Retrofit services. reset() cancels those subscriptions and drops the context, so requests and
 * navigation helpers that use mContext need the view model bound again. Empty lifecycle and click
 * hooks are left for subclasses to override; the rest are shared helpers for dialogs, toasts,
 * cache saving and navigation.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.networking.flow.FlowNetworkService;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.FastClick;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Observable;

public abstract class BaseViewModel extends Observable {
    protected int page = 1;
    protected int pageSize = Constants.PAGE_SIZE;
    /**
     * Null until the first addDisposable and null again after reset. A disposed
     * CompositeDisposable disposes anything added to it later, so reset must drop it for new
     * requests to run.
     */
    public CompositeDisposable compositeDisposable;
    public io.reactivex.Observable observable ;
    public boolean loaded = false;
    private LoadingDialog loadingDialog;
    public Context mContext;
    protected Gson gson = new Gson();
    private FlowNetworkService flowNetworkService;

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);

    }

    /**
     * Disposes before clearing the field, so in-flight requests are cancelled rather than just
     * forgotten.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable = null;
        this.mContext = null;
    }

    public void onCreate() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    public void initData() {

    }

    /**
     * Loads from the application instance, not mContext, so it still works after reset.
     */
    public Drawable getResId(int resId) {
        return ContextCompat.getDrawable(LanyouApp.getInstance(),resId);
    }

    public Drawable getError(){
        return getResId(R.mipmap.icon_launcher);
    }

    public void show() {
        // Dismisses any dialog still showing before the field is replaced, so an earlier dialog is
        // not left open.
        dismiss();
        loadingDialog = new LoadingDialog();
        loadingDialog.show();
    }

    public void dismiss() {
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String string) {
        ToastUtil.getInstance().showToast(string);
    }

    public void showToast(int tips) {
        ToastUtil.getInstance().showToast(tips);
    }

    public void request(Map<String, Object> api, Observer<JsonObject> objectObserver) {
        // currentActivity is only updated while a context is bound, and mContext must then be a
        // BaseActivity or the cast throws.
        if (mContext != null) {
            BaseActivity.currentActivity=((BaseActivity) mContext);
        }
        getNetworkService().request(api).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (disposable != null) {
                        addDisposable(disposable);
                    }
                })
                .compose(RxUtil.applySchedulersIO())
                .subscribe(objectObserver);
    }

    NetworkService networkService;

    public NetworkService getNetworkService() {
        // Built once per view model and reused by later requests.
        if (networkService == null) {
            networkService = RetrofitHelper.createApi(NetworkService.class);
        }
        return networkService;
    }

    public FlowNetworkService getFlowNetworkService(){
        if (flowNetworkService == null){
            flowNetworkService = RetrofitHelper.createApi(FlowNetworkService.class);
        }
        return flowNetworkService;
    }

    public void onRightTextOnClick() {

    }

    public void onLeftTextOnClick() {

    }

    /**
     * Requires mContext to be a bound BaseActivity.
     */
    public void finish() {
        ((BaseActivity) mContext).finish();
    }


    public void initRefresh() {

    }

    public void saveCache() {
        // Serialises the shared Constants.cache to JSON and overwrites the preference under key
        // "Cache"; saveLongCache does the same for longCache under "LongCache".
        PrefUtils.getInstance().set("Cache", gson.toJson(Constants.cache));
    }

    public void saveLongCache(){
        PrefUtils.getInstance().set("LongCache",gson.toJson(Constants.longCache));
    }

    public void goToLogin(Bundle b) {
        // Any open LoginActivity is closed first, the new one gets b's extras, and the current
        // screen finishes last.
        LanyouApp.getInstance().closeActivity(LoginActivity.class);
        Intent forgetPassword = new Intent();
        forgetPassword.setClass(mContext, LoginActivity.class);
        forgetPassword.putExtras(b);
        mContext.startActivity(forgetPassword);
        finish();
    }

    public void goToHome(){
        Intent main = new Intent();
        main.setClass(mContext, MainActivity.class);
        // If a MainActivity is already in the task, CLEAR_TOP removes the activities above it
        // instead of stacking another one.
        main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(main);
    }

    public boolean isBind(){
        // Returns false when no login response or no user is cached.
        if (Constants.cache.userLoginRespons!=null&&Constants.cache.userLoginRespons.getUser()!=null) {
            return Constants.cache.userLoginRespons.getUser().isBindVehicle();
        }
        return  false;
    }

    public void closeActivity(Class cla) {
        LanyouApp.getInstance().closeActivity(cla);
    }

    public BaseActivity getActivity() {
        return (BaseActivity) mContext;
    }

    public boolean isFastClick() {
        return FastClick.isFastClick();
    }
}
