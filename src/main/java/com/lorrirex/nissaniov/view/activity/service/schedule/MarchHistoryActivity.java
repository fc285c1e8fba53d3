/*
 * Shows the trip history list, titled "历史行程" (trip history), as a KRefreshListActivity backed by
 * MarchHistoryViewModel, with no toolbar actions of its own.
 */
package com.lorrirex.nissaniov.view.activity.service.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityMarchHistoryBinding;
import com.lorrirex.nissaniov.view.KRefreshListActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MarchHistoryViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class MarchHistoryActivity extends KRefreshListActivity<ActivityMarchHistoryBinding> {

    /**
     * Returned from createBaseModel, so the base list screen drives this instance.
     */
    MarchHistoryViewModel marchHistoryViewModel = new MarchHistoryViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout is set as the content view before super.onCreate; mBinding is only
        // bound after super.onCreate returns.
        mTitlebarBinding = DataBindingUtil.setContentView(MarchHistoryActivity.this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("历史行程");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_march_history;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return marchHistoryViewModel;
    }
}
