/*
 * Drives an address search screen with two modes chosen at init: TIPS runs AMap input-tip queries
 * near the current fix, and any other mode runs a paged POI search within 50 km of the given bean.
 * Results share one AddressSearchAdapter with the per-user search history read through
 * HistoryDBManager, which is loaded only for logged-in users outside experience mode. The
 * adapter's search type switches between HISTORY and CURRENT depending on which of the two it
 * shows. onTextChanged sends a non-empty query to search and an empty one back to history, while
 * loadMoreData bumps the inherited page and repeats the last keyword. Item taps go out through the
 * callback, and opening a result records it in history once.
 */
package com.lorrirex.nissaniov.locationrebuild.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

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
import com.lorrirex.library.util.util.KeyBoardUtils;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.db.HistoryDBManager;
import com.lorrirex.nissaniov.locationrebuild.LocationFragment;
import com.lorrirex.nissaniov.locationrebuild.SearchNearByActivity;
import com.lorrirex.nissaniov.locationrebuild.adapter.AddressSearchAdapter;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.utils.DistanceForMatUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchNearByViewModel extends BaseViewModel {
    private OnAddressSearchViewModelCallBack callBack;
    /**
     * Created lazily, either in init with mContext or in getAdapter with the application context;
     * whichever runs first creates it and the other reuses it.
     */
    private AddressSearchAdapter<AddressBean> adapter;
    /**
     * Loaded only for logged-in users outside experience mode; item taps append to it so the
     * duplicate check needs no database read.
     */
    public List<AddressBean> historyList;
    public ObservableField<String> keyWord = new ObservableField<>("");
    public ObservableField<String> hint = new ObservableField<>("");
    private AddressBean bean;
    /**
     * Compared by identity against SearchNearByActivity.SearchType.TIPS; any other value selects
     * the POI branch.
     */
    private Enum searchType;

    public void setCallBack(OnAddressSearchViewModelCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * bean is the search centre for the POI branch and must hold coordinates before a non-TIPS
     * search runs.
     */
    public void init(Enum searchType, AddressBean bean) {
        if (adapter == null) {
            adapter = new AddressSearchAdapter<>(mContext);
        }
        this.searchType = searchType;
        this.bean = bean;
        // Listeners are set again on every init call, rebinding to the same adapter.
        initClickAction();
        // History is loaded only outside experience mode and when logged in; both other cases
        // return early and leave historyList unset.
        if (!Constants.cache.isExperience) {
            if (!Constants.cache.isLogin) {
                return;
            }
        } else {
            return;
        }
        getHistory();
    }

    private void getHistory() {
        HistoryDBManager manager = new HistoryDBManager(mContext);
        // The user id is turned into a string with + "", the same key clearHistory and saveHistory
        // use.
        historyList = manager.getListByUserID(Constants.cache.userLoginRespons.getUser().getUserId() + "");
        adapter.setSearchType(AddressSearchAdapter.SearchType.HISTORY);
        adapter.addAllWithClear(historyList);
        adapter.notifyDataSetChanged();
    }

    public void loadMoreData() {
        // page and pageSize are inherited; search with isFirstLoad false keeps the new value, so
        // page 1 becomes 2 and the POI query asks for page 2.
        page += 1;
        search(keyWord.get(), false);
    }

    private void initClickAction() {
        adapter.setmOnItemChildClickListener(new AddressSearchAdapter.OnItemChildClickListener() {
            @Override
            public void onChildClick(int resId, int position) {
                if (callBack != null) {
                    // The child view's resource id is ignored, so a tap on any child view sends
                    // the item at that position to the car.
                    callBack.onClickSend2Car((AddressBean) adapter.getItem(position));
                }
            }
        });

        adapter.setmOnItemClickListener(new AddressSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSlur, boolean isClean, View v) {
                // Three cases come from the adapter: isClean wipes both the stored and the shown
                // history, isSlur copies the item's title into keyWord, and any other tap opens
                // the item.
                if (isClean) {
                    clearHistory();
                    adapter.addAllWithClear(new ArrayList<AddressBean>());
                    adapter.notifyDataSetChanged();

                } else if (isSlur) {
                    keyWord.set(((AddressBean) adapter.getItem(position)).getTitle());
                    // The list is emptied right after the title is copied into keyWord.
                    adapter.clearAll();
                } else {
                    // Hides the keyboard before handing the item to the callback.
                    KeyBoardUtils.closeKeybord(v, LanyouApp.getInstance());
                    if (callBack != null) {
                        callBack.jumpToSelectAddressFragment((AddressBean) adapter.getItem(position));
                    }
                    if (!Constants.cache.isExperience) {
                        if (Constants.cache.isLogin) {
                            boolean hasCache = false;
                            // An item counts as already saved when both its title and its address
                            // equal those of a history entry.
                            Iterator it = historyList.iterator();
                            while (it.hasNext()) {
                                AddressBean bean = (AddressBean) it.next();
                                if (bean.getTitle().equals(((AddressBean) adapter.getItem(position)).getTitle())
                                        && bean.getAddress().equals(((AddressBean) adapter.getItem(position)).getAddress())) {
                                    hasCache = true;
                                    break;
                                }
                            }
                            if (!hasCache) {
                                saveHistory(((AddressBean) adapter.getItem(position)));
                                // Also added to the in-memory list, so tapping the same result
                                // again in this session inserts no second row.
                                historyList.add((AddressBean) adapter.getItem(position));
                            }
                        }
                    }
                }
            }
        });
    }

    private void clearHistory() {
        HistoryDBManager manager = new HistoryDBManager(mContext);
        // Deletes every history row for the current user, then replaces the list so later
        // duplicate checks start empty.
        manager.delete(Constants.cache.userLoginRespons.getUser().getUserId() + "");
        historyList = new ArrayList<AddressBean>();
    }


    private void saveHistory(AddressBean bean) {
        // Stamps the user id onto the bean itself before the insert, so the adapter's item object
        // is changed as well.
        bean.setUserID(Constants.cache.userLoginRespons.getUser().getUserId() + "");
        HistoryDBManager manager = new HistoryDBManager(mContext);
        manager.insert(bean);
    }

    /**
     * Each edit that leaves text runs a fresh first-page search; clearing the field restores
     * history only for logged-in users outside experience mode.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString())) {
            search(s.toString(), true);
        } else {
            if (!Constants.cache.isExperience) {
                if (Constants.cache.isLogin) {
                    getHistory();
                }
            }
        }
    }

    public void search(final String keyWord, boolean isFirstLoad) {
        this.keyWord.set(keyWord);
        // A new query resets to page 1; loadMoreData passes false so the incremented page is kept.
        if (isFirstLoad) page = 1;
        // Filled inside the asynchronous listener and handed to the adapter once the response
        // arrives.
        final List<AddressBean> rv_tiplist = new ArrayList<AddressBean>();
        // Stays empty when there is no fix, and the empty code is passed to the query as it is.
        String cityCode = "";
        if (LocationFragment.aMapLocation != null) {
            cityCode = LocationFragment.aMapLocation.getCityCode();
        }

        if (searchType == SearchNearByActivity.SearchType.TIPS) {
            if (callBack != null) {
                // Tips are not paged, so load-more is turned off for this mode.
                callBack.enableLoadMore(false);
            }
            InputtipsQuery inputQuery = new InputtipsQuery(keyWord, cityCode);
            if (LocationFragment.aMapLocation != null) {
                inputQuery.setLocation(new LatLonPoint(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude()));
            }
            Inputtips inputTips = new Inputtips(mContext, inputQuery);
            inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                @Override
                public void onGetInputtips(List<Tip> tipList, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        for (Tip tipItem : tipList) {
                            // Tips without a point are dropped, since they can be neither placed
                            // nor measured.
                            if (tipItem.getPoint() != null) {
                                AddressBean addressBean = new AddressBean();
                                addressBean.setTitle(tipItem.getName());
                                // The tip's district text is used as the address line.
                                addressBean.setAddress(tipItem.getDistrict());
                                addressBean.setLat(tipItem.getPoint().getLatitude());
                                addressBean.setLng(tipItem.getPoint().getLongitude());
                                addressBean.setPoiId(tipItem.getPoiID());
                                addressBean.setSlur(false);

                                if (LocationFragment.aMapLocation != null) {
                                    float distance = AMapUtils.calculateLineDistance(new LatLng(LocationFragment.aMapLocation.getLatitude(), LocationFragment.aMapLocation.getLongitude())
                                            , new LatLng(addressBean.getLat(), addressBean.getLng()));
                                    // Here distance is measured from the current fix, while the
                                    // POI branch measures from bean; without a fix the distance is
                                    // left unset.
                                    addressBean.setDistance(DistanceForMatUtils.forMat(distance));
                                }

                                rv_tiplist.add(addressBean);
                            }
                        }
                        // Tip results always replace the whole list and switch the adapter out of
                        // history mode.
                        adapter.addAllWithClear(rv_tiplist);
                        adapter.setSearchType(AddressSearchAdapter.SearchType.CURRENT);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On failure the raw AMap result code is shown as a toast and the list
                        // stays as it was.
                        ToastUtil.getInstance().showToast(rCode + "");
                    }
                }
            });
            inputTips.requestInputtipsAsyn();
        } else {
            if (callBack != null) {
                callBack.enableLoadMore(true);
            }
            // Empty category string; page size and page number come from the inherited fields.
            PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityCode);
            query.setPageSize(pageSize);
            query.setPageNum(page);

            PoiSearch poiSearch = new PoiSearch(mContext, query);
            LatLonPoint lp = new LatLonPoint(bean.getLat(), bean.getLng());

            // The bound is a circle of 50 * 1000 = 50000 metres around bean's coordinates.
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 50 * 1000));
            poiSearch.searchPOIAsyn();

            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        List<PoiItem> list = poiResult.getPois();
                        for (PoiItem poiItem : list) {
                            // Each POI becomes an AddressBean with its snippet as the address
                            // line.
                            AddressBean addressBean = new AddressBean();
                            addressBean.setTitle(poiItem.getTitle());
                            addressBean.setAddress(poiItem.getSnippet());
                            addressBean.setLat(poiItem.getLatLonPoint().getLatitude());
                            addressBean.setLng(poiItem.getLatLonPoint().getLongitude());
                            addressBean.setPoiId(poiItem.getPoiId());
                            addressBean.setSlur(false);
                            // Distance is measured from the search centre bean, not from the
                            // user's fix.
                            if (bean != null) {
                                float distance = AMapUtils.calculateLineDistance(new LatLng(addressBean.getLat(), addressBean.getLng())
                                        , new LatLng(bean.getLat(), bean.getLng()));
                                addressBean.setDistance(DistanceForMatUtils.forMat(distance));
                            }
                            rv_tiplist.add(addressBean);
                        }
                    }
                    // Later pages append and end the load-more state through onLoadComplete, while
                    // page 1 replaces the list; after a failed response rv_tiplist is empty, so
                    // page 1 clears the list and a later page appends nothing.
                    if (page > 1) {
                        if (callBack != null) {
                            callBack.onLoadComplete();
                        }

                        adapter.addAll(rv_tiplist);
                    } else {
                        adapter.addAllWithClear(rv_tiplist);
                    }
                    adapter.setSearchType(AddressSearchAdapter.SearchType.CURRENT);
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
        }
    }

    public AddressSearchAdapter<AddressBean> getAdapter() {
        // If init has not run yet, the adapter is created here with the application context, so a
        // layout can bind to it early.
        if (adapter == null) {
            adapter = new AddressSearchAdapter<AddressBean>(LanyouApp.getInstance());
        }
        return adapter;
    }

    public interface OnAddressSearchViewModelCallBack {
        void jumpToSelectAddressFragment(AddressBean bean);

        void onClickSend2Car(AddressBean bean);

        void onClickClose();

        void enableLoadMore(boolean enable);

        void onLoadComplete();
    }

    public void onClickClose() {
        if (callBack != null) {
            callBack.onClickClose();
        }
    }
}
