/*
 * Home screen fragment that shows a paging carousel of car check messages and hands its views to
 * HomeViewModel. initData wires the binding views into the model, registers this fragment as an
 * Observer and starts the model. The model then pushes either a CarDetectResponse or a list of
 * strings through update, which rewrites the shared listAdapter list and notifies the LoopAdapter
 * that reads it. Showing the fragment again reloads model data, and destruction is passed on to
 * the model.
 */
package com.lorrirex.nissaniov.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.library.widget.rollviewpager.RollPagerView;
import com.lorrirex.library.widget.rollviewpager.adapter.LoopPagerAdapter;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentHomeBinding;
import com.lorrirex.nissaniov.databinding.ItemHomeCheckCarBinding;
import com.lorrirex.nissaniov.model.Response.CarDetectResponse;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.main.HomeCheckCarItemModel;
import com.lorrirex.nissaniov.viewmodel.main.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements OnRefreshListener, Observer {

    HomeViewModel mViewModel = new HomeViewModel();
    private LoopAdapter adapter;

    private List<String> listAdapter;
    /**
     * Autoplay delay in milliseconds for the carousel, given to setPlayDelay.
     */
    private int time = 3000;

    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mViewModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The adapter keeps this same list object, so update changes it in place with clear and
        // add rather than replacing it.
        listAdapter = new ArrayList<>();

        adapter = new LoopAdapter(mBinding.loopViewPager, getActivity(), listAdapter);
        mBinding.loopViewPager.setAdapter(adapter);
        // Cycling stays off until update receives a list that does not have exactly one entry.
        mBinding.loopViewPager.setCanCycle(false);
        mBinding.loopViewPager.setPlayDelay(time);

        mBinding.loopViewPager.setHintView(null);

        mBinding.setHomeFragment(this);
        // Registered before initData runs, so notifications the model sends while initializing
        // reach update.
        mViewModel.addObserver(this);
        // 绑定刷新控件
        mViewModel.setRefreshLayout(mBinding.refreshLayout);
        mViewModel.setScan_cursor(mBinding.scanCursor);
        mViewModel.setScan_cursor_up(mBinding.scanCursorUp);
        mViewModel.setImg_home_car(mBinding.imgHomeCar);
        mViewModel.initData();
        mViewModel.checkSkin();
        // The model reports the start and stop of the check through this callback, which drives
        // the checkAnimator view.
        mViewModel.setAnimationChangeListener(new HomeViewModel.AnimationChangeListener() {
            @Override
            public void onChange(boolean isStart) {
                if (isStart) {
                    mBinding.checkAnimator.startAnimation();
                } else {
                    mBinding.checkAnimator.stopAnimation();
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        Log.i("TAG", "onRefresh: ");
    }


    @Override
    public void update(Observable o, Object arg) {
        // A missing or empty result list leaves the carousel as it is; otherwise the list is
        // rebuilt from entries whose status is not 1, each shown as its name followed by its
        // status name. For entries with status 1 and 2, only the second becomes a page. This
        // branch runs on the calling thread.
        if (arg instanceof CarDetectResponse) {
            CarDetectResponse carDetectResponse = (CarDetectResponse) arg;
            if (carDetectResponse == null || carDetectResponse.getDetectionResultList() == null || carDetectResponse.getDetectionResultList().size() <= 0) {
                return;
            }
            listAdapter.clear();
            List<CarDetectResponse.DetectionResultListBean> list = carDetectResponse.getDetectionResultList();
            for (CarDetectResponse.DetectionResultListBean bean : list) {
                if (bean.getStatus() != 1) {
                    listAdapter.add(bean.getName() + bean.getStatusName());
                }
            }
            adapter.notifyDataSetChanged();
        }
        // The list branch is posted to the main looper, so the list and views change on the UI
        // thread; the cast treats the elements as strings.
        if (arg instanceof ArrayList) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listAdapter.clear();
                    listAdapter.addAll((Collection<? extends String>) arg);
                    // An empty list hides the carousel; a non-empty one shows it only while no car
                    // detection is running, else visibility is left unchanged.
                    if (listAdapter.size() == 0) {
                         mBinding.loopViewPager.setVisibility(View.GONE);
                    } else {
                        if (!mViewModel.isCarDetectStarted()) {
                            mBinding.loopViewPager.setVisibility(View.VISIBLE);
                        }
                    }

                    //只有一条的时候不能滑动
                    if (listAdapter.size() == 1) {
                        mBinding.loopViewPager.setCanCycle(false);
                        mBinding.loopViewPager.pause();
                    } else {
                        mBinding.loopViewPager.setCanCycle(true);
                        mBinding.loopViewPager.resume();
                    }


                    adapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Each time the fragment is shown again it reloads model data and real-name status; hiding
     * does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mViewModel.updateData();
            mViewModel.updateRealNameStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
    }

    /**
     * 首页车辆诊断适配器
     */
    private class LoopAdapter extends LoopPagerAdapter {
        private LayoutInflater mInflater;

        List<String> ads;

        public LoopAdapter(RollPagerView viewPager, Context context, List<String> mData) {
            super(viewPager);
            this.ads = mData;
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Each page inflates a fresh item binding for the string at that position; getRealCount
         * reports the list size as the real page count.
         */
        @Override
        public View getView(ViewGroup container, int position) {
            ItemHomeCheckCarBinding itemHomeCheckCarBinding = DataBindingUtil.inflate(mInflater, R.layout.item_home_check_car, container, false);
            itemHomeCheckCarBinding.setModel(new HomeCheckCarItemModel(ads.get(position)));
            return itemHomeCheckCarBinding.getRoot();
        }

        @Override
        public int getRealCount() {
            return ads.size();
        }
    }
}
