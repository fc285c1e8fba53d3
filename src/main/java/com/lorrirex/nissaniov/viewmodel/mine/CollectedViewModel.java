/*
 * Backs the favorite-address screen: deleting an entry, searching by keyword, and handing a chosen
 * address back to whoever opened the screen. A delete calls the server and, only on success,
 * removes the map marker and the list row. Typing resets paging and passes the keyword to the
 * search listener. addAddress copies a FavoriteAddress into a LocationSearchModel and then takes
 * one of three paths: save it through SettingApi, update it with a custom name, or return it
 * directly. Each path ends in postEvent, which turns the request code into an EventBus or RxBus
 * event, and then in finish(). Both listeners are called without null checks, so their setters
 * must run before a search or a successful save.
 */
package com.lorrirex.nissaniov.viewmodel.mine;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.adapter.CollectedAdapter;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.event.HomeAndCompanyAddressEvent;
import com.lorrirex.nissaniov.model.event.SelectAddressEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.fragment.location.LocationCollectFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.location.MarkInfoHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * cn: 我的- 收藏点 ViewModel
 */

public class CollectedViewModel extends BaseViewModel {
    /**
     * Starts as "" rather than null, so the first search passes an empty keyword to the listener.
     */
    public final ObservableField<String> addrName = new ObservableField<>("");
    private OnSearchListener onSearchListener;
    private OnSetResultCode onSetResultCode;

    /**
     * The id is sent as a string. The marker in the "collect" group and the adapter row at
     * position are removed only inside onSuccess, so a failed request leaves the map and the list
     * unchanged. position must still match the row when the response arrives.
     */
    public void delete(int id, int position, SwipeLayout swipeLayout, CollectedAdapter adapter) {
        request(Api.deleteAddr(id + ""), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject data) {
                MarkInfoHelper.getInstance().removeMarker("collect", id);
                adapter.removeItem(position, swipeLayout);
            }
        });

    }

    /**
     * The signature matches a TextWatcher's onTextChanged, so a layout can bind it directly.
     * start, before and count are ignored. page goes back to 1 so each new keyword starts from the
     * first page.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        page = 1;
        addrName.set(s.toString());
        collectAddr(false);
    }

    /**
     * In experience mode nothing is searched. Otherwise the current keyword goes to
     * onSearchListener, which must already be set.
     */
    public void collectAddr(boolean showDialog) {
        if (!Constants.cache.isExperience) {
            onSearchListener.onSearch(addrName.get());
        }
    }

    public interface OnSearchListener {
        void onSearch(String s);
    }

    public interface OnSetResultCode {
        void onSetResultCode();
    }

    /**
     * Example: with isSetAddress false, an empty customName and requestCode 5, no request is made;
     * a SelectAddressEvent is posted and the screen finishes at once. With isSetAddress true, the
     * address is saved first and the event, result callback and finish only happen after a
     * non-null response.
     */
    public void addAddress(FavoriteAddress item, final int requestCode, boolean isSetAddress, String customName) {
        final LocationSearchModel searchModel = new LocationSearchModel();
        searchModel.setLng(item.getLng());
        searchModel.setLat(item.getLat());
        searchModel.setPoiid(item.getPoiid());
        searchModel.setAddressDetail(item.getAddrInfo());
        searchModel.setAddress(item.getCollAddrName());
        if (isSetAddress) {
            AddAddressResponse.AddAddress addAddress = new AddAddressResponse.AddAddress();
            addAddress.setLng(item.getLng());
            addAddress.setLat(item.getLat());
            addAddress.setPoiid(item.getPoiid());
            // addrInfo goes into address and collAddrName into name, the same split searchModel
            // uses for addressDetail and address.
            addAddress.setAddress(item.getAddrInfo());
            addAddress.setName(item.getCollAddrName());
            addAddress.setCustom_name(customName);
            request(SettingApi.addHomeAndCompanyAddress(addAddress), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse response) {
                    if (response != null) {
                        // Only codes 1 and 2 set the fragment's static flag. Codes 3 and 4 post
                        // the same kind of event but leave the flag alone.
                        if (requestCode == 1 || requestCode == 2) {
                            LocationCollectFragment.isLocationSetAddress = true;
                        }
                        // The event is posted before onSetResultCode and finish(), so subscribers
                        // receive it while this screen still exists.
                        postEvent(searchModel, requestCode);
                        onSetResultCode.onSetResultCode();
                        finish();
                    }
                }

                // Only the base handling runs here. Nothing is posted and finish() is not called,
                // so the screen stays open after a failed save.
                @Override
                protected void onFailure(BaseResponse model, JsonObject response) {
                    super.onFailure(model, response);

                }
            });
        } else {
            // TextUtils.isEmpty treats null as empty too, so a null customName also skips the
            // server and returns the address directly.
            if (TextUtils.isEmpty(customName)) {
                postEvent(searchModel, requestCode);
                finish();
            } else {
                request(SettingApi.updateHomeAndCompanyAddress(searchModel, customName), new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        if (response != null) {
                            postEvent(searchModel, requestCode);
                            onSetResultCode.onSetResultCode();
                            finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Code 0, or any code outside 1 to 5, posts nothing. Codes 1 and 3 build a
     * HomeAndCompanyAddressEvent with a true flag, and codes 2 and 4 with a false flag. Every
     * event carries the same coordinates, name, detail and poiid.
     */
    private void postEvent(LocationSearchModel searchModel, int requestCode) {
        if (requestCode != 0) {
            Log.i("String", "postEvent: " + searchModel.getAddressDetail());
            switch (requestCode) {
                case 1:
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(searchModel.getLat(), searchModel.getLng()), true, searchModel.getAddress(), searchModel.getAddressDetail(), searchModel.getPoiid()));
                    break;
                case 2:
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(searchModel.getLat(), searchModel.getLng()), false, searchModel.getAddress(), searchModel.getAddressDetail(), searchModel.getPoiid()));
                    break;
                case 3:
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(searchModel.getLat(), searchModel.getLng()), true, searchModel.getAddress(), searchModel.getAddressDetail(), searchModel.getPoiid()));
                    break;
                case 4:
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(searchModel.getLat(), searchModel.getLng()), false, searchModel.getAddress(), searchModel.getAddressDetail(), searchModel.getPoiid()));
                    break;
                // Code 5 goes through RxBus rather than EventBus, so its receiver must subscribe
                // there. The bean carries addrInfo, poiid and coordinates but no collected name;
                // the name travels in searchModel.
                case 5:
                    FavoriteAddress bean = new FavoriteAddress();
                    bean.setAddrInfo(searchModel.getAddressDetail());
                    bean.setPoiid(searchModel.getPoiid());
                    bean.setLat(searchModel.getLat());
                    bean.setLng(searchModel.getLng());
                    RxBus.getDefault().post(new SelectAddressEvent(searchModel, bean));
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Called from onSuccess of both server paths in addAddress.
     */
    public void setOnSetResultCode(CollectedViewModel.OnSetResultCode onSetResultCode) {
        this.onSetResultCode = onSetResultCode;
    }

    public void setOnSearchListener(CollectedViewModel.OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }
}
