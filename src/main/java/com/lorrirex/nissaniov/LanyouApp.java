/*
 * Application subclass that publishes itself as a static instance and restores the two
 * Gson-serialized caches into Constants before any activity starts. It registers lifecycle
 * callbacks that add each created activity to ActivityCollector and remove it when it is
 * destroyed. It also keeps the first and the most recent map locations in memory and forwards push
 * messages to a GTHandler created in onCreate.
 */
package com.lorrirex.nissaniov;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.lorrirex.nissaniov.common.ActivityCollector;
import com.lorrirex.nissaniov.push.GTHandler;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LongCache;
import com.lorrirex.nissaniov.utils.PrefUtils;

/**
 * 应用入口：读取缓存、记录打开的界面、保存定位结果、转发个推消息
 */
public class LanyouApp extends Application {

    /**
     * Set in onCreate; before then getInstance returns null and getSmiContext throws
     * NullPointerException.
     */
    private static LanyouApp instance;
    /**
     * Static so that sendMessage can reach it without an instance; null until onCreate runs.
     */
    private static GTHandler gtHandler;

    /**
     * Both locations live only in memory and are null until a caller stores one.
     */
    private AMapLocation firstLoc;//首次定位结果
    private AMapLocation oftenLoc;//最近一次定位结果

    public static LanyouApp getInstance() {
        return instance;
    }

    public static Context getSmiContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        gtHandler = new GTHandler(this);
        loadCache();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Tracking every activity from creation to destruction lets closeActivity reach
                // all open screens of one class.
                ActivityCollector.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityCollector.removeActivity(activity);
            }
        });
    }

    /**
     * 读取 BaseViewModel.saveCache / saveLongCache 写下的 "Cache" 与 "LongCache"（Gson JSON），
     * 没有或读不出时新建
     */
    private void loadCache() {
        Gson gson = new Gson();
        String cacheJson = PrefUtils.getInstance().get("Cache");
        String longCacheJson = PrefUtils.getInstance().get("LongCache");
        Cache cache = null;
        LongCache longCache = null;
        try {
            if (!TextUtils.isEmpty(cacheJson)) {
                // Any exception while parsing, not only malformed JSON, leaves the value null and
                // triggers the fallback.
                cache = gson.fromJson(cacheJson, Cache.class);
            }
        } catch (Exception e) {
            cache = null;
        }
        try {
            if (!TextUtils.isEmpty(longCacheJson)) {
                longCache = gson.fromJson(longCacheJson, LongCache.class);
            }
        } catch (Exception e) {
            longCache = null;
        }
        // Each cache falls back on its own, so a corrupt Cache entry does not discard a good
        // LongCache; afterwards neither Constants field is null.
        Constants.cache = cache != null ? cache : new Cache();
        Constants.longCache = longCache != null ? longCache : new LongCache();
    }

    /**
     * 关闭所有该类的界面
     */
    public void closeActivity(Class cla) {
        ActivityCollector.finishActivity(cla);
    }

    public AMapLocation getFirstLoc() {
        return firstLoc;
    }

    public void setFirstLoc(AMapLocation firstLoc) {
        this.firstLoc = firstLoc;
    }

    public AMapLocation getOftenLoc() {
        return oftenLoc;
    }

    public void setOftenLoc(AMapLocation oftenLoc) {
        this.oftenLoc = oftenLoc;
    }

    /**
     * 个推消息交给 GTHandler 在主线程处理
     */
    public static void sendMessage(Message msg) {
        // Messages sent before onCreate are dropped.
        if (gtHandler != null) {
            gtHandler.sendMessage(msg);
        }
    }

    /**
     * GTHandler 交来个推的 clientId；应用不读它
     */
    public static void setChannelId(String id) {
    }
}
