// Stand-in for the AMap (Gaode) map SDK: a map that draws nothing. It keeps the markers, circles,
// lines and camera the app sets, calls the app's listeners where the map would (camera change
// after moveCamera/animateCamera, activate/deactivate of the location source, the info window
// adapter on showInfoWindow, map click and long click on its placeholder view) and shows a
// plain placeholder with the camera centre and the number of markers.
package com.amap.api.maps;

import android.graphics.Color;
import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMap implements Marker.Host, Circle.Host, Polyline.Host {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int nextId;
    private CameraPosition camera;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;

    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnPOIClickListener onPOIClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    private FrameLayout view;
    private TextView label;
    private Marker infoWindowMarker;
    private View infoWindowView;

    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location == null) {
                        return;
                    }
                    boolean first = myLocation == null;
                    myLocation = location;
                    int type = myLocationStyle.getMyLocationType();
                    boolean centre = type == MyLocationStyle.LOCATION_TYPE_FOLLOW
                            || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                            || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                            || (type == MyLocationStyle.LOCATION_TYPE_LOCATE && first);
                    if (centre) {
                        moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                    }
                }
            };

    AMap() {
        double[] p = StandInData.devicePoint();
        camera = new CameraPosition(new LatLng(p[0], p[1]), 10f, 0f, 0f);
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + (++nextId), options, this);
        markers.add(marker);
        updateLabel();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle("Circle" + (++nextId), options, this);
        circles.add(circle);
        return circle;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("Polyline" + (++nextId), options, this);
        polylines.add(polyline);
        return polyline;
    }

    /** The markers on the map (the stand-in shows every marker). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void clear() {
        for (Marker m : new ArrayList<>(markers)) {
            m.remove();
        }
        for (Circle c : new ArrayList<>(circles)) {
            c.remove();
        }
        for (Polyline p : new ArrayList<>(polylines)) {
            p.remove();
        }
        updateLabel();
    }

    @Override
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        hideInfoWindow(marker);
        updateLabel();
    }

    @Override
    public void removeCircle(Circle circle) {
        circles.remove(circle);
    }

    @Override
    public void removePolyline(Polyline polyline) {
        polylines.remove(polyline);
    }

    // ---- info window ----

    @Override
    public void showInfoWindow(final Marker marker) {
        hideInfoWindow(infoWindowMarker);
        infoWindowMarker = marker;
        if (view == null) {
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null && marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            text.setPadding(16, 8, 16, 8);
            window = text;
        }
        if (window == null) {
            return;
        }
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        if (window.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        // The window goes at the top centre of the placeholder view, whereas AMap places it above
        // the marker.
        view.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        infoWindowView = window;
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoWindowMarker) {
            return;
        }
        if (view != null && infoWindowView != null) {
            view.removeView(infoWindowView);
        }
        infoWindowView = null;
        infoWindowMarker = null;
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }

    // ---- camera ----

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(camera);
        // A position without a target keeps the current centre.
        camera = next.target != null ? next : new CameraPosition(camera.target, next.zoom, next.tilt, next.bearing);
        updateLabel();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        // Unlike AMap, which animates the camera over time, this stub jumps to the new position at
        // once, firing onCameraChange and then onCameraChangeFinish immediately through
        // moveCamera.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    // ---- own location ----

    public void setLocationSource(LocationSource source) {
        if (source == locationSource) {
            return;
        }
        if (sourceActive && locationSource != null) {
            locationSource.deactivate();
        }
        sourceActive = false;
        locationSource = source;
        activateIfNeeded();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            activateIfNeeded();
        } else if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) {
            myLocationStyle = style;
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** The last position the location source reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    private void activateIfNeeded() {
        if (myLocationEnabled && !sourceActive && locationSource != null) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        }
    }

    // ---- settings and listeners ----

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    /**
     * The stub keeps this listener but never calls it, while AMap calls it as a draggable marker
     * is dragged.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    /**
     * The stub keeps this listener but never calls it, while AMap calls it when a point of
     * interest on the map is tapped.
     */
    public void setOnPOIClickListener(OnPOIClickListener listener) {
        onPOIClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /**
     * The stub keeps this listener but never calls it, while AMap calls it when a marker is
     * tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    // ---- placeholder view, used by TextureSupportMapFragment ----

    void attachView(FrameLayout newView) {
        if (view != null && infoWindowView != null) {
            view.removeView(infoWindowView);
            infoWindowView = null;
        }
        view = newView;
        label = null;
        if (view == null) {
            return;
        }
        view.setBackgroundColor(Color.rgb(0xE6, 0xEE, 0xDD));
        label = new TextView(view.getContext());
        label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        label.setGravity(Gravity.CENTER);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMapClickListener != null) {
                    // The placeholder has no map coordinates for the tap, so the stub always
                    // reports the camera centre; AMap reports the point under the finger.
                    onMapClickListener.onMapClick(camera.target);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onMapLongClickListener != null) {
                    // As with a click, the stub passes the camera centre, not the pressed point as
                    // AMap does.
                    onMapLongClickListener.onMapLongClick(camera.target);
                    return true;
                }
                return false;
            }
        });
        updateLabel();
        if (infoWindowMarker != null) {
            showInfoWindow(infoWindowMarker);
        }
    }

    void destroy() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private void updateLabel() {
        if (label != null) {
            label.setText(String.format(Locale.US, "地图（示意）\n中心 %.5f, %.5f  缩放 %.0f\n标记 %d 个",
                    camera.target.latitude, camera.target.longitude, camera.zoom, markers.size()));
        }
    }
}
