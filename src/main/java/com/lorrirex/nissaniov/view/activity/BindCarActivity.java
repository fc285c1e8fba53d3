/*
 * Shows the vehicle binding screen with its BindCarViewModel, sets the title in onInitToolBalUI,
 * and makes the multiColorVisible and multiColorVisibleTwo title-bar elements visible. It closes
 * itself once a screen it started with bindCarViewModel.REQUEST_BIND returns RESULT_OK.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindCarBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.common.BindCarViewModel;

public class BindCarActivity extends BaseActivity<ActivityBindCarBinding> {

    BindCarViewModel bindCarViewModel = new BindCarViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate so that initToolbar below finds mTitlebarBinding set;
        // mToolbarViewModel is created before initToolbar because onInitToolBalUI writes into it.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.multiColorVisible.set(View.VISIBLE);
        mToolbarViewModel.multiColorVisibleTwo.set(View.VISIBLE);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("绑定车辆");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_car;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return bindCarViewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled or unrelated result leaves
        // this screen open.
        if (resultCode == RESULT_OK && requestCode == bindCarViewModel.REQUEST_BIND) {
            finish();
        }
    }
}
