/*
 * Requests a dealer's bookable time table for a given date. On success it marks the model changed
 * and passes the ItemOrderTime result to its observers; failures are left to BaseObserver.
 */
package com.lorrirex.nissaniov.viewmodel.maintenace;

import com.lorrirex.nissaniov.model.maintenance.ItemOrderTime;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.api.MaintenanceApi;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class MaintenanceGetOrderTimeViewModel extends BaseViewModel {
    public void requestDlrOrderTime(String dlrCode, String date) {
        request(MaintenanceApi.getTimeTable(dlrCode, date), new BaseObserver<ItemOrderTime>() {
            @Override
            protected void onSuccess(ItemOrderTime value) {
                MaintenanceGetOrderTimeViewModel.this.setChanged();
                MaintenanceGetOrderTimeViewModel.this.notifyObservers(value);
            }
        });
    }
}
