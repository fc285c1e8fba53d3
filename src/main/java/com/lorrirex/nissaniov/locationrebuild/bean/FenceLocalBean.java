/*
 * A serializable holder for the radius of a locally saved fence.
 */
package com.lorrirex.nissaniov.locationrebuild.bean;

import java.io.Serializable;

/**
 * 本地保存的电子围栏
 */
public class FenceLocalBean implements Serializable {

    /**
     * In kilometers, whereas RailEvent carries meters, so multiply by 1000 when passing the value
     * over.
     */
    private double radius;//公里

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
