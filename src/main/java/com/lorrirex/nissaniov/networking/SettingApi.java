/*
 * Builds the parameter maps for account and vehicle settings requests: password and
 * command-password checks, phone and profile updates, vehicle unbinding, alert settings, and home
 * or company addresses. Each builder starts from Api.sign with its API name and adds its own
 * fields. Passwords and command codes pass through RSAHelper.enCryptRSA, so only their encrypted
 * form goes into the map. setCmdpsw also adds the login signature fields itself, and unbindCar
 * reads the vehicle's VIN from the cached login response.
 */
package com.lorrirex.nissaniov.networking;

import android.util.Log;

import com.lorrirex.nissaniov.model.LocationSearchModel;
import com.lorrirex.nissaniov.model.Response.AddAddressResponse;
import com.lorrirex.nissaniov.model.Response.AddrInfoResponse;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.RSAHelper;
import com.lorrirex.nissaniov.utils.TextUtil;

import java.io.File;
import java.util.Map;

public class SettingApi {

    /**
     * 通过手机号验证密码
     */
    public static Map<String, Object> validatePassword(String phoneNumber, String password) {
        Map<String, Object> params = Api.sign("iov331.app.valiPswByPhone");
        params.put("phone", phoneNumber);
        // The plain password is never put in the map; only its RSA-encrypted form is sent.
        params.put("password", RSAHelper.enCryptRSA(password));
        params.put("valiPswByPhone", "1");
        return params;
    }


    /**
     * 更新手机号码
     *
     * @param valiCode 验证码
     */
    public static Map<String, Object> updatePhoneNo(String phoneNumber, String valiCode) {
        Map<String, Object> params = Api.sign("iov331.app.updatePhoneNo");
        params.put("newPhone", phoneNumber);
        params.put("valiCode", valiCode);
        return params;
    }

    /**
     * 退出登录
     */
    public static Map<String, Object> loginOut() {
        // Logout needs no fields beyond those Api.sign supplies, so its map is returned unchanged.
        return Api.sign("iov331.app.userLogout");
    }


    /**
     * 验证身份证
     */
    public static Map<String, Object> vilidateIdcard(String name, String idCard) {
        Map<String, Object> params = Api.sign("iov331.app.valiIDCard");
        params.put("userRealName", name);
        params.put("IDCard", idCard);
        return params;
    }

    /**
     * 验证口令
     */
    public static Map<String, Object> vilidateCmdpsw(String commandCode) {
        Map<String, Object> params = Api.sign("iov331.app.valiCmdPsw");
        // The command code is sent RSA-encrypted, with the same valiPswByPhone flag of "1" that
        // validatePassword sends.
        params.put("cmdPsw", RSAHelper.enCryptRSA(commandCode));
        params.put("valiPswByPhone", "1");
        return params;
    }


    /**
     * 更新口令
     */
    public static Map<String, Object> updateCmdpsw(String commandCode, String version) {
        Map<String, Object> params = Api.sign("iov331.app.updateCmdPsw");
        // The caller's version string goes with the encrypted code as rsaVersion, while
        // vilidateCmdpsw and setCmdpsw send no version.
        params.put("newCmdPsw", RSAHelper.enCryptRSA(commandCode));
        params.put("rsaVersion", version);
        return params;
    }

    /**
     * 当前用户车辆信息
     */
    public static Map<String, Object> getCurrentCarInfo() {
        Map<String, Object> params = Api.sign("iov331.usercar.getCurrCarInfo");
        return params;
    }

    /**
     * 修改车牌号
     */
    public static Map<String, Object> updateCarNum(String carNumber) {
        Map<String, Object> params = Api.sign("iov.app.carInfo.updatePlateNumber");
        params.put("plateNumber", carNumber);
        return params;
    }

    /**
     * 解绑车辆
     */
    public static Map<String, Object> unbindCar() {
        Map<String, Object> params = Api.sign("iov331.app.userUnBindVeh");
        // Reads the VIN from Constants.cache.userLoginRespons, so this expects a cached login with
        // car info; without one, the chained getters would throw a NullPointerException.
        params.put("vin", Constants.cache.userLoginRespons.getCarInfo().getVin());
        params.put("projectType", "L42P");
        return params;
    }

    /**
     * 解绑原因提交
     */
    public static Map<String, Object> unbindCarReasonSubmit(String vin, String problem) {
        Map<String, Object> params = Api.sign("iov331.app.userUnBindVehCommit");
        params.put("vin", vin);
        params.put("reason", problem);
        return params;
    }

    /**
     * 设置车辆信息提醒
     */
    public static Map<String, Object> setAlertMsg(String alertContent, String status) {
        Map<String, Object> params = Api.sign("iov.amsg.set");
        // Alert type "1" is fixed here and in getAlertMsgStatus, so both address the same kind of
        // alert.
        params.put("alertType", "1");
        params.put("alertContent", alertContent);
        params.put("status", status);
        return params;
    }

