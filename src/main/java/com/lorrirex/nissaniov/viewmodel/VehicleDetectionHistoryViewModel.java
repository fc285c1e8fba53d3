/*
 * Loads one page of vehicle detection history and hands the outcome to this view model's
 * observers. They receive the parsed response on success or an empty Bundle on failure, so they
 * tell the two outcomes apart by type.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.Response.GetDetectionHistoryResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.api.HomeApi;
import com.lorrirex.nissaniov.view.activity.VehicleDetectionHistoryActivity;

public class VehicleDetectionHistoryViewModel extends BaseViewModel {
    private VehicleDetectionHistoryActivity vehicleDetectionHistoryActivity;
    private int pages;
    private int pageIndex;
    private boolean isNoMore=false;
    private boolean isLoading=false;

    public void network(int pageIndex){
        // The page index is sent as its decimal string, e.g. 3 becomes "3".
        request(HomeApi.getDetectionHistory(pageIndex+""), new BaseObserver<GetDetectionHistoryResponse>() {

            @Override
            protected void onSuccess(GetDetectionHistoryResponse getDetectionHistoryResponse) {
                setChanged();
                notifyObservers(getDetectionHistoryResponse);
            }

            @Override
            protected void onFailure(GetDetectionHistoryResponse response, JsonObject data) {
                super.onFailure(response,data);
                // The empty bundle carries no data and serves only as the failure signal.
                Bundle bundle=new Bundle();

                setChanged();
                notifyObservers(bundle);
            }
        });
    }
}
