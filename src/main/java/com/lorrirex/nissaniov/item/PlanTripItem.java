/*
 * Wraps one planned trip as a list row, turning its date, time and address fields into display
 * strings and deciding whether a month header shows by comparing it with the previous row in the
 * shared adapter. Position lookups go through adapter.findPos, so results follow the adapter's
 * current order. Row actions open the edit screen with the trip as JSON, open a route page in a
 * web view from the app's stored location to the trip address, or confirm and then post a delete
 * event on RxBus for a subscriber to carry out.
 */
package com.lorrirex.nissaniov.item;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.dialog.CommonDialogFragment;
import com.lorrirex.nissaniov.model.bean.PlanTrip;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.WebViewActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerUpdateActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PlanTripItem extends BaseItem {
    private final PlanTrip planTrip;

    public PlanTripItem(MultiTypeAdapter adapter, PlanTrip planTrip) {
        this.adapter = adapter;
        this.planTrip = planTrip;
        // Logs the raw reminder offset, departure timestamp and coordinates of each trip as it is
        // wrapped.
        LogUtil.e("提醒时间" + planTrip.getRemind1());
        LogUtil.e("出发时间" + planTrip.getDepartureTimestamp());
        LogUtil.e("纬度"+planTrip.getAddressLat());
        LogUtil.e("经度"+planTrip.getAddressLng());

    }

    @Override
    public int getLayout() {
        return R.layout.plan_trip_item;
    }

    /**
     * The label is the year followed by 年 and the month followed by 月, with the month unpadded;
     * the same label is returned whether or not the previous row's year differs.
     */
    public String getMonth() {
        int pos = adapter.findPos(this);
        if (pos > 0) {
            // Assumes the item before this one in the adapter is also a PlanTripItem.
            PlanTripItem planTripItem = (PlanTripItem) adapter.getItem(pos - 1);
            if (planTrip.getYear() != planTripItem.planTrip.getYear()) {
                return planTrip.getYear() + "年" + planTrip.getMonth() + "月";
            }
        }
        return planTrip.getYear() + "年" + planTrip.getMonth() + "月";

    }


    public String getDay() {
        // Pads single-digit days to two characters, e.g. 7 becomes "07" while 12 stays "12".
        return planTrip.getDay() < 10 ? "0" + planTrip.getDay() : planTrip.getDay() + "";
    }

    public String getWeek() {
        return CommonUtil.turn2Week(planTrip.getWeek());
    }

    /**
     * Returns a visibility constant: the row at position 0 always shows its header, and a later
     * row shows it only if its month or year differs from the row before it.
     */
    public int showMonth() {
        int pos = adapter.findPos(this);
        int flag = View.VISIBLE;
        if (pos != 0) {
            PlanTripItem planTripItem = (PlanTripItem) adapter.getItem(pos - 1);
            // hide the month header when the previous trip is in the same month
            if (planTripItem.planTrip.getMonth() == planTrip.getMonth() && planTrip.getYear().equals(planTripItem.planTrip.getYear())) {
                flag = View.GONE;
            }
        }
        return flag;
    }

    public String getTime() {
        // Only the minute is zero-padded, so hour 9 minute 5 renders as "9:05" and hour 14 minute
        // 30 as "14:30".
        return planTrip.getHour() + ":" + (planTrip.getMinute() < 10 ? "0" + planTrip.getMinute() : planTrip.getMinute());
    }

    public String getAddress() {
        return planTrip.getAddress();
    }

    public String getDetail() {
        return planTrip.getDetailedAddress();
    }

    public String getRemark() {
        return planTrip.getRemark();
    }

    /**
     * True only while the current time lies in the reminder window that ends at departure: with
     * departure 10000 and remind1 600, any time from 9400 to 10000 inclusive returns true. An
     * empty value in either field returns false, while a non-numeric one makes Long.parseLong
     * throw.
     */
    public boolean getCheckStatus() {
        //提醒时间
        //出发时间
        boolean status = false;
        if (TextUtil.isEmpty(planTrip.getDepartureTimestamp()) || TextUtil.isEmpty(planTrip.getRemind1())) {
            status = false;
        } else {
            long time = System.currentTimeMillis();
            // Converts milliseconds to seconds, the unit both stored values are compared in.
            time = time / 1000;
            long departureTime = Long.parseLong(planTrip.getDepartureTimestamp());
            long remind1 = Long.parseLong(planTrip.getRemind1());
            if (time <= departureTime && time >= departureTime - remind1) {
                status = true;
            }
        }
        return status;
    }

    public void toEdit() {
        Bundle bundle = new Bundle();
        // The edit screen receives the whole trip serialized with Gson under the "planTrip" key.
        bundle.putString("planTrip", new Gson().toJson(planTrip));
        UIHelper.startActivityWithData(BaseActivity.currentActivity, MarchManagerUpdateActivity.class, bundle);
        // Records a usage event for the edit action against the current activity.
        BehaviorUtil.insertPoitValue(BaseActivity.currentActivity, "fw06", "fw0601");
    }

    /**
     * Does nothing when the trip has no longitude, and when the app has no stored location it
     * shows a prompt to enable location permission instead.
     */
    public void toCheckRouter() {
        if (planTrip != null && !TextUtil.isEmpty(planTrip.getAddressLng())) {
            String longitudeStr = planTrip.getAddressLng();
            String latitudeStr = planTrip.getAddressLat();
            if (LanyouApp.getInstance().getOftenLoc() != null) {
                double lat11 = LanyouApp.getInstance().getOftenLoc().getLatitude();
                double lng11 = LanyouApp.getInstance().getOftenLoc().getLongitude();
                LogUtil.d("后台 ：addressLng="+longitudeStr+" addressLat="+latitudeStr);
                LogUtil.d("当前定位位置 ： longitude="+lng11+" latitude="+lat11);
                // Straight-line distance in metres between the app's stored location and the
                // trip's coordinates, which are parsed from strings here.
                double distance = AMapUtils.calculateLineDistance(new LatLng(lat11, lng11), new LatLng(Double.parseDouble(latitudeStr), Double.parseDouble(longitudeStr)));
                // Trips closer than 50 metres are rejected with a toast, and no page is opened.
                if (distance < 50) {
                    ToastUtil.getInstance().showToast("距离太短，无法进行路线规划");
                    return;
                }

                // Each endpoint is written as longitude, latitude, then the URL-encoded place
                // name, so names with spaces or non-ASCII characters stay inside one query value.
                String url = "http://uri.amap.com/navigation?" +
                        "from=" + lng11 + ","
                        + lat11 +
                        "," + Uri.encode(LanyouApp.getInstance().getOftenLoc().getAddress()) +
                        "&to=" + longitudeStr + ","
                        + latitudeStr +
                        "," + Uri.encode(planTrip.getAddress());
                Bundle bundle = new Bundle();
                bundle.putString("title", "实时路况");
                bundle.putString("url", url);
                // Opens the route in the in-app web view, titled with the live-traffic label.
                UIHelper.startActivityWithData(BaseActivity.currentActivity, WebViewActivity.class, bundle);

            } else {
                ToastUtil.getInstance().showToast("请打开定位权限");
            }
        }
    }

    /**
     * Shows a cancel/delete confirmation dialog tagged "planTrip" and acts only on the result,
     * which is delivered on the main thread.
     */
    public void delete() {
        Bundle bundle = new Bundle();
        bundle.putString("content", "确定要删除行程吗");
        bundle.putString("left", "取消");
        bundle.putString("right", "删除");
        CommonDialogFragment.newInstance(bundle).dialogToObservable(BaseActivity.currentActivity, "planTrip").observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            // 2: the "delete" button was pressed
            if (value == 2) {
                // The dialog bundle is cleared and reused as the event payload, so the dialog's
                // text keys do not travel with the delete event.
                bundle.clear();
                bundle.putString("deletemarch", "deletemarch");
                bundle.putString("routeId", planTrip.getRouteId());
                // The position is looked up when the user confirms, so it reflects any change in
                // order while the dialog was open.
                bundle.putInt("position", adapter.findPos(PlanTripItem.this));
                // Posts the route id and row position on the bus; this item removes nothing
                // itself.
                RxBus.getDefault().post(bundle);
            }
        });
    }
}
