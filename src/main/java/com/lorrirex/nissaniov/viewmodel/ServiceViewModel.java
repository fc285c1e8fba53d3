/*
 * Drives the service tab: each onResume fetches advertisement data and, for logged-in users, a
 * reminder summary. Ad responses are passed to observers through setChanged and notifyObservers,
 * while the summary updates the observable fields bound to badges and counters. Both navigation
 * methods follow the same order: debounce, log the behavior point, reject experience mode, then
 * check user status.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.service.ServiceAdInfoResponse;
import com.lorrirex.nissaniov.model.service.ServicePageResponse;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.ServiceApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerActivity;

public class ServiceViewModel extends BaseViewModel{

    @Override
    public void onResume() {
        loadAdvertise();
        if (Constants.cache.isLogin)
            onLoadServiceData();
    }

    //维护保养
    public final ObservableInt maintenanceIsVisible = new ObservableInt(View.INVISIBLE);
    //违章代办
    public final ObservableField<String> serviceOffenceCountTv = new ObservableField<>("--");
    //剩余流量包
    public final ObservableField<String> serviceRestFlowPackageTv = new ObservableField<>("--");
    //违章代办显示
    public final ObservableInt serviceOffenceCountIsVisible = new ObservableInt(View.INVISIBLE);
    //剩余流量包显示
    public final ObservableInt serviceRestFlowPackageIsVisible = new ObservableInt(View.INVISIBLE);


    //安全到达
    public void toAddArrived(){
        if (isFastClick())
            return;
        BehaviorUtil.insertPoitValue(getActivity(),"fw05");
        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
            return;
        }else if (!CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)){
            return;
        }
        UIHelper.startActivity(mContext, SafeArrivalRemindActivity.class);
    }

    //行程信息
    public void toMarchManager(){
        if (isFastClick())
            return;
        BehaviorUtil.insertPoitValue(getActivity(),"fw06");
        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
            return;
        }else if (!CheckUserStatusUtils.IsAllStatusOK(getActivity(), this)){
            return;
        }
        UIHelper.startActivity(mContext, MarchManagerActivity.class);

    }

    //广告
    private void loadAdvertise(){
        request(ServiceApi.getServiceAdvertise(), new BaseObserver<ServiceAdInfoResponse>() {
            @Override
            protected void onSuccess(ServiceAdInfoResponse result) {
                setChanged();
                notifyObservers(result);
            }

            @Override
            protected void onFailure(ServiceAdInfoResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    //提醒
    private void onLoadServiceData(){
        // Experience mode also counts as logged in, so this guard stops the request that onResume
        // would otherwise make.
        if (Constants.cache.isExperience) return;
        request(ServiceApi.getServicePageData(), new BaseObserver<ServicePageResponse>() {
            @Override
            protected void onSuccess(ServicePageResponse result) {
                if (result.getRows() == null) return;
                // The maintenance badge appears when either remaining days or remaining miles is
                // exactly the string "0"; for example, days "0" with miles "350" shows it.
                if ((result.getRows().getRemainDays() != null && result.getRows().getRemainDays().equals("0")) || (result.getRows().getRemainMiles() != null && result.getRows().getRemainMiles().equals("0")))
                    maintenanceIsVisible.set(View.VISIBLE);
                else
                    maintenanceIsVisible.set(View.INVISIBLE);

                // When the value is null only the visibility changes, so the previous text stays
                // behind the hidden badge.
                if (result.getRows().getVilation() != null) {
                    serviceOffenceCountIsVisible.set(View.VISIBLE);
                    serviceOffenceCountTv.set(result.getRows().getVilation());
                }else
                    serviceOffenceCountIsVisible.set(View.INVISIBLE);

                if (result.getRows().getFlowCurr() != null) {
                    serviceRestFlowPackageTv.set(result.getRows().getFlowCurr());
                    serviceRestFlowPackageIsVisible.set(View.VISIBLE);
                }
                else
                    serviceRestFlowPackageIsVisible.set(View.INVISIBLE);
            }
        });
    }


    private void loadOuterTrace(){
    }
}
