/*
 * Lists planned trips under the title "安排行程" (plan trips) as a KRefreshListActivity backed by
 * MarchManagerViewModel. The toolbar's right text "历史" (History) asks the view model to open the
 * trip history and records a behaviour event.
 */
package com.lorrirex.nissaniov.view.activity.service.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityMarchManagerBinding;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.KRefreshListActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MarchManagerViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class MarchManagerActivity extends KRefreshListActivity<ActivityMarchManagerBinding> {

    /**
     * Returned from createBaseModel; onRightTextOnClick uses the same instance for navigation.
     */
    MarchManagerViewModel marchManagerViewModel = new MarchManagerViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(MarchManagerActivity.this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("安排行程");
        // The right text is made visible here and given its label, so it is shown only on this
        // screen's toolbar.
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set("历史");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_march_manager;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return marchManagerViewModel;
    }

    @Override
    public void onRightTextOnClick() {
        super.onRightTextOnClick();
        // 跳转到历史记录
        marchManagerViewModel.toMarchHistory();
        // Logs the behaviour point with codes "fw06" and "fw0602" after the history navigation has
        // been requested.
        BehaviorUtil.insertPoitValue(MarchManagerActivity.this,"fw06","fw0602");
    }
}
