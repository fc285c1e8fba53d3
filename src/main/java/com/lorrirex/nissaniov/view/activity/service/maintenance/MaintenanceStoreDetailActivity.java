/*
 * Shows the detail page of one 4S dealer store that the caller picked and passed in the launch
 * intent. initData reads the store and an order type from the extras and hands both to a new view
 * model. It registers as that view model's observer and asks it to load details by the store's
 * dealer code. When the view model notifies with a detail response, update passes it to
 * displayAdvertise. That method fills the banner and appends one logo image per sale entry.
 * showDialogPhone asks for confirmation before callPhone starts a direct call.
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lorrirex.library.util.util.CollectionUtils;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityStoreDetailBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.model.maintenance.MaintenanceStoreDetailResponse;
import com.lorrirex.nissaniov.model.maintenance.SaleInfoBean;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceStoreDetailViewModel;
import com.lorrirex.nissaniov.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 维修预约-4s店详情
 */
public class MaintenanceStoreDetailActivity extends BaseActivity<ActivityStoreDetailBinding> implements Observer {

    /**
     * Created in initData and also returned by createBaseModel, so it is null until initData has
     * run.
     */
    private MaintenanceStoreDetailViewModel mViewModel;
    /**
     * Read from the "maintenanceStore" extra. Its dealer code is the only key sent with the detail
     * request.
     */
    private Maintenance4sStoreListResponse.DlrBean maintenanceOrderStoreInfo;
    /**
     * Read from the "maintenanceType" extra and passed on to the view model unchanged.
     * Bundle.getInt gives 0 when the key is absent.
     */
    private int orderIntType;
    private String mStoreCode;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        maintenanceOrderStoreInfo = (Maintenance4sStoreListResponse.DlrBean) getIntent().getExtras().getSerializable("maintenanceStore");
        orderIntType = getIntent().getExtras().getInt("maintenanceType");
        mStoreCode = maintenanceOrderStoreInfo.getDlrCode();
        mViewModel = new MaintenanceStoreDetailViewModel();
        // The observer is registered before the load starts, so the response notification reaches
        // update.
        mViewModel.addObserver(this);
        mBinding.setMaintenanceStoreDetailActivity(this);
        mBinding.setMaintenanceStoreDetailViewModel(mViewModel);
        mViewModel.setDlrBean(maintenanceOrderStoreInfo);
        mViewModel.setOrderType(orderIntType);
        // Loads asynchronously through the view model. The result comes back through update, not
        // as a return value.
        mViewModel.loadOrderStoreDetail(mStoreCode);
    }

    /**
     * Picks one of three banner sources. With rows that have an image URL, it loads that one URL
     * using ic_store_head as the loader's resource. With rows but an empty image string, it shows
     * the ic_store_head drawable. With null rows, it shows a bitmap decoded from ic_store_head and
     * adds no logos.
     */
    private void displayAdvertise(MaintenanceStoreDetailResponse response) {
        if (response.getRows() != null) {
            if (!TextUtils.isEmpty(response.getRows().getImages())) {
                List<String> imageUrls = new ArrayList<>();
                imageUrls.add(response.getRows().getImages());
                // The banner always gets a one-element list, so only a single image is shown even
                // when the server returns a URL.
                mBinding.storeDetailBanner.setImages(imageUrls).setImageLoader(new GlideImageLoader(R.mipmap.ic_store_head)).start();
            } else {
                List<Drawable> imgs = new ArrayList<>();
                imgs.add(ActivityCompat.getDrawable(this, R.mipmap.ic_store_head));
                mBinding.storeDetailBanner.setImages(imgs).setImageLoader(new GlideImageLoader()).start();
            }

            // Sale entries with an empty logo URL are skipped rather than shown as blank views.
            List<SaleInfoBean> saleInfos = response.getRows().getSaleInfo();

            if (!CollectionUtils.isEmpty(saleInfos)) {
                for (SaleInfoBean saleInfo : saleInfos) {
                    String logoImgUrl = saleInfo.getLogoImgUrl();
                    if (!TextUtils.isEmpty(logoImgUrl)) {
                        ImageView imageView = new ImageView(this);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margins are raw pixels (30 left, top and right, 0 bottom), not dp.
                        // Nothing clears llContainer first, so each response appends its logos
                        // after any already added.
                        layoutParams.setMargins(30,30,30,0);
                        imageView.setLayoutParams(layoutParams);
                        // Glide loads into the new view with the default transition turned off.
                        Glide.with(LanyouApp.getSmiContext()).load(logoImgUrl).dontAnimate().into(imageView);
                        mBinding.llContainer.addView(imageView);
                    }
                }
            }
        } else {
            List<Bitmap> bitMaps = new ArrayList<>();
            bitMaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_store_head));
            mBinding.storeDetailBanner.setImages(bitMaps).setImageLoader(new GlideImageLoader()).start();
        }


    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mViewModel;
    }

    @Override
    public void update(Observable observable, Object o) {
        // Notifications carrying any other argument type are ignored.
        if (o instanceof MaintenanceStoreDetailResponse) {
            displayAdvertise((MaintenanceStoreDetailResponse) o);
        }
    }


    /**
     * 弹出拨号确认对话框
     *
     * @param phoneC 电话号码
     */
    public void showDialogPhone(final String phoneC) {
        // An empty number shows a toast and opens no dialog.
        if (TextUtil.isEmpty(phoneC)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("是否拨打" + phoneC);
            //设置点击事件
            builder.setPositiveButton("确定",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The dialog is dismissed before the call intent is started.
                            callPhone(phoneC);
                        }
                    });

            //设置否定按钮的点击事件
            builder.setNegativeButton("取消",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

            //默认创建布局
            builder.create(R.layout.custom_dialog_context).show();
        }
    }

    /**
     * Starts an ACTION_CALL intent for a tel: URI built from the raw string.
     */
    private void callPhone(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            Intent intentPhone = new Intent(Intent.ACTION_CALL);
            intentPhone.setData(Uri.parse("tel:" + phoneStr));
            // The call starts only if CALL_PHONE is already granted and some activity resolves the
            // intent. Otherwise the method returns silently, with no permission request and no
            // toast.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                if (intentPhone.resolveActivity(getPackageManager()) != null) {
                    startActivity(intentPhone);
                }
            }
        }
    }
}
