/*
 * Issues three maintenance requests and passes each response object to observers unchanged, so
 * observers tell the results apart by type. Only the reset runs under a dialog observer.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import android.text.TextUtils;

import com.lorrirex.nissaniov.model.maintenance.MaintenanceInfoResponse;
import com.lorrirex.nissaniov.model.maintenance.ProcessingOrderResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceViewModel extends BaseViewModel {
    public void loadCarMaintenanceInfo(){
        // Fetches mileage-based maintenance info without a dialog.
        request(MaintenanceApi.getRemainMiles(), new BaseObserver<MaintenanceInfoResponse>() {
            @Override
            protected void onSuccess(MaintenanceInfoResponse s) {
                setChanged();
                notifyObservers(s);
            }
        });
    }
    
    public void loadtProcessingOrder(){
        // Fetches the order that is currently in progress, if any, without a dialog.
        request(MaintenanceApi.getProcessingOrder(), new BaseObserver<ProcessingOrderResponse>() {
            @Override
            protected void onSuccess(ProcessingOrderResponse s) {
                setChanged();
                notifyObservers(s);
            }
        });
    }
    public void resetMaintenance(){
        // The reset returns the same response type as loadCarMaintenanceInfo, so observers refresh
        // the same way; a non-empty server message is also shown as a toast.
        request(MaintenanceApi.setRemainMiles(), new DialogObserver<MaintenanceInfoResponse>() {
            @Override
            protected void onSuccess(MaintenanceInfoResponse s) {
                setChanged();
                notifyObservers(s);
                if(s != null && !TextUtils.isEmpty(s.getMsg())){
                    ToastUtil.getInstance().showToast(s.getMsg());
                }
            }
        });
    }
}
