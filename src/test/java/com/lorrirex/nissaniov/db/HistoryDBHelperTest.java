package com.lorrirex.nissaniov.db;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search-history table that the address search keeps, opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDBHelperTest {

    @Test
    public void keepsASearchedAddressPerUser() {
        SQLiteDatabase db = new HistoryDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("slur", 1);
        values.put("lat", 30.59);
        values.put("lng", 114.30);
        values.put("title", "江汉路");
        values.put("userID", "u1");
        db.insert(HistoryDBHelper.TABLE_NAME, null, values);

        Cursor cursor = db.rawQuery("select title, slur from " + HistoryDBHelper.TABLE_NAME + " where userID = ?", new String[]{"u1"});
        cursor.moveToFirst();
        assertEquals("江汉路", cursor.getString(0));
        assertEquals(1, cursor.getInt(1));
        assertEquals(1, cursor.getCount());
        cursor.close();
    }
}