    /**
     * 获取车辆信息提醒状态
     */
    public static Map<String, Object> getAlertMsgStatus() {
        Map<String, Object> params = Api.sign("iov.amsg.setstatus");
        params.put("alertType", "1");
        return params;
    }

    /**
     * 获取车主信息
     */
    public static Map<String, Object> getOwnInfo() {
        Map<String, Object> params = Api.sign("iov331.owninfo.get");
        return params;
    }

    /**
     * 更新用户昵称
     */
    public static Map<String, Object> updateNickName(String nickName) {
        Map<String, Object> params = Api.sign("iov331.owninfo.set");
        // Uses the same API name as updateBirthday; each call sends only the one profile field it
        // changes.
        params.put("nickName", nickName);
        return params;
    }

    /**
     * 上传头像
     */
    public static Map<String, Object> upLoadHeadImg(File file) {
        Map<String, Object> params = Api.sign("iov331.owninfo.setimage");
        // The map holds the File object itself rather than a string, which the Object value type
        // allows.
        params.put("imageFile", file);
        return params;
    }

    /**
     * 设置生日
     */
    public static Map<String, Object> updateBirthday(String birthdayShow) {
        Map<String, Object> params = Api.sign("iov331.owninfo.set");
        params.put("birthday", birthdayShow);
        return params;
    }

    /**
     * 获取地址
     */
    public static Map<String, Object> getHomeGsAddr() {
        Map<String, Object> params = Api.sign("iov331.HomeGsAddr.getHomeGsAddr");
        return params;
    }

    /**
     * 添加地址
     */
    public static Map<String, Object> addHomeAndCompanyAddress(AddrInfoResponse.AddrInfoBean bean) {
        Map<String, Object> params = Api.sign("iov331.HomeGsAddr.addHomeGsAddr");
        params.put("addr", bean.getAddress());
        params.put("lng", bean.getLongitude());
        params.put("lat", bean.getLatitude());
        params.put("type", bean.getCustom_name());
        params.put("name", bean.getName());
        // The poiid key is added only when the bean's poiid is non-empty per TextUtil.isEmpty, so
        // requests without one leave the key out entirely.
        if (!TextUtil.isEmpty(bean.getPoiid())) {
            params.put("poiid", bean.getPoiid());
        }
        return params;
    }

    /**
     * 添加地址
     */
    public static Map<String, Object> addHomeAndCompanyAddress(AddAddressResponse.AddAddress bean) {
        // Same API and keys as the other overload, but read from an AddAddress bean, whose
        // coordinates come from getLng and getLat instead of getLongitude and getLatitude.
        Map<String, Object> params = Api.sign("iov331.HomeGsAddr.addHomeGsAddr");
        params.put("addr", bean.getAddress());
        params.put("lng", bean.getLng());
        params.put("lat", bean.getLat());
        params.put("type", bean.getCustom_name());
        params.put("name", bean.getName());
        if (!TextUtil.isEmpty(bean.getPoiid())) {
            params.put("poiid", bean.getPoiid());
        }
        return params;
    }

    /**
     * 更新地址
     */
    public static Map<String, Object> updateHomeAndCompanyAddress(LocationSearchModel model, String type) {
        Map<String, Object> params = Api.sign("iov331.HomeGsAddr.updateHomeGsAddr");
        // The values are logged under the tag "String" before use, so the sent address,
        // coordinates, type and name can be checked in the log.
        Log.i("String", "save: " + model.getAddressDetail());
        Log.i("String", "save: " + model.getLng());
        Log.i("String", "save: " + model.getLat());
        Log.i("String", "save: " + type);
        Log.i("String", "save: " + model.getAddress());
        // addr carries the detailed address and name carries the short address; type comes from
        // the argument rather than from the model.
        params.put("addr", model.getAddressDetail());
        params.put("lng", model.getLng());
        params.put("lat", model.getLat());
        params.put("type", type);
        params.put("name", model.getAddress());
        if (!TextUtil.isEmpty(model.getPoiid())) {
            params.put("poiid", model.getPoiid());
        }
        return params;
    }

    /**
     * 设置口令
     */
    public static Map<String, Object> setCmdpsw(String rsa) {
        Map<String, Object> params = Api.sign("iov331.app.addCmdPsw");
        // appCode is written as "nissan" after Api.sign, replacing any appCode already in that
        // map.
        params.put("newCmdPsw", RSAHelper.enCryptRSA(rsa));
        params.put("appCode", "nissan");
        // When a login is cached, userId, sign and timestamp are computed here and replace any
        // values under those keys. The timestamp is read once, so the signed value and the sent
        // value match.
        if (Constants.cache.userLoginRespons != null) {
            int userId = Constants.cache.userLoginRespons.getUser().getUserId();
            String token = Constants.cache.userLoginRespons.getToken();
            String timestamp = RequestAction.getTime();
            params.put("userId", userId);
            params.put("sign", RequestAction.md5Sign("" + userId, token, timestamp));
            params.put("timestamp", timestamp);
        }
        return params;
    }
}
