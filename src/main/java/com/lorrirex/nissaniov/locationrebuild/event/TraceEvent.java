/*
 * Carries the car's latest position, as a map LatLng, for tracking it.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.amap.api.maps.model.LatLng;

/**
 * 追踪车辆：车辆的新位置
 */
public class TraceEvent {
    public LatLng carLatlng;

    public TraceEvent(LatLng carLatlng) {
        this.carLatlng = carLatlng;
    }
}
