/*
 * Drives the maintenance home screen: a header with two booking buttons above a list of orders
 * still in progress. initData builds the header and list, registers this activity as an Observer
 * of MaintenanceViewModel and asks for the car's remaining mileage and days; every onResume asks
 * again for in-progress orders. Both answers come back through update, which tells them apart by
 * type: one fills two text fields, the other refills the order list and sets hasMaintenance and
 * hasReserved. Those flags decide whether each header button shows a booked label and toast or
 * opens MaintenanceFourSActivity, and toHasMaintenanced asks for confirmation before resetting the
 * maintenance cycle.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.lorrirex.nissaniov.adapter.maiintenance.MaintenanceProcessingOrderAdapter;
import com.lorrirex.nissaniov.databinding.ActivityCarMaintenanceBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceInfoResponse;
import com.lorrirex.nissaniov.model.maintenance.MaintenancingOrderModel;
import com.lorrirex.nissaniov.model.maintenance.ProcessingOrderResponse;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.RecyclerViewUtils;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceViewModel;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 维修保养首页
 */
public class MaintenanceActivity extends BaseActivity<ActivityCarMaintenanceBinding> implements Observer {

    /**
     * Created with the activity; it reports results only to observers registered in initData.
     */
    MaintenanceViewModel maintenanceViewModel = new MaintenanceViewModel();

    //是否已有进行中的保养/维修预约
    public final ObservableBoolean hasMaintenance = new ObservableBoolean(false);
    /**
     * Both flags are written only in update: hasMaintenance when the response carries a maintain
     * order, hasReserved when it carries a reserved one.
     */
    public final ObservableBoolean hasReserved = new ObservableBoolean(false);

    //进行中订单列表
    private List<ProcessingOrderResponse.MaintainBean> mList;
    /**
     * The adapter is built over mList; update clears and refills that same list object and then
     * calls notifyDataSetChanged, and the list itself is never replaced.
     */
    private MaintenanceProcessingOrderAdapter mAdapter;

