package com.lorrirex.nissaniov.model.event;

public class UndateRemindEvent {

    /**
     * The false initializer is always overwritten, because the only constructor assigns this
     * field.
     */
    boolean isHandle=false;

    public UndateRemindEvent(boolean isHandle) {
        this.isHandle = isHandle;
    }

    public boolean isHandle() {
        return isHandle;
    }

    public void setHandle(boolean handle) {
        isHandle = handle;
    }
}
