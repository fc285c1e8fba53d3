// Stand-in for the AMap (Gaode) navigation SDK: a navigator without a route engine. A walking route
// is the straight line between its points (great-circle length, 1.2 m/s); calculateWalkRoute
// answers onCalculateRouteSuccess, startNavi answers onStartNavi and one onNaviInfoUpdate with the
// whole route remaining. Callbacks run on the main thread.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static final double WALK_SPEED = 1.2;
    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapNaviPath path;
    private boolean navigating;
    private boolean destroyed;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateWalkRoute(final NaviLatLng from, final NaviLatLng to) {
        if (destroyed) {
            return false;
        }
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (from == null || to == null) {
                    for (AMapNaviListener l : new ArrayList<>(listeners)) {
                        l.onCalculateRouteFailure(1900); // a failure code
                    }
                    return;
                }
                double metres = StandInData.distance(from.getLatitude(), from.getLongitude(),
                        to.getLatitude(), to.getLongitude());
                path = new AMapNaviPath(from, to, (int) Math.round(metres), (int) Math.round(metres / WALK_SPEED));
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onCalculateRouteSuccess(new int[]{0});
                }
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return path;
    }

    public boolean startNavi(final int naviType) {
        if (destroyed || path == null) {
            return false;
        }
        navigating = true;
        final AMapNaviPath current = path;
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || !navigating) {
                    return;
                }
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onStartNavi(naviType);
                }
                NaviInfo info = new NaviInfo(current.getAllLength(), current.getAllTime(), current.getStartPoint());
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    l.onNaviInfoUpdate(info);
                }
            }
        });
        return true;
    }

    /**
     * The body is empty, so calling this does nothing, whereas the SDK's resumeNavi carries on a
     * paused navigation.
     */
    public void resumeNavi() {
    }

    public void stopNavi() {
        navigating = false;
    }

    public void destroy() {
        synchronized (AMapNavi.class) {
            destroyed = true;
            navigating = false;
            listeners.clear();
            path = null;
            if (instance == this) {
                instance = null;
            }
        }
    }
}
