/*
 * Hosts the change-password screen with old and new password fields whose masking the user
 * toggles. initData hands both fields to UpdatePwdViewModel; eyeOldOpen and eyeNewOpen let the
 * model flip its show flag, then apply the matching input type to the field.
 */
package com.lorrirex.nissaniov.view.activity.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityUpdatePwdBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.set.UpdatePwdViewModel;

public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding> {

    UpdatePwdViewModel updatePwdViewModel = new UpdatePwdViewModel();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_pwd;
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both fields are handed over before any toggle can run, so the view model holds them from
        // the start.
        updatePwdViewModel.setPwdOldEditText(mBinding.etUpdatePwdOld);
        updatePwdViewModel.setPwdNewEditText(mBinding.etUpdatePwdNew);
    }

    /**
     * Public with a View parameter, the shape of a click handler a layout can bind through the
     * baseActivity variable. The model flips showOldText first, so the ternary reads the new
     * state: true shows plain text, false masks it.
     */
    public void eyeOldOpen(View view) {
        updatePwdViewModel.eyeOldOpen();
        mBinding.etUpdatePwdOld.setInputType(updatePwdViewModel.showOldText.get() ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Changing the input type can move the cursor, so it is put back after the last character.
        mBinding.etUpdatePwdOld.setSelection(mBinding.etUpdatePwdOld.getText().length());
    }

    /**
     * Same toggle as eyeOldOpen, applied to the new-password field and driven by showNewText.
     */
    public void eyeNewOpen(View view) {
        updatePwdViewModel.eyeNewOpen();
        mBinding.etUpdatePwdNew.setInputType(updatePwdViewModel.showNewText.get() ?
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etUpdatePwdNew.setSelection(mBinding.etUpdatePwdNew.getText().length());
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("修改密码");
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return updatePwdViewModel;
    }
}
