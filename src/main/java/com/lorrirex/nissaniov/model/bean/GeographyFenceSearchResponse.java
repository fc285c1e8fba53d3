/*
 * Holds the geofence settings: isExist tells whether a fence is set, and rows holds its centre,
 * radius and safe-arrival fields. The flag and the fence fields have setters, so a caller can
 * adjust the parsed values locally.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 电子围栏
 */
public class GeographyFenceSearchResponse extends BaseResponse {

    private int isExist;//1 已设置
    /**
     * Gson leaves this null when the key is absent, so check it before reading the fence.
     */
    private RowsBean rows;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        /**
         * Coordinates are strings here, while SafeArrive stores them as doubles.
         */
        private String lat;
        private String lng;
        /**
         * Defines a circle around lat and lng; for example, 500 covers points within 500 metres of
         * the centre.
         */
        private int radius;//米
        /**
         * Uses the same 1-means-on rule as SafeArrive.
         */
        private int arrivedSafety;//1 开启
        private int safeAddrId;
        private String safeAddrName;
        private String addrInfo;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public int getArrivedSafety() {
            return arrivedSafety;
        }

        public void setArrivedSafety(int arrivedSafety) {
            this.arrivedSafety = arrivedSafety;
        }

        public int getSafeAddrId() {
            return safeAddrId;
        }

        public String getSafeAddrName() {
            return safeAddrName;
        }

        public String getAddrInfo() {
            return addrInfo;
        }
    }
}
