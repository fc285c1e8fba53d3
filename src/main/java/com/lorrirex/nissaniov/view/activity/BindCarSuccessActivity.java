/*
 * Shows the vehicle binding result screen with the back button hidden and all three
 * multiColorVisible title-bar elements visible; it has no view model, and toHome returns to
 * MainActivity.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindCarSuccessBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class BindCarSuccessActivity extends BaseActivity<ActivityBindCarSuccessBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.enableBackVisible.set(View.GONE);
        mToolbarViewModel.multiColorVisible.set(View.VISIBLE);
        mToolbarViewModel.multiColorVisibleTwo.set(View.VISIBLE);
        mToolbarViewModel.multiColorVisibleThree.set(View.VISIBLE);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("绑定车辆");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_car_success;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // Null means the base class binds no view model and forwards no lifecycle calls.
        return null;
    }

    /**
     * Unlike goHome, this posts no PageChangeEvent and adds no pageChange extra.
     * FLAG_ACTIVITY_CLEAR_TOP finishes this screen only when a MainActivity already sits below it
     * in the task; otherwise a new MainActivity opens on top and this screen stays.
     */
    public void toHome(View view){
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

}
