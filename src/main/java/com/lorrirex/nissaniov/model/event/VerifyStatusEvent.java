/*
 * The msg argument is dropped, so only the event's type reaches subscribers.
 */
package com.lorrirex.nissaniov.model.event;

/**
 * 推送通知了新的认证状态
 */
public class VerifyStatusEvent {
    public VerifyStatusEvent(String msg) {
    }
}
