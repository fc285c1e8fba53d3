/*
 * Describes one address or point of interest as a list model: coordinates, display text, favorite
 * and fuzzy-search markers, and owner. Its setters return the same object, so callers can chain
 * them while filling it. createItem turns it into an AddressSearchItem row, and sendToCar passes
 * it on through EventBus once the experience, login and vehicle-binding checks allow it.
 */
package com.lorrirex.nissaniov.model.bean;

import android.os.Bundle;

import com.lorrirex.library.util.util.UIHelper;
import com.lorrirex.nissaniov.adapter.MultiTypeAdapter;
import com.lorrirex.nissaniov.item.AddressSearchItem;
import com.lorrirex.nissaniov.item.BaseItem;
import com.lorrirex.nissaniov.model.BaseModel;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.ToastUtil;
import com.lorrirex.nissaniov.view.activity.BaseActivity;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.view.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class AddressBean extends BaseModel {
    private String poiId;
    /**
     * Distance is kept as text, so any unit or formatting comes from whoever sets it; nothing here
     * parses it.
     */
    private String distance;
    private String title;
    private int type;
    private double lat;
    private double lng;
    private String address;
    private String collAddrId;//收藏 id，"" 表示未收藏
    private String custom_name;//"家"、"公司"
    private boolean slur;//是否为模糊搜索记录
    private String userID;

    public String getPoiId() {
        return poiId;
    }

    /**
     * Each setter returns this, so a chain such as new
     * AddressBean().setTitle(t).setLat(a).setLng(b) builds one object in one expression.
     */
    public AddressBean setPoiId(String poiId) {
        this.poiId = poiId;
        return this;
    }

    public String getDistance() {
        return distance;
    }

    public AddressBean setDistance(String distance) {
        this.distance = distance;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AddressBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getType() {
        return type;
    }

    public AddressBean setType(int type) {
        this.type = type;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public AddressBean setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLng() {
        return lng;
    }

    public AddressBean setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public AddressBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getCollAddrId() {
        return collAddrId;
    }

    public AddressBean setCollAddrId(String collAddrId) {
        this.collAddrId = collAddrId;
        return this;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public AddressBean setCustom_name(String custom_name) {
        this.custom_name = custom_name;
        return this;
    }

    public boolean isSlur() {
        return slur;
    }

    public AddressBean setSlur(boolean slur) {
        this.slur = slur;
        return this;
    }

    public String getUserID() {
        return userID;
    }

    public AddressBean setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    /**
     * The adapter argument is not used; the row item wraps only this bean.
     */
    @Override
    public BaseItem createItem(MultiTypeAdapter adapter) {
        return new AddressSearchItem(this);
    }

    /**
     * Checks run in a fixed order: experience mode first, which only shows the sent toast and
     * returns without posting, then login, then vehicle binding.
     */
    public void sendToCar(){
        if (Constants.cache.isExperience) {
            ToastUtil.getInstance().showToast("已发送");
            return;
        }
        // The user object is read only after isLogin is known to be true, so a logged-out session
        // never touches userLoginRespons.
        if (!Constants.cache.isLogin) {
            UIHelper.startActivity(BaseActivity.currentActivity, LoginActivity.class);
        } else if (!Constants.cache.userLoginRespons.getUser().isBindVehicle()) {
            UIHelper.startActivity(BaseActivity.currentActivity, BindCarActivity.class);
        } else {
            // Subscribers receive a Bundle whose "send2car" key holds this bean; putSerializable
            // accepts it because it is Serializable through BaseModel.
            Bundle bundle = new Bundle();
            bundle.putSerializable("send2car", this);
            EventBus.getDefault().post(bundle);
        }
    }
}
