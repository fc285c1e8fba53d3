// Stand-in for the AMap (Gaode) search SDK: result of a forward geocode (the app only names the type).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
