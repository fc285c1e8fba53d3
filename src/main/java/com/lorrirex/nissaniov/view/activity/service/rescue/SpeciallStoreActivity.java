/*
 * Shows a paged list of stores for a city chosen from a province-and-city popup, and lets the user
 * dial a store's phone number. A SpeciallStoreModel does the loading and reports each result back
 * through java.util.Observer, so update() is the single place where store pages, provinces and
 * cities arrive and are sorted by type. The page counter is shared by pull-to-refresh, load-more
 * and city selection: each resets or advances it before calling model.loadData, and update() uses
 * it to decide between replacing and appending. Location work starts only after the location
 * permission is granted.
 */
package com.lorrirex.nissaniov.view.activity.service.rescue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.nissaniov.LanyouApp;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.LeftMenuAdapter;
import com.lorrirex.nissaniov.adapter.RightMenuAdapter;
import com.lorrirex.nissaniov.adapter.service.SpeciallStoreAdapter;
import com.lorrirex.nissaniov.databinding.ActivitySpeciallStoreBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.bean.CityBean;
import com.lorrirex.nissaniov.model.bean.ProvinceBean;
import com.lorrirex.nissaniov.model.event.UpdateEvent;
import com.lorrirex.nissaniov.model.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.DisplayUtils;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.common.ItemDivider;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.service.SpeciallStoreModel;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

public class SpeciallStoreActivity extends BaseActivity<ActivitySpeciallStoreBinding> implements Observer {

    /**
     * Rows shown by mAdapter; it is cleared when page 1 is requested and appended to for later
     * pages.
     */
    List<Maintenance4sStoreListResponse.DlrBean> list = new ArrayList<>();
    SpeciallStoreAdapter mAdapter;
    SpeciallStoreModel model;
    /**
     * Bound to the layout; set true when a store response has no rows or its result is "0".
     */
    public final ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    /**
     * Bound to the layout; true exactly while showPopView has opened the city popup and neither
     * closePopView nor a city click has closed it.
     */
    public final ObservableField<Boolean> showShadow = new ObservableField<>(false);
    /**
     * Index of the province picked in the left menu; -1 until a province is picked or loaded.
     */
    int selectedPosition = -1;
    LinearLayout popupLayout;
    PopupWindow mPopupWindow;
    LeftMenuAdapter leftAdapter;
    RightMenuAdapter subAdapter;
    RecyclerView lvLeftMenu, lvRightMenu;
    private ArrayList<ProvinceBean.ProvinceInfo> leftList = new ArrayList<>();
    private ArrayList<CityBean.CityInfo> rightList = new ArrayList<>();

