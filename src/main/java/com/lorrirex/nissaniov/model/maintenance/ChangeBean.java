/*
 * Serializable holder for two strings, lookType and changeValueName, with plain accessors;
 * OrderPrice.ReservedBean keeps one as its change field, and the change object in that class's
 * sample JSON uses exactly these two keys.
 */
package com.lorrirex.nissaniov.model.maintenance;

import java.io.Serializable;

public class ChangeBean implements Serializable{

    /**
     * lookType : part
     */
    private static final long serialVersionUID = -5314168286934946469L;
    private String lookType;
    private String changeValueName;

    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    public String getChangeValueName() {
        return changeValueName;
    }

    public void setChangeValueName(String changeValueName) {
        this.changeValueName = changeValueName;
    }

}
