/*
 * Shows the registration step that binds a car, with the shared title bar and two multi-colour
 * toolbar items. Bundles posted on RxBus that carry "registerbindcar" record a behaviour point for
 * the confirm button. Scan results returned for the view model's REQUEST_SCAN are split on "_" and
 * passed to the view model.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityRegisterCarBindBinding;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.RegisterCarBindViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

import io.reactivex.functions.Consumer;

public class RegisterCarBindActivity extends BaseActivity<ActivityRegisterCarBindBinding> {
    RegisterCarBindViewModel registerCarBindViewModel = new RegisterCarBindViewModel();
    /**
     * Holds the raw text of the most recent scan, kept even when it has no "_".
     */
    String codeResult = "";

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

        // Every Bundle posted on the default RxBus reaches this consumer; only those with the
        // "registerbindcar" key record the four behaviour ids. The subscription is registered
        // through addDisposable.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, new Consumer<Bundle>() {
            @Override
            public void accept(Bundle bundle) throws Exception {
                //确定按钮埋点事件
                if (bundle.containsKey("registerbindcar")) {
                    BehaviorUtil.insertPoitValue(RegisterCarBindActivity.this, "dl06", "dl0602", "dl060203", "dl06020301");
                }

            }
        }));



    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("注册");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so any REQUEST_SCAN result that carries data is read.
        if (requestCode == registerCarBindViewModel.REQUEST_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("mainbindcar");
               codeResult=result;
                // A result such as "A_B" is split into ["A", "B"] and handed to the view model;
                // text with no "_" is only stored in codeResult.
                if(result.contains("_")){
                    String []strs=result.split("_");
                    registerCarBindViewModel.handlerScan(strs);
                }
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register_car_bind;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return registerCarBindViewModel;
    }

}
