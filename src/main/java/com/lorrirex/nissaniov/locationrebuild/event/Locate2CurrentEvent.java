/*
 * A map event that asks the map to move to the current position, flagged when this is the first
 * fix.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 移到当前位置
 */
public class Locate2CurrentEvent extends BaseMapEvent {
    public boolean isFirstLocate;//是否为首次定位

    public Locate2CurrentEvent(boolean isFirstLocate) {
        this.isFirstLocate = isFirstLocate;
    }
}
