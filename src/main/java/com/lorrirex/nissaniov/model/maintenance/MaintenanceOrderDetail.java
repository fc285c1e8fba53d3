/*
 * Detail of one repair or maintenance order, with its payload in a field named reserved rather
 * than rows. ReservedBean holds the order code, type and status, the appointment time, the
 * dealer's code, name, phone, address and distance, the mileage, the cost breakdown, an image URL
 * and nested change and check objects.
 */
package com.lorrirex.nissaniov.model.maintenance;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;

/**
 * 维修保养订单详情（iov331.app.getRepairDetail）
 */
public class MaintenanceOrderDetail extends BaseResponse {

    private ReservedBean reserved;

    public ReservedBean getReserved() {
        return reserved;
    }

    public static class ReservedBean implements Serializable {

        private String orderCode;
        private int type;//0 维修，1 保养
        private int status;
        private String remark;
        private String tel;
        private String appointmentTime;
        private String dlrCode;
        private String dlrShortName;
        private String phone;
        private String address;
        /**
         * Distance is a string while miles is a double, so the two need different handling before
         * display or arithmetic.
         */
        private String distance;
        /**
         * Mileage is a double, the only fractional numeric field in this order.
         */
        private double miles;
        /**
         * Costs are whole ints here, but the history list holds totalCost as a String, so the same
         * order's total has a different type in the two responses.
         */
        private int totalCost;
        private int laborCost;
        private int partCost;
        private String imageUrl;
        private ChangeBean change;
        private CheckBean check;

        public String getOrderCode() {
            return orderCode;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getTel() {
            return tel;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getDlrCode() {
            return dlrCode;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public double getMiles() {
            return miles;
        }

        public int getTotalCost() {
            return totalCost;
        }

        public int getLaborCost() {
            return laborCost;
        }

        public int getPartCost() {
            return partCost;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public ChangeBean getChange() {
            return change;
        }

        public CheckBean getCheck() {
            return check;
        }
    }
}
