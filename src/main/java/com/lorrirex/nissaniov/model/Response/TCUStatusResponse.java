/*
 * Holds the telematics unit status as a single int under rows.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 车机状态（iov.carcontrolL42P.tcuStatus）
 */
public class TCUStatusResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        /**
         * An absent status parses as 0, which differs from the sleeping value 1.
         */
        private int status;//1 休眠

        public int getStatus() {
            return status;
        }
    }
}
