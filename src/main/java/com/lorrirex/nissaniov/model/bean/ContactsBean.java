/*
 * Phone-book contact with one name and one number, set through the constructor and read-only after
 * that.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

/**
 * 通讯录联系人
 */
public class ContactsBean implements Serializable {

    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public ContactsBean(int id, String name, String number) {
        this.name = name;
        this.number = number;
    }
}
