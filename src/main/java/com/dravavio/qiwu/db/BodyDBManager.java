/*
 * Stores bodies of type T as JSON in the shared t_body table, tagging each row with getType(), the
 * current user id and a mid key. Each public call holds mLock around a single call on the DBDao
 * built by createDao. That DAO's getContentValues reads mMid and getType() when a row is written,
 * so a keyed save or update sets mMid before writing. Subclasses choose T and override getType,
 * which keeps their rows apart inside the one table.
 */
package com.dravavio.qiwu.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dravavio.qiwu.common.User;
import com.dravavio.qiwu.utils.GenericsUtils;
import com.dravavio.qiwu.utils.GsonUtils;
import com.dravavio.qiwu.utils.LogUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * @Description 消息体数据库管理类
 */
public class BodyDBManager<T> {
    /**
     * @Description 互斥锁
     */
    public Lock mLock = new ReentrantLock();

    public DBDao<T> mDao;

    /**
     * This is the mid written into the next row by getContentValues; save(T) without a key reuses
     * whatever the last save(body, key) or update left here.
     */
    public String mMid;

    /**
     * getType() is read inside the DAO only when rows are written, so subclass fields such as
     * mType are already set by then.
     */
    BodyDBManager() {
        mDao = createDao();
    }

    public T get(String mid) {
        mLock.lock();
        try {
            return mDao.getByMid(mid);
        } finally {
            mLock.unlock();
        }
    }

    public T getLast() {
        mLock.lock();
        try {
            // An empty id makes DBDao select every row of the current user; sorting by newest _ID
            // with limit 1 yields that user's latest row, or null when the user has none.
            List<T> list = mDao.get("", "_ID desc", "1");
            if (list.size() > 0) {
                return list.get(0);
            }
            return null;
        } finally {
            mLock.unlock();
        }
    }

    public List<T> getAll() {
        mLock.lock();
        try {
            return mDao.getAll();
        } finally {
            mLock.unlock();
        }
    }

    public T save(T msgBody) {
        LogUtils.sf(GsonUtils.toJson(msgBody));
        mLock.lock();
        try {
            mDao.replace(msgBody);
            return msgBody;
        } finally {
            mLock.unlock();
        }
    }

    public T save(T body, String key) {
        LogUtils.sf("save:" + GsonUtils.toJson(body));
        mLock.lock();
        try {
            mMid = key;
            mDao.replace(body);
            return body;
        } finally {
            mLock.unlock();
        }
    }

    public T update(T msgBody, String mid) {
        mLock.lock();
        try {
            mMid = mid;
            // Rows are matched by mid, and t_body declares mid UNIQUE, so at most one row changes.
            String where = DBHelper.BaseTable.MID + " =? ";
            String[] whereArgs = {mid};
            mDao.update(msgBody, where, whereArgs);
            return msgBody;
        } finally {
            mLock.unlock();
        }
    }

    public boolean remove(String id) {
        // A null id counts as already removed and never reaches the database.
        if(id == null) {
            return true;
        }

        mLock.lock();
        try {
            return mDao.remove(id);
        } finally {
            mLock.unlock();
        }
    }

    /**
     * @return 返回本地是否清除成功
     * @Description 清除当前用户该类型的本地信息
     */
    public boolean clear() {
        mLock.lock();
        try {
            // Deletes only the current user's rows of this manager's type; returns true when at
            // least one row went, false when none matched or the delete threw.
            String whereCase = DBHelper.BaseTable.UID + "=? and " + DBHelper.BodyTable.TYPE + "=? ";
            String[] where = {User.getId(), String.valueOf(getType())};
            int ret = mDao.delete(whereCase, where);
            return ret > 0;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            mLock.unlock();
        }
    }

    public final boolean clearAll() {
        mLock.lock();
        try {
            return mDao.deleteAll() > 0;
        } finally {
            mLock.unlock();
        }
    }

    public int getType() {
        return 0;
    }

    public DBDao<T> createDao() {
        Type type = GenericsUtils.getSuperType(getClass());

        return new DBDao<T>() {
            @Override
            protected String getTableName() {
                return DBHelper.T_BODY;
            }

            @Override
            public T parseCursorToBean(Cursor cursor) {
                String json = cursor.getString(cursor.getColumnIndex(DBHelper.BodyTable.BODY));
                return GsonUtils.fromJson(json, type);
            }

            @Override
            public ContentValues getContentValues(T t) {
                ContentValues cv = new ContentValues();
                cv.put(DBHelper.BodyTable.TYPE, BodyDBManager.this.getType());
                cv.put(DBHelper.BaseTable.MID, BodyDBManager.this.mMid);
                cv.put(DBHelper.BaseTable.UID, User.getId());
                cv.put(DBHelper.BodyTable.BODY, GsonUtils.toJson(t));
                return cv;
            }
        };
    }

}
