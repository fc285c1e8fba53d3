/*
 * Booking screen for a selected service store. initData reads the store and an order type from the
 * intent extras, builds a MaintenanceOrderViewModel around the store, passes it the type and
 * starts loading range data. The activity is registered with the default EventBus from onCreate
 * until onDestroy. This lets a TimeEvent posted from elsewhere fill the view model's order time on
 * the main thread.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityMaintenanceOrderBinding;
import com.lorrirex.nissaniov.model.event.TimeEvent;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Project : NissanIOV
 * brief : 保养预约页面
 */

public class MaintenanceOrderActivity extends BaseActivity<ActivityMaintenanceOrderBinding> {

    private MaintenanceOrderViewModel maintenanceOrderViewModel;

    /**
     * Read from the "maintenanceStore" extra as a Serializable; the intent's extras must be
     * present.
     */
    private Maintenance4sStoreListResponse.DlrBean maintenanceOrderStoreInfo;  // 所选预约门店的信息

    /**
     * Comes from the "maintenanceType" extra, and Bundle.getInt yields 0 when the key is absent. A
     * value of zero selects the repair title, and any other value selects the maintenance list
     * title.
     */
    private int orderIntType;   // 订单类型

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        // This registration pairs with the unregister in onDestroy; without it the bus would keep
        // referencing the finished activity and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitToolBalUI() {
        // Depends on orderIntType already having been read in initData; while the field still
        // holds its default 0, the repair title is shown.
        if(orderIntType==0){
            mToolbarViewModel.toolTitleTv.set("预约维修");
        }else {
            mToolbarViewModel.toolTitleTv.set("保养清单");
        }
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
        return R.layout.activity_maintenance_order;
    }

    /**
     * 数据初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        maintenanceOrderStoreInfo = (Maintenance4sStoreListResponse.DlrBean) getIntent().getExtras().getSerializable("maintenanceStore");
        orderIntType=getIntent().getExtras().getInt("maintenanceType");
        // 初始化ViewModel
        maintenanceOrderViewModel = new MaintenanceOrderViewModel(maintenanceOrderStoreInfo);
        mBinding.setMaintenanceOrderViewModel(maintenanceOrderViewModel);
        maintenanceOrderViewModel.setInitOrderType(orderIntType);
        // 加载范围数据
        maintenanceOrderViewModel.loadRangeData();
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return maintenanceOrderViewModel;
    }

    /**
     * 设置预约时间信息显示
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadSetTime(TimeEvent event) {
        // Joins date and time with one space, so date D and time T become "D T". ThreadMode.MAIN
        // delivers the event on the main thread whatever thread posted it.
        maintenanceOrderViewModel.orderTime.set(event.getDate() + " " + event.getTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
