/*
 * Fetches the insurance company list for observers and lets the user make one company the default
 * through a centred confirmation popup. show builds the popup and stores it in pw so its buttons
 * can dismiss it. Confirming calls changeDefaultInsurance, which on success posts an
 * InsuranceEvent on RxBus and then notifies observers. showDialog tracks whether the popup is up.
 */
package com.lorrirex.nissaniov.viewmodel.service;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.adapter.service.CategoryAdapter;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.event.InsuranceEvent;
import com.lorrirex.nissaniov.model.service.InsuranceInfo;
import com.lorrirex.nissaniov.model.service.InsuranceQueryResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.ServiceApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class InsuranceViewModel extends BaseViewModel {
    /**
     * Set to true when show opens the popup, and back to false by either button before it
     * dismisses the popup.
     */
    public ObservableField<Boolean> showDialog = new ObservableField<>(false);
    CategoryAdapter mAdapter;
    /**
     * Replaced on every show call; the button listeners dismiss whichever popup this field holds
     * at the moment of the click.
     */
    PopupWindow pw;

    public InsuranceViewModel(final Context mContext, CategoryAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public void getInsuranceListInfo() {
        request(ServiceApi.getServiceInsuranceData(), new DialogObserver<InsuranceQueryResponse>() {
            @Override
            protected void onSuccess(InsuranceQueryResponse result) {
                setChanged();
                // Observers receive only the rows, not the whole response.
                notifyObservers(result.getRows());
            }
        });
    }

    public void show(final String orgid, final InsuranceInfo insuranceInfo) {
        // Reuses a generic dialog layout: the title view gets the prompt, two other text views
        // become the cancel and confirm buttons, and the content view is hidden.
        View cardMenu = LayoutInflater.from(mContext).inflate(R.layout.layout_control_find_pwd_dialog, null);
        TextView tvTitle = cardMenu.findViewById(R.id.tv_tips_figure);
        TextView tvContent = cardMenu.findViewById(R.id.tvContent);
        TextView tv_cancle = cardMenu.findViewById(R.id.tv_figure_validate);
        TextView tvConfirm = cardMenu.findViewById(R.id.tv_input_psw);
        tvTitle.setText("设为我的默认车险公司");
        tv_cancle.setText("取消");
        tvConfirm.setText("确定");
        tvContent.setVisibility(View.GONE);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.set(false);
                pw.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.set(false);
                pw.dismiss();
                // The update request goes out only after the popup is closed; cancelling sends
                // nothing.
                changeDefaultInsurance(orgid, insuranceInfo);
            }
        });
        pw = new PopupWindow(cardMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pw.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.conner_white));
        pw.showAtLocation(cardMenu,
                Gravity.CENTER, 0, 0);
        showDialog.set(true);
    }

    public void changeDefaultInsurance(String orgId, final InsuranceInfo info) {
        request(ServiceApi.updateServiceInsuranceData(orgId), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse result) {
                // The event carries the chosen company so RxBus subscribers learn the new default;
                // it is posted before observers receive result.getResult().
                RxBus.getDefault().post(new InsuranceEvent(info));
                setChanged();
                notifyObservers(result.getResult());
            }
        });

    }
}
