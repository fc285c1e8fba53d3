/*
 * A map event describing a fence circle by its center and radius.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 绘制电子围栏，半径单位为米
 */
public class RailEvent extends BaseMapEvent {
    public double railLat;
    public double railLng;
    /**
     * In meters; FenceLocalBean stores kilometers, so a 1.5 km fence arrives here as 1500.
     */
    public double railRadius;
    /**
     * False unless it is set through the chainable setter.
     */
    private boolean dragEnable;

    public RailEvent(double railLat, double railLng, double railRadius) {
        this.railLat = railLat;
        this.railLng = railLng;
        this.railRadius = railRadius;
    }

    public RailEvent setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
        return this;
    }

    public boolean isDragEnable() {
        return dragEnable;
    }
}
