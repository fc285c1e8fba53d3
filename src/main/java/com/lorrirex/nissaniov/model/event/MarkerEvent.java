package com.lorrirex.nissaniov.model.event;

import com.lorrirex.nissaniov.model.bean.MarkerInfo;

/**
 * 一个地图标记
 */
public class MarkerEvent {
    private MarkerInfo markerInfo;
    private int count;
    private String type;

    public MarkerEvent(MarkerInfo markerInfo, int count, String type) {
        this.markerInfo = markerInfo;
        this.count = count;
        this.type = type;
    }

    public MarkerInfo getMarkerInfo() {
        return markerInfo;
    }

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }
}
