package com.lorrirex.nissaniov.model.event;

/**
 * 推送通知了新的认证状态
 */
public class VerifyStatusEvent {
    private String msg;

    public VerifyStatusEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
