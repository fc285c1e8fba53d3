/*
 * Wraps a UserLoginResponse in a public, mutable field; the no-argument constructor leaves it
 * null.
 */
package com.lorrirex.nissaniov.rx;

import com.lorrirex.nissaniov.model.common.UserLoginResponse;

/**
 * 登录 Rx 事件对象
 */
public class RxLoginEvent {
    public UserLoginResponse userLoginResponse;

    public RxLoginEvent() {}

    public RxLoginEvent(UserLoginResponse userLoginResponse) {
        this.userLoginResponse = userLoginResponse;
    }
}
