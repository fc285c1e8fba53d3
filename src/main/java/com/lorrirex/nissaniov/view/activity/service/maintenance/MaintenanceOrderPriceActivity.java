/*
 * Price page for a booked maintenance order. It reads a dealer code and a mileage from the extras
 * sent by MaintenanceOrderDetailActivity, and asks MaintenanceOrderPriceViewModel for price info
 * only when both are non-empty. The view model answers through update() with an OrderPrice. Its
 * check part and its change part each carry a comma-separated name string, which is split into
 * items and handed to one of two adapters, one per RecyclerView. Without both extras nothing is
 * loaded and both lists stay empty.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.maiintenance.OrderPriceCheckAdapter;
import com.lorrirex.nissaniov.databinding.ActivityOrderPriceBinding;
import com.lorrirex.nissaniov.model.maintenance.ChangeBean;
import com.lorrirex.nissaniov.model.maintenance.CheckBean;
import com.lorrirex.nissaniov.model.maintenance.OrderPrice;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderPriceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Project : NissanIOV
 * brief : 预约价格页面
 */

public class MaintenanceOrderPriceActivity extends BaseActivity<ActivityOrderPriceBinding> implements Observer {

    private MaintenanceOrderPriceViewModel orderPriceViewModel;

    /**
     * Both lists start empty and serve only as the initial backing lists; later items reach the
     * adapters through addDataList, not through these fields.
     */
    private List<String> checkList;
    private List<String> changeList;

    /**
     * The same adapter class serves both lists, with one instance per RecyclerView.
     */
    private OrderPriceCheckAdapter checkAdapter;
    private OrderPriceCheckAdapter changAdapter;

    private String dlrCode;
    private String miles;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("预约价格");
        mToolbarViewModel.toolBarBackground.set("white");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_price;
    }

    /**
     * 标题栏返回事件
     */
    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();

        // A missing bundle leaves both values null, so the check before loading skips the request.
        if (bundle != null) {
            dlrCode = bundle.getString(MaintenanceOrderDetailActivity.PROCESSING_ORDER_INFO_DLRCODE);
            miles = bundle.getString(MaintenanceOrderDetailActivity.PROCESSING_ORDER_INFO_MILES);
        }
        // 初始化ViewModel
        orderPriceViewModel = new MaintenanceOrderPriceViewModel();
        // Registered before loading so the OrderPrice result can reach update().
        orderPriceViewModel.addObserver(this);
        mBinding.setMaintenanceOrderPriceViewModel(orderPriceViewModel);

        // 初始化检查项目
        checkList = new ArrayList<>();
        checkAdapter = new OrderPriceCheckAdapter(checkList);
        mBinding.orderPriceCheckRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.orderPriceCheckRecyclerView.setAdapter(checkAdapter);

        // 初始化更换项目
        changeList = new ArrayList<>();
        changAdapter = new OrderPriceCheckAdapter(changeList);
        mBinding.orderPriceChangeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.orderPriceChangeRecyclerView.setAdapter(changAdapter);

        // 订单信息
        if (!TextUtils.isEmpty(dlrCode) && !TextUtils.isEmpty(miles)) {
            orderPriceViewModel.loadOrderPriceInfo(dlrCode, miles);
        }
    }

    /**
     * 创建ViewModel
     *
     * @return
     */
    @Override
    protected BaseViewModel createBaseModel() {
        return orderPriceViewModel;
    }

    /**
     * 预约价格订单信息回调
     *
     * @param observable
     * @param o
     */
    @Override
    public void update(Observable observable, Object o) {

        // Requires getReserved() and both its check and change parts to be non-null; check items
        // are set before change items.
        if (o instanceof OrderPrice) {
            OrderPrice orderPrice = (OrderPrice) o;
            setCheckDataList(orderPrice.getReserved().getCheck());
            setChangeDataList(orderPrice.getReserved().getChange());
        }
    }

    /**
     * Splits with String.split, which keeps inner empty items and drops trailing ones. For
     * example, "oil,,filter," gives ["oil", "", "filter"], and an empty string gives one empty
     * item. The name string must not be null.
     */
    private void setChangeDataList(ChangeBean change) {
        String changeValueNamee = change.getChangeValueName();
        String[] valueName = changeValueNamee.split(",");
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < valueName.length; i++) {
            datas.add(valueName[i]);
        }
        changAdapter.addDataList(datas);
    }

    /**
     * Uses the same splitting rule on the lookup names; for example, "brakes,tyres" gives two rows
     * in the check list.
     */
    private void setCheckDataList(CheckBean check) {
        String lookupValueName = check.getLookupValueName();
        String[] valueName = lookupValueName.split(",");
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < valueName.length; i++) {
            datas.add(valueName[i]);
        }
        checkAdapter.addDataList(datas);
    }

}
