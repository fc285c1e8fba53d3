/*
 * Static explanation page for rebinding a car. It shows its layout under the shared title bar with
 * a fixed title and the multi-color toolbar view turned on.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityReBindCarExplainBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ReBindCarExplainActivity extends BaseActivity<ActivityReBindCarExplainBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this,R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        // Always shown here, unlike the password screen, which shows it only for sourceId 1.
        mToolbarViewModel.multiColorVisible.set(View.VISIBLE);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("重新绑定说明");


    }
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_re_bind_car_explain;
    }


    @Override
    protected BaseViewModel createBaseModel() {
        // No view model backs this screen, so the base class receives null.
        return null;
    }


}
