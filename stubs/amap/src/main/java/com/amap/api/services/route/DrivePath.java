// Stand-in for the AMap (Gaode) search SDK: a driving path.
package com.amap.api.services.route;

public class DrivePath {
    private float distance;
    private long duration;

    public DrivePath() {
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
