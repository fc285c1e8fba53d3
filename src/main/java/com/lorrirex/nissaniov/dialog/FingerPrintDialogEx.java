/*
 * Shows a centered fingerprint prompt dialog, starts fingerprint identification as soon as it is
 * built, and passes the results and two button taps to listeners set on the instance. Callers use
 * create() and then chain the setters, which write into a view model bound to the layout. Because
 * identification starts inside create(), listeners are attached after it has started. This still
 * works because each callback reads the listener field when the callback fires, not when
 * identification begins. A static field holds the latest dialog until it stops, and cancel() and
 * both buttons stop identification through FingerprintIdentifyUtils.
 */
package com.lorrirex.nissaniov.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.databinding.LayoutControlFigureDialogExBinding;
import com.lorrirex.nissaniov.utils.FingerprintIdentifyUtils;
import com.lorrirex.nissaniov.viewmodel.FingerPrintDialogExViewModel;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * 指纹对话框
 */
public class FingerPrintDialogEx extends Dialog {

    /**
     * Bound to the layout in the constructor, so the text and visibility setters below change what
     * is shown through data binding.
     */
    FingerPrintDialogExViewModel mViewModel = new FingerPrintDialogExViewModel();
    /**
     * Holds the most recently created dialog until it is dismissed; each call to create() replaces it.
     */
    private static FingerPrintDialogEx dialogEx;
    /**
     * Set by either click setter. Stays null unless set, in which case button taps only stop
     * identification.
     */
    OnFigerPrintClickListener figerPrintClickListener;

    private final LayoutControlFigureDialogExBinding mBinding;

    /**
     * Read inside each identification callback, so it may be set after create() has returned.
     */
    FingerprintIdentifyListener fingerprintIdentifyListener;


    /**
     * Private, so instances come only from create(), which also starts identification.
     */
    private FingerPrintDialogEx(Context context) {
        super(context, R.style.FingerPrint_DialogTheme);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_control_figure_dialog_ex, null, false);
        mBinding.setModel(mViewModel);
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams attributesParams = window.getAttributes();
        //设置显示位置居中
        attributesParams.gravity = Gravity.CENTER;
        window.setAttributes(attributesParams);
        initListener();

    }

    @Override
    public void cancel() {
        // Stops identification before the dialog closes, so no result callback arrives for a
        // dialog being cancelled.
        FingerprintIdentifyUtils.cancelFinger();
        super.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the static reference only if it still points here, so a newer dialog made by a
        // later create() is kept.
        if (dialogEx == this) {
            dialogEx = null;
        }
    }

    /**
     * Replaces the static reference with the new dialog and starts identification right away with
     * the given attempt count.
     */
    public static FingerPrintDialogEx create(Context context, int maxTimes) {
        dialogEx = new FingerPrintDialogEx(context);
        int availableTimes = maxTimes;
        // Zero or negative counts become 2 attempts, so create(ctx, 0) and create(ctx, -5) both
        // allow 2 tries.
        if (maxTimes <= 0) {
            availableTimes = 2;
        }
        dialogEx.startIdentify(dialogEx, availableTimes);
        return dialogEx;
    }

    /**
     * The parameter has the same name as the static field and hides it. Each callback passes on
     * this parameter, which is the dialog being created.
     */
    private void startIdentify(FingerPrintDialogEx dialogEx, int maxTimes) {
        FingerprintIdentifyUtils.mIdentify.startIdentify(maxTimes, new BaseFingerprint.FingerprintIdentifyListener() {
            @Override
            public void onSucceed() {
                if (fingerprintIdentifyListener != null) {
                    fingerprintIdentifyListener.onSucceed(dialogEx);
                }
            }

            @Override
            public void onNotMatch(int availableTimes) {
                if (fingerprintIdentifyListener != null) {
                    fingerprintIdentifyListener.onNotMatch(dialogEx, availableTimes);
                }
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                if (fingerprintIdentifyListener != null) {
                    fingerprintIdentifyListener.onFailed(dialogEx);
                }
            }

            @Override
            public void onStartFailedByDeviceLocked() {
            }
        });
    }

    /**
     * Each button stops identification before calling the click listener. Neither button dismisses
     * the dialog, so closing it is up to the listener.
     */
    private void initListener() {
        mBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FingerprintIdentifyUtils.cancelFinger();
                if (figerPrintClickListener != null) {
                    figerPrintClickListener.leftBtnClick();
                }
            }
        });
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FingerprintIdentifyUtils.cancelFinger();
                if (figerPrintClickListener != null) {
                    figerPrintClickListener.rightBtnClick();
                }
            }
        });
    }

    public FingerPrintDialogEx setLeftBtn(String btnName) {
        mViewModel.setLeftBtn(btnName);
        return this;
    }

    public FingerPrintDialogEx setRightBtn(String btnName) {
        mViewModel.setRightBtn(btnName);
        return this;
    }

    public FingerPrintDialogEx setFigureTip(String tip) {
        mViewModel.setFigureTip(tip);
        return this;
    }

    public FingerPrintDialogEx setSecondTip(String tip) {
        mViewModel.setSecondTip(tip);
        return this;
    }

    public FingerPrintDialogEx setIsHideRightBtn(boolean isHiden) {
        mViewModel.setIsHideRightBtn(isHiden);
        return this;
    }

    public FingerPrintDialogEx setOnFigerPrintClickListener(OnFigerPrintClickListener l) {
        this.figerPrintClickListener = l;
        return this;
    }

    /**
     * 使用适配器设置按钮点击回调
     *
     * @param l 按钮点击的回调
     * @return
     */
    public FingerPrintDialogEx setOnFigerPrintClickListenerAdapter(OnFigerPrintClickListenerAdapter l) {
        this.setOnFigerPrintClickListener(l);
        return this;
    }

    public FingerPrintDialogEx setOnFigerPrintIdentifyListener(FingerprintIdentifyListener l) {
        this.fingerprintIdentifyListener = l;
        return this;
    }

    //对话框点击监听器
    public interface OnFigerPrintClickListener {
        void leftBtnClick();

        void rightBtnClick();
    }

    //适配器
    public static class OnFigerPrintClickListenerAdapter implements OnFigerPrintClickListener {

        @Override
        public void leftBtnClick() {

        }

        @Override
        public void rightBtnClick() {

        }
    }

    public interface FingerprintIdentifyListener {
        void onSucceed(FingerPrintDialogEx fingerPrintDialogDw);

        void onNotMatch(FingerPrintDialogEx fingerPrintDialogDw, int availableTimes);

        void onFailed(FingerPrintDialogEx fingerPrintDialogDw);

    }

}
