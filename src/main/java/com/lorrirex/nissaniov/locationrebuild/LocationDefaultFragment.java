/*
 * Drives the default panel of the location tab: a list fed by LocationDefaultViewModel, a search
 * entry, and home and company shortcuts whose taps come back through the view model's callback
 * interface. A tap either retries loading the saved addresses, opens SelectAddressFragment over
 * this fragment, opens SelectAddressActivity to set an address, or sends an address to the car
 * through Send2CarApi. Whether this fragment and its parent are hidden, together with
 * MainActivity's selected tab, decides when a two-page NewbieGuide overlay is posted through a
 * shared Handler, shown again or removed. Flags in Constants.longCache stop that overlay once
 * seen, and an EventBus AddressChangeEvent can trigger a one-time send-to-car guide.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.library.view.bottomnavigation.utils.Utils;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleFragmentLocationDefaultBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.NetWorkUtils;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.LocationDefaultViewModel;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.event.AddressChangeEvent;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.SelectAddressActivity;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.attr.WidthAttr;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 类描述：首页搜索页面
 */

public class LocationDefaultFragment extends BaseFragment<ModuleFragmentLocationDefaultBinding> implements LocationDefaultViewModel.OnLocationDefaultFragmentCallBack {
    /**
     * Set in createBaseModel; the click handlers read isLoadingDate and call requestHomeAndCompany
     * through this field.
     */
    LocationDefaultViewModel viewModel;
    private boolean isLocationSetAddress;

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_location_default;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Kept in a field as well as returned, so later code can reach the concrete view model.
        viewModel = new LocationDefaultViewModel();
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, and onViewCreated can run
        // again when the view is rebuilt, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initLocationDefaultFragment();
    }

    /**
     * Runs on first view creation and again each time onHiddenChanged reports the fragment shown.
     * It assumes the parent is a LocationFragment, sets the parent's buttons, wires this fragment
     * as the view model's callback before init, and then rebuilds the list and layout hook.
     */
    private void initLocationDefaultFragment() {
        ((LocationFragment) (getParentFragment())).floatButtonVisibility(View.VISIBLE);
        ((LocationFragment) (getParentFragment())).shareAndCollectVisiblity(View.GONE);
        ((LocationDefaultViewModel) baseViewModel).setCallBack(this);
        ((LocationDefaultViewModel) baseViewModel).init();
        initRecycler();
        initNewGuide();
    }

    /**
     * Waits for the decor view's next global layout, so the guide is measured against laid-out
     * views. The listener removes itself on its first call, so each call to this method triggers
     * at most one check.
     */
    private void initNewGuide() {
        if(getActivity() != null && getActivity() instanceof MainActivity) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // API 16 renamed the removal method; older devices only have
                            // removeGlobalOnLayoutListener.
                            if (Build.VERSION.SDK_INT >= 16) {
                                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                            // The guide appears 600 ms after the first layout pass, only while
                            // this page and its parent are visible on tab position 1.
                            if (!isHidden() && !isParentFragmentHidden && ((MainActivity) getActivity()).lastSelectedPosition == 1) {
                                handler.postDelayed(showGuideViewRunnable,600);
                            }

                        }
                    });

        }
    }


    /**
     * The adapter comes from the view model, so the list content is owned there; this only
     * attaches it to the RecyclerView.
     */
    public void initRecycler() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(((LocationDefaultViewModel) baseViewModel).getAdapter());
        // initRecycler runs on every show, so the divider is added only once.
        if (divider == null) {
            divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            mBinding.recyclerView.addItemDecoration(divider);
        }
    }

    /**
     * Null until the first initRecycler call, which adds the one vertical divider.
     */
    private DividerItemDecoration divider;

    @Override
    public void onClickSearch() {
        Bundle bundle = new Bundle();
        // The search activity reads the TIPS search type from the bundle under this key.
        bundle.putSerializable("**searchType**", SearchNearByActivity.SearchType.TIPS);
        UIHelper.startActivityWithData(getActivity(), SearchNearByActivity.class, bundle);
    }

    @Override
    public void onClickGoCompany(AddressBean companyBean, boolean homeAndCompanySuccess) {
        // Taps are ignored while the view model is still loading. If the home/company request has
        // not succeeded, the tap retries it instead of navigating. After success, a null company
        // address does nothing.
        if (CheckUserStatusUtils.isAllStatusOKWithFakeData(getActivity())&&!viewModel.isLoadingDate) {
            if(!homeAndCompanySuccess){
                viewModel.requestHomeAndCompany();
            }else if (companyBean != null) {
                jumpToSelectAddressFragment(companyBean);
            }
        }
    }

    @Override
    public void onClickGoHome(AddressBean homeBean, boolean homeAndCompanySuccess) {
        // Same gating as onClickGoCompany, applied to the home address.
        if (CheckUserStatusUtils.isAllStatusOKWithFakeData(getActivity())&& !viewModel.isLoadingDate) {
            if(!homeAndCompanySuccess){
                viewModel.requestHomeAndCompany();
            }else if (homeBean != null) {
                jumpToSelectAddressFragment(homeBean);
            }
        }
    }


    @Override
    public void onClickCompanySetting(String companySettingStatus, AddressBean companyBean) {
        // In experience mode the success toast is shown without checking user status or sending
        // anything.
        if(Constants.cache.isExperience){
            ToastUtil.getInstance().showToast("发送成功");
        }else if (CheckUserStatusUtils.isAllStatusOK(getActivity())) {
            // The status text decides the action: "发送到车" sends the saved company address to the
            // car; any other text opens the address picker to set one.
            if ("发送到车".equals(companySettingStatus)) {
                requestSend2Car(companyBean);
            } else {
                // Request code 2 marks the company address; onClickHomeSetting passes 1 for home.
                jumpToHomeAndCompanySetting(2);
            }
        }
    }

    @Override
    public void onClickHomeSetting(String homeSettingStatus, AddressBean homeBean) {
        if(Constants.cache.isExperience){
            ToastUtil.getInstance().showToast("发送成功");
        }else if (CheckUserStatusUtils.isAllStatusOK(getActivity())) {
            if ("发送到车".equals(homeSettingStatus)) {
                requestSend2Car(homeBean);
            } else {
                jumpToHomeAndCompanySetting(1);
            }
        }
    }

    /**
     * Used for both home and company addresses despite the parameter name. Hiding rather than
     * replacing keeps this fragment alive, so returning to it calls onHiddenChanged(false) instead
     * of rebuilding it. The transaction is not added to the back stack.
     */
    private void jumpToSelectAddressFragment(AddressBean companyBean) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(this);
        ft.add(R.id.fragment_layout, SelectAddressFragment.newInstance(companyBean, true), SelectAddressFragment.class.getName());
        ft.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending guide post so the runnable cannot run on a destroyed fragment.
        handler.removeCallbacks(showGuideViewRunnable);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * 设置家和公司地址
     */
    private void jumpToHomeAndCompanySetting(int setCompanyOrHome) {
        // isAdd is always true here, so SelectAddressActivity is opened to add an address of the
        // given kind.
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", setCompanyOrHome);
        bundle.putBoolean("isAdd", true);
        UIHelper.startActivityWithData(getActivity(), SelectAddressActivity.class, bundle);
    }


    /**
     * 发送到车
     */
    public void requestSend2Car(AddressBean addressBean) {
        // Public entry point, so it repeats the experience-mode check the click handlers already
        // make.
        if(Constants.cache.isExperience){
            ToastUtil.getInstance().showToast("已发送");
            return;
        }
        // Longitude and latitude are sent as strings built by concatenation, in that order, with
        // the title and address text.
        NetWorkUtils.request(Send2CarApi.send2Car("" + addressBean.getLng(), "" + addressBean.getLat(), addressBean.getTitle(), addressBean.getAddress()), new DialogObserver<Send2CarResponse>() {
            @Override
            protected void onSuccess(Send2CarResponse result) {
                ToastUtil.getInstance().showToast("发送成功");
            }

            // Failures get only the DialogObserver default handling; no extra message is shown
            // here.
            @Override
            protected void onFailure(Send2CarResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests home and company addresses on every resume, for example after returning from
        // SelectAddressActivity.
        viewModel.requestHomeAndCompany();
    }

    /**
     * Tracks this fragment's own hidden state as reported to onHiddenChanged; separate from
     * Fragment.isHidden() used in initNewGuide.
     */
    private boolean isHidden;
    private boolean isParentFragmentHidden;
    /**
     * Casts the activity to MainActivity without a null check, unlike onParentHiddenChange.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-initialising on show also re-registers the parent buttons and queues a fresh layout
        // check in initNewGuide.
        if(!hidden){
            initLocationDefaultFragment();
        }
        isHidden = hidden;
        // The location guide is wanted only when both this fragment and its parent are visible,
        // tab 1 is selected, and the guide has never been completed.
        if(!isHidden && !isParentFragmentHidden&& ((MainActivity)getActivity()).lastSelectedPosition==1
                &&!Constants.longCache.isShowLocationGuide){
            // The first time, the overlay is built through the runnable; after that the same
            // controller is shown again.
            if(controler==null){
                handler.post(showGuideViewRunnable);
            }else{
                controler.show();
            }
        }
        else{
            // Leaving the page cancels a queued build and takes any existing overlay off screen,
            // keeping the controller for reuse.
            handler.removeCallbacks(showGuideViewRunnable);
            if(controler!=null){
                controler.remove();
            }
        }
    }

    /**
     * Mirrors onHiddenChanged for the parent's visibility, using the stored own-hidden flag. Skips
     * all guide handling when the fragment has no activity.
     */
    public void onParentHiddenChange(boolean parentHidden) {
        isParentFragmentHidden = parentHidden;
        if(parentHidden) {
            isLocationSetAddress = false;
        }
        if(getActivity()!=null) {
            if (!isHidden && !parentHidden && ((MainActivity) getActivity()).lastSelectedPosition == 1
                    && !Constants.longCache.isShowLocationGuide) {
                if(controler==null){
                    handler.post(showGuideViewRunnable);
                }else{
                    controler.show();
                }
            } else {
                handler.removeCallbacks(showGuideViewRunnable);
                if (controler != null) {
                    controler.remove();
                }
            }
        }
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler();
    /**
     * Null until showLocationGuideView first builds the overlay; later visibility changes call
     * show or remove on this same instance.
     */
    private Controller controler;

    Runnable showGuideViewRunnable = new Runnable() {
        @Override
        public void run() {
            // Showing the page both posts this and waits for the next layout, which posts it
            // again; only the first run builds the overlay.
            if (controler == null) {
                showLocationGuideView();
            }
        }
    };
    /**
     * Returns without building anything once the location guide flag is set, so a late post after
     * completion has no effect.
     */
    public void showLocationGuideView(){
        if(!Constants.longCache.isShowLocationGuide) {
            controler = NewbieGuide.with(getActivity())
                    .setLabel("page")
                    .alwaysShow(true)

                    .addGuidePage(GuidePage.newInstance()
                            .setBackgroundColor(getResources().getColor(R.color.guide_bg))
                            .setLayoutRes(R.layout.layout_marker_first, R.id.tv_mark)
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view) {
                                    // If no LocationFragment is found among the activity's
                                    // fragments, position stays {0, 0}; if several are found, the
                                    // last one's car location is used.
                                    int[] position = new int[2];
                                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                                    for (Fragment fragment : fragments) {
                                        if (fragment instanceof LocationFragment) {
                                            position = ((LocationFragment) fragment).getCarLocation();
                                        }
                                    }

                                    View leftLayout = view.findViewById(R.id.layout_left);
                                    View topLayout = view.findViewById(R.id.layout_top);
                                    // The top spacer's height is the car's y minus the dp2px value
                                    // for 28. For example, with y = 900 and an offset of 84, the
                                    // spacer is 816 tall.
                                    LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            position[1]- Utils.dp2px(getActivity(),28));
                                    topLayout.setLayoutParams(topParams);


                                    // The left spacer's width is the car's x minus the dp2px value
                                    // for 5, lining the page's content up horizontally with the
                                    // car.
                                    LinearLayout .LayoutParams leftParams =new LinearLayout .LayoutParams(position[0]- Utils.dp2px(getActivity(),5),LinearLayout.LayoutParams.MATCH_PARENT);

                                    leftLayout.setLayoutParams(leftParams);
                                }
                            }))
                    .addGuidePage(GuidePage.newInstance()
                            .setBackgroundColor(getResources().getColor(R.color.guide_bg))
                            .setLayoutRes(R.layout.layout_guide_search, R.id.tv_mark)
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view) {
                                    int[] position = new int[2];
                                    // The second page is placed from the search view's on-screen
                                    // position, so that view must already be laid out.
                                    mBinding.tvSearch.getLocationInWindow(position);
                                    View rightLayout = view.findViewById(R.id.layout_right);
                                    View topLayout = view.findViewById(R.id.layout_top);
                                    // Top spacer height is the search view's y minus the dp2px
                                    // value for 68.
                                    LinearLayout.LayoutParams topParams =new LinearLayout .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,position[1]- Utils.dp2px(getActivity(),68));

                                    topLayout.setLayoutParams(topParams);

                                    // This cast holds only if rightLayout's parent produces
                                    // AutoLayoutHelper.AutoLayoutParams; other layout params would
                                    // throw ClassCastException here.
                                    AutoLayoutHelper.AutoLayoutParams layoutParams = (AutoLayoutHelper.AutoLayoutParams) rightLayout.getLayoutParams();
                                    AutoLayoutInfo autoLayoutInfo = layoutParams.getAutoLayoutInfo();
                                    // Adds an auto-layout width rule of 60 to the existing layout
                                    // info instead of replacing the params.
                                    autoLayoutInfo.addAttr(new WidthAttr(60, 0, 0));
                                    // Setting the same params object again makes the view apply
                                    // the newly added width rule.
                                    rightLayout.setLayoutParams(rightLayout.getLayoutParams());
                                    // The guide counts as completed as soon as its second page
                                    // inflates, and the flag is persisted through the view model.
                                    Constants.longCache.isShowLocationGuide = true;
                                    viewModel.saveLongCache();
                                }
                            }))
                    .show();
        }
    }

    /**
     * Delivered on the main thread, since the handler builds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSettingChange(AddressChangeEvent event) {
        // Ignored unless tab 1 is selected and the send-to-car guide has not yet been completed.
        if (getActivity() != null && ((MainActivity) getActivity()).lastSelectedPosition == 1 && !Constants.longCache.isShowSendCarGuide) {
            showSetGuideView(event.getHomeSet(),event.getCompantSet());
        }
    }

    /**
     * Holds the latest send-to-car overlay so its button can remove it.
     */
    Controller addressController;
    /**
     * Highlights the company send button with an oval and places the hint image relative to that
     * button.
     */
    private void showSetCompanyGuideView() {
        addressController = NewbieGuide.with(getActivity())
                .setLabel("page")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mBinding.tvSendCompany, HighLight.Shape.OVAL, Utils.dp2px(getActivity(),7))
                        .setLayoutRes(R.layout.layout_guide_send_home, R.id.tv_mark_send_home)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                View ivSendHome = view.findViewById(R.id.iv_guide_send_home);
                                int[] position = new int[2];
                                mBinding.tvSendCompany.getLocationInWindow(position);
                                // Padding positions the image from the button's window position:
                                // left is x minus the dp2px value for 41, top is y minus the dp2px
                                // value for 80.
                                ivSendHome.setPadding(position[0] - Utils.dp2px(getActivity(), 41), position[1] - Utils.dp2px(getActivity(), 80),0,0);
                                Button btnKnow = (Button) view.findViewById(R.id.tv_mark_send_home);
                                btnKnow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only this button marks the send-to-car guide as
                                        // completed and saves the flag.
                                        addressController.remove();
                                        Constants.longCache.isShowSendCarGuide = true;
                                        viewModel.saveLongCache();
                                    }
                                });
                            }
                        }))
                .show();
    }

    /**
     * A value of 1 selects a guide. The company guide wins when both are 1, and any other values
     * show nothing.
     */
    private void showSetGuideView(int home, int company) {
        if(company==1){
            showSetCompanyGuideView();
        } else if (home==1) {
            showSetHomeGuideView();
        }

    }
    /**
     * Home variant: same completion flag as the company guide, but the page is not cancelable by
     * tapping elsewhere and uses spacers instead of padding.
     */
    private void showSetHomeGuideView() {
        addressController = NewbieGuide.with(getActivity())
                .setLabel("page")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mBinding.tvSendHome, HighLight.Shape.OVAL, Utils.dp2px(getActivity(), 7))

                        .setBackgroundColor(getResources().getColor(R.color.guide_bg))
                        .setLayoutRes(R.layout.layout_guide_send_company)
                        .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                int[] position = new int[2];
                                mBinding.tvSendHome.getLocationInWindow(position);
                                View rightLayout = view.findViewById(R.id.layout_right);
                                View topLayout = view.findViewById(R.id.layout_top);
                                // Top spacer height is the home button's y minus the dp2px value
                                // for 80.
                                LinearLayout.LayoutParams topParams =new LinearLayout .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,position[1]-Utils.dp2px(getActivity(),80));
                                topLayout.setLayoutParams(topParams);
                                // The right spacer gets a fixed width equal to the dp2px value for
                                // 4, rather than one computed from the button's position.
                                rightLayout.setLayoutParams(new LinearLayout.LayoutParams(Utils.dp2px(getActivity(), 4), LinearLayout.LayoutParams.MATCH_PARENT));
                                Button btnKnow = (Button) view.findViewById(R.id.tv_mark_send_company);
                                btnKnow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addressController.remove();
                                        Constants.longCache.isShowSendCarGuide = true;
                                        viewModel.saveLongCache();
                                    }
                                });
                            }
                        }))
                .show();
    }
}
