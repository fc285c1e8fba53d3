/*
 * Phone-book entry that groups several numbers under one name, with a sort letter for an indexed
 * list.
 */
package com.lorrirex.nissaniov.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录条目（同名联系人的号码合并）
 */
public class AddressListItemBean implements Serializable {

    private String name;
    /**
     * Stays null until setNumber is called, so check before iterating.
     */
    private List<String> number;
    /**
     * Used to group and order entries, for example all names with initial Z under "Z".
     */
    private String sortLetters;//拼音首字母

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNumber() {
        return number;
    }

    public void setNumber(List<String> number) {
        this.number = number;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
