/*
 * Offers the choice to bind a car by scanning or to skip to the home screen, logging a behavior
 * point for either choice. Scanning first asks for camera permission through AndPermission.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.Manifest;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.activity.AcountScanActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class RegisterCarBindViewModel extends ScanBindCarViewModel {

    /**
     * Request code for AcountScanActivity, evaluating to 272; the scan result has to be matched
     * against this value.
     */
    public int REQUEST_SCAN = 16 * 17;

    public void toBind() {
        // The scanner opens only after CAMERA permission is granted. A denial shows a toast
        // pointing to system settings and starts nothing.
        AndPermission.with(getActivity()).permission(Manifest
                .permission.CAMERA).onGranted(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                UIHelper.startActivityForResult(getActivity(), AcountScanActivity.class, REQUEST_SCAN);
                BehaviorUtil.insertPoitValue(getActivity(),"dl06","dl0602","dl060203","dl06020302");
            }
        }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {
                showToast("相机权限未开启，请前往系统设置中打开相机权限开关");
            }
        }).start();
    }

    public void donotBind() {
        goToHome();
        BehaviorUtil.insertPoitValue(getActivity(),"dl06","dl0602","dl060203","dl06020303");
    }
}
