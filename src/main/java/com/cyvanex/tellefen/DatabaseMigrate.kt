/*
 * Room migration from schema version 1 to 2 that adds a non-null integer column onLineStatus to
 * book_info, with 201 as the default for existing rows.
 */
package com.cyvanex.tellefen

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrate {


    /**
     * 数据表版本迁移
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE book_info ADD COLUMN onLineStatus INTEGER NOT NULL DEFAULT 201")
        }
    }


}
