/*
 * Looks up traffic offences for a licence plate through ServiceApi, copies the returned totals
 * into bindable fields and then notifies observers. On success observers receive the
 * IllegalQueryResult itself; on failure they receive an empty Bundle, so they can tell the two
 * outcomes apart by type.
 */
package com.lorrirex.nissaniov.viewmodel.service;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.service.IllegalQueryResult;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.ServiceApi;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class IllegalQueryViewModel extends BaseViewModel {

    public ObservableInt enableEmptyView = new ObservableInt(View.VISIBLE);
    /**
     * The three totals show "--" until a successful query overwrites them; a failed query leaves
     * them as they were.
     */
    public ObservableField<String> illegalTotalScore = new ObservableField<>("--");
    public ObservableField<String> illegalTotalNumber = new ObservableField<>("--");
    public ObservableField<String> illegalTotalPunish = new ObservableField<>("--");

    public void onQueryIllegal(String licencePlate) {
        request(ServiceApi.queryOffence(licencePlate), new DialogObserver<IllegalQueryResult>() {
            @Override
            protected void onSuccess(IllegalQueryResult result) {
                // The fields are filled before observers are notified, so an observer that reads
                // them sees the new totals.
                updateData(result.getRows());
                setChanged();
                notifyObservers(result);
            }

            @Override
            protected void onFailure(IllegalQueryResult result, JsonObject value) {
                super.onFailure(result, value);
                Bundle bundle = new Bundle();
                setChanged();
                notifyObservers(bundle);
            }
        });
    }

    private void updateData(IllegalQueryResult.RowsBean result) {
        illegalTotalScore.set(result.getTotalScore());
        illegalTotalNumber.set(result.getTotal());
        illegalTotalPunish.set(result.getTotalPrice());
    }

}
