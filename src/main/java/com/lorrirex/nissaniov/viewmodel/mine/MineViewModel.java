/*
 * Drives the "mine" tab: observable nickname, car series and real-name status fields that the
 * layout binds to. updateUI fills them from Constants.cache on every resume and whenever a
 * VerifyStatusEvent or RealNameEvent arrives. Those events come over EventBus, registered in
 * onCreate and unregistered in onDestroy. The navigation methods, except startToAbout, ignore
 * rapid repeat clicks and send the user to the login screen when needed, depending on experience
 * mode and login state. updateRealNameStatus asks the server for the current verify status and,
 * when it differs from the cache, saves it and refreshes the fields.
 */
package com.lorrirex.nissaniov.viewmodel.mine;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.common.UserBean;
import com.lorrirex.nissaniov.model.event.RealNameEvent;
import com.lorrirex.nissaniov.model.event.VerifyStatusEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.NoToastObserver;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.mine.AboutActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.PersonalCenterActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.SettingActivity;
import com.lorrirex.nissaniov.view.fragment.MineFragment;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * cn: 我的 ViewModel
 */
public class MineViewModel extends BaseViewModel {
    /**
     * Used to call refreshHead after each update outside experience mode.
     */
    private MineFragment mineFragment;
    public final ObservableField<String> carSeriesText = new ObservableField<>();
    public final ObservableField<String> nickText = new ObservableField<>("未登录");
    /**
     * Set by updateUI to -1 when logged out, 0 when logged in, and raised to 1 only when the
     * status is verified (or in experience mode).
     */
    public final ObservableInt isRealNameIdentify = new ObservableInt(-1);
    public final ObservableField<String> realNameIdentifyText = new ObservableField<>("未认证");

