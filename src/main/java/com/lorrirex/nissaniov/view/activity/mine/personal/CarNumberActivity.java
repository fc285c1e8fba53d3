/*
 * Lets the user enter a licence plate number under a title bar that shows right-hand text.
 * initCarPlate opens a plate popup at the bottom of the screen and creates it on first use.
 * Picking a plate in the popup passes the value to the view model and then closes the popup.
 * setCarNum writes a string into the number field and places the cursor after it.
 */
package com.lorrirex.nissaniov.view.activity.mine.personal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.lorrirex.library.widget.carplate.CarPlateChooseView;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityCarNumberBinding;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.mine.personal.CarNumberViewModel;
import com.lorrirex.nissaniov.widget.popupwindow.CarPlatePopupWindow;

public class CarNumberActivity extends BaseActivity<ActivityCarNumberBinding> {
    /**
     * Built during construction, before onCreate runs, and given this activity as its argument.
     */
    CarNumberViewModel mModel = new CarNumberViewModel(this);
    /**
     * Created by initCarPlate on its first call and kept for reuse.
     */
    private CarPlatePopupWindow carPlatePopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);
        initToolbar(mTitlebarBinding.toolbar);
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set(getString(R.string.license_plate_number));
        mToolbarViewModel.toolRightTv.set(getString(R.string.btn_modifypwd_accomplish));
        mToolbarViewModel.enableRightTvVisible.set(View.VISIBLE);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_car_number;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData();
    }

    /**
     * Attached to the popup when the popup is created. The chosen plate reaches the model before
     * the popup is dismissed.
     */
    private CarPlateChooseView.OnCarPlateClickListener listener = new CarPlateChooseView.OnCarPlateClickListener() {
        @Override
        public void carPlateChoose(String carPlate) {
            mModel.setForCarPlate(carPlate);
            carPlatePopupWindow.dismiss();
        }
    };

    /**
     * 车牌
     */
    public void initCarPlate() {
        // Only the first call builds the popup and attaches the listener; later calls show the
        // same instance again.
        if (null == carPlatePopupWindow) {
            carPlatePopupWindow = new CarPlatePopupWindow(this);
            carPlatePopupWindow.setListener(listener);
        }
        carPlatePopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void setCarNum(String tempString) {
        mBinding.edittextCarNum.setText(tempString);
        // Places the cursor after the last character; for example, "ABC" puts it at offset 3.
        mBinding.edittextCarNum.setSelection(tempString.length());
    }
}
