/*
 * Room data-access interface for locally stored books, chapters and bookmarks. Each method takes a
 * Kotlin Continuation and returns Object, the shape of a suspend function, so its result arrives
 * through the continuation rather than the return value. Reads look rows up by local id or by
 * network id. Writes insert, replace, delete, or update a single column such as a reading
 * position.
 */
package com.cyvanex.reading.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cyvanex.model.reading.BookBean;
import com.tellefen.model.reading.BookMarkBean;
import com.tellefen.model.reading.ChapterBean;
import com.tellefen.model.reading.ChapterBriefBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ReadingDao {

    //查询章节基本信息
    @Query("SELECT id,netId,bookId,bookNetId,beforeSize,size,editTime,sort,title,contentLoadComplete " +
            "FROM chapter_info WHERE bookNetId = :bookNetId")
    Object getChapterBriefsByBookNetId(String bookNetId, Continuation<? super List<ChapterBriefBean>> continuation);

    /**
     * The parameter is bound into ':id = id', and LIMIT 1 returns at most one row; Room delivers
     * null when no row matches.
     */
    @Query("SELECT * FROM chapter_info WHERE :id = id LIMIT 1")
    Object getChapterById(String id, Continuation<? super ChapterBean> continuation);

    @Query("SELECT * FROM chapter_info WHERE :netId = netId LIMIT 1")
    Object getChapterByNetId(String netId, Continuation<? super ChapterBean> continuation);

    /**
     * The default conflict strategy aborts, so inserting a bookmark whose primary key already
     * exists fails. The Long delivered is the new row id.
     */
    @Insert
    Object insertBookMark(BookMarkBean bookMarkBean, Continuation<? super Long> continuation);

    /**
     * Room deletes by the bean's primary key; a bean matching no row deletes nothing.
     */
    @Delete
    Object deleteBookMark(BookMarkBean bookMarkBean, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM book_mark_info WHERE :bookId = bookId")
    Object getBookMarksByBookId(String bookId, Continuation<? super List<BookMarkBean>> continuation);

    /**
     * Changes only rows whose id matches, so an unknown id updates nothing and raises no error.
     */
    @Query("UPDATE chapter_info SET beforeSize = :beforeSize WHERE id = :id")
    Object updateChapterBeforeSize(long beforeSize, String id, Continuation<? super Unit> continuation);

    @Query("UPDATE book_info SET wordIndexRecord = :wordIndexRecord WHERE id = :id")
    Object updateWordIndexRecord(int wordIndexRecord, String id, Continuation<? super Unit> continuation);

    @Query("UPDATE book_info SET chapterIndexRecord = :chapterIndexRecord WHERE id = :id")
    Object updateChapterIndexRecord(int chapterIndexRecord, String id, Continuation<? super Unit> continuation);

    /**
     * REPLACE removes any existing row with the same primary key and inserts this one, so saving a
     * chapter again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertChapter(ChapterBean chapterBean, Continuation<? super Unit> continuation);

    @Delete
    Object deleteChapter(ChapterBean chapterBean, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM book_info WHERE :id = id LIMIT 1")
    Object getBookById(String id, Continuation<? super BookBean> continuation);

    @Query("SELECT * FROM book_info WHERE :netId = netId LIMIT 1")
    Object getBookByNetId(String netId, Continuation<? super BookBean> continuation);

    /**
     * Same REPLACE behaviour as insertChapter, applied to book rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertBook(BookBean bookBean, Continuation<? super Unit> continuation);
}
