/*
 * Changing Maintenance4sStoreListResponse.DlrBean also changes this response, since rows holds one
 * object of that type.
 */
package com.lorrirex.nissaniov.model.maintenance;

import com.lorrirex.nissaniov.model.common.BaseResponse;

/**
 * 专营店详情（iov331.app.getDlrInfo），内容与门店列表的条目相同
 */
public class MaintenanceStoreDetailResponse extends BaseResponse {

    private Maintenance4sStoreListResponse.DlrBean rows;

    public Maintenance4sStoreListResponse.DlrBean getRows() {
        return rows;
    }
}
