/*
 * Address search screen with two modes, chosen by the caller's intent extras: TIPS for plain
 * search, and NEARBY, which adds a grid of eight fixed place categories around a given address.
 * onCreate reads the extras, sets the search hint, builds the category grid only in NEARBY mode
 * and attaches the view model's result adapter. It then initialises SearchNearByViewModel, which
 * calls back for load-more state, sending to car, closing and picking an address. Keyboard
 * searches are saved to a local history when a user is logged in, and category taps record a
 * tracking point and start a search.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.lorrirex.library.util.util.KeyBoardUtils;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleActivitySearchNearbyBinding;
import com.lorrirex.nissaniov.db.HistoryDBManager;
import com.lorrirex.nissaniov.locationrebuild.adapter.NearByAdapter;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.bean.NearByBean;
import com.lorrirex.nissaniov.locationrebuild.event.ChangeFragmentEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.NetWorkUtils;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.SearchNearByViewModel;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchNearByActivity extends BaseActivity<ModuleActivitySearchNearbyBinding> implements SearchNearByViewModel.OnAddressSearchViewModelCallBack {

    /**
     * Extra keys read in getDataFromBundle: the SearchType value and the reference AddressBean.
     */
    public static final String FLAG_SEARCHTYPE = "**searchType**";
    public static final String FLAG_BEAN = "**searchBean**";
    private List<NearByBean> data;
    private NearByAdapter<NearByBean> adapter;

    /**
     * Category titles and icons are parallel arrays, so index i of strs pairs with index i of
     * resIds; saveNearByBehavior also relies on this order.
     */
    private String[] strs = new String[]{"美食", "酒店", "景点", "4S店", "停车场", "加油站", "购物", "医院"};
    private int[] resIds = new int[]{
            R.drawable.selector_nearby_food,
            R.drawable.selector_nearby_hotel,
            R.drawable.selector_nearby_view,
            R.drawable.selector_nearby_4s,
            R.drawable.selector_nearby_parkinglot,
            R.drawable.selector_nearby_gasstation,
            R.drawable.selector_nearby_shop,
            R.drawable.selector_nearby_hospital};

    private SearchNearByViewModel viewModel;
    private AddressBean bean;
    /**
     * Null when the intent carries no extras, in which case the category grid is not built.
     */
    private Enum searchType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras must be read first because setHint and the NEARBY check both depend on bean and
        // searchType.
        getDataFromBundle();
        setHint();
        if (searchType == SearchType.NEARBY) {
            initData();
            initTypeRecyclerView();
        }
        initListRecyclerView();
        // The callback is set before init so that any callback fired during init reaches this
        // activity.
        viewModel.setCallBack(this);
        viewModel.init(searchType, bean);
        // Load more starts disabled and the view model turns it on through enableLoadMore;
        // pull-to-refresh stays off.
        mBinding.smart.setEnableLoadmore(false);
        mBinding.smart.setEnableRefresh(false);
    }

    //设置hint文字
    public void setHint() {
        if (bean != null) {
            String hint;//文字
            // Titles longer than six characters are cut to their first six plus "...", so a
            // nine-character title shows as six characters and an ellipsis. The title must be
            // non-null whenever bean is present.
            if (bean.getTitle().length() > 6) {
                hint = bean.getTitle().substring(0, 6) + "...";
            } else {
                hint = bean.getTitle();
            }
            viewModel.hint.set("在“" + hint + "”附近搜索");
        } else {
            viewModel.hint.set("请输入地址");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Top padding equal to the status bar height keeps the layout below the status bar.
        mBinding.llRoot.setPadding(0, getStatusBarHeight(this), 0, 0);
    }

    private void getDataFromBundle() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            searchType = (Enum) b.getSerializable(FLAG_SEARCHTYPE);
            bean = (AddressBean) b.getSerializable(FLAG_BEAN);
        }
    }

    /**
     * 初始化数据源
     */
    private void initData() {
        data = new ArrayList<>();
        // Builds one NearByBean per category, pairing each title with the icon at the same index.
        for (int i = 0; i < strs.length; i++) {
            data.add(new NearByBean(resIds[i], strs[i]));
        }
    }

    /**
     * 初始化类型列表
     */
    private void initTypeRecyclerView() {
        adapter = new NearByAdapter<>(this);
        adapter.addAll(data);
        // Four columns, so the eight categories form two rows.
        GridLayoutManager glm = new GridLayoutManager(this, 4);
        mBinding.rvNearbyType.setAdapter(adapter);
        mBinding.rvNearbyType.setLayoutManager(glm);
        adapter.setmOnItemClickListener(new NearByAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tracking is recorded by title before the search starts; category searches pass
                // true as the second argument to search.
                saveNearByBehavior(adapter.getItem(position).title);
                NearByBean nearByBean = adapter.getItem(position);
                viewModel.search(nearByBean.title, true);
            }
        });
    }

    private void saveHistory(String text) {
        // Nothing is stored in experience mode or when no user is logged in, because each entry
        // carries the logged-in user's id.
        if(Constants.cache.isExperience||!Constants.cache.isLogin){
            return;
        }
        boolean hasCache = false;
        // The duplicate check compares exact titles against the view model's loaded history, so a
        // repeated keyword is not inserted again.
        for (AddressBean bean :viewModel.historyList) {
            if (bean.getTitle().equals(text)) {
                hasCache = true;
                break;
            }
        }
        if (!hasCache) {
            AddressBean bean = new AddressBean();
            bean.setUserID("" + Constants.cache.userLoginRespons.getUser().getUserId());
            bean.setTitle(text);
            bean.setSlur(true);
            HistoryDBManager manager = new HistoryDBManager(this);
            manager.insert(bean);
        }
    }

    /**
     * 初始化搜索结果列表
     */
    private void initListRecyclerView() {
        mBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSearchList.setAdapter(viewModel.getAdapter());
        mBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSearchList.setAdapter(viewModel.getAdapter());
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key, and only non-empty
                // text is saved to history. Returning false leaves the event to the default
                // handling.
                if (actionId == 3) {
                    KeyBoardUtils.closeKeybord(mBinding.etSearch, SearchNearByActivity.this);
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        saveHistory(v.getText().toString());

                    }
                }
                return false;
            }
        });
        // Load more is forwarded to the view model, which ends it through onLoadComplete.
        mBinding.smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                viewModel.loadMoreData();
            }
        });
    }


    /**
     * 获取状态栏的高度
     */
    private int getStatusBarHeight(Context context) {

        int result = 0;
        // Looks up the platform's status_bar_height dimension; if that id is not found the method
        // returns 0, giving no padding.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 埋点
     */
    private void saveNearByBehavior(String keyWord) {
        // Finds the keyword's index in strs. Indexes 0 to 7 each map to their own tracking code
        // under the same two parent codes, while a keyword not in strs leaves -1 and records
        // nothing.
        int position = -1;
        for (int i = 0; i < strs.length; i++) {
            if (strs[i].equals(keyWord)) {
                position = i;
                break;
            }
        }
        switch (position) {
            case 0:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010401");
                break;
            case 1:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010402");
                break;
            case 2:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010403");
                break;
            case 3:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010404");
                break;
            case 4:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010405");
                break;
            case 5:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010406");
                break;
            case 6:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010407");
                break;
            case 7:
                BehaviorUtil.insertPoitValue(this, "wz01", "wz0104", "wz010408");
                break;
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.module_activity_search_nearby;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return viewModel = new SearchNearByViewModel();
    }

    @Override
    public void onClickClose() {
        finish();
    }

    @Override
    public void onClickSend2Car(AddressBean bean) {
        // The send request goes out only when CheckUserStatusUtils reports every status as OK.
        if (CheckUserStatusUtils.isAllStatusOK(this)) {
            requestSend2Car(bean);
        }
    }

    @Override
    public void enableLoadMore(boolean b) {
        mBinding.smart.setEnableLoadmore(b);
    }

    @Override
    public void onLoadComplete() {
        mBinding.smart.finishLoadmore();
    }

    @Override
    public void jumpToSelectAddressFragment(AddressBean bean) {
        // The activity closes first, then posts ChangeFragmentEvent with the chosen address for a
        // subscriber to switch fragments.
        finish();
        EventBus.getDefault().post(new ChangeFragmentEvent(bean));
    }

    private void requestSend2Car(final AddressBean bean) {
        // Coordinates are sent as strings together with title and address; success shows a toast,
        // and failure falls through to DialogObserver's own handling.
        NetWorkUtils.request(Send2CarApi.send2Car("" + bean.getLng(), "" + bean.getLat(), bean.getTitle(), bean.getAddress()), new DialogObserver<Send2CarResponse>() {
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

    /**
     * The mode comes from FLAG_SEARCHTYPE: NEARBY builds the category grid, TIPS does not.
     */
    public enum SearchType {
        TIPS, NEARBY
    }

}
