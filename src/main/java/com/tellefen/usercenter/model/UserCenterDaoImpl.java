package com.tellefen.usercenter.model;

import androidx.room.RoomDatabase;

/**
 * Keeps the database reference; UserCenterDao declares no methods to implement.
 */
public final class UserCenterDaoImpl implements UserCenterDao {
    public final RoomDatabase database;

    public UserCenterDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
