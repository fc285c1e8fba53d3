/*
 * Stores, reads and clears per-user address search history in the history table. Each public
 * method opens its own helper and database, does one job, and closes the database before it
 * returns, so no connection is held between calls and no call order is needed. insert keeps each
 * user near a cap of 30 rows by first deleting that user's lowest id. getListByUserID maps rows
 * back into AddressBean objects, and delete removes every row for one user.
 */
package com.lorrirex.nissaniov.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorrirex.nissaniov.model.bean.AddressBean;
import com.lorrirex.nissaniov.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史搜索地址数据库查询类
 */
public class HistoryDBManager {

    private Context mContext;

    public HistoryDBManager(Context context) {
        mContext = context;
    }


    /**
     * 通过用户id 查询历史搜索地址
     *
     * @param id 用户ID
     * @return 历史地址列表
     */
    public List<AddressBean> getListByUserID(String id) {
        // A fresh helper and database are opened on each call and closed at the end, so the
        // manager keeps no open connection.
        HistoryDBHelper helper = new HistoryDBHelper(mContext);
        SQLiteDatabase db = helper.getReadableDatabase();
        // There is no ORDER BY, so the list comes in whatever order SQLite returns. An unknown
        // user gives an empty list, not null.
        Cursor cursor = db.query(HistoryDBHelper.TABLE_NAME, null, "userID=?", new String[]{id}, null, null, null);
        List<AddressBean> mList = new ArrayList<>();
        while (cursor.moveToNext()) {
            AddressBean addressBean = new AddressBean();
            // slur is stored as an integer, and any non-zero value reads back as true.
            addressBean.setSlur(cursor.getInt(cursor.getColumnIndex("slur")) != 0);
            addressBean.setLat(cursor.getDouble(cursor.getColumnIndex("lat")));
            addressBean.setLng(cursor.getDouble(cursor.getColumnIndex("lng")));
            addressBean.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            addressBean.setAddress(cursor.getString(cursor.getColumnIndex("address")));
            addressBean.setDistance(cursor.getString(cursor.getColumnIndex("distance")));
            addressBean.setPoiId(cursor.getString(cursor.getColumnIndex("poiId")));
            addressBean.setCollAddrId(cursor.getString(cursor.getColumnIndex("collAddrId")));
            addressBean.setCustom_name(cursor.getString(cursor.getColumnIndex("custom_name")));
            addressBean.setUserID(cursor.getString(cursor.getColumnIndex("userID")));
            mList.add(addressBean);
        }
        cursor.close();
        db.close();
        return mList;
    }

    /**
     * 插入一条历史记录，每个用户最多保留30条，超出时删除最早的一条
     *
     * @param bean 地址对象
     */
    public void insert(AddressBean bean) {
        HistoryDBHelper helper = new HistoryDBHelper(mContext);
        SQLiteDatabase db = helper.getWritableDatabase();
            String searchTotal = "SELECT count(*) FROM " + HistoryDBHelper.TABLE_NAME + " WHERE userID=?";
            LogUtil.i(searchTotal);
            Cursor cursor = db.rawQuery(searchTotal, new String[]{bean.getUserID()});
            cursor.moveToFirst();
            // Example: a user with 30 rows gives a count of 30, so the oldest row is deleted
            // (leaving 29) and the insert brings the total back to 30. Only one row is removed per
            // call, so a user already above 30 stays above it.
            if(cursor.getInt(0) >= 30) {
                // Within one user's rows, MIN(id) is the oldest entry because AUTOINCREMENT ids
                // only grow.
                String sql = "DELETE FROM " + HistoryDBHelper.TABLE_NAME + " where id=" + "(SELECT MIN(id) FROM "
                        + HistoryDBHelper.TABLE_NAME + " WHERE userID=?)";
                LogUtil.i(sql);
                db.execSQL(sql, new Object[]{bean.getUserID()});
            }
            ContentValues values = new ContentValues();
            // The boolean is stored as 1 or 0 in the INTEGER column, which getListByUserID reads
            // back with a != 0 test.
            values.put("slur", bean.isSlur());
            values.put("lat", bean.getLat());
            values.put("lng", bean.getLng());
            values.put("title", bean.getTitle());
            values.put("address", bean.getAddress());
            values.put("distance", bean.getDistance());
            values.put("poiId", bean.getPoiId());
            values.put("collAddrId", bean.getCollAddrId());
            values.put("custom_name", bean.getCustom_name());
            values.put("userID", bean.getUserID());

            db.insert(HistoryDBHelper.TABLE_NAME, null, values);
        // The count cursor stays open through the delete and insert and is closed only here,
        // before the database.
        cursor.close();
        db.close();
    }

    /**
     * 通过用户id删除历史地址
     *
     * @param userID 用户id
     */
    public void delete(String userID) {
        HistoryDBHelper helper = new HistoryDBHelper(mContext);
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes all history rows for the user. A user with no rows just affects nothing.
        db.delete(HistoryDBHelper.TABLE_NAME, "userID=?", new String[]{userID});
        db.close();
    }

}
