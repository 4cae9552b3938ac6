/*
 * Persists and loads a reading app's books, chapters and bookmarks in a Room database, exposing
 * every operation as a Kotlin suspend function that returns Object and finishes through the
 * Continuation. Writes go through prepared adapters or shared statements built once in the
 * constructor, then run inside a transaction on Room's transaction executor. Reads bind one string
 * argument to a pooled query, walk the cursor by column name and copy each column into a fresh
 * bean, so a null argument matches no row. Chapter paragraph and sentence data pass through one
 * shared DataConverter as strings on the way in and out.
 */
package com.cyvanex.reading.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvanex.model.reading.BookBean;
import com.tellefen.model.reading.BookMarkBean;
import com.tellefen.model.reading.ChapterBean;
import com.tellefen.model.reading.ChapterBriefBean;
import com.cyvanex.config.tool.DataConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the ReadingDao contract on top of a single RoomDatabase; every field is final and set
 * up once in the constructor, so the adapters and shared statements are reused across calls
 * instead of being rebuilt per query.
 */
public final class ReadingDaoImpl implements ReadingDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against; all
   * transactions begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Upserts a whole BookBean row into book_info, binding its 23 columns in the order named in the
   * INSERT.
   */
  public final EntityInsertionAdapter<BookBean> __insertionAdapterOfBookBean;

  /**
   * Upserts a ChapterBean row into chapter_info, including the converted paragraph and sentence
   * strings.
   */
  public final EntityInsertionAdapter<ChapterBean> __insertionAdapterOfChapterBean;

  /**
   * Shared converter used both when binding chapter paragraphs and sentences and when reading them
   * back, so the two directions must stay symmetric for data to round-trip.
   */
  public final DataConverter __dataConverter = new DataConverter();

  /**
   * Inserts a bookmark and reports the new row id; unlike the book and chapter adapters it aborts
   * on a conflict instead of replacing.
   */
  public final EntityInsertionAdapter<BookMarkBean> __insertionAdapterOfBookMarkBean;

  /**
   * Deletes one chapter row chosen by its string id; other fields of the passed bean are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<ChapterBean> __deletionAdapterOfChapterBean;

  /**
   * Deletes one bookmark row chosen by its numeric id.
   */
  public final EntityDeletionOrUpdateAdapter<BookMarkBean> __deletionAdapterOfBookMarkBean;

  /**
   * Reusable UPDATE that overwrites a chapter's beforeSize, acquired and released around each call
   * in updateChapterBeforeSize.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateChapterBeforeSize;

  /**
   * Reusable UPDATE that stores a book's chapterIndexRecord, used only by
   * updateChapterIndexRecord.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateChapterIndexRecord;

  /**
   * Reusable UPDATE that stores a book's wordIndexRecord, used only by updateWordIndexRecord.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateWordIndexRecord;

  /**
   * Builds every adapter and shared statement against the given database; none of them compile SQL
   * here, they only supply the query text and bind logic used later.
   */
  public ReadingDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 23 must line up with the column list in createQuery; adding or
    // reordering a column means changing both the SQL and every bindXxx index below.
    this.__insertionAdapterOfBookBean = new EntityInsertionAdapter<BookBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a primary key or
        // unique constraint makes SQLite delete the old row first, so inserting a book with an
        // existing id replaces all of its columns, including the two reading-position records.
        return "INSERT OR REPLACE INTO `book_info` (`id`,`type`,`title`,`introduce`,`cover`,`netId`,`localPath`,`language`,`author`,`updateTime`,`chapterCount`,`size`,`categoryId1`,`category1Name`,`categoryId2`,`category2Name`,`channelId`,`channelName`,`siteType`,`schedule`,`onLineStatus`,`chapterIndexRecord`,`wordIndexRecord`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BookBean value) {
        // Nullable string fields bind SQL NULL when absent, because binding a Java null string is
        // not accepted; primitive fields further down are bound directly with no null path.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // Integer-typed bean fields are widened to long for bindLong; for example a type of 2 is
        // stored as the integer 2.
        statement.bindLong(2, value.getType());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getIntroduce() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIntroduce());
        }
        if (value.getCover() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCover());
        }
        if (value.getNetId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getNetId());
        }
        if (value.getLocalPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getLocalPath());
        }
        statement.bindLong(8, value.getLanguage());
        if (value.getAuthor() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAuthor());
        }
        // updateTime and size are bound as longs, so values beyond the int range survive the round
        // trip through getLong in the read methods.
        statement.bindLong(10, value.getUpdateTime());
        statement.bindLong(11, value.getChapterCount());
        statement.bindLong(12, value.getSize());
        statement.bindLong(13, value.getCategoryId1());
        if (value.getCategory1Name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getCategory1Name());
        }
        statement.bindLong(15, value.getCategoryId2());
        if (value.getCategory2Name() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getCategory2Name());
        }
        if (value.getChannelId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getChannelId());
        }
        if (value.getChannelName() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getChannelName());
        }
        statement.bindLong(19, value.getSiteType());
        statement.bindLong(20, value.getSchedule());
        statement.bindLong(21, value.getOnLineStatus());
        // The last two placeholders carry the reading position, the same columns that
        // updateChapterIndexRecord and updateWordIndexRecord later overwrite individually without
        // rewriting the rest of the row.
        statement.bindLong(22, value.getChapterIndexRecord());
        statement.bindLong(23, value.getWordIndexRecord());
      }
    };
    // Chapter rows carry 14 columns; positions 12 and 13 hold converter output rather than raw
    // bean fields.
    this.__insertionAdapterOfChapterBean = new EntityInsertionAdapter<ChapterBean>(__db) {
      @Override
      public String createQuery() {
        // Replace-on-conflict here means re-inserting a chapter with the same key discards the
        // stored content and flags and writes the new bean in full.
        return "INSERT OR REPLACE INTO `chapter_info` (`id`,`netId`,`bookId`,`bookNetId`,`beforeSize`,`size`,`editTime`,`sort`,`title`,`contentLoadComplete`,`content`,`paragraphs`,`sentence`,`needSubscribe`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChapterBean value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getNetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNetId());
        }
        if (value.getBookId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBookId());
        }
        if (value.getBookNetId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getBookNetId());
        }
        // beforeSize, size and editTime are longs; beforeSize can later be changed on its own
        // through updateChapterBeforeSize.
        statement.bindLong(5, value.getBeforeSize());
        statement.bindLong(6, value.getSize());
        statement.bindLong(7, value.getEditTime());
        statement.bindLong(8, value.getSort());
        if (value.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTitle());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read methods turn any non-zero value back into true.
        final int _tmp = value.getContentLoadComplete() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (value.getContent() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getContent());
        }
        // Paragraphs are serialised to text by the shared converter; whatever string it returns is
        // stored, and a null result is stored as SQL NULL.
        final String _tmp_1 = __dataConverter.saveParagraphsToString(value.getParagraphs());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
        // Sentence data follows the same path as paragraphs, through the converter's sentence
        // pair, so reading back uses loadSentenceFromString on this column.
        final String _tmp_2 = __dataConverter.saveSentenceToString(value.getSentence());
        if (_tmp_2 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_2);
        }
        final int _tmp_3 = value.getNeedSubscribe() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
      }
    };
    // Bookmark insertion binds 8 values; the id is passed through nullif so a fresh bookmark can
    // leave its id at zero.
    this.__insertionAdapterOfBookMarkBean = new EntityInsertionAdapter<BookMarkBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, which lets SQLite choose the id when the
        // column is an integer primary key; a non-zero id is stored as given. OR ABORT means a
        // clashing id throws a constraint error instead of overwriting, for example inserting id 7
        // twice fails the second time.
        return "INSERT OR ABORT INTO `book_mark_info` (`id`,`bookId`,`chapterName`,`chapterIndex`,`chapterBeforeSize`,`markIndexInChapter`,`markName`,`generateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BookMarkBean value) {
        // The id is a primitive long, so it is bound directly; 0 is the value that nullif treats
        // as no id.
        statement.bindLong(1, value.getId());
        if (value.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getBookId());
        }
        if (value.getChapterName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChapterName());
        }
        // chapterIndex, chapterBeforeSize and markIndexInChapter together locate the bookmark
        // inside the book; they are stored as plain integers with no null path.
        statement.bindLong(4, value.getChapterIndex());
        statement.bindLong(5, value.getChapterBeforeSize());
        statement.bindLong(6, value.getMarkIndexInChapter());
        if (value.getMarkName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMarkName());
        }
        statement.bindLong(8, value.getGenerateTime());
      }
    };
    // Deletion matches only on id, so a bean whose other fields differ from the stored row still
    // deletes that row.
    this.__deletionAdapterOfChapterBean = new EntityDeletionOrUpdateAdapter<ChapterBean>(__db) {
      @Override
      public String createQuery() {
        // A null chapter id binds NULL, and id = NULL is never true in SQL, so such a call deletes
        // nothing.
        return "DELETE FROM `chapter_info` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChapterBean value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // Bookmark deletion likewise keys only on id; a bean with id 0 deletes only a row whose id is
    // 0.
    this.__deletionAdapterOfBookMarkBean = new EntityDeletionOrUpdateAdapter<BookMarkBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `book_mark_info` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BookMarkBean value) {
        // The numeric id is bound without a null check because BookMarkBean exposes it as a
        // primitive long.
        statement.bindLong(1, value.getId());
      }
    };
    // Shared statements are compiled once and handed out by acquire; they must be given back with
    // release after use so the next caller can reuse the compiled statement.
    this.__preparedStmtOfUpdateChapterBeforeSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter_info SET beforeSize = ? WHERE id = ?";
        return _query;
      }
    };
    // Updates a single column of book_info by id, leaving the rest of the book row untouched.
    this.__preparedStmtOfUpdateChapterIndexRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE book_info SET chapterIndexRecord = ? WHERE id = ?";
        return _query;
      }
    };
    // Same shape as the chapter index update but for the word position column; parameter 1 is the
    // value and parameter 2 the book id.
    this.__preparedStmtOfUpdateWordIndexRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE book_info SET wordIndexRecord = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the book row is written; the returned Object is the coroutine result or
   * suspension marker that the Kotlin caller sees as a plain suspend call.
   */
  @Override
  public Object insertBook(final BookBean book, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor, so this write is serialised
    // with the class's other writes instead of running on the read pool.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert so that a failure inside insert rolls
        // back: setTransactionSuccessful is skipped when insert throws, and endTransaction then
        // discards the change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookBean.insert(book);
          // Must come after the insert and before endTransaction; without it endTransaction would
          // roll the insert back even on success.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Running endTransaction in finally ends the transaction on both the success and the
          // exception path; the exception itself still propagates to the caller's coroutine.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Upserts one chapter in its own transaction on the transaction executor; the content, paragraph
   * and sentence data are written together in that one statement.
   */
  @Override
  public Object insertChapter(final ChapterBean chapter,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChapterBean.insert(chapter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns the id of the inserted bookmark row, which is the value SQLite assigned when the
   * bean's id was 0 and nullif turned it into NULL.
   */
  @Override
  public Object insertBookMark(final BookMarkBean bookMark,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the inserted row id as a Long; a conflicting id aborts the
          // statement, so the exception leaves through finally and the transaction rolls back.
          final Long _result = __insertionAdapterOfBookMarkBean.insertAndReturnId(bookMark);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the chapter matching the bean's id; a missing row is not an error, since handle simply
   * affects zero rows and its count is discarded.
   */
  @Override
  public Object deleteChapter(final ChapterBean chapter,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE bound by the adapter above; the affected-row count it returns
          // is not passed back to the caller.
          __deletionAdapterOfChapterBean.handle(chapter);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes one bookmark by id in its own transaction; the row count is discarded, so deleting an
   * absent bookmark completes normally.
   */
  @Override
  public Object deleteBookMark(final BookMarkBean bookMark,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the bean's id reaches the DELETE, through the adapter's bind.
          __deletionAdapterOfBookMarkBean.handle(bookMark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets beforeSize on one chapter row, for example updateChapterBeforeSize(1200, "c1") stores
   * 1200 in the row whose id is "c1" and touches no other column.
   */
  @Override
  public Object updateChapterBeforeSize(final long beforeSize, final String chapterId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts; binding does not
        // touch the database, so only the execute step needs to sit inside the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterBeforeSize.acquire();
        _stmt.bindLong(1, beforeSize);
        // A null chapter id binds NULL, and id = NULL matches no row, so the update then changes
        // nothing.
        if (chapterId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, chapterId);
        }
        // The transaction makes the single UPDATE commit or roll back as a unit, mirroring the
        // insert and delete methods.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed; zero means no chapter had that
          // id, which is not reported to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, so the compiled statement is not handed to another
          // caller while this one may still be using it.
          __preparedStmtOfUpdateChapterBeforeSize.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores a book's chapter position by id with the same acquire, bind, transact, release order as
   * updateChapterBeforeSize; the int is widened to long when bound.
   */
  @Override
  public Object updateChapterIndexRecord(final int chapterIndexRecord, final String bookId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterIndexRecord.acquire();
        // Parameter 1 is the new chapter index and parameter 2 the book id, matching the order of
        // the two placeholders in the shared UPDATE.
        _stmt.bindLong(1, chapterIndexRecord);
        if (bookId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, bookId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release after endTransaction, in the same finally, so the statement goes back even
          // when the update throws.
          __preparedStmtOfUpdateChapterIndexRecord.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Stores a book's word position by id; otherwise identical in flow to updateChapterIndexRecord,
   * differing only in the column written.
   */
  @Override
  public Object updateWordIndexRecord(final int wordIndexRecord, final String bookId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWordIndexRecord.acquire();
        _stmt.bindLong(1, wordIndexRecord);
        if (bookId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, bookId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateWordIndexRecord.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up one book by id and resolves to null when no row matches, including when id itself is
   * null.
   */
  @Override
  public Object getBookById(final String id, final Continuation<? super BookBean> continuation) {
    // LIMIT 1 stops after the first match; "? = id" compares the same way as "id = ?", and a NULL
    // argument never equals anything, so a null id yields no book.
    final String _sql = "SELECT * FROM book_info WHERE ? = id LIMIT 1";
    // The query object comes from Room's pool sized for one argument; it is bound here on the
    // calling thread and released inside the callable once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false means no transaction is opened and the read runs on Room's query executor rather than
    // the transaction executor used by the writes.
    return CoroutinesRoom.execute(__db, false, new Callable<BookBean>() {
      @Override
      public BookBean call() throws Exception {
        // The cursor is read in place without copying; both the cursor and the pooled statement
        // are closed in the finally block below, whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once before reading, so a renamed or missing
          // column throws here instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "netId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCategoryId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId1");
          final int _cursorIndexOfCategory1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "category1Name");
          final int _cursorIndexOfCategoryId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId2");
          final int _cursorIndexOfCategory2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "category2Name");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfSiteType = CursorUtil.getColumnIndexOrThrow(_cursor, "siteType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfOnLineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineStatus");
          final int _cursorIndexOfChapterIndexRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndexRecord");
          final int _cursorIndexOfWordIndexRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIndexRecord");
          final BookBean _result;
          // moveToFirst returns false on an empty result, which is the path that returns null
          // instead of a BookBean.
          if (_cursor.moveToFirst()) {
            _result = new BookBean();
            final String _tmpId;
            // Each nullable text column is checked with isNull first so a stored NULL becomes a
            // Java null instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final int _tmpType;
            // Primitive columns are read with getInt or getLong without an isNull check, matching
            // how the insert adapter binds them without a null path.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpIntroduce;
            if (_cursor.isNull(_cursorIndexOfIntroduce)) {
              _tmpIntroduce = null;
            } else {
              _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
            }
            _result.setIntroduce(_tmpIntroduce);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpNetId;
            if (_cursor.isNull(_cursorIndexOfNetId)) {
              _tmpNetId = null;
            } else {
              _tmpNetId = _cursor.getString(_cursorIndexOfNetId);
            }
            _result.setNetId(_tmpNetId);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result.setLocalPath(_tmpLocalPath);
            final int _tmpLanguage;
            _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
            _result.setLanguage(_tmpLanguage);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final int _tmpChapterCount;
            _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
            _result.setChapterCount(_tmpChapterCount);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _result.setSize(_tmpSize);
            final int _tmpCategoryId1;
            _tmpCategoryId1 = _cursor.getInt(_cursorIndexOfCategoryId1);
            _result.setCategoryId1(_tmpCategoryId1);
            final String _tmpCategory1Name;
            if (_cursor.isNull(_cursorIndexOfCategory1Name)) {
              _tmpCategory1Name = null;
            } else {
              _tmpCategory1Name = _cursor.getString(_cursorIndexOfCategory1Name);
            }
            _result.setCategory1Name(_tmpCategory1Name);
            final int _tmpCategoryId2;
            _tmpCategoryId2 = _cursor.getInt(_cursorIndexOfCategoryId2);
            _result.setCategoryId2(_tmpCategoryId2);
            final String _tmpCategory2Name;
            if (_cursor.isNull(_cursorIndexOfCategory2Name)) {
              _tmpCategory2Name = null;
            } else {
              _tmpCategory2Name = _cursor.getString(_cursorIndexOfCategory2Name);
            }
            _result.setCategory2Name(_tmpCategory2Name);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            _result.setChannelName(_tmpChannelName);
            final int _tmpSiteType;
            _tmpSiteType = _cursor.getInt(_cursorIndexOfSiteType);
            _result.setSiteType(_tmpSiteType);
            final int _tmpSchedule;
            _tmpSchedule = _cursor.getInt(_cursorIndexOfSchedule);
            _result.setSchedule(_tmpSchedule);
            final int _tmpOnLineStatus;
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _result.setOnLineStatus(_tmpOnLineStatus);
            final int _tmpChapterIndexRecord;
            _tmpChapterIndexRecord = _cursor.getInt(_cursorIndexOfChapterIndexRecord);
            _result.setChapterIndexRecord(_tmpChapterIndexRecord);
            final int _tmpWordIndexRecord;
            _tmpWordIndexRecord = _cursor.getInt(_cursorIndexOfWordIndexRecord);
            _result.setWordIndexRecord(_tmpWordIndexRecord);
          } else {
            // No matching row: the method resolves to null, so callers must handle a missing book.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen here on every path; the
          // statement is not reused by this method afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads one full chapter by id, including its content and the paragraph and sentence data
   * rebuilt by the converter; resolves to null when nothing matches.
   */
  @Override
  public Object getChapterById(final String id, final Continuation<? super ChapterBean> continuation) {
    // Returns at most one row; a null id binds NULL and matches nothing, giving a null result.
    final String _sql = "SELECT * FROM chapter_info WHERE ? = id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ChapterBean>() {
      @Override
      public ChapterBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "netId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNetId");
          final int _cursorIndexOfBeforeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentLoadComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLoadComplete");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
          final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
          final int _cursorIndexOfNeedSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "needSubscribe");
          final ChapterBean _result;
          if (_cursor.moveToFirst()) {
            _result = new ChapterBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpNetId;
            if (_cursor.isNull(_cursorIndexOfNetId)) {
              _tmpNetId = null;
            } else {
              _tmpNetId = _cursor.getString(_cursorIndexOfNetId);
            }
            _result.setNetId(_tmpNetId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpBookNetId;
            if (_cursor.isNull(_cursorIndexOfBookNetId)) {
              _tmpBookNetId = null;
            } else {
              _tmpBookNetId = _cursor.getString(_cursorIndexOfBookNetId);
            }
            _result.setBookNetId(_tmpBookNetId);
            final long _tmpBeforeSize;
            _tmpBeforeSize = _cursor.getLong(_cursorIndexOfBeforeSize);
            _result.setBeforeSize(_tmpBeforeSize);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _result.setSize(_tmpSize);
            final long _tmpEditTime;
            _tmpEditTime = _cursor.getLong(_cursorIndexOfEditTime);
            _result.setEditTime(_tmpEditTime);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result.setSort(_tmpSort);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final boolean _tmpContentLoadComplete;
            final int _tmp;
            // The stored integer is turned back into a boolean by testing for non-zero, the
            // inverse of the 1 or 0 written by the insert adapter.
            _tmp = _cursor.getInt(_cursorIndexOfContentLoadComplete);
            _tmpContentLoadComplete = _tmp != 0;
            _result.setContentLoadComplete(_tmpContentLoadComplete);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParagraphs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParagraphs);
            }
            // The paragraphs column is read as text, or null when the column is NULL, and handed
            // to the converter, which produces whatever value setParagraphs takes.
            _result.setParagraphs(__dataConverter.loadParagraphsFromString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSentence)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSentence);
            }
            // Sentence data takes the same route back through loadSentenceFromString, so the pair
            // of converter methods must agree on the text format.
            _result.setSentence(__dataConverter.loadSentenceFromString(_tmp_2));
            final boolean _tmpNeedSubscribe;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSubscribe);
            _tmpNeedSubscribe = _tmp_3 != 0;
            _result.setNeedSubscribe(_tmpNeedSubscribe);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds a book by its netId rather than its id; the mapping is the same column by column copy as
   * getBookById.
   */
  @Override
  public Object getBookByNetId(final String netId,
      final Continuation<? super BookBean> continuation) {
    // Only the first row is returned if several books share a netId, and which one comes first is
    // not fixed since the query has no ORDER BY.
    final String _sql = "SELECT * FROM book_info WHERE ? = netId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (netId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, netId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<BookBean>() {
      @Override
      public BookBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "netId");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCategoryId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId1");
          final int _cursorIndexOfCategory1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "category1Name");
          final int _cursorIndexOfCategoryId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId2");
          final int _cursorIndexOfCategory2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "category2Name");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfSiteType = CursorUtil.getColumnIndexOrThrow(_cursor, "siteType");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfOnLineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onLineStatus");
          final int _cursorIndexOfChapterIndexRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndexRecord");
          final int _cursorIndexOfWordIndexRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIndexRecord");
          final BookBean _result;
          if (_cursor.moveToFirst()) {
            _result = new BookBean();
            final String _tmpId;
            // Same NULL-aware read of the id column as in getBookById, so a book stored without an
            // id comes back with a null id.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpIntroduce;
            if (_cursor.isNull(_cursorIndexOfIntroduce)) {
              _tmpIntroduce = null;
            } else {
              _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
            }
            _result.setIntroduce(_tmpIntroduce);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            _result.setCover(_tmpCover);
            final String _tmpNetId;
            if (_cursor.isNull(_cursorIndexOfNetId)) {
              _tmpNetId = null;
            } else {
              _tmpNetId = _cursor.getString(_cursorIndexOfNetId);
            }
            _result.setNetId(_tmpNetId);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result.setLocalPath(_tmpLocalPath);
            final int _tmpLanguage;
            _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
            _result.setLanguage(_tmpLanguage);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final int _tmpChapterCount;
            _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
            _result.setChapterCount(_tmpChapterCount);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _result.setSize(_tmpSize);
            final int _tmpCategoryId1;
            _tmpCategoryId1 = _cursor.getInt(_cursorIndexOfCategoryId1);
            _result.setCategoryId1(_tmpCategoryId1);
            final String _tmpCategory1Name;
            if (_cursor.isNull(_cursorIndexOfCategory1Name)) {
              _tmpCategory1Name = null;
            } else {
              _tmpCategory1Name = _cursor.getString(_cursorIndexOfCategory1Name);
            }
            _result.setCategory1Name(_tmpCategory1Name);
            final int _tmpCategoryId2;
            _tmpCategoryId2 = _cursor.getInt(_cursorIndexOfCategoryId2);
            _result.setCategoryId2(_tmpCategoryId2);
            final String _tmpCategory2Name;
            if (_cursor.isNull(_cursorIndexOfCategory2Name)) {
              _tmpCategory2Name = null;
            } else {
              _tmpCategory2Name = _cursor.getString(_cursorIndexOfCategory2Name);
            }
            _result.setCategory2Name(_tmpCategory2Name);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            _result.setChannelName(_tmpChannelName);
            final int _tmpSiteType;
            _tmpSiteType = _cursor.getInt(_cursorIndexOfSiteType);
            _result.setSiteType(_tmpSiteType);
            final int _tmpSchedule;
            _tmpSchedule = _cursor.getInt(_cursorIndexOfSchedule);
            _result.setSchedule(_tmpSchedule);
            final int _tmpOnLineStatus;
            _tmpOnLineStatus = _cursor.getInt(_cursorIndexOfOnLineStatus);
            _result.setOnLineStatus(_tmpOnLineStatus);
            final int _tmpChapterIndexRecord;
            _tmpChapterIndexRecord = _cursor.getInt(_cursorIndexOfChapterIndexRecord);
            _result.setChapterIndexRecord(_tmpChapterIndexRecord);
            final int _tmpWordIndexRecord;
            _tmpWordIndexRecord = _cursor.getInt(_cursorIndexOfWordIndexRecord);
            // Reading position fields are copied last, completing the bean with every column the
            // insert adapter writes.
            _result.setWordIndexRecord(_tmpWordIndexRecord);
          } else {
            // An unmatched netId, or a null one, resolves to null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads one full chapter by netId, mapping every column including converted paragraphs and
   * sentences.
   */
  @Override
  public Object getChapterByNetId(final String netId,
      final Continuation<? super ChapterBean> continuation) {
    // LIMIT 1 without ORDER BY means duplicated netIds return an unspecified one of the matching
    // chapters.
    final String _sql = "SELECT * FROM chapter_info WHERE ? = netId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (netId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, netId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ChapterBean>() {
      @Override
      public ChapterBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "netId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNetId");
          final int _cursorIndexOfBeforeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentLoadComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLoadComplete");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
          final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
          final int _cursorIndexOfNeedSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "needSubscribe");
          final ChapterBean _result;
          if (_cursor.moveToFirst()) {
            _result = new ChapterBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpNetId;
            if (_cursor.isNull(_cursorIndexOfNetId)) {
              _tmpNetId = null;
            } else {
              _tmpNetId = _cursor.getString(_cursorIndexOfNetId);
            }
            _result.setNetId(_tmpNetId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _result.setBookId(_tmpBookId);
            final String _tmpBookNetId;
            if (_cursor.isNull(_cursorIndexOfBookNetId)) {
              _tmpBookNetId = null;
            } else {
              _tmpBookNetId = _cursor.getString(_cursorIndexOfBookNetId);
            }
            _result.setBookNetId(_tmpBookNetId);
            final long _tmpBeforeSize;
            _tmpBeforeSize = _cursor.getLong(_cursorIndexOfBeforeSize);
            _result.setBeforeSize(_tmpBeforeSize);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _result.setSize(_tmpSize);
            final long _tmpEditTime;
            _tmpEditTime = _cursor.getLong(_cursorIndexOfEditTime);
            _result.setEditTime(_tmpEditTime);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result.setSort(_tmpSort);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final boolean _tmpContentLoadComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentLoadComplete);
            _tmpContentLoadComplete = _tmp != 0;
            _result.setContentLoadComplete(_tmpContentLoadComplete);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfParagraphs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfParagraphs);
            }
            // Converter input is the raw column text or null; the converted value replaces
            // whatever the new bean held for paragraphs.
            _result.setParagraphs(__dataConverter.loadParagraphsFromString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSentence)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSentence);
            }
            _result.setSentence(__dataConverter.loadSentenceFromString(_tmp_2));
            final boolean _tmpNeedSubscribe;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedSubscribe);
            _tmpNeedSubscribe = _tmp_3 != 0;
            _result.setNeedSubscribe(_tmpNeedSubscribe);
          } else {
            // No chapter with this netId, or a null netId, resolves to null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists lightweight chapter summaries for a book, resolving to an empty list rather than null
   * when the book has no chapters or bookNetId is null.
   */
  @Override
  public Object getChapterBriefsByBookNetId(final String bookNetId,
      final Continuation<? super List<ChapterBriefBean>> continuation) {
    // Selects only the 10 summary columns and leaves out content, paragraphs, sentence and
    // needSubscribe, so large chapter text is not loaded; rows carry no ORDER BY, so list order is
    // whatever SQLite returns.
    final String _sql = "SELECT id,netId,bookId,bookNetId,beforeSize,size,editTime,sort,title,contentLoadComplete FROM chapter_info WHERE bookNetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookNetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookNetId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChapterBriefBean>>() {
      @Override
      public List<ChapterBriefBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "netId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookNetId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookNetId");
          final int _cursorIndexOfBeforeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeSize");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentLoadComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLoadComplete");
          // The list is presized from the cursor's row count, for example 40 chapters gives a
          // capacity of 40 so no regrowth happens while filling it.
          final List<ChapterBriefBean> _result = new ArrayList<ChapterBriefBean>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and an empty
          // cursor adds nothing.
          while (_cursor.moveToNext()) {
            final ChapterBriefBean _item;
            _item = new ChapterBriefBean();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpNetId;
            if (_cursor.isNull(_cursorIndexOfNetId)) {
              _tmpNetId = null;
            } else {
              _tmpNetId = _cursor.getString(_cursorIndexOfNetId);
            }
            _item.setNetId(_tmpNetId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpBookNetId;
            if (_cursor.isNull(_cursorIndexOfBookNetId)) {
              _tmpBookNetId = null;
            } else {
              _tmpBookNetId = _cursor.getString(_cursorIndexOfBookNetId);
            }
            _item.setBookNetId(_tmpBookNetId);
            final long _tmpBeforeSize;
            _tmpBeforeSize = _cursor.getLong(_cursorIndexOfBeforeSize);
            _item.setBeforeSize(_tmpBeforeSize);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final long _tmpEditTime;
            _tmpEditTime = _cursor.getLong(_cursorIndexOfEditTime);
            _item.setEditTime(_tmpEditTime);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final boolean _tmpContentLoadComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfContentLoadComplete);
            // Non-zero means loaded, mirroring the 1 or 0 written by the chapter insert adapter.
            _tmpContentLoadComplete = _tmp != 0;
            _item.setContentLoadComplete(_tmpContentLoadComplete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists every bookmark stored for a book id, resolving to an empty list when none exist or
   * bookId is null.
   */
  @Override
  public Object getBookMarksByBookId(final String bookId,
      final Continuation<? super List<BookMarkBean>> continuation) {
    // No LIMIT here, so all matching bookmarks are returned, in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM book_mark_info WHERE ? = bookId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<BookMarkBean>>() {
      @Override
      public List<BookMarkBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
          final int _cursorIndexOfChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterIndex");
          final int _cursorIndexOfChapterBeforeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterBeforeSize");
          final int _cursorIndexOfMarkIndexInChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "markIndexInChapter");
          final int _cursorIndexOfMarkName = CursorUtil.getColumnIndexOrThrow(_cursor, "markName");
          final int _cursorIndexOfGenerateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generateTime");
          // Capacity comes from the row count so the list holds every bookmark without resizing.
          final List<BookMarkBean> _result = new ArrayList<BookMarkBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookMarkBean _item;
            _item = new BookMarkBean();
            final long _tmpId;
            // The id is read as a primitive long, the value deleteBookMark later binds to find
            // this row again.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final String _tmpChapterName;
            if (_cursor.isNull(_cursorIndexOfChapterName)) {
              _tmpChapterName = null;
            } else {
              _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
            }
            _item.setChapterName(_tmpChapterName);
            final int _tmpChapterIndex;
            _tmpChapterIndex = _cursor.getInt(_cursorIndexOfChapterIndex);
            _item.setChapterIndex(_tmpChapterIndex);
            final long _tmpChapterBeforeSize;
            _tmpChapterBeforeSize = _cursor.getLong(_cursorIndexOfChapterBeforeSize);
            _item.setChapterBeforeSize(_tmpChapterBeforeSize);
            final long _tmpMarkIndexInChapter;
            // markIndexInChapter is read as a long, the same width it was bound with on insert.
            _tmpMarkIndexInChapter = _cursor.getLong(_cursorIndexOfMarkIndexInChapter);
            _item.setMarkIndexInChapter(_tmpMarkIndexInChapter);
            final String _tmpMarkName;
            if (_cursor.isNull(_cursorIndexOfMarkName)) {
              _tmpMarkName = null;
            } else {
              _tmpMarkName = _cursor.getString(_cursorIndexOfMarkName);
            }
            _item.setMarkName(_tmpMarkName);
            final long _tmpGenerateTime;
            _tmpGenerateTime = _cursor.getLong(_cursorIndexOfGenerateTime);
            _item.setGenerateTime(_tmpGenerateTime);
            _result.add(_item);
          }
          // Returns the filled list; callers get an empty list, never null, when no row matched.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released here even if a column read throws
          // partway through the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
