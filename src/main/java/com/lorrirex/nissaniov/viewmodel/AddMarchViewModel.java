/*
 * Backs the add-or-edit trip form: address, departure time, repeat, reminder, labels and remark.
 * The constructor subscribes to RxBus bundles and SelectAddressEvent so that other screens can
 * push their choices back into the observable fields. update loads an existing trip by route id,
 * fills the fields and then requests the label list. save validates the form, sends it to
 * handlerMarch and notifies the home view. planTrip decides whether save edits an existing route
 * or creates a new one.
 */
package com.lorrirex.nissaniov.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrirex.library.util.util.StringUtils;
import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.PlanTripResponse;
import com.lorrirex.nissaniov.model.bean.AddressItemBean;
import com.lorrirex.nissaniov.model.bean.FavoriteAddress;
import com.lorrirex.nissaniov.model.bean.PlanTrip;
import com.lorrirex.nissaniov.model.event.SelectAddressEvent;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.DialogObserver;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.BehaviorUtil;
import com.lorrirex.nissaniov.utils.CommonUtil;
import com.lorrirex.nissaniov.utils.LogUtil;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.view.activity.mine.personal.SelectAddressActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.RemindTimeActivity;
import com.lorrirex.nissaniov.widget.wheelView.TimePopupWindow;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddMarchViewModel extends BaseViewModel {

    public EditText etRemark;

    public final ObservableField<String> remark = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> setOutTime = new ObservableField<>();
    public final ObservableField<String> repeat = new ObservableField<>();
    /**
     * Shown text for the reminder; save sends it unchanged, except "无", which is sent as an empty
     * string.
     */
    public final ObservableField<String> remindTime = new ObservableField<>("出发前15分钟");

    public final ObservableBoolean containtOne = new ObservableBoolean(false);
    public final ObservableBoolean containtTwo = new ObservableBoolean(false);
    public final ObservableBoolean containtThree = new ObservableBoolean(false);
    public final ObservableBoolean containtFour = new ObservableBoolean(false);

    public final ObservableField<AddressItemBean> addressBean = new ObservableField<>();


    /**
     * Index from the last repeattime bundle; save sends only the text held in repeat.
     */
    private int repeatPosition;

    private TimePopupWindow mWheelPopupWindow;
    private String year;
    private String mouth;
    private String day;
    private String hour;
    private String min;
    /**
     * Selected label names, joined with commas by save; update appends the stored trip's labels to
     * this list.
     */
    public List<String> modules = new ArrayList<>();
    /**
     * Reminder index from the last remindtime bundle, passed back to RemindTimeActivity when it is
     * reopened.
     */
    private int position;

    public void setEtRemark(EditText etRemark) {
        this.etRemark = etRemark;
    }

    public void remindTime() {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        UIHelper.startActivityWithData(mContext, RemindTimeActivity.class, bundle);
        // Each opener in this view model also records a behavior point with fixed codes after
        // opening its screen.
        BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0103", "wz010303");
    }

    public void toAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", 5);
        UIHelper.startActivityWithData(mContext, SelectAddressActivity.class, bundle);
        BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0103", "wz010301");
    }

    /**
     * Opens a five-wheel date and time picker anchored at the bottom of the view's parent; the
     * left button cancels, and the right one validates and stores the choice.
     */
    public void outTime(final View view) {
        mWheelPopupWindow = new TimePopupWindow(mContext, v -> {
            switch (v.getId()) {
                case R.id.left:
                    mWheelPopupWindow.dismiss();
                    break;
                case R.id.right:
                    year = (String) mWheelPopupWindow.getmWheelView01().getSelectItem();
                    mouth = (String) mWheelPopupWindow.getmWheelView02().getSelectItem();
                    day = (String) mWheelPopupWindow.getmWheelView03().getSelectItem();
                    hour = (String) mWheelPopupWindow.getmWheelView04().getSelectItem();
                    min = (String) mWheelPopupWindow.getmWheelView05().getSelectItem();
                    // Wheel items are joined as they are, so the text is year-month-day
                    // hour:minute with whatever padding the wheels supply.
                    String ymd = year + "-" + mouth + "-" + day;
                    String hm = hour + ":" + min;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Both strings go through compare_date, and a non-negative result is taken to
                    // mean the chosen time is not later than now, so the toast shows and break
                    // leaves the popup open for another pick.
                    if (StringUtils.compare_date(sdf.format(new Date()), ymd+" "+hm) >= 0) {
                        showToast("出发时间必须比当前时间晚");
                        break;
                    }
                    setOutTime.set(ymd + " " + hm);
                    mWheelPopupWindow.dismiss();
            }
        });
        mWheelPopupWindow.showAtLocation((View) view.getParent(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        BehaviorUtil.insertPoitValue(getActivity(),"wz01","wz0103", "wz010302");
    }

    PlanTrip planTrip;

    public AddMarchViewModel() {
        // Each key is checked separately, so one bundle may update several fields at once.
        addDisposable(RxBus.getDefault().toDefaultFlowable(Bundle.class, bundle -> {
            if (bundle.containsKey("remindtime")) {
                int position = bundle.getInt("remindtime");
                remindTime.set(CommonUtil.getMarch(position));
                LogUtil.e("remindTime==" + CommonUtil.getMarch(position));
                AddMarchViewModel.this.position = position;
            }

            if (bundle.containsKey("repeattime")) {
                int position = bundle.getInt("repeattime");
                repeat.set(CommonUtil.getRepeatTime(position));
                repeatPosition = position;
            }
            // Location search results arrive as JSON, and this path saves the cache after filling
            // address and addressBean.
            if (bundle.containsKey("locationsearch")) {
                if (bundle.containsKey("locationSearchModel")){
                    String locationSearchModel = bundle.getString("locationSearchModel");
                    LocationSearchModel lm = gson.fromJson(locationSearchModel,LocationSearchModel.class);
                    address.set(lm.getAddress());
                    AddressItemBean tempAddressBean = new AddressItemBean();
                    tempAddressBean.setAdress(lm.getAddress());
                    tempAddressBean.setDetailedAdress(lm.getDetail());
                    tempAddressBean.setAdressLat(String.valueOf(lm.getLat()));
                    tempAddressBean.setAdressLng(String.valueOf(lm.getLng()));
                    addressBean.set(tempAddressBean);
                    saveCache();
                }
            }
            // For a favorite, the visible address is its full info text while the bean's short
            // name is the collection name; this path does not call saveCache.
            if (bundle.containsKey("chooseaddr")) {
                if (bundle.containsKey("favoriteAddress")) {
                    FavoriteAddress favoriteAddress = (FavoriteAddress) bundle.getSerializable("favoriteAddress");
                    address.set(favoriteAddress.getAddrInfo());
                    AddressItemBean tempAddressBean = new AddressItemBean();
                    tempAddressBean.setAdress(favoriteAddress.getCollAddrName());
                    tempAddressBean.setDetailedAdress(favoriteAddress.getAddrInfo());
                    tempAddressBean.setAdressLat(String.valueOf(favoriteAddress.getLat()));
                    tempAddressBean.setAdressLng(String.valueOf(favoriteAddress.getLng()));
                    addressBean.set(tempAddressBean);
                }
            }
        }));

        addDisposable(RxBus.getDefault().toDefaultFlowable(SelectAddressEvent.class, new Consumer<SelectAddressEvent>() {
            @Override
            public void accept(SelectAddressEvent o) throws Exception {
                LocationSearchModel lm = o.getModel();
                FavoriteAddress favorite = o.getFavoriteAddress();
                // If both the model and the favorite are null, an empty bean still replaces
                // addressBean while address keeps its old text.
                AddressItemBean addr = new AddressItemBean();
                if (lm != null) {
                    address.set(lm.getAddress());
                    saveCache();
                    addr.setAdress(lm.getAddress());
                    addr.setDetailedAdress(lm.getDetail());
                    addr.setAdressLat(lm.getLat() + "");
                    addr.setAdressLng(lm.getLng() + "");
                }
                if (favorite != null) {
                    // A favorite may arrive without a search model
                    address.set(lm != null ? lm.getAddress() : favorite.getAddrInfo());
                    saveCache();
                    // A favorite replaces the bean built from the model but keeps the model's
                    // address name when one is present; the coordinates always come from the
                    // favorite.
                    addr = new AddressItemBean();
                    addr.setAdress(lm != null ? lm.getAddress() : favorite.getCollAddrName());
                    addr.setDetailedAdress(favorite.getAddrInfo());
                    addr.setAdressLat(favorite.getLat() + "");
                    addr.setAdressLng(favorite.getLng() + "");
                }
                addressBean.set(addr);
            }
        }));

    }

    public void save() {
        // Address and departure time are required; labels, repeat and remark may be empty.
        if (StringUtil.isEmpty(address.get())) {
            showToast("请先选择地址");
        } else if (TextUtils.isEmpty(setOutTime.get())) {
            showToast("请先选择出发时间");
        } else {
            StringBuilder tag = new StringBuilder();
            for (String lable : modules) {
                tag.append(lable + ",");
            }
            // Drops the trailing comma: for modules ["a", "b"] the loop builds "a,b," and this
            // yields "a,b", while no labels give an empty string.
            if (tag.length() != 0) {
                tag.deleteCharAt(tag.length() - 1);
            }

            // An empty route id means a new trip; after update it is the edited trip's id.
            request(Api.handlerMarch(planTrip != null ? planTrip.getRouteId() : "", addressBean.get(), setOutTime.get(), repeat.get(), "无".equals(remindTime.get()) ?
                    "" : remindTime.get(), "", tag.toString(),remark.get()), new DialogObserver<JsonObject>() {
                @Override
                protected void onSuccess(JsonObject result) {
                    // On success, a bundle tagged for the home view and as an edit is posted on
                    // RxBus. The server message is then shown, the screen closes and an EventBus
                    // string signals an added journey.
                    Bundle bundle = new Bundle();
                    bundle.putString("HOMEVIEWMODEL", "HOMEVIEWMODEL");
                    bundle.putString("editmarch", "editmarch");
                    RxBus.getDefault().post(bundle);
                    showToast(result.get("msg").getAsString());
                    finish();
                    EventBus.getDefault().post("**hasAddJourney**");
                }
            });
        }

    }

    public void update(final PlanTrip planTrip) {
        // Stored before the request, so save sends this route id even if the load fails; the
        // reply's trip below shadows it only locally.
        this.planTrip = planTrip;
        request(Api.getMarch(planTrip.getRouteId()), new DialogObserver<PlanTripResponse>() {
            @Override
            protected void onSuccess(PlanTripResponse planTripResponse) {
                PlanTrip planTrip = planTripResponse.getRows();
                address.set(planTrip.getAddress());
                AddressItemBean tempAddressBean = new AddressItemBean();
                tempAddressBean.setAdress(planTrip.getAddress());
                tempAddressBean.setDetailedAdress(planTrip.getDetailedAddress());
                tempAddressBean.setAdressLat(String.valueOf(planTrip.getAddressLat()));
                tempAddressBean.setAdressLng(String.valueOf(planTrip.getAddressLng()));
                addressBean.set(tempAddressBean);
                remark.set(planTrip.getRemark());
                setOutTime.set(planTrip.getRouteTime());
                repeat.set(planTrip.getRepeat());
                // remind1 is in seconds. Null shows "无", "0" shows the at-departure text, values
                // under 3600 show whole minutes and larger ones whole hours. For example "900"
                // gives 15 minutes, and "5400" gives 1 hour because integer division drops the
                // rest.
                if (planTrip.getRemind1()!=null){
                    if (!"0".equals(planTrip.getRemind1())) {
                        int time = Integer.valueOf(planTrip.getRemind1());
                        if (time < 3600) {
                            remindTime.set("出发前" + time / 60 + "分钟");
                        } else {
                            remindTime.set("出发前" + time / 3600 + "小时");
                        }
                    } else {
                        remindTime.set("出发时");
                    }
                }else {
                    remindTime.set("无");
                }


                // Labels stored as one comma string are split and appended before the full tag
                // list is requested.
                String[] lables = planTrip.getLabel().split(",");
                for (String lable : lables) {
                    modules.add(lable);
                }
                getLables();
            }
        });

    }

    /**
     * Fetches the available tags and passes the reply JSON to registered observers after marking
     * this object changed.
     */
    public void getLables() {
        request(Api.getTags(), new DialogObserver<JsonObject>() {
            @Override
            protected void onSuccess(JsonObject result) {
                setChanged();
                notifyObservers(result);
            }
        });
    }

    /**
     * Fills the address from a map pick, using the title as the name, the address as the detail
     * and its coordinates; this path does not save the cache.
     */
    public void initFromMap(AddressBean addressBean) {
        address.set(addressBean.getTitle());
        AddressItemBean tempAddressBean = new AddressItemBean();
        tempAddressBean.setAdress(addressBean.getTitle());
        tempAddressBean.setDetailedAdress(addressBean.getAddress());
        tempAddressBean.setAdressLat(String.valueOf(addressBean.getLat()));
        tempAddressBean.setAdressLng(String.valueOf(addressBean.getLng()));
        this.addressBean.set(tempAddressBean);
    }
}
