/*
 * Shows a binding failure screen with the title-bar back button hidden and passes the "carInfo"
 * extra to CarBindedFaileViewModel.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityCarBindedFaileBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.CarBindedFaileViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class CarBindedFaileActivity extends BaseActivity<ActivityCarBindedFaileBinding> {

    CarBindedFaileViewModel carBindedFaileViewModel = new CarBindedFaileViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.enableBackVisible.set(View.GONE);
        // This runs after super.onCreate, so the view model's onCreate has already run without
        // carInfo, and only later reads see it. When there is no extras bundle, carInfo is left
        // unset.
        if(getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            carBindedFaileViewModel.carInfo = bundle.getString("carInfo");
        }
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("扫码失败");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_car_binded_faile;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return carBindedFaileViewModel;
    }

}
