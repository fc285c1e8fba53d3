/*
 * Handles the car check detail screen's actions. Two entries open the maintenance booking screen,
 * with maintenanceType 1 or 0. A booked state opens the order detail instead. Confirming
 * maintenance posts a reset request, and the MaintenanceInfoResponse it returns reaches the
 * Observable observers. setRepairStateAndOrder must run before book, which reads the state it
 * stores.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceInfoResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceFourSActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceOrderDetailActivity;
import com.lorrirex.nissaniov.view.fragment.location.locationfakedate.LocationFakeDate;

public class CarCheckDetailViewModel extends BaseViewModel {
    private Activity activity;
    private String stateTxt;
    private String order;

    public void onclickBookMaintain() {
        // Taps that arrive too soon after the previous one are ignored.
        if (!isFastClick()) {
            Bundle b = new Bundle();
            b.putInt("maintenanceType", 1);
            UIHelper.startActivityWithData(mContext, MaintenanceFourSActivity.class, b);
        }

    }

    public void onclickAlreadyMaintain(){
        toHasMaintenanced();
    }

    public void book(){
        // Nothing happens when doNotUseInExperienceMode returns true.
        if (!LocationFakeDate.doNotUseInExperienceMode()) {

            // Only the exact state "已预约" (booked) opens the stored order. Any other state starts a
            // new booking with type 0 and records a behavior point.
            if (stateTxt.equals("已预约")) {
                Bundle b = new Bundle();
                b.putString("order_detail", order);
                UIHelper.startActivityWithData(mContext, MaintenanceOrderDetailActivity.class, b);
            } else {
                Bundle b = new Bundle();
                b.putInt("maintenanceType", 0);
                UIHelper.startActivityWithData(mContext, MaintenanceFourSActivity.class, b);
                BehaviorUtil.insertPoitValue(getActivity(), "sy07", "sy0701");
            }
        }
    }

    /**
     * 弹出对话框设置已保养
     */
    private void toHasMaintenanced() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("您确定已对车辆进行保养吗？确定后将还原保养周期的统计。");
        // Only the confirm button triggers the reset; cancel just closes the dialog.
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            resetMaintenance();
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    private void resetMaintenance() {
        request(MaintenanceApi.setRemainMiles(), new DialogObserver<MaintenanceInfoResponse>() {
            @Override
            protected void onSuccess(MaintenanceInfoResponse bean) {
                // Without setChanged, notifyObservers would skip every observer.
                setChanged();
                notifyObservers(bean);
            }
        });

    }

    public void setRepairStateAndOrder(String state,String order){
        this.stateTxt=state;
        this.order = order;
    }
}