    /**
     * One-based page number sent to model.loadData.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar binding is assigned before super.onCreate, and mBinding is used only after
        // super.onCreate returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setStoreActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        mTitlebarBinding.titleTv.setTextColor(Color.WHITE);
        initToolbar(mTitlebarBinding.toolbar);
        // The popup content is inflated once and reused; showCityView wraps this same layout in a
        // new PopupWindow.
        popupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.popupview_city_select, null, false);
        lvLeftMenu = (RecyclerView) popupLayout.findViewById(R.id.lvLeftMenu);
        lvRightMenu = (RecyclerView) popupLayout.findViewById(R.id.lvRightMenu);
        leftAdapter = new LeftMenuAdapter(leftList);
        lvLeftMenu.setLayoutManager(new LinearLayoutManager(this));
        lvLeftMenu.addItemDecoration(new ItemDivider(ContextCompat.getColor(this, R.color.divider_color_e8e9eb), 1, 1));
        // Picking a province highlights it, makes the city column visible and asks the model for
        // that province's cities, which come back as a CityBean in update(). The model is read at
        // click time, so it only has to exist by the first click.
        leftAdapter.setOnItemClickListener((view, position, info) -> {
            lvRightMenu.setVisibility(View.VISIBLE);
            leftAdapter.setSelectedPos(position);
            leftAdapter.notifyDataSetChanged();
            model.updateProvinceId(info.getPROVINCE_ID());
            selectedPosition = position;
            model.loadCityData(info.getPROVINCE_ID());
        });
        // The adapter receives selectedPosition's value at this moment, -1, as an int copy, so
        // later assignments to the field do not reach it.
        subAdapter = new RightMenuAdapter(this, rightList, selectedPosition);
        lvRightMenu.setLayoutManager(new LinearLayoutManager(this));
        ItemDivider divider = new ItemDivider(ContextCompat.getColor(this, R.color.divider_color_e8e9eb), 1, 1);
        divider.setItemMarginLeft(DisplayUtils.dip2px(16));
        lvRightMenu.addItemDecoration(divider);
        lvRightMenu.setAdapter(subAdapter);
        subAdapter.setOnItemClickListener(new RightMenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, CityBean.CityInfo info) {
                // Picking a city restarts paging at 1, so update() will clear the old stores
                // before adding the new city's results.
                page = 1;
                mPopupWindow.dismiss();
                showShadow.set(false);
                mToolbarViewModel.toolRightTv.set(info.getCITY_NAME());
                model.updateId(info.getPROVINCE_ID(), info.getCITY_ID(), info.getCITY_NAME());
                model.loadData(String.valueOf(page));
            }
        });
        lvLeftMenu.setAdapter(leftAdapter);
        // Any UpdateEvent posted on the bus overwrites the city text on the right of the toolbar;
        // the subscription is handed to addDisposable.
        addDisposable(RxBus.getDefault().toDefaultFlowable(UpdateEvent.class, (updateEvent) -> mToolbarViewModel.toolRightTv.set(updateEvent.getTitle())));
    }

    /**
     * Returns the city name shown on the toolbar, which city clicks and UpdateEvents keep current.
     */
    public String getTitleRight() {
        return mToolbarViewModel.toolRightTv.get();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_speciall_store;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("专营店列表");
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set("广州");
        mToolbarViewModel.leftTextIconRes.set(ContextCompat.getDrawable(this, R.drawable.ic_title_location));
        mToolbarViewModel.toolBarBackground.set("#fafafa");
    }

