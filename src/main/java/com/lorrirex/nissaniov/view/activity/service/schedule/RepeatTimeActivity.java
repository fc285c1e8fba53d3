/*
 * Shows the repeat-time screen under a toolbar and marks a preselected entry in
 * RepeatTimeViewModel taken from the intent. The titlebar layout is set as content before
 * super.onCreate, and the binding and toolbar are wired after it; getLayoutRes and createBaseModel
 * give the base class the screen layout and this view model.
 */
package com.lorrirex.nissaniov.view.activity.service.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityRepeatTimeBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.RepeatTimeViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class RepeatTimeActivity extends BaseActivity<ActivityRepeatTimeBinding> {


    /**
     * One instance per activity, shared by onCreate and createBaseModel.
     */
    RepeatTimeViewModel repeatTimeViewModel=new RepeatTimeViewModel();



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
        Bundle extras=getIntent().getExtras();
        if (extras!=null){
            // A missing "position" key reads as 0, so a bundle with other extras selects the first
            // entry; a position of 3 sets checkPosition to 3.
            int position=extras.getInt("position");
            repeatTimeViewModel.checkPosition.set(position);
        }


    }



    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("重复");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_repeat_time;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return repeatTimeViewModel;
    }
}
