/*
 * Shows the personal-center layout, binds this activity into it, and gives the base class a
 * PersonalCenterViewModel through createBaseModel.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityPersonalCenterBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.PersonalCenterViewModel;

public class PersonalCenterActivity extends BaseActivity<ActivityPersonalCenterBinding> {

    /**
     * Created at field initialization, so createBaseModel never returns null.
     */
    PersonalCenterViewModel mModel = new PersonalCenterViewModel();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setBaseActivity(this);
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

}
