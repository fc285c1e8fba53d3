/*
 * Displays one maintenance order, whose number arrives in the "order_detail" extra, and offers
 * calling the store, cancelling the order and opening its price page. initData registers this
 * activity as Observer of a MaintenanceOrderDetailViewModel and loads the order only when a number
 * was given; update() keeps the delivered ReservedBean as orderInfo. Calling has two stages.
 * onCallStore asks for CALL_PHONE and at once shows a confirm dialog, and the isCanCall flag, set
 * by the check or the permission result, decides on confirm whether the call is placed. lookDetail
 * needs orderInfo and passes its dealer code and mileage to MaintenanceOrderPriceActivity under
 * the two public keys.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityOrderDetailBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceOrderDetail;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceOrderDetailViewModel;

import java.util.Observable;
import java.util.Observer;

/**
 * Project : NissanIOV
 * brief : 保养订单详情页面
 */

public class MaintenanceOrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> implements Observer {
    /**
     * These extra keys are read through the same constants by MaintenanceOrderPriceActivity, so
     * both screens must stay in step.
     */
    public static final String PROCESSING_ORDER_INFO_MILES = "processing_order_miles";
    public static final String PROCESSING_ORDER_INFO_DLRCODE = "processing_order_dlrCode";

    private MaintenanceOrderDetailViewModel orderDetailViewModel;

    /**
     * Null until update() delivers the order; the call statistics and lookDetail both check for
     * that.
     */
    private MaintenanceOrderDetail.ReservedBean orderInfo;

    private String processingOrderNumber;

    /**
     * Written by applyPermission and onRequestPermissionsResult, and read by callWithStatus when
     * the dialog's confirm button is tapped.
     */
    private boolean isCanCall = false;  // 是否有拨打电话权限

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
        mToolbarViewModel.toolTitleTv.set("订单信息");
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the number stays null, no load is started below and orderInfo stays null.
        if (bundle != null) {
            processingOrderNumber = bundle.getString("order_detail");
        }

        // 初始化ViewModel
        orderDetailViewModel = new MaintenanceOrderDetailViewModel();
        // Registered before loadOrderInfo so the loaded order can reach update().
        orderDetailViewModel.addObserver(this);
        mBinding.setMaintenanceOrderDetailViewModel(orderDetailViewModel);
        mBinding.setMaintenanceOrderDetailActivity(this);
        // 加载订单详情
        if (!TextUtils.isEmpty(processingOrderNumber))
            orderDetailViewModel.loadOrderInfo(processingOrderNumber);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return orderDetailViewModel;
    }

    /**
     * 订单信息回调
     *
     * @param observable
     * @param o
     */
    @Override
    public void update(Observable observable, Object o) {
        // Only a ReservedBean replaces orderInfo; any other payload leaves the previous value in
        // place.
        if (o != null && o instanceof MaintenanceOrderDetail.ReservedBean) {
            this.orderInfo = (MaintenanceOrderDetail.ReservedBean) o;
        }
    }

    /**
     * 拨打4S电话
     *
     * @param phone
     */
    public void onCallStore(String phone) {
        // The permission is requested first, so isCanCall is already true if the user answers the
        // prompt before confirming the dialog. Confirming while the flag is still false shows a
        // toast instead of calling.
        applyPermission(); //申请权限
        showDialogPhone(phone);
        // The point is recorded only once update() has delivered orderInfo. Type 0 records the
        // fw0308 point and every other type records fw0305.
        if (orderInfo == null) {
            return;
        }
        if (orderInfo.getType() == 0) {
            BehaviorUtil.insertPoitValue(MaintenanceOrderDetailActivity.this, "fw03", "fw0308", "fw030801");
        } else {
            BehaviorUtil.insertPoitValue(MaintenanceOrderDetailActivity.this, "fw03", "fw0305", "fw030501");
        }
    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        // When the permission is already granted the flag is set at once; otherwise the request
        // with code 100 is answered asynchronously in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            isCanCall = true;
        }
    }

    /**
     * 申请权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100: {
                // An empty result array counts as a denial and clears the flag, so a later confirm
                // shows the permission toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isCanCall = true;
                } else {
                    ToastUtil.getInstance().showToast("请打开电话相关权限");
                    isCanCall = false;
                }
            }
            break;
        }
    }

    private void showDialogPhone(final String phoneC) {
        // An empty number shows a toast and opens no dialog.
        if (TextUtil.isEmpty(phoneC)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(MaintenanceOrderDetailActivity.this);
            builder.setTitle("温馨提示");
            builder.setMessage("是否拨打" + phoneC);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Goes through the flag check rather than calling directly, so a denied or
                    // still-pending permission ends in a toast.
                    callWithStatus(phoneC);
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create(R.layout.custom_dialog_context).show();
        }
    }

    private void callWithStatus(String phone) {
        if (isCanCall) {
            callPhone(phone);
        } else {
            ToastUtil.getInstance().showToast("请打开电话相关权限");
        }
    }

    /**
     * Checks the permission again itself. If it is not granted, or no activity handles
     * ACTION_CALL, the method returns without any message.
     */
    private void callPhone(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            Intent intentPhone = new Intent(Intent.ACTION_CALL);
            intentPhone.setData(Uri.parse("tel:" + phoneStr));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                if (intentPhone.resolveActivity(getPackageManager()) != null) {
                    startActivity(intentPhone);
                }
            }
        }
    }

    /**
     * 取消订单
     */
    public void showDialogCancelOrder() {
        CustomDialog.Builder builder = new CustomDialog.Builder(MaintenanceOrderDetailActivity.this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否确定取消订单");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the confirm button triggers cancelOrder; what follows the cancellation is
                // handled inside the view model.
                orderDetailViewModel.cancelOrder();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create(R.layout.custom_dialog_context).show();
    }

    /**
     * 查看详情
     */
    public void lookDetail() {
        // Without a delivered order a toast is shown and no page is started.
        if (orderInfo == null) {
            ToastUtil.getInstance().showToast("暂时查询不到详情");
        } else {
            BehaviorUtil.insertPoitValue(MaintenanceOrderDetailActivity.this, "fw03", "fw0305", "fw030503");
            Bundle bundle = new Bundle();
            bundle.putString(PROCESSING_ORDER_INFO_DLRCODE, orderInfo.getDlrCode());
            // The mileage is sent as text, so 5000 becomes "5000", because the price page reads it
            // with getString.
            bundle.putString(PROCESSING_ORDER_INFO_MILES, "" + orderInfo.getMiles());
            UIHelper.startActivityWithData(MaintenanceOrderDetailActivity.this, MaintenanceOrderPriceActivity.class, bundle);
        }
    }
}
