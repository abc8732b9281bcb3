package com.dravavio.qiwu.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单表的增删改查：行与 T 之间的转换由子类完成
 */
public abstract class DataBaseDao<T> {

    protected final SQLiteOpenHelper helper;

    public DataBaseDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    protected abstract String getTableName();

    public abstract ContentValues getContentValues(T t);

    public abstract T parseCursorToBean(Cursor cursor);

    public List<T> get(String selection, String[] selectionArgs) {
        return get(selection, selectionArgs, null, null);
    }

    /**
     * An empty orderBy or limit is left out of the query.
     */
    public List<T> get(String selection, String[] selectionArgs, String orderBy, String limit) {
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(getTableName(), null, selection, selectionArgs, null, null,
                TextUtils.isEmpty(orderBy) ? null : orderBy, TextUtils.isEmpty(limit) ? null : limit)) {
            while (cursor.moveToNext()) {
                list.add(parseCursorToBean(cursor));
            }
        }
        return list;
    }

    public List<T> getAll() {
        return get(null, null);
    }

    /**
     * Inserts, or replaces the row that shares a unique column; returns the row id, -1 on failure.
     */
    public long replace(T t) {
        return helper.getWritableDatabase().replace(getTableName(), null, getContentValues(t));
    }

    public int update(T t, String whereClause, String[] whereArgs) {
        return update(getContentValues(t), whereClause, whereArgs);
    }

    public int update(ContentValues values, String whereClause, String[] whereArgs) {
        return helper.getWritableDatabase().update(getTableName(), values, whereClause, whereArgs);
    }

    public int delete(String whereClause, String[] whereArgs) {
        return helper.getWritableDatabase().delete(getTableName(), whereClause, whereArgs);
    }

    public int deleteAll() {
        return delete(null, null);
    }
}
