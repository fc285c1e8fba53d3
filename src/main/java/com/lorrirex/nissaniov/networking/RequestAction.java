/*
 * Holds gateway action names as string constants, plus two helpers for request signing: md5Sign
 * hashes a user id, token and timestamp, and getTime gives the current time in whole seconds.
 * Constants are grouped by feature area, and several names share one value, so the same operation
 * can appear under different names.
 */
package com.lorrirex.nissaniov.networking;

import com.lorrirex.nissaniov.utils.MD5Utils;

public class RequestAction {

    /**
     * 车控 系列
     **/
    public static final String CAR_STATUS = "iov.appHomePageL42P.carInfo";//车辆信息
    /**
     * Prefixes differ even within this group (iov., iov331., iovl42p.), so each value has to be
     * kept exactly as written rather than derived from its neighbours.
     */
    public static final String CAR_LOCATION = "iov.carposition.position";//车辆位置
    public static final String TCU_STATUS = "iov.carcontrolL42P.tcuStatus";//总线唤醒状态
    public static final String AWAKEN_TCU = "iov.carcontrolL42P.tcuWakeup";//唤醒车机
    public static final String SEND_TO_CAR = "iovl42p.app.send2car";//发送目的地
    public static final String getScreenAd = "iov331.adInfo.getScreenAd";
    public static final String getHomeAd = "iov331.adInfo.getHomeAd";
    public static final String carDetect = "iov.appHomePageL42P.carDetect"; //获取车检信息
    public static final String getDetectionHistory = "iov.appHomePageL42P.getDetectionHistory"; //获取车检历史
    public static final String indexPage = "iov.appHomePageL42P.indexPage"; //获取首页按钮
    public static final String saveShortCutKey = "iov331.user.saveShortCutKey"; //保存功能按钮布局


    public static final String ACCOUNT_LIST = "iov331.account.getCarAccounts";//车辆列表
    public static final String ACCOUNT_AUTHORITY_LIST = "iov331.account.getAuthorities";//授权用户列表
    public static final String UNBIND_CAR = "iov331.app.userUnBindVeh";//解绑车辆
    /**
     * GET_COLLECTION_ADDRESS and DELETE_ADDRESS hold the same strings as COLLADDRS_GET and
     * COLLADDRS_DEL below.
     */
    public static final String GET_COLLECTION_ADDRESS = "iov331.collAddr.get";//获取收藏地址列表
    public static final String DELETE_ADDRESS = "iov331.collAddr.del";//删除收藏的地址
    public static final String TOKENLOGIN = "iov331.app.tokenLogin";//token登录
    public static final String LOGIN = "iov331.app.userLogin";//登陆
    public static final String REGISTER = "iov331.app.registUser";//注册
    /**
     * REGISTER_GET_CODE and ADD_DEPUTY_ACCOUNT_GET_CODE share one action string, so both flows
     * send their code request to the same operation.
     */
    public static final String REGISTER_GET_CODE = "iov331.app.sendValiCode2Phone";//获取验证码
    public static final String REGISTER_VEHINFBYID = "iov331.app.getVehInfoByDAId";//获取车辆配置信息
    public static final String BIND_CAR_SUCCESS = "iov331.app.userBindVeh";//绑定车辆
    public static final String PSW_RESET = "iov331.app.resetPassword";//重置密码
    public static final String VALIDATE_PASSWORD = "iov331.app.valiPswByPhone";//验证旧密码
    public static final String CODE_VALIDATE = "iov331.app.judgeValicode";//校验验证码
    public static final String CHECK_IDENTIFICATION = "iov.app.valiVehOwnerIDCard";//验证身份证
    public static final String VERIFY_DA_CODE = "iov.app.judgeDACode";//验证DA编码
    public static final String UNBIND_REASON = "iov331.app.userUnBindVehCommit";//解绑理由
    public static final String COLLADDRS_GET = "iov331.collAddr.get";//获取手机收藏地址列表
    public static final String COLLADDRS_DEL = "iov331.collAddr.del";
    /**
     * Same value as ADD_COLLADR further down.
     */
    public static final String COLLECTION_ADDRESS = "iov331.collAddr.add";
    public static final String LOGIN_OUT = "iov331.app.userLogout";
    public static final String LOGIN_SURE = "iov331.app.appCommitToLogin";//登录确认
    public static final String REAL_NAME_STATUS = "iov331.unicombund.realnamestatus";//获取实名认证状态
    public static final String UNICOMBUND_LINK = "iov331.unicombund.link";//手机绑定车辆
    /**
     * A different action string from SET_OWNINFOIMAGE, although both carry the same note.
     */
    public static final String OWNER_INFO_SETIMAGE = "iov.app.own.portrait";// 修改头像


