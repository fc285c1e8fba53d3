/*
 * Holds a reason name and an int showReason, serializable; showReason starts at 0 until set, and
 * its field is declared after the accessors.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

public class ReasonItemBean implements Serializable{
    private String reasonName;

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public int getShowReason() {
        return showReason;
    }

    public void setShowReason(int showReason) {
        this.showReason = showReason;
    }

    private int showReason;
}
