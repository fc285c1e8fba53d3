/*
 * Adds a list of PlanTrip rows to IovListResponse; the accessors store and return that list
 * without copying.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.bean.PlanTrip;

import java.util.List;

public class PlanTripListResponse extends IovListResponse {
    private List<PlanTrip> rows;

    public List<PlanTrip> getRows() {
        return rows;
    }

    public void setRows(List<PlanTrip> rows) {
        this.rows = rows;
    }
}
