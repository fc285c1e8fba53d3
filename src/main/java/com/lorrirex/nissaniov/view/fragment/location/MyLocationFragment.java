/*
 * Shows the user's own position. The MyLocationViewModel is created on the first getModel call
 * using the current activity, and each time onHiddenChanged reports the fragment visible again,
 * the model is asked to locate.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.MyLocationViewModel;

/**
 * Description:我的位置<br>
 */
public class MyLocationFragment extends BaseFragment {
    MyLocationViewModel myLocationViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_location;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return getModel();
    }

    /**
     * Built lazily instead of at field initialisation, since getActivity() is only non-null once
     * the fragment is attached. Later calls return the same instance.
     */
    public MyLocationViewModel getModel() {
        if (myLocationViewModel == null) {
            myLocationViewModel = new MyLocationViewModel(getActivity());
        }
        return myLocationViewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getModel().locate();
        }
    }
}
