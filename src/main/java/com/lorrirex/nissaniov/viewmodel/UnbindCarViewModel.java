/*
 * Controls the unbind-car screen in two steps. handleData checks the command password with the
 * server and sets pswFlag on success, and unbindCar does nothing until that flag is set. A
 * successful unbind clears the bound state and car info in the cached login response, then saves
 * the cache and broadcasts a BindCarEvent. Finally it opens the success screen with the VIN for a
 * result with request code 2 and finishes this screen.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.model.event.BindCarEvent;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.UnbindCarActivity;
import com.lorrirex.nissaniov.view.activity.UnbindCarSuccessActivity;

import org.greenrobot.eventbus.EventBus;

public class UnbindCarViewModel extends BaseViewModel {
    private String vin;
    /**
     * Starts false and is set only by a successful password check; nothing in this class sets it
     * back to false.
     */
    private boolean pswFlag = false;
    public final ObservableField<String> errorMsg = new ObservableField<>("");
    private UnbindCarActivity activity;

    public UnbindCarViewModel(UnbindCarActivity activity) {
        this.activity = activity;
    }

    public void unbindCar() {
        if (pswFlag) {
            request(SettingApi.unbindCar(), new BaseObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse baseResponse) {
                    if(baseResponse!=null){
                        showToast(baseResponse.getMsg());
                    }
                    // The cache is updated only when both the login response and its user exist.
                    // The event and the navigation still happen otherwise.
                    if(Constants.cache.userLoginRespons!=null&&Constants.cache.userLoginRespons.getUser()!=null){
                        Constants.cache.userLoginRespons.getUser().setBindVehicle(false);
                        Constants.cache.userLoginRespons.setCarInfo(null);
                        saveCache();
                    }
                    EventBus.getDefault().post(new BindCarEvent(BindCarEvent.TYPE_UNBIND_CAR_SUCCESS));
                    Bundle bundle=new Bundle();
                    bundle.putString("vin",vin);
                    // mContext is cast to UnbindCarActivity, so this view model must be attached
                    // to that activity.
                    UIHelper.startActivityForResultWithData((UnbindCarActivity) mContext, UnbindCarSuccessActivity.class,bundle ,2);
                    UnbindCarViewModel.this.finish();

                }

                @Override
                protected void onFailure(BaseResponse baseResponse, JsonObject data) {
                    super.onFailure(baseResponse, data);
               }
            });
        }

    }
    public void handleData(String psw) {
        request(SettingApi.vilidateCmdpsw(psw), new BaseObserver<BaseResponse>() {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                pswFlag = true;
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject data) {
                // On failure, the server message is shown through errorMsg and pswFlag keeps its
                // previous value.
                errorMsg.set(data.get("msg").getAsString());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        getIntentInfo();
    }

    public void getIntentInfo() {
        // Requires extras on the launching intent; a missing vin leaves the field null.
        Bundle extras = activity.getIntent().getExtras();
        if (extras.getString("vin") != null) {
            vin = extras.getString("vin");
        }
    }
    @Override
    public void reset() {
        super.reset();
        activity = null;
    }

}
