/*
 * Result of saving an electronic fence: the shared result/msg envelope plus a rows object holding
 * the saved fence's safeAddrId.
 */
package com.lorrirex.nissaniov.model.bean;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 保存电子围栏的结果
 */
public class SaveFenceResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        private int safeAddrId;

        public int getSafeAddrId() {
            return safeAddrId;
        }
    }
}
