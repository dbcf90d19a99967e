package com.e.yxyt.db;

import java.util.List;

/**
 * 一张表的常用操作。T 为表对应的实体，K 为主键类型。出错时不抛异常：写操作返回 -1，查询返回空列表。
 */
public interface BaseDao<T, K> {

    /**
     * 插入一行，返回插入的行数。
     */
    int insert(T entity);

    /**
     * 批量插入（同一事务），返回插入的行数。
     */
    int insertList(List<T> entities);

    /**
     * 表中所有行。
     */
    List<T> queryAll();

    /**
     * 清空表，返回删除的行数。
     */
    int deleteAll();
}
