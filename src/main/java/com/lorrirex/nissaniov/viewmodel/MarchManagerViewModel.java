package com.lorrirex.nissaniov.viewmodel;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.item.MarchManagerEmptyItem;
import com.lorrirex.nissaniov.model.Response.PlanTripListResponse;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddMarchActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchHistoryActivity;

import org.json.JSONObject;

public class MarchManagerViewModel extends BaseRefreshViewModel {

    public boolean isEmpty = true;

    @Override
    public void initRefresh() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("deletemarch") && bundle.containsKey("routeId")) {
                String planId = bundle.getString("routeId");
                final int position = bundle.getInt("position");
                request(Api.deleteMarch(planId), new DialogObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject o) {
                        adapter.removeItem(position);
                        if (adapter.getItemCount() == 0) {
                            isEmpty = true;
                            adapter.addItem(new MarchManagerEmptyItem());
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
        request(Api.getMarchList(page, pageSize), new BaseObserver<PlanTripListResponse>() {
            @Override
            protected void onSuccess(PlanTripListResponse planTripListResponse) {
                isEmpty = false;
                parseData(planTripListResponse.getRows());
                if (page == 1 && (planTripListResponse.getRows() == null || planTripListResponse.getRows().size() == 0)) {
                    isEmpty = true;
                    adapter.addItem(new MarchManagerEmptyItem());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onFailure(PlanTripListResponse response, JsonObject jsonObject) {
                super.onFailure(response, jsonObject);
                isEmpty = true;
                refreshComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * 添加行程
     */
    public void toAddMarchManager() {
        UIHelper.startActivity(mContext, AddMarchActivity.class);
        BehaviorUtil.insertPoitValue(getActivity(), "fw06", "fw0603");
    }

    /**
     * 历史行程
     */
    public void toMarchHistory() {
        UIHelper.startActivity(mContext, MarchHistoryActivity.class);
    }


}
