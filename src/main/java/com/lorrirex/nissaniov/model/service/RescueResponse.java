/*
 * Contact numbers for the home page. Each entry in rows is one organisation tagged with a string
 * type code, and dlrInfo separately gives a dealer's short name and phone.
 */
package com.lorrirex.nissaniov.model.service;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 救援与客服电话（iov331.app.getHome）
 */
public class RescueResponse extends BaseResponse {

    private List<RowsBean> rows;
    private SpeciallStoreInfo dlrInfo;//专营店

    public List<RowsBean> getRows() {
        return rows;
    }

    public SpeciallStoreInfo getDlrInfo() {
        return dlrInfo;
    }

    public static class RowsBean implements Serializable {

        /**
         * The type is a string, so compare it with "1", "2" or "3" using equals, not as a number.
         * Other values are not mapped here.
         */
        private String type;//"1" 报警电话，"2" 客服电话，"3" 救援电话
        private String orgName;
        private String orgTel;

        public String getType() {
            return type;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgTel() {
            return orgTel;
        }
    }

    public static class SpeciallStoreInfo implements Serializable {

        private String dlrShortName;
        private String phone;

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getPhone() {
            return phone;
        }
    }
}
