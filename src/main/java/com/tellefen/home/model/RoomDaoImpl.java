/*
 * Implements the empty RoomDao, only keeping the RoomDatabase it was built with.
 */
package com.tellefen.home.model;

import androidx.room.RoomDatabase;

public final class RoomDaoImpl implements RoomDao {
    public final RoomDatabase database;

    public RoomDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
