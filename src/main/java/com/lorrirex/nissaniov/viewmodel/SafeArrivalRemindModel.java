/*
 * Loads the user's safe-arrival reminders and keeps the list, the empty-view flag and the
 * add-button flag in step with the server. onCreate subscribes to bus events before running the
 * first load. Some of these events toggle or delete a reminder through the API and then reload;
 * another marks a reload for the next onResume. Every successful load leaves edit mode and flips
 * isModify, which the activity uses to redraw the adapter over the shared list.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.Response.SafeArrivalRemindResp;
import com.lorrirex.nissaniov.model.bean.CarInfoBean;
import com.lorrirex.nissaniov.model.event.DelSafeArrivalRemindEvent;
import com.lorrirex.nissaniov.model.event.ModifySafeArrivalRemindEvent;
import com.lorrirex.nissaniov.model.event.UndateRemindEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddSafeArrivedRemindActivity;

import java.util.ArrayList;

public class SafeArrivalRemindModel extends BaseViewModel {

    /**
     * The add entry is hidden only when the list holds more than this many items: 4 items keep
     * showAdd true, and 5 set it false.
     */
    private static final int MAX_SIZE_LIMIT = 4;

    public final ObservableBoolean isModify = new ObservableBoolean(false);
    public final ObservableBoolean isEditMode = new ObservableBoolean(false);
    /**
     * The adapter holds this list by reference, so loads change it in place with clear and addAll
     * instead of assigning a new list.
     */
    public ArrayList<SafeArrivalRemindResp.SafeArrivalRemindInfo> list = new ArrayList<SafeArrivalRemindResp.SafeArrivalRemindInfo>();
    /**
     * Nothing in this class changes page, so it stays 1 and every non-empty load replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    public final int ADDARRIVEREMINDREQUEST = 272; // 目的地提醒添加请求码
    /**
     * Holds a View visibility constant, which the activity copies into the title bar's right-text
     * visibility.
     */
    public ObservableInt show = new ObservableInt(View.GONE);
    public ObservableBoolean showAdd = new ObservableBoolean(true);
    public final ObservableBoolean showEmptyView = new ObservableBoolean(true); //显示空数据

    @Override
    public void onCreate() {
        super.onCreate();

        addDisposable(RxBus.getDefault().toDefaultFlowable(UndateRemindEvent.class, undateRemindEvent -> {
            // This handler only records the flag. The reload happens in onResume, so an event that
            // arrives while the screen is away refreshes it once when it returns.
            isHandle = undateRemindEvent.isHandle();
        }));
        addDisposable(RxBus.getDefault().toDefaultFlowable(ModifySafeArrivalRemindEvent.class, modifyEvent -> {
            // A checked reminder is sent with status "0" and reported as turned off; an unchecked
            // one is sent with "1" and reported as turned on.
            request(Api.updateSafeArrived("" + modifyEvent.getDataId(), modifyEvent.isCheckStatus() ? "0" : "1"), new BaseObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    if (modifyEvent.isCheckStatus()) {
                        ToastUtil.getInstance().showToast("关闭提醒");
                    } else {
                        ToastUtil.getInstance().showToast("开启提醒");
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // The list is reloaded after the update request completes, so each switch then
                    // shows the state the server stored.
                    loadData();
                }
            });
        }));

        addDisposable(RxBus.getDefault().toDefaultFlowable(DelSafeArrivalRemindEvent.class, delSafeArrivalRemindEvent -> {
            request(Api.deleteSateArrive(Integer.toString(delSafeArrivalRemindEvent.getDelId())), new BaseObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    // The reload happens only on success, so a failed delete leaves the list as it
                    // was.
                    loadData();
                }
            });
        }));
        loadData();
    }

    public void loadData() {
        CarInfoBean carInfo = Constants.cache.userLoginRespons.getCarInfo();
        // Without car info no request is made, and the list, the flags and edit mode stay
        // unchanged.
        if (carInfo != null) {
            request(Api.getSafeArrived(page,pageSize), new DialogObserver<SafeArrivalRemindResp>() {
                @Override
                protected void onSuccess(SafeArrivalRemindResp result) {
                    // A successful load always leaves edit mode. When edit mode was on, this fires
                    // the activity's callback, which resets the title bar.
                    isEditMode.set(false);
                    if (result.getRows() != null && !result.getRows().isEmpty()) {
                        if (page == 1) list.clear();
                        list.addAll(result.getRows());
                        isModify.set(!isModify.get());
                        showEmptyView.set(false);
                        if (list.size() > MAX_SIZE_LIMIT) {
                            showAdd.set(false);
                        } else {
                            showAdd.set(true);
                        }
                    } else {
                        // Null or empty rows empty the list and show both the empty view and the
                        // add entry.
                        list.clear();
                        isModify.set(!isModify.get());
                        showAdd.set(true);
                        showEmptyView.set(true);
                    }
                }

                @Override
                protected void onFailure(SafeArrivalRemindResp result, JsonObject value) {
                    // A failed load changes nothing here; the list and flags keep their previous
                    // values.
                    super.onFailure(result, value);
                }
            });
        }
    }

    public void toAddArrived() {
        // Experience mode gets only a toast, and a user who is neither logged in nor bound gets
        // nothing. Otherwise the add screen opens for a result under ADDARRIVEREMINDREQUEST.
        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
        } else if (Constants.cache.isLogin || isBind()) {
            UIHelper.startActivityForResult(getActivity(), AddSafeArrivedRemindActivity.class
                    , ADDARRIVEREMINDREQUEST);
            BehaviorUtil.insertPoitValue(getActivity(), "fw05", "fw0502");
        }
    }

    /**
     * Set from UndateRemindEvent and cleared in onResume after one reload, so several events
     * before a resume cause a single reload.
     */
    boolean isHandle = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isHandle) {
            loadData();
            isHandle = false;
        }
    }
}
