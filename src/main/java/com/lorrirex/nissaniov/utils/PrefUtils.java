/*
 * Wraps one app-wide SharedPreferences file in typed getters and setters. The file is opened once,
 * in private mode, with the context from getSmiContext(), and the handle is kept in a static
 * field. Every write is committed with apply(). Getters called without a default fall back to -1,
 * false or an empty string. Doubles are stored as the raw bits of a long. String sets use the
 * platform's string-set storage on API 11 and above; below that they use an emulated layout of a
 * "key_length" count plus "key[i]" entries, which remove() also clears.
 */
package com.lorrirex.nissaniov.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.lorrirex.nissaniov.LanyouApp;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 轻量级的数据存储(创建文件存储数据)    --sharedPreferences
 */
public class PrefUtils {
    /**
     * File name given to getSharedPreferences; changing it makes all previously stored values
     * unreachable.
     */
    private static final String preferencesName = "ly_sharedpreferences";
    private static PrefUtils prefsInstance;
    /**
     * Static and shared by every PrefUtils instance; the constructor fills it only while it is
     * null, so later instances reuse the first handle.
     */
    private static SharedPreferences sharedPreferences;

    private static final String DEFAULT_STRING_VALUE="";
    /**
     * Numeric defaults of -1 mark a missing key only as long as callers never store -1 themselves.
     */
    private static final int DEFAULT_INT_VALUE = -1;
    private static final double DEFAULT_DOUBLE_VALUE = -1d;
    private static final float DEFAULT_FLOAT_VALUE = -1f;
    private static final long DEFAULT_LONG_VALUE = -1L;
    private static final boolean DEFAULT_BOOLEAN_VALUE=false;

    /**
     * Suffix for the count entry of an emulated string set; for example, key "tags" stores
     * "tags_length" plus "tags[0]", "tags[1]" and so on.
     */
    private static final String LENGTH = "_length";


    /**
     * 获取上下文，因为是为了程序整体所使用的，所以适用于整个生命周期
     */
    public PrefUtils() {
        if (sharedPreferences==null)
            sharedPreferences = LanyouApp.getSmiContext().getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

    }

    /**
     * 获取单例
     *
     * @return
     */
    public static PrefUtils getInstance() {
        // Created lazily on the first call and returned unchanged afterwards.
        if (prefsInstance == null)
            prefsInstance = new PrefUtils();
        return prefsInstance;
    }

    /**
     * string类型取值
     */
    public String get(String what) {
        return sharedPreferences.getString(what, DEFAULT_STRING_VALUE);
    }


    /**
     * 设定默认值 方便对null进行判断
     */
    public String get(String what, String defaultString) {
        return sharedPreferences.getString(what, defaultString);
    }


