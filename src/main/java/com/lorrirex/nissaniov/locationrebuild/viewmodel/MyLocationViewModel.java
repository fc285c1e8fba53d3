/*
 * Builds an AddressBean for the user's own position from the last fix held in
 * LocationFragment.aMapLocation, then asks the server whether that spot is already collected. init
 * fills the bindable address text, posts a Locate2CurrentEvent, builds the bean and then starts
 * the collection check. The check's answer comes back only as an UpDateCollectEvent on the
 * EventBus, not through a return value.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;

import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.Locate2CurrentEvent;
import com.lorrirex.nissaniov.locationrebuild.event.UpDateCollectEvent;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class MyLocationViewModel extends BaseViewModel {
    /**
     * Keeps this placeholder when no fix exists yet, and in that case the bean's address also gets
     * the placeholder.
     */
    public ObservableField<String> address = new ObservableField<String>("正在定位...");
    public AddressBean bean;
    private OnMyLocationFragmentCallBack callBack;

    public void setCallBack(OnMyLocationFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Set true only in init when a fix is present; nothing in this class reads it.
     */
    private boolean isLocateSuccess = false;

    public interface OnMyLocationFragmentCallBack {
        void onClickClose();
    }

    public AddressBean getBean() {
        return bean;
    }

    public void init() {

        if (LocationFragment.aMapLocation != null) {
            isLocateSuccess = true;
            address.set(LocationFragment.aMapLocation.getAddress());
        }
        EventBus.getDefault().post(new Locate2CurrentEvent(false));
        bean = new AddressBean();
        bean.setTitle("我的位置");
        // Must come after the address.set above so the bean carries the fix's address rather than
        // the placeholder.
        bean.setAddress(address.get());
        // Without a fix, lat and lng stay at the bean's defaults, and those defaults are what the
        // collection check sends.
        if (LocationFragment.aMapLocation != null) {
            bean.setLat(LocationFragment.aMapLocation.getLatitude());
            bean.setLng(LocationFragment.aMapLocation.getLongitude());
        }
        // The own position has no POI id, so an empty string is sent in its place.
        bean.setPoiId("");
        requestExistCollection(bean);
    }

    public void onClickClose() {
        if (callBack != null) {
            callBack.onClickClose();
        }
    }

    /**
     * 判断是否收藏
     *
     * @param bean
     */
    private void requestExistCollection(final AddressBean bean) {
        // Skipped in experience mode or when logged out, so no UpDateCollectEvent is posted in
        // those cases.
        if (!Constants.cache.isExperience) {
            if (Constants.cache.isLogin) {
                request(Api.checkCollecionAddress(bean.getTitle(), bean.getPoiId(), bean.getAddress(), bean.getLat() + "", bean.getLng() + ""), new DialogObserver<ResponseAddCollectBean>() {
                    @Override
                    protected void onSuccess(ResponseAddCollectBean result) {
                        if (result != null) {
                            if (result.getRows() != null) {
                                // A non-null rows object means a match and its id is stored as
                                // text; the empty string in the else branch records no match, so a
                                // checked bean has a non-null id while an unchecked one stays
                                // null.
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
