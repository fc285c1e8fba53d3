/*
 * Runs a walking navigation session toward a target passed in the fragment arguments, starting
 * from coordinates read from preferences. Setup registers this fragment and the speech controller
 * as navigation listeners, then starts two parallel requests: a route search through
 * GaodeRouteSearchUtil and a walk-route calculation on AMapNavi. A successful calculation starts
 * guidance. Each guidance update refreshes the remaining-distance text and repeats the route
 * search from the reported position. Each search result with at least one path is broadcast on the
 * default EventBus as a NaviRouteSearchEvent. The lifecycle methods resume guidance, silence
 * speech, and tear down the navigator and speech controller.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkRouteResult;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.lorrirex.library.util.util.ErrorInfo;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentStartNaviBinding;
import com.lorrirex.nissaniov.model.event.NaviRouteSearchEvent;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.gaode.GaodeRouteSearchUtil;
import com.lorrirex.nissaniov.utils.CalculateUtil;
import com.lorrirex.nissaniov.utils.gaode.TTSController;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.StartNaviViewModel;

import org.greenrobot.eventbus.EventBus;

public class StartNaviFragment extends BaseFragment<FragmentStartNaviBinding> implements AMapNaviListener, GaodeRouteSearchUtil.RouteSearchCallBack{

    private Dialog dialog = null;
    private StartNaviViewModel startNaviViewModel = new StartNaviViewModel();
    /**
     * Text bound into the layout through setFragment(this); it starts as the bare label and gains
     * distance and time once the navigator reports progress.
     */
    public ObservableField observableInfo = new ObservableField("全程剩余：");
    /**
     * Filled from the "targetAddress" argument; it stays null when no arguments were given.
     */
    public ObservableField<String> targetAddress = new ObservableField<>();

    private TTSController mTtsManager;
    private AMapNavi mAMapNavi;

    private GaodeRouteSearchUtil gaodeRouteSearchUtil;
    /**
     * Search endpoints in the route-search type; the start moves with each navigation update while
     * the end stays fixed after setup.
     */
    private LatLonPoint mStartPoint = null;
    private LatLonPoint mEndPoint = null;

    //起点经纬度
    private NaviLatLng mStartNaviLatLng = null;
    //终点经纬度
    private NaviLatLng mEndNaviLatLng = null;

    /**
     * Target coordinates; they are left at 0.0 when the fragment has no arguments, so the route
     * would then be planned to that point.
     */
    private double targetLat,targetLng;

    /**
     * Callers should supply "targetLat", "targetLng" and "targetAddress" in args, since setDate
     * reads exactly those keys.
     */
    public static StartNaviFragment newInstance(Bundle args) {
        StartNaviFragment startNaviFragment = new StartNaviFragment();
        startNaviFragment.setArguments(args);
        return startNaviFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are copied into fields once, when the fragment is created.
        setDate(getArguments());
    }

    public void setDate(Bundle bundle) {
        if (bundle != null) {
            // A missing key yields 0.0 for the doubles and null for the address, per Bundle's
            // defaults.
            targetLat = bundle.getDouble("targetLat");
            targetLng = bundle.getDouble("targetLng");
            targetAddress.set(bundle.getString("targetAddress"));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Exposes this fragment to the layout so it can bind observableInfo and targetAddress.
        mBinding.setFragment(this);

        // The start point is whatever was last stored under these preference keys; the end comes
        // from the arguments.
        mStartNaviLatLng = new NaviLatLng(PrefUtils.getInstance().getDouble("my_locationLat"), PrefUtils.getInstance().getDouble("my_locationLng"));
        mEndNaviLatLng = new NaviLatLng(targetLat, targetLng);

        mTtsManager = TTSController.getInstance(getActivity());
        mTtsManager.init();


        //初始化AmapNavi
        mAMapNavi = AMapNavi.getInstance(getActivity());
        mAMapNavi.addAMapNaviListener(this);
        // Both listeners receive the same navigator callbacks, so the speech controller reacts to
        // guidance alongside this fragment.
        mAMapNavi.addAMapNaviListener(mTtsManager);


        // The same coordinates are converted to LatLonPoint because the route-search utility takes
        // that type, while AMapNavi takes NaviLatLng.
        mStartPoint = new LatLonPoint(mStartNaviLatLng.getLatitude(), mStartNaviLatLng.getLongitude());
        mEndPoint = new LatLonPoint(mEndNaviLatLng.getLatitude(), mEndNaviLatLng.getLongitude());

        gaodeRouteSearchUtil = new GaodeRouteSearchUtil(getActivity(), this);
        // The result arrives in searchSuccess or searchFaild; only a result with paths is
        // forwarded.
        gaodeRouteSearchUtil.doRouteSearch(mStartPoint, mEndPoint);

        //用于导航导航
        mAMapNavi.calculateWalkRoute(mStartNaviLatLng, mEndNaviLatLng);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_start_navi;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return startNaviViewModel;
    }

    @Override
    public void onInitNaviFailure() {
        LogUtil.i("onInitNaviFailure  导航初始化 失败");
    }

    @Override
    public void onInitNaviSuccess() {
        LogUtil.i("onInitNaviSuccess  导航初始化 成功");

        // Route calculation is requested here as well as in initData; each success lands in
        // onCalculateRouteSuccess, which starts guidance.
        mAMapNavi.calculateWalkRoute(mStartNaviLatLng, mEndNaviLatLng);
    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {
        // Only logs; ErrorInfo turns the numeric code into a message, and no retry is made.
        LogUtil.i("onCalculateRouteFailure  导航线路计算 失败 errorInfo=" + i + ",Error Message= " + ErrorInfo.getError(i));
    }

    @Override
    public void onReCalculateRouteForYaw() {
        // On leaving the route, this repeats the search from the most recent start point, which
        // onNaviInfoUpdate keeps at the last reported position.
        gaodeRouteSearchUtil.doRouteSearch(mStartPoint, mEndPoint);
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        // Same re-search as for leaving the route, triggered by congestion instead.
        gaodeRouteSearchUtil.doRouteSearch(mStartPoint, mEndPoint);
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        String pathRetainDistance = CalculateUtil.formatKm(naviInfo.getPathRetainDistance());
        String pathRetainTime = CalculateUtil.getFriendlyTime(naviInfo.getPathRetainTime());
        // The remaining distance and time are formatted by CalculateUtil, and the label prefix is kept.
        observableInfo.set("全程剩余：" + pathRetainDistance + " , " + pathRetainTime);

        // The reported coordinate becomes the new search start, so every progress update issues a
        // fresh route search to the unchanged end point.
        NaviLatLng naviLatLng = naviInfo.getCoord();
        mStartPoint = new LatLonPoint(naviLatLng.getLatitude(), naviLatLng.getLongitude());
        gaodeRouteSearchUtil.doRouteSearch(mStartPoint, mEndPoint);
        // Also kept as the navigation start, though a later searchSuccess may overwrite it with
        // the search result's start position.
        mStartNaviLatLng = naviLatLng;
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        mAMapNavi.getNaviPath();
        // Guidance starts only after a successful calculation; calculation failures stop at the
        // log in onCalculateRouteFailure.
        mAMapNavi.startNavi(1);
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void searchSuccess(WalkRouteResult result, int errorCode) {


        // Null results, null path lists and empty path lists are dropped silently, and errorCode
        // is not checked.
        if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
            //起点经纬度
            mStartNaviLatLng = new NaviLatLng(result.getStartPos().getLatitude(), result.getStartPos().getLongitude());
            //终点经纬度
            mEndNaviLatLng = new NaviLatLng(result.getTargetPos().getLatitude(), result.getTargetPos().getLongitude());

            Bundle bundle = new Bundle();
            // Subscribers must read the result back under the "WalkRouteResult" key.
            bundle.putParcelable("WalkRouteResult", result);
            NaviRouteSearchEvent naviRouteSearchEvent = new NaviRouteSearchEvent(bundle);
            EventBus.getDefault().post(naviRouteSearchEvent);
        }
    }

    @Override
    public void searchFaild(WalkRouteResult walkRouteResult, int i) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes guidance whenever the fragment returns to the foreground.
        mAMapNavi.resumeNavi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only speech stops while paused; guidance itself keeps running until destroy.
        mTtsManager.stopSpeaking();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guidance is stopped before the navigator is destroyed, and the speech controller is
        // detached and released last.
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
        mAMapNavi.removeAMapNaviListener(mTtsManager);
        mTtsManager.destroy();
    }


    /**
     * Returns the same instance that createBaseModel hands to the base class.
     */
    public StartNaviViewModel getModel() {
        return startNaviViewModel;
    }
}
