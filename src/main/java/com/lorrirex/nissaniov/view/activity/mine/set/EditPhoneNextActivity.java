/*
 * Second step of editing the phone number. The setup is the same as the first step, but the
 * right-hand toolbar label reads as a save action.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditPhoneNextBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneNextViewModel;

public class EditPhoneNextActivity extends BaseActivity<ActivityEditPhoneNextBinding> {
    EditPhoneNextViewModel mModel = new EditPhoneNextViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout is set before super.onCreate, and mBinding is used only after it,
        // the same order as the other settings screens.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Unlike the sibling screens, this one calls the base initData before initializing its own
        // model, so any base behaviour runs first.
        super.initData(savedInstanceState);
        mModel.initData();
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.edit_phone));
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        // Right-hand text is made visible first and then given the save label.
        mToolbarViewModel.toolRightTv.set("保存");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_phone_next;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }
}
