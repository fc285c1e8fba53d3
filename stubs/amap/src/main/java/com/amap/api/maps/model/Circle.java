// Stand-in for the AMap (Gaode) map SDK: a circle on the stand-in map.
package com.amap.api.maps.model;

import com.amap.api.services.core.StandInData;

/**
 * Unlike the SDK's Circle, fill colour, stroke colour and stroke width have no setters here; they
 * keep the values taken from the options.
 */
public final class Circle {
    /** What the map does for a circle; implemented by the stand-in AMap. */
    public interface Host {
        void removeCircle(Circle circle);
    }

    private final String id;
    private final Host host;
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private boolean visible;
    private boolean removed;

    public Circle(String id, CircleOptions options, Host host) {
        this.id = id;
        this.host = host;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeColor = options.getStrokeColor();
        this.strokeWidth = options.getStrokeWidth();
        this.visible = options.isVisible();
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public boolean isVisible() {
        return visible && !removed;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** True when the point lies within the radius (great-circle distance) of the center. */
    public boolean contains(LatLng point) {
        if (point == null || center == null) {
            return false;
        }
        return StandInData.distance(center.latitude, center.longitude, point.latitude, point.longitude) <= radius;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (host != null) {
                host.removeCircle(this);
            }
        }
    }
}
