/*
 * The list and the type string are both dropped, so subscribers get only the event's class.
 */
package com.lorrirex.nissaniov.model.event;

import com.lorrirex.nissaniov.model.bean.MarkerInfo;

import java.util.List;

/**
 * 某类的全部地图标记
 */
public class MarkerListEvent {
    public MarkerListEvent(List<MarkerInfo> markerInfoList, String type) {
    }
}
