/*
 * Draws one walking route on an AMap: a polyline through the route points plus start and end
 * markers, and it can move the camera to fit the route. The constructor converts the endpoints to
 * map coordinates. addToMap creates the map objects and keeps them in fields, removeFromMap
 * removes and clears them, and zoomToSpan frames the same point list. Icons, line colour and width
 * come from protected methods that subclasses can override.
 */
package com.lorrirex.nissaniov.utils.gaode;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.lorrirex.nissaniov.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层：一条路线折线加起点、终点两个标记。
 * Subclasses may change the end marker icon and the line colour.
 */
public class WalkRouteOverlay {

    /**
     * Padding in pixels kept around the route by zoomToSpan.
     */
    private static final int SPAN_PADDING = 100;

    protected AMap mAMap;
    /**
     * May be null or have no steps; the route is then just the start and end points.
     */
    protected WalkPath walkPath;
    protected LatLng startPoint;
    protected LatLng endPoint;

    protected Marker startMarker;
    protected Marker endMarker;
    protected Polyline routeLine;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path,
                            LatLonPoint start, LatLonPoint end) {
        this.mAMap = amap;
        this.walkPath = path;
        // A null LatLonPoint becomes a null LatLng, so that marker and that route point are
        // skipped later.
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
    }

    /**
     * 添加路线及起终点到地图
     */
    public void addToMap() {
        List<LatLng> points = getRoutePoints();
        // A polyline needs two points, so a route with only one known point gets a marker but no
        // line.
        if (points.size() > 1) {
            // Each call adds new map objects and overwrites these fields, so removeFromMap reaches
            // only the latest ones. Remove before adding again.
            routeLine = mAMap.addPolyline(new PolylineOptions()
                    .addAll(points)
                    .color(getDriveColor())
                    .width(getRouteWidth()));
        }
        if (startPoint != null) {
            startMarker = mAMap.addMarker(new MarkerOptions()
                    .position(startPoint)
                    .title("起点")
                    .icon(getStartBitmapDescriptor()));
        }
        if (endPoint != null) {
            endMarker = mAMap.addMarker(new MarkerOptions()
                    .position(endPoint)
                    .title("终点")
                    .icon(getEndBitmapDescriptor()));
        }
    }

    /**
     * 从地图上移除路线及起终点
     */
    public void removeFromMap() {
        // Each object is removed once and its field nulled, so a second call does nothing.
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }

    /**
     * 移动镜头使整条路线可见
     */
    public void zoomToSpan() {
        List<LatLng> points = getRoutePoints();
        // Nothing to frame when the start, the end and the steps are all missing.
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // The bounds hold every route point, and the padding keeps them off the screen edges. The
        // camera jumps without animation.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), SPAN_PADDING));
    }

    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_trace_start);
    }

    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.icon_destination);
    }

    /**
     * Overridable defaults for the line colour and width used by addToMap.
     */
    protected int getDriveColor() {
        return Color.parseColor("#537EDC");
    }

    protected float getRouteWidth() {
        return 18f;
    }

    /**
     * Start point, every step's polyline in order, then the end point.
     */
    private List<LatLng> getRoutePoints() {
        // Built fresh on each call. For example, a start, steps of 3 and 2 points, and an end give
        // 7 points, with the endpoints added even if the steps already contain them.
        List<LatLng> points = new ArrayList<>();
        if (startPoint != null) {
            points.add(startPoint);
        }
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                // Null steps and steps without a polyline are skipped, not treated as errors.
                if (step == null || step.getPolyline() == null) {
                    continue;
                }
                for (LatLonPoint point : step.getPolyline()) {
                    points.add(toLatLng(point));
                }
            }
        }
        if (endPoint != null) {
            points.add(endPoint);
        }
        return points;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
