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

    public void setReserved(ReservedBean reserved) {
        this.reserved = reserved;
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
        private String distance;
        private double miles;
        private int totalCost;
        private int laborCost;
        private int partCost;
        private String imageUrl;
        private ChangeBean change;
        private CheckBean check;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTel() {
            return tel;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public void setAppointmentTime(String appointmentTime) {
            this.appointmentTime = appointmentTime;
        }

        public String getDlrCode() {
            return dlrCode;
        }

        public void setDlrCode(String dlrCode) {
            this.dlrCode = dlrCode;
        }

        public String getDlrShortName() {
            return dlrShortName;
        }

        public void setDlrShortName(String dlrShortName) {
            this.dlrShortName = dlrShortName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getMiles() {
            return miles;
        }

        public void setMiles(double miles) {
            this.miles = miles;
        }

        public int getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(int totalCost) {
            this.totalCost = totalCost;
        }

        public int getLaborCost() {
            return laborCost;
        }

        public void setLaborCost(int laborCost) {
            this.laborCost = laborCost;
        }

        public int getPartCost() {
            return partCost;
        }

        public void setPartCost(int partCost) {
            this.partCost = partCost;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public ChangeBean getChange() {
            return change;
        }

        public void setChange(ChangeBean change) {
            this.change = change;
        }

        public CheckBean getCheck() {
            return check;
        }

        public void setCheck(CheckBean check) {
            this.check = check;
        }
    }
}
