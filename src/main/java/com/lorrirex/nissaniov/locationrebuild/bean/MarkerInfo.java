/*
 * Holds the data for one map marker: its AMap LatLng, the marker, collect and POI ids, a title and
 * an address. All fields are final; note that the constructor takes latLng first.
 */
package com.lorrirex.nissaniov.locationrebuild.bean;

import com.amap.api.maps.model.LatLng;

public class MarkerInfo {
    public final String markerID;
    public final LatLng latLng;
    public final String title;
    public final String address;
    public final String poiID;
    public final String collectId;

    public MarkerInfo(LatLng latLng, String markerID,String collectId, String title, String address, String poiID) {
        this.latLng = latLng;
        this.markerID = markerID;
        this.collectId = collectId;
        this.title = title;
        this.address = address;
        this.poiID = poiID;
    }
}
