/*
 * Room data-access interface for this module; it declares no queries.
 */
package com.tellefen.home.model;

import androidx.room.Dao;

@Dao
public interface RoomDao {
}
