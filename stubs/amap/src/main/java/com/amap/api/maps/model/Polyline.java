// Stand-in for the AMap (Gaode) map SDK: a line on the stand-in map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    /** What the map does for a line; implemented by the stand-in AMap. */
    public interface Host {
        void removePolyline(Polyline polyline);
    }

    private final String id;
    private final PolylineOptions options;
    private final Host host;
    private boolean removed;

    public Polyline(String id, PolylineOptions options, Host host) {
        this.id = id;
        this.options = options;
        this.host = host;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public boolean isVisible() {
        return options.isVisible() && !removed;
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (host != null) {
                host.removePolyline(this);
            }
        }
    }
}
