/*
 * Holds the detail of one safe-arrival reminder, of which only the list of notify contacts is
 * mapped.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.Contacts;
import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 安全到达提醒详情（iov331.app.safeAddrGetById）
 */
public class SafeArriveDetailResponse extends BaseResponse {

    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {

        /**
         * Each element is a Contacts, and the owner is marked by category 1.
         */
        private List<Contacts> contacts;

        public List<Contacts> getContacts() {
            return contacts;
        }

    }
}
