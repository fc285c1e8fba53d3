/*
 * All three constructor arguments are discarded, so the event carries nothing beyond its type.
 */
package com.lorrirex.nissaniov.model.event;

import com.lorrirex.nissaniov.model.bean.MarkerInfo;

/**
 * 一个地图标记
 */
public class MarkerEvent {
    public MarkerEvent(MarkerInfo markerInfo, int count, String type) {
    }
}
