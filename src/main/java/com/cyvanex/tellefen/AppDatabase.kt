package com.cyvanex.tellefen

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tellefen.home.model.RoomDao
import com.cyvanex.model.reading.BookBean
import com.tellefen.model.reading.BookMarkBean
import com.tellefen.model.reading.ChapterBean
import com.tellefen.usercenter.model.UserCenterDao
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.reading.model.ReadingDao

/**
 * The app's one Room database: the reader's books, chapters and bookmarks. Its implementation is
 * AppDatabase_Impl, written by hand in the form Room's processor would give.
 */
@Database(entities = [BookBean::class, ChapterBean::class, BookMarkBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun readingDao(): ReadingDao

    abstract fun homeDao(): RoomDao

    abstract fun userCenterDao(): UserCenterDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(ActivityMgr.getContext(), AppDatabase::class.java, "tellefen.db")
                .build().also { instance = it }
        }
    }
}
