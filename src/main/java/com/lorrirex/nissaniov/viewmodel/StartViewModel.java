/*
 * Shows a splash screen that either displays a cached full-screen ad with a three-second skip
 * countdown or, when there is no usable ad, leaves after one second. The ad is used only when its
 * endTime, read as epoch seconds, is later than the current time in seconds. The countdown's last
 * tick, the skip button and a click on the ad all compete to end the page, and stopBackward lets
 * only the first of them go on. Leaving opens the guide screen on a first install and otherwise
 * goes home at most once.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.Response.GetScreenAdResponse;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.GuideActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class StartViewModel extends BaseViewModel {

    // 广告视图
    public final ObservableBoolean hasAd = new ObservableBoolean(false);

    // 跳过文字显示
    public final ObservableField<String> stringBackward = new ObservableField<>();

    //广告内容
    public GetScreenAdResponse getScreenAdResponse;

    //显示剩余等待时间
    private int countBackward = 3;

    //判断倒数是否进行
    private boolean isStopBackward = false;

    // 是否进入主界面
    private boolean hasToMainActivity = false;

    @Override
    public void onCreate() {
        super.onCreate();

        //获取广告内容
        getScreenAdResponse = Constants.longCache.getScreenAdResponse;

        // A null cache, or a missing or non-numeric endTime that throws during parsing, falls
        // through to the plain one-second exit below.
        if (getScreenAdResponse != null) {
            try {
                //获取当前时间
                long currentTime = System.currentTimeMillis() / 1000;
                //获取广告结束时间
                long adEndTime = Long.parseLong(getScreenAdResponse.rows.endTime);
                //判断当前时间是否小于广告结束时间
                if (currentTime < adEndTime) {
                    configAd();
                    // Returning here skips the one-second timer, so with an ad shown only the
                    // countdown or a click ends the page.
                    return;
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // Observable.timer emits on RxJava's computation scheduler by default, so skip runs off
        // the main thread.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(aLong -> skip());

    }

    //显示广告
    private void configAd() {
        hasAd.set(true);
        stringBackward.set("跳过" + "\n" + countBackward + "s");
        refreshBackward();
    }

    //开启刷新时间
    private void refreshBackward() {
        // Each tick decrements before scheduling the next one: starting from 3 the label shows 3s,
        // then 2s, then 1s, and the third tick sees 1 and ends the page, about three seconds after
        // the ad appears.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    if (isStopBackward) {
                        return;
                    }
                    if (countBackward == 1) {
                        // Ends the page only if no skip or ad click has already claimed the stop.
                        if (stopBackward()) {
                            skip();
                        }
                    } else {
                        countBackward--;
                        stringBackward.set("跳过" + "\n" + countBackward + "s");
                        refreshBackward();
                    }
                });
    }

    //结束页面
    private void skip() {
        // If the context is already gone, nothing is started and the page is not finished.
        if (mContext != null) {
            toMainActivity();
            finish();
        }
    }

    //停止倒数，只有第一次调用返回 true
    private synchronized boolean stopBackward() {
        if (isStopBackward) {
            return false;
        }
        isStopBackward = true;
        return true;
    }

    //跳转首页
    private void toMainActivity() {
        // The guide path is not guarded by hasToMainActivity, so only the home path is limited to
        // once.
        if (Constants.longCache.isFirstInstall) {
            UIHelper.startActivity(mContext, GuideActivity.class);
        } else {
            if (!hasToMainActivity) {
                hasToMainActivity = true;
                goToHome();
            }
        }
    }

    //跳过
    public void onclickskip() {
        // After the countdown has claimed the stop, a click does nothing.
        if (!isFastClick() && stopBackward()) {
            skip();
        }
    }

    //点击跳转广告
    public void onclick2Ad() {
        // Home or guide is started before the ad page, so the ad page opens above it.
        if (!isFastClick() && stopBackward()) {
            toMainActivity();

            Bundle bundle = new Bundle();

            // With no link, the URL is built from the ad's id; FullUrl is always passed empty.
            if (TextUtil.isEmpty(getScreenAdResponse.rows.link)) {
                bundle.putString("url", "https://ads.example/business/appad_info?id=" + getScreenAdResponse.rows.adInfoId);
            } else {
                bundle.putString("url", getScreenAdResponse.rows.link);
            }
            bundle.putString("FullUrl","");
            bundle.putString("title", getScreenAdResponse.rows.adInfoName);

            UIHelper.startActivityWithData(mContext, CustomerServiceActivity.class, bundle);
            finish();
        }
    }
}
