/*
 * Splash screen whose content comes from StartViewModel, which the base activity receives through
 * createBaseModel. When the model's hasAd flag changes, Glide loads the ad image from the model's
 * screen-ad response into the ad ImageView.
 */
package com.lorrirex.nissaniov.view.activity;

import android.databinding.Observable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityStartBinding;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.StartViewModel;

public class StartActivity extends BaseActivity<ActivityStartBinding> {
    StartViewModel startViewModel = new StartViewModel();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The callback fires on every change of hasAd whatever the new value, and reads
        // rows.adInfoAddr at that moment, so the response must already be filled in before the
        // flag changes.
        startViewModel.hasAd.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Glide.with(mContext)
                        .load(startViewModel.getScreenAdResponse.rows.adInfoAddr)
                        .fitCenter()
                        .crossFade()
                        .into(mBinding.imageviewAd);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_start;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return startViewModel;
    }


}
