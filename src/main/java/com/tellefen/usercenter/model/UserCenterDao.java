package com.tellefen.usercenter.model;

import androidx.room.Dao;

/**
 * The user centre keeps nothing locally: no queries, like the home module's RoomDao.
 */
@Dao
public interface UserCenterDao {
}
