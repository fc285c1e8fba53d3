/*
 * A map event carrying the car's coordinates so its marker can be drawn.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 绘制车辆位置
 */
public class CarLocationEvent extends BaseMapEvent {
    public double carLat;
    public double carLng;
    /**
     * False by default. The setter returns this, so it can be chained onto the constructor call.
     */
    private boolean showInfoWindows;

    public CarLocationEvent(double carLat, double carLng) {
        this.carLat = carLat;
        this.carLng = carLng;
    }

    public CarLocationEvent setShowInfoWindows(boolean showInfoWindows) {
        this.showInfoWindows = showInfoWindows;
        return this;
    }

    public boolean isShowInfoWindows() {
        return showInfoWindows;
    }
}
