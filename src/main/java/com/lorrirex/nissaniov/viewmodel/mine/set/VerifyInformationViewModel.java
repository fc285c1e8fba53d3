/*
 * Handles the real-name verification form. The name and ID card fields are bound to the input.
 * changeText enables the submit button only when both are filled. handleSubmit checks the input
 * and login state before vilidateIdcard sends both values. Success opens the secure-code screen
 * and closes this one.
 */
package com.lorrirex.nissaniov.viewmodel.mine.set;

import android.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.SettingApi;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.mine.set.EditSecureCodeNewActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.VerifyInformationActivity;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

/**
 * <H2>类描述：</H2> 实名认证
 */
public class VerifyInformationViewModel extends BaseViewModel {
    /**
     * Used to switch the submit button state. reset sets it to null, so changeText must not run
     * after reset.
     */
    private VerifyInformationActivity activity;

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> idcard = new ObservableField<>("");

    public VerifyInformationViewModel(VerifyInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Checks run in order: name, then ID card, then login. The first failure shows its toast and
     * stops. For example, an empty name shows the name prompt even when the ID card is also empty.
     */
    public void handleSubmit() {
        if (StringUtil.isEmpty(name.get())) {
            ToastUtil.getInstance().showToast(mContext.getString(R.string.name_input));
        } else {
            if (StringUtil.isEmpty(idcard.get())) {
                ToastUtil.getInstance().showToast(mContext.getString(R.string.idcard_input));

            } else if (!Constants.cache.isLogin) {
                showToast("您没有登录");
            } else {
                vilidateIdcard();

            }
        }

    }

    /**
     * Sends the current field values as they are; this class applies no ID format check.
     */
    public void vilidateIdcard() {
        request(SettingApi.vilidateIdcard(name.get(), idcard.get()), new DialogObserver<BaseResponse>() {

            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                UIHelper.startActivity(mContext, EditSecureCodeNewActivity.class);
                finish();
            }

            @Override
            protected void onFailure(BaseResponse baseResponse, JsonObject value) {
                super.onFailure(baseResponse, value);
            }
        });
    }


    /**
     * Example: name filled and ID card empty calls changeSubmit; both filled calls
     * changeSubmitAble.
     */
    public void changeText() {
        if (!StringUtil.isEmpty(name.get()) && !StringUtil.isEmpty(idcard.get())) {
            activity.changeSubmitAble();

        } else {
            activity.changeSubmit();
        }
    }

    @Override
    public void reset() {
        super.reset();
        activity = null;
    }
}
