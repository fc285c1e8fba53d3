// Stand-in for the AMap (Gaode) SDK: shared data of this stand-in, not an SDK class. It holds the
// default point, the places (with their region) and POIs read from standin-pois.txt, the region of
// a point (that of the nearest place), the great-circle distance, and posting of answers to the
// main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInData {
    /** Default position (Wuhan) when the system property amap.location ("lat,lng") is not set. */
    public static final double DEFAULT_LAT = 30.5928;
    public static final double DEFAULT_LNG = 114.3055;

    private static List<PoiItem> pois;
    private static final List<String[]> places = new ArrayList<>();
    private static Handler mainHandler;

    private StandInData() {
    }

    /** The device position: system property amap.location="lat,lng", else the default point. */
    public static double[] devicePoint() {
        String value = System.getProperty("amap.location");
        if (value != null) {
            String[] parts = value.split(",");
            if (parts.length == 2) {
                try {
                    return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return new double[]{DEFAULT_LAT, DEFAULT_LNG};
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double distance(LatLonPoint a, LatLonPoint b) {
        return distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    /** Text for a point that the stand-in has no address for. */
    public static String pointText(double lat, double lng) {
        return String.format(java.util.Locale.US, "%.6f,%.6f", lat, lng);
    }

    /** Runs r on the main thread later, as the SDK answers its asynchronous calls. */
    public static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }

    public static synchronized void postDelayed(Runnable r, long delayMs) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(r, delayMs);
    }

    public static synchronized void cancel(Runnable r) {
        if (mainHandler != null) {
            mainHandler.removeCallbacks(r);
        }
    }

    /** Province, city, district and city code of the place of standin-pois.txt nearest to a point. */
    public static synchronized String[] region(double lat, double lng) {
        pois();
        String[] best = places.get(0);
        for (String[] p : places) {
            if (distance(lat, lng, Double.parseDouble(p[5]), Double.parseDouble(p[6]))
                    < distance(lat, lng, Double.parseDouble(best[5]), Double.parseDouble(best[6]))) {
                best = p;
            }
        }
        return java.util.Arrays.copyOfRange(best, 1, 5);
    }

    /**
     * The POIs of standin-pois.txt (lines "id|title|address|lat|lng|type/type/..."); its places
     * (lines "place|province|city|district|city code|lat|lng") are kept for region().
     */
    public static synchronized List<PoiItem> pois() {
        if (pois == null) {
            List<PoiItem> list = new ArrayList<>();
            try {
                InputStream in = StandInData.class.getResourceAsStream("standin-pois.txt");
                if (in != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        if (line.isEmpty() || line.startsWith("#")) {
                            continue;
                        }
                        String[] f = line.split("\\|");
                        if (f[0].equals("place")) {
                            places.add(f);
                            continue;
                        }
                        if (f.length < 6) {
                            continue;
                        }
                        list.add(new PoiItem(f[0], new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4])),
                                f[1], f[2], f[5]));
                    }
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            pois = Collections.unmodifiableList(list);
        }
        return pois;
    }

    /** POIs whose title, address or types contain the keyword (or whose type the keyword names); a blank one names none. */
    public static boolean matches(PoiItem item, String keyword) {
        if (keyword.trim().isEmpty()) {
            return false;
        }
        String k = keyword.trim().toLowerCase(java.util.Locale.ROOT);
        if (item.getTitle().toLowerCase(java.util.Locale.ROOT).contains(k)
                || item.getSnippet().toLowerCase(java.util.Locale.ROOT).contains(k)
                || item.getTypeDes().contains(k)) {
            return true;
        }
        for (String type : item.getTypeDes().split("/")) {
            if (!type.isEmpty() && k.contains(type)) {
                return true;
            }
        }
        return false;
    }

    /** POIs matching the keyword (all when it is null) within radius metres of center (no limit when center is null), nearest first. */
    public static List<PoiItem> search(String keyword, final LatLonPoint center, int radius) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : pois()) {
            if (keyword != null && !matches(item, keyword)) {
                continue;
            }
            if (center != null && radius > 0 && distance(center, item.getLatLonPoint()) > radius) {
                continue;
            }
            found.add(item);
        }
        if (center != null) {
            Collections.sort(found, new java.util.Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(center, a.getLatLonPoint()), distance(center, b.getLatLonPoint()));
                }
            });
        }
        return found;
    }
}
