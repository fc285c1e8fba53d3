/*
 * Wraps one safe-arrival reminder as a swipeable list row. Checking and deleting change no data
 * here: each posts a Bundle on RxBus carrying a marker key, the reminder and the row's current
 * adapter position, and leaves the work to a subscriber. Editing opens the reminder's add screen
 * with the reminder passed as a Serializable.
 */
package com.lorrirex.nissaniov.item;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.library.widget.SwipeMenuView;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.model.bean.SafeArrive;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddSafeArrivedRemindActivity;

public class ScheduleArrivedItem extends BaseItem {
    private final SafeArrive safeArrive;
    public ScheduleArrivedItem(MultiTypeAdapter adapter, SafeArrive safeArrive) {
        this.adapter=adapter;
        this.safeArrive = safeArrive;
    }

    @Override
    public int getLayout() {
        return R.layout.schedule_arrived_item;
    }
    public String getSafeAddrName(){
        return safeArrive.getSafeAddrName();
    }
    public boolean isCheck(){
        // Checked means arrivedSafety equals 1, and any other value counts as unchecked.
        return safeArrive.getArrivedSafety()==1;
    }
    public void check(){
        Bundle bundle = new Bundle();
        bundle.putString("updatesafearrived", "updatesafearrived");
        // Carries the current checked state; this method does not change it, so the subscriber
        // decides the new value.
        bundle.putBoolean("check", isCheck());
        bundle.putSerializable("safeArrive", safeArrive);
        bundle.putInt("position", adapter.findPos(ScheduleArrivedItem.this));
        RxBus.getDefault().post(bundle);
    }
    public boolean getEdit(){
        return safeArrive.isEdit();
    }

    public SafeArrive getSafeArrive() {
        return safeArrive;
    }

    public void delete(){
        Bundle bundle = new Bundle();
        bundle.putString("delete_safe_arrived", "delete_safe_arrived");
        bundle.putSerializable("safeArrive", safeArrive);
        bundle.putInt("position", adapter.findPos(ScheduleArrivedItem.this));
        RxBus.getDefault().post(bundle);
    }

    public void toEditeSafeArriveInfo(){
        Bundle bundle=new Bundle();
        bundle.putSerializable("safeArrive", safeArrive);
        UIHelper.startActivityWithData(BaseActivity.currentActivity,AddSafeArrivedRemindActivity.class,bundle);

    }
    public void swipe(View view){
        // Assumes the view sits two levels below a SwipeMenuView; any other layout makes the cast
        // throw ClassCastException.
        SwipeMenuView parent = (SwipeMenuView) view.getParent().getParent();
        parent.smoothExpand();
    }
}
