/*
 * Holds the result of saving emergency contacts and exposes only the total count reported by the
 * server.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 保存紧急联系人的结果（iov331.app.addAllEmerContact）
 */
public class SaveEmergencyContactResponse extends BaseResponse {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
