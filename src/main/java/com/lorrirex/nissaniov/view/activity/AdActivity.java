/*
 * Shows a home advertisement: the GetHomeAdResponse object arrives as a Serializable intent extra
 * and is passed to the AdViewModel after the base class has inflated the layout and bound that
 * view model.
 */
package com.lorrirex.nissaniov.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityAdBinding;
import com.lorrirex.nissaniov.model.Response.GetHomeAdResponse;
import com.lorrirex.nissaniov.viewmodel.AdViewModel;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class AdActivity extends BaseActivity<ActivityAdBinding> {
    /**
     * Extra key whose value equals the response class's simple name; the sender has to store the
     * object under this key.
     */
    public static final String GetHomeAdResponse = "GetHomeAdResponse";
    AdViewModel adViewModel = new AdViewModel();
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ad;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adViewModel.setAd( (GetHomeAdResponse) getIntent().getExtras().getSerializable(GetHomeAdResponse));
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return adViewModel;
    }
}
