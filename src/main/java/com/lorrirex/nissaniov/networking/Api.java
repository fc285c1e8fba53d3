/*
 * Builds the parameter maps sent to the server API, one static builder per endpoint, each
 * returning a new mutable HashMap. Most builders start from sign or createTokenParam. These read
 * the cached login response in Constants.cache and add the user id, a timestamp, an MD5 signature
 * from RequestAction, the api name and appCode. Builders for calls made before login (login,
 * register, sending and checking codes, password reset) start from an empty map instead. The class
 * keeps no state of its own, so the session fields depend on login having filled Constants.cache.
 * Later puts with an existing key replace the earlier value, and several builders rely on that.
 */
package com.lorrirex.nissaniov.networking;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.lorrirex.library.util.util.StringUtils;
import com.lorrirex.nissaniov.model.bean.AddressItemBean;
import com.lorrirex.nissaniov.model.bean.CarInfoBean;
import com.lorrirex.nissaniov.utils.AndroidUtil;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.RSAHelper;
import com.lorrirex.nissaniov.utils.StringUtil;
import com.lorrirex.nissaniov.utils.TextUtil;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members. Each call returns its own map, so callers can add or override entries
 * without affecting any other request.
 */
public class Api {

    /**
     * Signed base map. With a cached login it adds userId, the timestamp, and a sign hashed from
     * userId, token and timestamp, so the token itself is not put. With no cached login only api
     * and appCode are set, so the request is built unsigned instead of failing.
     */
    public static Map<String, Object> sign(String api) {

        Map<String, Object> params = new HashMap<String, Object>();

        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            // The timestamp is read once so that the value hashed into sign is exactly the value
            // sent in the timestamp field. Reading the clock twice could make the two differ.
            String timestamp = RequestAction.getTime();
            params.put("userId", userId);
            // The "" + userId concatenation turns the int into its decimal string before hashing,
            // e.g. 1024 becomes "1024", while the userId field itself stays an Integer.
            params.put("sign", RequestAction.md5Sign("" + userId, token, timestamp));
            params.put("timestamp", timestamp);
        }
        params.put("api", api);
        params.put("appCode", "nissan");
        return params;
    }

    /**
     * Same fields as sign, plus the raw token under "token". Endpoints built from this base
     * receive both the token and the signature computed from it.
     */
    public static Map<String, Object> createTokenParam(String api) {

        Map<String, Object> params = new HashMap<String, Object>();

        if (Constants.cache.userLoginRespons != null) {
            String timestamp = RequestAction.getTime();
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            params.put("userId", userId);
            params.put("token", token);
            params.put("sign", RequestAction.md5Sign("" + userId, token, timestamp));
            params.put("timestamp", timestamp);
        }
        params.put("api", api);
        params.put("appCode", "nissan");
        return params;
    }

    /**
     * serverType values for realNameUrl(int), which sends them as strings: 1 becomes "1" and 2
     * becomes "2".
     */
    public static final int REAL_NAME_CERTIFICATION = 1;
    public static final int REMOVE_REAL_NAME_CERTIFICATION = 2;

    /**
     * With SOURCE retention and no members, this annotation is discarded at compile time and
     * checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CertificateAction {
    }

    /**
     * 登录
     */
    public static Map<String, Object> userLogin(Context context, String userName, String password, String valicode, String channelId) {
        // Starts from an empty map because no session exists yet, so there is no userId, sign or
        // timestamp. The password is protected by RSA instead.
        Map<String, Object> params = new HashMap<>();
        params.put("api", "iov331.app.userLogin");
        params.put("rsaVersion", "1");
        params.put("userName", userName);
        params.put("equipNo", AndroidUtil.getInstance().getDeviceId(context));
        params.put("channelId", channelId);
        params.put("projectType", "L42P");
        // The model, OS version and local phone number are added only when non-empty, so a device
        // that can't report one of them just omits the field rather than sending an empty string.
        String phoneType = AndroidUtil.getInstance().getSystemModel();
        if(!TextUtils.isEmpty(phoneType)) {
            params.put("phoneType", phoneType);
        }
        String systemVisoin = AndroidUtil.getInstance().getSystemVersion();
        if(!TextUtils.isEmpty(systemVisoin)) {
            params.put("phoneSysVersion", systemVisoin);
        }
        String localPhoneNumer = AndroidUtil.getInstance().getSysUserPhone(context);
        if(!TextUtils.isEmpty(localPhoneNumer)) {
            params.put("currentPhoneNo", localPhoneNumer);
        }
        // appType and deviceType are sent as the string "2", not as Integer values.
        params.put("appType", String.valueOf(2));
        params.put("deviceType", String.valueOf(2));
        params.put("appCode", "nissan");
        // valicode is optional here and is put only when the caller passes a non-empty code.
        if (!TextUtil.isEmpty(valicode)) {
            params.put("valicode", valicode);
        }
        // The password goes through RSAHelper.enCryptRSA, and rsaVersion "1" is put with it at the
        // top of the map.
        params.put("password", RSAHelper.enCryptRSA(password));
        return params;
    }


    /**
     * 注册
     */
    public static Map<String, Object> userRegister(String password, String userName) {

        // A pre-login request with no session fields and no appCode. Only api, the RSA-encrypted
        // password, userName, rsaVersion and projectType are sent.
        Map<String, Object> params = new HashMap<>();

        params.put("api", "iov331.app.registUser");
        params.put("password", RSAHelper.enCryptRSA(password));
        params.put("userName", userName);
        params.put("rsaVersion","1");
        params.put("projectType", "L42P");
        return params;
    }


    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    public static Map<String, Object> sendValiCode2Phone(String phone, String type) {

        // Unsigned, because a code can be requested before login.
        Map<String, Object> param = new HashMap<>();
        param.put("api", "iov331.app.sendValiCode2Phone");
        param.put("phone", phone);
        param.put("appCode", "nissan");
        param.put("projectType", "L42P");
        // type is omitted when null or empty, so a caller that passes "" sends no type field at
        // all.
        if(!StringUtil.isEmpty(type)) {
            param.put("type", type);
        }
        return param;
    }

    /**
     * 校验验证码
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public static Map<String, Object> validateCode(String phone, String code) {

        // Carries no session fields or appCode, only the phone and the code to check.
        Map<String, Object> param = new HashMap<>();

        param.put("api", "iov331.app.judgeValicode");
        param.put("phone", phone);
        param.put("valicode", code);
        return param;
    }

    /**
     * 校验密码
     *
     * @param phone         手机号
     * @param pwd           密码
     * @param valiPswByPhone 老密码
     */
    public static Map<String, Object> validatePassword(String phone, String pwd, String valiPswByPhone) {

        // Uses the token base, so the request carries userId, token and sign. The new password is
        // RSA-encrypted, but valiPswByPhone is sent exactly as passed.
        Map<String, Object> param = createTokenParam("iov331.app.valiPswByPhone");
        param.put("phone", phone);

        param.put("password", RSAHelper.enCryptRSA(pwd));

        param.put("valiPswByPhone", valiPswByPhone);

        return param;
    }

    /**
     * 改变密码
     *
     * @param phone 手机号
     * @param pwd   密码
     */
    public static Map<String, Object> modifyPwd(String phone, String pwd) {

        // Unsigned, for resetting a password without a session. The encrypted value goes under
        // "newPassword".
        Map<String, Object> param = new HashMap<>();

        param.put("api", "iov331.app.resetPassword");
        param.put("phone", phone);
        param.put("newPassword", RSAHelper.enCryptRSA(pwd));

        return param;
    }

    /**
     * 退出登录
     */
    public static Map<String, Object> logou() {

        // Needs nothing beyond the signed base. If no login is cached, only api and appCode are
        // sent.
        Map<String, Object> param = sign("iov331.app.userLogout");

        return param;
    }

    /**
     * 进行修改密码
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    public static Map<String, Object> updatePwd(String oldPwd, String newPwd) {

        // Each password is encrypted by its own enCryptRSA call and goes under its own key.
        Map<String, Object> param = sign("iov331.app.updatePassword");

        param.put("oldPassword", RSAHelper.enCryptRSA(oldPwd));
        param.put("newPassword", RSAHelper.enCryptRSA(newPwd));

        return param;
    }

    /**
     * 扫码车辆认证
     * @param daId       登陆第三方平台后返回的车辆识别编码
     * @param DAtempToken 第三方签名
     * @return 网络请求结果
     */
    public static Map<String, Object> getScanResultByDaId(String daId, String DAtempToken, String expecialCodeMd5) {

        // appCode is put again with the same value sign already set, so the map is unchanged on
        // that key.
        final Map<String, Object> param = sign("iov331.app.getVehInfoByDAId");
        param.put("DAId", daId);
        param.put("appCode", "nissan");
        param.put("projectType", "l42p");
        param.put("DAtempToken", DAtempToken);
        param.put("expecialCodeMd5", expecialCodeMd5);
        return param;
    }

    /**
     * 登录第三方确认
     * @param loginInfo 登陆参数
     * @return 网络请求结果
     */
    public static Map<String, Object> loginSure(final String[] loginInfo) {
        // loginInfo must hold at least four entries in the order DAId, DAtempToken, DAclientId,
        // expecialCodeMd5. A shorter array throws ArrayIndexOutOfBoundsException before any map is
        // returned.
        Map<String, Object> param = createTokenParam("iov331.app.appCommitToLogin");
        param.put("DAId", loginInfo[0]);
        param.put("DAtempToken", loginInfo[1]);
        param.put("DAclientId", loginInfo[2]);
        param.put("expecialCodeMd5", loginInfo[3]);
        param.put("appCode", "nissan");
        param.put("projectType", "L42P");
        return param;
    }

    /**
     * 汽车绑定
     * @param daId             车辆识别编码
     * @param DAclientId       第三方给客户端授权码
     * @param DAtempToken       第三方签名
     * @return 网络请求结果
     */
    public static Map<String, Object> bindCar(String daId, String DAclientId, String DAtempToken,
                                              String expecialCode) {
        // expecialCode is put under "expecialCodeMd5" as passed; no hashing happens here.
        Map<String, Object> param = sign("iov331.app.userBindVeh");
        param.put("DAId", daId);
        param.put("DAclientId", DAclientId);
        param.put("DAtempToken", DAtempToken);
        param.put("expecialCodeMd5", expecialCode);
        param.put("appCode", "nissan");
        param.put("projectType", "L42P");

        return param;
    }


    public static Map<String, Object> reLogin(Context context) {
        // The push SDK client id is read first, and StringUtils.parse turns it into the channelId
        // value.
        final String clientId = PushManager.getInstance().getClientid(context);
        // Session re-login starts from the signed base rather than a password. rsaVersion is put
        // as Integer 1 here, while userLogin puts the String "1".
        Map<String, Object> param = sign("iov331.app.tokenLogin");
        param.put("rsaVersion", 1);
        param.put("projectType", "L42P");
        param.put("equipNo", AndroidUtil.getInstance().getDeviceId(context));
        param.put("channelId", StringUtils.parse(clientId));
        param.put("appVersion", AndroidUtil.getInstance().getVersionName(context));
        // Unlike userLogin, the model, OS version and phone number are put unconditionally, so
        // null or empty values are included as returned.
        param.put("phoneType",AndroidUtil.getInstance().getSystemModel());
        param.put("phoneSysVersion", AndroidUtil.getInstance().getSystemVersion());
        param.put("currentPhoneNo",AndroidUtil.getInstance().getSysUserPhone(context));
        return param;
    }

    /**
     * 实名认证
     */
    public static Map<String, Object> realNameUrl(int ceritificateAction){
        // serverType carries the action as a string, e.g. REMOVE_REAL_NAME_CERTIFICATION gives
        // "2".
        Map<String, Object> param = sign("iov331.unicombund.link");
        param.put("serverType",String.valueOf(ceritificateAction));

        return param;
    }

    /**
     * 实名认证
     *
     */
    public static Map<String, Object> realNameUrl() {

        // Builds the signed fields inline instead of calling sign, so this map has no "api" entry.
        // It also adds the vin when the cached login has car info.
        final Map<String, Object> param = new HashMap<>();
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            String timestamp = RequestAction.getTime();
            param.put("userId", userId);
            param.put("sign", RequestAction.md5Sign("" + userId, token, timestamp));
            param.put("timestamp", timestamp);
            // Car info can be null even with a login cached; in that case vin is simply left out.
            CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
            if (carInfoBean != null) {
                param.put("vin", carInfoBean.getVin());
            }
        }
        param.put("appCode", "nissan");
        param.put("projectType","L42P");

        return param;
    }

    /**
     * 查询车辆的实名状况
     *
     */
    public static Map<String, Object> checkRealNameStatus(){
        // appCode is re-put with the value sign already set.
        final Map<String, Object> param = sign("iov331.unicombund.realnamestatus");
        param.put("appCode", "nissan");
        return param;
    }

    /**
     * 车主认证
     * @param daId          车辆识别编码
     * @param DAclientId    第三方给客户端授权码
     * @param DAtempToken    第三方签名
     * @param expecialCode  特征码
     * @param idCard        身份证号码
     * @return 网络请求结果
     */
    public static Map<String, Object> validateIdCard(String daId, String DAclientId, String DAtempToken,
                                                     String expecialCode, String idCard) {

        // The ID card number is put as given; no RSAHelper call applies to it, unlike the password
        // builders.
        final Map<String, Object> param = sign("iov.app.valiVehOwnerIDCard");
        param.put("DAId", daId);
        param.put("DAtempToken", DAtempToken);
        param.put("IDCard", idCard);
        param.put("expecialCodeMd5", expecialCode);
        return param;
    }

    /**
     * @param pageIndex 查询页数
     * @param pageSize  每页最大返回记录数
     * @param addrName  地址名称
     */
    public static Map<String, Object> collectAddr(int pageIndex, int pageSize, String addrName) {
        // Paging values go as Integers. addrName is a filter that is added only when non-empty.
        Map<String, Object> param = createTokenParam("iov331.collAddr.get");
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        if(!StringUtil.isEmpty(addrName)){
            param.put("addrName", addrName);
        }
        return param;
    }

    /**
     * 添加地址
     *
     * @param collAddrName 地址名称
     * @param addrInfo     详细地址
     * @param lng          经度
     * @param lat          纬度
     */
    public static Map<String, Object> addCollect(String collAddrName, String addrInfo, String lng, String lat, String poiid) {
        Map<String, Object> param = sign("iov331.collAddr.add");
        param.put("collAddrName", collAddrName);
        // addrInfo falls back to the name when empty: with name "Home" and addrInfo "", addrInfo
        // becomes "Home".
        if(TextUtils.isEmpty(addrInfo)){
            param.put("addrInfo", collAddrName);
        }else {
            param.put("addrInfo", addrInfo);
        }

        param.put("lat", lat);
        param.put("lng", lng);
        if(!TextUtils.isEmpty(poiid)) {
            param.put("poiid", poiid);
        }

        // Reads the token without a null check, so this requires a cached login. With none, it
        // throws NullPointerException after sign has returned its unsigned map.
        param.put("token", Constants.cache.userLoginRespons.getToken());
        return param;
    }

    /**
     * Mirrors addCollect's fields for the existence check, including the addrInfo fallback to the
     * name. lon is sent under the key "lng".
     */
    public static Map<String, Object> checkCollecionAddress(String name, String poiid, String addrInfo, String lat, String lon) {
        Map<String, Object> param = sign("iov331.collAddr.existColl");
        param.put("name", name);
        if(!TextUtils.isEmpty(poiid)) {
            param.put("poiid", poiid);
        }
        if(TextUtils.isEmpty(addrInfo)) {
            param.put("addrInfo", name);
        }else {
            param.put("addrInfo", addrInfo);
        }

        param.put("lat", lat);
        param.put("lng", lon);

        // As in addCollect, a cached login is required here or the token read throws
        // NullPointerException.
        param.put("token", Constants.cache.userLoginRespons.getToken());
        return param;
    }

    /**
     * 收藏夹删除地址
     *
     * @param collAddrId 收藏地址id
     */
    public static Map<String, Object> deleteAddr(String collAddrId) {
        // Signed base plus the token read directly from the cache, so this also throws
        // NullPointerException when no login is cached.
        Map<String, Object> param = sign("iov331.collAddr.del");
        param.put("collAddrId", collAddrId);
        param.put("token", Constants.cache.userLoginRespons.getToken());
        return param;
    }

    /**
     * 获取行程列表
     *
     * @param page     分页加载页数
     * @param pageSize 每一页的多少
     */
    public static Map<String, Object> getMarchList(int page, int pageSize) {
        // pageIndex and pageSize go as Integers. appCode is re-put with the value sign set.
        Map<String, Object> param = sign("iov.app.route.getRouteList");
        param.put("pageIndex", page);
        param.put("pageSize", pageSize);
        param.put("appCode", "nissan");
        return param;
    }

    /**
     * 删除行程
     *
     * @param routeId 行程id
     */
    public static Map<String, Object> deleteMarch(String routeId) {
        Map<String, Object> param = sign("iov.app.route.deleteRoute");
        param.put("routeId", routeId);
        return param;
    }

    /**
     * 获取历史trip
     *
     * @param page     分页加载的页数
     * @param pageSize 每一页的多少
     * @param routeId  routeId
     */
    public static Map<String, Object> getMarchHistoryList(String routeId, int page, int pageSize) {
        Map<String, Object> param = sign("iov.app.route.routeHistory");
        // routeId narrows the history to one route and is omitted when empty.
        if (!StringUtil.isEmpty(routeId)) {
            param.put("routeId", routeId);
        }
        param.put("pageIndex", page);
        param.put("pageSize", pageSize);
        return param;
    }

    /**
     * 获取marchitem
     *
     * @param routeId 行程id
     */
    public static Map<String, Object> getMarch(String routeId) {

        // Signed base with the route id to fetch.
        Map<String, Object> param = sign("iov.app.route.getRoute");

        param.put("routeId", routeId);

        return param;

    }

    /**
     * 删除历史trip
     *
     * @param traceInfoId traceInfoID
     */
    public static Map<String, Object> deleteHistory(String traceInfoId) {

        Map<String, Object> param = sign("iov.app.route.deleteRouteHistory");
        // The traceInfoId argument is sent under the key "routeId".
        param.put("routeId", traceInfoId);

        return param;
    }

    /**
     * 获取标签集合
     *
     * @return 集合
     */
    public static Map<String, Object> getTags() {

        // No extra fields, so the signed base is returned directly.
        return sign("iov.app.route.selectTag");

    }

    /**
     * 判断扫码是否注册
     *
     * @param identifyCar 扫码传过来的字符串
     */
    public static Map<String, Object> judgeDACode(String identifyCar) {

        // The scanned string goes under "daCode" unchanged.
        Map<String, Object> param = sign("iov.app.judgeDACode");
        param.put("daCode", identifyCar);
        param.put("projectType", "L42P");
        return param;
    }

    /**
     * 获取route中的信息
     */
    public static Map<String, Object> getRouteCount() {

        Map<String, Object> param = sign("iov.app.route.routeCount");
        // Replaces the appCode value that sign set, so this request is the one in this class that
        // sends a different appCode.
        param.put("appCode", "venucia");
        return param;
    }

    /**
     * 获取副账号list
     *
     * @param vin    车架号
     * @param userId 用户id
     */
    public static Map<String, Object> getCarAccountList(String vin, String userId) {

        Map<String, Object> param = sign("iov331.account.getCarAccounts");
        param.put("vin", vin);
        // The caller's String userId overwrites the Integer userId from sign. The map then holds
        // the caller's value, while sign was still computed from the logged-in user id.
        param.put("userId", userId);
        param.put("appCode","nissan");
        return param;
    }

    /**
     * 副账号功能权限list
     *
     */
    public static Map<String, Object> getAccountAuthorityList(String carType) {

        final Map<String, Object> param = sign("iov331.account.getAuthorities");
        // Signed base with the car type and appCode.
        param.put("carType", carType);
        param.put("appCode","nissan");
        return param;
    }

    /**
     * 副账号功能权限list
     *
     */
    public static Map<String, Object> getDeputyAccountAuthorityList(String vin, String userIdCard, String userId) {

        final Map<String, Object> param = sign("iov331.account.getAccountAuths");
        // Only userIdCard and vin are added to the signed base.
        param.put("userIdCard", userIdCard);
        param.put("vin", vin);
        param.put("appCode","nissan");
        return param;
    }

    /**
     *删除副账号
     * @param userId 副账号用户id
     * @return 参数集合
     */
    public static Map<String, Object> deleteDeputyAccount(String userId,String id) {

        Map<String, Object> param = sign("iov331.account.delAccount");
        // As in getCarAccountList, the given userId replaces the logged-in one in the map, but the
        // signature still covers the logged-in user.
        param.put("userId", userId);
        param.put("id", id);
        param.put("appCode","nissan");
        return param;
    }

    /**
     * 验证副账号电话号码是否注册
     */
    public static Map<String, Object> deputyAccountPhoneIsRegister(String phoneNo){

        // Signed base with the phone number to check.
        Map<String, Object> param = sign("iov331.account.isRegist");
        param.put("phoneNo", phoneNo);

        return param;
    }

    /**
     * 添加副账号获取验证码
     * @param phone 手机号
     * @param type 验证码类型	验证码类型 验证码类型 0 语音验证码 1：短信验证码   默认为1
     * @return 参数集合
     */
    public static Map<String, Object> AddDeputyAccountGetValidateCode(String phone,String type) {

        // Same api as sendValiCode2Phone, but type is put even when null or empty, and no
        // projectType is added.
        final Map<String, Object> param = new HashMap<>();
        param.put("api", "iov331.app.sendValiCode2Phone");
        param.put("phone", phone);
        param.put("type", type);
        param.put("appCode","nissan");
        return param;
    }

    /**
     * 到达安全
     * @param pageIndex 页码
     * @param pageSize 页大小
     * @return 参数集合
     */
    public static Map<String, Object> getSafeArrived(int pageIndex, int pageSize) {
        Map<String, Object> param = sign("iov331.app.safeAddrGet");
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        param.put("appCode", "nissan");
        param.put("projectType", "L42P");
        // dcmNo comes from the cached car info and is added only when a login and car info are
        // both present. The other safe-arrival builders repeat this step.
        if (Constants.cache.userLoginRespons != null) {
            CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
            if (carInfoBean != null) {
                param.put("dcmNo", carInfoBean.getDcm_no());
            }
        }
        return param;
    }

    public static Map<String, Object> getSafeArrivedAndContaacts(String safeArrivedId) {
        // Uses the token base, so the token is sent along with the sign.
        Map<String, Object> param = createTokenParam("iov331.app.safeAddrGetById");
        param.put("safeAddrId", safeArrivedId);
        param.put("appCode", "nissan");
        param.put("projectType", "L42P");
        if (Constants.cache.userLoginRespons != null) {
            CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
            if (carInfoBean != null) {
                param.put("dcmNo", carInfoBean.getDcm_no());
            }
        }
        return param;
    }

    /**
     *
     * @param status 0-取消 1-删除 2-已到达确认已安全 3-错报 4-分享
     */
    public static Map<String, Object> updateSafeArrived(String safeArrivedId, String status) {
        // status is put under "arrivedSafety" as the string code, e.g. "2" to confirm safe
        // arrival.
        Map<String, Object> param = createTokenParam("iov331.app.safeAddrUpdateStatus");
        param.put("safeAddrId", safeArrivedId);
        param.put("arrivedSafety", status);
        if (Constants.cache.userLoginRespons != null) {
            CarInfoBean carInfo = Constants.cache.userLoginRespons.getCarInfo();
            if (carInfo != null) {
                param.put("dcmNo", Constants.cache.userLoginRespons.getCarInfo().getDcm_no());
            }
        }
        param.put("projectType", "L42P");
        param.put("appCode", "nissan");

        return param;
    }

    public static Map<String, Object> addSafeArrived(String contactInfo, AddressItemBean item) {
        // item must be non-null, since its getters are called without a check.
        final Map<String, Object> param = sign("iov331.app.safeAddrAdd");
        param.put("safeAddrName", item.getAdress());
        // addrInfo falls back to the address name when the detailed address is empty, the same
        // rule addCollect uses.
        param.put("addrInfo", TextUtils.isEmpty(item.getDetailedAdress()) ? item.getAdress() : item.getDetailedAdress());
        param.put("lng", item.getAdressLng());
        param.put("lat", item.getAdressLat());
        param.put("contactInfo", contactInfo);
        if (Constants.cache.userLoginRespons != null) {
            CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
            if (carInfoBean != null) {
                param.put("dcmNo", carInfoBean.getDcm_no());
            }
        }
        param.put("appCode", "nissan");
        param.put("projectType", "L42P");

        return param;

    }

    /**
     * 添加route
     *
     * @param routeId      routeId
     * @param item         针对查询好的位置
     * @param repeatDw     repeat
     * @param remindFistTm 第一个提醒时间
     * @param remindSecTm 第二个提醒时间
     * @param tags         标签
     * @param remark       备注
     */
    public static Map<String, Object> handlerMarch(String routeId, AddressItemBean item, String compareTime, String repeatDw,
                                                   String remindFistTm, String remindSecTm, String tags, String remark) {

        Map<String, Object> param;

        // An empty routeId selects the add endpoint; otherwise the update endpoint is used with
        // the routeId included.
        if (StringUtil.isEmpty(routeId)) {
            param = sign("iov.app.route.addRoute");
        } else {
            param = sign("iov.app.route.updateRoute");
            param.put("routeId", routeId);
        }
        // The four item fields are put even when null.
        param.put("adress", item.getAdress());
        param.put("detailedAdress", item.getDetailedAdress());
        param.put("adressLng", item.getAdressLng());
        param.put("adressLat", item.getAdressLat());
        param.put("routeTime", compareTime);

        if(!TextUtils.isEmpty(repeatDw)) {
            param.put("repeat", repeatDw);
        }

        // Each reminder time is converted by StringUtils.turnTime2Sencod and put only if the
        // result is non-empty, so an unset reminder sends no remind1 or remind2 field.
        final String firstReminTime = StringUtils.turnTime2Sencod(remindFistTm);
        if(!TextUtils.isEmpty(firstReminTime)) {
            param.put("remind1", firstReminTime);
        }
        final String secondRemindTime = StringUtils.turnTime2Sencod(remindSecTm);
        if(!TextUtils.isEmpty(secondRemindTime)) {
            param.put("remind2", secondRemindTime);
        }

        // The tags go under the key "label", and both tags and remark are skipped when empty.
        if (!TextUtils.isEmpty(tags)) {
            param.put("label", tags);
        }
        if (!TextUtils.isEmpty(remark)) {
            param.put("remark", remark);
        }
        param.put("appCode", "nissan");

        return param;
    }
    /**
     * 编辑安全达到
     */
    public static Map<String, Object> editSafeArriveInfo(String safeId, String contactInfo, AddressItemBean item){
        // Unlike addSafeArrived, addrInfo is put as is, with no fallback to the address name.
        final Map<String, Object> param = createTokenParam("iov331.app.safeAddrUpdateSafeAddr");
        param.put("safeAddrId", safeId);

        param.put("safeAddrName", item.getAdress());
        param.put("addrInfo", item.getDetailedAdress());
        param.put("lng", item.getAdressLng());
        param.put("lat", item.getAdressLat());
        param.put("contactInfo", contactInfo);
        if (Constants.cache.userLoginRespons != null) {
            CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
            if (carInfoBean != null) {
                param.put("dcmNo", carInfoBean.getDcm_no());
            }
        }
        param.put("appCode", "nissan");
        param.put("projectType", "L42P");

        return param;
    }

    /**
     * 删除安全达到
     */
    public static Map<String, Object> deleteSateArrive(String safeId){
        // Deletion carries the id plus dcmNo when the cached car info has one.
        final Map<String, Object> param = createTokenParam("iov331.app.safeAddrDel");
        param.put("safeAddrId", safeId);
        param.put("projectType", "L42P");
        param.put("appCode", "nissan");
        if (Constants.cache.userLoginRespons != null) {
            CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
            if (carInfoBean != null) {
                param.put("dcmNo", carInfoBean.getDcm_no());
            }
        }
        return param;
    }

    /**
     * 提交认证信息保存
     * @param vin = 车架号
     * @param vehRegCredFirstPagePic = 行使证第一页
     * @param vehRegCredLastPagePic = 行使证第二页
     * @param drivingLicensePic = 驾驶证
     * @param compInsuGuarSlipPic = 交强险保单
     * @param idCardHandlePic = 手持身份证照
     * @param idCardFrontPic = 身份证正面照
     * @param idCardBackPic = 身份证反面照
     * @return 参数
     */
    public static Map<String, Object> saveUserInfoVerify(String vin, File vehRegCredFirstPagePic, File vehRegCredLastPagePic,
                                                         File drivingLicensePic, File compInsuGuarSlipPic, File idCardHandlePic,
                                                         File idCardFrontPic, File idCardBackPic){
        // Signed base with the vin.
        Map<String, Object> param = sign("iov331.userCarTrans.saveUserInfoVerify");
        param.put("vin", vin);
        return param;
    }

    public static Map<String, Object> downloadSkin() {
        // Inside the login block, userId is re-put with the value sign already set, and the raw
        // token is added. Without a cached login, only sign's api and appCode are sent.
        Map<String, Object> param = sign("iov331.themeskin.appskin");
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            param.put("userId", userId);
            param.put("token", token);
            param.put("appCode","nissan");
            param.put("appType", 1);
            param.put("deviceSystem", "android");
            param.put("version", "1.2.3");
            CarInfoBean carInfoBean = Constants.cache.userLoginRespons.getCarInfo();
            // carType is added only when car info exists and its DCM type is non-empty.
            if (carInfoBean != null && !TextUtils.isEmpty(carInfoBean.getDcmType())) {
                param.put("carType", carInfoBean.getDcmType());
            }
        }
        return param;
    }
    /**
     * 发票说明
     */
    public static Map<String, Object> invoiceExplain(){
        // Needs only the token base fields.
        Map<String, Object> param = createTokenParam("iov.app.invoice.invoiceExplain");
        return param;
    }
}
