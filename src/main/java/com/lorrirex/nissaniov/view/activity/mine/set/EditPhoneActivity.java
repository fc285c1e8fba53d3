/*
 * Screen for editing the phone number. Its setup matches the other settings screens, with a
 * right-hand toolbar label for the next step. eyeOpenClose lets the user reveal or hide the input
 * field's text.
 */
package com.lorrirex.nissaniov.view.activity.mine.set;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityEditPhoneBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.set.EditPhoneViewModel;

public class EditPhoneActivity extends BaseActivity<ActivityEditPhoneBinding> {
    /**
     * Built with this activity during field initialization, which happens before onCreate, so the
     * view model gets the activity before any binding exists.
     */
    EditPhoneViewModel mModel = new EditPhoneViewModel(this);

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_phone;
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
        mToolbarViewModel.toolTitleTv.set(getString(R.string.edit_phone));
        // The right-hand text is hidden unless made visible here.
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
        mToolbarViewModel.toolRightTv.set("下一步");
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
    }

    /**
     * 显示隐藏新密码
     *
     * @param view
     */
    public void eyeOpenClose(View view) {
        mModel.eyeNewOpen();
        // Reads the flag after eyeNewOpen has updated it. True keeps TYPE_CLASS_TEXT but makes the
        // characters visible, and false masks them.
        mBinding.etEditPhone.setInputType(mModel.showNewText.get() ?
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT
                : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // Moves the cursor back to the end after the input type changes. For example, five typed
        // characters give setSelection(5).
        mBinding.etEditPhone.setSelection(mBinding.etEditPhone.getText().length());
    }

}
