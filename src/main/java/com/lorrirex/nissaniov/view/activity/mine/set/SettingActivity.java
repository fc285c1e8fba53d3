/*
 * Shows the settings screen under a title bar titled with slide_setting, leaving its content and
 * actions to SettingViewModel, which is started through initData.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivitySettingBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.SettingViewModel;

/**
 * @des:${设置界面}
 */

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Built without a reference to the activity and returned to the base class from
     * createBaseModel.
     */
    SettingViewModel mModel = new SettingViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar content is set before super.onCreate, and the binding is only used after
        // it returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.slide_setting));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
    }
}
