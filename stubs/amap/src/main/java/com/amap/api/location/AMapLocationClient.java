// Stand-in for the AMap (Gaode) location SDK: a client with no positioning of its own. After
// startLocation it reports, on the main thread, the point of the system property amap.location
// ("lat,lng"; default 30.5928,114.3055) with error code 0 - once, or every option interval when
// the option is not a single fix - until stopLocation/onDestroy.
package com.amap.api.location;

import android.content.Context;

import com.amap.api.services.core.StandInData;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocationListener l = listener;
            if (l != null) {
                l.onLocationChanged(makeLocation(option.isNeedAddress()));
            }
            if (option.isOnceLocation() || option.isOnceLocationLatest() || option.getInterval() <= 0) {
                started = false;
            } else if (started) {
                StandInData.postDelayed(this, option.getInterval());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        StandInData.cancel(report);
        started = true;
        StandInData.post(report);
    }

    public void stopLocation() {
        started = false;
        StandInData.cancel(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation makeLocation(boolean withAddress) {
        double[] p = StandInData.devicePoint();
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(p[0]);
        location.setLongitude(p[1]);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setErrorCode(0);
        String[] region = StandInData.region(p[0], p[1]);
        location.setCityCode(region[3]);
        if (withAddress) {
            location.setProvince(region[0]);
            location.setCity(region[1]);
            location.setDistrict(region[2]);
            location.setStreet("");
            location.setAddress(region[0] + region[1] + region[2]
                    + "(" + StandInData.pointText(p[0], p[1]) + ")");
        }
        return location;
    }
}
