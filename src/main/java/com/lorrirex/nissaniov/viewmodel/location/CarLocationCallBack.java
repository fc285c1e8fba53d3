/*
 * Declares a single map callback that receives the car's coordinates as an AMap LatLng.
 */
package com.lorrirex.nissaniov.viewmodel.location;

import com.amap.api.maps.model.LatLng;

public interface CarLocationCallBack {
    void addMarkerAndLocate2Car(LatLng latLng);
}
