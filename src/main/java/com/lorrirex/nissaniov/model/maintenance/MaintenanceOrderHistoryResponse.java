/*
 * List of past repair and maintenance orders. Each entry in rows is one order's summary: code,
 * type, time, dealer name, items, status, total cost and phone. The full cost breakdown is in
 * MaintenanceOrderDetail.
 */
package com.lorrirex.nissaniov.model.maintenance;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 维修保养历史订单（iov.app.getRepairHistory）
 */
public class MaintenanceOrderHistoryResponse extends BaseResponse {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        private String orderCode;
        private int type;//0 维修，1 保养
        private String time;
        private String dlrShortName;
        /**
         * Items is a single string, not a list.
         */
        private String items;
        private int status;
        /**
         * Total cost is a String here but an int in the detail response.
         */
        private String totalCost;
        private String phone;

        public String getOrderCode() {
            return orderCode;
        }

        public int getType() {
            return type;
        }

        public String getTime() {
            return time;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getItems() {
            return items;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalCost() {
            return totalCost;
        }

        public String getPhone() {
            return phone;
        }
    }
}
