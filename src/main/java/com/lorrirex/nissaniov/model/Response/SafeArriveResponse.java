/*
 * Adds a list of SafeArrive rows to IovListResponse, mirroring PlanTripListResponse; getRows
 * returns null until setRows is called.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.bean.SafeArrive;

import java.util.List;

public class SafeArriveResponse extends IovListResponse {
    private List<SafeArrive> rows;

    public List<SafeArrive> getRows() {
        return rows;
    }

    public void setRows(List<SafeArrive> rows) {
        this.rows = rows;
    }
}
