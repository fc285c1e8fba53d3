/*
 * Finds the device's city with a one-shot AMap location fix and loads pages of nearby stores
 * filtered by coordinates, province and city. startLocation must be called after construction. A
 * good fix stores the city, province and coordinates, then starts the province lookup and a first
 * store load. loadProvinceData matches the province and hands off to loadCityData, which matches
 * the city and reloads page 1 with both ids. Observers receive store lists, ProvinceBean and
 * CityBean objects, while the location text goes out on RxBus as UpdateEvent.
 */
package com.lorrirex.nissaniov.viewmodel.service;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.bean.CityBean;
import com.lorrirex.nissaniov.model.bean.ProvinceBean;
import com.lorrirex.nissaniov.model.event.UpdateEvent;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class SpeciallStoreModel extends BaseViewModel {

    Context mContext;
    String longtitude;
    String latitude;
    String provinceId;
    String provinceName;
    String cityId;
    public String cityName;
    /**
     * Status text for the location: "正在定位" until a city row matches, then the server's city name,
     * or "定位失败" after any failed request.
     */
    public String location = "正在定位";
    /**
     * Position of the matched province within the province rows; it stays 0 if nothing ever
     * matches.
     */
    public int index;

    public SpeciallStoreModel(Context context) {
        mContext = context;
        initLocation();
    }

    /**
     * Builds only the options; the client itself is created in startLocation. The null field
     * initializers below run before the constructor body, so they do not undo this.
     */
    private void initLocation() {
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /*
         * 设置是否只定位一次,默认为false
         */
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        /**
         * 设置是否返回地址信息（默认返回地址信息）
         */
        mLocationOption.setNeedAddress(true);
        /**
         * 设置是否允许模拟位置,默认为false，不允许模拟位置
         */
        mLocationOption.setMockEnable(false);
        /*
         * 不主动扫描WIFI
         */
        mLocationOption.setWifiActiveScan(false);
        /**
         * 联网超时时间，单位是毫秒
         */
        mLocationOption.setHttpTimeOut(20000L);
        /**
         * 关闭缓存机制
         */
        mLocationOption.setLocationCacheEnable(false);
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    public void startLocation() {
        // A new client is created on each call, and the listener refers to this field, so it stops
        // whichever client was created last.
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Stopping on the first good fix keeps a later callback from repeating the
                        // loads below.
                        mLocationClient.stopLocation();
                        if (aMapLocation != null) {
                            cityName = aMapLocation.getCity();
                            // A trailing "市" is dropped, so "上海市" becomes "上海"; loadCityData later
                            // looks for each server city name inside this value.
                            if (cityName.endsWith("市")) {
                                cityName = cityName.substring(0, cityName.length() - 1);
                            }
                            provinceName = aMapLocation.getProvince();
                            longtitude = String.valueOf(aMapLocation.getLongitude());
                            latitude = String.valueOf(aMapLocation.getLatitude());
                            // Subscribers first get the raw located name; loadCityData may later
                            // replace it with the server's name or with the failure text.
                            RxBus.getDefault().post(new UpdateEvent(cityName));
                        }
                        // The province lookup and the first page load start side by side, so this
                        // first store request carries the coordinates plus any ids set earlier
                        // through updateId. A matched city later triggers a second page-1 load
                        // with cityId.
                        loadProvinceData();
                        page = 1;
                        loadData(String.valueOf(page));
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        // On a failed fix only a toast is shown, and no store or province request
                        // is made.
                        ToastUtil.getInstance().showToast(aMapLocation.getErrorInfo());
                    }
                }
            }
        });
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public void loadData(String startPage) {
        // Requests pages of 10 stores, using whatever coordinates and ids the fields hold at call
        // time.
        request(MaintenanceApi.getDlrList("10", startPage, longtitude, latitude, provinceId, cityId),
                new BaseObserver<Maintenance4sStoreListResponse>() {

                    @Override
                    protected void onSuccess(Maintenance4sStoreListResponse result) {
                        setChanged();
                        notifyObservers(result);
                    }

                    @Override
                    protected void onFailure(Maintenance4sStoreListResponse result, JsonObject value) {
                        super.onFailure(result, value);
                        // On a reported failure observers still receive a list, parsed with Gson
                        // from the string given by getFakeDate, while subscribers get the failure
                        // text.
                        location = "定位失败";
                        String datas = Maintenance4sStoreListResponse.getFakeDate();
                        Maintenance4sStoreListResponse mData = new Gson().fromJson(datas, Maintenance4sStoreListResponse.class);
                        setChanged();
                        RxBus.getDefault().post(new UpdateEvent(location));
                        notifyObservers(mData);
                    }

                    @Override
                    public void onNetworkFailure() {
                        // A network failure only changes and posts the location text; observers
                        // are not notified.
                        super.onNetworkFailure();
                        location = "定位失败";
                        RxBus.getDefault().post(new UpdateEvent(location));
                    }
                });
    }

    /**
     * Only stores the filter; nothing reloads until loadData is called.
     */
    public void updateId(String provinceId, String cityId, String cityName) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public void updateProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * provinceName must already hold the located name, as set in startLocation, because it is
     * tested with contains against every row.
     */
    public void loadProvinceData() {
        request(MaintenanceApi.getProvinceList(), new BaseObserver<ProvinceBean>() {
            @Override
            protected void onSuccess(ProvinceBean result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    int i = 0;
                    for (ProvinceBean.ProvinceInfo data : result.getRows()) {
                        // The first row whose name appears in the located name wins: with "广东省"
                        // and rows [北京, 广东], row 1 matches, giving index 1 and that row's id
                        // before the city lookup.
                        if (provinceName.contains(data.getPROVINCE_NAME())) {
                            provinceName = data.getPROVINCE_NAME();
                            provinceId = data.getPROVINCE_ID();
                            index = i;
                            loadCityData(provinceId);
                            break;
                        }
                        i++;
                    }
                }
                // Observers get the province list whether or not a row matched; with no match,
                // provinceId, index and the city lookup are left untouched.
                setChanged();
                notifyObservers(result);
            }

            @Override
            protected void onFailure(ProvinceBean result, JsonObject value) {
                super.onFailure(result, value);
                location = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(location));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                location = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(location));
            }
        });
    }

    public void loadCityData(String provinceId) {
        request(MaintenanceApi.getCityList(provinceId), new DialogObserver<CityBean>() {

            @Override
            protected void onSuccess(CityBean result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    for (CityBean.CityInfo data : result.getRows()) {
                        // Matches the first server city name contained in the stripped located
                        // name, so a row "上海" matches "上海".
                        if (cityName.contains(data.getCITY_NAME())) {
                            cityId = data.getCITY_ID();
                            // The status switches to the server's spelling and is posted, then
                            // page 1 reloads now that cityId is set.
                            location = data.getCITY_NAME();
                            RxBus.getDefault().post(new UpdateEvent(location));
                            loadData(String.valueOf(1));
                            break;
                        }
                    }
                }
                setChanged();
                notifyObservers(result);
            }

            @Override
            protected void onFailure(CityBean result, JsonObject value) {
                super.onFailure(result, value);
                location = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(location));
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                location = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(location));
            }
        });
    }
}
