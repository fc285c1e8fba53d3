package com.lorrirex.nissaniov.model.event;

/**
 * Pairs a boolean check status with an int data id. Both are passed to the constructor and can be
 * changed by setters; the boolean uses the is-prefixed getter form.
 */
public class ModifySafeArrivalRemindEvent {
    boolean checkStatus;
    int dataId;

    public ModifySafeArrivalRemindEvent(boolean checkStatus, int dataId) {
        this.checkStatus = checkStatus;
        this.dataId = dataId;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
}
