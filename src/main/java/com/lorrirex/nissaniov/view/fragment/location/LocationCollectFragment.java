/*
 * Shows saved addresses in a pull-to-refresh list fed by LocationCollectViewModel, and drives
 * first-run NewbieGuide overlays. A two-page location guide (car marker, then search box) is meant
 * for when this fragment and its parent are both visible, MainActivity's lastSelectedPosition is 1
 * and the persisted isShowLocationGuide flag is false. onHiddenChanged and onParentHiddenChange
 * re-check that rule and either post or reshow the guide, or cancel and remove it. A
 * send-home/send-company guide is triggered by AddressChangeEvent over EventBus, which is
 * registered in onCreate and unregistered in onDestroy. Each guide sets its flag in
 * Constants.longCache and persists it through model.saveLongCache.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.lorrirex.library.view.bottomnavigation.utils.Utils;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentLocationCollectBinding;
import com.lorrirex.nissaniov.model.event.AddressChangeEvent;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.view.fragment.LocationFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.location.LocationCollectViewModel;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.attr.WidthAttr;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:收藏地址<br>
 */
public class LocationCollectFragment extends BaseFragment<FragmentLocationCollectBinding> {
    /**
     * The model's adapter and refresh callback are bound to the views in initData.
     */
    LocationCollectViewModel model = new LocationCollectViewModel();
    /**
     * Controller of the location guide. It stays null until showLocationGuideView first runs;
     * after that the visibility handlers call show() or remove() on it instead of building a new
     * one.
     */
    private Controller controler;
    /**
     * Holds the last value passed to onHiddenChanged, so onParentHiddenChange can combine it with
     * the parent's state.
     */
    private boolean isHidden = false;
    /**
     * Kept in a field so the button inside the address guide can remove its own overlay.
     */
    Controller addressController;
    /**
     * Changed only by onParentHiddenChange; it stays false until the parent reports a change.
     */
    private boolean isParentFragmentHidden=false;
    /**
     * Created on the thread that builds the fragment. Both delayed and immediate guide posts go
     * through it, so onDestroy can cancel them.
     */
    private Handler handler = new Handler();
    /**
     * A single shared Runnable instance, so removeCallbacks can cancel exactly the post that was
     * queued.
     */
    Runnable showGuideViewRunnable = new Runnable() {
        @Override
        public void run() {
            showLocationGuideView();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_collect;
    }

    /**
     * Static, so it is shared by all instances. It is cleared in onStop and whenever the parent is
     * hidden.
     */
    public static boolean isLocationSetAddress = false;

    OnMapMoveListener onMapMoveListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending guide post so it cannot run after the fragment is destroyed.
        handler.removeCallbacks(showGuideViewRunnable);
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(model.getAdapter());
        // A pull on the list asks the model to reload, and the model reports through
        // setRefreshComplete when to stop the spinner.
        mBinding.swipeLayout.setOnRefreshListener(() -> model.getData());
        model.setRefreshComplete(refreshing -> mBinding.swipeLayout.setRefreshing(refreshing));
        // The guide logic reads MainActivity.lastSelectedPosition, so it is only wired up when
        // hosted by MainActivity.
        if (getActivity()!=null&&getActivity() instanceof MainActivity){
            // Waits for the first full window layout so the on-screen positions the guide measures
            // are valid. The listener removes itself, so it runs only once.
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // removeOnGlobalLayoutListener exists from API 16; older versions only have
                    // removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= 16) {
                        getActivity().getWindow().getDecorView().getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                    } else {
                        getActivity().getWindow().getDecorView().getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                    // The guide is built 600 ms after layout, only while this page and its parent
                    // are visible on tab position 1; showLocationGuideView checks the persisted
                    // flag itself.
                    if (!isHidden()&&!isParentFragmentHidden&&((MainActivity)getActivity()).lastSelectedPosition==1) {
                        handler.postDelayed(showGuideViewRunnable,600);
                    }
                }
            });
        }
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }

    public void refresh(boolean refreshing) {
        mBinding.swipeLayout.setRefreshing(refreshing);
    }

    public LocationCollectViewModel getModel() {
        return model;
    }

    public void setOnMapMoveListener(OnMapMoveListener onMapMoveListener) {
        this.onMapMoveListener = onMapMoveListener;
    }



    /**
     * Callback taking a vertical position; an implementation is attached through
     * setOnMapMoveListener.
     */
    public interface OnMapMoveListener {
        void onMove(float y);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible triggers reGetData, while the list visibility is set to VISIBLE whether
        // hidden or shown. The guide branch below casts the activity to MainActivity, so it
        // expects that host.
        super.onHiddenChanged(hidden);
        isHidden=hidden;
        if (!hidden) {
            model.reGetData();
        }
        model.listIsVisible.set(View.VISIBLE);
        if(!isHidden&&!isParentFragmentHidden&&((MainActivity)getActivity()).lastSelectedPosition==1&&!Constants.longCache.isShowLocationGuide){
            // With no controller yet, the runnable is posted to build the guide on the next loop
            // turn with no delay. Otherwise the existing overlay is shown again. Switching away
            // from tab 1 takes the else branch and cancels or removes it.
            if(controler==null){
                handler.post(showGuideViewRunnable);
            }else{
                controler.show();
            }
        }else{
            handler.removeCallbacks(showGuideViewRunnable);
            if(controler!=null){
                controler.remove();
            }
        }

    }

    /**
     * Called by the parent fragment with its own hidden state. It uses the same gate as
     * onHiddenChanged, but with the passed value in place of the stored field. Hiding the parent
     * also resets isLocationSetAddress.
     */
    public void onParentHiddenChange(boolean hidden) {
        isParentFragmentHidden=hidden;
        if(hidden){
            isLocationSetAddress=false;
        }
        // When detached there is no activity to cast, so the guide state is left unchanged.
        if(getActivity()!=null){
            if(!isHidden&&!hidden&&((MainActivity)getActivity()).lastSelectedPosition==1&&!Constants.longCache.isShowLocationGuide){
                if(controler==null){
                    handler.post(showGuideViewRunnable);
                }else{
                    controler.show();
                }
            }else{
                handler.removeCallbacks(showGuideViewRunnable);
                if(controler!=null){
                    controler.remove();
                }
            }
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground always resets the shared isLocationSetAddress flag.
        isLocationSetAddress=false;
    }

    public void showLocationGuideView(){
        // Checked again here because the delayed post from initData does not test this flag before
        // queuing the runnable.
        if(!Constants.longCache.isShowLocationGuide){
            // alwaysShow(true) makes isShowLocationGuide decide whether the guide appears. Both
            // pages disable tap-anywhere dismissal.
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
                                    // The position starts as {0,0} and is filled from a
                                    // LocationFragment in the activity; if several match, the last
                                    // one wins. If none is found it stays {0,0}.
                                    int[] position = new int[2];
                                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                                    for (Fragment fragment:fragments){
                                        if(fragment instanceof LocationFragment){
                                            position=((LocationFragment)fragment).getCarLocation();
                                        }
                                    }
                                    View leftLayout = view.findViewById(R.id.layout_left);
                                    View topLayout = view.findViewById(R.id.layout_top);
                                    // The top spacer pushes the hint down to 28dp above the
                                    // marker, and the left spacer pushes it to 6dp left of the
                                    // marker. Example at density 3 with the marker at (300,500)px:
                                    // top = 500-84 = 416px and left = 300-18 = 282px.
                                    topLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, position[1] - Utils.dp2px(getActivity(), 28)));
                                    leftLayout.setLayoutParams(new LinearLayout.LayoutParams(position[0] - Utils.dp2px(getActivity(), 6), ViewGroup.LayoutParams.MATCH_PARENT));
                                }
                            }))
                    .addGuidePage(GuidePage.newInstance()
                            .setBackgroundColor(getResources().getColor(R.color.guide_bg))
                            .setLayoutRes(R.layout.layout_guide_search, R.id.tv_mark)
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(view -> {
                                int[] position = new int[2];
                                mBinding.tvSearch.getLocationInWindow(position);
                                View rightLayout = view.findViewById(R.id.layout_right);
                                View topLayout = view.findViewById(R.id.layout_top);
                                // Places the hint 68dp above the search box's top edge in window
                                // coordinates.
                                topLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, position[1] - Utils.dp2px(getActivity(), 68)));
                                // The cast expects the guide layout's container to be an
                                // AutoLayout type. The added WidthAttr is scaled by AutoLayout,
                                // and setting the params again requests a new layout.
                                AutoLayoutHelper.AutoLayoutParams layoutParams = (AutoLayoutHelper.AutoLayoutParams) rightLayout.getLayoutParams();
                                AutoLayoutInfo autoLayoutInfo = layoutParams.getAutoLayoutInfo();
                                autoLayoutInfo.addAttr(new WidthAttr(105, 0, 0));
                                rightLayout.setLayoutParams(rightLayout.getLayoutParams());
                                // The flag is set and saved once the second page is inflated, so
                                // reaching the search page is enough to retire the guide.
                                Constants.longCache.isShowLocationGuide=true;
                                model.saveLongCache();
                            }))
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSettingChange(AddressChangeEvent event) {
        // Only reacts while tab 1 is selected and the send guide has not been dismissed. The
        // event's home and company values choose which guide appears.
        if(getActivity()!=null&&((MainActivity) getActivity()).lastSelectedPosition==1&&!Constants.longCache.isShowSendCarGuide){
            showSetGuideView(event.getHomeSet(),event.getCompantSet());
        }
    }
    /**
     * Highlights tvSendHome with an oval padded by 7dp. The arrow image is placed by padding
     * relative to that view: left = x-37dp, top = y-80dp. The flag is saved only when the button
     * is pressed, so later events show this guide again until then.
     */
    private void showSetCompanyGuideView(){
        addressController = NewbieGuide.with(getActivity())
                .setLabel("page")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().addHighLight(mBinding.tvSendHome, HighLight.Shape.OVAL, Utils.dp2px(getActivity(), 7))
                        .setLayoutRes(R.layout.layout_guide_send_home, R.id.tv_mark_send_home)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                //自定义摆放内容
                                View ivSendHome = view.findViewById(R.id.iv_guide_send_home);
                                int[] position = new int[2];
                                mBinding.tvSendHome.getLocationInWindow(position);
                                ivSendHome.setPadding(position[0] - Utils.dp2px(getActivity(), 37), position[1]-Utils.dp2px(getActivity(), 80), 0, 0);
                                Button btnKnow = view.findViewById(R.id.tv_mark_send_home);
                                btnKnow.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        addressController.remove();
                                        Constants.longCache.isShowSendCarGuide=true;
                                        model.saveLongCache();
                                    }
                                });
                            }
                        }))
                .show();
    }

    /**
     * A company value of 1 wins over home. For example, home=1 and company=1 shows
     * showSetCompanyGuideView, home=1 and company=0 shows showSetHomeGuideView, and any other pair
     * shows nothing.
     */
    private void showSetGuideView(int home,int company){
        if(company==1){
            showSetCompanyGuideView();
        }else if(home==1){
            showSetHomeGuideView();
        }
    }

    /**
     * Highlights tvSendCompany. The top spacer ends 80dp above the view, and the right spacer has
     * a fixed 4dp width.
     */
    private void showSetHomeGuideView(){
        addressController = NewbieGuide.with(getActivity())
                .setLabel("page")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().addHighLight(mBinding.tvSendCompany, HighLight.Shape.OVAL, Utils.dp2px(getActivity(), 7))
                        .setBackgroundColor(getResources().getColor(R.color.guide_bg))
                        .setLayoutRes(R.layout.layout_guide_send_company)
                        .setEverywhereCancelable(false)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view) {
                                int[] position = new int[2];
                                mBinding.tvSendCompany.getLocationInWindow(position);
                                View rightLayout = view.findViewById(R.id.layout_right);
                                View topLayout = view.findViewById(R.id.layout_top);
                                topLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, position[1] - Utils.dp2px(getActivity(), 80)));
                                rightLayout.setLayoutParams(new LinearLayout.LayoutParams(Utils.dp2px(getActivity(), 4), ViewGroup.LayoutParams.MATCH_PARENT));
                                Button btnKnow = view.findViewById(R.id.tv_mark_send_company);
                                btnKnow.setOnClickListener(v -> {
                                    addressController.remove();
                                    Constants.longCache.isShowSendCarGuide=true;
                                    model.saveLongCache();
                                });
                            }
                        }))
                .show();
    }
}
