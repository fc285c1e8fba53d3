/*
 * Handles the car-unbinding step: the user enters a password in a grid input and
 * UnbindCarViewModel processes it once complete. The model is created with this activity and is
 * started from initData after the password listener is attached. When the follow-up screen returns
 * with request code 2, this screen passes result 2 back to its own caller and closes, so the whole
 * flow is left in one step.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityUnbindCarBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.UnbindCarViewModel;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

public class UnbindCarActivity extends BaseActivity<ActivityUnbindCarBinding> implements GridPasswordView.OnPasswordChangedListener {
    /**
     * Created at field initialization, so the model exists before any lifecycle callback and
     * before createBaseModel hands it to the base class.
     */
    UnbindCarViewModel mModel = new UnbindCarViewModel(this);

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_unbind_car;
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
        mToolbarViewModel.toolTitleTv.set(getString(R.string.unbind_car));
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    /**
     * This override does not call super.initData; it only attaches the listener and then starts
     * the model.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.gridPswControl01.setOnPasswordChangedListener(this);
        mModel.initData();
    }

    /**
     * Partial input is ignored; only the complete password is passed on.
     */
    @Override
    public void onTextChanged(String psw) {

    }

    @Override
    public void onInputFinish(String psw) {
        mModel.handleData(psw);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 is acted on, whatever the result code or data; other codes just
        // reach the base implementation.
        switch (requestCode){
            case 2:
                setResult(2);
                finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
