/*
 * Shows the identity verification step under a title bar with the multi-color title element
 * visible. initData copies the intent's "results" string array and "carInfo" string into
 * ValidateIdentityViewModel. The model is then handed to the base activity through
 * createBaseModel. Setup follows the shared titled-screen order: title bar content view first,
 * then the base onCreate, then bindings and toolbar.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityValidateIdentityBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.ValidateIdentityViewModel;

public class ValidateIdentityActivity extends BaseActivity<ActivityValidateIdentityBinding> {

    ValidateIdentityViewModel validateIdentityViewModel = new ValidateIdentityViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);

        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        // Turns on the title bar's multi-color element, which the other titled screens here leave
        // unchanged.
        mToolbarViewModel.multiColorVisible.set(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // With no extras at all, both model fields keep their initial values; with extras but a
        // missing key, the getters return null and the field is set to null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String[] results = bundle.getStringArray("results");
            String carInfo = bundle.getString("carInfo");
            validateIdentityViewModel.results = results;
            validateIdentityViewModel.carInfo = carInfo;
        }

    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("验证身份");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_validate_identity;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return validateIdentityViewModel;
    }

}
