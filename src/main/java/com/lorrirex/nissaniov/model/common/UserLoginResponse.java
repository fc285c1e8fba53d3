/*
 * Extends BaseResponse with order counts, car details, the user, shortcut keys and a token, mostly
 * behind plain getters and setters. shortcutKeys is a public field with no accessors and reuses
 * IwidgetResponse.ShortcutKeys, so both responses share that element type.
 */
package com.lorrirex.nissaniov.model.common;

import java.util.List;

public class UserLoginResponse extends BaseResponse {

    private int orderCount;
    /**
     * The full name is needed because an unqualified CarInfoBean here would resolve to the
     * same-package model.common class.
     */
    private com.lorrirex.nissaniov.model.bean.CarInfoBean carInfo;
    private UserBean user;
    private int totalOrderCount;
    public List<IwidgetResponse.ShortcutKeys> shortcutKeys;
    private String token;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public com.lorrirex.nissaniov.model.bean.CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(com.lorrirex.nissaniov.model.bean.CarInfoBean carInfo) {
        this.carInfo = carInfo;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
