/*
 * Binds fragment_geography_fence to a GeographyFenceViewModel and has no logic of its own.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentGeographyFenceBinding;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.location.GeographyFenceViewModel;

/**
 * 旧版电子围栏页（fragment_geography_fence），新模块使用 locationrebuild.FenceFragment。
 */
public class GeographyFenceFragment extends BaseFragment<FragmentGeographyFenceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_geography_fence;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        // The fragment is passed in, so the view model can reach it directly.
        return new GeographyFenceViewModel(this);
    }
}
