// Stand-in for the AMap (Gaode) search SDK: reverse geocoding without a server. The address is
// made from the coordinates (the region of the stand-in's nearest place + "lat,lng"), with the
// stand-in POIs within the query radius, nearest first; the answer (code 1000) reaches the
// listener on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        List<PoiItem> pois = StandInData.search(null, p, (int) Math.max(query.getRadius(), 1));
        String street = "(" + StandInData.pointText(p.getLatitude(), p.getLongitude()) + ")";
        if (!pois.isEmpty()) {
            street = pois.get(0).getTitle() + "附近" + street;
        }
        String[] region = StandInData.region(p.getLatitude(), p.getLongitude());
        return new RegeocodeAddress(region[0] + region[1] + region[2] + street,
                region[2], "", new StreetNumber(street, ""), pois, new ArrayList<AoiItem>());
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || query.getPoint() == null) {
                    listener.onRegeocodeSearched(null, 1900); // a failure code (not 1000)
                } else {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
