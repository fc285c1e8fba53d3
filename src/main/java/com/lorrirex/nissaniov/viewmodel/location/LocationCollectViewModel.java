/*
 * Backs the saved-places panel of the location screen: home and company shortcuts, a
 * swipe-to-delete favorites list, sending a place to the car, and drawing a geofence circle on the
 * map. onCreate sets everything up. It loads the fence JSON resource, fetches home and company
 * when logged in, registers on EventBus, builds the adapter and subscribes to RxBus; onDestroy
 * unregisters from EventBus. Home and company records come from the server, or from string
 * resources in experience mode, and are held in homeAddr and comAddr. Each one starts an
 * asynchronous driving-route search that fills the bound distance text. Click handlers check
 * experience mode and CheckUserStatusUtils, then open an activity, post a Bundle on EventBus, or
 * call back into the fragment.
 */
package com.lorrirex.nissaniov.viewmodel.location;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.library.widget.SwipeMenuView;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.SideslipAdapter;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.model.Response.FavoriteAddressResponse;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.bean.GeographyFenceSearchResponse;
import com.lorrirex.nissaniov.model.event.AddressChangeEvent;
import com.lorrirex.nissaniov.model.event.HomeAndCompanyAddressEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.networking.api.GeographyFenceApi;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.SearchNearByActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.SelectAddressActivity;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;
import com.lorrirex.nissaniov.view.fragment.ILocationViewModelCallBack;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.view.fragment.location.LocationCollectFragment;
import com.lorrirex.nissaniov.viewmodel.BaseRefreshViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseRefreshViewModel, which supplies mContext, page, request, addDisposable, show,
 * dismiss and getActivity used throughout this class.
 */
public class LocationCollectViewModel extends BaseRefreshViewModel {
    /**
     * Parsed in onCreate from a string resource and read only by the experience-mode branch of
     * requestHomeAndCompany; being static, it is shared by every instance.
     */
    public static GeographyFenceSearchResponse fakePlatFormResponse ;//地点围栏
    private GeographyFenceCallBack geographyFenceCallBack;
    private ILocationViewModelCallBack iLocationViewModelCallBack;
    private ILocationFragmentCallBack iLocationFragmentCallBack;
    /**
     * Must be set through setRefreshComplete before a second getData call, because only the first
     * call uses show and dismiss instead of this listener.
     */
    private OnRefreshCompleteListener refreshComplete;
    private List<FavoriteAddress> list = new ArrayList<>();
    private SideslipAdapter adapter;
    /**
     * Stays true until the first favorites request ends, whether by success, failure or error; it
     * decides whether getData reports progress through the dialog or through refreshComplete.
     */
    private boolean isFirst = true;
    /**
     * Holds the distance text without the prefix and is copied into the AddressBean on a click; it
     * stays "0.0m" if no route result has arrived yet.
     */
    private String homeDistance = "0.0m";
    private String companyDistance = "0.0m";
    /**
     * The current home and company records. Server or resource data replaces them whole, but
     * onSettingAddress edits them in place. Their lat and lng feed the route searches and
     * send-to-car.
     */
    AddAddressResponse.AddAddress homeAddr = new AddAddressResponse.AddAddress();
    AddAddressResponse.AddAddress comAddr = new AddAddressResponse.AddAddress();
    public final ObservableField<String> addrName = new ObservableField<>("");
    /**
     * Set to 1 once a home address is known; while it is 0, clickHome opens the setting screen
     * instead of posting a selection.
     */
    public final ObservableField<Integer> settingHomeAddress = new ObservableField<>(0);//0未设置，1已设置
    public final ObservableField<Integer> settingCompanyAddress = new ObservableField<>(0);
    /**
     * Display text such as "距您2.3km" written by the route callback;
     * requestHomeAndCompanyAgainIfNeed reads an empty value as "no distance yet".
     */
    public final ObservableField<String> homeAddress = new ObservableField<>("");
    public final ObservableField<String> companyAddress = new ObservableField<>("");
    /**
     * clickMyCollection toggles this value, and the list is fetched only when it switches from 0
     * to 1.
     */
    public final ObservableField<Integer> listIsVisible = new ObservableField<>(0);//0 隐藏 1 显示

