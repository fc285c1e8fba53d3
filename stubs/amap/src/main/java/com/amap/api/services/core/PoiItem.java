// Stand-in for the AMap (Gaode) search SDK: a point of interest from the stand-in's POI list.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private final String typeDes;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this(poiId, point, title, snippet, "");
    }

    PoiItem(String poiId, LatLonPoint point, String title, String snippet, String typeDes) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
        this.typeDes = typeDes;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * The province, city and district come from whichever place line of standin-pois.txt lies
     * nearest, looked up again on each call, rather than from the search result as in the SDK.
     */
    public String getProvinceName() {
        return StandInData.region(point.getLatitude(), point.getLongitude())[0];
    }

    public String getCityName() {
        return StandInData.region(point.getLatitude(), point.getLongitude())[1];
    }

    public String getAdName() {
        return StandInData.region(point.getLatitude(), point.getLongitude())[2];
    }

    public String getTypeDes() {
        return typeDes;
    }

    @Override
    public String toString() {
        return title;
    }
}
