/*
 * Navigation view shown inside LocationFragment for a target address that is passed in the
 * fragment arguments. It hides the parent's share/collect controls and float button, reads the
 * target, and hands it to NaviViewModel. The view model calls back onClickClose to leave the view.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleFragmentNaviBinding;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.NaviViewModel;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class NaviFragment extends BaseFragment<ModuleFragmentNaviBinding> implements NaviViewModel.OnNaviFragmentCallBack {

    private AddressBean bean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocationFragment locationFragment = ((LocationFragment) getParentFragment());
        //去除收藏和分享
        locationFragment.shareAndCollectVisiblity(View.GONE);
        //去掉浮标
        locationFragment.floatButtonVisibility(View.GONE);
        // Must run before init so that the view model receives the target; bean stays null when no
        // arguments were given.
        getDataFromBundle();
        ((NaviViewModel) baseViewModel).setCallBack(this);
        ((NaviViewModel) baseViewModel).init(bean);
    }

    private void getDataFromBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (AddressBean) bundle.getSerializable("**Target_Address**");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_navi;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return new NaviViewModel();
    }

    @Override
    public void onClickClose() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        // If the default fragment is missing, it is created in fragment_layout under its
        // class-name tag; otherwise the existing one is shown. Either way, closing leaves a
        // default view in place.
        if(fm.findFragmentByTag(LocationDefaultFragment.class.getName()) == null){
            ft.add(R.id.fragment_layout, new LocationDefaultFragment(), LocationDefaultFragment.class.getName());
        }else {
            ft.show(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        }

        ft.commit();
    }
}
