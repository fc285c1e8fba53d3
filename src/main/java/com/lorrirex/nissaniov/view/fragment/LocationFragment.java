/*
 * Binds fragment_location to a LocationViewModel and exposes itself to the layout as its fragment
 * variable. It keeps two static fields, the latest phone location and whether location permission
 * was granted, which every instance and other classes share. initData copies the experience flag
 * from the cache into an observable field. getCarLocation reports where the car-location button
 * sits on screen.
 */
package com.lorrirex.nissaniov.view.fragment;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentLocationBinding;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.location.LocationViewModel;

/**
 * 旧版位置页（fragment_location）。MainActivity 使用 locationrebuild.LocationFragment；this one only
 * keeps what the old-module view models and LocationCollectFragment read from it.
 */
public class LocationFragment extends BaseFragment<FragmentLocationBinding> {

    /**
     * 最近一次手机定位结果，未定位时为 null
     */
    public static AMapLocation aMapLocation;

    /**
     * 是否已获得定位权限
     */
    public static boolean hadLocatePermission;

    /**
     * Set from the cache once, in initData; a later change in the cache does not update it.
     */
    public ObservableField<Boolean> isExperience = new ObservableField<>(false);

    /**
     * 1 显示分享栏，其他值隐藏
     */
    public ObservableField<Integer> shareIsVisible = new ObservableField<>(0);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return new LocationViewModel();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        isExperience.set(Constants.cache.isExperience);
        // The fragment is set on the binding, so the layout can read isExperience and
        // shareIsVisible.
        mBinding.setFragment(this);
    }

    /**
     * 车辆位置按钮在屏幕上的坐标 {x, y}；视图未创建时为 {0, 0}
     */
    public int[] getCarLocation() {
        // A new array starts as {0, 0}, which is what callers get when no binding exists.
        int[] position = new int[2];
        if (mBinding != null) {
            View carButton = mBinding.tvCarLocation;
            // getLocationOnScreen writes absolute screen coordinates into the array, not positions
            // relative to the parent.
            carButton.getLocationOnScreen(position);
        }
        return position;
    }
}
