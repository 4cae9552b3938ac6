package com.cyvanex.ksgb.fastread.commonlib.persistence;

import java.util.List;

/**
 * 基本SqLite数据库操作
 */
public interface BasicsSQLite<T> {
    /**
     * 创建表的sql语句
     *
     * @return
     */
    String createTableSQL();

    /**
     * 查询全部数据
     *
     * @return
     */
    List<T> queryAll();

    /**
     * 条件查询：根据limit值判断，offset
     *
     * @param limit
     * @param offset
     * @return
     */
    List<T> queryByLimitOffset(int limit, int offset);

    /**
     * 创建表的方法
     */
    void createTable();

    /**
     * 更新表字段
     */
    void updateTable();

    /**
     * 新增或者更新数据表操作
     *
     * @param t
     */
    void insertOrUpdate(T t);

    /**
     * 获取数据数量
     *
     * @return
     */
    int getMessageCount();
}
