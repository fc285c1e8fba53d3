/*
 * Fragment for car information. It gives the base fragment its layout id, returns its
 * CarInfoViewModel as the base model, and calls that model's initData from its own initData.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal;

import android.os.Bundle;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentCarInfoBinding;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.CarInfoViewModel;

public class CarInfoFragment extends BaseFragment<FragmentCarInfoBinding> {
    /**
     * Created when the fragment is constructed, before any base-class callback reads it.
     */
    CarInfoViewModel mModel = new CarInfoViewModel();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_info;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
    }
}
