/*
 * Shows the screen that follows a successful car unbinding, with a vertical list of reasons under
 * a title bar. The public mAdapter is created and the list's layout manager set in initData, but
 * the adapter is only attached to the list when refleshListView is called.
 * UnbindCarSuccessViewModel, created with this activity, is started right after the list is
 * prepared. On destroy the activity drops its reference to the model.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.adapter.ReasonListAdapter;
import com.lorrirex.nissaniov.databinding.ActivityUnbindCarSuccessBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.UnbindCarSuccessViewModel;

public class UnbindCarSuccessActivity extends BaseActivity<ActivityUnbindCarSuccessBinding> {
    /**
     * Holds the activity so the model can reach its public members such as mAdapter and
     * refleshListView.
     */
    UnbindCarSuccessViewModel mModel = new UnbindCarSuccessViewModel(this);
    /**
     * Public so code outside the activity can fill it. It stays null until initRecyclerview runs
     * from initData.
     */
    public ReasonListAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_unbind_car_success;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    /**
     * Only sets the layout manager; the adapter is attached later by refleshListView, so the list
     * shows nothing until that is called.
     */
    private void initRecyclerview() {
        mAdapter = new ReasonListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(UnbindCarSuccessActivity.this, LinearLayoutManager.VERTICAL, false);
        mBinding.reasonList.setLayoutManager(layoutManager);
    }

    /**
     * Call after mAdapter holds its data; re-setting the adapter rebuilds every row.
     */
    public void refleshListView() {
        mBinding.reasonList.setAdapter(mAdapter);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.unbind_car));
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter is created before the model starts, so mAdapter is non-null by the time the
        // model's initData runs.
        initRecyclerview();
        mModel.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after the base onDestroy has run, so the base teardown still sees the model.
        mModel = null;
    }
}
