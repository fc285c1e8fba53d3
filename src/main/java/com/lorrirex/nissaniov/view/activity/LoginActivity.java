/*
 * Login screen that binds LoginViewModel to its layout, pre-fills the user field from the cached
 * phone number, and forwards focus changes of the user, password and code fields to the view
 * model. eyeOpen switches password visibility through the view model, records one of two behaviour
 * points, and updates the password field's input type to match.
 */
package com.lorrirex.nissaniov.view.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityLoginBinding;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.LoginViewModel;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Returned by createBaseModel, so the base class and this activity share one model.
     */
    LoginViewModel loginViewModel = new LoginViewModel();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loginViewModel.setPwdEditText(mBinding.etUserPswd);
        // Pre-fills only when a phone number is cached, and puts the cursor at its end (an
        // 11-character number gives selection 11).
        if (!StringUtil.isEmpty(Constants.cache.userPhone)) {
            loginViewModel.userName.set(Constants.cache.userPhone);
            mBinding.etLoginUser.setText(Constants.cache.userPhone);
            mBinding.etLoginUser.setSelection(Constants.cache.userPhone.length());
            loginViewModel.visiblePhoneText.set(View.VISIBLE);
        }
        mBinding.etLoginUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                loginViewModel.handlerUserFocus(focus);
            }
        });
        mBinding.etUserPswd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                loginViewModel.handlerPasswordFocus(focus);
            }
        });
        mBinding.etUserCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                loginViewModel.handlerCodeFocus(focus);
            }
        });
    }

    /**
     * 点击事件有处理
     *
     * @param view
     */
    public void eyeOpen(View view) {
        // showText is read after eyeOpen has flipped it, so "dl01" is recorded when the password
        // becomes visible and "dl02" when it becomes hidden.
        loginViewModel.eyeOpen();
        if (loginViewModel.showText.get()) {
            BehaviorUtil.insertPoitValue(this, "dl01");
        } else {
            BehaviorUtil.insertPoitValue(this, "dl02");
        }
        // Picks the visible-password or the password input variation from the new state, then puts
        // the cursor back at the end of the text.
        mBinding.etUserPswd
                .setInputType(loginViewModel.showText.get() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etUserPswd.setSelection(mBinding.etUserPswd.getText().length());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return loginViewModel;
    }
}
