/*
 * A map event carrying a calculated walking route and the destination title to draw it with.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

import com.amap.api.services.route.WalkRouteResult;

/**
 * 绘制步行路线
 */
public class WalkRouteEvent extends BaseMapEvent {
    public WalkRouteResult walkRouteResult;
    public String targetTitle;

    public WalkRouteEvent(WalkRouteResult walkRouteResult, String targetTitle) {
        this.walkRouteResult = walkRouteResult;
        this.targetTitle = targetTitle;
    }
}