    /**
     * Same value as OPEN_SAFETY_QUICKSWITCH, although the two notes describe different switches.
     */
    public static final String HOME_OPEN_SAFETY = "iov331.app.platQuickSwitch";//新挪车开关设置
    public static final String SETTING_UPDATE_PSWD = "iov331.app.updatePassword";//更新密码
    public static final String ROUTE_HISTORY = "iov.app.route.routeHistory";//获取历史位置
    public static final String ROUTE_UPDATE = "iov.app.route.updateRoute";//更新路线
    public static final String ROUTE_SELECT_TAGS = "iov.app.route.selectTag";//选择标签
    /**
     * ROUTE_ROUTE_COUNT and ROUTE_LIST have no notes; all route actions share the iov.app.route.
     * prefix.
     */
    public static final String ROUTE_ROUTE_COUNT = "iov.app.route.routeCount";
    public static final String ROUTE_LIST= "iov.app.route.getRouteList";
    public static final String ROUTE_GET= "iov.app.route.getRoute";   //获取路线
    public static final String ROUTE_DEL= "iov.app.route.deleteRoute";   //删除路线
    public static final String ROUTE_ADD= "iov.app.route.addRoute";   //新增路线
    public static final String ROUTE_DEL_HISTORY= "iov.app.route.deleteRouteHistory";   //删除历史路线


    /**
     * The three command-password actions differ only by verb: add, validate and update.
     */
    public static final String SET_CMDPSW = "iov331.app.addCmdPsw";//安全设置 增加 cmdpsw
    public static final String VALIDATE_CMDPSW = "iov331.app.valiCmdPsw";//安全设置 验证 cmdpsw
    public static final String UPDATE_CMDPSW = "iov331.app.updateCmdPsw";//安全设置 更新 cmdpsw

    //手机车主信息
    public static final String VALIDATE_IDCARD = "iov331.app.valiIDCard";//验证IDCard
    public static final String ADD_DEPUTY_ACCOUNT_GET_CODE = "iov331.app.sendValiCode2Phone";//车主为车辆增加子账号


    public static final String SAVEUSERINFOVERIFY = "iov331.userCarTrans.saveUserInfoVerify";//保存下证信息


    /**
     * The string, not the constant's name, decides which operation is called; this value ends in
     * setstatus.
     */
    public static final String GET_ALERT_MSG_STATUS = "iov.amsg.setstatus";
    public static final String SET_OWNINFO = "iov331.owninfo.set";//设置车主信息
    public static final String GET_OWNINFO = "iov331.owninfo.get";//获取车主信息
    public static final String SET_ALERT_MSG = "iov.amsg.set";//设置车辆安全操作
    public static final String SET_OWNINFOIMAGE = "iov331.owninfo.setimage";//修改头像

    public static final String OPEN_SAFETY = "iov331.app.platFormUpdateStatus";//修改保险状态
    public static final String SAVEPLATFORM = "iov331.app.platFormAdd";// 添加保险公司
    public static final String GETFORMGET = "iov331.app.getPlatForm";//获取保险公司
    public static final String UPDATEPLATFORM = "iov331.app.platFormUpdate";// 更新保险公司(更新全部)
    /**
     * firstlist, list and setread use lower-case constant names and the iov331.amsg. prefix, while
     * GET_ALERT_MSG_STATUS and SET_ALERT_MSG use iov.amsg.
     */
    public static final String firstlist = "iov331.amsg.firstlist";//获取车辆信息
    public static final String list = "iov331.amsg.list";//获取通知列表
    public static final String setread = "iov331.amsg.setread";//设置已读通知
    public static final String OPEN_SAFETY_QUICKSWITCH = "iov331.app.platQuickSwitch";//遥控开关设置
    /**
     * The six SAFE_ARRIVE actions cover add, delete, list, full update, switch-only update and
     * fetch by id for the same kind of record.
     */
    public static final String SAFE_ARRIVE_ADD = "iov331.app.safeAddrAdd";          //到位提醒新增
    public static final String SAFE_ARRIVE_DELETE = "iov331.app.safeAddrDel";    //到位提醒删除
    public static final String SAFE_ARRIVE_GET = "iov331.app.safeAddrGet";       //到位提醒列表
    public static final String SAFE_ARRIVE_INFO_UPDATE = "iov331.app.safeAddrUpdateSafeAddr";     //到位提醒信息更新
    public static final String SAFE_ARRIVE_ONLY_UPDATE = "iov331.app.safeAddrUpdateStatus";      //到位提醒开关更新
    public static final String SAFE_ARRIVE_GET_DETAIL = "iov331.app.safeAddrGetById";       //到位提醒详情

