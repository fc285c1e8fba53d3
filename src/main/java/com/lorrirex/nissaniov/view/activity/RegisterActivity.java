/*
 * Shows the registration screen with the shared title bar, a multi-colour toolbar item and no back
 * button. Focus changes on the code field go to RegisterViewModel, which createBaseModel also
 * hands to the base class.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityRegisterBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.RegisterViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Created with the activity, so initData and createBaseModel work on the same instance.
     */
    RegisterViewModel registerViewModel=new RegisterViewModel();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel=new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.multiColorVisible.set(View.VISIBLE);
        mToolbarViewModel.enableBackVisible.set(View.GONE);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("注册");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Forwards both gaining and losing focus; the view model decides what each one means.
        mBinding.etRegisterCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                registerViewModel.handlerCodeFocus(hasFocus);
            }
        });

    }

    @Override
    protected BaseViewModel createBaseModel() {
        return registerViewModel;
    }
}
