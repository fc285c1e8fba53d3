package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 收藏地址的结果
 */
public class ResponseAddCollectBean extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {

        private String collAddrId;

        public String getCollAddrId() {
            return collAddrId;
        }

        public void setCollAddrId(String collAddrId) {
            this.collAddrId = collAddrId;
        }
    }
}
