/*
 * Shows address selection through LocationSelectViewModel. newInstance stores the given bundle as
 * arguments. onCreate reads an AddressBean under "switch2ChoiceAddress" and a show type under
 * "showType", then passes both to the model. setData repeats this for a later bundle, so an
 * existing instance can be refilled without being recreated. onDestroy runs the base teardown
 * first, then the model's.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.location.LocationSelectViewModel;

/**
 * @Description 选择地址
 */
public class LocationSelectFragment extends BaseFragment {
    LocationSelectViewModel model = new LocationSelectViewModel();

    public static LocationSelectFragment newInstance(Bundle bundle) {
        LocationSelectFragment locationSelectFragment = new LocationSelectFragment();
        locationSelectFragment.setArguments(bundle);
        return locationSelectFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through newInstance or given arguments, since a null bundle
        // would throw here. Missing keys yield null values that reach the model unchanged.
        Bundle bundle = getArguments();
        AddressBean bean = (AddressBean) bundle.getSerializable("switch2ChoiceAddress");
        String showtype = bundle.getString("showType");
        model.setData(bean, showtype);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_select;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }

    public LocationSelectViewModel getModel() {
        return model;
    }

    public void setData(Bundle b) {
        AddressBean bean = (AddressBean) b.getSerializable("switch2ChoiceAddress");
        String showtype = b.getString("showType");
        model.setData(bean, showtype);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        model.onDestroy();
    }

}
