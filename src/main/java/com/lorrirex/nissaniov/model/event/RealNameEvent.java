/*
 * The success flag is not stored, so only the event type reaches subscribers.
 */
package com.lorrirex.nissaniov.model.event;

/**
 * 实名认证状态变化
 */
public class RealNameEvent {
    public RealNameEvent(boolean success) {
    }
}
