/*
 * Runs the vehicle-position screen inside a parent LocationFragment. A CarLocationViewModel holds
 * the current AddressBean and calls back here when the user picks trace, close, search nearby or
 * navigate. Those handlers either start an activity with the bean in a Bundle or swap fragments in
 * the shared fragment_layout container. EventBus events drive collecting and sharing. Collecting
 * toggles the favorite through network calls and the parent view model's isCollect flag. Sharing
 * posts a ShareLocationEvent that carries a map link. The EventBus registration made in
 * onViewCreated is undone in onDestroy.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleCarLocationBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.event.CollectCarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.event.ShareCarLocationEvent;
import com.lorrirex.nissaniov.locationrebuild.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.locationrebuild.utils.NetWorkUtils;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.CarLocationViewModel;
import com.lorrirex.nissaniov.model.bean.ResponseAddCollectBean;
import com.lorrirex.nissaniov.model.event.ShareLocationEvent;
import com.lorrirex.nissaniov.model.location.LocationShareModel;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarLocationFragment extends BaseFragment<ModuleCarLocationBinding>
        implements CarLocationViewModel.OnCarLocationFragmentCallBack {


    /**
     * Set by createBaseModel and read by every handler through getBean; requestCollect and doShare
     * guard against that bean being null.
     */
    private CarLocationViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_car_location;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Assigns the field while returning it, so this class keeps a typed CarLocationViewModel
        // reference alongside the base one.
        return viewModel = new CarLocationViewModel();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again on the same instance while the fragment stays registered,
        // and EventBus throws if a subscriber registers twice, so registration is checked first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        //显示分享及收藏
        final LocationFragment locationFragment = (LocationFragment) getParentFragment();
        locationFragment.shareAndCollectVisiblity(View.VISIBLE);
        locationFragment.floatButtonVisibility(View.VISIBLE);
        viewModel.init();
        viewModel.setCallBack(this);//初始化数据,绑定监听
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps the collect and share
        // subscriptions active while only the view is torn down.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }



    @Override
    public void onClickTrace() {
        //进入轨迹界面
        if(CheckUserStatusUtils.isAllStatusOK(getActivity())){
            AddressBean bean = viewModel.getBean();
            Bundle bundle = new Bundle();
            // The receiving activity must read the bean back with this exact key string.
            bundle.putSerializable("**carBean**",bean);
            UIHelper.startActivityWithData(getActivity(),TraceCarActivity.class,bundle);
        }
    }

    @Override
    public void onClickClose() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        // Removes this fragment and reveals the default fragment, which is looked up by its
        // class-name tag, in one transaction.
        ft.show(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        ft.commit();
    }

    @Override
    public void onClickSearchNearby() {
        /**进入搜索周边页面 ->搜索周边POI*/
        Bundle b = new Bundle();
        b.putSerializable("**searchBean**",viewModel.getBean());//出发点
        b.putSerializable("**searchType**", SearchNearByActivity.SearchType.NEARBY);
        UIHelper.startActivityWithData(getActivity(),SearchNearByActivity.class,b);
    }

    @Override
    public void onClickNavi() {

        if(CheckUserStatusUtils.isAllStatusOK(getActivity())){
            // Hands off to route planning: GoThereFragment reads the bean under
            // Flag.TARGET_ADDRESS in getDataFromBundle and takes this fragment's place in the
            // container.
            GoThereFragment goThereFragment = new GoThereFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(Flag.TARGET_ADDRESS,viewModel.getBean());
            goThereFragment.setArguments(bundle);

            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(this);
            ft.add(R.id.fragment_layout,goThereFragment, GoThereFragment.class.getName());
            ft.commit();
        }
    }





    /**
     * MAIN thread mode keeps the toasts and observable-flag updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestCollect(CollectCarLocationEvent event){
        /**请求收藏接口*/
        final LocationFragment locationFragment = (LocationFragment) getParentFragment();
        final AddressBean bean = viewModel.getBean();

        if(bean==null){
            ToastUtil.getInstance().showToast("暂无法获取定位位置，请稍后再试");
            return;
        }

        // The parent's isCollect flag picks the direction. When true, the stored collAddrId is
        // deleted, then both the flag and the id are cleared. When false, the address is added and
        // the id from the server is kept. The return stops a delete from falling through to an
        // add.
        if(locationFragment.getViewModel().isCollect.get()){
            NetWorkUtils.request(com.lorrirex.nissaniov.networking.Api.deleteAddr(bean.getCollAddrId()), new DialogObserver<ResponseAddCollectBean>() {
                @Override
                protected void onSuccess(ResponseAddCollectBean result) {
                    ToastUtil.getInstance().showToast("取消收藏");
                    locationFragment.getViewModel().isCollect.set(false);
                    bean.setCollAddrId("");
                }
            });
            return;
        }

        // Longitude and latitude are turned into strings by concatenating them with an empty
        // string.
        NetWorkUtils.request(com.lorrirex.nissaniov.networking.Api.addCollect(bean.getTitle(), bean.getAddress(), bean.getLng() + "",
                bean.getLat() + "",bean.getPoiId()), new DialogObserver<ResponseAddCollectBean>() {
            @Override
            protected void onSuccess(ResponseAddCollectBean result) {
                ToastUtil.getInstance().showToast("收藏成功");
                locationFragment.getViewModel().isCollect.set(true);
                // Storing the server's id on the bean lets the next toggle delete that same entry.
                bean.setCollAddrId(result.getRows().getCollAddrId());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doShare(ShareCarLocationEvent event){
        /**点击分享*/
        AddressBean bean = viewModel.getBean();
        if(bean==null){
            ToastUtil.getInstance().showToast("暂无法获取定位位置，请稍后再试");
            return;
        }
        // 封装分享数据
        LocationShareModel model = new LocationShareModel();
        // Longitude comes first, then latitude, comma-separated; lng 116.4 and lat 39.9 give
        // position=116.4,39.9.
        model.setUrl("http://uri.amap.com/marker?position=" + bean.getLng() + "," + bean.getLat());
        model.setTitle("我的车辆位置");
        model.setDescription(bean.getAddress());

        // 分享
        EventBus.getDefault().post(new ShareLocationEvent(model));
    }
}
