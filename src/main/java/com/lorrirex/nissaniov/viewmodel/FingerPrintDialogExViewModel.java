/*
 * Holds the texts and right-button visibility of a fingerprint prompt dialog as observable fields,
 * with defaults for title, hint and two buttons. Each setter writes through to its field, so bound
 * views update right away. The right button starts hidden.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

public class FingerPrintDialogExViewModel extends BaseViewModel {

    public final ObservableField<String> figureTip = new ObservableField<>("“启辰”的Touch ID");
    public final ObservableField<String> secondTip = new ObservableField<>("请验证已有指纹");
    public final ObservableBoolean isHideRightBtn = new ObservableBoolean(true);
    public final ObservableField<String> leftBtn = new ObservableField<>("取消");
    public final ObservableField<String> rightBtn = new ObservableField<>("确定");

    public void setLeftBtn(String leftBtnStr) {
        leftBtn.set(leftBtnStr);
    }

    public void setRightBtn(String rightBtnStr) {
        rightBtn.set(rightBtnStr);
    }

    public void setFigureTip(String tip) {
        figureTip.set(tip);
    }

    public void setSecondTip(String secondTipStr) {
        secondTip.set(secondTipStr);
    }

    public void setIsHideRightBtn(boolean isHide) {
        isHideRightBtn.set(isHide);
    }
}
