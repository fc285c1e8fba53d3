/*
 * Loads the repair history list and lets the user cancel an order after confirming in a dialog. A
 * confirmed cancel sends the cancel request. Its success shows a toast and reloads the history, so
 * observers get a fresh MaintenanceOrderHistoryResponse through the same notification path as the
 * first load.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceOrderHistoryResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceHistoryViewModel extends BaseViewModel {
    public void loadHistoryOrderData() {
        // Both arguments are fixed strings, so every load, including the reload after a cancel,
        // sends the same request.
        request(MaintenanceApi.getRepairHistory("10", "1"), new DialogObserver<MaintenanceOrderHistoryResponse>() {
            @Override
            protected void onSuccess(MaintenanceOrderHistoryResponse value) {
                MaintenanceHistoryViewModel.this.setChanged();
                MaintenanceHistoryViewModel.this.notifyObservers(value);
            }
        });
    }

    /**
     * repairCode is final so the positive button's listener can capture it; the cancel request is
     * sent only from that button.
     */
    public void showDialogCancelOrder(final String repairCode) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle("温馨提示");
        builder.setMessage("是否确定取消订单");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the request starts; the negative button only
                // dismisses.
                dialog.dismiss();
                MaintenanceHistoryViewModel.this.cancelRepairOrder(repairCode);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create(R.layout.custom_dialog_context).show();
    }

    public void cancelRepairOrder(String repairCode) {
        request(MaintenanceApi.cancelRepair(repairCode), new DialogObserver<Send2CarResponse>() {
            @Override
            protected void onSuccess(Send2CarResponse result) {
                ToastUtil.getInstance().showToast("订单取消成功");
                // Reloading is what hands observers the updated history; without it they would
                // keep the data from before the cancel.
                MaintenanceHistoryViewModel.this.loadHistoryOrderData();
            }

            @Override
            protected void onFailure(Send2CarResponse result, JsonObject entity) {
                super.onFailure(result, entity);
            }
        });
    }
}
