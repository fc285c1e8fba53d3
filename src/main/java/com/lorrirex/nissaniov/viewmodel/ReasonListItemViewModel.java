/*
 * Wraps one ReasonItemBean for a list row. When the row's changeStr is triggered, it broadcasts
 * the reason name on RxBus inside a Bundle.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;

import com.lorrirex.nissaniov.model.bean.ReasonItemBean;
import com.lorrirex.nissaniov.rx.RxBus;

public class ReasonListItemViewModel extends BaseObservable {

    /**
     * 原因bean
     */
    @Bindable
    private ReasonItemBean reasonItemBean;

    public ReasonListItemViewModel(ReasonItemBean reasonItemBean){
        this.reasonItemBean = reasonItemBean;
    }

    public ReasonItemBean getReasonItemBean(){
        return reasonItemBean;
    }

    public void setReasonItemBean(ReasonItemBean reasonItemBean){
        this.reasonItemBean = reasonItemBean;
        // notifyChange refreshes every binding on this object, not only the bean property.
        notifyChange();
    }

    /**
     * 改变输入框的内容
     */
    public void changeStr(){
        Bundle bundle = new Bundle();
        // The selectReason entry marks what the bundle is for, and reasonName carries the chosen
        // text.
        bundle.putString("selectReason", "selectReason");
        bundle.putString("reasonName" ,reasonItemBean.getReasonName());
        RxBus.getDefault().post(bundle);
    }
}
