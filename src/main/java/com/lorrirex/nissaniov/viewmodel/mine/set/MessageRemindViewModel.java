/*
 * Loads and toggles two alert switches, maintenance (content code "1") and theft intrusion
 * (content code "3"). initData fetches the current statuses unless the app is in experience mode,
 * and initAlertMsg copies them into the two observable fields. Each switch method first stores its
 * code in alertContent. It then turns the alert on at once, or opens a confirmation dialog whose
 * listener turns it off. setAlertMsg sends the shared alertContent and status pair, so both must
 * be set before it is called.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.content.DialogInterface;
import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.Response.AlertMsgListResponse;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import java.util.List;

public class MessageRemindViewModel extends BaseViewModel {

    /**
     * Bound switch state: 1 is on and 0 is off. It starts at 1 and keeps that value until server
     * rows or a tap change it.
     */
    public final ObservableField<Integer> stolenIsOpen = new ObservableField<>(1);
    public final ObservableField< Integer> maintenanceIsOpen = new ObservableField<>(1);

    /**
     * Shared by both switch methods, the dialog listener and setAlertMsg. The switch tapped last
     * decides which alert the dialog and the request act on.
     */
    private String alertContent;  //提醒内容 1 保养，3 被盗入侵
    /**
     * Sent with setAlertMsg: "1" when a switch is turned on, "0" after the user confirms turning
     * one off.
     */
    private String status;

    @Override
    public void initData() {

        // In experience mode no request is made, so both switches keep their default of 1.
        if(!Constants.cache.isExperience){
            request(SettingApi.getAlertMsgStatus(), new DialogObserver<AlertMsgListResponse>() {
                @Override
                protected void onSuccess(AlertMsgListResponse alertMsgListResponse) {
                    if(alertMsgListResponse !=null) initAlertMsg(alertMsgListResponse.getRows());
                }
                @Override
                protected void onFailure(AlertMsgListResponse alertMsgListResponse, JsonObject value) {
                    super.onFailure(alertMsgListResponse,value);

                    }
                });
            }

    }

    /**
     * Expects a non-null list. Rows with a content code other than "1" or "3" are ignored, and a
     * later row for the same code overwrites an earlier one. Each status must be an integer string
     * for Integer.valueOf; for example "0" turns the matching switch off.
     */
    public  void  initAlertMsg(List< AlertMsgListResponse.AlertMsgBean> alertMsglist){

        if(alertMsglist.size()>0){

          for(AlertMsgListResponse.AlertMsgBean bean:alertMsglist){
              switch (bean.getAlertContent()){
                  case "1":
                      maintenanceIsOpen.set(Integer.valueOf(bean.getStatus()));
                      break;
                  case "3":
                      stolenIsOpen.set(Integer.valueOf(bean.getStatus()));
                    break;
              }


          }

        }

    }

    public void openDialog(String tip) {

        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle("关闭后手机将不再接收到");
        builder.setMessage(tip);
        builder.setPositiveButton("确定关闭", listener);
        builder.setNegativeButton("取消", listener);
        builder.create(R.layout.custom_dialog_context).show();
    }

    /**
     * The positive button sets status "0" and turns off the field named by alertContent before the
     * request is sent. The negative button only dismisses the dialog, so the switch stays on.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    status = "0";

                    switch (alertContent){
                        case "1":
                            maintenanceIsOpen.set(0);
                            break;
                        case "3":
                            stolenIsOpen.set(0);
                            break;
                    }

                    setAlertMsg();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Sends whatever alertContent and status hold at call time. Success changes nothing further,
     * because the field was already updated before the call.
     */
    public void  setAlertMsg(){

        request(SettingApi.setAlertMsg(alertContent, status), new DialogObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
            }
            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject value) {
              super.onFailure(baseResponse,value);
            }
        });
    }

    /**
     * After the experience-mode and network checks, code "3" is stored. If the switch is on, the
     * dialog is shown and turning off waits for confirmation. If it is off, the switch is set to 1
     * and status "1" is sent immediately.
     */
    public void switchStolen() {

        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
            return;
        }

        if (!CommonUtil.isNetworkAvailable(mContext)) {
            ToastUtil.getInstance().showToast("咦，断网了...");
            return;
        }

        alertContent="3";
        if (stolenIsOpen.get() == 1) {
            openDialog("被盗入侵提醒");
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0404", "wd040402");
        } else {
            stolenIsOpen.set(1);
            status="1";
            setAlertMsg();
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0404", "wd040404");
        }
    }



    /**
     * Same flow as switchStolen, but for content code "1" and the maintenance switch.
     */
    public void switchMaintenance() {

        if (Constants.cache.isExperience) {
            showToast("体验模式下不可用，请先登录");
            return;
        }

        if (!CommonUtil.isNetworkAvailable(mContext)) {
            ToastUtil.getInstance().showToast("咦，断网了...");
            return;
        }
        alertContent="1";

        if (maintenanceIsOpen.get() == 1) {
            openDialog("维修保养提醒");
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0404", "wd040403");

        } else {
            maintenanceIsOpen.set(1);
            status="1";
            setAlertMsg();
            BehaviorUtil.insertPoitValue(getActivity(), "wd04", "wd0404", "wd040405");
        }
    }



}
