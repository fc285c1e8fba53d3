package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;

/**
 * 通讯录联系人
 */
public class ContactsBean implements Serializable {

    private int id;
    private String name;
    private String number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public ContactsBean(int id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }
}
