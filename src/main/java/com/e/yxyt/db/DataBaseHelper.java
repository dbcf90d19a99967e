/*
 * Opens the app's SQLite database through OrmLite and keeps one shared helper per process, built
 * on first request. onCreate makes the LockEntity and HistoryEntity tables, any version change
 * drops and rebuilds them, and reset switches to another database file by replacing the shared
 * helper.
 */
package com.e.yxyt.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.e.yxyt.ui.card.search.history.HistoryEntity;
import com.e.yxyt.ui.carlock.LockEntity;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 数据库管理类
 */

public class DataBaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Not final because reset changes it; the new name reaches only helpers built afterwards
     * through the one-argument constructor.
     */
    private static String DB_NAME = "yxyt.db";
    private static final int DB_VERSION = 2;

    private static DataBaseHelper instance;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public DataBaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory lSQLiteDatabase, int version) {
        super(context, databaseName, lSQLiteDatabase, version);
    }

    /**
     * The first caller's context is kept for the life of the helper; later contexts are ignored
     * until reset clears the instance.
     */
    public static synchronized DataBaseHelper getDatabaseHelper(Context context) {
        if (instance == null) {
            synchronized (DataBaseHelper.class) {
                if (instance == null) {
                    instance = new DataBaseHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置数据库名
     */
    public void reset(Context c, String name) {
        DB_NAME = name;
        if (instance != null) {
            // The current helper is closed before being dropped so its connection is released
            // before the renamed one opens.
            instance.close();
            instance = null;
        }
        getDatabaseHelper(c);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, LockEntity.class);
            TableUtils.createTable(connectionSource, HistoryEntity.class);
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int i, int i1) {
        try {
            // Stored rows are lost on upgrade: both tables are dropped, ignoring errors if absent,
            // then recreated by onCreate.
            TableUtils.dropTable(connectionSource, LockEntity.class, true);
            TableUtils.dropTable(connectionSource, HistoryEntity.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


}
