/*
 * Paged list of safe-arrival reminders, where each row extends SafeArrive and acts for the list
 * UI. Toggling and deleting post RxBus events that carry the reminder id, which leaves the server
 * call and the refresh to subscribers. Editing puts the row itself into a Bundle and opens the add
 * or edit screen from the current activity.
 */
package com.lorrirex.nissaniov.model.Response;

import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.bean.SafeArrive;
import com.lorrirex.nissaniov.model.event.DelSafeArrivalRemindEvent;
import com.lorrirex.nissaniov.model.event.ModifySafeArrivalRemindEvent;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddSafeArrivedRemindActivity;

import java.util.List;

/**
 * 安全到达提醒列表（iov331.app.safeAddrGet）
 */
public class SafeArrivalRemindResp extends IovListResponse {

    private List<SafeArrivalRemindInfo> rows;

    public List<SafeArrivalRemindInfo> getRows() {
        return rows;
    }

    /**
     * 列表中的一条提醒；点击开关、删除、编辑时发出对应事件或打开编辑页
     */
    public static class SafeArrivalRemindInfo extends SafeArrive {

        /**
         * 列表是否处于编辑状态：行里不记它
         */
        public void setEditMode(boolean editMode) {
        }

        /**
         * 只有 arrivedSafety 为 1 才算开启
         */
        public boolean isCheck() {
            return getArrivedSafety() == 1;
        }

        /**
         * 切换提醒开关：发出当前状态，由订阅者决定新值
         */
        public void check() {
            // Posts the current state, not the toggled one; for example, arrivedSafety 1 posts
            // true.
            RxBus.getDefault().post(new ModifySafeArrivalRemindEvent(isCheck(), getSafeAddrId()));
        }

        public void delete() {
            RxBus.getDefault().post(new DelSafeArrivalRemindEvent(getSafeAddrId()));
        }

        public void toEditeSafeArriveInfo() {
            Bundle bundle = new Bundle();
            // Passed as Serializable under the key safeArrive, which the edit screen must read
            // back with the same key.
            bundle.putSerializable("safeArrive", this);
            // Starts from the static BaseActivity.currentActivity rather than from a context
            // passed in.
            UIHelper.startActivityWithData(BaseActivity.currentActivity, AddSafeArrivedRemindActivity.class, bundle);
        }
    }
}
