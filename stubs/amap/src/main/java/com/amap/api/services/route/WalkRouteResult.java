// Stand-in for the AMap (Gaode) search SDK: result of a walking route search.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class WalkRouteResult extends RouteResult implements Parcelable {
    private List<WalkPath> paths = new ArrayList<>();

    public WalkRouteResult() {
    }

    public List<WalkPath> getPaths() {
        return paths;
    }

    public void setPaths(List<WalkPath> paths) {
        this.paths = paths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getStartPos(), flags);
        dest.writeParcelable(getTargetPos(), flags);
        dest.writeTypedList(paths);
    }

    public static final Creator<WalkRouteResult> CREATOR = new Creator<WalkRouteResult>() {
        @Override
        public WalkRouteResult createFromParcel(Parcel in) {
            WalkRouteResult r = new WalkRouteResult();
            r.setStartPos(in.<LatLonPoint>readParcelable(LatLonPoint.class.getClassLoader()));
            r.setTargetPos(in.<LatLonPoint>readParcelable(LatLonPoint.class.getClassLoader()));
            r.paths = in.createTypedArrayList(WalkPath.CREATOR);
            return r;
        }

        @Override
        public WalkRouteResult[] newArray(int size) {
            return new WalkRouteResult[size];
        }
    };
}
