/*
 * Abstract DAO over DataBaseDao that opens a fresh DBHelper for each instance. Subclasses map rows
 * to beans and back, while these helpers build where clauses by _ID, by mid or by current user.
 */
package com.dravavio.qiwu.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.dravavio.qiwu.base.DataBaseDao;
import com.dravavio.qiwu.common.User;

import java.util.List;

public abstract class DBDao<T> extends DataBaseDao<T> {

    public DBDao() {
        super(new DBHelper());
    }

    public abstract ContentValues getContentValues(T t);

    public abstract T parseCursorToBean(Cursor cursor);

    protected T get(String id) {
        String where = BaseColumns._ID + " =? ";
        String[] whereArgs = {id};
        List<T> list = get(where, whereArgs);
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * Returns the first matching row or null; mid is UNIQUE in t_body.
     */
    protected T getByMid(String mid) {
        String where = DBHelper.BaseTable.MID + " =? ";
        String[] whereArgs = {mid};
        List<T> list = get(where, whereArgs);
        return list.size() > 0 ? list.get(0) : null;
    }

    /**
     * An empty id selects every row of the current user; otherwise only rows with _ID below id.
     * For example, id "50", orderBy "_ID desc" and limit "10" give the ten rows just before row
     * 50.
     */
    protected List<T> get(String id, String orderBy, String limit) {
        if (TextUtils.isEmpty(id)) {
            String where = DBHelper.BaseTable.UID + " =? ";
            String[] whereArgs = {User.getId()};
            return get(where, whereArgs, orderBy, limit);
        }
        String where = BaseColumns._ID + " <? and " + DBHelper.BaseTable.UID + " =? ";
        String[] whereArgs = {id, User.getId()};
        return get(where, whereArgs, orderBy, limit);
    }

    protected boolean remove(String id) {
        String whereClause = BaseColumns._ID + "=?";
        String whereArgs[] = {id};
        int num = delete(whereClause, whereArgs);
        return num > 0;
    }
}