    /**
     * string类型储存数据
     */
    public void set(String where, String what) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // get() right after set() already sees the new value.
        sharedPreferences.edit().putString(where, what).apply();
    }


    /**
     * int类型取值
     */
    public int getInt(String what) {
        return sharedPreferences.getInt(what, DEFAULT_INT_VALUE);
    }


    public int getInt(String what, int defaultInt) {
        return sharedPreferences.getInt(what, defaultInt);
    }

    public void setInt(String where, int what) {
        sharedPreferences.edit().putInt(where, what).apply();
    }


    public double getDouble(String what) {
        // The contains check is needed because, without it, the long default -1 would decode
        // through longBitsToDouble to NaN rather than -1.0.
        return (!contains(what))?DEFAULT_DOUBLE_VALUE:Double.longBitsToDouble(getLong(what));
    }


    public double getDouble(String what, double defaultDouble) {
        return (contains(what))?Double.longBitsToDouble(getLong(what)):defaultDouble;
    }

    public void setDouble(String where, double what) {
        // Raw bits keep the full double precision, which putFloat would lose; for example, 1.5 is
        // stored as the long 0x3FF8000000000000.
        setLong(where,Double.doubleToRawLongBits(what));
    }

    /**
     * float类型取值
     */
    public float getFloat(String what) {
        return sharedPreferences.getFloat(what, DEFAULT_FLOAT_VALUE);
    }

    public float getFloat(String what, float defaultFloat) {
        return sharedPreferences.getFloat(what, defaultFloat);
    }

    public void setFloat(String where, float what) {
        sharedPreferences.edit().putFloat(where, what).apply();
    }

    /**
     * long类型取值
     */
    public long getLong(String what) {
        return sharedPreferences.getLong(what, DEFAULT_LONG_VALUE);
    }

    public long getLong(String what, long defaultLong) {
        return sharedPreferences.getLong(what, defaultLong);
    }

    public void setLong(String where, long what) {
        sharedPreferences.edit().putLong(where, what).apply();
    }

    /**
     * boolean取值
     */
    public boolean getBoolean(String what) {
        return sharedPreferences.getBoolean(what, DEFAULT_BOOLEAN_VALUE);
    }

    public boolean getBoolean(String what, boolean defaultBoolean) {
        return sharedPreferences.getBoolean(what, defaultBoolean);
    }

    public void setBoolean(String where, boolean what) {
        sharedPreferences.edit().putBoolean(where, what).apply();
    }

    /**
     * 存入Set集合
     * @param key
     * @param value
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void putStringSet(String key, Set<String> value) {
        // The literal 11 is the HONEYCOMB level named in the annotation.
        if (Build.VERSION.SDK_INT >= 11) {
            sharedPreferences.edit().putStringSet(key, value).apply();
        } else {
            putOrderedStringSet(key, value);
        }
    }


    public void putOrderedStringSet(String key, Set<String> value) {
        // The previous length is read before it is overwritten, so entries left over from a longer
        // earlier set can be deleted below.
        int stringSetLength = 0;
        if (sharedPreferences.contains(key + LENGTH)) {
            stringSetLength = getInt(key + LENGTH);
        }

        setInt(key + LENGTH, value.size());
        int i = 0;
        // Indices follow the given set's iteration order, so only an ordered set such as
        // LinkedHashSet reads back in the same order.
        for (String aValue : value) {
            set(key + "[" + i + "]", aValue);
            i++;
        }

        // Example: an old length of 5 and a new set of 3 write [0] to [2], then remove [3] and
        // [4].
        for (; i < stringSetLength; i++) {
            remove(key + "[" + i + "]");
        }
    }


    /**
     * 获取Set集合
     * @param key
     * @param defValue
     * @return
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(String key, Set<String> defValue) {
        // On API 11 and above only the platform set is read, so data written by calling
        // putOrderedStringSet directly is not seen here.
        return Build.VERSION.SDK_INT >= 11 ? sharedPreferences.getStringSet(key, defValue) : getOrderedStringSet(key, defValue);
    }

    public Set<String> getOrderedStringSet(String key, Set<String> defValue) {
        if(contains(key+LENGTH)) {
            final Set<String> result = new LinkedHashSet<String>();
            final int stringSetLength = getInt(key + LENGTH);
            // A negative stored count yields an empty set instead of the default.
            if(stringSetLength >= 0) {
                for(int i = 0; i < stringSetLength; i++) {
                    // A missing element reads as an empty string, and equal elements collapse into
                    // one in the set.
                    result.add(get(key + "[" + i + "]"));
                }
            }
            return result;
        }
        return defValue;
    }


    /**
     * 移除某个key值已经对应的值
     */
    public void remove(String key) {
        // Also clears the emulated layout stored under this key, so a single call removes a set
        // stored either way.
        if(contains(key + LENGTH)) {
            final int stringSetLength = getInt(key + LENGTH);
            if(stringSetLength >= 0) {
                sharedPreferences.edit().remove(key + LENGTH).apply();
                for(int i = 0; i < stringSetLength; i++) {
                    sharedPreferences.edit().remove(key + "[" + i + "]").apply();
                }
            }
        }
        // The plain key is removed whether or not an emulated set existed.
        sharedPreferences.edit().remove(key).apply();
    }


    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }


    public  void clear(){
        // Removes every key in this preferences file, not only the ones written through the set
        // helpers.
        sharedPreferences.edit().clear().apply();
    }

}
