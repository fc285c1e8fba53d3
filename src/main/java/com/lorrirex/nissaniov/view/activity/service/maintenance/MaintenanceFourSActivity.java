/*
 * Lists service stores near the user's city and lets the user call a store, open its details or
 * start a booking. initData reads the type from the intent and builds the store list. It then
 * creates MaintenanceInfoViewModel, registers this activity as its Observer and asks for location
 * permission. Every result from the view model comes back through update(): a store-list response
 * rebuilds the rows, while province and city beans fill the two lists of a drop-down popup.
 * Tapping the toolbar's right text opens that popup, and choosing a city there stores the ids in
 * the view model and reloads the stores. showShadow and isEmpty are observable flags that reach
 * the layout through setBaseActivity(this).
 */
package com.lorrirex.nissaniov.view.activity.service.maintenance;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.LeftMenuAdapter;
import com.lorrirex.nissaniov.adapter.RightMenuAdapter;
import com.lorrirex.nissaniov.adapter.maiintenance.Maintenance4sStoreAdapter;
import com.lorrirex.nissaniov.databinding.ActivityMaintenaceFoursBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.bean.CityBean;
import com.lorrirex.nissaniov.model.bean.ProvinceBean;
import com.lorrirex.nissaniov.model.event.UpdateEvent;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreModel;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.DisplayUtils;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.common.ItemDivider;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.maintenace.MaintenanceInfoViewModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

public class MaintenanceFourSActivity extends BaseActivity<ActivityMaintenaceFoursBinding> implements Observer, Maintenance4sStoreAdapter.Maintenance4sStoreClickListener {

