/*
 * Drives the walking-navigation screen. In onCreate it reads the user's saved position and picks a
 * destination, either from a last-kilometre JSON message passed in through setLastKmMsg or from
 * the saved car position, and then starts a walking route search. The route callbacks fill the
 * bound time and distance fields, enable the navigation button and post the route result on
 * EventBus. Reverse geocoding runs asynchronously and later replaces the start or end label text.
 * setLastKmMsg must be called before onCreate to pick the last-kilometre branch, and
 * setiLocationFragmentCallBack must be set before clickFinish or startNavi, because both switch
 * fragments through it.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.lorrirex.nissaniov.model.bean.LastKMBean;
import com.lorrirex.nissaniov.model.event.NaviRouteSearchEvent;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.utils.gaode.GaodeRouteSearchUtil;
import com.lorrirex.nissaniov.utils.CalculateUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own route-search callback, so GaodeRouteSearchUtil calls searchSuccess or
 * searchFaild once doRouteSearch finishes.
 */
public class WalkNaviViewModel extends BaseViewModel implements GaodeRouteSearchUtil.RouteSearchCallBack {

    /**
     * Saved device position, read in onCreate; startNavi treats a zero in either coordinate as no
     * position available.
     */
    private double my_locationLat;
    private double my_locationLng;
    /**
     * Destination, taken from the message's ELAT/ELNG or from the saved car position, and handed
     * on to StartNaviFragment.
     */
    private double targetLat;
    private double targetLng;

    private String lastKmMsg; //页面传递过来的末公里报文（JSON）
    /**
     * Static, so the mode chosen by the most recent onCreate is read through the class; true only
     * when a last-kilometre message was supplied.
     */
    public static boolean islastKM = false;


    public ObservableField<String> startPoint = new ObservableField<>("起点: 我的位置");
    public ObservableField<String> endPoint = new ObservableField<>("终点: 正在定位...");
    public ObservableField<String> timeCoumse = new ObservableField<>("正在计算时间...");
    public ObservableField<String> distance = new ObservableField<>("正在计算路程...");

    /**
     * Stays false until searchSuccess finds at least one path, which keeps the bound navigation
     * button disabled until a route exists.
     */
    public ObservableField<Boolean> isClickable = new ObservableField<Boolean>(false);//控制导航按钮的按下

