/*
 * Loads the vehicle's position and exposes it to a data-bound view as a distance label and an
 * address string, then forwards button clicks to a fragment callback. Experience users get the
 * phone's last known location from LocationFragment as the car position. Other users get the
 * position from the server; the code then computes the straight-line distance to the phone, posts
 * a CarLocationEvent so the map can center on the point and mark it, reverse-geocodes the point,
 * and checks whether that address is already a saved favorite. The isLocateSuccess flag, set only
 * on the success paths, gates the navigation, nearby-search and trace clicks.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.CarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.UpDateCollectEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.DistanceForMatUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.ReverseGeocodingUtils;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class CarLocationViewModel extends BaseViewModel {
    /**
     * Can stay null; each click handler checks it before calling.
     */
    public OnCarLocationFragmentCallBack callBack;

    public static final String LOCATE_ERROR_MSG = "定位失败，请在网络良好的环境下使用";
    /**
     * 展示的Toast TOAST_MSG
     */
    public static final String TOAST_MSG = "暂无法获取定位位置，请稍后再试";

    /**
     * Placeholder text, kept whenever the phone's own location is unknown.
     */
    public ObservableField<String> distance = new ObservableField<>("距您--m");
    /**
     * Starts as the toast text and is replaced by either a resolved address or the error message.
     */
    public ObservableField<String> carAddress = new ObservableField<>(TOAST_MSG);

    /**
     * 最终保存的目标车辆位置
     */
    private LatLng mCarLatLng;

    /**
     * 车辆位置地址的bean
     */
    private AddressBean bean;

    /**
     * 是否定位成功
     */
    private boolean isLocateSuccess = false;

    public void setCallBack(OnCarLocationFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each call issues a fresh lookup; the callback is not needed here, only for later clicks.
     */
    public void init() {
        requestCarLocation();
    }

    /**
     * Null until a locate succeeds. On the server path it is built only after reverse geocoding
     * succeeds, so it can still be null while the map marker is already shown.
     */
    public AddressBean getBean() {
        return bean;
    }

    private void requestCarLocation() {
        // Experience users make no network call. The phone and the car share one point, so the
        // distance label is fixed at 0m.
        if (Constants.cache.isExperience) {//体验用户
            if (LocationFragment.aMapLocation != null) {
                isLocateSuccess = true;
                distance.set("距您" + "0m");
                carAddress.set(LocationFragment.aMapLocation.getAddress());
                mCarLatLng = new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude());
                bean = new AddressBean();
                bean.setTitle("车辆位置");
                bean.setAddress(carAddress.get());
                bean.setLat(mCarLatLng.latitude);
                bean.setLng(mCarLatLng.longitude);
                bean.setPoiId("");
                //通知车辆位置 让地图聚焦并且标记
                EventBus.getDefault().post(new CarLocationEvent(mCarLatLng.latitude, mCarLatLng.longitude));
            } else {
                // Resets the distance to the placeholder, but leaves isLocateSuccess as it was.
                distance.set("距您--m");
                carAddress.set(LOCATE_ERROR_MSG);
                ToastUtil.getInstance().showToast(TOAST_MSG);
            }
        } else {
            // Only the success callback is handled here; the flag and labels are updated just from
            // the branches below.
            request(LocationApi.carLocation(), new BaseObserver<CarPositionResponse>() {
                @Override
                protected void onSuccess(CarPositionResponse result) {
                    // A null rows object and empty coordinate strings both end in the same error
                    // state and toast.
                    if (result.getRows() != null) {
                        String lat = result.getRows().getLatitude();
                        String lng = result.getRows().getLongitude();
                        if (!TextUtil.isEmpty(lat) && !TextUtil.isEmpty(lng)) {
                            // The server sends coordinates as strings, so they are parsed here.
                            // Double.valueOf accepts values such as "31.23" and throws on
                            // non-numeric text. The distance label is updated only if the phone's
                            // location is known; otherwise it keeps its previous text.
                            mCarLatLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                            //计算距离
                            if (LocationFragment.aMapLocation != null)
                                distance.set("距您" + DistanceForMatUtils.forMat(AMapUtils.calculateLineDistance(new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude()), mCarLatLng)));
                            //通知车辆位置 让地图聚焦并且标记
                            EventBus.getDefault().post(new CarLocationEvent(mCarLatLng.latitude, mCarLatLng.longitude));
                            //地址请求
                            new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                                }

                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                                    // Any other result code leaves isLocateSuccess and bean
                                    // unchanged, so the action buttons stay blocked after a first
                                    // failed attempt, although the marker was already posted.
                                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                                        isLocateSuccess = true;
                                        carAddress.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                                        bean = new AddressBean();
                                        bean.setTitle("车辆位置");
                                        bean.setAddress(carAddress.get());
                                        bean.setLat(mCarLatLng.latitude);
                                        bean.setLng(mCarLatLng.longitude);
                                        // The point comes from raw coordinates rather than a
                                        // searched place, so there is no POI id to store.
                                        bean.setPoiId("");
                                        //查询是否已收藏
                                        requestExistCollection(bean);
                                    }
                                }
                            }, LanyouApp.getInstance(), new LatLonPoint(mCarLatLng.latitude, mCarLatLng.longitude));
                        } else {
                            // The flag is cleared so that earlier success cannot unlock the
                            // buttons for a position that no longer resolves.
                            isLocateSuccess = false;
                            carAddress.set(LOCATE_ERROR_MSG);
                            ToastUtil.getInstance().showToast(TOAST_MSG);
                        }
                    } else {
                        isLocateSuccess = false;
                        carAddress.set(LOCATE_ERROR_MSG);
                        ToastUtil.getInstance().showToast(TOAST_MSG);
                    }
                }
            });
        }
    }

    public void onClickClose() {
        if (callBack != null)
            callBack.onClickClose();
    }

    /**
     * All three action handlers share this rule: toast until a locate has succeeded, then delegate
     * if a callback is set.
     */
    public void onClickNavi() {
        if (!isLocateSuccess) {
            ToastUtil.getInstance().showToast(TOAST_MSG);
        } else {
            if (callBack != null)
                callBack.onClickNavi();
        }
    }

    public void onClickSearchNearby() {
        if (!isLocateSuccess) {
            ToastUtil.getInstance().showToast(TOAST_MSG);
        } else {
            if (callBack != null)
                callBack.onClickSearchNearby();
        }
    }

    public void onClickTrace() {
        if (!isLocateSuccess) {
            ToastUtil.getInstance().showToast(TOAST_MSG);
        } else {
            if (callBack != null)
                callBack.onClickTrace();
        }
    }


    /**
     * Coordinates travel as strings built by concatenation, for example 31.2 + "" gives "31.2".
     */
    private void requestExistCollection(final AddressBean bean) {
        //查看是否存在该收藏
        request(Api.checkCollecionAddress(bean.getTitle(), bean.getPoiId(), bean.getAddress(), bean.getLat() + "", bean.getLng() + ""), new DialogObserver<ResponseAddCollectBean>() {
            @Override
            protected void onSuccess(ResponseAddCollectBean result) {
                // A null body ends the check silently, and no collection update is posted.
                if (result == null) {
                    return;
                }
                // The server's collection id marks the address as already saved; an empty string
                // means it is not saved. Either way, the same bean is then broadcast in an
                // UpDateCollectEvent.
                if (result.getRows() != null) {
                    bean.setCollAddrId(result.getRows().getCollAddrId() + "");
                } else {
                    bean.setCollAddrId("");
                }
                //刷新收藏地址
                EventBus.getDefault().post(new UpDateCollectEvent(bean));
            }
        });
    }


    /**
     * 搜索附近，追车等的回调
     */
    public interface OnCarLocationFragmentCallBack {
        /**
         * Implemented by the hosting screen. Close is always forwarded when a callback is set; the
         * other three only after isLocateSuccess is true.
         */
        void onClickClose();

        void onClickNavi();

        void onClickSearchNearby();

        void onClickTrace();
    }
}
