/*
 * Confirmation screen for a security code. In initData it reads the "securecode" extra into
 * setSesureCode and passes the whole extras bundle to the view model. The title shows a set-code
 * text when that extra equals "securecode" and the modify text otherwise. A completed grid entry
 * goes to handleData, and clearText empties the grid.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditSecureCodeAgainBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditSecureCodeAgainViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class EditSecureCodeAgainActivity extends BaseActivity<ActivityEditSecureCodeAgainBinding> implements GridPasswordView.OnPasswordChangedListener {
    EditSecureCodeAgainViewModel mModel = new EditSecureCodeAgainViewModel(this);
    /**
     * Stays null when the intent has no extras or no "securecode" key.
     */
    public String setSesureCode;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_secure_code_again;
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
    protected void onInitToolBalUI() {
        // The literal is on the left, so a null field safely falls to the modify title. For
        // example, an extra of "securecode" gives the set-code title.
        if ("securecode".equals(setSesureCode)) {
            mToolbarViewModel.toolTitleTv.set("安全码");
        } else {
            mToolbarViewModel.toolTitleTv.set(getString(R.string.modify_security_code));
        }
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.gridPasswordAgain.setOnPasswordChangedListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The title reads this field, so it has an effect only if initData runs before
            // onInitToolBalUI.
            setSesureCode = bundle.getString("securecode");
        }
        // The bundle is passed on even when it is null.
        mModel.initData(bundle);
    }

    @Override
    public void onTextChanged(String psw) {
    }

    @Override
    public void onInputFinish(String psw) {
        mModel.handleData(psw);
    }

    /**
     * 清除输入框内容重新输入
     */
    public void clearText(){
        // Only clears the grid; unlike the first screen, it does not reopen the keyboard.
        mBinding.gridPasswordAgain.clearPassword();
    }
}
