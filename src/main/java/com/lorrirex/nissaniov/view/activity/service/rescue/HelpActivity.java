/*
 * Emergency help screen: each onCall* button handler logs a behavior event under "fw07" with its
 * own code, then goes through onShowDialogPhone and showDialogPhone to a confirmation dialog whose
 * positive button calls callWithStatus and then callPhone, which opens the dialer. The isCanCall
 * flag is the shared state on that path: commonPermission sets it during initData,
 * onRequestPermissionsResult updates it, and callWithStatus reads it. The insurance views are
 * shown only to logged-in users. onInsuranceList opens InsurancePhoneListActivity for a result.
 * speciallStore works only once a vehicle is bound.
 */
package com.lorrirex.nissaniov.view.activity.service.rescue;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.ActivityHelpingBinding;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.TextUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.TitlebarViewModel;
import com.lorrirex.nissaniov.viewmodel.service.HelpViewModel;

import java.util.Observable;
import java.util.Observer;

public class HelpActivity extends BaseActivity<ActivityHelpingBinding> implements Observer {

    /**
     * Request codes tell results apart in onActivityResult; only REQUEST_CODE_TRAILER triggers a
     * reload there.
     */
    public static final int REQUEST_CODE_TRAILER = 2;
    public static final int REQUEST_CODE_INSURANCE = 1;
    public static final int REQ_CODE_STORE = 3;
    public static final String BUNDLE_TRAILER = "trailer";
    public static final String BUNDLE_STORE = "BUNDLE_STORE";
    /**
     * Assigned in initData; createBaseModel returns whatever this field holds when it is called.
     */
    private HelpViewModel mHelpViewModel;
    public static final String BUNDLE_INSURANCE = "insurance";

    /**
     * Starts false and stays false until commonPermission or onRequestPermissionsResult confirms
     * CALL_PHONE; callWithStatus is its only reader.
     */
    private boolean isCanCall = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The title bar layout becomes the content view before super.onCreate, and mBinding is
        // used only after super.onCreate returns.
        mTitlebarBinding = DataBindingUtil.setContentView(this, R.layout.titlebar);
        super.onCreate(savedInstanceState);
        mToolbarViewModel = new TitlebarViewModel(this);
        mBinding.setBaseActivity(this);
        mBinding.setTitlebarViewModel(mToolbarViewModel);

