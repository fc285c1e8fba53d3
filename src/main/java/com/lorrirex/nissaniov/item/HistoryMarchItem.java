/*
 * Row for a PlanTrip in a list of past trips, formatting its date and time fields for display.
 * isShowMonth hides the month header when the row above belongs to the same month and year, so the
 * adapter must hold only HistoryMarchItem rows in date order. delete opens a confirmation dialog
 * on the current activity. Only the dialog value 2 posts a "deletehistorymarch" Bundle on RxBus
 * carrying the route id and this row's position.
 */
package com.lorrirex.nissaniov.item;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.dialog.CommonDialogFragment;
import com.lorrirex.nissaniov.model.bean.PlanTrip;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HistoryMarchItem extends BaseItem {
    private final PlanTrip planTrip;

    public HistoryMarchItem(MultiTypeAdapter adapter, PlanTrip planTrip) {
        this.adapter = adapter;
        this.planTrip = planTrip;
    }

    @Override
    public int getLayout() {
        return R.layout.history_march_item;
    }

    public String getMonth() {
        return planTrip.getMonth() + "月";
    }

    public String getAddress() {
        return planTrip.getAddress();
    }


    public String getRemark() {
        return planTrip.getRemark();
    }

    public String getTime() {
        // Hour and minute are zero-padded, so hour 7 and minute 5 give "07:05". Two spaces precede
        // the bracketed weekday.
        return planTrip.getYear() + "年" + planTrip.getMonth() + "月" + planTrip.getDay() + "日" + " " + " " + "(" + CommonUtil.turn2Week(planTrip.getWeek()) + ")" + " " + (planTrip.getHour() < 10 ? "0" + planTrip.getHour() : planTrip.getHour()) + ":" + (planTrip.getMinute() < 10 ? "0" + planTrip.getMinute() : planTrip.getMinute());
    }

    /**
     * 与上一条同月时隐藏月份
     */
    public int isShowMonth() {
        int index = adapter.findPos(this);
        // 0 is View.VISIBLE, so the first row always shows its month.
        int visibility = 0;
        if (index != 0) {
            // The cast throws if the row above is not a HistoryMarchItem.
            HistoryMarchItem before = (HistoryMarchItem) adapter.getItem(index - 1);
            // Months are compared as numbers, while years are compared through their string forms.
            if (before.planTrip.getMonth() == planTrip.getMonth()
                    && String.valueOf(before.planTrip.getYear()).equals(String.valueOf(planTrip.getYear()))) {
                visibility = View.GONE;
            }
        }
        return visibility;
    }

    public void delete() {
        Bundle bundle = new Bundle();
        bundle.putString("content", "确定要删除历史行程吗");
        bundle.putString("left", "取消");
        bundle.putString("right", "删除");
        CommonDialogFragment.newInstance(bundle).dialogToObservable(BaseActivity.currentActivity, "planTrip").observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            switch (value) {
                case 2:
                    // The Bundle that configured the dialog is cleared and reused for the delete
                    // event.
                    bundle.clear();
                    bundle.putString("deletehistorymarch", "deletehistorymarch");
                    bundle.putString("routeId", planTrip.getRouteId());
                    // The position is read when the dialog answers, not when it was opened.
                    bundle.putInt("position", adapter.findPos(this));
                    RxBus.getDefault().post(bundle);
                    break;
            }
        });
    }
}
