/*
 * Carries a bind type, either the bind or unbind constant, fixed at construction because there is
 * no setter.
 */
package com.lorrirex.nissaniov.model.event;

public class BindCarEvent {

    public static final int TYPE_BIND_CAR_SUCCESS = 0;
    public static final int TYPE_UNBIND_CAR_SUCCESS = 1;

    private int bindType;

    public BindCarEvent(int bindType) {
        this.bindType = bindType;
    }

    public int getBindType() {
        return bindType;
    }
}