    /**
     * With no provinces loaded yet the popup would be empty, so the tap shows a toast and retries
     * the province request. Otherwise it toggles the popup, creating it on first use.
     */
    @Override
    public void onRightTextOnClick() {
        if (leftList.isEmpty()) {
            ToastUtil.getInstance().showToast("网络出现问题,请稍后再试");
            model.loadProvinceData();
        } else {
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The model is created here, and addObserver below registers this activity so its update()
        // receives the model's results.
        model = new SpeciallStoreModel(this);
        mBinding.setModel(model);
        mBinding.setStoreActivity(this);
        mAdapter = new SpeciallStoreAdapter(this, list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        ItemDivider divider = new ItemDivider(ContextCompat.getColor(this, R.color.divider_color_e3e4e6), 1, 1);
        divider.setItemMarginLeft(DisplayUtils.dip2px(15));
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Load-more moves to the next page; because page is then above 1, update() appends instead
        // of clearing.
        mBinding.refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                model.loadData(String.valueOf(page));

            }
        });
        model.addObserver(this);
        requestPermission();
    }

    /**
     * On grant, interval(1, SECONDS).take(1) emits once after about one second and then starts
     * location. On denial the activity shows a message and finishes, so the screen is never used
     * without the permission.
     */
    public void requestPermission() {
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(permissions ->
                        addDisposable(Observable.interval(1, TimeUnit.SECONDS)
                                .take(1)
                                .subscribe(aLong -> model.startLocation()))
                ).onDenied(permissions -> {
            ToastUtil.getInstance().showToast(getResources().getString(R.string.locate_off));
            this.finish();
        }).start();
    }

    @Override
    public void update(java.util.Observable o, Object bean) {
        // Both spinners are stopped whatever the outcome, so a failed request does not leave
        // refresh or load-more running.
        if (bean instanceof Maintenance4sStoreListResponse) {
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadmore();
            if (page == 1) {
                list.clear();
            }
            // Result "1" appends the rows or marks the list empty when none came back; "0" marks
            // it empty; any other result shows the server message and leaves isEmpty false.
            if (((Maintenance4sStoreListResponse) bean).getResult().equals("1")) {
                if (((Maintenance4sStoreListResponse) bean).getOtherDlrs() != null && !((Maintenance4sStoreListResponse) bean).getOtherDlrs().isEmpty()) {
                    isEmpty.set(false);
                    list.addAll(((Maintenance4sStoreListResponse) bean).getOtherDlrs());
                } else {
                    isEmpty.set(true);
                }
            } else if (((Maintenance4sStoreListResponse) bean).getResult().equals("0")) {
                isEmpty.set(true);
            } else {
                isEmpty.set(false);
                ToastUtil.getInstance().showToast(((Maintenance4sStoreListResponse) bean).getMsg());
            }
            mAdapter.notifyDataSetChanged();
            // Load-more stays on while fewer rows are held than getRecords() reports. For example,
            // with 25 records, holding 20 keeps it enabled; after the next page brings 5 more, 25
            // is not below 25, so it turns off.
            if (list.size() < ((Maintenance4sStoreListResponse) bean).getRecords()) {
                mBinding.refreshLayout.setEnableLoadmore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadmore(false);
            }
        } else if (bean instanceof ProvinceBean) {
            // A successful province list replaces leftList and selects and scrolls to model.index,
            // so the popup opens on the model's current province.
            if (((ProvinceBean) bean).getResult().equals("1")) {
                leftList.clear();
                leftList.addAll(((ProvinceBean) bean).getRows());
                lvLeftMenu.smoothScrollToPosition(model.index);
                selectedPosition = model.index;
                leftAdapter.setSelectedPos(model.index);
                leftAdapter.notifyDataSetChanged();
            } else if (((ProvinceBean) bean).getResult().equals("0")) {
                ToastUtil.getInstance().showToast(((ProvinceBean) bean).getMsg());
            } else {
                ToastUtil.getInstance().showToast(((ProvinceBean) bean).getMsg());
            }
        } else if (bean instanceof CityBean) {
            // A successful city list replaces rightList; the city column shows it after subAdapter
            // is notified.
            if (((CityBean) bean).getResult().equals("1")) {
                rightList.clear();
                rightList.addAll(((CityBean) bean).getRows());
                mAdapter.notifyDataSetChanged();
                subAdapter.notifyDataSetChanged();
            } else if (((CityBean) bean).getResult().equals("0")) {
                ToastUtil.getInstance().showToast(((CityBean) bean).getMsg());
            } else {
                ToastUtil.getInstance().showToast(((CityBean) bean).getMsg());
            }
        }
    }

    /**
     * An empty number only shows a toast. Otherwise a confirm dialog is shown, and confirming
     * opens the dialer through ACTION_DIAL with a tel: URI, which fills in the number without
     * placing the call.
     */
    public void callPhone(String phoneC) {
        if (TextUtil.isEmpty(phoneC)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("是否拨打" + phoneC);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    Uri uri = Uri.parse("tel:" + phoneC);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(uri);
                    startActivity(intent);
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

    /**
     * The list is cleared and redrawn at once, so old stores disappear before the first page
     * arrives; update() clears again because page is 1.
     */
    public void refresh() {
        page = 1;
        list.clear();
        model.loadData(String.valueOf(page));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The popup spans the screen width and is 400dp tall. It is built without focus, so the back
     * key reaches onBackPressed, which closes it.
     */
    public void showCityView() {
        mPopupWindow = new PopupWindow(popupLayout, DisplayUtils.getScreenWidth(), DisplayUtils.dip2px(400), false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        showPopView();
    }

    /**
     * The shadow is raised before the popup drops down below rlTitleBar, and closePopView lowers
     * it again, so showShadow follows the popup.
     */
    private void showPopView() {
        showShadow.set(true);
        mPopupWindow.showAsDropDown(mBinding.rlTitleBar);
    }

    /**
     * Requires mPopupWindow to exist; callers reach this only after showCityView has created it.
     */
    public void closePopView() {
        mPopupWindow.dismiss();
        showShadow.set(false);
    }

    public void shadowClick(View v) {
        closePopView();
    }

    /**
     * Back first closes an open city popup, and only leaves the screen when no popup is showing.
     */
    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            closePopView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets layouts set android:image to a URL on an ImageView; data binding requires this adapter
     * to be static. Glide shows the store placeholder while the image loads and skips the fade-in.
     */
    @BindingAdapter(value = {"android:image"})
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(LanyouApp.getSmiContext())
                .load(url)
                .placeholder(R.mipmap.ic_store_item)
                .dontAnimate()
                .into(imageView);
    }
}
