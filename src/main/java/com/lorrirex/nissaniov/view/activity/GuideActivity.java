package com.lorrirex.nissaniov.view.activity;

import android.os.Bundle;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityGuideBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.GuideViewModel;

/**
 * 首次安装的引导页。进入主页由布局中的按钮调用 GuideViewModel.enterMainActivity()。
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    /**
     * Handed to the base class from createBaseModel, so the base sets its mContext and
     * GuideViewModel.finish() can close this screen.
     */
    private GuideViewModel guideViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        guideViewModel = new GuideViewModel(this);
        // The guide has a single page, so the enter button is available at once.
        guideViewModel.canEnterMian.set(true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return guideViewModel;
    }
}
