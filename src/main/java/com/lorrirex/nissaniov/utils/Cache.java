/*
 * Holds the session state in one serializable object: the login response, saved phone and
 * password, the login and experience flags, search histories and the last-fetched responses. The
 * lists start empty, not null. AccountUtil.saveCache writes the instance in Constants.cache to
 * preferences as JSON with Gson, so any field added here is stored with it.
 */
package com.lorrirex.nissaniov.utils;

import com.lorrirex.nissaniov.locationrebuild.bean.FenceLocalBean;
import com.lorrirex.nissaniov.model.AddressSearchModel;
import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.CarDetectResponse;
import com.lorrirex.nissaniov.model.Response.FirstlistResponse;
import com.lorrirex.nissaniov.model.Response.GetHomeAdResponse;
import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.model.common.IwidgetResponse;
import com.lorrirex.nissaniov.model.common.UserLoginResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Cache implements Serializable {

    public UserLoginResponse userLoginRespons;//登录返回的数据
    public String userPhone;//用户名
    public String password;//密码

    public boolean isLogin = false;//用户是否登录
    /**
     * When true, IsAllStatusOK refuses actions with a toast, while IsAllStatusOKNoExperience lets
     * them through with no checks.
     */
    public boolean isExperience = false;//是否体验模式

    public CarDetectResponse carDetectResponse;
    //热点搜索关键字历史记录
    public List<LocationSearchModel> locationSearchModels = new ArrayList<>();
    public List<AddressSearchModel> addressSearchModels = new ArrayList<>();
    public List<AddressBean> addressHistory = new ArrayList<>();    //地址搜索历史
    public GetHomeAdResponse getHomeAdResponse;//主页广告
    public IwidgetResponse iwidgetResponse;//车机返回的数据
    public FenceLocalBean fenceLocalBean;  //电子围栏

    public FirstlistResponse firstlistResponse;//一级列表

}