        mTitlebarBinding.titleTv.setTextColor(Color.WHITE);
        initToolbar(mTitlebarBinding.toolbar);
        // Login state decides visibility in both directions, so the insurance hint and its row
        // always match each other.
        if (!isLogin()) {// 未登录时隐藏保险相关视图
            mBinding.tvInsuranceHint.setVisibility(View.GONE);
            mBinding.llInsurance.setVisibility(View.GONE);
        } else {
            mBinding.tvInsuranceHint.setVisibility(View.VISIBLE);
            mBinding.llInsurance.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInitToolBalUI() {
        mToolbarViewModel.toolTitleTv.set("我要求助");
        mToolbarViewModel.enableTitleBackColor.set(true);
        mToolbarViewModel.enableTitleColor.set(true);
        mToolbarViewModel.toolBarBackground.set("BLUE");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHelpViewModel = new HelpViewModel(this);
        mBinding.setHelpViewModel(mHelpViewModel);
        mBinding.setHelpActivity(this);
        // The permission check runs at setup, so isCanCall is settled before the user can reach
        // the call dialog.
        commonPermission();

        // A ScrollingMovementMethod lets long location text scroll inside its TextView instead of
        // being cut off.
        mBinding.tvMyLocation.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.tvCarlocationHelping.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onBackButtonClick() {
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_helping;
    }

    @Override
    protected BaseViewModel createBaseModel() {
        return mHelpViewModel;
    }

    @Override
    public void update(Observable observable, Object o) {
    }

    /**
     * Each onCall* handler differs only in its event code, fw0702 to fw0707, and passes the number
     * it receives straight through.
     */
    public void onCallPolice(String phoneNo) {
        BehaviorUtil.insertPoitValue(this, "fw07", "fw0702");
        onShowDialogPhone(phoneNo);
    }

    public void onCallFire(String phoneNo) {
        BehaviorUtil.insertPoitValue(this, "fw07", "fw0703");
        onShowDialogPhone(phoneNo);
    }

    public void onCallMedical(String phoneNo) {
        BehaviorUtil.insertPoitValue(this, "fw07", "fw0704");
        onShowDialogPhone(phoneNo);
    }

    public void onCallTraffic(String phoneNo) {
        BehaviorUtil.insertPoitValue(this, "fw07", "fw0705");
        onShowDialogPhone(phoneNo);
    }

    public void onCallNissan(String phoneNo) {
        BehaviorUtil.insertPoitValue(this, "fw07", "fw0706");
        onShowDialogPhone(phoneNo);
    }

    public void onCallPersonInsurance(String phoneNo) {
        BehaviorUtil.insertPoitValue(this, "fw07", "fw0707");
        onShowDialogPhone(phoneNo);
    }

    public void onShowDialogPhone(String phoneNo) {
        showDialogPhone(phoneNo);
    }

    public void onInsuranceList() {
        Bundle mBundle = new Bundle();
        // The view model's current insurance company name goes under the key "insurance" for the
        // list screen.
        mBundle.putString(BUNDLE_INSURANCE, mHelpViewModel.insuranceCompanyName.get());
        UIHelper.startActivityForResultWithData(this, InsurancePhoneListActivity.class, mBundle, REQUEST_CODE_INSURANCE);
        BehaviorUtil.insertPoitValue(this, "fw07", "fw0708");
    }


    public void onTrailerList() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the trailer result refreshes data here, by calling fetchRescueInfo on the view
        // model.
        if (requestCode == REQUEST_CODE_INSURANCE) {

        } else if (requestCode == REQUEST_CODE_TRAILER) {
            mHelpViewModel.fetchRescueInfo();
        }
    }

    /**
     * 检查打电话权限
     */
    public void commonPermission() {
        // Request code 100 must match case 100 in onRequestPermissionsResult, or the answer is
        // never recorded.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            isCanCall = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty grantResults array is treated as a denial, so isCanCall becomes false
                // and the user sees a toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意使用call
                    isCanCall = true;
                } else {
                    //用户不同意，提示打开权限
                    ToastUtil.getInstance().showToast("请打开电话相关权限");
                    isCanCall = false;
                }
                break;
            default:
                break;
        }
    }

    public void showDialogPhone(final String phoneC) {
        // When TextUtil.isEmpty reports the number empty, a toast is shown and no dialog is built.
        if (TextUtil.isEmpty(phoneC)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("是否拨打" + phoneC);
        // Confirming closes the dialog first and then dials the number captured in the final
        // parameter phoneC.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callWithStatus(phoneC);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create(R.layout.custom_dialog_context).show();
    }

    /**
     * Opens CustomerServiceActivity with a title and "accident_guide" under "url" for the accident
     * guide.
     */
    public void startGuid() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "事故指南");
        bundle.putString("url", "accident_guide");
        UIHelper.startActivityWithData(this, CustomerServiceActivity.class, bundle);
    }

    private void callWithStatus(String phone) {
        // Without permission, the user gets a toast instead of a dialer.
        if (isCanCall) {
            // Anything callPhone throws, such as startActivity finding no dialer, is printed and
            // shown to the user as a toast.
            try {
                callPhone(phone);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.getInstance().showToast("拨打电话失败");
            }
        } else {
            ToastUtil.getInstance().showToast("请打开电话相关权限");
        }
    }

    //拔打电话
    private void callPhone(String phoneStr) {
        // This repeats the empty check so that a direct call to callPhone cannot build "tel:" with
        // no number.
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtil.getInstance().showToast("未获取到电话号码");
            return;
        }

        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in, so the user still presses
        // call and no permission is needed. For example, "12345" becomes "tel:12345".
        intent.setAction(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + phoneStr);
        // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        startActivity(intent);
    }

    public void speciallStore() {
        // isBind gates the store screen; the "fw0710" event is logged only when that screen
        // actually opens.
        if (!isBind()) {
            ToastUtil.getInstance().showToast("请先绑定车辆再进行操作");
        } else {
            UIHelper.startActivity(this, SpeciallStoreActivity.class);
            BehaviorUtil.insertPoitValue(this, "fw07", "fw0710");
        }

    }
}
