/*
 * Manages the SQLite database that holds search-history addresses and creates its single table on
 * first open. The one-argument constructor opens version 1 of the fixed database name. onCreate
 * defines the columns that HistoryDBManager reads and writes by name, so the two must change
 * together.
 */
package com.lorrirex.nissaniov.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 历史搜索地址数据库管理类
 */
public class HistoryDBHelper extends SQLiteOpenHelper {

    /**
     * 数据库名称
     */
    public static final String DB_NAME = "history_db";

    /**
     * 表名称
     */
    public static final String TABLE_NAME = "history";

    public HistoryDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public HistoryDBHelper(Context context) {
        this(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names are read back by string in HistoryDBManager. id is AUTOINCREMENT, so ids
        // only grow, and the insert trim relies on that to find the oldest row. slur holds a
        // boolean as 0 or 1.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "( " +
                "id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "slur INTEGER NOT NULL, " +
                "lat  REAL NOT NULL, " +
                " lng  REAL NOT NULL, " +
                " title  TEXT, " +
                " address  TEXT, " +
                " distance  TEXT, " +
                " poiId  TEXT, " +
                " collAddrId  TEXT, " +
                " custom_name  TEXT, " +
                " userID  TEXT)";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
