// Stand-in for the AMap (Gaode) navigation SDK: progress of a navigation.
package com.amap.api.navi.model;

public class NaviInfo {
    private final int pathRetainDistance;
    private final int pathRetainTime;
    private final NaviLatLng coord;

    public NaviInfo(int pathRetainDistance, int pathRetainTime, NaviLatLng coord) {
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
        this.coord = coord;
    }

    /** Remaining length in metres. */
    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    /** Remaining time in seconds. */
    public int getPathRetainTime() {
        return pathRetainTime;
    }

    /** Current position. */
    public NaviLatLng getCoord() {
        return coord;
    }
}
