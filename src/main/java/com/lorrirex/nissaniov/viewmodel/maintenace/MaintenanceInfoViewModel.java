/*
 * Finds the device's city with a one-shot AMap location fix, matches it against server province
 * and city lists, and fetches nearby service stores. startLocation must run first: its listener
 * stores the city, province and coordinates, posts the city name on RxBus, and starts the province
 * and store list requests. Every successful response, whatever its type, goes to the same
 * observers through setChanged and notifyObservers, so observers must tell results apart by class.
 * Failures post a failure label on RxBus instead, and a failed store list is replaced by a bundled
 * sample list.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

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
import com.lorrirex.nissaniov.model.maintenance.MaintenanceInfoResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceInfoViewModel extends BaseViewModel {
    String cityId;
    String cityName;
    Context context;
    /**
     * Position of the matched province in the last province list; left unchanged when no row
     * matches.
     */
    public int index;
    String latitude;
    /**
     * Latitude and longtitude stay null until a successful fix, and the store list request is
     * refused until both are set.
     */
    String longtitude;
    String provinceId;
    /**
     * Text shown for the current city. It is replaced by the located or matched city name, or by a
     * failure label, and posted on RxBus after each such change.
     */
    public String locationCity = "正在定位";
    /**
     * Starts empty so the contains check in loadProvinceData finds no non-empty name before a fix.
     */
    String provinceName = "";
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Used only to parse the bundled sample list after a failed store list request.
     */
    private Gson mGon = new Gson();

    public MaintenanceInfoViewModel(Context context) {
        this.context = context;
        // The constructor only prepares options; no fix is requested until startLocation runs.
        initLocation();
    }

    /**
     * Configures a single high-accuracy fix with address data, which supplies the city and
     * province names. Mock locations and the location cache are disabled, and the HTTP timeout is
     * 20000 ms (20 s).
     */
    private void initLocation() {
        this.mLocationOption = new AMapLocationClientOption();
        this.mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        this.mLocationOption.setOnceLocation(true);
        this.mLocationOption.setOnceLocationLatest(true);
        this.mLocationOption.setNeedAddress(true);
        this.mLocationOption.setMockEnable(false);
        this.mLocationOption.setWifiActiveScan(false);
        this.mLocationOption.setHttpTimeOut(20000L);
        this.mLocationOption.setLocationCacheEnable(false);
    }

    public void startLocation() {
        this.mLocationClient = new AMapLocationClient(this.context);
        this.mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 means success; any other code is logged and its error info
                    // shown as a toast, and a null location is ignored.
                    if (aMapLocation.getErrorCode() == 0) {
                        MaintenanceInfoViewModel.this.mLocationClient.stopLocation();
                        if (aMapLocation != null) {
                            MaintenanceInfoViewModel.this.locationCity = aMapLocation.getCity();
                            // A trailing 市 is removed, e.g. "XX市" becomes "XX". A name without
                            // the suffix is kept whole.
                            if (MaintenanceInfoViewModel.this.locationCity.endsWith("市")) {
                                MaintenanceInfoViewModel.this.locationCity = MaintenanceInfoViewModel.this.locationCity.substring(0, MaintenanceInfoViewModel.this.locationCity.length() - 1);
                            }
                            // cityName keeps the trimmed name for the contains match in
                            // loadCityData.
                            MaintenanceInfoViewModel.this.cityName = MaintenanceInfoViewModel.this.locationCity;
                            MaintenanceInfoViewModel.this.provinceName = aMapLocation.getProvince();
                            MaintenanceInfoViewModel.this.longtitude = String.valueOf(aMapLocation.getLongitude());
                            MaintenanceInfoViewModel.this.latitude = String.valueOf(aMapLocation.getLatitude());
                            RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.cityName));
                        }
                        // The store list request follows immediately and uses whatever provinceId
                        // and cityId hold at that moment, not necessarily the ids matched by this
                        // province request.
                        MaintenanceInfoViewModel.this.loadProvinceData();
                        MaintenanceInfoViewModel.this.loadMaintenanceStoreListDatas();
                        return;
                    }
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    ToastUtil.getInstance().showToast(aMapLocation.getErrorInfo());
                }
            }
        });
        this.mLocationClient.setLocationOption(this.mLocationOption);
        this.mLocationClient.startLocation();
    }

    public void loadCarMaintenanceInfo() {
        // The response goes to the same observers as the location results, so they must tell it
        // apart by type.
        request(MaintenanceApi.getRemainMiles(), new BaseObserver<MaintenanceInfoResponse>() {
            @Override
            protected void onSuccess(MaintenanceInfoResponse value) {
                MaintenanceInfoViewModel.this.setChanged();
                MaintenanceInfoViewModel.this.notifyObservers(value);
            }
        });
    }

    public void loadMaintenanceStoreListDatas() {
        // When either coordinate is empty, as TextUtil judges it, only a toast is shown and no
        // request is sent.
        if (TextUtil.isEmpty(this.longtitude) || TextUtil.isEmpty(this.latitude)) {
            ToastUtil.getInstance().showToast("暂无法获取定位位置，请稍后再试");
        } else {
            // The first two arguments are fixed; provinceId and cityId come from updateId,
            // updateProvinceId or the province and city matches, and may still be null.
            request(MaintenanceApi.getDlrList("10", "1", this.longtitude, this.latitude, this.provinceId, this.cityId), new BaseObserver<Maintenance4sStoreListResponse>() {
                @Override
                protected void onSuccess(Maintenance4sStoreListResponse value) {
                    MaintenanceInfoViewModel.this.setChanged();
                    MaintenanceInfoViewModel.this.notifyObservers(value);
                }

                @Override
                public void onNetworkFailure() {
                    // A network failure only changes and posts the label; observers receive no
                    // list.
                    MaintenanceInfoViewModel.this.locationCity = "定位失败";
                    RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.locationCity));
                }

                @Override
                protected void onFailure(Maintenance4sStoreListResponse result, JsonObject entity) {
                    // Here, unlike a network failure, observers still get a list: the bundled
                    // sample is parsed and delivered after the failure label is posted.
                    super.onFailure(result, entity);
                    MaintenanceInfoViewModel.this.locationCity = "定位失败";
                    // Fall back to the bundled sample store list
                    String fakeData = Maintenance4sStoreListResponse.getFakeDate();
                    Maintenance4sStoreListResponse mList = MaintenanceInfoViewModel.this.mGon.fromJson(fakeData, Maintenance4sStoreListResponse.class);
                    MaintenanceInfoViewModel.this.setChanged();
                    RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.locationCity));
                    MaintenanceInfoViewModel.this.notifyObservers(mList);
                }
            });
        }
    }

    /**
     * Sets the ids and name that the next store list request and the loadCityData match use;
     * nothing is reloaded here.
     */
    public void updateId(String provinceId, String cityId, String cityName) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public void updateProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void loadProvinceData() {
        request(MaintenanceApi.getProvinceList(), new BaseObserver<ProvinceBean>() {
            @Override
            protected void onSuccess(ProvinceBean value) {
                // The first row whose name occurs inside the located province name wins. For
                // example, a located "XX省" contains row "XX", so provinceName becomes "XX" and
                // index becomes that row's position.
                if (value.getRows() != null && (!value.getRows().isEmpty())) {
                    int i = 0;
                    for (ProvinceBean.ProvinceInfo info : value.getRows()) {
                        if (MaintenanceInfoViewModel.this.provinceName.contains(info.getPROVINCE_NAME())) {
                            MaintenanceInfoViewModel.this.provinceName = info.getPROVINCE_NAME();
                            MaintenanceInfoViewModel.this.provinceId = info.getPROVINCE_ID();
                            MaintenanceInfoViewModel.this.index = i;
                            break;
                        }
                        i++;
                    }
                }
                // Observers get the province list whether or not a row matched, and even when the
                // rows are null or empty.
                MaintenanceInfoViewModel.this.setChanged();
                MaintenanceInfoViewModel.this.notifyObservers(value);
            }

            @Override
            protected void onFailure(ProvinceBean result, JsonObject entity) {
                super.onFailure(result, entity);
                MaintenanceInfoViewModel.this.locationCity = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.locationCity));
            }

            @Override
            public void onNetworkFailure() {
                MaintenanceInfoViewModel.this.locationCity = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.locationCity));
            }
        });
    }

    public void loadCityData(String provinceId) {
        request(MaintenanceApi.getCityList(provinceId), new DialogObserver<CityBean>() {
            @Override
            protected void onSuccess(CityBean value) {
                // The first city whose name occurs inside cityName sets cityId and the label,
                // posts it and reloads the store list with the new id; with no match none of this
                // happens.
                if (value.getRows() != null && (!value.getRows().isEmpty())) {
                    for (CityBean.CityInfo info : value.getRows()) {
                        if (MaintenanceInfoViewModel.this.cityName.contains(info.getCITY_NAME())) {
                            MaintenanceInfoViewModel.this.cityId = info.getCITY_ID();
                            MaintenanceInfoViewModel.this.locationCity = info.getCITY_NAME();
                            RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.locationCity));
                            MaintenanceInfoViewModel.this.loadMaintenanceStoreListDatas();
                            break;
                        }
                    }
                }
                // The city list is passed to observers after any store list reload has been
                // requested.
                MaintenanceInfoViewModel.this.setChanged();
                MaintenanceInfoViewModel.this.notifyObservers(value);
            }

            @Override
            protected void onFailure(CityBean result, JsonObject entity) {
                super.onFailure(result, entity);
                MaintenanceInfoViewModel.this.locationCity = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.locationCity));
            }

            @Override
            public void onNetworkFailure() {
                MaintenanceInfoViewModel.this.locationCity = "定位失败";
                RxBus.getDefault().post(new UpdateEvent(MaintenanceInfoViewModel.this.locationCity));
            }
        });
    }
}
