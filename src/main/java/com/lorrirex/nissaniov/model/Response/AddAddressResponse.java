/*
 * Carries the home and workplace address rows, with coordinates held as doubles, and mirrors
 * AddrInfoResponse, which holds them as strings. Each row is a mutable bean whose setters allow
 * building or editing rows locally. Both the response and the row override toString to print every
 * field for logging.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 家和公司地址（iov331.HomeGsAddr.getHomeGsAddr），经纬度为数值
 */
public class AddAddressResponse extends BaseResponse {

    /**
     * Gson leaves this null if the key is absent, so check it before iterating.
     */
    private List<AddAddress> rows;

    public List<AddAddress> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // The list prints each row through the row's own toString.
        return "AddAddressResponse{rows=" + rows + "}";
    }

    /**
     * Serializable, so a row can be put into a Bundle or written with Java serialization.
     */
    public static class AddAddress implements Serializable {
        private String custom_name;//"家" 或 "公司"
        private String name;
        private String address;
        /**
         * Primitive doubles read 0.0 when absent, so a missing point cannot be told apart from
         * 0,0.
         */
        private double lat;
        private double lng;
        private String poiid;

        public String getCustom_name() {
            return custom_name;
        }

        public void setCustom_name(String custom_name) {
            this.custom_name = custom_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getPoiid() {
            return poiid;
        }

        public void setPoiid(String poiid) {
            this.poiid = poiid;
        }

        @Override
        public String toString() {
            // Prints all six fields, with each coordinate rendered by double-to-string conversion.
            return "AddAddress{custom_name=" + custom_name + ", name=" + name + ", address=" + address
                    + ", lat=" + lat + ", lng=" + lng + ", poiid=" + poiid + "}";
        }
    }
}
