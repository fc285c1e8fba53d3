/*
 * Starts one AMap route search, by bus, car, on foot or by bike, chosen by the runtime type of the
 * callback passed to the constructor. The instance registers itself as the RouteSearch listener.
 * Only the callback field for the chosen mode is set, so the other three listener methods do
 * nothing. Each result goes to onSuccess when its code equals CODE_SUCCESS and to onFailed
 * otherwise. A callback that implements only BaseSearchCallBack matches no branch, so no search
 * starts and the callback is never called.
 */
package com.lorrirex.nissaniov.locationrebuild.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;

/**
 * 路线规化utils
 */

public class RoutePlanUtils implements RouteSearch.OnRouteSearchListener {


    /**
     * Every listener method compares rCode with this value; any other code is reported as a
     * failure without the result.
     */
    private static final int CODE_SUCCESS = 1000;
    private BusRouteSearchCallBack mBusRouteSearchCallBack;
    private DriveRouteSearchCallBack mDriveRouteSearchCallBack;
    private WalkRouteSearchCallBack mWalkRouteSearchCallBack;
    private RideRouteSearchCallBack mRideRouteSearchCallBack;
    private RouteSearch mRouteSearch;

    public RoutePlanUtils(BaseSearchCallBack callBack, Context context, LatLonPoint startPoint, LatLonPoint endPoint) {

        mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(this);
        // The instanceof tests run in order, so a callback that implements several mode interfaces
        // gets a bus search first, then drive, walk, then ride.
        if (callBack instanceof BusRouteSearchCallBack) {
            mBusRouteSearchCallBack = (BusRouteSearchCallBack) callBack;
            // Bus query with mode 0, the city code of the phone's last fix and night flag 0.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(new RouteSearch.FromAndTo(startPoint, endPoint), 0,
                    LocationFragment.aMapLocation == null ? "" : LocationFragment.aMapLocation.getCityCode(), 0);
            // If LocationFragment has no fix yet, an empty city code is sent with the query.
            mRouteSearch.calculateBusRouteAsyn(query);
        } else if (callBack instanceof DriveRouteSearchCallBack) {
            mDriveRouteSearchCallBack = (DriveRouteSearchCallBack) callBack;
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(startPoint, endPoint), 0, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);
        } else if (callBack instanceof WalkRouteSearchCallBack) {
            mWalkRouteSearchCallBack = (WalkRouteSearchCallBack) callBack;
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(startPoint, endPoint));
            mRouteSearch.calculateWalkRouteAsyn(query);
        } else if (callBack instanceof RideRouteSearchCallBack) {
            mRideRouteSearchCallBack = (RideRouteSearchCallBack) callBack;
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(new RouteSearch.FromAndTo(startPoint, endPoint));
            mRouteSearch.calculateRideRouteAsyn(query);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {
        // A null field means this mode was not requested by the constructor, so the result is
        // ignored.
        if (mBusRouteSearchCallBack != null) {
            if (rCode == CODE_SUCCESS) {
                mBusRouteSearchCallBack.onSuccess(busRouteResult);
            } else {
                mBusRouteSearchCallBack.onFailed();
            }
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // Same pattern as the bus handler: only a drive callback set in the constructor is
        // notified.
        if (mDriveRouteSearchCallBack != null) {
            if (rCode == CODE_SUCCESS) {
                mDriveRouteSearchCallBack.onSuccess(driveRouteResult);
            } else {
                mDriveRouteSearchCallBack.onFailed();
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        // Same pattern for walking: rCode 1000 calls onSuccess with the result, and any other code
        // calls onFailed.
        if (mWalkRouteSearchCallBack != null) {
            if (rCode == CODE_SUCCESS) {
                mWalkRouteSearchCallBack.onSuccess(walkRouteResult);
            } else {
                mWalkRouteSearchCallBack.onFailed();
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
        // Same pattern for riding: nothing happens unless the constructor stored a ride callback.
        if (mRideRouteSearchCallBack != null) {
            if (rCode == CODE_SUCCESS) {
                mRideRouteSearchCallBack.onSuccess(rideRouteResult);
            } else {
                mRideRouteSearchCallBack.onFailed();
            }
        }
    }

    /**
     * These marker interfaces add no methods; they only select the search mode, and onSuccess
     * still receives the base RouteResult, which callers must cast to the specific result type.
     */
    public  interface BusRouteSearchCallBack extends BaseSearchCallBack {

    }

    public interface DriveRouteSearchCallBack extends BaseSearchCallBack {

    }

    public interface WalkRouteSearchCallBack extends BaseSearchCallBack {

    }

    public interface RideRouteSearchCallBack extends BaseSearchCallBack {

    }

    /**
     * onSuccess and onFailed are called on the listener's callback thread, and exactly one of them
     * is called per completed search.
     */
    public interface BaseSearchCallBack {
        void onSuccess(RouteResult result);

        void onFailed();

    }
}
