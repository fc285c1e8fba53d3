/*
 * Drives a walking navigation panel with the AMap navigation SDK. init sets the target title,
 * takes the start point from the location fix that LocationFragment keeps in a static field,
 * registers a listener and requests a walking route. Once the route is calculated, the listener
 * starts GPS navigation, and each navigation update rewrites the remaining distance and time. The
 * navigator is the one piece of shared state: stopNavi tears it down and nulls it on close or
 * destroy, and onResume resumes it only while it exists.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.utils.AMapUtil;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * 步行导航面板：从当前定位步行导航到目标地址，显示全程剩余距离和时间。
 */
public class NaviViewModel extends BaseViewModel {

    /**
     * Keeps the same prefix as the text set on each navigation update.
     */
    public ObservableField<String> remain = new ObservableField<>("全程剩余：");
    /**
     * The destination title shown in the panel; it stays empty until init receives a non-null
     * bean.
     */
    public ObservableField<String> target = new ObservableField<>("");

    private OnNaviFragmentCallBack callBack;
    /**
     * Non-null only from a successful init until stopNavi; every other member checks it before
     * use.
     */
    private AMapNavi mAMapNavi;

    public interface OnNaviFragmentCallBack {
        void onClickClose();
    }

    public void setCallBack(OnNaviFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Starts walking navigation from the last phone fix to the bean. A null bean or a missing fix
     * leaves the panel without navigation.
     */
    public void init(AddressBean bean) {
        // A null bean returns before anything else, leaving the target empty and creating no
        // navigator.
        if (bean == null) {
            return;
        }
        // The title is set before the location check, so the panel names the target even when
        // navigation cannot start.
        target.set(bean.getTitle());
        // A null static fix means there is no phone location yet, so a toast is shown and no route
        // is requested.
        if (LocationFragment.aMapLocation == null) {
            ToastUtil.getInstance().showToast("暂无法获取定位，请稍候再试");
            return;
        }
        NaviLatLng start = new NaviLatLng(LocationFragment.aMapLocation.getLatitude(),
                LocationFragment.aMapLocation.getLongitude());
        NaviLatLng end = new NaviLatLng(bean.getLat(), bean.getLng());
        mAMapNavi = AMapNavi.getInstance(LanyouApp.getInstance());
        // The listener has to be registered before the route is calculated, because the route
        // result, which starts navigation, arrives only through it.
        mAMapNavi.addAMapNaviListener(naviListener);
        // Asynchronous: the result comes back through onCalculateRouteSuccess or
        // onCalculateRouteFailure.
        mAMapNavi.calculateWalkRoute(start, end);
    }

    /**
     * Stops navigation before notifying the host, so the navigator is released even when no
     * callback is set.
     */
    public void onClickClose() {
        stopNavi();
        if (callBack != null) {
            callBack.onClickClose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only a navigator that init created and stopNavi has not torn down yet.
        if (mAMapNavi != null) {
            mAMapNavi.resumeNavi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopNavi();
    }

    /**
     * Repeated calls from close and destroy are harmless, because of the null check and the null
     * assignment at the end.
     */
    private void stopNavi() {
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            // The listener is removed before destroy, so no further updates reach this view model.
            mAMapNavi.removeAMapNaviListener(naviListener);
            mAMapNavi.destroy();
            mAMapNavi = null;
        }
    }

    /**
     * Created once per view model, so the same instance can be both added and removed. Only route
     * success, failures and navigation info updates do anything here.
     */
    private final AMapNaviListener naviListener = new AMapNaviListener() {
        @Override
        public void onInitNaviFailure() {
            LogUtil.i("onInitNaviFailure  导航初始化 失败");
        }

        @Override
        public void onInitNaviSuccess() {
        }

        @Override
        public void onStartNavi(int type) {
        }

        @Override
        public void onTrafficStatusUpdate() {
        }

        @Override
        public void onLocationChange(AMapNaviLocation location) {
        }

        @Override
        public void onGetNavigationText(int type, String text) {
        }

        @Override
        public void onGetNavigationText(String text) {
        }

        @Override
        public void onEndEmulatorNavi() {
        }

        @Override
        public void onArriveDestination() {
        }

        // A failure is only logged; the panel keeps its target title and the initial
        // remaining-text prefix.
        @Override
        public void onCalculateRouteFailure(int errorInfo) {
            LogUtil.i("onCalculateRouteFailure  导航线路计算 失败 errorInfo=" + errorInfo);
        }

        @Override
        public void onReCalculateRouteForYaw() {
        }

        @Override
        public void onReCalculateRouteForTrafficJam() {
        }

        @Override
        public void onArrivedWayPoint(int wayID) {
        }

        @Override
        public void onGpsOpenStatus(boolean enabled) {
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            // The distance is in meters and the time in seconds. For example, 1534 meters shows as
            // 1.5km, followed by the remaining time formatted as hours, minutes or seconds.
            remain.set("全程剩余：" + AMapUtil.getFriendlyLengthWithEnglishUnit(naviInfo.getPathRetainDistance())
                    + " , " + AMapUtil.getFriendlyTime(naviInfo.getPathRetainTime()));
        }

        @Override
        public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
        }

        @Override
        public void updateCameraInfo(AMapNaviCameraInfo[] infos) {
        }

        @Override
        public void onServiceAreaUpdate(AMapServiceAreaInfo[] infos) {
        }

        @Override
        public void showCross(AMapNaviCross cross) {
        }

        @Override
        public void hideCross() {
        }

        @Override
        public void showModeCross(AMapModelCross cross) {
        }

        @Override
        public void hideModeCross() {
        }

        @Override
        public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
        }

        @Override
        public void hideLaneInfo() {
        }

        // Navigation starts here rather than in init, so it follows a calculated route. The null
        // check covers a close that happened while the route was still pending.
        @Override
        public void onCalculateRouteSuccess(int[] routeIds) {
            // 1 为实时（GPS）导航
            if (mAMapNavi != null) {
                mAMapNavi.startNavi(1);
            }
        }

        @Override
        public void notifyParallelRoad(int parallelRoadType) {
        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info) {
        }

        @Override
        public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos) {
        }

        @Override
        public void OnUpdateTrafficFacility(TrafficFacilityInfo info) {
        }

        @Override
        public void updateAimlessModeStatistics(AimLessModeStat stat) {
        }

        @Override
        public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info) {
        }

        @Override
        public void onPlayRing(int type) {
        }
    };
}
