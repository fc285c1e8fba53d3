/*
 * Login-confirmation screen that sets the title bar content before super.onCreate, binds the
 * activity and a toolbar model to the layout, and sets the toolbar title. initData passes the
 * "result" string array from the intent extras to LoginScanViewModel.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityLoginScanBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.LoginScanViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class LoginScanActivity extends BaseActivity<ActivityLoginScanBinding> {
    LoginScanViewModel loginScanViewModel = new LoginScanViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar content is set before super.onCreate, and mBinding is used only after
        // super.onCreate returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);

        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        // Overrides the base toolbar hook to set this screen's title.
        mToolbarViewModel.toolTitleTv.set("登录确认");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without extras the model's result is left as it is. Extras without a "result" key give a
        // null array.
        if (bundle != null) {
            String[] result = bundle.getStringArray("result");
            loginScanViewModel.result = result;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login_scan;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return loginScanViewModel;
    }
}
