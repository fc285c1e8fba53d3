/*
 * Shows the user's maintenance order history in a vertical list, with an empty-state flag for the
 * layout. initData creates a MaintenanceHistoryViewModel, registers this activity as its Observer
 * and asks it to load. The result arrives in update(), which refills the list given to the adapter
 * and toggles the empty view. Row callbacks from the adapter come back here. A call request goes
 * through callPhone and, when CALL_PHONE is missing, through the permission callback, which
 * retries with the saved number. A cancel request is passed to the view model's dialog, and a
 * usage point is recorded after a call starts or a cancel is requested.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceHistoryOrderAdapter;
import com.lorrirex.nissaniov.databinding.ActivityMaintenanceHistoryOrderBinding;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceOrderHistoryResponse;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceHistoryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Project : NissanIOV
 * brief : 保养历史订单页面
 */

public class MaintenanceHistoryOrderActivity extends BaseActivity<ActivityMaintenanceHistoryOrderBinding> implements Observer {

    private MaintenanceHistoryViewModel mViewModel;

    /**
     * This is the instance given to the adapter in initData; update() only clears and refills it
     * and never reassigns the field.
     */
    private List<MaintenanceOrderHistoryResponse.RowsBean> mList; // 保养历史订单列表

    private MaintenanceHistoryOrderAdapter mAdapter;

    /**
     * Kept so onRequestPermissionsResult can retry the call with the same number once the user
     * grants CALL_PHONE.
     */
    private String mPhone;  // 联系电话

    /**
     * Read by the layout through setMaintenanceHistoryOrderActivity; it starts VISIBLE in
     * initData, so the empty view shows until a response with at least one row arrives.
     */
    public ObservableInt enableEmptyViewVisible; // 数据为空视图是否显示

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout becomes the content view before super.onCreate, and the bindings
        // are wired only after it returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("历史订单");
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    /**
     * 获取内容布局
     *
     * @return
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_maintenance_history_order;
    }

    /**
     * 数据初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer is registered before loadHistoryOrderData at the end of this method, so the
        // loaded result can reach update().
        mViewModel = new MaintenanceHistoryViewModel();
        mViewModel.addObserver(this);
        enableEmptyViewVisible = new ObservableInt(View.VISIBLE);
        // Placed after enableEmptyViewVisible is created, so the layout never reads a null field.
        mBinding.setMaintenanceHistoryOrderActivity(this);
        mList = new ArrayList<>();
        mAdapter = new MaintenanceHistoryOrderAdapter(mList);
        mAdapter.setListener(new MaintenanceHistoryOrderAdapter.OnHistoryOrderListener() {
            /**
             * 拨打电话
             * @param phone 电话
             */
            @Override
            public void onCallPhone(String phone) {
                // Saved before the call attempt because a missing permission defers the real call
                // to onRequestPermissionsResult.
                mPhone = phone;
                callPhone(mPhone);
            }

            /**
             * 取消订单
             * repairCode 订单编号
             */
            @Override
            public void onCancelOrder(String repairCode) {
                // Confirmation and cancellation are left to the view model; the usage point below
                // is recorded right after the request is handed on.
                mViewModel.showDialogCancelOrder(repairCode);
                BehaviorUtil.insertPoitValue(MaintenanceHistoryOrderActivity.this, "fw03","fw0301", "fw030102");
            }
        });
        // 初始化RecyclerView
        mBinding.maintenanceHistoryOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.maintenanceHistoryOrderRecyclerView.setAdapter(mAdapter);

        mViewModel.loadHistoryOrderData();
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Returns the view model built in initData; it is null if read before initData runs.
        return mViewModel;
    }

    /**
     * 保养历史订单数据回调
     *
     * @param observable
     * @param o
     */
    @Override
    public void update(Observable observable, Object o) {
        // Other notification payloads are ignored, so the list and the empty view change only for
        // a history response.
        if (o instanceof MaintenanceOrderHistoryResponse) {
            MaintenanceOrderHistoryResponse response = (MaintenanceOrderHistoryResponse) o;
            mList.clear();
            if (response != null && response.getRows() != null) {
                mList.addAll(response.getRows());
                // Example: three rows hide the empty view (GONE), while zero rows show it
                // (VISIBLE).
                enableEmptyViewVisible.set(response.getRows().size() > 0 ? View.GONE : View.VISIBLE);
            } else {
                // Missing rows are treated like an empty history; the list was already cleared
                // above, so no old rows remain.
                enableEmptyViewVisible.set(View.VISIBLE);
            }
            // Runs in both branches so the adapter redraws after the clear, including the empty
            // case.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty or null number shows a toast. Without CALL_PHONE the method only requests the
     * permission with request code 100 and returns, leaving the call to the permission callback.
     * With the permission, the call starts only if some activity can handle ACTION_CALL; otherwise
     * nothing happens.
     */
    private void callPhone(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            Intent intentPhone = new Intent(Intent.ACTION_CALL);
            intentPhone.setData(Uri.parse("tel:" + phoneStr));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
            } else {
                if (intentPhone.resolveActivity(getPackageManager()) != null) {
                    startActivity(intentPhone);
                    // Recorded only when the call intent was actually started.
                    BehaviorUtil.insertPoitValue(MaintenanceHistoryOrderActivity.this, "fw03","fw0301", "fw030101");
                }
            }
        }
    }

    /**
     * 申请打电话权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty result array, as when the request is interrupted, is handled as a
                // denial; the retry uses the mPhone saved by onCallPhone.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone(mPhone);
                } else {
                    ToastUtil.getInstance().showToast("申请电话权限失败");
                }
                break;
        }
        // Code 100 reaches the base handler after being handled here, and other request codes pass
        // straight to it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
