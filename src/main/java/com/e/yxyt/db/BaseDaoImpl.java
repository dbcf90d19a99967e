/*
 * Every method follows one path: resolve the DAO, run a single ORMLite call, and on SQLException
 * print the trace and return the interface's error value.
 */
package com.e.yxyt.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 基于 ORMLite 的 BaseDao：每次操作都从当前的 DataBaseHelper 取 DAO，所以 Helper.reset 换库后立即生效。
 */
public class BaseDaoImpl<T, K> implements BaseDao<T, K> {
    private final Context context;
    private final Class<T> clazz;

    public BaseDaoImpl(Context context, Class<T> clazz) {
        this.context = context;
        this.clazz = clazz;
    }

    /**
     * Not cached in a field, so no DAO outlives the helper it came from.
     */
    private Dao<T, K> dao() throws SQLException {
        return DataBaseHelper.getDatabaseHelper(context).getDao(clazz);
    }

    @Override
    public int insert(T entity) {
        try {
            return dao().create(entity);
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int insertList(final List<T> entities) {
        try {
            final Dao<T, K> dao = dao();
            // The whole list is created inside one transaction, so a failure part-way rolls back
            // the rows already inserted, and -1 is returned.
            return TransactionManager.callInTransaction(dao.getConnectionSource(), new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    return dao.create(entities);
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public List<T> queryAll() {
        try {
            return dao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public int deleteAll() {
        try {
            // A DeleteBuilder with no where clause deletes every row and returns how many went.
            return dao().deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
