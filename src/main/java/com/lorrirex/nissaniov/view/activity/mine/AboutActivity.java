/*
 * Shows the About screen. The title bar layout becomes the content view before super.onCreate, the
 * screen binding gets the activity and a title bar view model, and the toolbar title is set to the
 * about string. Its data comes from AboutViewModel.initData, which is called from initData.
 */
package com.lorrirex.nissaniov.view.activity.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityAboutBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.AboutViewModel;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    /**
     * Created when the activity is constructed, so it already exists whenever createBaseModel is
     * called.
     */
    AboutViewModel mModel = new AboutViewModel();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about;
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
        mToolbarViewModel.toolTitleTv.set(getString(R.string.about));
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
