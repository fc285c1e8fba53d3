/*
 * Serializable holder for lookType and lookupValueName with plain accessors;
 * OrderPrice.ReservedBean keeps one as its check field, and the check object in that class's
 * sample JSON uses these same two keys.
 */
package com.lorrirex.nissaniov.model.maintenance;

import java.io.Serializable;

public class CheckBean implements Serializable{

    /**
     * lookType : wi
     */
    private static final long serialVersionUID = -8153708567570073321L;
    private String lookType;
    private String lookupValueName;

    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    public String getLookupValueName() {
        return lookupValueName;
    }

    public void setLookupValueName(String lookupValueName) {
        this.lookupValueName = lookupValueName;
    }

}
