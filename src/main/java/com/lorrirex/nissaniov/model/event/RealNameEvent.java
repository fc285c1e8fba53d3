package com.lorrirex.nissaniov.model.event;

/**
 * 实名认证状态变化
 */
public class RealNameEvent {
    private boolean success;

    public RealNameEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
