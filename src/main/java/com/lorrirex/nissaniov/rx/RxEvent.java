/*
 * Holds shared String constants that name events, so every sender and receiver uses one spelling
 * per event. The values are compared as plain strings, so each must match exactly, including case.
 * Two constants share one value, so those names cannot be told apart.
 */
package com.lorrirex.nissaniov.rx;

public class RxEvent {

    /**
     * Values mix lower, camel and upper case, so an event name has to be referenced through its
     * constant rather than retyped.
     */
    public static final String LIVENAME = "livename";
    public static final String TEXTTAG = "texttag";
    public static final String SECURECODE = "securecode";
    public static final String SELECTREASON = "selectReason";


    public static final String REMINDTIME = "remindtime";
    public static final String DELETEMARCH = "deletemarch";
    public static final String DELETEHISTORYMARCH = "deletehistorymarch";
    public static final String EDITMARCH = "editmarch";
    public static final String SCANCAR = "scancar";
    public static final String REPEATTIME = "repeattime";
    public static final String GETHEADIMAGE = "getheadimage";
    public static final String MAINBINDCAR = "mainbindcar";
    public static final String REGISTERBINDCAR = "registerbindcar";
    /**
     * EditNickName and EditNickNameSuccess keep the capitalized form of their names as values,
     * unlike most lowercase values here.
     */
    public static final String EditNickName = "EditNickName";
    public static final String EditNickNameSuccess = "EditNickNameSuccess";
    public static final String CHOOSLIVE = "chooselive";
    public static final String EMERGENCY = "emergency";
    public static final String CHOOSECONTACT = "choosecontact";
    public static final String DELETECONTACT = "deletecontact";
    public static final String UPDATECONTACTNUM = "updatecontactnum";
    public static final String CONTACTPICTURE = "contactPicture";
    public static final String CONTACTPICTURE_BITMAP = "contactpicture_bitmap";
    public static final String UPDATESAFEARRIVED = "updatesafearrived";
    public static final String LOCATIONSEARCH = "locationsearch";
    public static final String RESULTTYPE = "resultType";
    public static final String CHOOSEADDR = "chooseaddr";
    public static final String DELETEADDR = "deleteaddr";
    public static final String DELETE_SAFE_ARRIVED = "delete_safe_arrived";
    /**
     * Its value is upper case, matching its constant's name.
     */
    public static final String HOMEVIEWMODEL = "HOMEVIEWMODEL";
    public static final String SELECTADDR = "selectAddress";
    public static final String ORDERNO = "orderNo";

    /**
     * Carries the constant's name verbatim as its value.
     */
    public static final String CONTROL_UPDATE_UI = "CONTROL_UPDATE_UI";

    //重新登录event
    public static final String RXRELOGIN = "rxrelogin";

    /**
     * Its value equals LOCATION_FENCE_STATUS_CHANGE's, so any comparison by string treats the two
     * as one event.
     */
    public static final String HOME_FENCE_STATUS_CHANGE = "LOCATION_FENCE_STATUS_CHANGE";

    public static final String WEBSOCKET_REQUEST = "websocket_request";

    /**
     * The value differs from the constant name, so logs show onWebSocketSuccess rather than
     * websocket_success.
     */
    public static final String WEBSOCKET_SUCCESS = "onWebSocketSuccess";

    public static final String WEBSOCKET_FAIL = "websocket_fail";

    public static final String WEBSOCKET_DATA = "websocket_data";

    public static final String SKIPGEOFENCE= "SKIPGEOFENCE";

    /**
     * Same string as HOME_FENCE_STATUS_CHANGE.
     */
    public static final String LOCATION_FENCE_STATUS_CHANGE = "LOCATION_FENCE_STATUS_CHANGE";

    // 定位页面打开创建 定位
    public static final String LOCATION_FRAGMENT_CREAT = "location_fragment_creat";
    // 定位页面关闭销毁 定位
    public static final String LOCATION_FRAGMENT_FINISH = "location_fragment_finish";
    // 路线查询
    public static final String LOCATION_ROUTE_SEARCH = "location_route_search";
    // 开启路线导航
    public static final String LOCATION_START_NAVI = "location_start_navi";
    //停止导航
    public static final String LOCATION_STOP_NAVI = "location_stop_navi";

    /**
     * Separate names for login state and binding state, each its own event string.
     */
    public static final String IS_LOGIN = "is_login";
    public static final String IS_BIND = "is_bind";
    //切换车辆是否绑定状态
    public static final String TRANSFER_BIND = "transfer_bind";
    public static final String OPEN_SLIDE = "open_slide";

    /**
     * START and FINISH are paired constants; a receiver matches each value on its own.
     */
    public static final String START_COUNT_DOWN = "start_count_down";
    public static final String FINISH_COUNT_DOWN = "finish_count_down";

    /**
     * Same START and FINISH pairing as the countdown constants.
     */
    public static final String START_RADAR_SCAN = "start_radar_scan";
    public static final String FINISH_RADAR_SCAN = "finish_radar_scan";


}
