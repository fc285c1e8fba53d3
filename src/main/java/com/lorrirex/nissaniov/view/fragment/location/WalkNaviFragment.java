/*
 * Shows the walking-navigation layout and, when the fragment is created, passes an optional
 * "lastKilometre" message from the fragment arguments into its view model.
 */
package com.lorrirex.nissaniov.view.fragment.location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.FragmentWalkNaviBinding;
import com.lorrirex.nissaniov.view.fragment.BaseFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.WalkNaviViewModel;

/**
 * 步行导航
 */

public class WalkNaviFragment extends BaseFragment<FragmentWalkNaviBinding> {

    private WalkNaviViewModel walkNaviViewModel = new WalkNaviViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String lastKmMsg = bundle.getString("lastKilometre");
            // Null or empty text is ignored, which leaves the view model's own value untouched.
            if (!TextUtils.isEmpty(lastKmMsg)){
                walkNaviViewModel.setLastKmMsg(lastKmMsg);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_walk_navi;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return walkNaviViewModel;
    }

    /**
     * Returns the same instance that createBaseModel gives the base class.
     */
    public WalkNaviViewModel getModel() {
        return walkNaviViewModel;
    }
}
