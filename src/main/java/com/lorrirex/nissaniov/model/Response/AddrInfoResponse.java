/*
 * Holds the same home and workplace address rows as AddAddressResponse, but with longitude and
 * latitude as strings, so callers must parse them before numeric map work. The rows are mutable
 * beans. Unlike the double version, there is no toString override, so logging a row shows only the
 * default object text.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 家和公司地址（iov331.HomeGsAddr.getHomeGsAddr），经纬度为字符串
 */
public class AddrInfoResponse extends BaseResponse {

    private List<AddrInfoBean> rows;

    public List<AddrInfoBean> getRows() {
        return rows;
    }

    /**
     * Field order is longitude then latitude, the reverse of the lat and lng pair in the double
     * version.
     */
    public static class AddrInfoBean implements Serializable {
        private String custom_name;//"家" 或 "公司"
        private String name;
        private String address;
        /**
         * An absent coordinate stays null, and Double.parseDouble on null throws, so check it
         * before converting.
         */
        private String longitude;
        private String latitude;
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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getPoiid() {
            return poiid;
        }

        public void setPoiid(String poiid) {
            this.poiid = poiid;
        }
    }
}
