/*
 * Confirmation page after a booking, with two exits: back to MainActivity, or on to
 * MaintenanceOrderDetailActivity. onCreate reads the order code from the "order_detail" extra, and
 * onCheckOrderDetail forwards it under the same key, which the detail page reads to load the
 * order. No view model is used.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityOrderMaintenanceResultBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * Project : NissanIOV
 * brief : 预约结果页面
 */

public class MaintenanceOrderResultActivity extends BaseActivity<ActivityOrderMaintenanceResultBinding> {

    private String orderCode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.setMaintenanceOrderResultActivity(this);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_maintenance_result;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires extras on the intent; a missing key leaves orderCode null, and the detail page
        // then loads nothing.
        orderCode = getIntent().getExtras().getString("order_detail");
    }

    /**
     * 返回主界面
     */
    public void onBackMainPage() {
        // This screen is finished before MainActivity is started, so it is not left on the back
        // stack.
        finish();
        UIHelper.startActivity(this, MainActivity.class);
    }

    /**
     * 查看订单详情
     */
    public void onCheckOrderDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("order_detail", orderCode);
        UIHelper.startActivityWithData(this, MaintenanceOrderDetailActivity.class,  bundle);
        finish();
    }
}
