/*
 * Backs the default map panel. It loads the car's position and geofence, the saved home and
 * company addresses with their driving distances, and the favorite-address list. It leaves map
 * drawing to other components by posting EventBus events for the car, the rail and the markers.
 * init must run first: it creates the list adapter that later favorites and delete requests write
 * into, then starts the three loads, using FakeData in experience mode. Car and fence replies pass
 * through commonError, which on two result codes replaces the shared Constants.cache and sends the
 * user to log in again. Clicks are forwarded to an OnLocationDefaultFragmentCallBack, and EventBus
 * registration follows onCreate and onDestroy.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteResult;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.locationrebuild.Api;
import com.lorrirex.nissaniov.locationrebuild.FakeData;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.locationrebuild.adapter.SlideAdapter;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.bean.CarPositionAndFenceBean;
import com.lorrirex.nissaniov.locationrebuild.event.CarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ClearMapEvent;
import com.lorrirex.nissaniov.locationrebuild.event.DeleteCollectionMarkerEvent;
import com.lorrirex.nissaniov.locationrebuild.event.Locate2CurrentEvent;
import com.lorrirex.nissaniov.locationrebuild.event.RailEvent;
import com.lorrirex.nissaniov.locationrebuild.event.RequestCarAndRailEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShowCollectionMarkerEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.AMapUtil;
import com.lorrirex.nissaniov.locationrebuild.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.DistanceForMatUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.RoutePlanUtils;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.model.Response.FavoriteAddressResponse;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.bean.CarPositionResponse;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.bean.GeographyFenceSearchResponse;
import com.lorrirex.nissaniov.model.event.AddressChangeEvent;
import com.lorrirex.nissaniov.model.event.ExitEvent;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.networking.api.GeographyFenceApi;
import com.lorrirex.nissaniov.networking.api.LocationApi;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.fragment.location.LocationCollectFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationDefaultViewModel extends BaseViewModel {
    /**
     * Created in init and null before it; requestCollections and requestDeleteCollect both write
     * through it, so they rely on init having run.
     */
    private SlideAdapter<AddressBean> adapter;
    /**
     * Reused buffer for favorites: it is cleared and refilled on each successful fetch, then
     * posted to the map and loaded into the adapter with addAllWithClear.
     */
    private List<AddressBean> mData = new ArrayList<>();
    /**
     * Fake fence-and-car reply used only in experience mode, with its coordinates overwritten by
     * the user's current location.
     */
    private GeographyFenceSearchResponse fakePlatFormResponse;

    public LocationDefaultViewModel() {
    }

    /**
     * Set by the hosting screen; every click handler checks it for null, so clicks before
     * setCallBack do nothing.
     */
    public OnLocationDefaultFragmentCallBack callBack;

    public void setCallBack(OnLocationDefaultFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Button labels start as the set-address text and switch to the send-to-car text once
     * setHomeAndCompanyData finds a matching entry. The fragment receives this label on click, so
     * it can tell whether that address exists.
     */
    public ObservableField<String> companySetString = new ObservableField<>("设置地址");
    public ObservableField<String> homeSetString = new ObservableField<>("设置地址");
    /**
     * Distance labels keep the dashed placeholder until a route search succeeds, and go back to it
     * when one fails.
     */
    public ObservableField<String> companyDistance = new ObservableField<>("距您--公里");
    public ObservableField<String> homeDistance = new ObservableField<>("距您--公里");
    /**
     * Toggled by onClickMyCollection; opening the list starts a fresh fetch, closing it does not.
     */
    public ObservableField<Boolean> isShowCollectList = new ObservableField<>(false);

    private AddressBean homeBean;
    private AddressBean companyBean;
    /**
     * Set to 1 when the matching entry is found and never reset in this class; both values are
     * posted in AddressChangeEvent.
     */
    private int setHome;
    private int setCompany;
    /**
     * Passed to the go-home and go-company callbacks so the fragment can tell a missing address
     * from a failed load.
     */
    private boolean isGetHomeAndCompanySuccess = false;
    /**
     * Stays true until the home/company load succeeds or fails. Outside experience mode, if the
     * login and verification checks fail, nothing is requested and it stays true.
     */
    public boolean isLoadingDate = true;

    private boolean isHomeRouteSuccess = false;
    private boolean isCompanyRouteSuccess = false;

    /**
     * Last label type matched in setHomeAndCompanyData. Because it is a field, a row matching
     * neither label is routed with whatever type an earlier row set. Before any match it is null,
     * and then the route callbacks update nothing.
     */
    private RouteType routeType;

    @Override
    public void onCreate() {
        super.onCreate();
        // The guard stops a repeated onCreate from registering this object twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops onRequestCarAndRailEvent from firing on a destroyed view model.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Tags each route search so its asynchronous result updates either the home labels or the
     * company labels.
     */
    enum RouteType {
        HOME,
        COMPANY
    }


    /**
     * Delivered on the main thread. The gate repeats the conditions under which requestCarAndRail
     * would actually fetch, so the event is ignored in experience mode, when logged out, or when
     * getCmdPwdIsOpen() is not 0. isLogin is checked before userLoginRespons is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestCarAndRailEvent(RequestCarAndRailEvent event) {
        if (!Constants.cache.isExperience
                && Constants.cache.isLogin && Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen() == 0) {
            requestCarAndRail();
        }
    }

    /**
     * Posts ClearMapEvent so earlier markers go away, then builds the adapter with its delete and
     * send-to-car handlers. It then starts the car/fence, favorites and home/company loads, which
     * finish independently and in any order.
     */
    public void init() {
        EventBus.getDefault().post(new ClearMapEvent());
        adapter = new SlideAdapter<>(mContext);
        adapter.setOnDeleteListener(new SlideAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SwipeLayout swipeLayout) {
                requestDeleteCollect(position, swipeLayout);
            }
        });
        adapter.setOnSendToCarListener(new SlideAdapter.OnSendToCarListener() {
            @Override
            public void send(double lng, double lat, String address, String detail) {
                requestSend2Car(lng, lat, address, detail);
            }
        });
        //初始化车辆位置与电子围栏
        if (Constants.cache.isExperience) {
            getFakeRailAndCarLocation();
        } else {
            requestCarAndRail();
        }
        requestCollections();
        requestHomeAndCompany();
    }

    /**
     * Needs the user's location because the fake car and fence are placed there. If it is not
     * known yet, one retry runs a second later on the calling thread's Looper. If the location is
     * still missing then, the retry does nothing and no further attempt follows.
     */
    private void getFakeRailAndCarLocation() {
        //模拟定位信息移动地图到用户当前位置
        if (LocationFragment.aMapLocation != null) {
            fakePlatFormResponse = FakeData.getFakePlatFormResponse(mContext);
            // The coordinates are stored as strings and parsed back as doubles, so both the car
            // marker and the fence centre drawn in handleFence land on the user's position.
            fakePlatFormResponse.getRows().setLat("" + LocationFragment.aMapLocation.getLatitude());
            fakePlatFormResponse.getRows().setLng("" + LocationFragment.aMapLocation.getLongitude());
            //设置监控模拟车辆在当前位置
            EventBus.getDefault().post(new CarLocationEvent(Double.valueOf(fakePlatFormResponse.getRows().getLat()),
                    Double.valueOf(fakePlatFormResponse.getRows().getLng())));

            handleFence(fakePlatFormResponse);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (LocationFragment.aMapLocation != null) {
                        getFakeRailAndCarLocation();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Fetches car position and fence in parallel on the IO scheduler and joins them with zip.
     * onNext therefore runs once, on the main thread, only after both replies arrive. If either
     * request fails, the pair is dropped and onError shows a single toast.
     */
    public void requestRailAndCarLocation() {

        Observable<CarPositionResponse> mCarObservable = RetrofitHelper.createApi(Api.class)
                .getCarPositionResponse(LocationApi.carLocation())
                .subscribeOn(Schedulers.io());

        // Reads the getDcm_no value from the logged-in session, so this needs userLoginRespons and
        // its car info to be present.
        Observable<GeographyFenceSearchResponse> mFenceObservable = RetrofitHelper.createApi(Api.class).getGeographyFenceSearchResponse(
                GeographyFenceApi.search(Constants.cache.userLoginRespons.getCarInfo().getDcm_no()))
                .subscribeOn(Schedulers.io());


        Observable.zip(mCarObservable, mFenceObservable, new BiFunction<CarPositionResponse, GeographyFenceSearchResponse, CarPositionAndFenceBean>() {
            @Override
            public CarPositionAndFenceBean apply(CarPositionResponse carPositionResponse, GeographyFenceSearchResponse geographyFenceSearchResponse) throws Exception {
                return new CarPositionAndFenceBean(carPositionResponse, geographyFenceSearchResponse);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CarPositionAndFenceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // With no network the subscription is disposed before any reply, so
                        // neither onNext nor onError runs and only the network toast appears.
                        if (!CommonUtil.isNetworkAvailable(LanyouApp.getSmiContext())) {
                            if (d != null && !d.isDisposed()) {
                                d.dispose();
                            }
                            ToastUtil.getInstance().showToast(com.lorrirex.nissaniov.R.string.toast_network_error);
                        }
                    }

                    @Override
                    public void onNext(CarPositionAndFenceBean carPositionAndFenceBean) {
                        CarPositionResponse carPositionResponse = carPositionAndFenceBean.carPositionResponse;
                        GeographyFenceSearchResponse fenceResponse = carPositionAndFenceBean.geographyFenceSearchResponse;

                        Cache cacheBeforeCar = Constants.cache;
                        handleCarPosition(carPositionResponse);
                        // A session reset from the car response replaces the cache, so the fence
                        // response is not checked a second time.
                        if (Constants.cache == cacheBeforeCar) {
                            handleFence(fenceResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only unknown-host and connect failures count as network errors; any
                        // other throwable, including a parse failure, shows the timeout toast.
                        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                            ToastUtil.getInstance().showToast(com.lorrirex.nissaniov.R.string.toast_network_error);
                        } else {
                            ToastUtil.getInstance().showToast(com.lorrirex.nissaniov.R.string.toast_network_timeout);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the car marker with its info window shown, but only when commonError reports nothing,
     * the result is "1" and both coordinate strings are non-empty; otherwise the map is left as it
     * was.
     */
    private void handleCarPosition(CarPositionResponse carPositionResponse) {
        if (!commonError(carPositionResponse.getResult(), carPositionResponse.getMsg())) {
            if ("1".equals(carPositionResponse.getResult())) {
                if (carPositionResponse.getRows() != null) {
                    String lat = carPositionResponse.getRows().getLatitude();
                    String lng = carPositionResponse.getRows().getLongitude();
                    if (!TextUtil.isEmpty(lat) && !TextUtil.isEmpty(lng)) {
                        double carLat = Double.valueOf(lat);
                        double carLng = Double.valueOf(lng);
                        EventBus.getDefault().post(new CarLocationEvent(carLat, carLng).setShowInfoWindows(true));
                    }
                }
            }
        }
    }

    /**
     * Draws the fence only when the reply passes commonError, its result is "1", rows exist,
     * isExist equals 1 and both centre coordinates are non-empty. The radius is passed through
     * exactly as returned.
     */
    private void handleFence(GeographyFenceSearchResponse fenceResponse) {
        if (!commonError(fenceResponse.getResult(), fenceResponse.getMsg())) {
            if ("1".equals(fenceResponse.getResult())) {
                if (fenceResponse.getRows() != null) {
                    int isExist = fenceResponse.getIsExist();
                    if (isExist == 1) {
                        if (!TextUtils.isEmpty(fenceResponse.getRows().getLat()) && !TextUtils.isEmpty(fenceResponse.getRows().getLng())) {
                            EventBus.getDefault().post(new RailEvent(Double.parseDouble(fenceResponse.getRows().getLat()), Double.parseDouble(fenceResponse.getRows().getLng()), fenceResponse.getRows().getRadius()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 获取家和公司
     */
    public void requestHomeAndCompany() {
        // Experience mode uses fake addresses and counts the load as successful at once. Otherwise
        // the server is asked only when the user is logged in with a bound vehicle whose verify
        // status is 1; in any other state nothing is requested.
        if (Constants.cache.isExperience) {
            isGetHomeAndCompanySuccess = true;
            isLoadingDate = false;
            setHomeAndCompanyData(FakeData.getFakeAddAddressResponse(mContext));
        } else if (Constants.cache.isLogin && Constants.cache.userLoginRespons.getUser().isBindVehicle()
                && Constants.cache.userLoginRespons.getUser().getVerifyStatus() == 1) {//如果绑定了车架号并且车辆验证状态通过
            request(SettingApi.getHomeGsAddr(), new BaseObserver<AddAddressResponse>() {
                @Override
                protected void onSuccess(AddAddressResponse result) {
                    isGetHomeAndCompanySuccess = true;
                    isLoadingDate = false;
                    setHomeAndCompanyData(result);
                    LogUtil.e(result.toString());
                    // Address changes are broadcast only while the collect screen's location-set
                    // flag is on and the send-to-car guide is not pending; setHome and setCompany
                    // carry which addresses now exist.
                    if (LocationCollectFragment.isLocationSetAddress && !Constants.longCache.isShowSendCarGuide) {
                        EventBus.getDefault().post(new AddressChangeEvent(setHome, setCompany));
                    }
                }

                @Override
                protected void onFailure(AddAddressResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    // After a failure the go callbacks receive false, while labels and beans keep
                    // whatever an earlier load set.
                    isGetHomeAndCompanySuccess = false;
                    isLoadingDate = false;
                }
            });
        }
    }

    /**
     * For each row, a home or company label fills that bean and its button text, then a driving
     * route from the user's location is requested for the row. Example: rows [home, company] with
     * a known location start two route searches, tagged HOME and COMPANY.
     */
    private void setHomeAndCompanyData(AddAddressResponse homeAndCompanyData) {
        if (homeAndCompanyData.getRows() != null && homeAndCompanyData.getRows().size() > 0) {

            for (AddAddressResponse.AddAddress bean : homeAndCompanyData.getRows()) {
                if ("家".equals(bean.getCustom_name())) {
                    this.routeType = RouteType.HOME;
                    homeSetString.set("发送到车");
                    homeBean = new AddressBean();
                    homeBean.setTitle(bean.getName());
                    homeBean.setAddress(bean.getAddress());
                    homeBean.setLat(bean.getLat());
                    homeBean.setLng(bean.getLng());
                    homeBean.setCustom_name(bean.getCustom_name());
                    homeBean.setPoiId(bean.getPoiid());
                    setHome = 1;
                }
                if ("公司".equals(bean.getCustom_name())) {
                    this.routeType = RouteType.COMPANY;
                    companySetString.set("发送到车");
                    companyBean = new AddressBean();
                    companyBean.setTitle(bean.getName());
                    companyBean.setAddress(bean.getAddress());
                    companyBean.setLat(bean.getLat());
                    companyBean.setLng(bean.getLng());
                    companyBean.setCustom_name(bean.getCustom_name());
                    companyBean.setPoiId(bean.getPoiid());
                    setCompany = 1;
                }
                // Without a location, a retry of the whole response is scheduled one second later,
                // once per row. Each retry runs only if the location has arrived by then, and it
                // plans routes for every row again.
                if (LocationFragment.aMapLocation != null) {
                    getRoutePlan(bean, this.routeType);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (LocationFragment.aMapLocation != null) {
                                setHomeAndCompanyData(homeAndCompanyData);
                            }
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * The origin is the user's current location, so callers must check
     * LocationFragment.aMapLocation first; the destination is the row's coordinates. routeType is
     * captured per call, so later changes to the field do not affect this search.
     */
    private void getRoutePlan(AddAddressResponse.AddAddress bean, final RouteType routeType) {
        new RoutePlanUtils(new RoutePlanUtils.DriveRouteSearchCallBack() {
            @Override
            public void onSuccess(RouteResult result) {
                DriveRouteResult driveRouteResult = (DriveRouteResult) result;
                // Only the first returned path is used. Its distance is truncated to an int and
                // formatted by AMapUtil, and the same text goes to the label and to the bean later
                // handed to the fragment.
                DrivePath drivePath = driveRouteResult.getPaths().get(0);
                int dis = (int) drivePath.getDistance();
                if (routeType == RouteType.HOME) {
                    homeDistance.set("距您" + AMapUtil.getFriendlyLengthWithEnglishUnit(dis));
                    homeBean.setDistance("距您" + AMapUtil.getFriendlyLengthWithEnglishUnit(dis));
                    isHomeRouteSuccess = true;
                } else if (routeType == RouteType.COMPANY) {
                    companyDistance.set("距您" + AMapUtil.getFriendlyLengthWithEnglishUnit(dis));
                    companyBean.setDistance("距您" + AMapUtil.getFriendlyLengthWithEnglishUnit(dis));
                    isCompanyRouteSuccess = true;
                }
            }

            @Override
            public void onFailed() {
                // On failure the label goes back to the placeholder, but the bean keeps any
                // distance from an earlier success.
                if (routeType == RouteType.HOME) {
                    homeDistance.set("距您--公里");
                    isHomeRouteSuccess = false;
                } else if (routeType == RouteType.COMPANY) {
                    companyDistance.set("距您--公里");
                    isCompanyRouteSuccess = false;
                }
            }
        }, LanyouApp.getInstance(), new LatLonPoint(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude()), new LatLonPoint(bean.getLat(), bean.getLng()));
    }

    /**
     * The coordinates are sent in Java's default double-to-string form, with longitude first.
     * Success only shows a toast, and failures go to DialogObserver's default handling.
     */
    private void requestSend2Car(double lng, double lat, String address, String detail) {
        request(Send2CarApi.send2Car("" + lng, "" + lat, address, detail), new DialogObserver<Send2CarResponse>() {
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

    private void requestDeleteCollect(int position, SwipeLayout swipeLayout) {
        // The bean is read before the request so it can still be posted after its row is removed.
        // The row is removed at the position given at swipe time, and only once the server
        // confirms.
        final AddressBean bean = adapter.getData().get(position);
        request(com.lorrirex.nissaniov.networking.Api.deleteAddr("" + bean.getCollAddrId()), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                adapter.removeItem(position, swipeLayout);
                EventBus.getDefault().post(new DeleteCollectionMarkerEvent(bean));
            }
        });
    }

    /**
     * Returns null until init has created the adapter.
     */
    public SlideAdapter getAdapter() {
        return adapter != null ? adapter : null;
    }

    /**
     * 获取收藏列表
     */
    private void requestCollections() {
        // Skipped in experience mode and when logged out, which leaves the list and the markers
        // unchanged.
        if (!Constants.cache.isExperience && Constants.cache.isLogin) {
            request(com.lorrirex.nissaniov.networking.Api.collectAddr(1, 60, ""), new BaseObserver<FavoriteAddressResponse>() {
                @Override
                protected void onSuccess(FavoriteAddressResponse result) {
                    mData.clear();
                    for (FavoriteAddress collectbean : result.getRows()) {
                        AddressBean bean = new AddressBean();
                        bean.setCollAddrId("" + collectbean.getCollAddrId());
                        bean.setTitle(collectbean.getCollAddrName());
                        bean.setAddress(collectbean.getAddrInfo());
                        bean.setLat(collectbean.getLat());
                        bean.setLng(collectbean.getLng());
                        bean.setPoiId(collectbean.getPoiid());
                        // Distance here is the straight-line distance from the user's position,
                        // not a route; when the location is unknown, the bean gets no distance.
                        if (LocationFragment.aMapLocation != null) {
                            bean.setDistance(DistanceForMatUtils.forMat(AMapUtils.calculateLineDistance(new LatLng(
                                            LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude()),
                                    new LatLng(collectbean.getLat(), collectbean.getLng()))));
                        }
                        mData.add(bean);
                    }
                    // The same list is posted to the map and then loaded into the adapter, so the
                    // markers and the list show the same entries.
                    EventBus.getDefault().post(new ShowCollectionMarkerEvent(mData));//默认绘制收藏点
                    adapter.addAllWithClear(mData);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Outside experience mode, a logged-out user, an unbound vehicle or a non-zero
     * getCmdPwdIsOpen() only centre the map on the user; every other case fetches car and fence.
     * isLogin is checked first, so userLoginRespons is not read when logged out. Both callers in
     * this class reach this method only outside experience mode.
     */
    private void requestCarAndRail() {
        if (!Constants.cache.isExperience
                && (!Constants.cache.isLogin || !Constants.cache.userLoginRespons.getUser().isBindVehicle())) {

            EventBus.getDefault().post(new Locate2CurrentEvent(true));
        } else if (!Constants.cache.isExperience && Constants.cache.userLoginRespons.getUser().getCmdPwdIsOpen() != 0) {

            EventBus.getDefault().post(new Locate2CurrentEvent(true));
        } else {

            requestRailAndCarLocation();
        }
    }

    /**
     * Each click handler passes its current label or bean to the callback; a bean is null when no
     * address of that kind has loaded.
     */
    public void onClickCompanySetting() {
        if (callBack != null) {
            callBack.onClickCompanySetting(companySetString.get(), companyBean);
        }
    }

    public void onClickHomeSetting() {
        if (callBack != null) {
            callBack.onClickHomeSetting(homeSetString.get(), homeBean);
        }
    }

    public void onClickGoCompany() {
        if (callBack != null) {
            callBack.onClickGoCompany(companyBean, isGetHomeAndCompanySuccess);
        }
    }


    public void onClickGoHome() {
        if (callBack != null) {
            callBack.onClickGoHome(homeBean, isGetHomeAndCompanySuccess);
        }

    }

    /**
     * Does nothing unless CheckUserStatusUtils accepts the user's state; opening the list fetches
     * favorites again, while closing only hides it.
     */
    public void onClickMyCollection() {
        if (CheckUserStatusUtils.isAllStatusOK(mContext)) {
            if (isShowCollectList.get()) {
                isShowCollectList.set(false);
            } else {
                isShowCollectList.set(true);
                requestCollections();
            }
        }
    }

    public void onClickSearch() {
        if (callBack != null) {
            callBack.onClickSearch();
        }
    }

    /**
     * Implemented by the hosting fragment. The view model only reports clicks together with its
     * current state, and navigation is left to the fragment.
     */
    public interface OnLocationDefaultFragmentCallBack {
        void onClickCompanySetting(String setString, AddressBean bean);

        void onClickHomeSetting(String setString, AddressBean bean);

        void onClickGoCompany(AddressBean bean, boolean isGetHomeAndCompanySuccess);

        void onClickGoHome(AddressBean bean, boolean isGetHomeAndCompanySuccess);

        void onClickSearch();
    }

    /**
     * Checks a reply's result code before its data is used, and result must not be null, since a
     * switch on a null String throws NullPointerException. For either listed code it keeps only
     * the phone number, replaces the shared cache with a fresh one, saves it and shows a
     * non-cancelable dialog with the server message, then returns true. Every other code returns
     * false with no side effect.
     */
    protected boolean commonError(String result,
                                  String msg) {
        boolean hasError = false;
        switch (result) {
            case "1008":
            case "1001":
                String userPhone = Constants.cache.userPhone;
                // Swapping in a new object, rather than clearing the old one, is what lets
                // requestRailAndCarLocation detect the reset by comparing references.
                Constants.cache = new Cache();
                Constants.cache.userPhone = userPhone;
                saveCache();
                hasError = true;

                CustomDialog customDialog = new CustomDialog.Builder(BaseActivity.currentActivity)
                        .setTitle("温馨提示")
                        .setMessage(msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming posts ExitEvent, then opens MainActivity and
                                // LoginActivity in that order from the current activity, so the
                                // login screen is opened last.
                                dialog.dismiss();
                                EventBus.getDefault().post(new ExitEvent("result"));
                                UIHelper.startActivity(BaseActivity.currentActivity, MainActivity.class);
                                UIHelper.startActivity(BaseActivity.currentActivity, LoginActivity.class);
                            }
                        })
                        .create();
                customDialog.setCancelable(false);
                customDialog.show();
                break;
            default:
                hasError = false;
                break;
        }
        return hasError;
    }
}