    private ILocationFragmentCallBack iLocationFragmentCallBack;
    private GaodeRouteSearchUtil gaodeRouteSearchUtil;
    private boolean isRouteFinish = false;


    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }




    /**
     * Must be called before onCreate; a null message selects the car-position destination.
     */
    public void setLastKmMsg(String msg) {
        lastKmMsg = msg;
    }

    public WalkNaviViewModel() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        gaodeRouteSearchUtil = new GaodeRouteSearchUtil(BaseActivity.currentActivity, this);
        my_locationLat = PrefUtils.getInstance().getDouble("my_locationLat");
        my_locationLng = PrefUtils.getInstance().getDouble("my_locationLng");
        if (lastKmMsg != null) {
            Gson gson = new Gson();
            LastKMBean lastKMBean = gson.fromJson(lastKmMsg, LastKMBean.class);
            // ELAT and ELNG arrive as strings and must parse as numbers, otherwise Double.valueOf
            // throws and the route search below never starts.
            targetLat = Double.valueOf(lastKMBean.getELAT());
            targetLng = Double.valueOf(lastKMBean.getELNG());
            islastKM = true;
            // The end label keeps "正在定位..." until the asynchronous reverse geocode returns.
            getAddressByLatLng(targetLat, targetLng);

        } else {
            islastKM = false;
            targetLat = PrefUtils.getInstance().getDouble("car_locationLat");
            targetLng = PrefUtils.getInstance().getDouble("car_locationLng");
            // The car branch sets the destination label at once, without geocoding.
            endPoint.set("终点: 车辆位置");
        }

        // Runs in both branches; its results arrive later in searchSuccess or searchFaild.
        gaodeRouteSearchUtil.doRouteSearch(my_locationLat, my_locationLng, targetLat, targetLng);
    }

    /**
     * 获取我的地址
     *
     * @param lat
     * @param lng
     */
    public void getMyAddressByLatLng(double lat, double lng) {
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // 200 is the search radius in metres, and "autonavi" marks the point as being in AMap
        // coordinates.
        RegeocodeQuery latlonQuery = new RegeocodeQuery(latLonPoint, 200,
                "autonavi");
        GeocodeSearch geocoderSearch = new GeocodeSearch(BaseActivity.currentActivity);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // On any failure code the start label keeps its initial text.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    // The label joins district, township, street and house number with no
                    // separators.
                    startPoint.set("起点: " + regeocodeResult.getRegeocodeAddress().getDistrict() +
                            regeocodeResult.getRegeocodeAddress().getTownship() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocoderSearch.getFromLocationAsyn(latlonQuery);
    }


    /**
     * 获取目标地址
     *
     * @param carLatitude
     * @param carLongitude
     */
    private void getAddressByLatLng(double carLatitude, double carLongitude) {
        LatLonPoint latLonPoint = new LatLonPoint(carLatitude, carLongitude);
        RegeocodeQuery latlonQuery = new RegeocodeQuery(latLonPoint, 200,
                "autonavi");
        GeocodeSearch geocoderSearch = new GeocodeSearch(BaseActivity.currentActivity);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    endPoint.set("终点: " + regeocodeResult.getRegeocodeAddress().getDistrict() +
                            regeocodeResult.getRegeocodeAddress().getTownship() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber());
                } else {
                    // Unlike the start lookup, a failure here replaces the "正在定位..." placeholder,
                    // so that text is not left on screen.
                    endPoint.set("终点: 获取目标位置信息失败");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        geocoderSearch.getFromLocationAsyn(latlonQuery);
    }


    @Override
    public void searchSuccess(WalkRouteResult walkRouteResult, int resultCode) {
        WalkPath path;
        // Only the first path is used; a null or empty result leaves every field at its
        // placeholder and the button disabled.
        if (walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0) {
            path = walkRouteResult.getPaths().get(0);
            // The duration is truncated to int before CalculateUtil formats it.
            String time = CalculateUtil.getFriendlyTime(((int) path.getDuration()));
            timeCoumse.set("大约" + time);
            DecimalFormat df = new DecimalFormat("######0.0");
            // Distances over 1000 m are shown in km, and 1000 m or less in metres; energy is 50
            // cal per km in both cases. For example, 2500 m gives "2.5km | 燃烧125.0 cal能量", and 800
            // m gives "800.0m | 燃烧40.0 cal能量".
            if (path.getDistance() > 1000) {
                distance.set(df.format(path.getDistance() / 1000) + "km | 燃烧" + df.format(path.getDistance() / 1000 * 50) + " cal能量");
            } else {
                distance.set(df.format(path.getDistance()) + "m | 燃烧" + df.format(path.getDistance() / 1000 * 50) + " cal能量");
            }
            isClickable.set(true);

            // The whole route result travels as a Parcelable under the key "WalkRouteResult" in
            // the event's Bundle, for subscribers to NaviRouteSearchEvent.
            Bundle bundle = new Bundle();
            bundle.putParcelable("WalkRouteResult", walkRouteResult);
            NaviRouteSearchEvent naviRouteSearchEvent = new NaviRouteSearchEvent(bundle);
            EventBus.getDefault().post(naviRouteSearchEvent);
        }
    }


    @Override
    public void searchFaild(WalkRouteResult walkRouteResult, int resultCode) {
        // Only shows a toast; the button stays disabled and the placeholders remain.
        ToastUtil.getInstance().showToast("暂无法规划路径，请稍后再试");
    }


    public void clickFinish() {
        // Switches back to the collection fragment with empty arguments, then records the
        // behaviour codes.
        iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**",new Bundle());
        BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz040401", "wz040102");
    }

    public void startNavi() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz04", "wz0401", "wz040101");
        // A zero coordinate counts as a failed location fix, so navigation is refused.
        if (my_locationLat == 0 || my_locationLng == 0) {
            ToastUtil.getInstance().showToast("获取位置失败，请检测网络或者打开定位权限");
        } else {
            Bundle args = new Bundle();
            args.putDouble("targetLat", targetLat);
            args.putDouble("targetLng", targetLng);
            // Passes the current end label text, which may still be the placeholder if geocoding
            // has not yet returned.
            args.putString("targetAddress", endPoint.get());
            iLocationFragmentCallBack.changeFragment("**StartNaviFragment**", args);
        }
    }




}