    public static final String UPLOAD_BEHAVIORS = "iov331.app.UserBehaviorUpload";
    public static final String GETUSERCARINFOS = "iov331.usercar.getUserCarInfos";
    public static final String UPDATE_PHONE_NO = "iov331.app.updatePhoneNo";
    public static final String  DEPUTY_ACCOUNT_AUTHORITY_LIST = "iov331.account.getAccountAuths";
    public static final String  DEPUTY_ACCOUNT_DELETE = "iov331.account.delAccount";
    public static final String  DEPUTY_ACCOUNT_PHONE_IS_REGISTER = "iov331.account.isRegist";
    public static final String  DEPUTY_ACCOUNT_AUTHORITY_SAVE = "iov331.account.saveAccountAuthority";


    public static final String  UPDATE_CAR_NUMBER = "iov.app.carInfo.updatePlateNumber";      //更新车牌号


    /**
     * The three home and company address actions use the iov331.HomeGsAddr. prefix with a
     * mixed-case operation name, and that case is kept as written.
     */
    public static final String  GET_HOME_COM_ADDR = "iov331.HomeGsAddr.getHomeGsAddr";      //获取家公司地址
    public static final String  ADD_HOME_COM_ADDR = "iov331.HomeGsAddr.addHomeGsAddr";      //添加家公司地址
    public static final String  UPDATE_HOME_COMU_ADDR = "iov331.HomeGsAddr.updateHomeGsAddr";      //更新家公司地址


    public static final String APP_UPDATE = "iov.upgradefile.down";      //应用升级更新操作

    public static final String  CHEACK_ADDRESS_HAD_COLLECTION = "iov331.collAddr.existColl";      //判断地址是否已经收藏


    /**
     * Same value as COLLECTION_ADDRESS.
     */
    public static final String  ADD_COLLADR = "iov331.collAddr.add";       //添加收藏地址


    public static final String  DOWNLOAD_SKIN = "iov331.themeskin.appskin";       //下载皮肤

    /**
     * Same value as getAppMenus below.
     */
    public static final String  CONTROL_MENU = "iov331.account.getAppMenus";       //功能权限表
    public static final String  CONTROL_SAFE_CODE = "iov331.app.setCmdPswIsOpen";       //设置是否开启安全密码
    public static final String  CONTROL_FINGER_SWITCH = "iov331.app.setFingerIsOpen";       //设置是否开启指纹登录

    public static final String  getAppMenus = "iov331.account.getAppMenus";       //获取用户功能权限


    /**
     * CHANGECURRCAR and CURRENT_CAR_INFO both act on the current car under the iov331.usercar.
     * prefix.
     */
    public static final String CHANGECURRCAR = "iov331.usercar.changeCurrCar";
    public static final String  INVOICE_EXPLAIN = "iov.app.invoice.invoiceExplain";      //获取开票须知内容
    public static final String  QUERY_EMERGENCY_CONTACT = "iov331.app.getContactList";      //紧急联系人列表
    public static final String  SAVE_EMERGENCY_CONTACT = "iov331.app.addAllEmerContact";      //保存紧急联系人


    public static final String  CURRENT_CAR_INFO = "iov331.usercar.getCurrCarInfo";  //获取车辆详情

    /**
     * Joins the three values in this order with no separator and hashes the text with
     * MD5Utils.encode; e.g. userId "u1", token "t9" and timestamp "123" hash "u1t9123". A null
     * argument joins as the text "null", and any change to the order or joining changes every
     * signature.
     */
    public static String md5Sign(String userId, String token, String timestamp) {
        return MD5Utils.encode(userId + token + timestamp);
    }

    public static String getTime() {
        // Integer division drops the milliseconds, e.g. 1234567 ms becomes 1234.
        long time = System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
        // Returned as unpadded decimal text, the same String form md5Sign takes for its timestamp.
        String str = String.valueOf(time);
        return str;
    }

}