    private TextView tvBaoyang;
    private TextView tvWeixiu;
    /**
     * Extra key under which the tapped order's code is passed to MaintenanceOrderDetailActivity.
     */
    public static final String ORDER_DETAIL = "order_detail";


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
        // Transparent title bar whose right-hand text opens the order history through
        // onRightTextOnClick.
        mToolbarViewModel.enableTitleColor.set(true);
        mToolbarViewModel.toolTitleTv.set("维修保养");
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set("历史");
        mToolbarViewModel.enableTitleBackColor.set(true);
        mToolbarViewModel.toolBarBackground.set("transparent");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // initView must come before addObserver and any load, since update writes into mList,
        // mAdapter and the two header TextViews that initView creates.
        initView();
        maintenanceViewModel.addObserver(this);
        maintenanceViewModel.loadCarMaintenanceInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded each time the screen returns to the foreground, so orders booked or cancelled
        // on other screens show up here.
        maintenanceViewModel.loadtProcessingOrder();
    }

    private void initView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.header_order_maintenance, null);
        // Inflating with a null parent drops the layout's own root params, so width and height are
        // set by hand.
        headView.setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View layoutBaoyang = headView.findViewById(R.id.layout_baoyang);
        View layoutWeixiu = headView.findViewById(R.id.layout_weixiu);
        tvBaoyang = (TextView) headView.findViewById(R.id.tv_title_baoyang);
        tvWeixiu = (TextView) headView.findViewById(R.id.tv_title_weixiu);

        layoutBaoyang.setOnClickListener(v -> toMaintenceReserve());
        layoutWeixiu.setOnClickListener(v -> toMaintenceCheck());

        mList = new ArrayList<>();
        mAdapter = new MaintenanceProcessingOrderAdapter(mList);
        mAdapter.setListener(new MaintenanceProcessingOrderAdapter.OnProcessingOrderItemClickListener() {
            @Override
            public void onProcessingItemClick(MaintenancingOrderModel model) {
                Bundle bundle = new Bundle();
                // Only the order code travels to the detail screen, which has to look up the rest
                // itself.
                bundle.putString(ORDER_DETAIL, model.getMaintainBean().getOrderCode());
                UIHelper.startActivityWithData(MaintenanceActivity.this, MaintenanceOrderDetailActivity.class, bundle);
                BehaviorUtil.insertPoitValue(MaintenanceActivity.this,"fw03","fw0305");
            }

            @Override
            public void onCallStore(MaintenancingOrderModel model) {
            }

            @Override
            public void onCancelOrder(MaintenancingOrderModel model) {
            }

            @Override
            public void onSendPositionToCar(MaintenancingOrderModel model) {
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The order adapter is wrapped so the header view can sit above the orders in the same
        // RecyclerView.
        HeaderAndFooterRecyclerViewAdapter headerAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(headerAdapter);
        RecyclerViewUtils.setHeaderView(mBinding.recyclerView, headView);
    }

    @Override
    public void onRightTextOnClick() {
        UIHelper.startActivity(this, MaintenanceHistoryOrderActivity.class);
        BehaviorUtil.insertPoitValue(this,"fw03","fw0301");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_car_maintenance;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return null;
    }

    //去预约保养
    public void toMaintenceReserve() {
        // A maintain order in progress blocks a second booking; otherwise the booking screen opens
        // with maintenanceType 1.
        if (hasMaintenance.get()) {
            ToastUtil.getInstance().showToast("已预约过了");
            BehaviorUtil.insertPoitValue(this,"fw03","fw0303");
        } else {
            BehaviorUtil.insertPoitValue(this,"fw03","fw0306");
            Bundle bundle = new Bundle();
            bundle.putInt("maintenanceType", 1);
            UIHelper.startActivityWithData(this, MaintenanceFourSActivity.class, bundle);
        }

    }

    //去预约维修
    public void toMaintenceCheck() {
        // The same rule applies to the reserved order; here the booking screen opens with
        // maintenanceType 0.
        if (hasReserved.get()) {
            ToastUtil.getInstance().showToast("已预约过了");
            BehaviorUtil.insertPoitValue(this,"fw03","fw0307");
        } else {
            BehaviorUtil.insertPoitValue(this,"fw03","fw0304");
            Bundle bundle = new Bundle();
            bundle.putInt("maintenanceType", 0);
            UIHelper.startActivityWithData(this, MaintenanceFourSActivity.class, bundle);
        }
    }


    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof MaintenanceInfoResponse) {
            // Concatenating with "" turns each value into text whatever its type, so setText never
            // gets a bare number that TextView would read as a resource id.
            mBinding.tvRemainMeter.setText("" + ((MaintenanceInfoResponse) data).getRows().getRemainMiles());
            mBinding.tvNextRemainTime.setText("" + ((MaintenanceInfoResponse) data).getRows().getRemainDay());
        }

        // The list holds at most two items, the reserved order first and then the maintain order;
        // any part that is null is left out.
        if (data instanceof ProcessingOrderResponse) {
            mList.clear();
            boolean maintenance = false;
            boolean reserved = false;
            // Example: reserved present and maintain null gives mList one item, hasReserved true
            // and hasMaintenance false, so tvWeixiu shows the booked label and tvBaoyang the
            // bookable one.
            if (((ProcessingOrderResponse) data).getReserved() != null) {
                mList.add(((ProcessingOrderResponse) data).getReserved());
                reserved = true;
            }

            if (((ProcessingOrderResponse) data).getMaintain() != null) {
                mList.add(((ProcessingOrderResponse) data).getMaintain());
                maintenance = true;
            }

            // Flags are set from locals only after both checks, so a response with neither order
            // clears any earlier booked state.
            hasMaintenance.set(maintenance);
            hasReserved.set(reserved);

           if(hasMaintenance.get()){
               tvBaoyang.setText("已预约保养");
           }else {
               tvBaoyang.setText("预约保养");
           }

           if(hasReserved.get()){
               tvWeixiu.setText("已预约维修");
           }else {
               tvWeixiu.setText("预约维修");
           }

           mAdapter.notifyDataSetChanged();

        }
    }


    /**
     * 是否已保养
     */
    public void toHasMaintenanced() {

        // Confirming dismisses the dialog, asks the view model to reset the maintenance cycle and
        // records a tracking event, while cancelling only dismisses. Inside these lambdas, this is
        // the activity itself, because lambdas do not introduce their own this.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("您确定已对车辆进行保养吗？确定后将还原保养周期的统计。");
        builder.setPositiveButton("确定",
                (dialog, which) -> {
                    dialog.dismiss();
                    maintenanceViewModel.resetMaintenance();
                    BehaviorUtil.insertPoitValue(this,"fw03","fw0302");
                });

        builder.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());
        builder.create().show();

    }
}
