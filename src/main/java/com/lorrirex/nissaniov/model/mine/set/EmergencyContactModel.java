/*
 * Wraps one emergency-contact record for data binding. Every @Bindable getter reads straight
 * through to the wrapped bean, so the model keeps no copy of its own. Replacing the bean through
 * the setter fires notifyChange, which refreshes every bound value at once. itemOnClick posts a
 * Bundle holding a marker entry and this model onto RxBus for a subscriber to act on, so the model
 * must be Serializable.
 */
package com.lorrirex.nissaniov.model.mine.set;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;

import com.lorrirex.nissaniov.rx.RxBus;

import java.io.Serializable;

public class EmergencyContactModel extends BaseObservable implements Serializable {
    @Bindable
    private EmergencyContactItemBean emergencyContactItemBean;

    /**
     * Does not check for null; each delegating getter dereferences the bean, so a null bean throws
     * NullPointerException on the first bound read.
     */
    public EmergencyContactModel(EmergencyContactItemBean emergencyContactItemBean) {
        this.emergencyContactItemBean = emergencyContactItemBean;
    }

    public EmergencyContactItemBean getEmergencyContactItemBean() {
        return emergencyContactItemBean;
    }

    public void setEmergencyContactItemBean(EmergencyContactItemBean emergencyContactItemBean) {
        this.emergencyContactItemBean = emergencyContactItemBean;
        // notifyChange rather than a per-property notice, because every bindable value derives
        // from the swapped bean.
        notifyChange();
    }

    /**
     * Must be Serializable too, since the outer model that holds it is put into a Bundle as
     * Serializable.
     */
    public static class EmergencyContactItemBean implements Serializable {
        private String contactId;
        private String contactName;
        private String contactTel;
        /**
         * An int, so an unset category reads as 0.
         */
        private int category;

        public boolean isShowDeleteBtn() {
            return showDeleteBtn;
        }

        public void setShowDeleteBtn(boolean showDeleteBtn) {
            this.showDeleteBtn = showDeleteBtn;
        }

        /**
         * A UI flag stored alongside the contact data; it defaults to false.
         */
        private boolean showDeleteBtn;

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactTel() {
            return contactTel;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

    }
    @Bindable
    public boolean isShowDeleteBtn() {
        return emergencyContactItemBean.isShowDeleteBtn();
    }
    @Bindable
    public String getContactId() {
        return emergencyContactItemBean.getContactId();
    }

    @Bindable
    public String getContactName() {
        return emergencyContactItemBean.getContactName();
    }
    @Bindable
    public String getContactTel() {
        return emergencyContactItemBean.getContactTel();
    }
    @Bindable
    public int getCategory() {
        return emergencyContactItemBean.getCategory();
    }

    /**
     * The "deletecontact" key, holding its own name as the value, acts as a marker a subscriber
     * can test for. The model itself travels under "contactListItemBean".
     */
    public  void itemOnClick( ){
        Bundle bundle = new Bundle();
        bundle.putString("deletecontact", "deletecontact");
        bundle.putSerializable("contactListItemBean", this);
        RxBus.getDefault().post(bundle);
    }
}
