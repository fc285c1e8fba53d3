// Stand-in for the AMap (Gaode) search SDK: result of a cycling route search (start and target
// only; the app reads nothing else).
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult {
    public RideRouteResult() {
    }
}
