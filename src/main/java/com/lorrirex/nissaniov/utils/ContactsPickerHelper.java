/*
 * Reads a contact's photo from the contacts provider into a byte array. Null stands for no id, no
 * photo or any failure.
 */
package com.lorrirex.nissaniov.utils;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 读取通讯录联系人信息
 */
public class ContactsPickerHelper {

    /**
     * 联系人头像，没有时返回 null
     */
    public static byte[] getPhotoByte(Context context, String contactId) {
        if (TextUtils.isEmpty(contactId)) {
            return null;
        }
        try {
            // Long.parseLong throws on a non-numeric id, and the outer catch turns that into null
            // as well.
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId));
            // try-with-resources accepts a null resource and skips closing it, so the null check
            // inside still works.
            try (InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), contactUri)) {
                if (in == null) {
                    return null;
                }
                // Copies the stream 4 KB at a time until read returns -1.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
