/*
 * A single top-level miles value kept as a string, so any numeric use needs parsing.
 */
package com.lorrirex.nissaniov.model.maintenance;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 保养里程（iov331.app.getMaintainMile）
 */
public class RangeQueryResponse extends BaseResponse {

    private String miles;

    public String getMiles() {
        return miles;
    }
}
