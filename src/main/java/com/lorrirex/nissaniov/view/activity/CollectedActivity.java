/*
 * Shows a paged, pull-to-refresh list of FavoriteAddress rows from Api.collectAddr, with search,
 * pick and delete. getData fetches one page for the current keyword. It either replaces the list
 * (first load, refresh, search) or appends to it (load more), and rolls the page counter back when
 * a load-more request fails. Picking a row hands it to the view model with the intent's
 * requestCode, isAdd and customName, and the view model's callback sets result code 2. Deletes
 * also go through the view model, which gets the adapter and the row's swipe layout.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.CollectedAdapter;
import com.lorrirex.nissaniov.databinding.ActivityCollectedBinding;
import com.lorrirex.nissaniov.model.Response.FavoriteAddressResponse;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.rx.RxUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.CollectedViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectedActivity extends BaseActivity<ActivityCollectedBinding> {

    CollectedViewModel model = new CollectedViewModel();

    /**
     * Shared with the adapter by reference: getData clears and refills it in place and then calls
     * notifyDataSetChanged, so the adapter always renders this same object.
     */
    private List<FavoriteAddress> list = new ArrayList<>();

    private CollectedAdapter adapter;

    /**
     * 1-based index of the last requested page. Load more increments it before requesting, and a
     * failed load more decrements it again.
     */
    private int page = 1;

    private int pageSize = Constants.PAGE_SIZE;

    //搜索关键字
    private String address = "";

    /**
     * These three are read from the launching intent in onCreate and passed unchanged to the view
     * model when a row is picked.
     */
    private int requestCode;
    private boolean isAdd;
    private String customName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout is set as content view and mTitlebarBinding assigned before
        // super.onCreate runs.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        // Requires the launching intent to carry an extras bundle; keys that are absent yield 0,
        // false and null respectively.
        requestCode = getIntent().getExtras().getInt("requestCode");
        isAdd = getIntent().getExtras().getBoolean("isAdd");
        customName = getIntent().getExtras().getString("customName");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Lets load more fire even when the first page does not fill the screen.
        mBinding.smart.setEnableLoadmoreWhenContentNotFull(true);
        adapter = new CollectedAdapter(this, list);
        mBinding.rvc.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvc.setAdapter(adapter);
        mBinding.smart.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1 and re-enables load more, which a short first page may
            // have switched off. It also clears the no-more-data state.
            page = 1;
            mBinding.smart.setEnableLoadmore(true);
            mBinding.smart.resetNoMoreData();
            getData(page, false, true);
        });
        mBinding.smart.setOnLoadmoreListener(refreshLayout -> {
            // The field is advanced before the request; getData's error path undoes this if the
            // request fails.
            page++;
            getData(page, true, false);
        });
        getData(page, false, true);
        adapter.setOnItemClickListener(position -> {
            // Positions index the same list the adapter renders.
            model.addAddress(list.get(position), requestCode, isAdd, customName);
        });
        adapter.setOnDeleteListener((position, swipeLayout) -> {
            //去删除
            model.delete(list.get(position).getCollAddrId(), position, swipeLayout, adapter);
        });
        model.setOnSetResultCode(() -> {
            setResult(2);
        });
        model.setOnSearchListener(s -> {
            // A new search resets paging the same way a refresh does. Empty input clears the
            // stored keyword, otherwise the input is stored, and page 1 is fetched with that
            // keyword.
            mBinding.smart.setEnableRefresh(true);
            mBinding.smart.setEnableLoadmore(true);
            mBinding.smart.resetNoMoreData();
            page = 1;
            if (TextUtil.isEmpty(s)){
                address = "";
                getData(1, false, true);
            }else {
                address = s;
                getData(1, false, true);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_collected;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("收藏夹");
    }

    /**
     * loadMore chooses append or replace and which finish call ends the refresh layout's
     * animation. isFirst marks a page-1 load, after which a short page also disables load more.
     * The keyword used is the address field at call time.
     */
    private void getData(int page, boolean loadMore, boolean isFirst) {
        RetrofitHelper.createApi(NetworkService.class)
                .request(Api.collectAddr(page, pageSize, address))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (disposable != null) {
                        addDisposable(disposable);
                    }
                })
                .compose(RxUtil.applySchedulersIO())
                .doOnError(throwable -> {
                    if (loadMore) {
                        // Rolls back the field, not the parameter, so the next load more asks for
                        // the same page again.
                        CollectedActivity.this.page--;
                        mBinding.smart.finishLoadmore(false);
                    }
                })
                .subscribe(new BaseObserver<FavoriteAddressResponse>() {
                    @Override
                    protected void onSuccess(FavoriteAddressResponse result) {
                        if (loadMore) {
                            mBinding.smart.finishLoadmore(true);
                        } else {
                            mBinding.smart.finishRefresh();
                            // Replacing loads clear the list first, so the new page becomes its
                            // whole content.
                            list.clear();
                        }
                        // Fewer rows than pageSize marks the last page. For example, with pageSize
                        // 10 and 7 rows returned, the footer shows no more data, and on a first or
                        // search load, load more is disabled altogether.
                        if (result.getRows().size() < pageSize) {
                            mBinding.smart.finishLoadmoreWithNoMoreData();
                            if (isFirst) {
                                mBinding.smart.setEnableLoadmore(false);
                            }
                        }
                        list.addAll(result.getRows());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

}
