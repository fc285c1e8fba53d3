/*
 * Loads the current car's details into observable fields for a data-bound screen, masking the VIN
 * and deriving a verification label from the cached login user. onCreate fetches the data and also
 * subscribes to the bus for plate changes posted by the plate-editing screen, so the shown plate
 * updates without a refetch. The plate and unbind actions read these same fields, so they see
 * whatever the last fetch or bus event wrote.
 */
package com.lorrirex.nissaniov.viewmodel.mine.personal;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.dialog.CustomDialog;
import com.lorrirex.nissaniov.model.common.UserBean;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;
import com.lorrirex.nissaniov.model.mine.personal.PersonalCarInfoResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.UnBindRealActivity;
import com.lorrirex.nissaniov.view.activity.UnbindCarActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.CarNumberActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

public class CarInfoViewModel extends BaseViewModel {

    public final ObservableField<String> carTypeName = new ObservableField<>();
    public final ObservableField<String> carBrandName = new ObservableField<>();
    public final ObservableField<String> vin         = new ObservableField<>();
    public final ObservableField<String> carSeriesName  = new ObservableField<>();
    public final ObservableField<String> modelYear = new ObservableField<>();
    public final ObservableField<String> carNo      = new ObservableField<>();
    /**
     * Only carEngine and certification start with values; the others stay null until a fetch
     * succeeds, and certification keeps its current label when no user is cached.
     */
    public final ObservableField<String> carEngine = new ObservableField<>("--");
    public final ObservableField<String> certification = new ObservableField<>("未认证");

    @Override
    public void onCreate() {
        super.onCreate();
        getCurrentCarInfo();
        // The disposable is registered with the base view model so the subscription ends with it;
        // only bundles carrying the EditNickNameSuccess key, which CarNumberViewModel posts after
        // a plate update, change carNo.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if(bundle.containsKey("EditNickNameSuccess")){
                String tempCarNo = bundle.getString("EditNickNameSuccess");
                carNo.set(tempCarNo);
            }
        }));
    }


    public  void getCurrentCarInfo(){
        request(SettingApi.getCurrentCarInfo(),new DialogObserver<PersonalCarInfoResponse>(){

            @Override
            protected void onSuccess(PersonalCarInfoResponse bean) {
                // A missing response or car block leaves every field at its previous value.
                if(bean==null ||bean.carInfo == null){
                    return;
                }
                PersonalCarInfoResponse.CarInfo bean1 = bean.carInfo;
                if(bean1 != null){
                    carTypeName.set(bean1.getCarTypeName());
                    if(TextUtils.isEmpty(bean1.getVin())){
                        vin.set("");
                    }else{
                        // VINs of seven or more characters keep the first three and last four
                        // around six asterisks, e.g. ABCDEFGHJKLMN1234 becomes ABC******1234;
                        // shorter ones are shown whole.
                        if(bean1.getVin().length()>=7){
                            vin.set(bean1.getVin().substring(0,3)+"******"+bean1.getVin().substring(bean1.getVin().length()-4));
                        }else{
                            vin.set(bean1.getVin());
                        }
                    }
                    carSeriesName.set(bean1.getCarSeriesName());
                    modelYear.set(bean1.getModelYear());
                    carNo.set(bean1.getCarNo());
                    carBrandName.set(bean1.getBrandName());
                    carEngine.set(bean1.getEngineNo());
                    // Verification status comes from the cached login, not from this response: 0
                    // maps to the in-review label, 1 to the verified label, and anything else to
                    // the unverified label.
                    UserLoginResponse login = Constants.cache.userLoginRespons;
                    UserBean user = login == null ? null : login.getUser();
                    if(user != null){
                    switch (user.getVerifyStatus()){
                        case 0:
                            certification.set("认证中");
                            break;
                        case 1:
                            certification.set("已认证");
                            break;
                        default:
                            certification.set("未认证");
                            break;
                    }
                    }
                }
            }
        });
    }

    //跳转到车牌修改界面
    public void startToCarNumber() {
        Bundle bundle = new Bundle();
        // Passes the current plate so the editor can split it into province and code.
        bundle.putString("carNo", carNo.get());
        UIHelper.startActivityWithData(mContext, CarNumberActivity.class, bundle);
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0108");
    }

    /**
     * Status 0 stops with a toast, and status 1 asks the user to undo real-name verification
     * first; any other status, or no cached user, goes straight to the unbind screen.
     */
    public void unBind() {
        BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0109");
        UserLoginResponse userLoginResponse = Constants.cache.userLoginRespons;
        if(userLoginResponse != null){
            UserBean user = userLoginResponse.getUser();
            if(user != null){
                if(user.getVerifyStatus() == 0){
                    showToast("您的实名认证信息正在审核，暂不能解绑车辆");
                    return;
                }else if(user.getVerifyStatus() == 1){
                    // The dialog is built on BaseActivity.currentActivity rather than mContext;
                    // its positive button opens the unbind-verification screen and records its own
                    // behavior point.
                    CustomDialog dialog = new CustomDialog.Builder(BaseActivity.currentActivity)
                            .setTitle("解绑提醒")
                            .setMessage("您需要先解除实名认证后再解绑车辆。")
                            .setNegativeButton("取消", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            })
                            .setPositiveButton("前往解除", (dialog1, which) -> {
                               dialog1.dismiss();
                                UIHelper.startActivity(mContext, UnBindRealActivity.class);
                                BehaviorUtil.insertPoitValue(getActivity(), "wd01", "wd0109", "wd010901");
                            })
                            .create();
                    dialog.show();
                    return;
                }
            }
        }
        Bundle bundle1 = new Bundle();
        // vin holds the displayed form, so a VIN of seven or more characters reaches the unbind
        // screen masked; request code 2 lets the caller match the result.
        bundle1.putString("vin", vin.get());
        UIHelper.startActivityForResultWithData(getActivity(), UnbindCarActivity.class, bundle1, 2);
    }
}
