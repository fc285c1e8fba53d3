/*
 * Screen for entering a new security code. The "securecode" extra chooses between setting a code
 * and modifying one, and it drives both the toolbar title and the prompt above the grid. A
 * completed grid entry is passed to the view model, which can call clearText to empty the grid.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditSecureCodeNewBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditSecureCodeNewViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class EditSecureCodeNewActivity extends BaseActivity<ActivityEditSecureCodeNewBinding> implements GridPasswordView.OnPasswordChangedListener {
    /**
     * Receives this activity at field initialization so the view model can call back into it, for
     * example clearText.
     */
    EditSecureCodeNewViewModel mModel = new EditSecureCodeNewViewModel(this);
    public String setSesureCode;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_secure_code_new;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        Intent toNextIntent = getIntent();
        Bundle bundle = toNextIntent.getExtras();
        if (bundle != null) {
            // Read right after super.onCreate and before initToolbar, unlike the confirmation
            // screen, which reads it in initData.
            setSesureCode = bundle.getString("securecode");
        }
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        // With "securecode", the title and the prompt both ask the user to set a code. Any other
        // value, or null, shows the modify title and asks for a new code.
        if ("securecode".equals(setSesureCode)) {
            mToolbarViewModel.toolTitleTv.set("安全码");
            mBinding.inputSesurecodeTv.setText("请设置安全码");
        } else {
            mToolbarViewModel.toolTitleTv.set(getString(R.string.modify_security_code));
            mBinding.inputSesurecodeTv.setText("请输入新的安全码");
        }

    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the model initializes so a completed entry always reaches
        // onInputFinish.
        mBinding.gridPasswordNew.setOnPasswordChangedListener(this);
        mModel.initData();
    }

    @Override
    public void onTextChanged(String psw) {
    }

    @Override
    public void onInputFinish(String psw) {
        // Called only when the grid is full, with the complete code.
        mModel.handleData(psw);
    }

    /**
     * 清除输入框内容重新输入
     */
    public void clearText() {
        // Empties the grid so the user can type the code again; the keyboard is not reopened.
        mBinding.gridPasswordNew.clearPassword();
    }
}
