/*
 * Shows pages of the user's trip history and handles deleting entries. initRefresh loads the first
 * page and listens for RxBus bundles; a bundle with "deletehistorymarch" and "routeId" triggers a
 * server delete, and only on success is the row at "position" removed. When the list ends up
 * empty, after a delete or on an empty first page, a placeholder empty item is added.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.item.HistoryMarchEmptyItem;
import com.lorrirex.nissaniov.model.Response.PlanTripListResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.RxBus;

public class MarchHistoryViewModel extends BaseRefreshViewModel {


    @Override
    public void initRefresh() {
        refresh();

        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("deletehistorymarch")
                    && bundle.containsKey("routeId")) {
                // Bundle.getInt returns 0 when "position" is missing, so the first row would be
                // removed.
                int postion = bundle.getInt("position");

                String routerId = bundle.getString("routeId");
                request(Api.deleteHistory(routerId), new DialogObserver<JsonObject>() {

                    @Override
                    protected void onSuccess(JsonObject s) {
                        adapter.removeItem(postion);
                        // Once the last row is removed, the placeholder keeps the list from
                        // showing blank.
                        if (adapter.getItemCount() == 0) {
                            adapter.addItem(new HistoryMarchEmptyItem());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }));
    }

    @Override
    public void load() {
        super.load();
        request(Api.getMarchHistoryList("", page, pageSize), new BaseObserver<PlanTripListResponse>() {

            @Override
            protected void onFailure(PlanTripListResponse response, JsonObject jsonObject) {
                super.onFailure(response, jsonObject);
                // Calls refreshComplete so a failed request still ends the refresh indicator.
                refreshComplete();
            }

            @Override
            protected void onSuccess(PlanTripListResponse s) {
                parseData(1, s.getRows());
                // Only an empty first page adds the placeholder; an empty later page adds nothing.
                if (page == 1 && (s.getRows() == null || s.getRows().size() == 0)) {
                    adapter.addItem(new HistoryMarchEmptyItem());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
