// Stand-in for the AMap (Gaode) search SDK: route search without a server, answered from the query.
// A walk or drive route is one path along the straight line between its points, with the
// great-circle length and a duration from a fixed speed (walk 1.2 m/s, drive 10 m/s); bus and ride
// results carry the start and target only (the app reads nothing else). The answer (code 1000)
// reaches the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInData;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the start and end points of each query are used. The drive query's mode, via points, avoid
 * areas and avoid road, and the bus query's mode, city and night flag, are ignored, while the AMap
 * SDK routes by them. A drive route here never passes the via points.
 */
public class RouteSearch {
    static final double WALK_SPEED = 1.2;
    static final double DRIVE_SPEED = 10.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class BusRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedBy;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedBy = passedBy;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedBy;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    private static boolean valid(FromAndTo ft) {
        return ft != null && ft.getFrom() != null && ft.getTo() != null;
    }

    private static double length(FromAndTo ft) {
        return StandInData.distance(ft.getFrom(), ft.getTo());
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onWalkRouteSearched(null, 1900); // a failure code (not 1000)
                    return;
                }
                double metres = length(ft);
                WalkStep step = new WalkStep();
                step.setInstruction("步行" + Math.round(metres) + "米");
                step.setRoad("");
                step.setDistance((float) metres);
                step.setDuration((float) (metres / WALK_SPEED));
                List<LatLonPoint> line = new ArrayList<>();
                line.add(ft.getFrom());
                line.add(ft.getTo());
                step.setPolyline(line);
                WalkPath path = new WalkPath();
                path.setDistance((float) metres);
                path.setDuration(Math.round(metres / WALK_SPEED));
                List<WalkStep> steps = new ArrayList<>();
                steps.add(step);
                path.setSteps(steps);
                WalkRouteResult result = new WalkRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                List<WalkPath> paths = new ArrayList<>();
                paths.add(path);
                result.setPaths(paths);
                listener.onWalkRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onDriveRouteSearched(null, 1900); // a failure code (not 1000)
                    return;
                }
                double metres = length(ft);
                DrivePath path = new DrivePath();
                path.setDistance((float) metres);
                path.setDuration(Math.round(metres / DRIVE_SPEED));
                DriveRouteResult result = new DriveRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                List<DrivePath> paths = new ArrayList<>();
                paths.add(path);
                result.setPaths(paths);
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onBusRouteSearched(null, 1900); // a failure code (not 1000)
                    return;
                }
                BusRouteResult result = new BusRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                listener.onBusRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        StandInData.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!valid(ft)) {
                    listener.onRideRouteSearched(null, 1900); // a failure code (not 1000)
                    return;
                }
                RideRouteResult result = new RideRouteResult();
                result.setStartPos(ft.getFrom());
                result.setTargetPos(ft.getTo());
                listener.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
