/*
 * Runs the forgotten-password screen: onCreate sets up the titlebar and binding, then initData
 * optionally prefills the phone field from the intent and forwards focus changes of the phone and
 * verification-code fields to ForgetPwdViewModel. The same view model reaches the base class
 * through createBaseModel.
 */
package com.lorrirex.nissaniov.view.activity.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityForgetPwdBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.set.ForgetPwdViewModel;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> {

    ForgetPwdViewModel forgetPwdViewModel = new ForgetPwdViewModel();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forget_pwd;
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
        Bundle extras = this.getIntent().getExtras();
        // Prefill happens only when a "phone" extra is present; otherwise the field keeps its
        // layout defaults and the user types the number.
        if (null != extras && extras.containsKey("phone")) {
            String name = extras.getString("phone");
            forgetPwdViewModel.userName.set(name);
            //设置可编辑
            mBinding.etForgetPhone.setEnabled(true);
            //设置不可点击
            mBinding.etForgetPhone.setClickable(false);
        }
        // Each focus change, gained or lost, is reported to the view model, then the cursor moves
        // to the end of the current text, e.g. an 11-digit number leaves it at index 11.
        mBinding.etForgetPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                forgetPwdViewModel.handlerPhoneFocus(b);
                if (mBinding.etForgetPhone.getText().toString() != null) {
                    int phoneLen = mBinding.etForgetPhone.getText().toString().length();
                    mBinding.etForgetPhone.setSelection(phoneLen);
                }
            }
        });

        //设置验证码输入框焦点改变监听
        mBinding.etForgetPwdCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only the focus state goes to the view model; the cursor is left where it is.
                forgetPwdViewModel.handlerCodeFocus(b);
            }
        });
    }

    @Override
    protected void onInitToolBalUI() {
        // The title comes from a string resource rather than a literal.
        mToolbarViewModel.toolTitleTv.set(getResources().getString(R.string.btn_forget_pwd));
    }


    @Override
    protected BaseViewModel createBaseModel() {
        return forgetPwdViewModel;
    }
}
