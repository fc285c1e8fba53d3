/*
 * Presents one maintenance history row for display. It turns the row's numeric type and status
 * codes into labels, an icon and a visibility flag, and trims or converts its other fields to
 * text.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import android.databinding.BaseObservable;
import android.support.annotation.DrawableRes;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceOrderHistoryResponse;

public class ItemMaintenanceOrderHistoryModel extends BaseObservable {
    private MaintenanceOrderHistoryResponse.RowsBean historyOrder;

    public ItemMaintenanceOrderHistoryModel(MaintenanceOrderHistoryResponse.RowsBean historyOrder) {
        this.historyOrder = historyOrder;
    }

    public String getMaintenanceType() {
        // Type 0 picks the first label, and any other type, not only 1, picks the second;
        // getMaintenanceIcon uses the same split.
        return this.historyOrder.getType() == 0 ? "维修" : "保养";
    }

    @DrawableRes
    public int getMaintenanceIcon() {
        return this.historyOrder.getType() == 0 ? R.drawable.icon_weixiu_small : R.drawable.icon_baoyang_small;
    }

    public int getType() {
        return this.historyOrder.getType();
    }

    public String getOrderDate() {
        String date = this.historyOrder.getTime();
        // Keeps the first ten characters, so a time of the form "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-dd"; a shorter string throws StringIndexOutOfBoundsException and null throws
        // NullPointerException.
        return date.substring(0, 10);
    }

    public String getOrderStoreName() {
        return this.historyOrder.getDlrShortName();
    }

    public String getMaintenanceContent() {
        return this.historyOrder.getItems();
    }

    public String getOrderStatus() {
        String status = "";
        // Codes outside 0 to 6 match no case and leave the empty string.
        switch (this.historyOrder.getStatus()) {
            case 0:
                status = "估价单生成";
                break;
            case 1:
                status = "已预约";
                break;
            case 2:
                status = "已完成";
                break;
            case 3:
                status = "已取消";
                break;
            case 4:
                status = "已超期";
                break;
            case 5:
                status = "已受理";
                break;
            case 6:
                status = "维修中/保养中";
                break;
        }
        return status;
    }

    public boolean showVisible() {
        int status = this.historyOrder.getStatus();
        // True for codes 1, 4, 5 and 6; false for 0, 2, 3 and any unknown code.
        return status == 1 || status == 4 || status == 5 || status == 6;
    }

    public String getOrderPrice() {
        // Appending an empty string converts the cost to its text form.
        return this.historyOrder.getTotalCost() + "";
    }

    public String getPhone() {
        return this.historyOrder.getPhone();
    }

    public String getRepairCode() {
        return this.historyOrder.getOrderCode();
    }
}
