/*
 * Lets the user pick a reason after a car has been unbound and submits it with the car's VIN.
 * initData reads the VIN from the launching intent and builds a fixed four-entry reason list into
 * the activity's adapter. It then listens on RxBus for Bundle events naming the chosen reason,
 * which mark that entry and clear the marks on the others. A listed reason is stored directly,
 * while the last entry shows a free-text box instead. submitToHome sends the reason and, on
 * success, returns to home with result code 2.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.model.bean.ReasonItemBean;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.rx.RxLoginEvent;
import com.lorrirex.nissaniov.view.activity.UnbindCarSuccessActivity;

import java.util.ArrayList;
import java.util.List;

public class UnbindCarSuccessViewModel extends BaseViewModel {
    private String vin;
    private String reason;
    public final ObservableField<String> edReason = new ObservableField<>("");
    /**
     * Holds 1 while the free-text entry is selected and 0 otherwise. submitToHome takes the reason
     * from edReason whenever it is 1.
     */
    public final ObservableField<Integer> showEdStr = new ObservableField<>(0);
    private UnbindCarSuccessActivity activity;
    private List<ReasonItemBean> reasonList;

    public UnbindCarSuccessViewModel(UnbindCarSuccessActivity activity) {
        this.activity = activity;
    }

    /**
     * While the free-text box is shown, the typed text replaces any reason picked earlier.
     * Choosing a listed reason and then the last entry therefore submits only the typed text.
     */
    public void submitToHome() {
        if (showEdStr.get() == 1) {
            if (edReason.get() == null || "".equals(edReason.get())) {
                showToast("请填写解绑其他原因");
                return;
            } else {
                reason = edReason.get();
            }
        }
        if (reason == null || "".equals(reason)) {
            showToast("请选择解绑原因");
        } else {
            request(SettingApi.unbindCarReasonSubmit(vin, reason), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse baseResponse) {
                    if (baseResponse != null) {
                        showToast(baseResponse.getMsg());
                        // On success, posts a login event on RxBus, goes home, sets result code 2
                        // on the activity and finishes it. A null response skips all of this.
                        RxBus.getDefault().post(new RxLoginEvent());
                        goToHome();
                        activity.setResult(2);
                        activity.finish();
                    }
                }

                @Override
                protected void onFailure(BaseResponse baseResponse, JsonObject data) {
                    super.onFailure(baseResponse, data);
                }
            });
        }

    }

    @Override
    public void reset() {
        super.reset();
        // Clearing the activity reference lets the RxBus handler's null check skip adapter updates
        // after reset.
        activity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // The list is built before subscribing because the handler iterates reasonList, which is
        // null until initListView runs.
        getIntentInfo();
        initListView();
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            // Events lacking either key are ignored entirely. A null reasonName leaves the marks
            // and the reason unchanged but still refreshes the adapter.
            if (bundle.containsKey("selectReason") && bundle.containsKey("reasonName")) {
                String reasonName = bundle.getString("reasonName");
                if (reasonName != null) {
                    for (ReasonItemBean item : reasonList) {
                        if (item.getReasonName() != null) {
                            if (reasonName.equals(item.getReasonName())) {
                                item.setShowReason(1);
                            } else {
                                item.setShowReason(0);
                            }
                        }
                    }
                    // Picking the free-text entry never sets reason, so a reason chosen earlier
                    // stays stored until submitToHome overwrites it from edReason.
                    if ("其他原因".equals(reasonName)) {
                        showEdStr.set(1);
                    } else {
                        showEdStr.set(0);
                        reason = reasonName;
                    }
                }
                if (activity != null && activity.mAdapter != null) {
                    activity.mAdapter.updateDatas(reasonList);
                }
            }
        }));
    }

    /**
     * Needs activity and its adapter to exist, since it adds the entries and refreshes the list
     * directly.
     */
    public void initListView() {
        reasonList = new ArrayList<>();

        ReasonItemBean bean = new ReasonItemBean();
        bean.setReasonName("车辆已经转卖了。");
        bean.setShowReason(0);
        reasonList.add(bean);

        bean = new ReasonItemBean();
        bean.setReasonName("很少用示例APP。");
        bean.setShowReason(0);
        reasonList.add(bean);

        bean = new ReasonItemBean();
        bean.setReasonName("感觉车辆绑定在手机不安全。");
        bean.setShowReason(0);
        reasonList.add(bean);

        bean = new ReasonItemBean();
        bean.setReasonName("其他原因");
        bean.setShowReason(0);
        reasonList.add(bean);

        activity.mAdapter.addDatas(reasonList);
        activity.refleshListView();
    }


    public void getIntentInfo() {
        // Assumes the launching intent has extras. When vin is absent, the field keeps its
        // previous value, which is null on the first call.
        Bundle extras = activity.getIntent().getExtras();
        if (extras.getString("vin") != null) {
            vin = extras.getString("vin");
        }

    }

}
