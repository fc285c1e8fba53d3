/*
 * UI row for a safe-arrival notify contact, holding the name, phone, owner flag, a delete-button
 * flag and a cached avatar.
 */
package com.lorrirex.nissaniov.model.bean;

import android.graphics.Bitmap;
import java.io.Serializable;

/**
 * 安全到达提醒的通知人（界面用）
 */
public class ContactListItemBean implements Serializable {

    private String contactName;
    private String contactTel;
    /**
     * A string, so compare it with "1" through equals; the Contacts model keeps category as an
     * int.
     */
    private String category;//"1" 车主，"0" 其他
    /**
     * An int flag, so any value other than 1 keeps the button hidden.
     */
    private int showX;//1 显示删除按钮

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getShowX() {
        return showX;
    }

    public void setShowX(int showX) {
        this.showX = showX;
    }

    /**
     * Transient, so Java serialization skips it and it comes back null after the bean is restored
     * from a Bundle; reload it there.
     */
    private transient Bitmap bitmap;//头像

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
