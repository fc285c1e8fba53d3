/*
 * Shows the authenticated-vehicle binding screen. Intent extras are copied into the
 * BindIdentityCarViewModel in initData. The base class runs initData before it binds the model and
 * calls the model's onCreate, so the model starts with the scanned code and the VIN already set.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityBindIdentityCarBinding;
import com.lorrirex.nissaniov.model.Response.CarInfoResponse;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.BindIdentityCarViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

public class BindIdentityCarActivity extends BaseActivity<ActivityBindIdentityCarBinding> {

    BindIdentityCarViewModel bindIdentityCarViewModel = new BindIdentityCarViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        mToolbarViewModel.multiColorVisible.set(View.VISIBLE);
        mToolbarViewModel.multiColorVisibleTwo.set(View.VISIBLE);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("绑定认证车辆");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 车架号
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // codeResult is stored even when the extra is absent, which leaves the model's
            // codeResult null.
            String result = bundle.getString("codeResult");
            String carInfo = bundle.getString("carInfo");
            // carInfo is a JSON string of CarInfoResponse; when StringUtil.isEmpty reports it
            // empty, carNo keeps its previous value.
            if(!StringUtil.isEmpty(carInfo)) {
                CarInfoResponse carInfoResponse = new Gson().fromJson(carInfo, CarInfoResponse.class);
                // Only the VIN is taken from the parsed response; the rest of it is discarded.
                String vin = carInfoResponse.getCarInfo().getVin();
                bindIdentityCarViewModel.carNo.set(vin);
            }
            bindIdentityCarViewModel.codeResult = result;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_identity_car;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return bindIdentityCarViewModel;
    }
}
