/*
 * Shows the details of a tapped map address inside a parent LocationFragment and handles the
 * actions offered for it. On view creation it reads the AddressBean and a camera flag from its
 * arguments and hands them to SelectAddressViewModel. It binds the bean to the layout and
 * registers itself as the view model's callback, through which button clicks come back here.
 * Collect and share requests arrive instead as EventBus events on the main thread and act on the
 * view model's current bean. The EventBus registration lasts from onViewCreated until onDestroy.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleFragmentSelectAddressBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.AddCollectionMarkerEvent;
import com.lorrirex.nissaniov.locationrebuild.event.CollectSelectAddressEvent;
import com.lorrirex.nissaniov.locationrebuild.event.DeleteCollectionMarkerEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShareSelectAddressEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.NetWorkUtils;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.SelectAddressViewModel;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.model.event.ShareLocationEvent;
import com.lorrirex.nissaniov.model.location.LocationShareModel;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddMarchActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddSafeArrivedRemindActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerActivity;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.SafeArrivalRemindActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点击标注，打开地点详情页面
 */
public class SelectAddressFragment extends BaseFragment<ModuleFragmentSelectAddressBinding> implements SelectAddressViewModel.OnSelectAddressFragmentCallBack{
    /**
     * Argument key for the serialized AddressBean; both factories write it and onViewCreated reads
     * it back.
     */
    private static String SELECTBEAN = "**select_bean**";
    /**
     * Argument key for the camera flag; only the two-argument factory writes it, so with the
     * one-argument factory getBoolean returns false.
     */
    private static String NEED_MOVE = "**need_move**";
    private SelectAddressViewModel viewModel;
    private AddressBean bean;
    private boolean needMove = false;

    /**
     * Leaves out the camera flag, so needMove ends up false for fragments built here.
     */
    public static SelectAddressFragment newInstance(AddressBean bean){
        SelectAddressFragment fragment = new SelectAddressFragment();
        Bundle b = new Bundle();
        b.putSerializable(SELECTBEAN,bean);
        fragment.setArguments(b);
        return fragment;
    }

    public static SelectAddressFragment newInstance(AddressBean bean,boolean needMoveCamera){
        SelectAddressFragment fragment = new SelectAddressFragment();
        Bundle b = new Bundle();
        b.putSerializable(SELECTBEAN,bean);
        b.putBoolean(NEED_MOVE,needMoveCamera);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for one instance while onDestroy unregisters only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cast assumes this fragment is a child of LocationFragment; it shows the parent's
        // share and collect controls and hides its floating button while details are open.
        LocationFragment locationFragment = (LocationFragment)getParentFragment();
        locationFragment.shareAndCollectVisiblity(View.VISIBLE);
        locationFragment.floatButtonVisibility(View.GONE);
        Bundle bundle = getArguments();
        bean = (AddressBean) bundle.getSerializable(SELECTBEAN);
        needMove = bundle.getBoolean(NEED_MOVE);
        viewModel.init(bean,needMove);
        viewModel.setCallBack(this);
        mBinding.setBean(bean);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_select_address;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // The assignment keeps a typed reference to the same view model instance the base class
        // receives.
        return viewModel = new SelectAddressViewModel();
    }

    @Override
    public void onClickClose() {
        // Removes this detail view and shows the default fragment again, looked up by its
        // class-name tag, in a single transaction.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        ft.show(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        ft.commit();
    }

    @Override
    public void onClickSafeArrival(AddressBean bean) {
        // Nothing happens unless the user status check passes; safeArriveType 1 opens the reminder
        // screen, 0 opens the add-reminder screen with this bean, and any other value does
        // nothing.
        if (CheckUserStatusUtils.isAllStatusOK(getActivity())) {
            if (viewModel.safeArriveType == 1) {
                UIHelper.startActivity(getActivity(), SafeArrivalRemindActivity.class);
            } else if (viewModel.safeArriveType == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", bean);
                UIHelper.startActivityWithData(getActivity(), AddSafeArrivedRemindActivity.class, bundle);
            }
        }
    }

