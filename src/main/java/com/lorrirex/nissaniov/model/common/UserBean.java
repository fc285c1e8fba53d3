/*
 * Logged-in user's profile and app security settings. Identity fields (id, user name, real name)
 * have getters only. Phone, avatar URL, vehicle binding, verification status, the safety-code and
 * fingerprint switches and the setCmdPsw flag also have setters, so they can be changed on this
 * object in place.
 */
package com.lorrirex.nissaniov.model.common;

import java.io.Serializable;

/**
 * 登录用户（UserLoginResponse.user）
 */
public class UserBean implements Serializable {

    private int userId;
    private String userName;
    private String userPhone;
    private String userRealName;
    public String nickName;
    private String picUrl;
    private boolean bindVehicle;//是否绑定车辆
    /**
     * Stored as a plain int with no range check, so a code outside 0 to 3 passes through
     * unchanged.
     */
    private int verifyStatus;//0认证中 1认证成功 2认证失败 3解绑状态
    /**
     * These switches are ints, unlike the booleans bindVehicle and setCmdPsw, so checks compare
     * the value with 1 rather than reading a flag.
     */
    private int cmdPwdIsOpen;//安全码开关 1开
    private int fingerIsOpen;//指纹开关 1开
    private boolean setCmdPsw;//是否已设置安全码
    private String cmd_pwd;

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isBindVehicle() {
        return bindVehicle;
    }

    public void setBindVehicle(boolean bindVehicle) {
        this.bindVehicle = bindVehicle;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public int getCmdPwdIsOpen() {
        return cmdPwdIsOpen;
    }

    public void setCmdPwdIsOpen(int cmdPwdIsOpen) {
        this.cmdPwdIsOpen = cmdPwdIsOpen;
    }

    public int getFingerIsOpen() {
        return fingerIsOpen;
    }

    public void setFingerIsOpen(int fingerIsOpen) {
        this.fingerIsOpen = fingerIsOpen;
    }

    public boolean isSetCmdPsw() {
        return setCmdPsw;
    }

    public void setSetCmdPsw(boolean setCmdPsw) {
        this.setCmdPsw = setCmdPsw;
    }

    public String getCmd_pwd() {
        return cmd_pwd;
    }

    public void setCmd_pwd(String cmd_pwd) {
        this.cmd_pwd = cmd_pwd;
    }
}
