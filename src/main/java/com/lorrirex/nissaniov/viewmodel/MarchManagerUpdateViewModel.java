package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.lorrirex.nissaniov.dialog.CommonDialogFragment;
import com.lorrirex.nissaniov.model.Response.PlanTripResponse;
import com.lorrirex.nissaniov.model.bean.PlanTrip;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class MarchManagerUpdateViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> detail = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> remark = new ObservableField<>();
    public final ObservableField<String> week = new ObservableField<>("每周一");
    public final ObservableField<String> remindTime = new ObservableField<>("出发前30分钟");

    private PlanTrip planTrip;

    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) throws Exception {
                if (bundle.containsKey("editmarch")) {
                    finish();
                }
            }
        }));
    }

    public void repeat() {

    }

    public void remindTime() {

    }

    public void getRoute(final String routeID) {
        LogUtil.e("查询行程");
        request(Api.getMarch(routeID), new DialogObserver<PlanTripResponse>() {
            @Override
            protected void onSuccess(PlanTripResponse planTripResponse) {
                PlanTrip data = planTripResponse.getRows();
                planTrip = data;
                planTrip.setRouteId(routeID);
                MarchManagerUpdateViewModel.this.setChanged();
                MarchManagerUpdateViewModel.this.notifyObservers(planTrip);
                title.set(data.getAddress());
                detail.set(data.getDetailedAddress());
                String content = data.getRemark();
                time.set(getTime(data));
                remark.set(content);
                if (data.getRemind1() != null) {
                    if (!"0".equals(data.getRemind1())) {
                        int mTime = Integer.valueOf(data.getRemind1());
                        if (mTime < 3600) {
                            remindTime.set("出发前" + (mTime / 60) + "分钟");
                        } else {
                            remindTime.set("出发前" + (mTime / 3600) + "小时");
                        }
                    } else {
                        remindTime.set("出发时");
                    }
                } else {
                    remindTime.set("无");
                }
            }
        });
    }

    public void delete() {
        BehaviorUtil.insertPoitValue(BaseActivity.currentActivity, "fw06", "fw0601", "fw060102");
        final Bundle bundle = new Bundle();
        bundle.putString("content", "确定要删除行程吗");
        bundle.putString("left", "取消");
        bundle.putString("right", "删除");
        CommonDialogFragment.newInstance(bundle)
                .dialogToObservable(BaseActivity.currentActivity, "planTrip")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (integer == 2 && planTrip != null) {
                        if (!TextUtil.isEmpty(type) && type.equals("1")) {
                            request(Api.deleteMarch(planTrip.getRouteId()), new DialogObserver<JSONObject>() {
                                @Override
                                protected void onSuccess(JSONObject o) {
                                    bundle.putString("HOMEVIEWMODEL", "HOMEVIEWMODEL");
                                    RxBus.getDefault().post(bundle);
                                    finish();
                                }
                            });
                        } else {
                            bundle.putString("deletemarch", "deletemarch");
                            bundle.putString("routeId", planTrip.getRouteId());
                            bundle.putInt("position", getActivity().getIntent().getExtras().getInt("position"));
                            RxBus.getDefault().post(bundle);
                            finish();
                        }
                    }
                });
    }

    public void update(PlanTrip planTrip) {
        this.planTrip = planTrip;
        title.set(planTrip.getAddress());
        detail.set(planTrip.getDetailedAddress());
        String content = planTrip.getRemark();
        time.set(getTime(planTrip));
        remark.set(content);
        if (planTrip.getRemind1() != null) {
            if (!"0".equals(planTrip.getRemind1())) {
                int mTime = Integer.valueOf(planTrip.getRemind1());
                if (mTime < 3600) {
                    remindTime.set("出发前" + (mTime / 60) + "分钟");
                } else {
                    remindTime.set("出发前" + (mTime / 3600) + "小时");
                }
            } else {
                remindTime.set("出发时");
            }
        } else {
            remindTime.set("无");
        }
    }

    public String getTime(PlanTrip planTrip) {
        return planTrip != null ? planTrip.getYear() + "年" + planTrip.getMonth() + "月" + planTrip.getDay() + "日 "
                + "(" + CommonUtil.turn2Week(planTrip.getWeek()) + ") "
                + (planTrip.getHour() < 10 ? "0" + planTrip.getHour() : planTrip.getHour()) + ":"
                + (planTrip.getMinute() < 10L ? "0" + planTrip.getMinute() : planTrip.getMinute()) : "";
    }
}
