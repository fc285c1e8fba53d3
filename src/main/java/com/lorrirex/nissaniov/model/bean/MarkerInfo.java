/*
 * Describes a map marker by an int res, an AMap LatLng, ids and address text. Equality and hashing
 * use only res and latLng, so markers at the same point with the same res count as duplicates in
 * sets and maps whatever their ids or addresses.
 */
package com.lorrirex.nissaniov.model.bean;

import android.support.annotation.NonNull;

import com.amap.api.maps.model.LatLng;

public class MarkerInfo implements Comparable<MarkerInfo> {
    private int res;
    private LatLng latLng;
    private String id;
    private int collectId;
    private String address;
    private String addressInfo;
    private String poid;

    public MarkerInfo(int res, LatLng latLng, String id,int collectId,String address,String addressInfo,String poid) {
        this.res = res;
        this.latLng = latLng;
        this.id = id;
        this.collectId = collectId;
        this.address = address;
        this.addressInfo = addressInfo;
        this.poid = poid;

    }

    /**
     * Leaves id null, which toString then prints as "idnull".
     */
    public MarkerInfo(int res, LatLng latLng, int collectId,String address,String addressInfo,String poid) {
        this.res = res;
        this.latLng = latLng;
        this.collectId = collectId;
        this.address = address;
        this.addressInfo = addressInfo;
        this.poid = poid;
    }
    public int getCollectId() {

        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getAddressInfo() {
        return addressInfo;
    }
    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoid() {
        return poid;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MarkerInfo) {
            MarkerInfo temp = (MarkerInfo) obj;
            if (res == temp.getRes() && latLng.equals(temp.getLatLng())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal markers hash alike. Example: res 5 with a
        // null latLng gives 31*5+0 = 155.
        return 31 * res + (latLng == null ? 0 : latLng.hashCode());
    }

    @Override
    public String toString() {
        // Only latLng and id are shown, with no separator between each label and its value.
        String str = "latlng" + latLng.toString() + "\n" + "id" + id;
        return str;
    }

    /**
     * Every pair compares as equal, so a stable sort such as Collections.sort leaves markers in
     * their original order.
     */
    @Override
    public int compareTo(@NonNull MarkerInfo o) {
        return 0;
    }
}
