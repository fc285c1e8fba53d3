/*
 * Takes the owner's name and ID card number for verification, with a submit text on the right of
 * the title bar. Any edit of either field calls the view model's changeText, and a tap on the
 * submit text calls handleSubmit. changeSubmit and changeSubmitAble are public, so other code can
 * make the submit text unclickable and half white or clickable and white again.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityVerifyInformationBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.VerifyInformationViewModel;

/**
 * @des:(核实车主信息)
 */

public class VerifyInformationActivity extends BaseActivity<ActivityVerifyInformationBinding> {
    /**
     * Holds this activity from construction onward and is handed to the base class through
     * createBaseModel.
     */
    VerifyInformationViewModel mModel = new VerifyInformationViewModel(this);


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_verify_information;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        // afterTextChanged fires after every change, including changes made by setText, so both
        // fields are checked again through the same changeText call.
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mModel.changeText();
            }
        });
        mBinding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mModel.changeText();
            }
        });
    }
    /**
     * setClickable(false) stops the right title from taking taps, and the half_white color shows
     * that state; changeSubmitAble undoes both.
     */
    public void changeSubmit(){
        mTitlebarBinding.titleRight.setClickable(false);
        mTitlebarBinding.titleRight.setTextColor(getResources().getColor(R.color.half_white ));
    }

    public void changeSubmitAble(){
        mTitlebarBinding.titleRight.setClickable(true);
        mTitlebarBinding.titleRight.setTextColor(getResources().getColor(R.color.white ));
    }


    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.verify_information));
        mToolbarViewModel.toolRightTv.set(getString(R.string.submit));
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
    }

    /**
     * Overrides the base handler for taps on the right title text and passes each tap to the view
     * model.
     */
    @Override
    public void onRightTextOnClick() {
        mModel.handleSubmit();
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
