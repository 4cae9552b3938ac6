/*
 * Typed reads and writes of SharedPreferences files opened in private mode, plus a check for
 * whether an SQLite table exists. The value's runtime class picks the matching getter or putter,
 * so only String, Long, Integer, Float and Boolean are read or stored. The Class-based read maps
 * each of those classes to a zero-like default and reuses the default-based read.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public class StorageUtils {

    /**
     * An absent key returns the default untouched. When the key is present, the default's runtime
     * type chooses the getter; a null or unsupported default also comes back as is. If the stored
     * value has a different type than the default, the platform getter throws ClassCastException.
     */
    public static <T> T getPreference(Context context, String spfName, String name, T defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(spfName, Context.MODE_PRIVATE);
        if (sp.contains(name)) {
            if (defaultValue instanceof String) {

                return (T) sp.getString(name, (String) defaultValue);
            } else if (defaultValue instanceof Long) {

                return (T) Long.valueOf(sp.getLong(name, (Long) defaultValue));
            } else if (defaultValue instanceof Integer) {

                return (T) Integer.valueOf(sp.getInt(name, (Integer) defaultValue));
            } else if (defaultValue instanceof Float) {

                return (T) Float.valueOf(sp.getFloat(name, (Float) defaultValue));
            } else if (defaultValue instanceof Boolean) {

                return (T) Boolean.valueOf(sp.getBoolean(name, (Boolean) defaultValue));
            } else {

                return defaultValue;
            }
        }

        return defaultValue;
    }

    /**
     * The defaults are the empty string, 0L, 0, 0f and false. Any other class returns null without
     * opening the file. For example, an absent Integer key yields 0.
     */
    public static <T> T getPreference(Context context, String spfName, String name, Class<T> clazz) {
        if (clazz.equals(String.class)) {
            String tem = getPreference(context, spfName, name, "");
            return (T) tem;
        } else if (clazz.equals(Long.class)) {
            Long tem = getPreference(context, spfName, name, 0l);
            return (T) tem;
        } else if (clazz.equals(Integer.class)) {
            Integer tem = getPreference(context, spfName, name, 0);
            return (T) tem;
        } else if (clazz.equals(Float.class)) {
            Float tem = getPreference(context, spfName, name, 0f);
            return (T) tem;
        } else if (clazz.equals(Boolean.class)) {
            Boolean tem = getPreference(context, spfName, name, false);
            return (T) tem;
        } else {
            return null;
        }
    }

    /**
     * Passes async as false, so the result is the outcome of a blocking commit.
     */
    public static <T> boolean setPreference(Context context, String spfName, String name, T value) {
        return setPreference(context, spfName, name, value, false);
    }

    /**
     * 向spf内指定的字段写入数据
     *
     * @param context
     * @param spfName
     * @param name    字段名
     * @param value   字段值
     * @return
     */
    public static <T> boolean setPreference(Context context, String spfName, String name, T value, boolean async) {
        SharedPreferences spf = context.getSharedPreferences(spfName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = spf.edit();
        // A value of any other type, or null, puts nothing, yet the editor is still applied or
        // committed.
        if (value instanceof Boolean) {

            edit.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {

            edit.putInt(name, (Integer) value);
        } else if (value instanceof String) {

            edit.putString(name, (String) value);
        } else if (value instanceof Long) {

            edit.putLong(name, (Long) value);
        } else if (value instanceof Float) {

            edit.putFloat(name, ((Float) value).floatValue());
        }
        // apply() queues the write and reports nothing, so true is returned without knowing the
        // outcome. commit() blocks and returns whether the write reached persistent storage.
        if (async) {
            edit.apply();

            return true;
        } else {
            return edit.commit();
        }
    }

    /**
     * Uses the same typed put as the five-argument form, always committed synchronously, and
     * returns the commit result.
     */
    public static <T> boolean setPreference(Context context, String spfName, String name, T value, int count) {
        SharedPreferences spf = context.getSharedPreferences(spfName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = spf.edit();
        if (value instanceof Boolean) {

            edit.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {

            edit.putInt(name, (Integer) value);
        } else if (value instanceof String) {

            edit.putString(name, (String) value);
        } else if (value instanceof Long) {

            edit.putLong(name, (Long) value);
        } else if (value instanceof Float) {

            edit.putFloat(name, ((Float) value).floatValue());
        }
        return edit.commit();
    }

    /**
     * 数据库表是否存在
     *
     * @param db
     * @param tableName
     * @return
     */
    public static boolean checkDbTableExist(SQLiteDatabase db, String tableName) {
        // A null database or an empty name returns false without running a query.
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        // The name is bound as a query parameter, and sqlite_master holds one row per table, so
        // the count for an exact name is 0 or 1.
        Cursor cursor = db.rawQuery(
                "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
        boolean result = false;
        // count(*) always yields one row, so the counted value has to be read
        if (cursor != null && cursor.moveToFirst() && cursor.getInt(0) != 0) {
            result = true;
        }
        // The cursor is closed whichever way the check turned out.
        if (null != cursor) {
            cursor.close();
        }
        return result;
    }
}
