/*
 * The constructor discards msg, so only the event's type carries meaning.
 */
package com.lorrirex.nissaniov.model.event;

/**
 * 退出登录 / 登录失效：收到后关闭主界面等
 */
public class ExitEvent {
    public ExitEvent(String msg) {
    }
}
