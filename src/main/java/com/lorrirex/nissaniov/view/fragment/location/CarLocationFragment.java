/*
 * Shows a car's position. A LatLng stored under "LatLng", read from the arguments in onCreate or
 * from a later Bundle passed to setData, goes to a CarLocationViewModel. That model is created
 * with the fragment, and both getModel and createBaseModel return it.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.CarLocationViewModel;

/**
 * Description:车辆位置<br>
 */
public class CarLocationFragment extends BaseFragment {
    CarLocationViewModel model = new CarLocationViewModel(this);
    public static final String LAT="**lat**",LNG="**lng**";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before creation, because getArguments() would otherwise be
        // null. A missing "LatLng" entry gives null, which is passed to the model as is.
        LatLng latLng   = getArguments().getParcelable("LatLng");
        model.setData(latLng);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_location;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return model;
    }

    public CarLocationViewModel getModel() {
        return model;
    }

    public void setData(Bundle b) {
        LatLng latLng   = b.getParcelable("LatLng");
        model.setData(latLng);
    }
}
