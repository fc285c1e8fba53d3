/*
 * Signals that the fence switch was toggled.
 */
package com.lorrirex.nissaniov.locationrebuild.event;

/**
 * 电子围栏开关已切换
 */
public class SwitchFenceEvent {
    /**
     * The flag is not stored, so receivers only learn that a toggle happened.
     */
    public SwitchFenceEvent(boolean isOpen) {
    }
}
