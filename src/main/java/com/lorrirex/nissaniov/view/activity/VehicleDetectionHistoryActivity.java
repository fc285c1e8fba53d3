/*
 * Shows a paged list of vehicle detection history records and loads further pages when the user
 * pulls up at the bottom. initData builds the list, the adapter and the view model, registers this
 * activity as the view model's java.util.Observer and requests page 1. Results come back through
 * update: a GetDetectionHistoryResponse adds records and closes the loading indicator, and a
 * Bundle is handled as a failed request. The load-more listener, update and the failure handler
 * all share mPage and enableOnfresh.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.VehicleHistoryAdapter;
import com.lorrirex.nissaniov.databinding.ActivityVehicleDetectionHistoryBinding;
import com.lorrirex.nissaniov.model.Response.GetDetectionHistoryResponse;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.VehicleDetectionHistoryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class VehicleDetectionHistoryActivity extends BaseActivity<ActivityVehicleDetectionHistoryBinding> implements Observer {

    /**
     * Handed to the adapter when it is built and changed in place afterwards, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<GetDetectionHistoryResponse.ExceptionList> exceptionList;
    private VehicleHistoryAdapter mAdapter;

    public ObservableInt enableEmptyViewVisible;//空视图的可见性
    public ObservableBoolean isEmptyView;//数据是否为空

    VehicleDetectionHistoryViewModel vehicleDetectionHistoryViewModel;
    /**
     * Page to request, starting at 1. It goes up before each load-more request and back down when
     * that request fails.
     */
    private int mPage = 1;
    /**
     * True while responses count as the first load, whose records replace the list. It is set
     * false on the first load-more and never set back, because pull-down refresh is disabled.
     */
    private boolean enableOnfresh = true;

    protected int getLayoutRes() {
        return R.layout.activity_vehicle_detection_history;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        mBinding.setVehicleDetectionHistoryActivity(this);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("历史");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        exceptionList = new ArrayList<>();
        vehicleDetectionHistoryViewModel = new VehicleDetectionHistoryViewModel();
        vehicleDetectionHistoryViewModel.addObserver(this);

        enableEmptyViewVisible = new ObservableInt(View.VISIBLE);
        isEmptyView = new ObservableBoolean(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerviewVdh.setLayoutManager(layoutManager);
        mAdapter = new VehicleHistoryAdapter(this, exceptionList);
        mBinding.recyclerviewVdh.setAdapter(mAdapter);

        // Page 1 is requested before the load-more listener exists, so its response arrives with
        // enableOnfresh still true.
        vehicleDetectionHistoryViewModel.network(mPage);
        initRefreshLayoutEvent();
    }

    private void initRefreshLayoutEvent() {
        // Pull-down refresh is turned off, so only pulling up at the bottom triggers a request.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                enableOnfresh = false;
                mPage++;
                vehicleDetectionHistoryViewModel.network(mPage);
                // When offline, the load-more indicator is closed as failed at once and mPage is
                // put back.
                if (!CommonUtil.isNetworkAvailable(VehicleDetectionHistoryActivity.this)) {
                    refreshlayout.finishLoadmore(false);
                    mPage--;
                }
            }
        });
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Returns the field that initData assigns, so it is null if read before initData has run.
        return vehicleDetectionHistoryViewModel;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof GetDetectionHistoryResponse) {
            GetDetectionHistoryResponse response = (GetDetectionHistoryResponse) arg;
            // A null or empty page adds nothing and leaves the empty-view flags unchanged, but the
            // indicator below is still closed.
            if (null != response.getExceptionList() && response.getExceptionList().size() > 0) {
                if (enableOnfresh) {
                    if (exceptionList.size() > 0) {
                        exceptionList.clear();
                    }
                }
                // Records are appended only while the server's total is larger than what is held.
                // For example, a total of 25 with 20 loaded appends the next page, and 25 loaded
                // appends nothing.
                if (response.getRecords() > exceptionList.size()) {
                    exceptionList.addAll(response.getExceptionList());
                    mAdapter.notifyDataSetChanged();
                }
                // Only reached with a non-empty page, so both lines hide the empty view.
                enableEmptyViewVisible.set(response.getExceptionList().size() > 0 ? View.GONE : View.VISIBLE);
                isEmptyView.set(response.getExceptionList().size() > 0 ? false : true);
            }

            if (enableOnfresh) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                // More pages remain while the returned page index is below the page count. For
                // example, page 3 of 3 marks the list as having no more data.
                if (response.getPageindex() < response.getPages()) {
                    mBinding.refreshLayout.finishLoadmore();
                } else {
                    mBinding.refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        } else if (arg instanceof Bundle) {
            vehicleDetectionHistoryRequestFail();
        }
    }

    //数据请求失败
    private void vehicleDetectionHistoryRequestFail() {
        if (enableOnfresh) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            // Puts the page back so that the next pull-up requests the same page again.
            mPage--;
            mBinding.refreshLayout.finishLoadmore();
        }

    }
}
