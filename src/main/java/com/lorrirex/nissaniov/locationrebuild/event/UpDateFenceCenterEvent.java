/*
 * Carries the new latitude and longitude of a fence center after it has been dragged on the map.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 围栏中心被拖动到新位置
 */
public class UpDateFenceCenterEvent {
    public double fenceCenterLat;
    public double fenceCenterLng;

    public UpDateFenceCenterEvent(double fenceCenterLat, double fenceCenterLng) {
        this.fenceCenterLat = fenceCenterLat;
        this.fenceCenterLng = fenceCenterLng;
    }
}
