/*
 * Wraps an AMap location client for one caller. A constructor stores the context, interval, mode,
 * single-shot flag and callback; startLocation then builds the client and options from those
 * values and starts it. Each fix arrives in onLocationChanged, which passes it to the
 * LocationCallBack as a success or a failure depending on its error code. destoryLocation releases
 * the client, and a later startLocation builds a fresh one.
 */
package com.lorrirex.nissaniov.utils.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 类描述：定位SDK帮助类
 */

public class GaodeLocationUtil implements AMapLocationListener{
    private  Context context;
    private AMapLocationClient locationClient = null;

    private AMapLocationClientOption locationOption = null;

    /**
     * Stays at 5000 ms unless one of the first two constructors sets it. It is handed to
     * setInterval, which spaces out repeated fixes.
     */
    private long  INTERVAL_TIME= 5000; //定位间隔时间

    /**
     * The second constructor does not set this, so it keeps 1 (high accuracy).
     */
    private int locationMode = 1; // 定位模式 1为高精度定位，2为仅设备模式，3为低功耗，其他为高精度定位

    /**
     * Only the third constructor can set this; the other two leave continuous location on.
     */
    private boolean onceLocation = false;

    LocationCallBack locationCallBack = null;

    //设置定位时间间隔
    public GaodeLocationUtil(Context context, long INTERVAL_TIME,int locationMode, LocationCallBack mLocationCallBack){
        this.context = context;
        this.INTERVAL_TIME = INTERVAL_TIME;
        this.locationMode = locationMode;
        this.locationCallBack = mLocationCallBack;
    }
    //设置定位时间间隔
    public GaodeLocationUtil(Context context, long INTERVAL_TIME, LocationCallBack mLocationCallBack){
        this.context = context;
        this.INTERVAL_TIME = INTERVAL_TIME;
        this.locationCallBack = mLocationCallBack;
    }
    //是否定位一次
    public GaodeLocationUtil(Context context, boolean onceLocation, int locationMode, LocationCallBack mLocationCallBack){
        this.context = context;
        this.locationMode = locationMode;
        this.onceLocation = onceLocation;
        this.locationCallBack = mLocationCallBack;
    }


    /**
     * The listener is registered and the options are applied before startLocation, so the first
     * fix is already routed to onLocationChanged with the chosen settings.
     */
    private void initOption(){
        locationClient = new AMapLocationClient(context.getApplicationContext());
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(this);

        // Any mode other than 2 or 3 ends up as high accuracy. For example, 0 or 7 behaves like 1,
        // and every branch turns on GPS-first.
        if (locationMode == 1) {
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setGpsFirst(true);
        }else if (locationMode == 2) {
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            locationOption.setGpsFirst(true);
        }else if (locationMode == 3) {
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setGpsFirst(true);
        }else  {
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setGpsFirst(true);
        }

        locationOption.setOnceLocation(onceLocation);

        locationOption.setNeedAddress(true);

        locationOption.setLocationCacheEnable(true);

        locationOption.setInterval(INTERVAL_TIME);

        locationOption.setSensorEnable(true);

        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 counts as success. The callback is stored unchecked by every constructor,
        // so it must not be null when fixes arrive.
        if (aMapLocation.getErrorCode() == 0) {
            locationCallBack.locSuccesss(aMapLocation);
        }else {
            locationCallBack.locFaild(aMapLocation);
        }
    }

    public void startLocation(){
        initOption();
    }

    public void destoryLocation(){
        if (null != locationClient){
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Clearing both fields makes a second destoryLocation call skip the release, and lets
            // startLocation create new objects.
            locationClient = null;
            locationOption = null;

        }

    }


    public interface LocationCallBack {
        void locSuccesss(AMapLocation aMapLocation);
        void locFaild(AMapLocation aMapLocation);
    }
}
