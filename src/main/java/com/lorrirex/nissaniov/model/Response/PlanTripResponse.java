/*
 * Carries a single PlanTrip in rows, unlike PlanTripListResponse, which holds a list. Both
 * accessors pass the reference straight through.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.bean.PlanTrip;
import com.lorrirex.nissaniov.model.common.BaseResponse;

public class PlanTripResponse extends BaseResponse {
    private PlanTrip rows;

    public PlanTrip getRows() {
        return rows;
    }

    public void setRows(PlanTrip rows) {
        this.rows = rows;
    }


}
