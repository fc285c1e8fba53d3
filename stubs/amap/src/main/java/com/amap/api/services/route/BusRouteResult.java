// Stand-in for the AMap (Gaode) search SDK: result of a public-transport route search (start and
// target only; the app reads nothing else).
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {
    public BusRouteResult() {
    }
}
