/*
 * Route-planning step reached from the vehicle-position screen. It hides the parent's share,
 * collect and floating buttons, reads the destination AddressBean from its arguments and passes it
 * to GoThereViewModel. The view model calls back here for close and navigate. Close returns to the
 * default fragment, creating it if absent. Navigate replaces this fragment with NaviFragment,
 * which carries the destination.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleFragmentGoThereBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.GoThereViewModel;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * 车辆位置 -》 去这里 -》 规划路径 ==> Fragment对应页面
 * */

public class GoThereFragment extends BaseFragment<ModuleFragmentGoThereBinding> implements GoThereViewModel.OnGoThereCallBack {


    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_go_there;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Stores into the inherited baseViewModel field; the GoThereViewModel casts below depend
        // on this being the instance created here.
        return baseViewModel = new GoThereViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 不显示分享及收藏
        final LocationFragment locationFragment = (LocationFragment) getParentFragment();
        locationFragment.shareAndCollectVisiblity(View.GONE);
        locationFragment.floatButtonVisibility(View.GONE);
        getDataFromBundle();
    }

    private void getDataFromBundle() {
        //接收从CarLocationFragment 传递来的数据
        Bundle bundle = getArguments();
        AddressBean bean = null;
        // Without arguments the bean stays null and the view model is still initialized with it;
        // the callback is registered before init runs.
        if(bundle!=null){
           bean =  (AddressBean)bundle.getSerializable(Flag.TARGET_ADDRESS);
        }
        ((GoThereViewModel)baseViewModel).setCallBack(this);
        ((GoThereViewModel)baseViewModel).init(bean);
    }

    @Override
    public void onClickClose() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        // When no fragment carries the default tag, a new LocationDefaultFragment is added instead
        // of shown, so closing always leaves a default screen.
        if(fm.findFragmentByTag(LocationDefaultFragment.class.getName()) == null){
            ft.add(R.id.fragment_layout,new LocationDefaultFragment(),LocationDefaultFragment.class.getName());
        }else{
            ft.show(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        }
        ft.commit();
    }

    @Override
    public void onClickNavi(AddressBean bean) {
        // NaviFragment receives the destination under the same Flag.TARGET_ADDRESS key used to
        // pass it here.
        NaviFragment naviFragment = new NaviFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Flag.TARGET_ADDRESS,bean);//带入终点地址
        naviFragment.setArguments(bundle);
        //切换到导航页面
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        ft.add(R.id.fragment_layout,naviFragment, NaviFragment.class.getName());
        ft.commit();
    }
}
