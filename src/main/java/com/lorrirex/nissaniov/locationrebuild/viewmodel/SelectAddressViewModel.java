/*
 * Shows one chosen address. init posts a SelectAddressEvent that may move the map camera, fills
 * the distance text, picks the main button label and then finds out whether the address is
 * collected. Between onCreate and onDestroy the model is registered on the EventBus, where plain
 * String marker messages switch the safe-arrival and journey buttons from their add state to their
 * view state. Click handlers log a behavior point where shown and pass the current bean to the
 * fragment callback.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.SelectAddressEvent;
import com.lorrirex.nissaniov.locationrebuild.event.UpDateCollectEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.DistanceForMatUtils;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAddressViewModel extends BaseViewModel {
    private OnSelectAddressFragmentCallBack callBack;
    private AddressBean bean;

    /**
     * Marker strings matched with equals in onAddSafeArriveFinish; posting either exact string on
     * the bus switches the matching button.
     */
    public static final String HASADDSAFEARRIVE = "**hasAddSafeArrive**";
    public ObservableField<String> safeArriveText = new ObservableField<>("到了告诉他");
    public static final String HASADDJOURNEY = "**hasAddJourney**";
    public ObservableField<String> journeyText = new ObservableField<>("加入行程");

    public int safeArriveType = 0;  //0 加入提醒列表  1 查看提醒列表
    public int journeyType = 0;  //0 加入提醒行程  1 查看提醒行程

    public void setCallBack(OnSelectAddressFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    public ObservableField<String> walkNav_sendToCar = new ObservableField<>("发送到车");
    public ObservableField<String> distance = new ObservableField<>("距您--m");
    private float dis = 0;

    public void init(AddressBean bean, boolean needMove) {
        this.bean = bean;
        EventBus.getDefault().post(new SelectAddressEvent(bean).setNeedMoveCamera(needMove));
        // A distance already on the bean, such as the one search results attach, is used as it is;
        // otherwise it is computed from the current fix and prefixed, and with no fix the
        // placeholder stays.
        if (!TextUtils.isEmpty(bean.getDistance())) {
            distance.set(bean.getDistance());
        } else {
            if (LocationFragment.aMapLocation != null) {
                distance.set("距您" + DistanceForMatUtils.forMat(AMapUtils.calculateLineDistance(new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude())
                        , new LatLng(bean.getLat(), bean.getLng()))));
            }
        }

        calculateDistance(bean);
        requestExistCollection(bean);
    }

    //根据距离决定按钮显示“发送到车”还是“去这里”
    private void calculateDistance(AddressBean bean) {
        if (LocationFragment.aMapLocation != null) {
            // Straight-line metres from the fix: 1000 or more keeps the send-to-car label,
            // anything closer picks the go-there label, so 999.9 m gives go-there; with no fix the
            // default send-to-car label stays.
            if (AMapUtils.calculateLineDistance(new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude())
                    , new LatLng(bean.getLat(), bean.getLng())) >= 1000) {
                walkNav_sendToCar.set("发送到车");
            } else {
                walkNav_sendToCar.set("去这里");
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSafeArriveFinish(String message) {
        if (message.equals(HASADDSAFEARRIVE)) {
            safeArriveText.set("提醒列表");
            safeArriveType = 1;
        }
        if (message.equals(HASADDJOURNEY)) {
            journeyText.set("查看行程");
            journeyType = 1;
        }
    }


    public interface OnSelectAddressFragmentCallBack {
        void onClickGoThereOrSend2Car(AddressBean bean);

        void onClickSearchNearBy();

        void onClickSafeArrival(AddressBean bean);

        void onClickJourney(AddressBean bean);

        void onClickClose();
    }

    public void onClickGoThereOrSend2Car() {
        // Passes the bean from the latest init, which is null until init has run.
        if (callBack != null) callBack.onClickGoThereOrSend2Car(bean);
    }

    public void onClickClose() {
        if (callBack != null) callBack.onClickClose();
    }

    public void onClickSearchNearBy() {
        // Records a behavior point before forwarding the click; the journey and safe-arrival
        // handlers follow the same pattern with their own codes.
        BehaviorUtil.insertPoitValue(getActivity(), "wz01", "wz0104");

        if (callBack != null) callBack.onClickSearchNearBy();
    }

    /**
     * 加入行程
     */
    public void onClickJourney() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz01", "wz0103");
        if (callBack != null) callBack.onClickJourney(bean);
    }

    /**
     * 加入安全到达
     */
    public void onClickSafeArrival() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz01", "wz0102");
        if (callBack != null) callBack.onClickSafeArrival(bean);
    }

    public AddressBean getBean() {
        return bean;
    }


    /**
     * 判断是否收藏
     *
     * @param bean
     */
    private void requestExistCollection(final AddressBean bean) {
        if (!Constants.cache.isExperience) {
            if (Constants.cache.isLogin) {
                // A non-null id, including the empty string stored when the server found no match,
                // means the check already ran, so the event is posted with no network call.
                if (bean.getCollAddrId() != null) {
                    EventBus.getDefault().post(new UpDateCollectEvent(bean));
                } else {
                    request(Api.checkCollecionAddress(bean.getTitle(), bean.getPoiId(), bean.getAddress(), bean.getLat() + "", bean.getLng() + ""), new DialogObserver<ResponseAddCollectBean>() {
                        @Override
                        protected void onSuccess(ResponseAddCollectBean result) {
                            if (result != null) {
                                if (result.getRows() != null) {
                                    // Same handling as in MyLocationViewModel: a matched id is
                                    // stored as text, and no match is stored as an empty string.
                                    bean.setCollAddrId(result.getRows().getCollAddrId() + "");
                                } else {
                                    bean.setCollAddrId("");
                                }
                                EventBus.getDefault().post(new UpDateCollectEvent(bean));
                            }
                        }
                    });
                }
            }
        }
    }
}
