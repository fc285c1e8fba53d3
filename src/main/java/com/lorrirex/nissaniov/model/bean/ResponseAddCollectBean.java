/*
 * Holds the result of adding a favourite address, returning the new record id as a string under
 * rows.
 */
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

    public static class RowsBean implements Serializable {

        private String collAddrId;

        public String getCollAddrId() {
            return collAddrId;
        }
    }
}
