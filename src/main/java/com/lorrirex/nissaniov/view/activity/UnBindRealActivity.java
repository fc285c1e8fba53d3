/*
 * Shows the real-name unbinding screen with a grid password input under a title bar. Each
 * keystroke copies the current text into UnBindRealViewModel.pwd. Once the input is complete, the
 * model's unbindReal(2) is called, which therefore works from the password stored on the model
 * rather than the finished text passed in. The title bar is set up in the same order as the other
 * titled screens: title bar content view, base setup, then bindings and toolbar.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityUnBindRealBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.UnBindRealViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class UnBindRealActivity extends BaseActivity<ActivityUnBindRealBinding> implements GridPasswordView.OnPasswordChangedListener {

    UnBindRealViewModel unBindRealViewModel = new UnBindRealViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        // The password listener is attached here, during the toolbar UI step, so input is only
        // tracked after the base class calls this hook.
        mBinding.gpvUnBindReal.setOnPasswordChangedListener(this);
        mToolbarViewModel.toolTitleTv.set("实名认证管理");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_un_bind_real;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return unBindRealViewModel;
    }

    @Override
    public void onTextChanged(String psw) {
        // Keeps the model's password current on every edit, including deletions.
        unBindRealViewModel.pwd = psw;
    }

    @Override
    public void onInputFinish(String psw) {
        // The finished password argument is not used; the model reads pwd, set by the preceding
        // onTextChanged.
        unBindRealViewModel.unbindReal(2);
    }
}
