/*
 * Holds one notify contact of a safe-arrival reminder. It has only getters, and it is read as an
 * element of the contact list in the safe-arrival detail response.
 */
package com.lorrirex.nissaniov.model;

import java.io.Serializable;

/**
 * 安全到达提醒的通知人
 */
public class Contacts implements Serializable {

    /**
     * Stored as an int here, while the UI contact item keeps category as a string.
     */
    private int category;//1 车主
    private String contactName;
    private String contactTel;
    private String picture;//头像地址

    public int getCategory() {
        return category;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getPicture() {
        return picture;
    }

}
