/*
 * Runs a nearby search screen: a four-column grid of search shortcuts, a search box and a result
 * list whose adapter and loading belong to SearchNearByViewModel. The intent's TYPE extra picks
 * the static search mode and whether the grid is shown, and HINT goes to the model as the input
 * hint. Grid taps, result taps and keyboard search all delegate to the model. Keyboard searches
 * also update the shared address history in Constants.cache. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy, where it also tears down the model.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorrirex.library.util.util.KeyBoardUtils;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.NearByAdapter;
import com.lorrirex.nissaniov.databinding.ActivitySearchNearbyBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.SearchNearByViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.SelectAddressViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//搜索周边, 初始化界面， 搜索

public class SearchNearByActivity extends BaseActivity<ActivitySearchNearbyBinding> {

    /**
     * Intent extra keys read in onCreate; callers must put the values under exactly these strings.
     */
    public static final String TYPE = "**type**";
    public static final String HINT = "**hint**";
    /**
     * Only the value 1 is treated specially: search mode 2 and a visible shortcut grid; anything
     * else, including a missing extra (0), gives mode 1 and hides the grid.
     */
    private int type = 0;
    private String lat, lng;
    private String hint; // 界面输入框的搜索提示语句
    private SearchNearByViewModel mModel;
    public NearByAdapter mAdapter;

    /**
     * The model is built at construction time, so createBaseModel already has a non-null instance
     * to return during the base setup.
     */
    public SearchNearByActivity() {
        mModel = new SearchNearByViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra(TYPE, 0);
        hint = getIntent().getStringExtra(HINT);
        // searchType is a static field, so the mode set here is shared by every
        // SearchNearByViewModel until another screen overwrites it.
        if (type == 1) {
            SearchNearByViewModel.searchType = 2;
        } else {
            SearchNearByViewModel.searchType = 1;
        }
        // The recycler views and listeners are wired before initData and setHint so the model's
        // adapter is attached before it starts filling it.
        initRecyclerView();
        mModel.initData();
        mModel.setHint(hint);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pads the root by the status bar height so the content starts below it; 0 is used when
        // the height is unknown.
        mBinding.llRoot.setPadding(0, getStatusBarHeight(this), 0, 0);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        // Looks up the platform "status_bar_height" dimension by name and returns 0 when the
        // identifier is not found (resourceId 0).
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_search_nearby;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    /**
     * Re-attaching mAdapter makes the grid rebuild from whatever data the adapter currently holds.
     */
    public void refleshListView() {
        mBinding.rvNearby.setAdapter(mAdapter);
    }

    private void initRecyclerView() {
        //RecyclerView初始化
        mBinding.smart.setEnableLoadmore(false);//禁用加载
        mBinding.smart.setEnableRefresh(false);//禁用刷新

        mAdapter = new NearByAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mBinding.rvNearby.setLayoutManager(layoutManager);

        mAdapter.setOnItemClickListener(new NearByAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String searchTxt) {
                // A grid tap runs a model search with the tapped text.
                mModel.querySearch(searchTxt, false, true);
            }
        });
        mBinding.rvNearbyList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvNearbyList.setAdapter(mModel.getAdapter());

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索
                KeyBoardUtils.closeKeybord(mBinding.etSearch, SearchNearByActivity.this);
                // History is only recorded for a logged-in, non-experience user; others still get
                // the keyboard closed and nothing saved.
                if (Constants.cache.isLogin && !Constants.cache.isExperience) {
                    AddressBean newAddress = new AddressBean();
                    newAddress.setTitle(v.getText() + "");
                    newAddress.setAddress("");
                    newAddress.setType(0);

                    if (actionId != EditorInfo.IME_ACTION_SEND && event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    }
                    // A title already in the history is not added again and its position is kept;
                    // the scan compares titles only.
                    boolean hasCache = false;
                    for (int i = 0; i < Constants.cache.addressHistory.size(); i++) {
                        AddressBean addressBean = Constants.cache.addressHistory.get(i);
                        if (newAddress.getTitle().equals(addressBean.getTitle())) {
                            hasCache = true;
                        }
                    }
                    if (!hasCache) {
                        // The list is capped at 30 entries, newest first: with 30 entries, index
                        // 29 (the oldest) is dropped before inserting at 0, so the size stays 30.
                        // The check is an exact 30, so a list already over 30 keeps growing.
                        if (Constants.cache.addressHistory.size() == 30) {
                            Constants.cache.addressHistory.remove(29);
                        }
                        Constants.cache.addressHistory.add(0, newAddress);
                        mModel.saveCache();
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // that action still runs.
                return false;
            }
        });
        if(type !=1 ){
            mBinding.rvNearby.setVisibility(View.GONE);
        }
        // The model decides when paging is possible and signals when a page has finished loading;
        // these calls keep the refresh layout's load-more state in step.
        mModel.setOnLoadMoreListener(new SelectAddressViewModel.OnLoadMoreListener() {
            @Override
            public void enableLoad(boolean enable) {
                mBinding.smart.setEnableLoadmore(enable);
            }

            @Override
            public void onLoadComplete() {
                mBinding.smart.finishLoadmore();
            }
        });
        mBinding.smart.setOnLoadmoreListener(refreshLayout -> {
            mModel.loadMoreData();
        });
        // The lambda's type parameter hides the type field. A row of type 1 clears the history.
        // Otherwise, a search result is handled as a result click, and a history row is saved
        // using the intent's "isAdd" flag.
        mModel.getAdapter().setOnItemClickListener((position, type, isSearch) -> {
            if (type == 1) {
                mModel.clearHistory();
                return;
            }
            if (isSearch) {
                mModel.clickSearchItem(position);
            } else {
                mModel.saveAddress(position, getIntent().getExtras().getBoolean("isAdd"));
            }

        });
    }

    /**
     * Any Bundle posted on the default EventBus carrying the "switch2ChoiceAddress" key closes
     * this screen; other bundles and null are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinish(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("switch2ChoiceAddress")) {
                finish();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Model teardown and unregistering happen after the base onDestroy.
        mModel.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
