/*
 * Holds the emergency contacts: an owner block that flags whether the owner also counts as an
 * emergency contact, rows for the other contacts, and a totalCount. The owner and row beans share
 * the name, phone and picture fields but are separate types.
 */
package com.lorrirex.nissaniov.model.Response;

import com.lorrirex.nissaniov.model.common.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * 紧急联系人（iov331.app.getContactList）
 */
public class QueryEmergencyContactResponse extends BaseResponse {

    /**
     * Sent by the server as its own field, not derived from the size of rows.
     */
    private int totalCount;
    private OwnerBean owner;
    private List<ContactBean> rows;

    public int getTotalCount() {
        return totalCount;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public List<ContactBean> getRows() {
        return rows;
    }

    public static class OwnerBean implements Serializable {

        private String contactName;
        private String contactPhone;
        /**
         * The spelling, lowercase o then uppercase W, is the JSON key Gson matches by default, and
         * the getter mirrors it, so keep it exact.
         */
        private String oWnerIsEmer;//"1" 车主也是紧急联系人
        private String contactPicture;

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getOWnerIsEmer() {
            return oWnerIsEmer;
        }

        public String getContactPicture() {
            return contactPicture;
        }

    }

    public static class ContactBean implements Serializable {

        private String contactName;
        private String contactPhone;
        private String contactPicture;

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getContactPicture() {
            return contactPicture;
        }

    }
}
