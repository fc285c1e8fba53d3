/*
 * Shows the message reminder screen under a title bar titled with message_remind, while its
 * content and behavior stay in MessageRemindViewModel, whose initData is run from initData.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityMessageRemindBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.MessageRemindViewModel;

/**
 * @desc: (${在这个类中，需要完成消息提醒的主界面设置与显示})
 */

public class MessageRemindActivity extends BaseActivity<ActivityMessageRemindBinding> {
    /**
     * Built without a reference to the activity and given to the base class through
     * createBaseModel.
     */
    MessageRemindViewModel mModel = new MessageRemindViewModel();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_message_remind;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout is set as content before super.onCreate, and mBinding is only
        // touched after super returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.message_remind));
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
