/*
 * Opens the app database QiWu.db at schema version 1, using the application context from QiWu.
 * onCreate builds two tables: t_msg for messages and t_body for JSON bodies keyed by mid. Both
 * tables carry an auto-increment _ID and a uid column through BaseTable. The nested classes hold
 * the column names and CREATE statements, so every DAO spells each column the same way.
 */
package com.dravavio.qiwu.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.dravavio.qiwu.QiWu;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    public static final String dbName = "QiWu.db";
    public static final int version = 1;

    public static final String T_MSG = "t_msg";
    public static final String T_BODY = "t_body";

    public DBHelper() {
        super(QiWu.getContext(), dbName, null, version);
    }

    public class MsgTable extends BaseTable {
        public static final String MSG = "content";
        public static final String MSG_TYPE = "msg_type";
        public static final String TIMESTAMP = "timestamp";
        public static final String STATE = "state";
        public static final String ATTITUDE = "attitude";
        public static final String DATA_KEY = "data_key";
        public static final String EXPIRE = "expire";
        public static final String SHOW_TIME = "showTime";

        /**
         * Every column except _ID is TEXT, including timestamp, state and expire.
         */
        final static String create =
                "CREATE TABLE " + T_MSG + "(" +
                        BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        UID + " TEXT," +
                        STATE + " TEXT," +
                        MSG + " TEXT," +
                        MSG_TYPE + " TEXT," +
                        ATTITUDE + " TEXT," +
                        DATA_KEY + " TEXT," +
                        EXPIRE + " TEXT," +
                        SHOW_TIME + " TEXT," +
                        TIMESTAMP + " TEXT" +
                        ");";
    }

    public class BodyTable extends BaseTable {
        public static final String TYPE = "type";
        public static final String BODY = "body";


        /**
         * mid is UNIQUE, so no two bodies can share a key; type stores the manager's getType()
         * value as text.
         */
        final static String create =
                "CREATE TABLE " + T_BODY + "(" +
                        BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        MID + " TEXT UNIQUE," +
                        TYPE + " TEXT ," +
                        UID + " TEXT ," +
                        BODY + " TEXT" +
                        ");";
    }

    /**
     * Implementing BaseColumns gives both tables _ID alongside uid and mid.
     */
    public class BaseTable implements BaseColumns {
        public static final String UID = "uid";
        public static final String MID = "mid";
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(MsgTable.create);

        db.execSQL(BodyTable.create);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // 每个元素为从第i个版本升级所需执行的SQL语句
            List<String[]> list = new ArrayList<>();
            // The list is indexed from 0 for version 1, so with oldVersion 1 and version 3 the
            // loop runs list.get(0) and then list.get(1). Any exception stops the remaining
            // statements and is only printed.
            if (list.size() > 0) {
                for (int i = oldVersion; i < version; i++) {
                    String[] sqls = list.get(i - 1);
                    for (String sql : sqls) {
                        db.execSQL(sql);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