    public void setGeographyFenceCallBack(GeographyFenceCallBack geographyFenceCallBack){
        this.geographyFenceCallBack = geographyFenceCallBack;
    }

    public void setiLocationViewModelCallBack(ILocationViewModelCallBack iLocationViewModelCallBack) {
        this.iLocationViewModelCallBack = iLocationViewModelCallBack;
    }

    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }

    /**
     * getData calls this with true when a later load starts and with false when that request ends
     * in success, failure or error.
     */
    public interface OnRefreshCompleteListener{
        void onRefreshComplete(boolean isM);
    }

    public interface OnMapMoveListener{
        void onMove(boolean isMove);
    }

    @Override
    public void onCreate() {
        // Parsed on every onCreate, so the static field is filled before requestHomeAndCompany can
        // read it a line below.
        fakePlatFormResponse =  new Gson().fromJson(mContext.getString(R.string.fake_platformjson),GeographyFenceSearchResponse.class);
        // Logged-out users get no home or company fetch here; reGetData can start it later.
        if(Constants.cache.isLogin){
            requestHomeAndCompany();
        }

        // The guard avoids a second registration, which EventBus rejects with an exception;
        // onDestroy undoes this registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        adapter = new SideslipAdapter(mContext,list);
        // Deletion calls the server first. The map marker and the list row are removed only after
        // a successful response, and both are keyed by the row's collAddrId.
        adapter.setOnDeleteListener((position, swipeLayout) -> {
            request(Api.deleteAddr(list.get(position).getCollAddrId() + ""), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    MarkInfoHelper.getInstance().removeMarker("collect",list.get(position).getCollAddrId());
                    adapter.removeItem(position,swipeLayout);
                }
            });
        });
        // Send-to-car from a list row goes through the same requestSendToCar path as the home and
        // company send buttons.
        adapter.setOnSendToCarListener((lng, lat, address, detail) -> {
            requestSendToCar(lng,lat,address,detail);
        });

        // addDisposable ties this subscription to the view model's lifecycle. Only bundles that
        // carry the LOCATION_FENCE_STATUS_CHANGE key with fence_status "1" re-run getW to redraw
        // the fence.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class,bundle -> {
            if(bundle.containsKey("LOCATION_FENCE_STATUS_CHANGE") && bundle.getString("fence_status").equals("1")){
               getW();
            }
        }));
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Net effect: home and company are fetched in experience mode or when logged in, and nothing
     * happens otherwise.
     */
    public void reGetData() {
        if(Constants.cache.isExperience){//只有体验
            requestHomeAndCompany();
        }else{
            if(Constants.cache.isLogin){
                requestHomeAndCompany();
            }
        }
    }



    /**
     * Experience mode skips the status check; otherwise the fence action is forwarded only when
     * CheckUserStatusUtils passes.
     */
    public void clickFence() {
        BehaviorUtil.insertPoitValue(getActivity(),"wz03");
        if(Constants.cache.isExperience){
            iLocationViewModelCallBack.checkIdentity("**click_geographyfence**");
        }else{
            if(CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)){
                iLocationViewModelCallBack.checkIdentity("**click_geographyfence**");
            }
        }
    }

    /**
     * Uses the same gating as clickFence, with the car-location tag.
     */
    public void clickCarAddress() {
            BehaviorUtil.insertPoitValue(getActivity(),"wz04");
            if(Constants.cache.isExperience){
                iLocationViewModelCallBack.checkIdentity("**click_mycar**");
            }else{
                if(CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)){
                    iLocationViewModelCallBack.checkIdentity("**click_mycar**");
                }
            }
    }

    /**
     * Always switches fragments, with no login or status check.
     */
    public void clickMyAddress() {
        BehaviorUtil.insertPoitValue(getActivity(),"wz05");
        iLocationFragmentCallBack.changeFragment("**MyLocationFragment**", new Bundle());
    }

    /**
     * In experience mode the company bundle is posted at once from comAddr. Otherwise, after the
     * status check, an unset company opens the setting screen and a set one posts the same bundle.
     */
    public void clickCompany() {
            BehaviorUtil.insertPoitValue(getActivity(),"wz02");
            if(Constants.cache.isExperience){
                Bundle bundle = new Bundle();
                AddressBean addressBean = new AddressBean();
                addressBean.setTitle(comAddr.getName());
                addressBean.setAddress(comAddr.getAddress());
                addressBean.setDistance(companyDistance);
                addressBean.setPoiId(comAddr.getPoiid());
                addressBean.setLat(comAddr.getLat());
                addressBean.setLng(comAddr.getLng());
                // The bundle carries the selected place, the target fragment tag and showType
                // "company", and is posted on the default EventBus.
                bundle.putSerializable("switch2ChoiceAddress",addressBean);
                bundle.putString("fragmentTag", "**LocationSelectFragment**");
                bundle.putString("showType","company");
                EventBus.getDefault().post(bundle);
            }else{
                if(CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)){
                    if(settingCompanyAddress.get() == 0){
                        clickCompanySetting();
                    }else{
                        Bundle bundle = new Bundle();
                        AddressBean addressBean = new AddressBean();
                        addressBean.setTitle(comAddr.getName());
                        addressBean.setAddress(comAddr.getAddress());
                        addressBean.setDistance(companyDistance);
                        addressBean.setPoiId(comAddr.getPoiid());
                        addressBean.setLat(comAddr.getLat());
                        addressBean.setLng(comAddr.getLng());
                        bundle.putSerializable("switch2ChoiceAddress",addressBean);
                        bundle.putString("fragmentTag", "**LocationSelectFragment**");
                        bundle.putString("showType","company");
                        EventBus.getDefault().post(bundle);
                    }

                }
            }
    }

    /**
     * Mirrors clickCompany, using homeAddr, homeDistance and showType "home".
     */
    public void clickHome() {
            BehaviorUtil.insertPoitValue(getActivity(),"wz01");
            if(Constants.cache.isExperience){
                Bundle bundle = new Bundle();
                AddressBean addressBean = new AddressBean();
                addressBean.setTitle(homeAddr.getName());
                addressBean.setAddress(homeAddr.getAddress());
                addressBean.setDistance(homeDistance);
                addressBean.setPoiId(homeAddr.getPoiid());
                addressBean.setLat(homeAddr.getLat());
                addressBean.setLng(homeAddr.getLng());
                bundle.putSerializable("switch2ChoiceAddress",addressBean);
                bundle.putString("fragmentTag", "**LocationSelectFragment**");
                bundle.putString("showType","home");
                EventBus.getDefault().post(bundle);
            }else{
                if(CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)){
                    if(settingHomeAddress.get() == 0){
                        clickHomeSetting();
                    }else{
                        Bundle bundle = new Bundle();
                        AddressBean addressBean = new AddressBean();
                        addressBean.setTitle(homeAddr.getName());
                        addressBean.setAddress(homeAddr.getAddress());
                        addressBean.setDistance(homeDistance);
                        addressBean.setPoiId(homeAddr.getPoiid());
                        addressBean.setLat(homeAddr.getLat());
                        addressBean.setLng(homeAddr.getLng());
                        bundle.putSerializable("switch2ChoiceAddress",addressBean);
                        bundle.putString("fragmentTag", "**LocationSelectFragment**");
                        bundle.putString("showType","home");
                        EventBus.getDefault().post(bundle);
                    }
                }
            }
    }

    /**
     * requestCode 2 is used here for company and 1 in clickHomeSetting, the same numbers
     * getDistanceForDriver uses for company and home.
     */
    public void clickCompanySetting() {
        if(CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)){
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 2);
            bundle.putBoolean("isAdd", true);
            UIHelper.startActivityWithData(getActivity(), SelectAddressActivity.class, bundle);
        }

    }

    public void clickHomeSetting() {
        if(CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)){
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 1);
            bundle.putBoolean("isAdd", true);
            UIHelper.startActivityWithData(getActivity(), SelectAddressActivity.class, bundle);
        }
    }

    /**
     * Opens the nearby-search screen with type 0 and an address hint.
     */
    public void clickSearch(){
        Bundle b = new Bundle();
        b.putInt("**type**",0);
        b.putString("**hint**","请输入地址");
        UIHelper.startActivityWithData(getActivity(), SearchNearByActivity.class,b);
        BehaviorUtil.insertPoitValue(getActivity(),"wz07");
    }

    //发送公司地址
    public void clickSendCompanyAddress() {
        // Nothing is sent while the company record has no address text, for example before it is
        // loaded or set.
        if(!TextUtil.isEmpty(comAddr.getAddress()))
            requestSendToCar(comAddr.getLng(),comAddr.getLat(),comAddr.getName(),comAddr.getAddress());
    }

    public void clickSendHomeAddress() {

        // Same rule as the company button: an empty home address sends nothing.
        if(!TextUtil.isEmpty(homeAddr.getAddress()))
            requestSendToCar(homeAddr.getLng(),homeAddr.getLat(),homeAddr.getName(),homeAddr.getAddress());
    }

    /**
     * In experience mode this shows a toast and calls getData, which makes no request because of
     * its own experience check. Logged-out users go to login, and logged-in users toggle the list.
     */
    public void clickMyCollection() {
        if(Constants.cache.isExperience){
            ToastUtil.getInstance().showToast("体验模式下不可用,请先登录");
            getData();
        }else{
            BehaviorUtil.insertPoitValue(getActivity(),"wz06");
            if(!Constants.cache.isLogin){
                UIHelper.startActivity(mContext, LoginActivity.class);
            }else{
                if(listIsVisible.get() == 1){
                    listIsVisible.set(0);
                }else{
                    listIsVisible.set(1);
                    getData();
                }
            }

        }
    }

    public SideslipAdapter getAdapter(){
        return adapter;
    }

    /**
     * Loads favorites page `page` with up to 60 rows filtered by addrName, and replaces the list
     * contents on success.
     */
    public void getData(){

        // The empty branch makes the call a no-op for logged-out or experience users.
        if(!Constants.cache.isLogin || Constants.cache.isExperience){
        }else{
            // The first load uses the dialog; later loads report through refreshComplete.
            if(isFirst){
                show();
            }else{
                refreshComplete.onRefreshComplete(true);
            }

            request(Api.collectAddr(page, 60,addrName.get()), new BaseObserver<FavoriteAddressResponse>() {
                @Override
                protected void onSuccess(FavoriteAddressResponse result) {
                    if(isFirst){
                       isFirst = false;
                        dismiss();
                    }else{
                        refreshComplete.onRefreshComplete(false);
                    }
                    // Clearing and then adding keeps the same list instance the adapter was built
                    // with, so notifyDataSetChanged picks up the new rows.
                    list.clear();
                    list.addAll(result.getRows());
                    adapter.notifyDataSetChanged();

                }

                @Override
                protected void onFailure(FavoriteAddressResponse result, JsonObject value) {
                    super.onFailure(result, value);

                    // Failure and error end the loading state the same way as success but leave
                    // the list unchanged. isFirst is cleared in every outcome, so the next call
                    // uses refreshComplete.
                    if(isFirst){
                       dismiss();
                        isFirst = false;
                    }else{
                        refreshComplete.onRefreshComplete(false);
                    }

                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);

                    if(isFirst){
                        dismiss();
                        isFirst = false;
                    }else{
                        refreshComplete.onRefreshComplete(false);
                    }

                }
            });
        }

    }

    /**
     * Experience mode builds both addresses from string resources with no network call. Otherwise
     * home and company come from one server call, and the fence lookup starts at once alongside
     * it.
     */
    private void requestHomeAndCompany() {
        if(Constants.cache.isExperience){
            homeAddr = new Gson().fromJson(mContext.getString(R.string.fake_homeaddjson),AddAddressResponse.AddAddress.class);
            settingHomeAddress.set(1);
            comAddr = new Gson().fromJson(mContext.getString(R.string.fake_companyaddjson),AddAddressResponse.AddAddress.class);
            settingCompanyAddress.set(1);
            // With no current location the route origin falls back to (0.0, 0.0). The trailing 1
            // or 2 tells the route callback which field to fill.
            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(homeAddr.getLat(),homeAddr.getLng())),1);
            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(comAddr.getLat(),comAddr.getLng())),2);

            //fake地点围栏mark
            if(LocationFragment.aMapLocation != null && fakePlatFormResponse.getIsExist() == 1 && fakePlatFormResponse.getRows().getArrivedSafety() == 1)
                geographyFenceCallBack.markCircle(LocationFragment.aMapLocation.getLatitude() + "",LocationFragment.aMapLocation.getLongitude() + "",fakePlatFormResponse.getRows().getRadius() / 1000.0,true);
            // Before this, the circle is drawn around the user's own position, only when a
            // location is known, isExist is 1 and arrivedSafety is 1; the radius is divided by
            // 1000.0, so 500 becomes 0.5.
            requestHomeAndCompanyAgainIfNeed();
        }else{
            request(SettingApi.getHomeGsAddr(), new BaseObserver<AddAddressResponse>() {
                @Override
                protected void onSuccess(AddAddressResponse addrInfoResponse) {
                    // An empty or missing row list leaves both flags and both records as they
                    // were.
                    if(addrInfoResponse == null || addrInfoResponse.getRows() == null || addrInfoResponse.getRows().size() <= 0)
                        return;
                    // Rows are matched by custom name: "家" becomes home (code 1) and "公司" becomes
                    // company (code 2). Rows with other names are ignored, and a later matching
                    // row overwrites an earlier one.
                    for (AddAddressResponse.AddAddress bean: addrInfoResponse.getRows()) {
                        if(bean.getCustom_name() != null && "家".equals(bean.getCustom_name())){
                            homeAddr = bean;
                            settingHomeAddress.set(1);
                            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(bean.getLat(),bean.getLng())),1);
                        }
                        if(bean.getCustom_name() != null && "公司".equals(bean.getCustom_name())){
                            comAddr = bean;
                            settingCompanyAddress.set(1);
                            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(bean.getLat(),bean.getLng())),2);
                        }
                    }
                    // After the loop both flags hold their final 0 or 1 values for the
                    // AddressChangeEvent. The event is posted only when isLocationSetAddress is
                    // set and isShowSendCarGuide is off.
                    if(LocationCollectFragment.isLocationSetAddress){
                       if(!Constants.longCache.isShowSendCarGuide){
                           EventBus.getDefault().post(new AddressChangeEvent(settingHomeAddress.get(),settingCompanyAddress.get()));
                       }
                    }

                }

                @Override
                protected void onFailure(AddAddressResponse addrInfoResponse, JsonObject value) {
                    super.onFailure(addrInfoResponse, value);

                }
            });
            // Called without waiting for the address request, so the fence lookup runs alongside
            // it.
            getW();
        }
    }

    /**
     * Waits one second on a new thread, then, in experience mode only, repeats the route search
     * for home or company if its display text is still empty. An interrupt during the sleep skips
     * the retry.
     */
    private void requestHomeAndCompanyAgainIfNeed() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    if(Constants.cache.isExperience){
                        if(TextUtils.isEmpty(homeAddress.get())){
                            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(homeAddr.getLat(),homeAddr.getLng())),1);
                        }
                        if(TextUtils.isEmpty(companyAddress.get())){
                            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(comAddr.getLat(),comAddr.getLng())),2);
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }
    /**
     * Experience mode only shows "已发送" and makes no request. Otherwise lng and lat are sent as
     * decimal strings together with the name and detail.
     */
    private void requestSendToCar(double lng, double lat, String address, String detail) {
        if(Constants.cache.isExperience){
            ToastUtil.getInstance().showToast("已发送");
        }else{
            request(Send2CarApi.send2Car(lng + "",lat + "",address,detail), new DialogObserver<Send2CarResponse>() {
                @Override
                protected void onSuccess(Send2CarResponse result) {
                    ToastUtil.getInstance().showToast("发送成功");
                }

                @Override
                protected void onFailure(Send2CarResponse result, JsonObject value) {
                    super.onFailure(result, value);

                }
            });
        }
    }

    public void setRefreshComplete(OnRefreshCompleteListener refreshComplete) {
        this.refreshComplete = refreshComplete;
    }

    /**
     * Delivered on the main thread. Updates the existing home or company object in place from the
     * event, marks it as set and starts a route search to the new coordinates; no server call is
     * made here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingAddress(HomeAndCompanyAddressEvent event) {

        if(event.isHome()){
            homeAddr.setCustom_name("家");
            homeAddr.setName(event.getName());
            homeAddr.setPoiid(event.getPoiid());
            homeAddr.setLat(event.getLatLng().latitude);
            homeAddr.setLng(event.getLatLng().longitude);
            homeAddr.setAddress(event.getAddress());
            settingHomeAddress.set(1);
            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(event.getLatLng().latitude,event.getLatLng().longitude)),1);

        }else{
            comAddr.setCustom_name("公司");
            comAddr.setName(event.getName());
            comAddr.setPoiid(event.getPoiid());
            comAddr.setLat(event.getLatLng().latitude);
            comAddr.setLng(event.getLatLng().longitude);
            comAddr.setAddress(event.getAddress());
            settingCompanyAddress.set(1);
            getDistanceForDriver(new RouteSearch.FromAndTo(new LatLonPoint(LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation == null ? 0.0 : LocationFragment.aMapLocation.getLongitude()),new LatLonPoint(event.getLatLng().latitude,event.getLatLng().longitude)),2);
        }
    }

    /**
     * Starts a driving-route query from the origin to the target with mode 0 and no waypoints or
     * avoid areas. When the result arrives, the first path's distance goes to the home fields if
     * settingWhere is 1 and to the company fields for any other value.
     */
    private void getDistanceForDriver(RouteSearch.FromAndTo fromAndTo, int settingWhere) {
        RouteSearch mRouteSearch = new RouteSearch(mContext);
        RouteSearch.DriveRouteQuery query =new RouteSearch.DriveRouteQuery(fromAndTo,0,null, null, "");
        mRouteSearch.calculateDriveRouteAsyn(query);
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                // 行驶路线的规划结果
                if (driveRouteResult != null && driveRouteResult.getPaths().size() != 0) {
                    // A null result, or one with no paths, leaves the previous text and distance
                    // unchanged; otherwise only the first path is used.
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    float distance = drivePath.getDistance();
                    // The pattern keeps one decimal place, so 850 m becomes "850.0m".
                    DecimalFormat df = new DecimalFormat("######0.0");

                    // Only a distance strictly above 1000 m switches to kilometres: 2340 / 1000 =
                    // 2.34 becomes "2.3km", shown as "距您2.3km". Exactly 1000 stays "1000.0m".
                    if (distance > 1000) {
                        if(settingWhere == 1){
                            homeAddress.set("距您"+df.format(distance/1000)+"km");
                            homeDistance = df.format(distance/1000)+"km";
                        }else{
                            companyAddress.set("距您"+df.format(distance/1000)+"km");
                            companyDistance = df.format(distance/1000)+"km";
                        }
                    } else {
                        if(settingWhere == 1){
                            homeAddress.set("距您"+df.format(distance)+"m");
                            homeDistance = df.format(distance)+"m";
                        }else{
                            companyAddress.set("距您"+df.format(distance)+"m");
                            companyDistance = df.format(distance)+"m";
                        }
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
    }
    /**
     * Queries the car's geofence by its dcm number. This happens only when login data exists,
     * cmdPwdIsOpen is 0, and car info with a dcm number is present; otherwise the method does
     * nothing.
     */
    private void getW() {
        if(Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen() == 0 && Constants.cache.userLoginRespons.getCarInfo() != null) {
            if(Constants.cache.userLoginRespons.getCarInfo().getDcm_no() != null){
                request(GeographyFenceApi.search(Constants.cache.userLoginRespons.getCarInfo().getDcm_no()), new BaseObserver<GeographyFenceSearchResponse>() {
                    @Override
                    protected void onSuccess(GeographyFenceSearchResponse result) {
                        // A circle is drawn at the fence's own coordinates only when rows are
                        // present, isExist is non-zero and arrivedSafety is 1; the radius is
                        // divided by 1000.0 as in the experience branch.
                        if(result.getRows() != null){
                            if(result.getIsExist() != 0){
                                GeographyFenceSearchResponse.RowsBean rowsBean = result.getRows();
                                if(rowsBean.getArrivedSafety() == 1)
                                    geographyFenceCallBack.markCircle(result.getRows().getLat() + "",result.getRows().getLng() + "",rowsBean.getRadius() / 1000.0,true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(GeographyFenceSearchResponse result, JsonObject value) {
                        super.onFailure(result, value);
                    }
                });
            }
        }
    }

}
