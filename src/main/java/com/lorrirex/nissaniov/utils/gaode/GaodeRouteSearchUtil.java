/*
 * Runs asynchronous AMap route searches between two points and reports the results through one of
 * two callback interfaces. The constructor used decides which callback is set. Walking searches
 * (doRouteSearch) report to RouteSearchCallBack, and driving searches (doDriveRouteSearch) report
 * to RouteSearchDriverCallBack along with the stored which value. Both constructors create the
 * RouteSearch and register this object as its listener, so results come back in the on...Searched
 * methods. Bus and ride results are received but ignored.
 */
package com.lorrirex.nissaniov.utils.gaode;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public class GaodeRouteSearchUtil implements RouteSearch.OnRouteSearchListener{
    private Context context;
    private RouteSearchCallBack routeSearchCallBack;
    private RouteSearchDriverCallBack routeSearchDriverCallBack;
    private LatLonPoint mStartPoint = null;
    private LatLonPoint mEndPoint = null;
    /**
     * Set only by the driver-callback constructor and otherwise 0. It is passed unchanged to every
     * driver callback so the caller can tell its searches apart.
     */
    private int which;
    private RouteSearch mRouteSearch;

    public GaodeRouteSearchUtil(Context context, RouteSearchCallBack searchCallBack){
        this.context = context;
        this.routeSearchCallBack = searchCallBack;
        mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(this);
    }

    public GaodeRouteSearchUtil(Context context,RouteSearchDriverCallBack routeSearchDriverCallBack,int which){
        this.context = context;
        this.which = which;
        this.routeSearchDriverCallBack = routeSearchDriverCallBack;
        mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(this);
    }

    /**
     * 开始搜索路径
     * @param startX
     * @param startY
     * @param endX
     * @param endY
     */
    public void doRouteSearch(double startX,double startY,double endX,double endY){
        // LatLonPoint takes latitude first and longitude second, so startX and endX are read as
        // latitudes and startY and endY as longitudes.
        mStartPoint = new LatLonPoint(startX,startY);
        mEndPoint = new LatLonPoint(endX,endY);
        searchRouteResult();
    }

    /**
     * 开始搜索路径
     * @param mStartPoint
     * @param mEndPoint
     */
    public void doRouteSearch(LatLonPoint mStartPoint , LatLonPoint mEndPoint){
        // The points stay in the fields after the search, so they overwrite whatever an earlier
        // search left there.
        this.mStartPoint = mStartPoint;
        this.mEndPoint = mEndPoint;

        searchRouteResult();
    }

    private void setfromandtoMarker() {

    }

    /**
     * 搜索操作
     */
    private void searchRouteResult() {
        // A missing start or end point ends the search quietly: no query is sent and no callback
        // fires.
        if (mStartPoint == null) {
            return;
        }
        if (mEndPoint == null) {
            return;
        }

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        // The result is delivered later to onWalkRouteSearched, not returned here.
        mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
    }

    /**
     * 开车线路规划
     * @param mStartPoint
     * @param mEndPoint
     */
    public void doDriveRouteSearch(LatLonPoint mStartPoint, LatLonPoint mEndPoint){
        // The fields are assigned before the null checks, so a null argument still replaces the
        // previously stored point.
        this.mStartPoint = mStartPoint;
        this.mEndPoint = mEndPoint;

        if (mStartPoint == null) {
            return;
        }
        if (mEndPoint == null) {
            return;
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0,
                null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
        // Only CODE_AMAP_SUCCESS counts as success; any other code sends the same result object
        // and code to searchFaild. The driver callback is set only by the second constructor.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            routeSearchDriverCallBack.searchSuccess(driveRouteResult,i,which);
        } else {
            routeSearchDriverCallBack.searchFaild(driveRouteResult,i,which);
        }
    }



    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // The walking callback is set only by the first constructor.
            routeSearchCallBack.searchSuccess(walkRouteResult,i);
        } else {
            routeSearchCallBack.searchFaild(walkRouteResult,i);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    public interface RouteSearchDriverCallBack {
        void searchSuccess(DriveRouteResult driveRouteResult, int errorCode, int which);
        void searchFaild(DriveRouteResult carRouteResult, int errorCode, int which);
    }

    public interface RouteSearchCallBack {
        void searchSuccess(WalkRouteResult walkRouteResult, int errorCode);
        void searchFaild(WalkRouteResult walkRouteResult, int errorCode);
    }


}
