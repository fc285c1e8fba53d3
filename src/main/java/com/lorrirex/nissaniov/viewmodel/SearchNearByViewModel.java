/*
 * Backs a search screen that shows the cached address history until the user types, then replaces
 * the list with AMap results. The static searchType chooses between input-tip lookups biased to
 * LocationFragment.aMapLocation and paged POI searches within 50 km of
 * LocationSelectViewModel.choiceAddressLatlng. Both paths build AddressBean rows into mList, which
 * LocationAdapter displays; adapter type 1 marks history rows and type 2 marks search results.
 * Choosing a row may prepend it to a history capped at 30 and posts a Bundle on EventBus, and the
 * same bus delivers send2car requests between onCreate and onDestroy.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.location.LocationAdapter;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.bean.NearByItemBean;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.SearchNearByActivity;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchNearByViewModel extends BaseViewModel {
    private SearchNearByActivity activity;
    public SearchNearByViewModel(SearchNearByActivity activity){
        this.activity = activity;
    }
    /**
     * Static, so a value set through setSearchType on any instance stays in effect for later
     * screens until changed; onCreate reads it for the hint and querySearch reads it on every
     * call.
     */
    public static int searchType = 1;//1 输入提示搜索，其他为周边搜索
    /**
     * strs and imgres are parallel arrays: addData pairs index i of each, and saveNearByBehavior
     * maps the same index to a behavior code, so reordering one array means reordering the other
     * and the switch.
     */
    private String[] strs = {"美食","酒店","景点","4S店","停车场","加油站","购物","医院"};
    private int[] imgres = {R.drawable.selector_nearby_food,R.drawable.selector_nearby_hotel,R.drawable.selector_nearby_view,R.drawable.selector_nearby_4s,R.drawable.selector_nearby_parkinglot,R.drawable.selector_nearby_gasstation,R.drawable.selector_nearby_shop,R.drawable.selector_nearby_hospital};
    private List<NearByItemBean> mDatas;
    private LocationAdapter adapter;
    /**
     * Turned off while history is shown and on for POI searches, so only the paged mode offers
     * load-more; getHistory and the POI branch check it for null before enabling or disabling.
     */
    private SelectAddressViewModel.OnLoadMoreListener onLoadMoreListener;

    public void setOnLoadMoreListener(SelectAddressViewModel.OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");
    /**
     * Keeps one decimal place: 1534.2 m is over 1000, so it becomes 1534.2 / 1000 = 1.5342, shown
     * as "1.5km", while 820.46 m is shown as "820.5m".
     */
    private DecimalFormat df = new DecimalFormat("######0.0");
    //1 历史地址 2 高德搜索
    private int type = 1;
    /**
     * Handed to the adapter in onCreate and only changed in place with clear and add, never
     * reassigned, so each change is followed by notifyDataSetChanged.
     */
    private List<AddressBean> mList = new ArrayList<>();
    /**
     * Debounces the reload of history after the field is emptied; every keystroke drops pending
     * callbacks first.
     */
    private Handler handler = new Handler();
    /**
     * True only while loadMoreData runs querySearch, so fetching a further page does not log the
     * behavior point again.
     */
    private boolean loadingMore = false;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        adapter = new LocationAdapter(mContext,mList,type);
        getHistory();
        if (searchType == 1){
            hint.set("请输入地址");
        }
    }

    public void setHint(String text){
        hint.set(text);
    }

    public void setSearchType(int type){
        searchType = type;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取历史记录
     */
    private void getHistory(){
        if (onLoadMoreListener != null)
            onLoadMoreListener.enableLoad(false);
        mList.clear();
        adapter.setType(1);
        if (Constants.cache.addressHistory != null) {
            for (AddressBean addressBean : Constants.cache.addressHistory) {
                mList.add(addressBean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 清除历史记录
     */
    public void clearHistory(){
        if (Constants.cache.addressHistory != null){
            Constants.cache.addressHistory.clear();
            saveCache();
            adapter.setType(1);
            mList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取附近数据
     */
    public void clickSearchItem(int position){
        address.set(mList.get(position).getTitle());
        querySearch(mList.get(position).getTitle(),false,false);
    }

    /**
     * 选中地址
     */
    public void saveAddress(int position,boolean isSave){
        //保存历史地址
        if (Constants.cache.isLogin && !Constants.cache.isExperience) {
            boolean isCache = false;
            for (int i = 0; i < Constants.cache.addressHistory.size(); i++) {
                AddressBean addressBean = Constants.cache.addressHistory.get(i);
                if (addressBean.getTitle().equals(mList.get(position).getTitle()))
                    isCache = true;
            }
            if (!isCache) {
                if (Constants.cache.addressHistory.size() == 30) {
                    Constants.cache.addressHistory.remove(29);
                }
                Constants.cache.addressHistory.add(0, mList.get(position));
                saveCache();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("switch2ChoiceAddress",mList.get(position));
        bundle.putString("fragmentTag","**LocationSelectFragment**");
        EventBus.getDefault().post(bundle);

    }

    public LocationAdapter getAdapter() {
        return adapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSend2Car(Bundle bundle) {
        if (bundle.containsKey("send2car")) {
            AddressBean bean = (AddressBean) bundle.getSerializable("send2car");
            request(Send2CarApi.send2Car(bean.getLng()+"", bean.getLat()+"",bean.getTitle(),bean.getAddress()), new DialogObserver<Send2CarResponse>(){
                @Override
                protected void onSuccess(Send2CarResponse result) {
                    ToastUtil.getInstance().showToast("发送成功");

                }
                @Override
                protected void onFailure(Send2CarResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    ToastUtil.getInstance().showToast("发送失败"+result.getMsg());
                }
            });
        }
    }
    
    /**
     * 输入改变监听
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtil.isEmpty(s.toString())){
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    getHistory();
                }
            }, 1000);
        }else {
            handler.removeCallbacksAndMessages(null);
            page = 1;
            querySearch(s.toString(),false,false);
        }
    }
    
    /**
     * isVoiceSearch resets page to 1. Behavior is logged only for searches that are not a
     * load-more. cityCode stays empty when there is no location fix.
     */
    public void querySearch(String key,boolean isvoice,boolean isVoiceSearch){
        if (!loadingMore)
            saveNearByBehavior(key);
        address.set(key);
        if (isVoiceSearch) page = 1;
        List<AddressBean> list = new ArrayList<>();
        String cityCode = "";
        if (LocationFragment.aMapLocation != null)
            cityCode = LocationFragment.aMapLocation.getCityCode();
        if (searchType == 1) {
            InputtipsQuery inputquery = new InputtipsQuery(key, cityCode);
            if (LocationFragment.aMapLocation != null)
                inputquery.setLocation(new LatLonPoint(LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation.getLongitude()));
            Inputtips inputTips = new Inputtips(mContext, inputquery);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> tipList, int rCode) {
                    // On success the results replace mList entirely. Tips without a point are
                    // skipped, and the distance is left unset when the device location is unknown.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS){
                        for (Tip tip : tipList) {
                            if (tip.getPoint() != null){
                                AddressBean addressBean = new AddressBean();
                                addressBean.setTitle(tip.getName());
                                addressBean.setAddress(tip.getAddress());
                                if (LocationFragment.aMapLocation != null) {
                                    float distance = AMapUtils.calculateLineDistance(new LatLng(LocationFragment.aMapLocation.getLatitude(),LocationFragment.aMapLocation.getLongitude()),new LatLng(tip.getPoint().getLatitude(),tip.getPoint().getLongitude()));
                                    // The test is strictly greater than 1000, so exactly 1000 m is
                                    // shown as "1000.0m".
                                    if (distance > 1000) {
                                        addressBean.setDistance(df.format(distance / 1000) + "km");
                                    }else {
                                        addressBean.setDistance(df.format(distance) + "m");
                                    }
                                }
                                addressBean.setLat(tip.getPoint().getLatitude());
                                addressBean.setLng(tip.getPoint().getLongitude());
                                addressBean.setType(1);
                                addressBean.setPoiId(tip.getPoiID());
                                list.add(addressBean);
                            }

                        }
                        mList.clear();
                        adapter.setType(2);
                        mList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }else {
                        // On failure the numeric result code is shown and the current list is left
                        // unchanged.
                        ToastUtil.getInstance().showToast(rCode+"");
                    }
                }
            });
            inputTips.requestInputtipsAsyn();
        }else {
            // page and pageSize are inherited fields; the request asks for page number page with
            // pageSize items.
            if (onLoadMoreListener != null)
                onLoadMoreListener.enableLoad(true);
            PoiSearch.Query query = new PoiSearch.Query(key, "", cityCode);
            query.setPageSize(pageSize);
            query.setPageNum(page);
            PoiSearch poiSearch = new PoiSearch(mContext, query);
            com.amap.api.services.core.LatLonPoint lp = new com.amap.api.services.core.LatLonPoint(LocationSelectViewModel.choiceAddressLatlng.latitude, LocationSelectViewModel.choiceAddressLatlng.longitude);
            // The 50000 m search radius is centred on the chosen address rather than the device,
            // and distances below are measured from the same point.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 50000));
            poiSearch.searchPOIAsyn();
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        List<PoiItem> poiItemList = poiResult.getPois();
                        for (PoiItem poi : poiItemList) {
                            float distance = AMapUtils.calculateLineDistance(new LatLng(LocationSelectViewModel.choiceAddressLatlng.latitude, LocationSelectViewModel.choiceAddressLatlng.longitude), new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
                            AddressBean addressBean = new AddressBean();
                            addressBean.setTitle(poi.getTitle());
                            addressBean.setAddress(poi.getSnippet());
                            if (distance > 1000) {
                                addressBean.setDistance(df.format(distance / 1000) + "km");
                            }else {
                                addressBean.setDistance(df.format(distance) + "m");
                            }
                            addressBean.setLat(poi.getLatLonPoint().getLatitude());
                            addressBean.setLng(poi.getLatLonPoint().getLongitude());
                            addressBean.setPoiId(poi.getPoiId());
                            addressBean.setType(1);
                            list.add(addressBean);
                        }
                    }
                    // A later page is appended after load-more completes; page 1 replaces the
                    // list. A failed page 1 therefore empties the list, because no rows were
                    // built.
                    if (page > 1)
                        onLoadMoreListener.onLoadComplete();
                    else
                        mList.clear();
                    adapter.setType(2);
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
        }
    }
    /**
     * Logs only exact matches of the category labels in strs; index 0 to 7 selects the matching
     * code, and any other text logs nothing.
     */
    private void saveNearByBehavior(String title) {
        int i = -1;
        for (int j = 0; j < strs.length; j++) {
            if (strs[j].equals(title)) {
                i = j;
                break;
            }
        }
        switch (i) {
            case 0:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010401");
                break;
            case 1:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010402");
                break;
            case 2:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010403");
                break;
            case 3:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010404");
                break;
            case 4:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010405");
                break;
            case 5:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010406");
                break;
            case 6:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010407");
                break;
            case 7:
                BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104","wz010408");
                break;
        }
    }
    @Override
    public void initData() {
        mDatas = new ArrayList<>();
        addData();
        activity.mAdapter.addDatas(mDatas);
        activity.refleshListView();
    }
    
    private void addData() {
        for (int i = 0; i < strs.length; i++) {
            NearByItemBean bean = new NearByItemBean(strs[i], imgres[i]);
            mDatas.add(bean);
        }
    }

    /**
     * page is incremented before the query. querySearch returns once the async request has
     * started, so loadingMore is cleared before results arrive and only affects behavior logging.
     */
    public void loadMoreData() {
        page++;
        loadingMore = true;
        querySearch(address.get(),false, false);
        loadingMore = false;
    }
}
