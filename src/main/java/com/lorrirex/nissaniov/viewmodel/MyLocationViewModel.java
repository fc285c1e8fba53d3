/*
 * Turns the user's stored position into a readable address for a location screen and publishes it
 * to the shared `LocationViewModel.mLocationShareModel` for sharing. The constructor calls
 * `locate`, which resets the address and share data. If `LocationFragment` has a fix, it
 * reverse-geocodes the latitude and longitude saved in preferences, using the AMap search service
 * asynchronously. On success it builds the address text, fills in the share URL and asks the
 * server whether the place is already collected. The answer goes through
 * `ILocationViewModelCallBack`. The click handlers pass fragment switches and identity checks to
 * the two callbacks, so both callbacks must be set before any click and before a geocode result
 * arrives.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;
import com.lorrirex.nissaniov.view.fragment.ILocationViewModelCallBack;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.viewmodel.location.LocationViewModel;

/**
 * 处理我的位置
 */

public class MyLocationViewModel extends BaseViewModel {

    /**
     * Used without null checks by the click handlers; `changeFragment` receives a fragment key
     * string and an empty Bundle.
     */
    private ILocationFragmentCallBack iLocationFragmentCallBack;
    /**
     * Receives identity-check keys and the collected state of the resolved address; it must be set
     * before the asynchronous geocode result comes back.
     */
    private ILocationViewModelCallBack iLocationViewModelCallBack;

    public ObservableField<String> address = new ObservableField<>("正在获取位置...");

    FragmentActivity activity;

    /**
     * `locate` starts from the constructor, so callbacks set afterwards work only because the
     * geocode result arrives later.
     */
    public MyLocationViewModel(FragmentActivity activity) {
        this.activity = activity;
        locate();
    }

    public void setiLocationViewModelCallBack(ILocationViewModelCallBack iLocationViewModelCallBack) {
        this.iLocationViewModelCallBack = iLocationViewModelCallBack;
    }

    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }

    /**
     * 获取当前位置，同时将数据保存到LocationViewModel中
     */
    public void locate() {
        // Resets the text and share data first, with an empty URL, so a share made before
        // geocoding finishes carries no earlier position.
        address.set("正在获取位置...");
        LocationViewModel.mLocationShareModel.setUrl("");
        LocationViewModel.mLocationShareModel.setTitle("我的位置");
        LocationViewModel.mLocationShareModel.setDescription(address.get());
        // The fix object only gates the lookup; the coordinates come from the "my_locationLat" and
        // "my_locationLng" preference keys.
        if (LocationFragment.aMapLocation != null) {
            getAddressByLatLng(PrefUtils.getInstance().getDouble("my_locationLat"),
                    PrefUtils.getInstance().getDouble("my_locationLng"));
        }
    }

    /**
     * 点击跳转到LocationCollectFragment
     */
    public void clickFinish() {
        iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**", new Bundle());
    }

    /**
     * 根据经纬度获取地址
     */
    private void getAddressByLatLng(final double lat, final double lng) {
        //逆编码
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // Searches within 200 metres of the point and reads the coordinates in the AMap coordinate
        // system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
        // The search is bound to `BaseActivity.currentActivity`, not to the activity passed to the
        // constructor.
        GeocodeSearch geocoderSearch = new GeocodeSearch(BaseActivity.currentActivity);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {//逆编码的地址回调
                if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
                    // Joins district, township, street and number with no separators; for example,
                    // "A区", "B街道", "C路" and "5号" become "A区B街道C路5号".
                    address.set(regeocodeResult.getRegeocodeAddress().getDistrict() +
                            regeocodeResult.getRegeocodeAddress().getTownship() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber()
                    );
                    // The same text serves as title and address, and the poiId is empty, so the
                    // collection check is keyed by text and coordinates.
                    final AddressBean myaddress = new AddressBean();
                    myaddress.setTitle(address.get());
                    myaddress.setAddress(address.get());
                    myaddress.setLat(lat);
                    myaddress.setLng(lng);
                    myaddress.setPoiId("");//我的位置没有poiId
                    requestCollectIsExist(myaddress);

                    // The share URL is built from the raw latitude,longitude pair in that order.
                    LocationViewModel.mLocationShareModel.setUrl("http://uri.amap.com/marker?position=" + lat + "," + lng);
                    LocationViewModel.mLocationShareModel.setTitle("我的位置");
                    LocationViewModel.mLocationShareModel.setDescription(address.get());
                } else {
                    // On failure the address keeps its placeholder and the share URL stays empty.
                    LogUtil.e("逆地理编码失败");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 跳转到地理围栏
     */
    public void clickFence() {
        // Experience mode skips the user-status check; otherwise the callback fires only when
        // `IsAllStatusOK` returns true.
        if (Constants.cache.isExperience) {
            iLocationViewModelCallBack.checkIdentity("**click_geographyfence**");
        } else {
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                iLocationViewModelCallBack.checkIdentity("**click_geographyfence**");
            }
        }
    }

    /**
     * 跳转到当前车辆精准地址，先验证用户状态
     */
    public void clickCarAddress() {
        if (Constants.cache.isExperience) {
            iLocationViewModelCallBack.checkIdentity("**click_mycar**");
        } else {
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this))
                iLocationViewModelCallBack.checkIdentity("**click_mycar**");
        }
    }

    /**
     * 点击我的位置
     */
    public void clickMyAddress() {
        iLocationFragmentCallBack.changeFragment("**MyLocationFragment**", new Bundle());
    }

    /**
     * 查询这个地点是否已经收藏
     */
    public void requestCollectIsExist(final AddressBean bean){

        // Latitude and longitude are sent as strings made by string concatenation.
        request(Api.checkCollecionAddress(bean.getTitle(),bean.getPoiId(),bean.getAddress(),bean.getLat()+"",bean.getLng()+""), new DialogObserver<ResponseAddCollectBean>() {
            @Override
            protected void onSuccess(ResponseAddCollectBean result) {
                // If rows are present, the place is collected and state 1 is reported with its
                // collection id; otherwise state 0 is reported with an empty id.
                if(result.getRows()!=null&&!"null".equals(result.getRows())){
                    iLocationViewModelCallBack.initCollectDrawable(1,result.getRows().getCollAddrId(),bean);
                }else {
                    iLocationViewModelCallBack.initCollectDrawable(0,"",bean);
                }
            }

            @Override
            protected void onFailure(ResponseAddCollectBean result, JsonObject value) {
                // A failed check is reported the same way as "not collected".
                iLocationViewModelCallBack.initCollectDrawable(0,"",bean);
            }
        });
    }

}
