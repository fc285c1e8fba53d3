/*
 * Province list response in which each entry has an id and a name; cities refer to a province by
 * the same PROVINCE_ID.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 省份列表（iov331.app.getProvinceList）
 */
public class ProvinceBean extends BaseResponse {

    private List<ProvinceInfo> rows;

    public List<ProvinceInfo> getRows() {
        return rows;
    }

    public static class ProvinceInfo implements Serializable {

        /**
         * The upper-case names match the JSON keys exactly.
         */
        private String PROVINCE_ID;
        private String PROVINCE_NAME;

        public String getPROVINCE_ID() {
            return PROVINCE_ID;
        }

        public String getPROVINCE_NAME() {
            return PROVINCE_NAME;
        }

    }
}
