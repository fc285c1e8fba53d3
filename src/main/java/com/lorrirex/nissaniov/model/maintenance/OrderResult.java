/*
 * The new order's code sits at the top level next to result and msg, not inside rows.
 */
package com.lorrirex.nissaniov.model.maintenance;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 预约结果（iov331.app.addRepair）
 */
public class OrderResult extends BaseResponse {

    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }
}
