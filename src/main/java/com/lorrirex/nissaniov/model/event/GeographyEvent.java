/*
 * Event carrying one AMap LatLng, set in the constructor and exposed read-only.
 */
package com.lorrirex.nissaniov.model.event;

import com.amap.api.maps.model.LatLng;

/**
 * 电子围栏中心位置
 */
public class GeographyEvent {
    private LatLng latLng;

    public GeographyEvent(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