    @Override
    public void onClickJourney(AddressBean bean) {
        if (CheckUserStatusUtils.isAllStatusOK(getActivity())) {
            // Any journeyType other than 1 is treated as having no journey and opens the add
            // screen with the bean.
            if (viewModel.journeyType == 1) {
                //有行程
                UIHelper.startActivity(getActivity(), MarchManagerActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", bean);
                //无行程
                UIHelper.startActivityWithData(getActivity(), AddMarchActivity.class, bundle);
            }
        }
    }

    @Override
    public void onClickSearchNearBy() {
        // Uses the bean field read from the arguments, not the view model's bean, and passes the
        // NEARBY search type.
        Bundle b = new Bundle();
        b.putSerializable("**searchBean**",bean);
        b.putSerializable("**searchType**", SearchNearByActivity.SearchType.NEARBY);
        UIHelper.startActivityWithData(getActivity(), SearchNearByActivity.class,b);
    }

    @Override
    public void onClickGoThereOrSend2Car(AddressBean bean) {
        if (CheckUserStatusUtils.isAllStatusOK(getActivity())) {
            //发送口令到车
            if ("发送到车".equals(viewModel.walkNav_sendToCar.get())) {
                requestSend2Car(bean);
            } else {
                //去这里
                GoThereFragment goThereFragment = new GoThereFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("**Target_Address**",bean);
                goThereFragment.setArguments(bundle);
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(this);
                ft.add(R.id.fragment_layout,goThereFragment,GoThereFragment.class.getName());
                ft.commit();
            }
        }
    }

    public void requestSend2Car(AddressBean bean){
        // Coordinates become strings by concatenation, so a longitude of 121.5 is sent as "121.5";
        // on failure the DialogObserver's default handling runs unchanged.
        NetWorkUtils.request(Send2CarApi.send2Car(""+bean.getLng(),""+bean.getLat(),bean.getTitle(),bean.getAddress()), new DialogObserver<Send2CarResponse>() {
            @Override
            protected void onSuccess(Send2CarResponse result) {
                ToastUtil.getInstance().showToast("发送成功");
            }

            @Override
            protected void onFailure(Send2CarResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestCollect(CollectSelectAddressEvent event){
        LocationFragment locationFragment = (LocationFragment)getParentFragment();
        AddressBean bean = viewModel.getBean();
        if (bean==null){
            ToastUtil.getInstance().showToast("暂无法获取定位位置，请稍后再试");
        }else {
            if (locationFragment.getViewModel().isCollect.get()){
                //取消
                NetWorkUtils.request(Api.deleteAddr(bean.getCollAddrId()),new DialogObserver<ResponseAddCollectBean>(){
                    @Override
                    protected void onSuccess(ResponseAddCollectBean result) {
                        ToastUtil.getInstance().showToast("取消收藏");
                        locationFragment.getViewModel().isCollect.set(false);
                        EventBus.getDefault().post(new DeleteCollectionMarkerEvent(bean));
                        bean.setCollAddrId("");
                    }
                });
            }else {
                //添加
                NetWorkUtils.request(Api.addCollect(bean.getTitle(), bean.getAddress(), "" + bean.getLng(), "" + bean.getLat(), bean.getPoiId()), new DialogObserver<ResponseAddCollectBean>() {
                    @Override
                    protected void onSuccess(ResponseAddCollectBean result) {
                        ToastUtil.getInstance().showToast("收藏成功");
                        locationFragment.getViewModel().isCollect.set(true);
                        bean.setCollAddrId(result.getRows().getCollAddrId());
                        EventBus.getDefault().post(new AddCollectionMarkerEvent(bean));
                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doShare(ShareSelectAddressEvent event){
        AddressBean bean = viewModel.getBean();
        if (bean==null){
            ToastUtil.getInstance().showToast(getActivity().getString(R.string.get_location_error));
        }else {
            // The position parameter is written as longitude then latitude, e.g. lng 121.47 and
            // lat 31.23 give "121.47,31.23". The title and address become the share title and
            // description, and another subscriber handles the ShareLocationEvent.
            String url = "http://uri.amap.com/marker?position=";
            LocationShareModel model = new LocationShareModel();
            model.setUrl(url + bean.getLng() + "," + bean.getLat());
            model.setTitle(bean.getTitle());
            model.setDescription(bean.getAddress());
            EventBus.getDefault().post(new ShareLocationEvent(model));
        }
    }
}
