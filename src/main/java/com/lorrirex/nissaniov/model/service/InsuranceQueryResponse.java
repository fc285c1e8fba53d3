/*
 * Insurance company list made of two lists, hot and other, inside one rows object. Both lists use
 * the same item type, which carries the company's name, phone, orgId and an own flag.
 */
package com.lorrirex.nissaniov.model.service;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 保险公司列表（iov331.app.getAll）
 */
public class InsuranceQueryResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        private List<HotSafeBean> hotSafe;//热门保险公司
        private List<HotSafeBean> otherSafe;//其他保险公司

        public List<HotSafeBean> getHotSafe() {
            return hotSafe;
        }

        public List<HotSafeBean> getOtherSafe() {
            return otherSafe;
        }

        /**
         * Both lists share this type despite its name, so which list an item sits in, not its
         * class, separates hot companies from the others.
         */
        public static class HotSafeBean implements Serializable {

            private String orgName;
            private String orgTel;
            private int own;//1 为我的默认保险公司
            private String orgId;

            public String getOrgName() {
                return orgName;
            }

            public String getOrgTel() {
                return orgTel;
            }

            public int getOwn() {
                return own;
            }

            public String getOrgId() {
                return orgId;
            }

        }
    }
}
