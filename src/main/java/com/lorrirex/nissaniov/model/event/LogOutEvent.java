/*
 * Holds no data; creating an instance is the whole logout message.
 */
package com.lorrirex.nissaniov.model.event;

/**
 *
 *  用户退出登录
 *
 */

public class LogOutEvent {

    public LogOutEvent() {
    }
}
