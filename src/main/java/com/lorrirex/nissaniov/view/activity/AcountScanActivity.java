/*
 * Runs a camera scan screen. onCreate builds the title bar and a ScanMachine that draws its
 * preview into the surface of previewView. The activity's resume, pause and destroy callbacks are
 * forwarded to that machine, which calls back onResult with the decoded text. The view model is
 * one fixed AcountScanViewModel instance, handed to the base class through createBaseModel.
 */
package com.lorrirex.nissaniov.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.TitlebarBinding;
import com.lorrirex.nissaniov.databinding.ActivityAcountScanBinding;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.viewmodel.AcountScanViewModel;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.tan.tansscanmachine.ScanCallback;
import com.tan.tansscanmachine.ScanMachine;

/**
 * Scan screen. A decoded code is returned as the activity result under the key "mainbindcar", and
 * posted on RxBus when no screen asked for the result, then the screen closes.
 */
public class AcountScanActivity extends BaseActivity<ActivityAcountScanBinding> implements ScanCallback {

    /**
     * Created in onCreate, so it is already set in every later lifecycle callback that forwards to
     * it.
     */
    private ScanMachine scanMachine;
    AcountScanViewModel acountScanViewModel = new AcountScanViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate, which then sets getLayoutRes's layout as the content;
        // mTitlebarBinding must already be set when initToolbar runs, or the toolbar setup is
        // skipped.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        // The title is set here directly because this screen does not override onInitToolBalUI.
        mToolbarViewModel.toolTitleTv.set("扫一扫");
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        initToolbar(mTitlebarBinding.toolbar);
        // The activity is passed both as context and as the ScanCallback, so each decoded code
        // arrives in onResult.
        scanMachine = new ScanMachine(this, this, mBinding.previewView.getHolder());
    }

    @Override
    public void onResume() {
        super.onResume();
        scanMachine.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanMachine.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanMachine.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_acount_scan;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return acountScanViewModel;
    }

    @Override
    public void onResult(String result) {
        scanMachine.playVibrate();
        Bundle bundle = new Bundle();
        bundle.putString("mainbindcar", result);
        // Only the home screen, which starts the scan without asking for a result, takes it from RxBus.
        if (getCallingActivity() == null)
            RxBus.getDefault().post(bundle);
        // The result intent is set in both cases; a caller that used startActivityForResult reads
        // the code from the "mainbindcar" extra together with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("mainbindcar", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
