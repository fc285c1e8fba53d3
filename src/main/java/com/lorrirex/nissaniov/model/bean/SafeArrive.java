/*
 * Read-only safe-arrival destination with an id, name, address, double coordinates, an enable flag
 * and an edit flag; the list row class extends it.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

/**
 * 安全到达提醒的目的地
 */
public class SafeArrive implements Serializable {

    private int safeAddrId;
    private String safeAddrName;
    private String addrInfo;
    /**
     * Doubles read 0.0 when absent, so a missing point cannot be told apart from 0,0.
     */
    private double lat;
    private double lng;
    /**
     * The list row's isCheck reads this field, so only the value 1 shows as on.
     */
    private int arrivedSafety;//1 开启
    private boolean edit;//列表是否处于编辑状态

    public int getSafeAddrId() {
        return safeAddrId;
    }

    public String getSafeAddrName() {
        return safeAddrName;
    }

    public String getAddrInfo() {
        return addrInfo;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getArrivedSafety() {
        return arrivedSafety;
    }

    public boolean isEdit() {
        return edit;
    }
}
