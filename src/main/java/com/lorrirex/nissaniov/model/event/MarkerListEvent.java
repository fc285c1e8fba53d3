package com.lorrirex.nissaniov.model.event;

import com.lorrirex.nissaniov.model.bean.MarkerInfo;

import java.util.List;

/**
 * 某类的全部地图标记
 */
public class MarkerListEvent {
    private List<MarkerInfo> markerInfoList;
    private String type;

    public MarkerListEvent(List<MarkerInfo> markerInfoList, String type) {
        this.markerInfoList = markerInfoList;
        this.type = type;
    }

    public List<MarkerInfo> getMarkerInfoList() {
        return markerInfoList;
    }

    public String getType() {
        return type;
    }
}
