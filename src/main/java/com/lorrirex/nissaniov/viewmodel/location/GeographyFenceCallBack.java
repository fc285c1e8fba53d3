/*
 * Lists the map operations that GeographyFenceViewModel calls on its view: drawing or closing the
 * fence circle, reporting a new radius, showing the car, and reporting the saved fence state.
 */
package com.lorrirex.nissaniov.viewmodel.location;

import com.amap.api.maps.model.LatLng;

public interface GeographyFenceCallBack {
    void markCircle(String car_locationLat, String car_locationLng, double radius, boolean isZoom);

    void closeCircle();

    void onRadiusChang(double currentRadius);

    void showCar();

    void onSave(boolean fenceIsOpen, LatLng latLng, Double currentRadius);
}
