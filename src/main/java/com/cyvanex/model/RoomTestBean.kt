package com.cyvanex.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "room_test")
class RoomTestBean {
    /**
     * Left at 0 so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var name: String = ""
}
