/*
 * Backs AppDatabase with a SQLite schema of three reader tables and DAOs built on first use.
 * createOpenHelper gives Room a delegate that creates or drops the tables and, on every open,
 * stores the database and starts the invalidation tracker over the same TABLES list.
 * clearAllTables and the DAO getters then work through the open helper it returns. Each DAO getter
 * builds its implementation once per database instance and returns that same object on every later
 * call.
 */
package com.cyvanex.tellefen;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvanex.reading.model.ReadingDao;
import com.cyvanex.reading.model.ReadingDaoImpl;
import com.tellefen.home.model.RoomDao;
import com.tellefen.home.model.RoomDaoImpl;
import com.tellefen.usercenter.model.UserCenterDao;
import com.tellefen.usercenter.model.UserCenterDaoImpl;

import java.util.HashMap;

/**
 * AppDatabase as Room's processor would implement it: the three tables of the reader, created on
 * first open, and one DAO instance of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * One list of table names shared by dropping, clearing and invalidation tracking. It has to
     * name every table created in createAllTables, or those three paths skip the missing table.
     */
    private static final String[] TABLES = {"book_info", "chapter_info", "book_mark_info"};

    /**
     * Volatile so that a thread which sees a non-null DAO also sees it fully constructed, which
     * the double-checked getters below rely on.
     */
    private volatile ReadingDao _readingDao;
    private volatile RoomDao _roomDao;
    private volatile UserCenterDao _userCenterDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. Room compares it with the version stored in the file to choose between
        // create, open and migrate.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run against a file that already has the table without
                // failing. The text id is the primary key, so inserting a second book with the
                // same id conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `book_info` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `introduce` TEXT, `cover` TEXT, `netId` TEXT, `localPath` TEXT, `language` INTEGER NOT NULL, `author` TEXT, `updateTime` INTEGER NOT NULL, `chapterCount` INTEGER NOT NULL, `size` INTEGER NOT NULL, `categoryId1` INTEGER NOT NULL, `category1Name` TEXT, `categoryId2` INTEGER NOT NULL, `category2Name` TEXT, `channelId` TEXT, `channelName` TEXT, `siteType` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, `onLineStatus` INTEGER NOT NULL, `chapterIndexRecord` INTEGER NOT NULL, `wordIndexRecord` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_info` (`id` TEXT NOT NULL, `netId` TEXT, `bookId` TEXT, `bookNetId` TEXT, `beforeSize` INTEGER NOT NULL, `size` INTEGER NOT NULL, `editTime` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `title` TEXT, `contentLoadComplete` INTEGER NOT NULL, `content` TEXT, `paragraphs` TEXT, `sentence` TEXT, `needSubscribe` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Unique index: two chapters with the same non-null netId conflict. Rows with a
                // null netId can repeat, because SQLite allows several NULLs in a unique index.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chapter_info_netId` ON `chapter_info` (`netId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_chapter_info_bookNetId` ON `chapter_info` (`bookNetId`)");
                // Bookmark ids come from AUTOINCREMENT, so SQLite never reuses the id of a deleted
                // bookmark.
                db.execSQL("CREATE TABLE IF NOT EXISTS `book_mark_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` TEXT, `chapterName` TEXT, `chapterIndex` INTEGER NOT NULL, `chapterBeforeSize` INTEGER NOT NULL, `markIndexInChapter` INTEGER NOT NULL, `markName` TEXT, `generateTime` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // In SQLite, dropping a table also drops its indices, so the two chapter_info
                    // indices need no statement of their own.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker is initialized against the same
                // connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same string is given as both the identity hash and the legacy hash, which Room
        // checks against the hash stored in the database when it opens it.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, delegate, "app_database_1", "app_database_1");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build());
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only the tables in TABLES are
        // watched for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, since the deletes
        // below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // One transaction makes the DELETEs commit together. If any of them throws,
            // endTransaction runs without setTransactionSuccessful and rolls all of them back.
            super.beginTransaction();
            for (String table : TABLES) {
                // Deletes the rows but keeps the tables and their indices, unlike dropAllTables.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public ReadingDao readingDao() {
        // The first check runs without the lock, which keeps later calls cheap. The second check
        // inside synchronized stops two threads from each creating an implementation.
        if (_readingDao == null) {
            synchronized (this) {
                if (_readingDao == null) {
                    _readingDao = new ReadingDaoImpl(this);
                }
            }
        }
        return _readingDao;
    }

    @Override
    public RoomDao homeDao() {
        if (_roomDao == null) {
            synchronized (this) {
                if (_roomDao == null) {
                    _roomDao = new RoomDaoImpl(this);
                }
            }
        }
        return _roomDao;
    }

    @Override
    public UserCenterDao userCenterDao() {
        if (_userCenterDao == null) {
            synchronized (this) {
                if (_userCenterDao == null) {
                    _userCenterDao = new UserCenterDaoImpl(this);
                }
            }
        }
        return _userCenterDao;
    }
}
