/*
 * Drives the car location panel. setData stores the car's coordinates, starts an asynchronous AMap
 * reverse geocode and computes the straight-line distance to the user's last known fix. A
 * successful geocode fills carAddress, updates the shared share model and asks the server whether
 * the address is already collected, reporting back through iLocationViewModelCallBack. Click
 * handlers record behavior points, then either switch fragments through iLocationFragmentCallBack
 * or request an identity check, so both callbacks must be set before clicks or geocode results
 * arrive.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.SearchNearByActivity;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;
import com.lorrirex.nissaniov.view.fragment.ILocationViewModelCallBack;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.view.fragment.location.CarLocationFragment;
import com.lorrirex.nissaniov.view.fragment.location.MyLocationFragment;
import com.lorrirex.nissaniov.view.fragment.location.WalkNaviFragment;
import com.lorrirex.nissaniov.view.fragment.location.locationfakedate.LocationFakeDate;
import com.lorrirex.nissaniov.viewmodel.location.CarLocationCallBack;
import com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel;
import com.lorrirex.nissaniov.viewmodel.location.LocationViewModel;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class CarLocationViewModel extends BaseViewModel {

    private CarLocationCallBack carLocationCallBack;
    /**
     * Key under which the car coordinate bundle is nested in the walking navigation arguments.
     */
    public static final String CARLATLNG = "**CARLAGLNG**";
    // 车辆坐标，传给步行导航
    private Bundle bundle = new Bundle();
    private LatLng carLatLng;
    /**
     * Float.MAX_VALUE when the user's position is unknown, which makes clickWalkNavi refuse. It is
     * 0 before setData, which passes the 2000 m check.
     */
    private float distance;//主人和车的距离
    private ILocationFragmentCallBack iLocationFragmentCallBack;
    private ILocationViewModelCallBack iLocationViewModelCallBack;
    /**
     * These placeholders read "calculating distance" and "locating vehicle", and they stay until
     * setData and the geocode replace them.
     */
    public ObservableField<String> distanceField = new ObservableField<>("正在计算距离...");
    public ObservableField<String> carAddress = new ObservableField<>("正在定位车辆位置...");
    private CarLocationFragment carLocationFragment;

    /**
     * The fragment's activity is the context for the geocoder, so the fragment must be attached
     * when setData runs.
     */
    public CarLocationViewModel(CarLocationFragment carLocationFragment) {
        this.carLocationFragment = carLocationFragment;
    }

    /**
     * 设置ILocationFragmentCallBack接口对象
     */
    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }

    public void setiLocationViewModelCallBack(ILocationViewModelCallBack iLocationViewModelCallBack) {
        this.iLocationViewModelCallBack = iLocationViewModelCallBack;
    }

    /**
     * carLatlng must be non-null. Distances above 1000 m show in km with one decimal: 1534.2 m
     * gives "距您1.5km", 850.27 m gives "距您850.3m", and exactly 1000 m stays "1000.0m".
     */
    public void setData(LatLng carLatlng) {
        this.carLatLng = carLatlng;
        // These lat/lng entries form the bundle handed on for walking navigation.
        bundle.putDouble("**lat**", carLatLng.latitude);
        bundle.putDouble("**lng**", carLatLng.longitude);
        getAddressByLatLng(carLatLng.latitude,carLatLng.longitude);
        LatLng personLatlng = null;
        // The user's fix comes from the static last location kept by LocationFragment; without it
        // no distance is computed.
        if (LocationFragment.aMapLocation != null) {
            personLatlng = new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude());
        }
        if (personLatlng == null) {
            distance = Float.MAX_VALUE;
            distanceField.set("正在计算距离...");
            return;
        }
        DecimalFormat df = new DecimalFormat("######0.0");
        // calculateLineDistance returns a straight-line distance in metres, not a route length.
        distance = AMapUtils.calculateLineDistance(carLatLng, personLatlng);
        if (distance > 1000) {
            distanceField.set("距您" + df.format(distance / 1000) + "km");
        } else {
            distanceField.set("距您" + df.format(distance) + "m");
        }
    }

    /**
     * 根据坐标获取地址
     */
    private void getAddressByLatLng(final double car_locationLat, final double car_locationLng) {
        //逆编码查询
        LatLonPoint latLonPoint = new LatLonPoint(car_locationLat, car_locationLng);
        // Searches within 200 m of the point, with the input given in AMap coordinates.
        final RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        GeocodeSearch geocoderSearch = new GeocodeSearch(carLocationFragment.getActivity());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // 1000 表示查询成功
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // Any other result code leaves carAddress at its placeholder and leaves the
                    // collection state and share data untouched.
                    carAddress.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    // The bean uses the formatted address as both title and address, with an empty
                    // POI id. These are the fields sent to the collection check.
                    AddressBean myaddress=new AddressBean();
                    myaddress.setTitle(carAddress.get());
                    myaddress.setAddress(carAddress.get());
                    myaddress.setLat(car_locationLat);
                    myaddress.setLng(car_locationLng);
                    myaddress.setPoiId("");
                    //请求
                    requestCollectIsExist(myaddress);
                    //设置分享的url
                    LocationViewModel.mLocationShareModel.setUrl("http://uri.amap.com/marker?position="+car_locationLat+","+car_locationLng);
                    // The static share model keeps only the latest geocoded car: a marker URL at
                    // lat,lng, this title, and the address as description.
                    LocationViewModel.mLocationShareModel.setTitle("我的车辆位置");
                    LocationViewModel.mLocationShareModel.setDescription(carAddress.get());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // The query runs asynchronously, so setData returns before carAddress changes.
        geocoderSearch.getFromLocationAsyn(query);
    }

    /* click methods */

    /**
     * 完成点击事件
     */
    public void clickFinish() {
        // Returns to the collection fragment with empty arguments.
        iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**", new Bundle());
        BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0404");

    }

    /**
     * 安找车的位置附近搜索
     */
    public void clickSearchNearBy() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0403");
        // In experience mode the search screen is not opened, though the behavior point is still
        // recorded.
        if (!LocationFakeDate.doNotUseInExperienceMode()){
            Bundle b = new Bundle();
            b.putInt("**type**",1);
            b.putString("**hint**","在车辆位置附近搜索");
            // Without a car position, the shared choice coordinates keep whatever value they
            // already held.
            if (carLatLng!=null) {
                LocationSelectViewModel.choiceAddressLatlng=carLatLng;
            }
            UIHelper.startActivityWithData(getActivity(), SearchNearByActivity.class, b);
        }
    }

    /**
     * 点击轨迹事件
     */
    public void clickTrace() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0402");
        if (!LocationFakeDate.doNotUseInExperienceMode()){
            // The trace fragment opens only when IsAllStatusOK returns true. carLatLng is null
            // there if setData never ran.
            if(CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)){
                Bundle b = new Bundle();
                b.putParcelable("Car_LatLng",carLatLng);
                iLocationFragmentCallBack.changeFragment("**TraceCarFragment**",b);
            }
        }
    }

    /**
     * 点击导航事件
     */
    public void clickWalkNavi() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0401");
        if (!LocationFakeDate.doNotUseInExperienceMode()){
            // For example, 2500 m shows the too-far toast, and so does an unknown user position
            // (Float.MAX_VALUE).
            if (distance > 2000) {
                ToastUtil.getInstance().showToast("车辆距离您的位置较远，不建议您步行");
            }else{
                if(CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)){
                    Bundle b=new Bundle();
                    // The class-name key with an empty value marks the arguments for
                    // WalkNaviFragment, and the coordinate bundle travels under CARLATLNG.
                    b.putString(WalkNaviFragment.class.getName(),"");
                    b.putBundle(CARLATLNG, bundle);
                    iLocationFragmentCallBack.changeFragment("**WalkNaviFragment**",b);
                }
            }

        }
    }

    /**
     * 点击电子围栏事件
     */
    public void clickFence() {
        //可使用体验模式
        if (Constants.cache.isExperience) {
            iLocationViewModelCallBack.checkIdentity("**click_geographyfence**");
        } else {
            // Outside experience mode, the identity check runs only after every user status
            // passes; clickCarAddress follows the same rule.
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                iLocationViewModelCallBack.checkIdentity("**click_geographyfence**");
            }
        }
    }

    /**
     * 点击车辆界面事件
     */
    public void clickCarAddress() {
        if (Constants.cache.isExperience) {
            iLocationViewModelCallBack.checkIdentity("**click_mycar**");
        } else {
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)) {
                iLocationViewModelCallBack.checkIdentity("**click_mycar**");
            }
        }
    }

    /**
     * 点击我的位置
     */
    public void clickMyAddress() {
        Bundle b = new Bundle();
        b.putString(MyLocationFragment.class.getName(),"");
        // The bundle is posted on the default EventBus before the fragment switch, keyed by
        // MyLocationFragment's class name.
        EventBus.getDefault().post(b);
        iLocationFragmentCallBack.changeFragment("**MyLocationFragment**",new Bundle());
    }


    public void setCarLocationCallBack(CarLocationCallBack carLocationCallBack) {
        this.carLocationCallBack = carLocationCallBack;
    }

    /**
     * 查询收藏夹中是否存在该地址
     */
    public void requestCollectIsExist(final AddressBean bean) {
        // Latitude and longitude are sent as strings by concatenation, so 30.5 becomes "30.5".
        request(Api.checkCollecionAddress(bean.getTitle(),bean.getPoiId(),bean.getAddress(),bean.getLat()+"",bean.getLng()+""), new DialogObserver<ResponseAddCollectBean>() {
            @Override
            protected void onSuccess(ResponseAddCollectBean bean1) {
                // A non-null rows reports state 1 with its collection id; otherwise the state is 0
                // with an empty id.
                if (bean1.getRows()!=null&&!"null".equals(bean1.getRows())) {
                    iLocationViewModelCallBack.initCollectDrawable(1,bean1.getRows().getCollAddrId(),bean);
                }else {
                    iLocationViewModelCallBack.initCollectDrawable(0,"",bean);
                }
            }

            @Override
            protected void onFailure(ResponseAddCollectBean bean1, JsonObject response) {
                iLocationViewModelCallBack.initCollectDrawable(0,"",bean);
            }
        });
    }

}
