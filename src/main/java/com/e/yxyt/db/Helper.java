/*
 * Gives the app one shared access point to the database, caching a BaseDao for each of three
 * entity types, each built lazily from the stored context on first request. Name changes and name
 * lookups are forwarded to the DataBaseHelper singleton.
 */
package com.e.yxyt.db;

import android.content.Context;

import com.e.yxyt.ui.card.search.history.HistoryEntity;
import com.e.yxyt.ui.carlock.LockEntity;
import com.e.yxyt.ui.managelock.AuthLockEntity;

public class Helper {


    private static Helper helper;
    private Context mContext;

    private BaseDao<LockEntity, Integer> lockDao;

    private BaseDao<AuthLockEntity, Integer> authLockDao;

    private BaseDao<HistoryEntity, Integer> historyDao;

    public static Helper getInstance(Context context) {
        // The first context passed is kept; later calls return the same Helper whatever context
        // they pass.
        if (helper == null) helper = new Helper(context);
        return helper;
    }


    public Helper(Context context) {
        mContext = context;
    }

    //设置数据库名
    public void reset(String dbname) {
        // Fetches the shared DataBaseHelper, which reset then closes and replaces with one opened
        // under the new name.
        DataBaseHelper.getDatabaseHelper(mContext).reset(mContext, dbname);

    }

    public String getDatabaseName() {
        return DataBaseHelper.getDatabaseHelper(mContext).getDatabaseName();
    }

    public BaseDao<LockEntity, Integer> getLockDao() {
        if (lockDao == null) {
            lockDao = new BaseDaoImpl<>(mContext, LockEntity.class);
        }
        return lockDao;
    }

    public BaseDao<AuthLockEntity, Integer> getAuthLockDao() {
        if (authLockDao == null) {
            authLockDao = new BaseDaoImpl<>(mContext, AuthLockEntity.class);
        }
        return authLockDao;
    }

    public BaseDao<HistoryEntity, Integer> historyDao() {
        if (historyDao == null) {
            historyDao = new BaseDaoImpl<>(mContext, HistoryEntity.class);
        }
        return historyDao;
    }


}
