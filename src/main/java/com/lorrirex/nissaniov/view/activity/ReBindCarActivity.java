/*
 * Vehicle rebind screen backed by a ReBindCarViewModel. An optional carInfo extra holding
 * CarInfoResponse JSON fills in the VIN, brand and series fields, and the whole response is kept
 * on the view model. Results for the view model's camareRequest return a list of file paths, and
 * onActivityResult has the view model compress each one. Request code 3 triggers the view model's
 * take step.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityReBindCarBinding;
import com.lorrirex.nissaniov.model.Response.CarInfoResponse;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.ReBindCarViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;

import java.io.File;
import java.util.ArrayList;

public class ReBindCarActivity extends BaseActivity<ActivityReBindCarBinding> {
    ReBindCarViewModel reBindCarViewModel = new ReBindCarViewModel();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this,R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);

        if(getIntent().getExtras() != null){
            String carInfo = getIntent().getExtras().getString("carInfo");
            // An absent or empty carInfo leaves the fields as the view model set them. A non-empty
            // one must be JSON that Gson can map to CarInfoResponse.
            if (!StringUtil.isEmpty(carInfo)) {
                CarInfoResponse  carInfoResponse = new Gson().fromJson(carInfo, CarInfoResponse.class);
                reBindCarViewModel.vin.set(carInfoResponse.getCarInfo().getVin());
                reBindCarViewModel.carBrandCN.set(carInfoResponse.getCarInfo().getCarBrandCN());
                reBindCarViewModel.carType.set(carInfoResponse.getCarInfo().getCarSeries());
                reBindCarViewModel.carInfoResponse = carInfoResponse;
            }
        }
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("绑定车辆");

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_re_bind_car;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return reBindCarViewModel;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if(requestCode ==reBindCarViewModel.camareRequest){
                if(data !=null){
                    // The paths arrive as a string list under "data". Each is compressed using
                    // both its File and its path string, and a null or empty list does nothing.
                    ArrayList<String> stringArrayExtra =data.getStringArrayListExtra("data");
                    if(null!=stringArrayExtra &&stringArrayExtra.size()>0){
                        for (String path:stringArrayExtra) {
                            reBindCarViewModel.compressPicture(new File(path),path);
                        }
                    }


                }
            }else{
                ReBindCarViewModel tempBanner =reBindCarViewModel;
                // Any request code other than camareRequest and 3 is ignored.
                if(requestCode == 3&&resultCode == RESULT_OK){
                    reBindCarViewModel.take();
                }

            }
        }
    }
}
