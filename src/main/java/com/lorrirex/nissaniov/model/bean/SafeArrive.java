package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

/**
 * 安全到达提醒的目的地
 */
public class SafeArrive implements Serializable {

    private int safeAddrId;
    private String safeAddrName;
    private String addrInfo;
    private double lat;
    private double lng;
    private int arrivedSafety;//1 开启
    private boolean edit;//列表是否处于编辑状态

    public int getSafeAddrId() {
        return safeAddrId;
    }

    public void setSafeAddrId(int safeAddrId) {
        this.safeAddrId = safeAddrId;
    }

    public String getSafeAddrName() {
        return safeAddrName;
    }

    public void setSafeAddrName(String safeAddrName) {
        this.safeAddrName = safeAddrName;
    }

    public String getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(String addrInfo) {
        this.addrInfo = addrInfo;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getArrivedSafety() {
        return arrivedSafety;
    }

    public void setArrivedSafety(int arrivedSafety) {
        this.arrivedSafety = arrivedSafety;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
