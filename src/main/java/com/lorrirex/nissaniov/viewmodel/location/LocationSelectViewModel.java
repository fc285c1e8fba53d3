/*
 * Backs a location detail panel: setData fills the observable title, address and button labels
 * from an AddressBean, and the click handlers use that same bean to start screens, send the point
 * to the car or switch to walking navigation through the fragment callback. setData must run with
 * a non-null bean before any click handler that reads the bean, since those handlers dereference
 * it. Events posted on EventBus between onCreate and onDestroy switch the safe-arrival and journey
 * buttons into their list mode, and the next setData resets them. The send-to-car button doubles
 * as a walk-navigation button, depending on the label chosen from the distance.
 */
package com.lorrirex.nissaniov.viewmodel.location;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.model.Response.Send2CarResponse;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.networking.api.Send2CarApi;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CheckUserStatusUtils;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.SearchNearByActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddMarchActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddSafeArrivedRemindActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.MarchManagerActivity;
import com.lorrirex.nissaniov.view.fragment.ILocationFragmentCallBack;
import com.lorrirex.nissaniov.view.fragment.location.WalkNaviFragment;
import com.lorrirex.nissaniov.view.fragment.location.locationfakedate.LocationFakeDate;
import com.lorrirex.nissaniov.viewmodel.BaseViewModel;
import com.lorrirex.nissaniov.viewmodel.SafeArrivalRemindActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationSelectViewModel extends BaseViewModel {
    /**
     * Label that clickSend2Car compares against to decide whether the shared button starts walking
     * navigation.
     */
    private final String goThere;
    private AddressBean addressBean;
    public ObservableField<String> title = new ObservableField<>("--");
    public ObservableField<String> address = new ObservableField<>("--");
    public ObservableField<String> walkNav_sendToCar = new ObservableField<>("发送到车");
    public static final String HASADDSAFEARRIVE = "**hasAddSafeArrive**";
    public static final String HASADDJOURNEY = "**hasAddJourney**";
    public ObservableField<String> safeArriveText = new ObservableField<>("到了告诉他");
    public ObservableField<String> journeyText = new ObservableField<>("加入行程");
    /**
     * 0 means the click opens the add screen and 1 means it opens the list screen; only the
     * EventBus handler sets 1, and setData sets both back to 0.
     */
    private int safeArriveType = 0, journeyType = 0;
    private ILocationFragmentCallBack iLocationFragmentCallBack;
    public void setiLocationFragmentCallBack(ILocationFragmentCallBack iLocationFragmentCallBack) {
        this.iLocationFragmentCallBack = iLocationFragmentCallBack;
    }

    public LocationSelectViewModel() {
        this.goThere = "去这里";
    }

    /**
     * Static, so it keeps the last point chosen for nearby search across instances; it is written
     * just before the search screen starts.
     */
    public static LatLng choiceAddressLatlng;

    public void setData(AddressBean bean,String showType) {
        addressBean = bean;
        if (addressBean != null) {
            // The distance prefix is added only when present, e.g. "350m | " followed by the
            // address.
            if (TextUtils.isEmpty(addressBean.getDistance())) {
                address.set(addressBean.getAddress());
            } else {
                address.set(addressBean.getDistance() + " | " + addressBean.getAddress());
            }
            // With a show type, only "home" and "company" change the title; any other non-empty
            // value leaves the previous title in place.
            if(TextUtils.isEmpty(showType)){
                title.set(addressBean.getTitle());
            }else {
                if(showType.equals("home")){
                    title.set("家");
                }else if(showType.equals("company")){
                    title.set("公司");
                }
            }


            // Reset first so that a bean without a metre-based distance never keeps the walking
            // label from an earlier bean.
            walkNav_sendToCar.set("发送到车");
            // Drops the last character, then checks for "k": "350m" becomes "350", which has no
            // "k", so the button reads goThere; "1.2km" becomes "1.2k", so the label goes back to
            // sending to the car.
            if (!TextUtils.isEmpty(addressBean.getDistance()) && addressBean.getDistance().contains("m")) {
                String distance = addressBean.getDistance().substring(0, addressBean.getDistance().length() - 1);
                walkNav_sendToCar.set(goThere);
                if (distance.contains("k")) {
                    distance = distance.substring(0, distance.length() - 1);
                    walkNav_sendToCar.set("发送到车");
                }
            }
        }
        // Runs even for a null bean, so both action buttons return to their add mode for every new
        // selection.
        safeArriveType = 0;
        journeyType = 0;
        safeArriveText.set("到了告诉他");
        journeyText.set("加入行程");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onAddSafeArriveFinish receive events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSafeArriveFinish(String message) {
        // Any String posted on the bus arrives here; only the two marker constants change state,
        // and other strings are ignored.
        if (message.equals(HASADDSAFEARRIVE)) {
            safeArriveText.set("提醒列表");
            safeArriveType = 1;
        }
        if (message.equals(HASADDJOURNEY)) {
            journeyText.set("查看行程");
            journeyType = 1;
        }
    }

    /**
     * 点击关闭
     */
    public void clickClose() {
        // Returns to the collection fragment with an empty bundle; the callback must be set
        // beforehand or this throws.
        iLocationFragmentCallBack.changeFragment("**LocationCollectFragment**", new Bundle());
        BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0107");
    }

    /**
     * 附近搜索
     */
    public void clickSearchNearBy() {
        BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0104");
        // When the experience-mode check returns true, only the behaviour record above happens.
        if (!LocationFakeDate.doNotUseInExperienceMode()) {
            Bundle b = new Bundle();
            b.putInt("**type**", 1);
            String title = "";
            // Titles longer than six characters are cut for the hint, e.g. an eight-character
            // title keeps its first six characters plus "...".
            if(addressBean.getTitle().length()>6){
                title = addressBean.getTitle().substring(0,6)+"...";
            }else{
                title = addressBean.getTitle();
            }

            b.putString("**hint**", "在“" + title + "”附近搜索");
            choiceAddressLatlng = new LatLng(addressBean.getLat(),addressBean.getLng());
            UIHelper.startActivityWithData(getActivity(), SearchNearByActivity.class, b);
        }
    }

    /**
     * 到了告诉他
     */
    public void clickTellHim() {
        BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0102");
        if (!LocationFakeDate.doNotUseInExperienceMode()) {
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)) {
                // Only the values 0 and 1 are handled: with 1 the reminder list opens, and with 0
                // the add screen receives the current bean.
                if (safeArriveType == 1) {
                    UIHelper.startActivity(getActivity(), SafeArrivalRemindActivity.class);
                } else if (safeArriveType == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressBean", addressBean);
                    UIHelper.startActivityWithData(getActivity(),
                            AddSafeArrivedRemindActivity.class, bundle);
                }
            }
        }

    }

    /**
     * 加入行程
     */
    public void clickAddMarch() {
        BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0103");
        if (!LocationFakeDate.doNotUseInExperienceMode()) {
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)) {
                if (journeyType == 1) {
                    UIHelper.startActivity(mContext, MarchManagerActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressBean", addressBean);
                    UIHelper.startActivityWithData(getActivity(), AddMarchActivity.class, bundle);
                }
            }
        }

    }

    /**
     * 发送到车
     */
    public void clickSend2Car() {
        // The label set in setData picks the path: goThere means a metre distance without "k", so
        // walking navigation runs instead of a send.
        if (walkNav_sendToCar.get().equals(goThere)) {
            clickWalkNavi();
        } else {
            BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0101");
            // In experience mode the toast shows without calling the server.
            if (Constants.cache.isExperience) {
                ToastUtil.getInstance().showToast("已发送");
            } else if (CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)) {
                // Coordinates are sent as strings built by concatenation; the success toast is the
                // only callback overridden here.
                request(Send2CarApi.send2Car("" + addressBean.getLng(), "" + addressBean.getLat(), addressBean.getTitle(), addressBean.getAddress()), new DialogObserver<Send2CarResponse>() {
                    @Override
                    protected void onSuccess(Send2CarResponse result) {
                        ToastUtil.getInstance().showToast("发送成功");
                    }
                });
            }
        }
    }

    /**
     * 步行导航
     */
    public void clickWalkNavi() {
        if (!LocationFakeDate.doNotUseInExperienceMode()) {
            if (CheckUserStatusUtils.IsAllStatusOK(getActivity(),this)) {
                // The end point comes from the bean, while the begin coordinates and the type are
                // fixed literals in the JSON text.
                String objstr = "{\n" +
                        "    \"ELNG\":" + addressBean.getLng() + ",\n" +
                        "    \"BLAT\": \"23.378302\",\n" +
                        "    \"ELAT\":" + addressBean.getLat() + ",\n" +
                        "    \"BLNG\": \"113.17777\",\n" +
                        "    \"type\": \"1011\",\n" +
                        "    \"title\": \"最后一公里\",\n" +
                        "    \"content\": \"最后一公里\"\n" +
                        "}";
                Bundle bundle = new Bundle();
                bundle.putString("lastKilometre", objstr);
                bundle.putString(WalkNaviFragment.class.getName(), "");
                // The Bundle constructor copies the entries first, so the nested bundle holds the
                // two strings and not a reference to itself.
                bundle.putBundle("**CARLAGLNG**", new Bundle(bundle));
                iLocationFragmentCallBack.changeFragment("**WalkNaviFragment**", bundle);
            }
        }

    }
}
