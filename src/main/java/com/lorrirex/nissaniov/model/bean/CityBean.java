/*
 * City list response in which each city holds its id, its name and the id of its province.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 城市列表（iov331.app.getCityList）
 */
public class CityBean extends BaseResponse {

    private List<CityInfo> rows;

    public List<CityInfo> getRows() {
        return rows;
    }

    public static class CityInfo implements Serializable {

        /**
         * The upper-case names match the JSON keys as Gson reads them by default.
         */
        private String CITY_ID;
        private String CITY_NAME;
        /**
         * Matches ProvinceInfo.PROVINCE_ID, so the cities of one province can be filtered by this
         * value.
         */
        private String PROVINCE_ID;

        public String getCITY_ID() {
            return CITY_ID;
        }

        public String getCITY_NAME() {
            return CITY_NAME;
        }

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }
    }
}
