/*
 * Runs the service tab: a 16:9 ad banner, entry points into the service features, and a one-time
 * guide overlay. createBaseModel registers the fragment as an observer of the view model, and
 * initData then asks the view model for data. When a ServiceAdInfoResponse arrives through update,
 * the fragment stores it and fills the banner with its images. A banner click uses that stored
 * response to build the web page to open. The guide is built after the first window layout, shown
 * or removed as the tab's visibility changes, and never built again once dismissed, because
 * dismissal is persisted.
 */
package com.lorrirex.nissaniov.view.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.library.view.bottomnavigation.utils.Utils;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentServiceBinding;
import com.lorrirex.nissaniov.model.service.ServiceAdInfoResponse;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.FastClick;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.WebViewActivity;
import com.lorrirex.nissaniov.view.activity.service.flow.FlowPackageNewActivity;
import com.lorrirex.nissaniov.view.activity.service.maintenance.MaintenanceActivity;
import com.lorrirex.nissaniov.view.activity.service.offence.OffenceQueryActivity;
import com.lorrirex.nissaniov.view.activity.service.rescue.HelpActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.ServiceViewModel;
import com.lorrirex.nissaniov.widget.GlideImageLoader;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ServiceFragment extends BaseFragment<FragmentServiceBinding> implements Observer {

    /**
     * Created with the fragment and handed to the base class by createBaseModel, so this field and
     * the base class share one instance.
     */
    private ServiceViewModel mViewModel = new ServiceViewModel();
    private boolean isHidden;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.setServiceFragment(this);
        // Banner height is width * 9 / 16 in integer pixels; for example, a 1080 px screen gives
        // 9720 / 16 = 607 px, with the fraction dropped.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                width * 9 / 16);
        mBinding.serviceAdvertiseBanner.setLayoutParams(params);
        // A single local placeholder image fills the banner until the view model delivers ads.
        List<Bitmap> drawableList = new ArrayList<>();
        drawableList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_banner_empty));
        mBinding.serviceAdvertiseBanner.setImages(drawableList).setImageLoader(new GlideImageLoader()).start();
        mBinding.serviceAdvertiseBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A click before any response arrives, or when the response has no rows, does
                // nothing. position indexes rows directly, because displayAdvertise adds one image
                // per row in row order.
                if (mServiceAdInfoResponse != null && mServiceAdInfoResponse.getRows().size() > 0) {
                    ServiceAdInfoResponse.RowsBean rowBean = mServiceAdInfoResponse.getRows().get(position);
                    if (rowBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", rowBean.getAdInfoName());
                        // A non-empty link gets a projectType query parameter, joined with "&" if
                        // the link already has a query and "?" otherwise. For example,
                        // "…/page?x=1" becomes "…/page?x=1&projectType=L42P". A null or empty link
                        // falls back to the detail page for the ad's id.
                        if (rowBean.getLink() != null && !rowBean.getLink().equals("")) {
                            if (rowBean.getLink().contains("?")) {
                                bundle.putString("url", rowBean.getLink()+"&projectType=L42P");
                            } else {
                                bundle.putString("url", rowBean.getLink()+"?projectType=L42P");
                            }
                        } else {
                            bundle.putString("url", HTML5_BANNER_DETAIL + rowBean.getAdInfoId());
                        }
                        UIHelper.startActivityWithData(activity, WebViewActivity.class, bundle);
                        BehaviorUtil.insertPoitValue(getActivity(), "fw08");
                    }
                }
            }
        });
        // Runs after the click listener is attached; the results come back asynchronously through
        // update.
        mViewModel.initData();
        if (getActivity() != null) {
            // The guide waits for a layout pass so that getLocationInWindow returns the service
            // area's real position.
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= 16) {
                        // Unregistering on the first callback means later layout passes do not
                        // build the guide again. API 16 and above use the renamed removal method.
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        getActivity().getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    showSericeGuideView();
                }
            });
        }
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Registers before the model is returned, so no notification from the model can reach it
        // before the fragment is listening.
        mViewModel.addObserver(this);
        return mViewModel;
    }

    /**
     * The ad id is appended directly after "id=" when a banner row has no link of its own.
     */
    public final static String HTML5_BANNER_DETAIL = "https://app.carmaker.example/business/appad_info?id=";


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("serviceFragment", "onHiddenChanged: " + hidden);
        isHidden = hidden;
        // Shows the guide again when the tab becomes visible and the guide has not yet been
        // dismissed; in every other case a live guide is removed. A null controller means the
        // guide was never built or was dismissed.
        if (!hidden && !Constants.longCache.isShowServiceGuide && controller != null)
            controller.show();
        else if (controller != null)
            controller.remove();
    }

    /**
     * 违章查询
     */
    public void onOffenceQuery() {
        // Unlike the other handlers, this one records the behavior point before the fast-click
        // check, so rapid repeat taps are also recorded.
        BehaviorUtil.insertPoitValue(getActivity(), "fw01");
        if (!FastClick.isFastClick()) {
            // Experience mode only shows a toast. Otherwise the activity opens only when
            // CheckUserStatusUtils accepts the user's status.
            if (Constants.cache.isExperience) {
                ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
            } else if (CheckUserStatusUtils.IsAllStatusOK(activity,mViewModel)){
                UIHelper.startActivity(getContext(), OffenceQueryActivity.class);
            }
        }
    }

    /**
     * 救援
     */
    public void onHelp() {
        // Rescue skips the user status check that the other feature entries apply; it only blocks
        // experience mode.
        if (!FastClick.isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "fw07");
            if (Constants.cache.isExperience) {
                ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
            } else {
                UIHelper.startActivity(getContext(), HelpActivity.class);
            }
        }
    }

    /**
     * 流量包服务
     */
    public void onFlowPackage() {
        if (!FastClick.isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "fw02");
            if (Constants.cache.isExperience) {
                ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
            } else if (CheckUserStatusUtils.IsAllStatusOK(activity,mViewModel)){
                UIHelper.startActivity(getContext(), FlowPackageNewActivity.class);
            }
        }
    }

    /**
     * 保养查询
     */
    public void onMaintenance() {
        if (!FastClick.isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "fw03");
            if (Constants.cache.isExperience) {
                ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
            } else if (CheckUserStatusUtils.IsAllStatusOK(activity,mViewModel)){
                UIHelper.startActivity(getContext(), MaintenanceActivity.class);
            }
        }
    }

    /**
     * 汽车小知识
     */
    public void onCarKnowledge() {
        // This entry has no fast-click guard and no experience-mode check; it always opens the
        // knowledge list page.
        BehaviorUtil.insertPoitValue(getActivity(), "fw04");
        Bundle bundle = new Bundle();
        bundle.putString("title", "汽车小知识");
        bundle.putString("FullUrl", "");
        bundle.putString("url", "https://app.carmaker.example/iovapp/knowledge_list?appCode=nissan");
        UIHelper.startActivityWithData(getContext(), CustomerServiceActivity.class, bundle);
    }

    /**
     * The latest ad response, written by update and read by the banner click listener.
     */
    private ServiceAdInfoResponse mServiceAdInfoResponse;

    @Override
    public void update(Observable observable, Object o) {
        // Notifications carrying any other type are ignored here.
        if (o instanceof ServiceAdInfoResponse) {//最新轮播广告
            mServiceAdInfoResponse = (ServiceAdInfoResponse) o;
            displayAdvertise((ServiceAdInfoResponse) o);
        }
    }

    private void displayAdvertise(ServiceAdInfoResponse data) {
        LogUtil.d(data.toString());
        // An empty row list leaves the banner as it was, usually still showing the placeholder.
        if (data.getRows().size() > 0) {
            List<String> imagePathList = new ArrayList<>();
            for (ServiceAdInfoResponse.RowsBean rowBean : data.getRows()) {
                imagePathList.add(rowBean.getAdInfoAddr());
            }
            mBinding.serviceAdvertiseBanner.setImages(imagePathList).setImageLoader(new GlideImageLoader()).start();
        }
    }


    private Controller controller;
    private Builder builder;

    public void showSericeGuideView() {
        // This persisted flag becomes true only after the user taps the guide's mark button, so
        // the guide is offered until then.
        if (!Constants.longCache.isShowServiceGuide) {
            // The controller is kept in a field so onHiddenChanged can show or remove the guide
            // and the mark button can remove it.
            controller = NewbieGuide.with(getActivity())//with方法可以传入Activity、Fragment，如果是Fragment中使用，会自动获取Fragment所在的Activity
                    .setLabel("page")//设置引导层标示区分多个引导层，不设置请务必保证唯一性
                    .alwaysShow(true)//总是显示
                    .addGuidePage(GuidePage.newInstance()//添加新的引导页
                                    .setEverywhereCancelable(false)//是否点击任意区域关闭引导层
                                    .setBackgroundColor(getResources().getColor(R.color.guide_bg))//设置引导页的背景颜色
                                    .setLayoutRes(R.layout.layout_guide_service)//设置引导页布局
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view) {
                                            // 按服务区域在窗口中的位置调整引导层上方和左侧的留白
                                            int[] loc = new int[2];
                                            // The top spacer height is the area's y position minus
                                            // dp2px(60), and the left spacer width is its x
                                            // position minus dp2px(72). For example, with loc =
                                            // (300, 800) and dp2px returning 180 and 216, the
                                            // spacers are 620 px high and 84 px wide.
                                            mBinding.layoutService.getLocationInWindow(loc);
                                            View layout_top = view.findViewById(R.id.layout_top);
                                            View layout_left = view.findViewById(R.id.layout_left);
                                            layout_top.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, loc[1] - Utils.dp2px(getActivity(), 60)));
                                            layout_left.setLayoutParams(new LinearLayout.LayoutParams(loc[0] - Utils.dp2px(getActivity(), 72), LinearLayout.LayoutParams.MATCH_PARENT));
                                            Button btnMark = (Button) view.findViewById(R.id.tv_mark_service);
                                            btnMark.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Removing the guide and then clearing the field
                                                    // stops onHiddenChanged from showing it again.
                                                    // Saving the long cache keeps the dismissal across
                                                    // launches.
                                                    controller.remove();
                                                    controller = null;
                                                    Constants.longCache.isShowServiceGuide = true;
                                                    mViewModel.saveLongCache();
                                                }
                                            });
                                        }
                                    })
                    ).show();//显示引导层
        }
    }
}
