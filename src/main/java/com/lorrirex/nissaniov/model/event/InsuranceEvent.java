package com.lorrirex.nissaniov.model.event;

import com.lorrirex.nissaniov.model.service.InsuranceInfo;

/**
 * Wraps one InsuranceInfo; the constructor and setter store the given reference as is, without
 * copying it.
 */
public class InsuranceEvent {
    InsuranceInfo info;
    public InsuranceEvent(InsuranceInfo info) {
        this.info = info;
    }

    public InsuranceInfo getInfo() {
        return info;
    }

    public void setInfo(InsuranceInfo info) {
        this.info = info;
    }
}
