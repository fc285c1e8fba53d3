/*
 * Handles binding a car either by scanning or by typing an identification code, and hands the
 * actual bind to the inherited toBindCar. Scanning first requests camera permission and opens the
 * scanner only once permission is granted, while a typed code is first checked for emptiness. The
 * showValidate flag switches the bound UI between the two entry modes.
 */
package com.lorrirex.nissaniov.viewmodel.common;

import android.Manifest;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.view.activity.AcountScanActivity;
import com.lorrirex.nissaniov.view.activity.ScanExplainActivity;
import com.lorrirex.nissaniov.viewmodel.ScanBindCarViewModel;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class BindCarViewModel extends ScanBindCarViewModel {

    /**
     * Request code (272 decimal) shared by the scanner launch and the explanation screen launch.
     */
    public int REQUEST_BIND = 0x110;

    public final ObservableBoolean showValidate = new ObservableBoolean(true);
    public final ObservableField<String> validateCode = new ObservableField<>();

    public void bindCar(boolean isScan) {
        if (isScan) {
            //请求权限
            AndPermission.with(getActivity())
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Started for a result under REQUEST_BIND, and reached only from the
                            // granted branch.
                            UIHelper.startActivityForResult(getActivity(), AcountScanActivity.class, REQUEST_BIND);
                            BehaviorUtil.insertPoitValue(getActivity(), "dl06", "dl0602", "dl060203", "dl06020302");
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // On denial nothing is launched, and the user is told to enable the
                            // camera permission in system settings.
                            showToast("相机权限未开启，请前往系统设置中打开相机权限开关");
                        }
                    })
                    .start();
        } else {
            // TextUtils.isEmpty rejects both null and the empty string, so only a non-empty code
            // reaches toBindCar.
            if (TextUtils.isEmpty(validateCode.get())) {
                showToast("识别码不能为空");
            } else {
                toBindCar(validateCode.get());
            }
        }
    }


    public void toDetail() {
        UIHelper.startActivityForResult(getActivity(), ScanExplainActivity.class, REQUEST_BIND);
    }

    public void toggle(boolean status) {
        // Bound flag that selects whether the typed-code entry is shown; it starts as true.
        showValidate.set(status);
    }


}