    /**
     * curType is checked against TYPE_BAOYANG for the title and against the literal 0 for tracking
     * events, so the two constants and those checks must stay in step.
     */
    public final static int TYPE_WEIXIU = 0;
    public final static int TYPE_BAOYANG = 1;
    /**
     * Key for curType: read from the launching intent and passed on to the detail and order
     * screens.
     */
    public static final String MAINTENANCE_TYPE = "maintenanceType";
    public static final String MAINTENANCE_STORE = "maintenanceStore";
    public static final String MAINTENANCE_STORE_DLRCODE = "maintenanceStoreCode";
    /**
     * The same list instance is handed to mAdapter, so it is cleared and refilled in place and
     * then notified, never replaced.
     */
    private List<Maintenance4sStoreModel> mList;
    private Maintenance4sStoreAdapter mAdapter;
    /**
     * True while the city popup is open; showPopView sets it, and closePopView and the city click
     * clear it.
     */
    public final ObservableField<Boolean> showShadow = new ObservableField<>(false);
    /**
     * Set true when the store response result is not "1" or the rebuilt list has no rows.
     */
    public final ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    private int curType;
    MaintenanceInfoViewModel maintenanceInfoViewModel;
    PopupWindow mPopupWindow;
    /**
     * Index of the chosen province in the left menu; -1 until the user picks one or a ProvinceBean
     * supplies the view model's index.
     */
    int selectedPosition = -1;
    /**
     * Both lists are shared with the popup adapters and are cleared and refilled inside update().
     */
    private ArrayList<ProvinceBean.ProvinceInfo> leftList = new ArrayList<>();
    private ArrayList<CityBean.CityInfo> rightList = new ArrayList<>();
    LinearLayout popupLayout;
    RecyclerView lvLeftMenu;
    RecyclerView lvRightMenu;
    LeftMenuAdapter leftAdapter;
    RightMenuAdapter subAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_maintenace_fours;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        // Inflated once with no parent; every PopupWindow built by showCityView reuses this view
        // and its two lists.
        popupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popupview_city_select, null, false);
        lvLeftMenu = (RecyclerView) popupLayout.findViewById(R.id.lvLeftMenu);
        lvRightMenu = (RecyclerView) popupLayout.findViewById(R.id.lvRightMenu);
        leftAdapter = new LeftMenuAdapter(leftList);
        lvLeftMenu.setLayoutManager(new LinearLayoutManager(this));
        lvLeftMenu.addItemDecoration(new ItemDivider(ContextCompat.getColor(this, R.color.divider_color_e8e9eb), 1, 1));
        // Picking a province shows the city list, moves the highlight and records the province in
        // the view model. It then asks for that province's cities, which arrive later as a
        // CityBean in update().
        leftAdapter.setOnItemClickListener((view, position, info) -> {
            lvRightMenu.setVisibility(View.VISIBLE);
            leftAdapter.setSelectedPos(position);
            leftAdapter.notifyDataSetChanged();
            maintenanceInfoViewModel.updateProvinceId(info.getPROVINCE_ID());
            selectedPosition = position;
            maintenanceInfoViewModel.loadCityData(info.getPROVINCE_ID());
        });
        subAdapter = new RightMenuAdapter(this, rightList, selectedPosition);
        lvRightMenu.setLayoutManager(new LinearLayoutManager(this));
        ItemDivider divider = new ItemDivider(ContextCompat.getColor(this, R.color.divider_color_e8e9eb), 1, 1);
        divider.setItemMarginLeft(DisplayUtils.dip2px(16));
        lvRightMenu.addItemDecoration(divider);
        lvRightMenu.setAdapter(subAdapter);
        // Picking a city closes the popup and its shadow, shows the city name, stores the
        // province, city and name in the view model and reloads the stores. The tracking code sent
        // depends on whether curType is 0.
        subAdapter.setOnItemClickListener((view, pos, info) -> {
            mPopupWindow.dismiss();
            showShadow.set(false);
            mToolbarViewModel.toolRightTv.set(info.getCITY_NAME());
            maintenanceInfoViewModel.updateId(info.getPROVINCE_ID(),info.getCITY_ID(), info.getCITY_NAME());
            maintenanceInfoViewModel.loadMaintenanceStoreListDatas();
            if (curType == 0){
                BehaviorUtil.insertPoitValue(MaintenanceFourSActivity.this,"fw03","fw0304","fw030404");
            }else {
                BehaviorUtil.insertPoitValue(MaintenanceFourSActivity.this,"fw03","fw0304","fw030408");
            }
        });

        lvLeftMenu.setAdapter(leftAdapter);
        // Any UpdateEvent on the bus replaces the toolbar's right text with its title; the
        // subscription is held through addDisposable.
        addDisposable(RxBus.getDefault().toDefaultFlowable(UpdateEvent.class, updateEvent -> {
            mToolbarViewModel.toolRightTv.set(updateEvent.getTitle());
        }));
    }

    @Override
    protected void onInitToolBalUI() {
        // Only TYPE_BAOYANG gets the first title; any other curType gets the second. The right
        // text starts as the view model's locationCity.
        if (curType == TYPE_BAOYANG) {
            mToolbarViewModel.toolTitleTv.set("预约保养");
        } else {
            mToolbarViewModel.toolTitleTv.set("预约维修");
        }
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set(maintenanceInfoViewModel.locationCity);
        mToolbarViewModel.leftTextIconRes.set(ContextCompat.getDrawable(this, R.drawable.ic_title_location));
        mToolbarViewModel.toolBarBackground.set("transparent");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // An intent without the extra opens the screen as TYPE_BAOYANG.
        curType = intent.getIntExtra(MAINTENANCE_TYPE, TYPE_BAOYANG);
        mList = new ArrayList<>();
        mAdapter = new Maintenance4sStoreAdapter(mList);
        mAdapter.setListener(this);
        mBinding.maintenanceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ItemDivider divider1 = new ItemDivider(ContextCompat.getColor(this, R.color.divider_color_e8e9eb), 1, 1);
        divider1.setItemMarginLeft(DisplayUtils.dip2px(16));
        mBinding.maintenanceRecyclerView.addItemDecoration(divider1);
        mBinding.maintenanceRecyclerView.setAdapter(mAdapter);
        // The observer is registered before requestPermission, so results started by location are
        // delivered to update().
        maintenanceInfoViewModel = new MaintenanceInfoViewModel(this);
        maintenanceInfoViewModel.addObserver(this);
        requestPermission();
    }

    public void requestPermission() {
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action() { // 权限申请成功回调。
                    @Override
                    public void onAction(List<String> permissions) {
                        // interval(1, SECONDS).take(1) emits once, one second after the grant, and
                        // only then starts location.
                        addDisposable(io.reactivex.Observable.interval(1, TimeUnit.SECONDS).take(1)
                                .subscribe(aLong -> {
                                    maintenanceInfoViewModel.startLocation();
                                }));
                    }
                })
                .onDenied(new Action() { // 权限申请失败回调。
                    @Override
                    public void onAction(List<String> permissions) {
                        // Without location permission the screen cannot work: it shows a toast and
                        // closes.
                        ToastUtil.getInstance().showToast(getResources().getString(R.string.locate_off));
                        finish();
                    }
                })
                .start();
    }


    /**
     * Reloads stores using whichever ids the view model currently holds.
     */
    public void refresh() {
        maintenanceInfoViewModel.loadMaintenanceStoreListDatas();
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return null;
    }

    @Override
    public void callStore(String phoneNumber) {
        showDialogPhone(phoneNumber);
        if (curType == 0){
            BehaviorUtil.insertPoitValue(this,"fw03","fw0304","fw030401");
        }else {
            BehaviorUtil.insertPoitValue(this,"fw03","fw0304","fw030405");
        }
    }

    @Override
    public void checkStoreDetail(Maintenance4sStoreModel model) {
        // The store bean travels as a Serializable along with curType, so the next screen keeps
        // the same type.
        Bundle bundle = new Bundle();
        bundle.putSerializable(MAINTENANCE_STORE, model.getMaintenance4sStoreBean());
        bundle.putInt(MAINTENANCE_TYPE, curType);
        UIHelper.startActivityWithData(this, MaintenanceStoreDetailActivity.class, bundle);
        if (curType == 0){
            BehaviorUtil.insertPoitValue(this,"fw03","fw0304","fw030403");
        }else {
            BehaviorUtil.insertPoitValue(this,"fw03","fw0304","fw030407");
        }

    }

    /**
     * Returns the current right-hand toolbar text: the chosen city name or the last UpdateEvent
     * title.
     */
    public String getTitleRight(){
        return mToolbarViewModel.toolRightTv.get();
    }

    @Override
    public void orderMaintenance(Maintenance4sStoreModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MAINTENANCE_STORE, model.getMaintenance4sStoreBean());
        bundle.putInt(MAINTENANCE_TYPE, curType);
        UIHelper.startActivityWithData(mContext, MaintenanceOrderActivity.class, bundle);
        if (curType == 0){
            BehaviorUtil.insertPoitValue(this,"fw03","fw0304","fw030402");
        }else {
            BehaviorUtil.insertPoitValue(this,"fw03","fw0304","fw030406");
        }
    }


    @Override
    public void update(Observable o, Object arg) {
        // Each result type is told apart by its class, and a result of "1" means success. A failed
        // store response only sets isEmpty; mList keeps its old rows.
        if (arg instanceof Maintenance4sStoreListResponse) {
            if (((Maintenance4sStoreListResponse) arg).getResult().equals("1")) {
                setMaintenance4sStoreModels((Maintenance4sStoreListResponse) arg);
            }else {
                isEmpty.set(true);
            }
        }else if (arg instanceof ProvinceBean) {
            if (((ProvinceBean) arg).getResult().equals("1")) {
                leftList.clear();
                leftList.addAll(((ProvinceBean) arg).getRows());
                // The highlight and scroll position come from the view model's index, and the same
                // index is copied into selectedPosition.
                leftAdapter.setSelectedPos(maintenanceInfoViewModel.index);
                lvLeftMenu.smoothScrollToPosition(maintenanceInfoViewModel.index);
                selectedPosition = maintenanceInfoViewModel.index;
                leftAdapter.notifyDataSetChanged();
            } else if (((ProvinceBean) arg).getResult().equals("0")) {
                // Results "0" and any other value other than "1" both show the server message.
                ToastUtil.getInstance().showToast(((ProvinceBean) arg).getMsg());
            } else {
                ToastUtil.getInstance().showToast(((ProvinceBean) arg).getMsg());
            }
        } else if (arg instanceof CityBean) {
            if (((CityBean) arg).getResult().equals("1")) {
                // The city list is refilled in place and both adapters are notified.
                rightList.clear();
                rightList.addAll(((CityBean) arg).getRows());
                mAdapter.notifyDataSetChanged();
                subAdapter.notifyDataSetChanged();
            } else if (((CityBean) arg).getResult().equals("0")) {
                ToastUtil.getInstance().showToast(((CityBean) arg).getMsg());
            } else {
                ToastUtil.getInstance().showToast(((CityBean) arg).getMsg());
            }
        }
    }

    /**
     * Rows are built in a fixed order: purchase store, usual store, then recommended stores. A
     * category header shows on the purchase row, the usual row and only the first recommended row.
     * Example: purchDlr present, recRepairDlr null and three others gives 4 rows, with headers on
     * rows 0 and 1. Every row's discount flag follows purchDlr's saleInfo; with no purchDlr, the
     * other rows keep the model's default.
     */
    private void setMaintenance4sStoreModels(Maintenance4sStoreListResponse result) {
        mList.clear();
        if (result.getPurchDlr() != null) {
            Maintenance4sStoreModel purchStore = new Maintenance4sStoreModel(result.getPurchDlr());
            purchStore.setEnableDiscountsVisible(result.getPurchDlr().getSaleInfo() != null);
            purchStore.setEnableItemCategoryVisible(true);
            purchStore.setItemCategoryName("购车的4S店");
            mList.add(purchStore);
        }
        if (result.getRecRepairDlr() != null) {
            Maintenance4sStoreModel usualStore = new Maintenance4sStoreModel(result.getRecRepairDlr());
            if (result.getPurchDlr() != null) {
                usualStore.setEnableDiscountsVisible(result.getPurchDlr().getSaleInfo() != null);
            }
            usualStore.setEnableItemCategoryVisible(true);
            usualStore.setItemCategoryName("常去的4S店");
            mList.add(usualStore);
        }
        if (result.getOtherDlrs() != null && result.getOtherDlrs().size() > 0) {
            for (int i = 0; i < result.getOtherDlrs().size(); i++) {
                // Each element of getOtherDlrs is cast to DlrBean before it is wrapped.
                Maintenance4sStoreModel otherStore = new Maintenance4sStoreModel((Maintenance4sStoreListResponse.DlrBean) result.getOtherDlrs().get(i));
                if (result.getPurchDlr() != null) {
                    otherStore.setEnableDiscountsVisible(result.getPurchDlr().getSaleInfo() != null);
                }
                if (i == 0) {
                    otherStore.setEnableItemCategoryVisible(true);
                }
                otherStore.setItemCategoryName("推荐的4S店");
                mList.add(otherStore);
            }
        }
        // isEmpty follows the rebuilt list, so a successful but empty response still shows the
        // empty state.
        if (mList.isEmpty()){
            isEmpty.set(true);
        }else {
            isEmpty.set(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 弹出框 提示号码
     */
    private void showDialogPhone(final String phoneC) {
        // An empty number shows a toast instead of the dialog.
        if (TextUtil.isEmpty(phoneC)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("是否拨打" + phoneC);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    // Confirming closes the dialog before dialing.
                    dialog.dismiss();
                    callPhone(phoneC);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create(R.layout.custom_dialog_context).show();
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            // ACTION_CALL dials without showing the dialer. The call starts only if CALL_PHONE is
            // already granted and some activity can handle the intent; otherwise nothing happens
            // and the user gets no message.
            Intent intentPhone = new Intent(Intent.ACTION_CALL);// 直接拨打
            intentPhone.setData(Uri.parse("tel:" + phoneStr));
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                if (intentPhone.resolveActivity(getPackageManager()) != null) {
                    startActivity(intentPhone);
                }
            }
        }
    }

    @Override
    public void onRightTextOnClick() {
        // An empty province list means provinces have not loaded yet. The tap requests them again,
        // and a later tap opens the popup.
        if (leftList.isEmpty()) {
            ToastUtil.getInstance().showToast("网络出现问题,请稍后再试");
            maintenanceInfoViewModel.loadProvinceData();
        } else {
            // Later taps toggle the existing window; only the first tap builds it.
            if (mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    closePopView();
                } else {
                    showPopView();
                }
            } else {
                showCityView();
            }
        }
    }

    public void showCityView() {
        // The window spans the screen width, is 400dp tall and is not focusable.
        mPopupWindow = new PopupWindow(popupLayout, DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(400), false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        showPopView();
    }

    private void showPopView() {
        // The shadow is raised before the window drops below rlTitleBar.
        showShadow.set(true);
        mPopupWindow.showAsDropDown(mBinding.rlTitleBar);
    }

    /**
     * Expects mPopupWindow to have been built; shadowClick and onBackPressed reach this method.
     */
    public void closePopView() {
        mPopupWindow.dismiss();
        showShadow.set(false);
    }

    /**
     * Click handler that only closes the popup; the view argument is not used.
     */
    public void shadowClick(View v) {
        closePopView();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first and leaves the screen only when no popup is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            closePopView();
        } else {
            super.onBackPressed();
        }
    }
}
