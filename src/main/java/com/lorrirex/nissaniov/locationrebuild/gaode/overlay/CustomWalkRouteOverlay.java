/*
 * A walking route overlay that, once the base overlay has been added, gives its end marker the
 * destination name as its title.
 */
package com.lorrirex.nissaniov.locationrebuild.gaode.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.lorrirex.nissaniov.utils.gaode.WalkRouteOverlay;

/**
 * "去这里" 的步行路线图层，终点标记以目标名称为标题。
 */
public class CustomWalkRouteOverlay extends WalkRouteOverlay {

    private final String targetTitle;

    public CustomWalkRouteOverlay(Context context, AMap amap, WalkPath path,
                                  LatLonPoint start, LatLonPoint target, String targetTitle) {
        super(context, amap, path, start, target);
        this.targetTitle = targetTitle;
    }

    @Override
    public void addToMap() {
        super.addToMap();
        // endMarker is only checked after super.addToMap has run, so this must stay after that
        // call. A null title keeps the title the base overlay gave the marker.
        if (endMarker != null && targetTitle != null) {
            endMarker.setTitle(targetTitle);
        }
    }
}