    public MineViewModel(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The check skips registering twice; EventBus throws if the same subscriber registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes these handlers update the bound fields on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVerifyStatus(VerifyStatusEvent event) {
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upRealName(RealNameEvent event) {
        updateUI();
    }
    /**
     * Experience mode shows fixed demo values and skips refreshHead. Logged-in data is shown only
     * when isLogin is set and both the login response and its user are non-null.
     */
    public void updateUI() {
        if (Constants.cache.isExperience) {
            /*体验态面板配置*/
            nickText.set("Jason");
            carSeriesText.set("东风日产");
            realNameIdentifyText.set("已认证");
            isRealNameIdentify.set(1);
        } else {
            if (Constants.cache.isLogin && Constants.cache.userLoginRespons != null && Constants.cache.userLoginRespons.getUser() != null) {
                if (Constants.cache.userLoginRespons.getUser().nickName != null) {
                    nickText.set(Constants.cache.userLoginRespons.getUser().nickName);
                } else {
                    nickText.set("--");
                }
                if (Constants.cache.userLoginRespons.getCarInfo() != null) {
                    // Null parts become "" so the text never contains "null"; e.g. a null brand
                    // with series "X" shows "X".
                    String carSeriesBrand = Constants.cache.userLoginRespons.getCarInfo().getCarBrandCN()==null?"":Constants.cache.userLoginRespons.getCarInfo().getCarBrandCN();
                    String carSeries = Constants.cache.userLoginRespons.getCarInfo().getCarSeries()==null?"":Constants.cache.userLoginRespons.getCarInfo().getCarSeries();
                    carSeries = carSeriesBrand + carSeries;
                    carSeriesText.set(carSeries);
                } else {
                    carSeriesText.set("未绑定车辆");
                }
                // Reset to 0 first, so only case 1 raises it. A status outside 0 to 4 leaves
                // realNameIdentifyText at its earlier value.
                isRealNameIdentify.set(0);
                switch (Constants.cache.userLoginRespons.getUser().getVerifyStatus()) {
                    /*实名认证状态（-1未登录，0认证中，1已认证，2认证失败，3已解除，4未认证）*/
                    case 0:/*认证中*/
                        realNameIdentifyText.set("认证中");
                        break;
                    case 1:/*已认证*/
                        realNameIdentifyText.set("已认证");
                        isRealNameIdentify.set(1);
                        break;
                    case 2:/*认证失败*/
                        realNameIdentifyText.set("认证失败");
                        break;
                    case 3:/*已解除*/
                        realNameIdentifyText.set("已解除");
                        break;
                    case 4:/*未认证*/
                        realNameIdentifyText.set("未认证");
                        break;
                }
            } else {
                // The logged-out branch resets the nickname, car text and code, but leaves
                // realNameIdentifyText as it was.
                carSeriesText.set("");
                nickText.set("未登录");
                isRealNameIdentify.set(-1);
            }
            mineFragment.refreshHead();
        }
    }

    /**
     * cn: 个人中心
     */
    public void startToPersonalCenter() {
        // isFastClick drops repeated taps. Here the behavior point is recorded only when the
        // personal center actually opens, while the other navigation methods record it before
        // their checks.
        if (!isFastClick()) {
            if (Constants.cache.isExperience) {
                ToastUtil.getInstance().showToast("体验模式下不可用，请先登录");
            } else if (!Constants.cache.isLogin) {
                UIHelper.startActivity(mContext, LoginActivity.class);
            } else {
                BehaviorUtil.insertPoitValue(getActivity(), "wd01");
                UIHelper.startActivity(mContext, PersonalCenterActivity.class);
            }
        }
    }

    /**
     * cn: 新手指南
     */
    public void startToGuide() {
        if (!isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "wd02");
            Bundle bundle = new Bundle();
            bundle.putString("title", "新手指南");
            bundle.putString("FullUrl", "");
            bundle.putString("url", "https://manual.example/iovapp/app_manual?appCode=nissan&projectType=L42P");
            UIHelper.startActivityWithData(mContext, CustomerServiceActivity.class, bundle);
        }
    }

    /**
     * cn: 帮助与反馈
     */
    public void startToHelpAndFeedBack() {
        if (!isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "wd03");
            if (Constants.cache.isExperience) {
                showToast("体验模式下不可用，请先登录");
            } else if (!Constants.cache.isLogin) {
                UIHelper.startActivity(mContext, LoginActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("title", mContext.getResources().getString(R.string.slide_feedback));
                bundle.putString("url", "feedback_help");
                UIHelper.startActivityWithData(mContext, CustomerServiceActivity.class, bundle);
            }
        }
    }

    /**
     * cn: 系统设置
     */
    public void startToSetting() {
        if (!isFastClick()) {
            BehaviorUtil.insertPoitValue(getActivity(), "wd04");
            // Experience mode and a logged-in user both reach settings. Only a logged-out user
            // outside experience mode goes to login.
            if (Constants.cache.isExperience) {
                UIHelper.startActivity(mContext, SettingActivity.class);
            } else if (!Constants.cache.isLogin) {
                UIHelper.startActivity(mContext, LoginActivity.class);
            } else {
                UIHelper.startActivity(mContext, SettingActivity.class);

            }
        }
    }

    /**
     * cn: 关于
     */
    public void startToAbout() {
        // Unlike the other navigation methods, there is no fast-click check and no login gating,
        // and the point is recorded after the activity starts.
        UIHelper.startActivity(mContext, AboutActivity.class);
        BehaviorUtil.insertPoitValue(getActivity(), "wd05");
    }

    public void updateRealNameStatus() {
        // Runs only for a real logged-in user, so the cached login response is expected to be
        // non-null when the reply arrives.
        if (Constants.cache.isLogin && !Constants.cache.isExperience) {
            request(Api.checkRealNameStatus(), new NoToastObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject data) {
                    // isJsonObject is checked first because getAsJsonObject throws when rows is an
                    // array, a primitive or JSON null.
                    if (data.has("rows") && data.get("rows").isJsonObject()) {
                        JsonObject rows = data.get("rows").getAsJsonObject();
                        if (rows != null) {
                            if (rows.has("verifyStatus")) {
                                int status = rows.get("verifyStatus").getAsInt();
                                UserBean userBean = Constants.cache.userLoginRespons.getUser();
                                // The cache is saved and the UI refreshed only when the status
                                // changed, so repeating the same reply writes nothing.
                                if (status != userBean.getVerifyStatus()) {
                                    userBean.setVerifyStatus(status);
                                    saveCache();
                                    updateUI();
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
