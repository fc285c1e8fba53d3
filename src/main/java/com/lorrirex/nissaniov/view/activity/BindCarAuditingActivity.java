/*
 * Shows a vehicle-binding waiting screen that has no view model and hides the title-bar back
 * button; its only action, handleBind, sends the user to MainActivity through goHome.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindCarAuditingBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class BindCarAuditingActivity extends BaseActivity<ActivityBindCarAuditingBinding> {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.enableBackVisible.set(View.GONE);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("绑定车辆");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_car_auditing;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Returning null makes the base class skip binding a view model and forwarding lifecycle
        // calls to it.
        return null;
    }

    /**
     * Its View parameter matches the click-handler signature; goHome also posts a PageChangeEvent
     * and clears the screens above MainActivity.
     */
    public void handleBind(View view){
        goHome();
    }

}
