/*
 * Shows the static explanation screen for scan-code binding under a title bar, with no view model
 * of its own. onCreate sets the title bar layout, runs the base setup, then binds this activity
 * and a new TitlebarViewModel into the page binding before wiring the toolbar; onInitToolBalUI
 * supplies the title text.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityScanExplainBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ScanExplainActivity extends BaseActivity<ActivityScanExplainBinding>{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar binding is assigned before super.onCreate so that it is already set while
        // the base setup runs; mBinding is only touched after that call.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);

        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("扫码绑定说明");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_scan_explain;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // No screen-specific model: the page binding only gets the activity and the title bar
        // model.
        return null;
    }

}
