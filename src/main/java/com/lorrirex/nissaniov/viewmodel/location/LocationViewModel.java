/*
 * Drives the location screen. It gets the car's position, or in experience mode the device's last
 * fix from LocationFragment, and then tells the fragment through ILocationFragmentCallBack which
 * marker to show and which fragment to open. Favourite (collect) state comes from
 * requestCollectIsExist or initCollectDrawable, which store the AddressBean, the share fields and
 * collectDrawable; doCollect then adds or deletes the favourite based on that state. Car and fence
 * actions pass through checkIdentity. Outside experience mode a fingerprint check must succeed
 * there before onSuccess replays requestCarAddress with the saved clickType.
 */
package com.lorrirex.nissaniov.viewmodel.location;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.DialogPwdValidateBinding;
import com.lorrirex.nissaniov.dialog.FingerPrintDialog;
import com.lorrirex.nissaniov.model.Response.FavoriteAddressResponse;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.bean.MarkerInfo;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.model.event.ShareLocationEvent;
import com.lorrirex.nissaniov.model.location.LocationShareModel;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.utils.fingerprint.FingerPrintComponent;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;
import com.lorrirex.nissaniov.view.fragment.ILocationViewModelCallBack;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.view.fragment.location.locationfakedate.LocationFakeDate;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationViewModel extends BaseViewModel implements ILocationViewModelCallBack, FingerPrintComponent.IdentifyResultListener {
    public static final String FROM_MAPLONGCLICK = "**from_maplongclick**";
    private static final String MARKER_COLLECT_LIST = "MARKER_COLLECT_LIST";
    public static final String RESULT_OK = "1";
    public static final String RESULT_ERROR = "3003";
    public static final String RESULT_FAIL = "3004";

    /**
     * Action string saved by checkIdentity so that the fingerprint onSuccess callback can pass it
     * on to requestCarAddress.
     */
    private String clickType;
    private GeographyFenceCallBack geographyFenceCallBack;
    protected int availableTimes = -1;
    private List<Polyline> polylines = new ArrayList<>();
    private Marker mSelectAddressMarker;
    private MarkerOptions markerOptions;
    private LatLng oldLatLng, newLatLng;
    private double r;
    private HashMap<String, List<MarkerInfo>> markerSaveListMap = new HashMap<>();
    /**
     * Static, so the share title, description and URL set by requestCollectIsExist belong to the
     * class and are read by doShare.
     */
    public static LocationShareModel mLocationShareModel = new LocationShareModel();
    private AddressBean bean;
    /**
     * 0 means not collected and 1 means collected; doCollect branches on it, and it is bound to
     * the view as an ObservableField.
     */
    public ObservableField<Integer> collectDrawable = new ObservableField<>(0);
    /**
     * Server id of the current favourite; addCollect parses it as an int before adding a marker,
     * so it must be numeric there.
     */
    public String collectId;
    private String mSecPwd;
    private FingerPrintDialog mFingerDialog;
    private DialogPwdValidateBinding dialogPwdValidateBinding;
    /**
     * Must be set through setiLocationFragmentCallBack before the methods below run, because they
     * call it without a null check.
     */
    private ILocationFragmentCallBack iLocationFragmentCallBack;
    public ObservableField<String> title = new ObservableField<>("“启辰”的Touch ID");
    public ObservableField<String> message = new ObservableField<>("请验证已有指纹");

    public void setGeographyFenceCallBack(GeographyFenceCallBack geographyFenceCallBack) {
        this.geographyFenceCallBack = geographyFenceCallBack;
    }

    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }

    /**
     * @function 获取车辆位置
     */
    public void requestCarAddress(boolean needChangetoCarFragment, String type) {
        // In experience mode no request is made, and the device fix held in
        // LocationFragment.aMapLocation is shown as the car position.
        if (Constants.cache.isExperience && type.equals("**click_mycar**")) {
            if (LocationFragment.aMapLocation != null) {
                iLocationFragmentCallBack.showCarAddress(new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude()));
            } else {
                // With no fix yet, one retry runs 1000 ms later on the current thread's Looper,
                // and nothing is shown if the fix is still null. The fragment switch below still
                // runs at once, with an empty bundle when there is no fix.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (LocationFragment.aMapLocation != null) {
                            iLocationFragmentCallBack.showCarAddress(new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude()));
                        }
                    }
                }, 1000);
            }
            if (needChangetoCarFragment) {
                Bundle bundle = new Bundle();
                if (LocationFragment.aMapLocation != null) {
                    bundle.putParcelable("LatLng", new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude()));
                }
                iLocationFragmentCallBack.changeFragment("**CarLocationFragment**", bundle);
            }
        } else if (Constants.cache.isExperience && type.equals("**click_geographyfence**")) {
            // The experience-mode fence click opens the fence fragment directly with an empty
            // bundle and needs no position.
            Bundle bundle = new Bundle();
            iLocationFragmentCallBack.changeFragment("**GeographyFenceFragment**", bundle);
        } else if (!Constants.cache.isExperience) {
            // Outside experience mode the car position is fetched from the server; in experience
            // mode any other type string does nothing.
            request(LocationApi.carLocation(), new BaseObserver<CarPositionResponse>() {
                @Override
                protected void onSuccess(CarPositionResponse result) {
                    if (result.getRows() != null) {
                        String locationLat = result.getRows().getLatitude();//车辆位置纬度
                        String locationLng = result.getRows().getLongitude();//车辆位置经度
                        // Both coordinates arrive as strings and must be non-empty before parsing;
                        // the parsed pair is cached in preferences and shown before any fragment
                        // switch.
                        if (!TextUtil.isEmpty(locationLat) && !TextUtil.isEmpty(locationLng)) {
                            LatLng carLatLng = new LatLng(Double.valueOf(locationLat), Double.valueOf(locationLng));
                            PrefUtils.getInstance().setDouble("car_locationLat", carLatLng.latitude);
                            PrefUtils.getInstance().setDouble("car_locationLng", carLatLng.longitude);
                            iLocationFragmentCallBack.showCarAddress(carLatLng);
                            // For click_mycar with needChangetoCarFragment true, the car fragment
                            // opens with the LatLng. For click_geographyfence, the fence fragment
                            // opens whatever the flag is. For click_mycar with false, only the car
                            // marker is updated.
                            if (type.equals("**click_mycar**") && needChangetoCarFragment) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("LatLng", carLatLng);
                                iLocationFragmentCallBack.changeFragment("**CarLocationFragment**", bundle);
                            } else if (!type.equals("**click_mycar**") || needChangetoCarFragment) {
                                if (type.equals("**click_geographyfence**")) {
                                    Bundle bundle = new Bundle();
                                    iLocationFragmentCallBack.changeFragment("**GeographyFenceFragment**", bundle);
                                }
                            }
                        } else {
                            ToastUtil.getInstance().showToast("暂无法获取定位，请稍后再试");
                        }
                    } else {
                        ToastUtil.getInstance().showToast("暂无法获取定位，请稍后再试");
                    }
                }

                @Override
                protected void onFailure(CarPositionResponse result, JsonObject value) {
                    super.onFailure(result, value);
                }
            });
        }
    }

    /**
     * Needs geographyFenceCallBack to be set; asks it to draw a circle of radius r around the
     * given point, passing false as the last flag.
     */
    private void postCenterEvent(String lat, String lng, double r) {
        geographyFenceCallBack.markCircle(lat, lng, r, false);
    }

    /**
     * Records a behaviour point first. It then continues only when
     * LocationFakeDate.doNotUseInExperienceMode() returns false and CheckUserStatusUtils accepts
     * the user, and posts the share model on EventBus. An empty URL, as before
     * requestCollectIsExist has run, shows a toast instead.
     */
    public void doShare() {
        BehaviorUtil.insertPoitValue(getActivity(), "wz01", "wz0105");
        if (!LocationFakeDate.doNotUseInExperienceMode()) {
            //校验用户状态信息
            if (CheckUserStatusUtils.IsAllStatusOK(BaseActivity.currentActivity, this)) {
                //分享位置
                if (TextUtils.isEmpty(mLocationShareModel.getUrl())) {
                    ToastUtil.getInstance().showToast("您要分享的内容为空");
                } else
                    EventBus.getDefault().post(new ShareLocationEvent(mLocationShareModel));
            }
        }
    }

    /**
     * Needs bean set beforehand by requestCollectIsExist or initCollectDrawable. Title and address
     * fill in for each other when one is empty: title "Park" with an empty address gives name
     * "Park" and info "Park".
     */
    public void doCollect() {
        if (!LocationFakeDate.doNotUseInExperienceMode()) {
            //校验用户状态信息
            if (CheckUserStatusUtils.IsAllStatusOK(BaseActivity.currentActivity, this)) {
                //收藏位置
                if (collectDrawable.get() == 0) {
                    String addrInfo = TextUtil.isEmpty(bean.getAddress()) ? bean.getTitle() : bean.getAddress();
                    String addrName = TextUtil.isEmpty(bean.getTitle()) ? bean.getAddress() : bean.getTitle();
                    addCollect(addrName, addrInfo, bean.getLng() + "", bean.getLat() + "", bean.getPoiId());
                    BehaviorUtil.insertPoitValue(getActivity(), "wz01", "wz0106");
                } else {
                    deleteCollect(collectId);
                    BehaviorUtil.insertPoitValue(getActivity(), "wz01", "wz0108");
                }
            }
        }
    }

    /**
     * On success the server id becomes collectId and a collect marker is handed to the fragment,
     * with lat and lng parsed back from the strings passed in. The icon switches to collected even
     * when rows is null.
     */
    public void addCollect(String collAddrName, String addrInfo, String lng, String lat, String poiid) {
        request(Api.addCollect(collAddrName, addrInfo, lng, lat, poiid), new DialogObserver<ResponseAddCollectBean>() {
            @Override
            protected void onSuccess(ResponseAddCollectBean result) {
                if (result.getRows() != null) {
                    collectId = result.getRows().getCollAddrId();
                    //收藏成功时，增加Marker
                    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                    iLocationFragmentCallBack.
                            addMarker(new MarkerInfo(R.mipmap.map_icon_place_collect, latLng, Integer.parseInt(collectId), collAddrName, addrInfo, poiid));
                }
                collectDrawable.set(1);
                ToastUtil.getInstance().showToast("收藏成功");
            }
        });
    }

    /**
     * On success the icon resets to not collected and the fragment removes the marker whose
     * numeric id matches this collectId.
     */
    public void deleteCollect(String collectId) {
        request(Api.deleteAddr(collectId), new DialogObserver<ResponseAddCollectBean>() {
            @Override
            protected void onSuccess(ResponseAddCollectBean result) {
                collectDrawable.set(0);
                LocationViewModel.this.collectId = collectId;
                //删除收藏，删除Marker
                iLocationFragmentCallBack.deleteMarker(Integer.parseInt(collectId));
                ToastUtil.getInstance().showToast("取消收藏");
            }
        });
    }

    /**
     * Only a logged-in, bound user with verify status 1 who is outside experience mode gets real
     * collect state. Every branch ends by opening the select fragment with collectID put into the
     * same bundle, empty when the address is not collected.
     */
    public void requestCollectIsExist(Bundle bundle, boolean needcheck) {
        if (!Constants.cache.isExperience && Constants.cache.isLogin && isBind() && Constants.cache.userLoginRespons.getUser().getVerifyStatus() == 1) {
            if (needcheck) {
                // The bundle must carry an AddressBean under switch2ChoiceAddress; its fields also
                // build the share model that doShare posts.
                bean = (AddressBean) bundle.getSerializable("switch2ChoiceAddress");
                mLocationShareModel.setUrl("http://uri.amap.com/marker?position=" + bean.getLng() + "," + bean.getLat());
                mLocationShareModel.setTitle(bean.getTitle());
                mLocationShareModel.setDescription(bean.getAddress());
                // Asks the server whether this address is already a favourite: non-null rows means
                // it is, and its id is saved. A failed request is treated as not collected.
                request(Api.checkCollecionAddress(bean.getTitle(), bean.getPoiId(), bean.getAddress(), bean.getLat() + "", bean.getLng() + ""), new DialogObserver<ResponseAddCollectBean>() {
                    @Override
                    protected void onSuccess(ResponseAddCollectBean result) {
                        if (result.getRows() != null && !"null".equals(result.getRows())) {
                            collectDrawable.set(1);
                            collectId = result.getRows().getCollAddrId();
                            bundle.putString("collectID", collectId);
                            iLocationFragmentCallBack.changeFragment("**LocationSelectFragment**", bundle);
                        } else {
                            collectDrawable.set(0);
                            bundle.putString("collectID", "");
                            iLocationFragmentCallBack.changeFragment("**LocationSelectFragment**", bundle);
                        }
                    }

                    @Override
                    protected void onFailure(ResponseAddCollectBean result, JsonObject value) {
                        collectDrawable.set(0);
                        bundle.putString("collectID", "");
                        iLocationFragmentCallBack.changeFragment("**LocationSelectFragment**", bundle);
                    }
                });
            } else {
                // Without the server check, the address is marked collected and the collectID
                // already in the bundle is reused.
                bean = (AddressBean) bundle.getSerializable("switch2ChoiceAddress");
                mLocationShareModel.setUrl("http://uri.amap.com/marker?position=" + bean.getLng() + "," + bean.getLat());
                mLocationShareModel.setTitle(bean.getTitle());
                mLocationShareModel.setDescription(bean.getAddress());
                collectDrawable.set(1);
                this.collectId = bundle.getString("collectID");
                bundle.putString("collectID", this.collectId);
                iLocationFragmentCallBack.changeFragment("**LocationSelectFragment**", bundle);
            }
        } else {
            collectDrawable.set(0);
            bundle.putString("collectID", "");
            iLocationFragmentCallBack.changeFragment("**LocationSelectFragment**", bundle);
        }
    }

    /**
     * Skipped when logged out or in experience mode. Fetches favourites with 60 as the second
     * argument and replaces the COLLECT_LOCATION list in MarkInfoHelper without posting an event,
     * so the map sees them only after putKey or another post.
     */
    public void getCollectData() {
        if (!Constants.cache.isLogin || Constants.cache.isExperience)
            return;
        request(Api.collectAddr(page, 60, ""), new BaseObserver<FavoriteAddressResponse>() {
            @Override
            protected void onSuccess(FavoriteAddressResponse result) {
                if (result.getRows() != null) {
                    List<MarkerInfo> list = new ArrayList<>();
                    for (FavoriteAddress favoriteAddress : result.getRows()) {
                        list.add(new MarkerInfo(R.mipmap.map_icon_place_collect, new LatLng(favoriteAddress.getLat(),
                                favoriteAddress.getLng()), favoriteAddress.getCollAddrId(), favoriteAddress.getCollAddrName()
                                , favoriteAddress.getAddrInfo(), favoriteAddress.getPoiid()));
                    }
                    MarkInfoHelper.getInstance().saveMarker(MarkInfoHelper.COLLECT_LOCATION, list, false);
                }
            }
        });
    }

    /**
     * Creating FingerPrintComponent with this as its listener starts verification, and the result
     * comes back through onSuccess or onFailure below. Experience mode skips the check and goes
     * straight to requestCarAddress.
     */
    @Override
    public void checkIdentity(String type) {
        clickType = type;
        if (Constants.cache.isExperience) {
            requestCarAddress(true, type);
        } else {
            new FingerPrintComponent(BaseActivity.currentActivity, this, this);
        }
    }

    @Override
    public void onSuccess() {
        // Replays the stored click type and asks for the fragment switch.
        requestCarAddress(true, clickType);
    }

    /**
     * A failed fingerprint check leaves the screen as it is.
     */
    @Override
    public void onFailure() {
    }

    /**
     * Lets the fragment restore collect state, id and address without a server call, so that
     * doCollect has a bean to work with.
     */
    @Override
    public void initCollectDrawable(int isCollect, String collectId, AddressBean bean) {
        collectDrawable.set(isCollect);
        this.collectId = collectId;
        this.bean = bean;
    }


    /**
     * In experience mode, location permission and a current device fix are both required, and a
     * toast names whichever is missing. Otherwise CheckUserStatusUtils must pass before the
     * identity check.
     */
    public void clickFence() {
        if (Constants.cache.isExperience) {
            if (LocationFragment.hadLocatePermission)
                if (LocationFragment.aMapLocation != null)
                    checkIdentity("**click_geographyfence**");
                else
                    ToastUtil.getInstance().showToast("定位失败，请稍后再试");
            else
                ToastUtil.getInstance().showToast(getActivity().getResources().getString(R.string.locate_off));
        } else {
            //验证用户状态信息
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this))
                checkIdentity("**click_geographyfence**");
        }
    }

    /**
     * Same gates as clickFence, applied to the car position action.
     */
    public void clickCarAddress() {
        if (Constants.cache.isExperience) {
            if (LocationFragment.hadLocatePermission)
                if (LocationFragment.aMapLocation != null)
                    checkIdentity("**click_mycar**");
                else
                    ToastUtil.getInstance().showToast("定位失败，请稍后再试");
            else
                ToastUtil.getInstance().showToast(getActivity().getResources().getString(R.string.locate_off));
        } else {
            //验证用户状态信息
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(), this))
                checkIdentity("**click_mycar**");
        }
    }

    /**
     * Opens the my-location fragment with an empty bundle and runs no status check.
     */
    public void clickMyAddress() {
        iLocationFragmentCallBack.changeFragment("**MyLocationFragment**", new Bundle());
    }
}
