/*
 * Backs an address-picking screen: it shows cached search history, runs paged AMap POI keyword
 * searches, and locates the device to offer its current address. History and search results share
 * mList, which the adapter shows; adapter type 1 means history and type 2 means POI results.
 * setTitle must run before any save, because it sets requestCode, isAdd and customName, which
 * decide what a save does. For requestCode 5 a pick is only posted on RxBus. For codes 1 to 4 it
 * goes to the add or update setting API first, and an EventBus event and finish() follow only on a
 * non-null response. The city code taken from a location fix narrows later searches.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.location.AddressSelectAdapter;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.event.HomeAndCompanyAddressEvent;
import com.lorrirex.nissaniov.model.event.SelectAddressEvent;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CalculateUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.CollectedActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.FavoriteActivity;
import com.lorrirex.nissaniov.view.fragment.location.LocationCollectFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressViewModel extends BaseViewModel {


    /**
     * Search text; send() and loadMoreData() read it, and clickSearchItem() writes the tapped name
     * into it.
     */
    public final ObservableField<String> address = new ObservableField<>();
    /**
     * Current-location text: "locating" while a fix is pending, the fixed address after it, or
     * empty when the callback gets null.
     */
    public final ObservableField<String> currentAddress = new ObservableField<>();
    private AddressSelectAdapter adapter;
    /**
     * Stays 0 until setTitle runs; while it is 0, postEvent posts nothing.
     */
    private int requestCode = 0;
    private int type = 1;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<LocationSearchModel> mList = new ArrayList<>();// 列表
    /**
     * Filled only by a location fix with positive latitude; save() does nothing while its address
     * detail is empty.
     */
    private LocationSearchModel searchModel = new LocationSearchModel();     // 当前位置

    private boolean isAdd;
    private String customName;
    /**
     * Empty until a fix supplies a city code; it is passed as the city argument of every POI
     * query.
     */
    private String code = ""; // 城市编码
    private OnLoadMoreListener onLoadMoreListener;
    private AMapLocationClient mLocationClient;

    /**
     * The adapter must exist before getHistory() runs, because getHistory() calls setType and
     * notify on it. The location request can go first because the fix arrives only after a
     * one-second delay.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        locationAgain();
        adapter = new AddressSelectAdapter(mContext, mList, type);
        getHistory();
    }


    /**
     * 设置页面Title
     */
    public String setTitle(int requestHomeAddress, boolean isAdd) {
        // Codes 1 and 3 set the home title and name, 2 and 4 the company ones. Code 5 leaves
        // customName untouched, so it stays null unless set earlier, and any other code returns
        // "".
        String title = "";
        this.isAdd = isAdd;
        requestCode = requestHomeAddress;
        switch (requestHomeAddress) {
            case 1:
                title = "设置家庭地址";
                customName = "家";
                break;
            case 2:
                title = "设置公司地址";
                customName = "公司";
                break;

            case 3:
                title = "设置家庭地址";
                customName = "家";
                break;
            case 4:
                title = "设置公司地址";
                customName = "公司";
                break;
            case 5:
                title = "地址修改";
                break;
            default:
                break;
        }
        return title;
    }


    /**
     * 地址搜索输入变化监听
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the text brings history back. Any other text restarts at page 1 and searches
        // without writing history.
        if (TextUtil.isEmpty(s.toString())) {
            getHistory();
        } else {
            page = 1;
            querySearch(s.toString(), false);
        }
    }


    /**
     * 设置 公司或家庭的地址
     */
    public void toFavorite() {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putBoolean("isAdd", isAdd);
        bundle.putString("customName", customName);
        // Code 5 opens FavoriteActivity without waiting for a result. Every other code opens
        // CollectedActivity for a result with request code 1.
        if (requestCode == 5) {
            UIHelper.startActivityWithData(mContext, FavoriteActivity.class, bundle);
        } else {
            UIHelper.startActivityForResultWithData(getActivity(), CollectedActivity.class,
                    bundle, 1);
        }

        BehaviorUtil.insertPoitValue(getActivity(),
                "wd01",
                "wd0105",
                "wd010501");

    }

    /**
     * 点击 当前定位
     */
    public void clickLocation() {
        // The toast is only a hint; save() still runs, and it returns quietly when no fix has
        // filled searchModel.
        if (TextUtil.isEmpty(currentAddress.get())) {
            ToastUtil.getInstance().showToast("请检查定位权限");
        }
        save();

    }

    /**
     * 当前地址重新定位
     */
    public void locationAgain() {

        BehaviorUtil.insertPoitValue(getActivity(),
                "wd01",
                "wd0105",
                "wd010502");


        // The one-second wait starts only after fine location is granted; a denial shows the
        // locate-off message and no location runs.
        AndPermission.with(getActivity())
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        currentAddress.set("正在定位...");
                        // 延迟一秒后开始定位
                        Observable.interval(1, TimeUnit.SECONDS)
                                .take(1)
                                .subscribe(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) {
                                        location();
                                    }
                                });
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                ToastUtil.getInstance().showToast(getActivity().getResources().getString(R.string.locate_off));
            }
        })
                .start();
    }

    /**
     * 加载 更多
     */
    public void loadMoreData() {
        // Next page of the same keyword. Results are appended, and querySearch tells the listener
        // the load is complete.
        page++;
        querySearch(address.get(), false);
    }

    /**
     * 输入地址  搜索
     */
    public void send() {
        // A typed keyword is stored in history as a type 1 entry that holds only a name, before
        // the POI search starts at page 1.
        if (StringUtil.isEmpty(address.get())) {
            showToast("请输入地址");
        } else {
            page = 1;
            LocationSearchModel model = new LocationSearchModel();
            model.setName(address.get());
            model.setType(1);
            saveHistory(model);
            querySearch(address.get(), true);

        }
    }

    /**
     * 高德地图查询
     */
    private void querySearch(String address, boolean isInput) {
        if (onLoadMoreListener != null)
            onLoadMoreListener.enableLoad(true);
        // 查询 String key, @Nullable String category, String city
        final List<LocationSearchModel> poiList = new ArrayList<>();
        // The keyword, an empty category and the city code; before any fix, code is "", so the
        // search is not tied to a city.
        PoiSearch.Query query = new PoiSearch.Query(address, "", code);
        query.setPageSize(pageSize);
        query.setPageNum(page);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        poiSearch.searchPOIAsyn();
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // Any result code other than success leaves poiList empty. Page 1 then shows
                    // an empty list, and later pages add nothing.
                    List<PoiItem> list = poiResult.getPois();
                    for (PoiItem poiItem : list) {
                        float distance = 0;
                        try {
                            // Straight-line metres from the app's stored location to the POI. If
                            // that lookup throws, for example before any location is stored, the
                            // distance stays 0.
                            distance = AMapUtils.calculateLineDistance(new LatLng(LanyouApp.getInstance().getOftenLoc().getLatitude(), LanyouApp.getInstance().getOftenLoc().getLongitude()),
                                    new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                        } catch (Exception e) {
                        }

                        LocationSearchModel locationSearchModel = new LocationSearchModel();
                        locationSearchModel.setAddress(poiItem.getTitle());
                        locationSearchModel.setSortDistance(distance);
                        locationSearchModel.setDetail(poiItem.getSnippet());
                        locationSearchModel.setInstance(CalculateUtil.formatKm(distance));
                        locationSearchModel.setLat(poiItem.getLatLonPoint().getLatitude());
                        locationSearchModel.setLng(poiItem.getLatLonPoint().getLongitude());
                        // Full address built as province + city + district + snippet; saves send
                        // it as the address and the POI title as the name.
                        locationSearchModel.setAddressDetail(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
                        locationSearchModel.setPoiid(poiItem.getPoiId());
                        locationSearchModel.setName(poiItem.getTitle());
                        locationSearchModel.setType(2);
                        poiList.add(locationSearchModel);
                    }
                }
                // Later pages append to what is shown and end the load-more state. Page 1 replaces
                // the list.
                if (page > 1) {
                    onLoadMoreListener.onLoadComplete();
                } else {
                    mList.clear();
                }
                adapter.setType(2);
                mList.addAll(poiList);
                // The merged list is re-sorted as a whole, so appended pages mix with earlier
                // ones. The order comes from LocationSearchModel's own comparison, with
                // sortDistance set just above.
                Collections.sort(mList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
    }

    public AddressSelectAdapter getAdapter() {
        return adapter;
    }


    /**
     * 保存地址
     */
    public void saveAddress(int position, boolean isAdd) {
        // position indexes mList as it is now, which is history or search results depending on
        // adapter type.
        final LocationSearchModel model = mList.get(position);
        // Address edit: the pick is posted and remembered, and the page closes without any network
        // call.
        if (requestCode == 5){
            postEvent(model);
            saveHistory(model);
            finish();
        }else {
            // History is written before the request, so the pick is remembered even if the server
            // call fails.
            saveHistory(model);
            AddAddressResponse.AddAddress addrBean = new AddAddressResponse.AddAddress();
            addrBean.setLng(model.getLng());
            addrBean.setLat(model.getLat());
            addrBean.setPoiid(model.getPoiid());
            addrBean.setAddress(model.getAddressDetail());
            addrBean.setName(model.getAddress());
            addrBean.setCustom_name(customName);

            // The parameter, not the field set by setTitle, chooses add or update here.
            if (isAdd) {
                request(SettingApi.addHomeAndCompanyAddress(addrBean), new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if (requestCode == 1 ||
                                    requestCode == 2) {
                                // Only codes 1 and 2 raise this static flag on
                                // LocationCollectFragment after a successful add.
                                LocationCollectFragment.isLocationSetAddress = true;
                            }
                            postEvent(model);
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse, JsonObject resultJson) {
                        super.onFailure(baseResponse, resultJson);
                    }
                });
            } else {
                request(SettingApi.updateHomeAndCompanyAddress(model, customName), new DialogObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        if (result != null) {
                            postEvent(model);
                            finish();
                        }
                    }
                });
            }
        }

    }


    /**
     * 更新或新增家庭或公司的地址
     */
    private void save() {
        // An empty address detail means no successful fix yet, so nothing is sent and the page
        // stays open.
        if (!TextUtil.isEmpty(searchModel.getAddressDetail())) {
            if (isAdd) {
                AddAddressResponse.AddAddress addrBean = new AddAddressResponse.AddAddress();
                addrBean.setLng(searchModel.getLng());
                addrBean.setLat(searchModel.getLat());
                addrBean.setPoiid(searchModel.getPoiid());
                addrBean.setAddress(searchModel.getAddressDetail());
                addrBean.setName(searchModel.getAddress());
                addrBean.setCustom_name(customName);
                // Same add flow as saveAddress, but with BaseObserver in place of DialogObserver
                // and using the current-location model.
                request(SettingApi.addHomeAndCompanyAddress(addrBean), new BaseObserver<BaseResponse>() {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if (requestCode == 1 ||
                                    requestCode == 2) {
                                LocationCollectFragment.isLocationSetAddress = true;
                            }
                            postEvent(searchModel);
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(BaseResponse baseResponse, JsonObject resultJson) {
                        super.onFailure(baseResponse, resultJson);
                    }
                });
            }else {
                Log.i("S", "save: 11111");
                // An empty customName, which happens with code 5 or 0, skips the server: the
                // location is only posted and the page closes.
                if (TextUtils.isEmpty(customName)) {
                    postEvent(searchModel);
                    finish();
                } else {
                    request(SettingApi.updateHomeAndCompanyAddress(searchModel, customName), new BaseObserver<BaseResponse>() {
                        @Override
                        protected void onSuccess(BaseResponse result) {
                            if (result != null) {
                                postEvent(searchModel);
                                finish();
                            }
                        }
                    });
                }
            }


        }
    }

    /**
     * item 点击
     */
    public void clickSearchItem(int position) {
        // Tapping an item searches its name again as a keyword; page is left at its current value.
        address.set(mList.get(position).getName());
        querySearch(mList.get(position).getName(), false);
    }


    /**
     * 从缓存获取数据
     */
    private void getHistory() {
        // History has no further pages, so load-more is switched off.
        if (onLoadMoreListener != null)
            onLoadMoreListener.enableLoad(false);

        mList.clear();
        adapter.setType(1);

        // The cached entries themselves are added to mList, so their distance text is overwritten
        // in the cache objects too.
        if (Constants.cache.locationSearchModels != null)
            for (LocationSearchModel locationSearchModel : Constants.cache.locationSearchModels) {

                float distance;
                // With no stored location the distance text is blanked. Otherwise it is recomputed
                // on each call, so it follows the latest fix.
                if (LanyouApp.getInstance().getOftenLoc() == null) {
                    locationSearchModel.setInstance("");
                } else {
                    distance = AMapUtils.calculateLineDistance(new LatLng(LanyouApp.getInstance().getOftenLoc().getLatitude(),
                            LanyouApp.getInstance().getOftenLoc().getLongitude()), new LatLng(locationSearchModel.getLat(), locationSearchModel.getLng()));
                    locationSearchModel.setInstance(CalculateUtil.formatKm(distance));
                }
                mList.add(locationSearchModel);
            }
        adapter.notifyDataSetChanged();
    }

    /**
     * 清理历史记录
     */
    public void clearHistory() {
        // Does nothing when the cache list was never created; otherwise it empties it, calls
        // saveCache and blanks the screen.
        if (Constants.cache.locationSearchModels != null) {
            Constants.cache.locationSearchModels.clear();
            saveCache();
            adapter.setType(1);
            mList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 存历史记录
     */
    public void saveHistory(LocationSearchModel model) {
        boolean isExist = true;
        if (Constants.cache.locationSearchModels != null) {
            // contains() uses LocationSearchModel's equality, so an equal entry already present is
            // not added again.
            isExist = !Constants.cache.locationSearchModels.contains(model);
        }
        if (isExist) {
            if (Constants.cache.locationSearchModels == null) {
                Constants.cache.locationSearchModels = new ArrayList<>();
            }
            // Newest first at index 0; nothing here limits how long the list grows.
            Constants.cache.locationSearchModels.add(0, model);
            saveCache();
        }

    }


    /**
     * 广播
     */
    private void postEvent(LocationSearchModel model) {
        // Codes 1 and 3 post a home event (true), and codes 2 and 4 post a company event (false).
        // Code 5 posts on RxBus instead of EventBus.
        if (requestCode != 0) {
            Log.i("String", "postEvent: " + model.getAddressDetail());
            switch (requestCode) {
                case 1:        //设置家庭地址
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(model.getLat(),
                            model.getLng()),
                            true,
                            model.getAddress(),
                            model.getAddressDetail(),
                            model.getPoiid()
                    ));
                    break;
                case 2:    //设置公司地址
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(model.getLat(),
                            model.getLng()),
                            false,
                            model.getAddress(),
                            model.getAddressDetail(),
                            model.getPoiid()
                    ));
                    break;
                case 3:    //设置家庭地址
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(model.getLat(),
                            model.getLng()),
                            true,
                            model.getAddress(),
                            model.getAddressDetail(),
                            model.getPoiid()
                    ));
                    break;
                case 4:    //设置公司地址
                    EventBus.getDefault().post(new HomeAndCompanyAddressEvent(new LatLng(model.getLat(),
                            model.getLng()),
                            false,
                            model.getAddress(),
                            model.getAddressDetail(),
                            model.getPoiid()
                    ));
                    break;
                case 5:     //地址修改

                    //更新并且发送广播
                    FavoriteAddress favoriteAddress = new FavoriteAddress();
                    favoriteAddress.setAddrInfo(model.getAddressDetail());

                    favoriteAddress.setPoiid(model.getPoiid());
                    favoriteAddress.setLat(model.getLat());
                    favoriteAddress.setLng(model.getLng());
                    RxBus.getDefault().post(new SelectAddressEvent(model, favoriteAddress));

                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 高德定位
     */
    final void location() {
        currentAddress.set("正在定位...");
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 高精度
        mOption.setGpsFirst(true);// GPS优先
        //设置网络请求超时时间， 毫秒为单位
        mOption.setHttpTimeOut(30000);
        //设置定位间隔
        mOption.setInterval(10000);
        //显示详细地址
        mOption.setNeedAddress(true);
        //使用https请求
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        // 设置当wifi关闭或者没有wifi时，设置场景
        mOption.setWifiScan(true);
        //设置定位缓存
        mOption.setLocationCacheEnable(true);

        // A new client is created on every call and replaces the previous one. With a 10000 ms
        // interval it keeps locating until a fix with positive latitude or a finishing page releases it.
        if (mLocationClient != null) {
            // Destroying the old client first stops repeated calls from leaving several clients
            // reporting into the same listener code.
            releaseClient(mLocationClient);
        }
        final AMapLocationClient locationClient = new AMapLocationClient(getActivity());
        mLocationClient = locationClient;
        //设置定位参数
        locationClient.setLocationOption(mOption);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A callback that arrives after the page is closing destroys its own client and
                // changes no state.
                if (getActivity() == null || getActivity().isFinishing()) {
                    releaseClient(locationClient);
                    return;
                }
                if (aMapLocation != null) {
                    // Only a positive latitude counts as a fix; a zero or negative one leaves the
                    // client running for the next 10-second update.
                    if (aMapLocation != null && aMapLocation.getLatitude() > 0) {
                        // The fix is stored app-wide; querySearch and getHistory measure distances
                        // from the stored often location.
                        LanyouApp.getInstance().setFirstLoc(aMapLocation);
                        LanyouApp.getInstance().setOftenLoc(aMapLocation);
                        currentAddress.set(aMapLocation.getAddress());
                        searchModel.setName(aMapLocation.getAddress());
                        searchModel.setLat(aMapLocation.getLatitude());
                        searchModel.setLng(aMapLocation.getLongitude());
                        searchModel.setAddressDetail(aMapLocation.getAddress());
                        searchModel.setAddress(aMapLocation.getAddress());
                        // A device fix is not a POI, so the POI id sent with it is empty.
                        searchModel.setPoiid("");
                        code = aMapLocation.getCityCode();
                        releaseClient(locationClient);
                    }
                } else {
                    // A null location clears the text, and the client keeps running.
                    currentAddress.set("");
                }
            }
        });
        locationClient.startLocation();
    }


    /**
     * The field is cleared only when it still points at this client, so releasing a replaced
     * client never drops the newer one.
     */
    private void releaseClient(AMapLocationClient client) {
        client.onDestroy();
        if (mLocationClient == client) {
            mLocationClient = null;
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The view implements this: enableLoad(true) for search results and false for history;
     * onLoadComplete after each page past the first.
     */
    public interface OnLoadMoreListener {
        void onLoadComplete();

        void enableLoad(boolean enable);
    }

}
