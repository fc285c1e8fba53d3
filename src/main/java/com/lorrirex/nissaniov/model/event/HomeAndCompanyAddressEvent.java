/*
 * Event filled in one constructor call with the chosen place's coordinates, name, address and
 * poiid, all read-only afterwards. The isHome flag tells subscribers which of the two saved
 * addresses, home or company, this one is.
 */
package com.lorrirex.nissaniov.model.event;

import com.amap.api.maps.model.LatLng;

/**
 * 设置了家或公司地址
 */
public class HomeAndCompanyAddressEvent {
    private LatLng latLng;
    private boolean isHome;//true 家，false 公司
    private String name;
    private String address;
    private String poiid;

    public HomeAndCompanyAddressEvent(LatLng latLng, boolean isHome, String name, String address, String poiid) {
        this.latLng = latLng;
        this.isHome = isHome;
        this.name = name;
        this.address = address;
        this.poiid = poiid;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public boolean isHome() {
        return isHome;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiid() {
        return poiid;
    }
}
