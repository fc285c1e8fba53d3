/*
 * Carries the start and end coordinates of a navigation as a plain event object. The constructor
 * sets both points, and the getters and setters read or replace them without any null checks.
 */
package com.lorrirex.nissaniov.utils.gaode;

import com.amap.api.navi.model.NaviLatLng;

/**
 * 类描述：开启导航界面的事件
 */

public class StartNaviEvent {
    NaviLatLng mStartLatlng;

    NaviLatLng mEndLatlng;

    public NaviLatLng getStartLatlng() {
        return mStartLatlng;
    }

    public void setStartLatlng(NaviLatLng startLatlng) {
        mStartLatlng = startLatlng;
    }

    public NaviLatLng getEndLatlng() {
        return mEndLatlng;
    }

    public void setEndLatlng(NaviLatLng endLatlng) {
        mEndLatlng = endLatlng;
    }

    public StartNaviEvent(NaviLatLng mStartLatlng, NaviLatLng mEndLatlng) {
        this.mStartLatlng = mStartLatlng;
        this.mEndLatlng = mEndLatlng;
    }
}
