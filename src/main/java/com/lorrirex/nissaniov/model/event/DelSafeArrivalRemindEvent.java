/*
 * Carries the int id of the item to delete; it can be changed after construction.
 */
package com.lorrirex.nissaniov.model.event;

public class DelSafeArrivalRemindEvent {
    int delId;

    public DelSafeArrivalRemindEvent(int delId) {
        this.delId = delId;
    }

    public int getDelId() {
        return delId;
    }

    public void setDelId(int delId) {
        this.delId = delId;
    }
}
