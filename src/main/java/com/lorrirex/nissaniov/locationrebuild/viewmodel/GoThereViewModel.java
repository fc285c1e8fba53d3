/*
 * Drives a walking-route panel from the device's current location to a chosen address. init stores
 * the address, shows its title and starts a route search, which retries every second until the
 * location fragment has a location. A successful search fills the observable start, distance and
 * duration fields for data binding, keeps the walking distance and posts the result on the event
 * bus. Close and navigate actions go through an optional callback, and navigation is refused with
 * a toast when the kept distance exceeds 2000 metres.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteResult;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.WalkRouteEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.AMapUtil;
import com.lorrirex.nissaniov.locationrebuild.utils.DistanceForMatUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.RoutePlanUtils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class GoThereViewModel extends BaseViewModel {
    public ObservableField<String> startPoint = new ObservableField<>("正在定位...");
    public ObservableField<String> endPoint = new ObservableField<>("正在定位...");
    public ObservableField<String> distance = new ObservableField<>("--m");
    public ObservableField<String> duration = new ObservableField<>("--分钟");
    public ObservableField<Boolean> isRouteSuccess = new ObservableField<>(false);

    public OnGoThereCallBack callBack;
    private WalkRouteResult walkRouteResult;
    /**
     * Walking distance in metres of the first path; it stays 0 until a search succeeds, so the
     * navigate action passes the distance check before any route has arrived.
     */
    private float dis;
    private AddressBean bean;
    private final Handler retryHandler = new Handler();

    public void setCallBack(OnGoThereCallBack callBack) {
        this.callBack = callBack;
    }

    public void init(@NonNull AddressBean bean) {
        this.bean = bean;
        endPoint.set(bean.getTitle());
        route(bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending retry so the once-a-second location polling stops after destruction.
        retryHandler.removeCallbacksAndMessages(null);
    }

    public void onClickClose() {
        if (callBack != null) {
            callBack.onClickClose();
        }
    }

    /**
     * Reads bean only when the distance is over the limit, so init must have run first. For
     * example, dis 2500 shows a toast and skips the callback, while dis 1800 passes the address
     * on.
     */
    public void onClickNavi() {
        if (dis > 2000) {
            if("车辆位置".equals(bean.getTitle())){
                ToastUtil.getInstance().showToast("车辆距离您的位置较远，不建议您步行");
            }else {
                ToastUtil.getInstance().showToast(bean.getTitle() + "距离您的位置较远，不建议您步行");
            }
        } else {
            if (callBack != null) {
                callBack.onClickNavi(bean);
            }
        }
    }

    private void route(final AddressBean bean) {
        if (LocationFragment.aMapLocation != null) {
            startPoint.set( LocationFragment.aMapLocation.getAddress());
            new RoutePlanUtils(
                    new RoutePlanUtils.WalkRouteSearchCallBack() {
                        @Override
                        public void onSuccess(RouteResult result) {
                            isRouteSuccess.set(true);
                            walkRouteResult = (WalkRouteResult) result;
                            // Only the first returned path feeds the duration, distance and
                            // calorie text.
                            WalkPath walkPath = walkRouteResult.getPaths().get(0);
                            int dur = (int) walkPath.getDuration();
                            dis = walkPath.getDistance();
                            duration.set("大约" + AMapUtil.getFriendlyTime(dur));
                            distance.set(DistanceForMatUtils.forMat(dis) + " | " +
                                    calculateEnergyConsumption());
                            // Subscribers receive the whole route result together with the
                            // destination title.
                            EventBus.getDefault().post(new WalkRouteEvent(walkRouteResult, bean.getTitle()));
                        }

                        @Override
                        public void onFailed() {

                        }
                    }, LanyouApp.getInstance(), new LatLonPoint(LocationFragment.aMapLocation.getLatitude(),
                    LocationFragment.aMapLocation.getLongitude()), new LatLonPoint(bean.getLat(), bean.getLng()));
        } else {
            // Location not yet available; retry after a second
            retryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Repeats with the same address until a location exists or onDestroy clears
                    // the handler.
                    route(bean);
                }
            }, 1000);
        }
    }


    /**
     * Calories are 62.16 per kilometre of walking distance, formatted to one decimal. For example,
     * 1500 m gives 62.16 × 1.5 = 93.24, shown as "燃烧93.2cal能量".
     */
    private String calculateEnergyConsumption() {
        DecimalFormat df = new DecimalFormat("######0.0");
        double coefficient = 62.160000000000004;
        return "燃烧" + df.format(coefficient * (dis / 1000)) + "cal能量";
    }

    public interface OnGoThereCallBack {
        void onClickClose();

        void onClickNavi(AddressBean bean);
    }
}
