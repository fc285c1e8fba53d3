/*
 * Sets up the account security screen. The shared title bar layout is set as content before
 * super.onCreate, and the page binding is used only after that call.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityAccountSafeBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.AccountSafeViewModel;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {
    /**
     * Created at field initialization, handed to the base class by createBaseModel, and
     * initialized in initData.
     */
    AccountSafeViewModel mModel = new AccountSafeViewModel();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        // Runs after the title bar content is set and before mBinding is touched, so mBinding must
        // be ready once it returns.
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        // This screen has a fixed title and no right-hand toolbar text.
        mToolbarViewModel.toolTitleTv.set("账户安全");
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
    }
}
