/*
 * Password-change screen that puts a data-bound form under a title bar and hands its state to a
 * ModifyPwdViewModel. Extras from the launching intent set the view model's type and phone and the
 * toolbar title. initData gives the view model the password field. eyeOpen switches that field
 * between hidden and visible text and logs a behavior point for each state.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityModifyPwdBinding;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.ModifyPwdViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> {
    /**
     * Created with the activity and returned from createBaseModel, so the base class and this
     * screen share one instance.
     */
    ModifyPwdViewModel modifyPwdViewModel = new ModifyPwdViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this,R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        if(getIntent().getExtras() != null){
            Bundle bundle = getIntent().getExtras();
            // A missing sourceId falls back to 1, so an intent with extras but no sourceId still
            // gets type 1 and the visible multi-color toolbar view below.
            int sourceId = bundle.getInt("sourceId",1);
            String phone = bundle.getString("phone");
            modifyPwdViewModel.type = sourceId;
            modifyPwdViewModel.phone = phone;
            mToolbarViewModel.toolTitleTv.set(bundle.getString("title"));
            if (sourceId==1){
                mToolbarViewModel.multiColorVisible.set(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        modifyPwdViewModel.setPwdEditText(mBinding.etUserPswd);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return modifyPwdViewModel;
    }

    public void eyeOpen(View v){
        modifyPwdViewModel.eyeOpen();
        // Read after eyeOpen, so the branch reflects the new state: true logs the first point and
        // false logs the second.
        if(modifyPwdViewModel.showText.get()){
            BehaviorUtil.insertPoitValue(this, "dl06", "dl0602", "dl060201");
        }else {
            BehaviorUtil.insertPoitValue(this, "dl06", "dl0602", "dl060202");
        }
        mBinding.etUserPswd.setInputType(modifyPwdViewModel.showText.get() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Changing the input type can move the caret, so it is put back after the last character
        // of the current text.
        mBinding.etUserPswd.setSelection(mBinding.etUserPswd.getText().length());
    }
}
