/*
 * Shows the user's own location inside a parent LocationFragment and handles the collect and share
 * actions for it. When the view is created it turns on the parent's share/collect controls and
 * float button. It then registers itself as MyLocationViewModel's callback and starts the view
 * model, which supplies the current AddressBean through getBean. Collect and share requests arrive
 * as EventBus events, so the fragment stays registered from onViewCreated until onDestroy.
 * Collecting switches between an add call and a delete call according to the parent view model's
 * isCollect flag.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleFragmentMyLocationBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.CollectMyLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShareMyLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.NetWorkUtils;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.MyLocationViewModel;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.model.event.ShareLocationEvent;
import com.lorrirex.nissaniov.model.location.LocationShareModel;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的位置的Fragment
 */
public class MyLocationFragment extends BaseFragment<ModuleFragmentMyLocationBinding> implements MyLocationViewModel.OnMyLocationFragmentCallBack {


    /**
     * Typed reference to the same instance createBaseModel returns, so the event handlers can call
     * getBean without casting.
     */
    public MyLocationViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_my_location;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return viewModel = new MyLocationViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check avoids a second registration if the view is created again while
        // the fragment instance lives on, because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast requires this fragment to be hosted as a child of LocationFragment.
        LocationFragment locationFragment = (LocationFragment) getParentFragment();
        //显示收藏和分享功能
        locationFragment.shareAndCollectVisiblity(View.VISIBLE);
        //显示浮标
        locationFragment.floatButtonVisibility(View.VISIBLE);
        ((MyLocationViewModel) baseViewModel).setCallBack(this);
        ((MyLocationViewModel) baseViewModel).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClickClose() {
        // Removes this fragment and reveals the default fragment in one transaction; the default
        // fragment is looked up by its class name as tag and is expected to already be in this
        // manager.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        ft.show(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        ft.commit();
    }

    /**
     * 收藏
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestCollect(final CollectMyLocationEvent event) {
        final LocationFragment locationFragment = ((LocationFragment) getParentFragment());
        final AddressBean bean = viewModel.getBean();
        // bean is null until the view model has a location, so the user gets an error toast
        // instead of a request.
        if (bean == null) {
            ToastUtil.getInstance().showToast(getActivity().getString(R.string.get_location_error));
        } else {
            // The parent's isCollect flag decides the direction: true deletes by collAddrId, false
            // adds. Each success flips the flag, so the next event does the opposite.
            if (locationFragment.getViewModel().isCollect.get()) {
                NetWorkUtils.request(Api.deleteAddr(bean.getCollAddrId()), new DialogObserver<ResponseAddCollectBean>() {
                    @Override
                    protected void onSuccess(ResponseAddCollectBean result) {
                        ToastUtil.getInstance().showToast("取消收藏");
                        locationFragment.getViewModel().isCollect.set(false);
                        // Clearing the id keeps the bean in step with the removed collection
                        // entry.
                        bean.setCollAddrId("");
                    }
                });
            } else {
                // Longitude and latitude are turned into strings by concatenating them with an
                // empty string before they are sent with title, address and poiId.
                NetWorkUtils.request(Api.addCollect(bean.getTitle(), bean.getAddress(), "" + bean.getLng(), "" + bean.getLat(), bean.getPoiId()), new DialogObserver<ResponseAddCollectBean>() {
                    @Override
                    protected void onSuccess(ResponseAddCollectBean result) {
                        ToastUtil.getInstance().showToast("收藏成功");
                        locationFragment.getViewModel().isCollect.set(true);
                        // The server-assigned id is stored on the bean so that a later un-collect
                        // can pass it to deleteAddr.
                        bean.setCollAddrId(result.getRows().getCollAddrId());
                    }
                });
            }
        }
    }

    /**
     * 分享
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doShare(ShareMyLocationEvent event) {
        AddressBean bean = viewModel.getBean();
        if (bean == null) {
            ToastUtil.getInstance().showToast(getActivity().getString(R.string.get_location_error));
        } else {
            LocationShareModel model = new LocationShareModel();
            // The marker link puts longitude first, then latitude, separated by a comma, e.g.
            // position=121.47,31.23.
            model.setUrl("http://uri.amap.com/marker" + "?position=" + bean.getLng() + "," + bean.getLat());
            model.setTitle("我的位置");
            model.setDescription(bean.getAddress());
            // The fragment only posts ShareLocationEvent; the actual sharing is done by whichever
            // subscriber handles that event.
            EventBus.getDefault().post(new ShareLocationEvent(model));
        }
    }
}
