/*
 * Shows the fence page inside a parent LocationFragment and backs it with a FenceViewModel. When
 * its view is created, it hides the parent's share/collect controls and floating button, then
 * registers itself as the view model's callback before initializing it. Closing removes this
 * fragment and shows the default location fragment, creating one under its class-name tag only
 * when none exists.
 */
package com.lorrirex.nissaniov.locationrebuild;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ModuleFragmentFenceBinding;
import com.lorrirex.nissaniov.locationrebuild.viewmodel.FenceViewModel;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * 电子围栏 ==> Fragment对应页面（显示在 LocationFragment 的 fragment_layout 中）
 */
public class FenceFragment extends BaseFragment<ModuleFragmentFenceBinding> implements FenceViewModel.OnFenceFragmentCallBack {

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_fence;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return new FenceViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment must be a child of LocationFragment. The callback is set before init, so
        // anything init reports can reach this fragment.
        LocationFragment locationFragment = (LocationFragment) getParentFragment();
        //去除收藏和分享
        locationFragment.shareAndCollectVisiblity(View.GONE);
        //去掉浮标
        locationFragment.floatButtonVisibility(View.GONE);
        ((FenceViewModel) baseViewModel).setCallBack(this);
        ((FenceViewModel) baseViewModel).init();
    }

    @Override
    public void onClickClose() {
        // The removal and the show-or-add happen in one transaction, so they are committed
        // together.
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(this);
        // The class name is used as the tag, so at most one default fragment is added here; an
        // existing one is shown again instead of being recreated.
        if (fm.findFragmentByTag(LocationDefaultFragment.class.getName()) == null) {
            ft.add(R.id.fragment_layout, new LocationDefaultFragment(), LocationDefaultFragment.class.getName());
        } else {
            ft.show(fm.findFragmentByTag(LocationDefaultFragment.class.getName()));
        }
        ft.commit();
    }

    @Override
    public void onClickSave() {
        // FenceViewModel saves and then closes through onClickClose itself.
    }
}
