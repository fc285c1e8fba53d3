/*
 * Message list screen that sets the title bar content before super.onCreate and shows the toolbar
 * with a title and a visible right-hand "mark all read" text. The view model then sets up the list
 * inside the layout's message list container.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityMessageBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MessageViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    MessageViewModel messageViewModel = new MessageViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);

        // The toolbar model is filled in before it is bound to the layout.
        mToolbarViewModel = new TitlebarViewModel(this);
        mToolbarViewModel.toolTitleTv.set("消息");
        mToolbarViewModel.toolRightTv.set("全部已读");
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);

        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        // The list is set up last, after the binding and the toolbar are ready.
        messageViewModel.initList(mBinding.layoutMessageList);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // The same instance the list was set up on.
        return messageViewModel;
    }

}
