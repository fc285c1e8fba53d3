/*
 * First screen for changing the security code. A grid password view reports input to this
 * activity. Only a finished entry is passed to the view model, in handleData. The view model can
 * call clearText to empty the grid and bring the soft keyboard back a second later.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.inputmethod.InputMethodManager;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditSecureCodeBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditSecureCodeViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

import java.util.Timer;
import java.util.TimerTask;

public class EditSecureCodeActivity extends BaseActivity<ActivityEditSecureCodeBinding> implements GridPasswordView.OnPasswordChangedListener {
    /**
     * Receives this activity at field initialization, so the view model can later call clearText
     * on it.
     */
    EditSecureCodeViewModel mModel = new EditSecureCodeViewModel(this);

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_secure_code;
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
        mToolbarViewModel.toolTitleTv.set(getString(R.string.modify_security_code));
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The listener is registered before the model initializes, so an entry completed at any
        // point afterwards reaches onInputFinish.
        mBinding.gridPswControl01.setOnPasswordChangedListener(this);
        mModel.initData();
    }

    /**
     * Partial input is ignored; only a completed code is acted on.
     */
    @Override
    public void onTextChanged(String psw) {
    }

    @Override
    public void onInputFinish(String psw) {
        // psw holds the full code once every cell of the grid is filled.
        mModel.handleData(psw);
    }

    /**
     * 清除输入框内容重新输入
     */
    public void clearText(){
        mBinding.gridPswControl01.clearPassword();
        // A Timer starts its own background thread. The task runs once, 1000 ms later, on that
        // thread rather than the UI thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 触发键盘显示
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Shows rather than toggles, so a keyboard already showing stays visible.
                imm.showSoftInput(getCurrentFocus(), 0);
                // Cancelling after the single run ends the timer's thread so it does not stay
                // alive.
                timer.cancel();
            }
        }, 1000);
    }
}
