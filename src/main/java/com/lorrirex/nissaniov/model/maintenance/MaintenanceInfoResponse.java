/*
 * Remaining maintenance distance and days are held as strings in a single rows object, so any
 * numeric use needs parsing. Both getters return exactly what was stored.
 */
package com.lorrirex.nissaniov.model.maintenance;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 保养剩余里程和天数（iov331.app.getRemainMiles / reSetRemainMiles）
 */
public class MaintenanceInfoResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        private String remainMiles;
        private String remainDay;

        public String getRemainMiles() {
            return remainMiles;
        }

        public String getRemainDay() {
            return remainDay;
        }

    }
}
