/*
 * Saves and loads reader, book and account settings across several key-value stores:
 * SharedPreferences files opened lazily from ActivityMgr's context, MMKV instances opened by ID,
 * stores obtained from MMKVDefaultManager and MMKVUserManager, and DiskLruCacheUtils for lists.
 * One shared object is reached through the companion's double-checked `instance`. Each private
 * store field is filled on first use by its check helper, so every accessor calls that helper
 * before dereferencing the field. Many keys embed UserUtils.getUserId() or bookPrefix, which keeps
 * those values apart per user. Chapter metadata is flattened to SimpleChapterBean JSON per book
 * and order, and later read back by getters such as getBookTitle and getChapterCount.
 */
package com.tellefen.common.utils.manager

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.LruCache
import com.tellefen.common.utils.JsonUtils
import com.tellefen.model.bookstore.BookStoreCategoryBean
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean
import com.cyvanex.tellefen.ui.readercore.data.TxtBookInfo
import com.tellefen.model.common.BookInfoJavaBean
import com.tellefen.model.common.BookMark
import com.tellefen.model.common.BookRecordBean
import com.tellefen.model.libraries.BookInfo
import com.tellefen.model.reader.ChapterContentBean
import com.tellefen.model.reader.SimpleChapterBean
import com.tellefen.model.reading.BookCommentBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.StorageUtils
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.manager.MMKVUserManager
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constructor is private; callers reach the single object through instance or getInstance().
 */
class SettingManager private constructor() {
    /**
     * Backs the "config" SharedPreferences file, which holds font size, theme, brightness, guide
     * flags and the newer of the two legacy reading-progress tiers.
     */
    private var mPreferencesRead: SharedPreferences? = null

    /*SharedPreferences 阅读记录进度*/
    private var mSharedPreferences: SharedPreferences? = null

    /*SharedPreferences 是否阅读过*/
    private var mReadBookPreferences: SharedPreferences? = null

    /*SharedPreferences 是否点赞*/
    private var mBookCommentPraise: SharedPreferences? = null

    /*LruCache 章节评论*/
    private val bookChapterComment = LruCache<String, List<BookCommentBean>>(3)

    /*书籍上报信息*/
    private var mStaticsBookInfoPreferences: SharedPreferences? = null

    /*TXT书籍Preferences*/
    private var mTxtBookPreferences: SharedPreferences? = null

    private val strings: MutableSet<String> = HashSet()

    /**
     * Each check helper opens its store on the first call and then reuses it. Every method that
     * dereferences one of these fields with !! must call the matching helper first.
     */
    private fun checkBookCommentPraise() {
        if (mBookCommentPraise == null) {
            mBookCommentPraise = ActivityMgr.getContext()
                .getSharedPreferences(BOOK_COMMENT_PRAISE_SP, Context.MODE_PRIVATE)
        }
    }

    private fun checkPreferencesRead() {
        if (mPreferencesRead == null) {
            mPreferencesRead = ActivityMgr.getContext()
                .getSharedPreferences("config", Context.MODE_PRIVATE)
        }
    }

    private fun checkReadBookPreferences() {
        if (mReadBookPreferences == null) {
            mReadBookPreferences = ActivityMgr.getContext()
                .getSharedPreferences(READ_BOOK_SP, Context.MODE_PRIVATE)
        }
    }

    private fun checkSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = ActivityMgr.getContext()
                .getSharedPreferences("config_read_progress", Context.MODE_PRIVATE)
        }
    }

    /**
     * MMKV implements SharedPreferences, so an MMKV instance opened by ID can sit in this
     * SharedPreferences-typed field and be used through the same getString/edit calls.
     */
    private fun checkStaticsBookInfoPreferences() {
        if (mStaticsBookInfoPreferences == null) {
            mStaticsBookInfoPreferences = MMKV.mmkvWithID("Statics_Book_Info_Preferences")
        }
    }

    /**
     * Example: with bookPrefix "42_" and bookId "7" the key is "42_7-marks". For the device user
     * bookPrefix is empty, so the key is "7-marks".
     */
    private fun getBookMarksKey(bookId: String): String {
        return bookPrefix + bookId + "-marks"
    }

    /**
     * These key builders have no prefix and, for pos, no separator: bookId "7" gives "7pos",
     * "7-chapter" and "7-startPos". Changing any format makes earlier stored values unreachable.
     */
    private fun getPosKey(bookId: String): String {
        return bookId + "pos"
    }

    private fun getChapterKey(bookId: String): String {
        return bookId + "-chapter"
    }

    private fun getStartPosKey(bookId: String): String {
        return bookId + "-startPos"
    }

    fun getShelfInfosFromSd(): List<BookInfo>? {
        return shelfInfos
    }

    /**
     * Returns 2 when the boolean "is_vip" flag for this book is set. Otherwise it returns the
     * integer "is_vip_new" flag, defaulting to 0. Both keys carry bookPrefix, so they are kept per
     * non-device user.
     */
    fun isDisplayedVipTip(bookId: String): Int {
        val vip = StorageUtils.getPreference(
            ActivityMgr.getContext(),
            "configis_vip",
            bookPrefix + "simple_chapter" + bookId + "is_vip",
            false
        ) as Boolean
        if (vip) {
            return 2
        }
        // Reading through Number and toInt accepts whichever integral type StorageUtils hands back
        // for a stored int.
        return (StorageUtils.getPreference(
            ActivityMgr.getContext(),
            "configis_vip",
            bookPrefix + "simple_chapter" + bookId + "is_vip_new",
            0
        ) as Number).toInt()
    }


    /**
     * Resolves progress in three tiers: the MMKV record first, then the "config" file, then the
     * older "config_read_progress" file. The two file handles are opened before the empty check,
     * and a null or empty id returns null.
     */
    fun getCurReadProgress(bookId: String?): BookRecordBean? {
        checkSharedPreferences()
        checkPreferencesRead()
        if (bookId.isNullOrEmpty()) return null
        var chapter: Int
        var pagePos: Int
        var startPos: Int
        val oldData = getCurReadProgressByMMKV(bookId)
        // A chapter of 0 is the MMKV default, so any non-zero chapter means MMKV has a record and
        // the file tiers are skipped.
        if (oldData.chapter != 0) {
            return oldData
        }
        chapter = mPreferencesRead!!.getInt(getChapterKey(bookId), 1)
        pagePos = mPreferencesRead!!.getInt(getPosKey(bookId), 0)
        startPos = mPreferencesRead!!.getInt(getStartPosKey(bookId), 0)
        // The older file is consulted only when the newer one has no page position and still shows
        // the default chapter 1. Example: config has chapter 1 and pos 0 while
        // config_read_progress has chapter 5, so the result is chapter 5 with that file's pos and
        // startPos. If config had chapter 3, the older file is ignored.
        if (pagePos <= 0) {
            val chapterOld = mSharedPreferences!!.getInt(getChapterKey(bookId), 1)
            if (chapterOld != 1 && chapterOld != chapter && chapter == 1) {
                pagePos = mSharedPreferences!!.getInt(getPosKey(bookId), 0)
                startPos = mSharedPreferences!!.getInt(getStartPosKey(bookId), 0)
                chapter = chapterOld
            }
        }
        val bean = BookRecordBean()
        bean.bookId = bookId
        bean.chapter = chapter
        bean.pagePos = pagePos
        bean.startPos = startPos
        return bean
    }

    /**
     * Every field defaults to 0 when absent. saveReadProgressByMMKV writes only chapter and page
     * position, so startPos here stays 0 unless something else writes that key.
     */
    fun getCurReadProgressByMMKV(bookId: String): BookRecordBean {
        val mmkv = MMKVDefaultManager.getInstance().userMMKV
        val chapter = mmkv.getInt(getChapterKey(bookId), 0)
        val startPos = mmkv.getInt(getStartPosKey(bookId), 0)
        val pagePos = mmkv.getInt(getPosKey(bookId), 0)
        val bookRecordBean = BookRecordBean()
        bookRecordBean.bookId = bookId
        bookRecordBean.chapter = chapter
        bookRecordBean.pagePos = pagePos
        bookRecordBean.startPos = startPos
        return bookRecordBean
    }

    /**
     * Synchronized on this instance. It persists chapter and page position only; startPos is not
     * stored.
     */
    @Synchronized
    fun saveReadProgress(bookId: String, chapter: Int, pagePos: Int) {
        saveReadProgressByMMKV(bookId, chapter, pagePos)
    }

    /**
     * A null bean or a bean without a bookId is dropped silently.
     */
    @Synchronized
    fun saveReadProgress(bean: BookRecordBean?) {
        if (bean != null) {
            val bookId = bean.bookId
            if (bookId != null) {
                saveReadProgress(bookId, bean.chapter, bean.pagePos)
            }
        }
    }

    /**
     * Runs the day check first, so a total left from an earlier day reads as 0. That check also
     * updates last_report_read_time.
     */
    fun getTodayReadTime(): Long {
        instance.resetReadTime()
        return MMKVDefaultManager.getInstance().defaultMMKV.getLong("today_read_time", 0)
    }

    fun getLastReportReadTime(): Long {
        return MMKVDefaultManager.getInstance().defaultMMKV.getLong("last_report_read_time", 0)
    }

    fun setLastReportReadTime(time: Long) {
        MMKVDefaultManager.getInstance().defaultMMKV.putLong("last_report_read_time", time)
            .apply()
    }

    /**
     * 不是今天则重置今日阅读时长
     */
    fun resetReadTime() {
        // last_report_read_time doubles as the day marker. When it falls on an earlier day it is
        // set to now and the daily total is zeroed. On the same day nothing is written.
        if (!DateUtils.isToday(instance.getLastReportReadTime())) {
            instance.setLastReportReadTime(System.currentTimeMillis())
            MMKVDefaultManager.getInstance().defaultMMKV.putLong("today_read_time", 0).apply()
        }
    }

    /**
     * Adds readTime to today's running total. Example: stored 300 and readTime 60 on the same day
     * gives 360. If the marker is from an earlier day, the total restarts and becomes 60.
     */
    fun setTodayReadTime(readTime: Long) {
        var lastReadTime = 0L
        if (!DateUtils.isToday(instance.getLastReportReadTime())) {
            instance.setLastReportReadTime(System.currentTimeMillis())
            MMKVDefaultManager.getInstance().defaultMMKV.putLong("today_read_time", 0).apply()
        } else {
            // getTodayReadTime repeats the day check, which finds today and leaves the value as it
            // is.
            lastReadTime = getTodayReadTime()
        }
        MMKVDefaultManager.getInstance().defaultMMKV.putLong(
            "today_read_time",
            lastReadTime + readTime
        ).apply()
    }

    /**
     * The record is stored as "yyyy-MM-dd,count". The count is returned only when the date part
     * equals today's date formatted in the default locale, so the counter reads as 0 on a new day
     * without any write.
     */
    fun getViewVideoListenBookCount(): Int {
        var record = MMKVDefaultManager.getInstance().userMMKV.getString("user_view_video_listen_book_count", "")
        if (record.isNullOrEmpty()) {
            return 0
        }
        var records = record.split(",")
        val toadyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = toadyFormat.format(Date())
        if (records[0] == today) {
            return records[1].toInt()
        } else {
            return 0
        }
    }

    /**
     * Uses the same "date,count" format and the same daily reset on read as the listen-book
     * counter.
     */
    fun getViewVideoRemoveAdCount(): Int {
        var record = MMKVDefaultManager.getInstance().userMMKV.getString("user_view_video_remove_ad_count", "")
        if (record.isNullOrEmpty()) {
            return 0
        }
        var records = record.split(",")
        val toadyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = toadyFormat.format(Date())
        if (records[0] == today) {
            return records[1].toInt()
        } else {
            return 0
        }
    }

    /**
     * Reads the value written by setAutoReadCount and returns 0 once the stored date is no longer
     * today.
     */
    val autoReadCount: Int
        get() {
            var record = MMKVDefaultManager.getInstance().userMMKV.getString("auto_read_count", "")
            if (record.isNullOrEmpty()) {
                return 0
            }
            var records = record.split(",")
            val toadyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val today = toadyFormat.format(Date())
            if (records[0] == today) {
                return records[1].toInt()
            } else {
                return 0
            }
        }

    fun setAutoReadCount(count: Int) {
        // Prefixes today's date so that autoReadCount treats the count as expired on any later
        // day. Example: count 3 is stored as today's date followed by ",3".
        var record = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()) + "," + count
        LogUtils.loge("自动阅读次数 $record")
        // edit() is nullable here, so the ?. chain skips the write when it is null.
        MMKVDefaultManager.getInstance().userMMKV.edit()?.putString("auto_read_count", record)?.apply()
    }

    fun getReadedBookId(): String {
        // Returns an empty string when no id has been saved.
        return MMKVUserManager.getInstance().mmkv.getString("user_readed_book_id", "") ?: ""
    }

    fun saveReadedBookId(bookId: String?) {
        MMKVUserManager.getInstance().mmkv.edit()?.putString("user_readed_book_id", bookId)?.apply()
    }

    /**
     * Returns an empty string when nothing is stored or the store yields null.
     */
    fun getAiCurrnetReadText(): String {
        return MMKVDefaultManager.getInstance().defaultMMKV.getString("ai_current_read_text", "") ?: ""
    }

    fun saveAiCurrnetReadText(text: String?) {
        MMKVDefaultManager.getInstance().defaultMMKV.putString("ai_current_read_text", text)
            .apply()
    }

    /**
     * Writes the chapter and page-position keys that getCurReadProgressByMMKV reads, in one editor
     * and one apply. Synchronized on this instance together with both saveReadProgress overloads.
     */
    @Synchronized
    fun saveReadProgressByMMKV(bookId: String, chapter: Int, pagePos: Int) {
        val mmkv = MMKVDefaultManager.getInstance().userMMKV
        mmkv.edit()?.putInt(getChapterKey(bookId), chapter)?.putInt(getPosKey(bookId), pagePos)
            ?.apply()
    }

    /**
     * Defaults to 24 for users whose AccountBean.userInGroup is 1001 and to 19 otherwise. The
     * default applies only until saveFontSize writes a value for the same key.
     */
    fun getReadFontSize(bookId: String): Int {
        checkPreferencesRead()
        val is24New = AccountBean.userInGroup == 1001
        return mPreferencesRead!!.getInt(getFontSizeKey(bookId), if (is24New) 24 else 19)
    }

    fun saveFontSize(bookId: String, size: Int) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putInt(getFontSizeKey(bookId), size).apply()
    }

    /**
     * Example: bookId "7" gives "7-readFontSize_new_410_def_700". The no-argument overloads pass
     * "", so they share the bare suffix key. Changing the suffix drops every saved size.
     */
    private fun getFontSizeKey(bookId: String): String {
        return bookId + "-readFontSize_new_410_def_700"
    }

    private fun getOrderKey(bookId: String): String {
        return bookId + "-order"
    }

    /**
     * Returns 0 when no order has been saved for the book.
     */
    fun getReadOrderByMMKV(bookId: String): Int {
        val mmkv = MMKVDefaultManager.getInstance().userMMKV
        val order = mmkv.getInt(getOrderKey(bookId), 0)
        return order
    }

    fun saveReadOrderByMMKV(bookId: String, order: Int) {
        val mmkv = MMKVDefaultManager.getInstance().userMMKV
        mmkv.edit()?.putInt(getOrderKey(bookId), order)?.apply()
    }

    /**
     * Stored per user id and defaults to true until saveEverbrightState writes false.
     */
    fun getEverbrightState(userId: String): Boolean {
        return MMKVDefaultManager.getInstance().defaultMMKV.getBoolean(
            "everbrightState_$userId",
            true
        )
    }

    fun saveEverbrightState(userId: String, everBright: Boolean) {
        MMKVDefaultManager.getInstance().defaultMMKV.putBoolean("everbrightState_$userId", everBright)
            .apply()
    }

    /**
     * Stored per user id and defaults to false.
     */
    fun getSubscribeState(userId: String): Boolean {
        return MMKVDefaultManager.getInstance().defaultMMKV.getBoolean("subscribeState_$userId", false)
    }

    fun saveSubscribeState(userId: String, abonnement: Boolean) {
        MMKVDefaultManager.getInstance().defaultMMKV.putBoolean("subscribeState_$userId", abonnement)
            .apply()
    }

    /**
     * Looks up the simple chapter saved for this book and order, and returns "" when none exists.
     * The two following getters read other fields of the same record.
     */
    fun getBookTitle(bookId: String?, order: Int): String {
        val simpleChapterBean = getSimpleChapterInfo(bookId, order)
        return if (simpleChapterBean != null) simpleChapterBean.bookTitle else ""
    }

    fun getCurBookTitle(bookId: String, order: Int): String {
        val simpleChapterBean = getSimpleChapterInfo(bookId, order)
        return if (simpleChapterBean != null) simpleChapterBean.bookTitle else ""
    }

    fun getCurBookChapterTitle(bookId: String, order: Int): String {
        val simpleChapterBean = getSimpleChapterInfo(bookId, order)
        return if (simpleChapterBean != null) simpleChapterBean.title else ""
    }

    fun getCurBookChapterId(bookId: String, order: Int): String {
        val simpleChapterBean = getSimpleChapterInfo(bookId, order)
        return if (simpleChapterBean != null) simpleChapterBean.contentId else ""
    }


    val shelfInfos: List<BookInfo>?
        get() {
            // After the first disk load, later reads return the in-memory list while shelfBookKey
            // stays the same; another user's key loads again. A null disk result is not kept, so
            // the next access retries the disk.
            val key = shelfBookKey
            if (mBookInfos == null || key != mBookInfosKey) {
                // The TypeToken carries the full generic list type into DiskLruCacheUtils.get, so
                // element type information is not lost.
                val type: Type = object : TypeToken<ArrayList<BookInfo?>?>() {}.type
                mBookInfos = DiskLruCacheUtils.get(key, type)
                mBookInfosKey = key
            }
            return mBookInfos
        }


    /*章末书籍评论*/
    fun getChapterEndComment(bookId: String, chapterContentId: String): BookCommentBean? {
        // The key joins bookId and chapter content id with fixed separators. A missing entry
        // yields a null string, and Gson.fromJson returns null for null input.
        checkReadBookPreferences()
        val json =
            mReadBookPreferences!!.getString(
                "book_comment_bookId_" + bookId + "chapterId" + chapterContentId,
                null
            )
        return gson.fromJson(json, BookCommentBean::class.java)
    }


    fun setChapterEndComment(
        bookId: String,
        chapterContentId: String,
        bookCommentBean: BookCommentBean?
    ) {
        checkReadBookPreferences()
        // A null bean is serialized by Gson as "null", which getChapterEndComment reads back as
        // null.
        mReadBookPreferences!!.edit()
            .putString(
                "book_comment_bookId_" + bookId + "chapterId" + chapterContentId,
                gson.toJson(bookCommentBean)
            ).apply()
    }

    fun isCommentLike(id: String): Boolean {
        checkBookCommentPraise()
        // The key is the user id directly followed by the comment id. Example: user "12" with id
        // "345" gives "12345".
        return mBookCommentPraise!!.getBoolean(UserUtils.getUserId() + id, false)
    }

    /**
     * Marks a comment as liked for the current user. Only true is ever written here, and an empty
     * id writes nothing.
     */
    fun setCommentLike(id: String) {
        checkBookCommentPraise()
        if (TextUtils.isEmpty(id)) {
            return
        }
        mBookCommentPraise!!.edit().putBoolean(UserUtils.getUserId() + id, true).apply()
    }

    fun setScreenOnParam(`val`: Int) {
        checkPreferencesRead()
        // Read back by screenOnParam, which defaults to 5.
        mPreferencesRead!!.edit().putInt(SHARED_SCREEN_ON_PARAM, `val`).apply()
    }


    fun setEyeShieldMode(open: Boolean) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putBoolean(SHARED_EYE_SHIELD_MODE, open).apply()
    }

    fun isEyeShieldMode(): Boolean {
        checkPreferencesRead()
        // Defaults to false when the flag was never saved.
        return mPreferencesRead!!.getBoolean(SHARED_EYE_SHIELD_MODE, false)

    }


    fun getBookReportInfo(novelId: String): BookInfo? {
        // The store is the MMKV instance opened by checkStaticsBookInfoPreferences. A missing or
        // empty entry returns null without calling Gson.
        checkStaticsBookInfoPreferences()
        val json = mStaticsBookInfoPreferences!!.getString("BookReportInfo_$novelId", "")
        var bookInfo: BookInfo? = null
        if (!json.isNullOrEmpty()) {
            bookInfo = gson.fromJson(json, BookInfo::class.java)
        }
        return bookInfo
    }

    fun setBookReportInfo(bookInfo: BookInfo?) {
        // Wraps a single book in a list; null is ignored.
        if (bookInfo != null) {
            setBookReportInfo(listOf(bookInfo))
        }
    }

    fun setBookReportInfo(bookInfoList: List<BookInfo>?) {
        if (bookInfoList == null) {
            return
        }
        // Stores a trimmed copy per book: id, title, site, author fields and only the category
        // name. All books go through one editor and one apply. A later book with the same bookId
        // in the list overwrites an earlier one.
        checkStaticsBookInfoPreferences()
        val editor: SharedPreferences.Editor = mStaticsBookInfoPreferences!!.edit()
        for (bookInfo in bookInfoList) {
            val reportInfo = BookInfo()
            reportInfo.bookId = bookInfo.bookId
            reportInfo.bookTitle = bookInfo.bookTitle
            reportInfo.site = bookInfo.site
            reportInfo.authorId = bookInfo.authorId
            reportInfo.authorName = bookInfo.authorName
            if (bookInfo.category != null) {
                reportInfo.category = BookStoreCategoryBean().apply {
                    name = bookInfo.category?.name
                }
            }
            editor.putString("BookReportInfo_" + bookInfo.bookId, gson.toJson(reportInfo))
        }
        editor.apply()
    }

    /*Txt 相关*/
    fun getTxtBookInfo(txtBookPath: String?): TxtBookInfo? {
        // Malformed JSON is swallowed and gives null. Other exceptions from Gson still propagate.
        var txtBookInfo: TxtBookInfo? = null
        // The key embeds the path string as is, so a null path becomes "TxtBookInfo_path_null".
        val json = txtBookPreferences()?.getString("TxtBookInfo_path_$txtBookPath", null)
        if (json != null) {
            try {
                txtBookInfo = gson.fromJson(
                    json,
                    TxtBookInfo::class.java
                )
            } catch (e: JsonSyntaxException) {
                // ignore
            }
        }
        return txtBookInfo
    }

    fun setTxtBookInfo(txtBookPath: String, txtBookInfo: TxtBookInfo?) {
        val sharedPreferences = txtBookPreferences()
        // Passing null removes the entry; any other value replaces it with fresh JSON.
        if (txtBookInfo == null) sharedPreferences?.edit()
            ?.remove("TxtBookInfo_path_$txtBookPath")?.apply()
        else sharedPreferences?.edit()
            ?.putString("TxtBookInfo_path_$txtBookPath", gson.toJson(txtBookInfo))?.apply()
    }

    private fun txtBookPreferences(): SharedPreferences? {
        // Opens the TXT book store by MMKV ID on first use and keeps it in the field.
        if (mTxtBookPreferences == null) {
            mTxtBookPreferences =
                MMKV.mmkvWithID(BOOK_TXT_PREFERENCES)
        }
        return mTxtBookPreferences
    }

    /**
     * 变更为简化的章节
     */
    private fun changeToSimpleChapter(bean: ChapterContentBean?): SimpleChapterBean? {
        // Returns null for null input. Ids and sort are turned into strings with "" +, so sort 12
        // becomes "12" and a null value becomes "null". Previous-chapter, next-chapter and book
        // fields are filled only when those nested objects exist.
        var simpleChapterBean: SimpleChapterBean? = null
        bean?.let {
            simpleChapterBean = SimpleChapterBean()
            simpleChapterBean!!.bookId = "" + it.bookId
            simpleChapterBean!!.contentId = "" + it.contentId
            simpleChapterBean!!.title = it.title
            simpleChapterBean!!.sort = "" + it.sort
            simpleChapterBean!!.price = it.price
            it.lastChapter?.let { lastChapterBean ->
                simpleChapterBean!!.last_content_id = lastChapterBean.contentId
                simpleChapterBean!!.last_order = "" + lastChapterBean.sort
            }
            it.nextChapter?.let { nextChapterBean ->
                simpleChapterBean!!.nextContentId = nextChapterBean.contentId
                simpleChapterBean!!.nextOrder = "" + nextChapterBean.sort
            }
            it.bookInfo?.let { bookInfoBean ->
                simpleChapterBean!!.bookTitle = bookInfoBean.bookTitle
                simpleChapterBean!!.chapterCount = (bookInfoBean.chapterCount)
            }
        }
        return simpleChapterBean
    }

    /**
     * In-memory copy of the shelf list, paired with the key it was loaded or saved under.
     * shelfInfos reloads from disk whenever the current shelfBookKey differs from mBookInfosKey.
     */
    private var mBookInfos: List<BookInfo>? = null
    private var mBookInfosKey: String? = null

    fun saveTabDot(channel: Int, dot: Int) {
        checkPreferencesRead()
        // Example: with bookPrefix "42_" and channel 3 the key is "42_3-dot".
        mPreferencesRead!!.edit().putInt("$bookPrefix$channel-dot", dot).apply()
    }

    fun saveReadBook(bookId: String?, read: Boolean) {
        checkReadBookPreferences()
        // Uses the same key format that isReadBook reads. A null bookId is written as "null"
        // inside the key.
        mReadBookPreferences!!.edit().putBoolean(bookPrefix + bookId + "is_read", read).apply()
    }

    fun isVolumeFlipEnable(): Boolean {
        checkPreferencesRead()
        // Volume-key page flipping is on by default.
        return mPreferencesRead!!.getBoolean("volumeFlip", true)
    }



    fun saveVolumeFlipEnable(`val`: Boolean) {
        checkPreferencesRead()
        if (mPreferencesRead != null) mPreferencesRead!!.edit().putBoolean("volumeFlip", `val`)
            .apply()
    }

    fun isInShelf(bookId: String?): Boolean {
        // A null or empty id returns false without touching the store. The flag lives in userMMKV
        // under a fixed prefix plus bookId.
        return if (bookId.isNullOrEmpty()) {
            false
        } else MMKVDefaultManager.getInstance().userMMKV.getBoolean(
            "book_in_user_shelf_user_id_bookId_" + bookId,
            false
        )
    }

    fun setInShelf(bookId: String, inShelf: Boolean) {
        // An empty id is ignored. Otherwise the flag that isInShelf reads is written.
        if (TextUtils.isEmpty(bookId)) {
            return
        }
        MMKVDefaultManager.getInstance().userMMKV.edit()?.putBoolean(
            "book_in_user_shelf_user_id_bookId_" + bookId,
            inShelf
        )?.apply()
    }


    /**
     * 阅读亮度的Key
     */
    private val lightnessKey: String
        /**
         * Shared by getReadBrightness and saveReadBrightness in the "config" file.
         */
        private get() = "readLightness"

    /**
     * 是否应用层控制了亮度
     */
    fun isAutoBrightness(): Boolean {
        checkPreferencesRead()
        // Defaults to true when never saved.
        return mPreferencesRead!!.getBoolean("autoBrightness", true)
    }

    /**
     * 是否夜间模式
     */
    val isNight: Boolean
        get() {
            checkPreferencesRead()
            // Defaults to false.
            return mPreferencesRead!!.getBoolean("isNight", false)
        }

    fun saveIsNight(night: Boolean) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putBoolean("isNight", night).apply()
    }

    /**
     * 获取阅读活动屏幕亮度
     *
     * @return 阅读活动屏幕亮度
     */
    fun getReadBrightness(): Int {
        checkPreferencesRead()
        // Until a value is saved, the default is the current screen brightness from DisplayUtils
        // truncated to Int. A reader who never adjusts brightness therefore follows the system
        // value.
        return mPreferencesRead!!.getInt(
            lightnessKey,
            DisplayUtils.getScreenBrightness(ActivityMgr.getContext()).toInt()
        )
    }

    /**
     * 保存阅读活动屏幕亮度
     *
     * @param lightness 阅读活动屏幕亮度
     */
    fun saveReadBrightness(lightness: Int) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putInt(lightnessKey, lightness).apply()
    }

    /**
     * 保存是否自动调整亮度
     */
    fun saveAutoBrightness(autoBrightness: Boolean) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putBoolean("autoBrightness", autoBrightness)
            .apply()
    }

    fun getArchBalance(): Int? {
        // Keyed per user; -1 means nothing stored. getInt always yields a value, so this never
        // returns null.
        val key = "userId_" + UserUtils.getUserId() + "_" + "archBalance"
        return MMKVDefaultManager.getInstance().defaultMMKV.getInt(key, -1)
    }

    fun setArchBalance(archBalance: Int?) {
        // Mirrors the balance as a string into MMKVUserManager, where null becomes "null", then
        // stores it per user with null mapped to -1.
        MMKVUserManager.getInstance().saveJqNum("" + archBalance)
        val key = "userId_" + UserUtils.getUserId() + "_" + "archBalance"
        MMKVDefaultManager.getInstance().defaultMMKV.putInt(key, archBalance ?: -1)
            .apply()
    }

    fun getCoinBalance(): Int {
        val key = "userId_" + UserUtils.getUserId() + "_" + "coinBalance"
        // Keyed per user, with -1 when no balance has been saved.
        return MMKVDefaultManager.getInstance().defaultMMKV.getInt(key, -1)
    }

    fun setCoinBalance(coinBalance: Int) {
        // Mirrors the balance as a string into MMKVUserManager and also stores it per user in the
        // default store.
        MMKVUserManager.getInstance().saveMbNum("" + coinBalance)
        val key = "userId_" + UserUtils.getUserId() + "_" + "coinBalance"
        MMKVDefaultManager.getInstance().defaultMMKV.putInt(key, coinBalance).apply()
    }


    /**
     * 获取翻页用的背景
     */
    val pageStyleBean: List<StyleBean>?
        get() {
            checkPreferencesRead()
            // An unsaved list yields "", and Gson returns null for empty input, so callers get
            // null until setPageStyleBean runs.
            val type = object : TypeToken<List<StyleBean>?>() {}.type
            val json = mPreferencesRead!!.getString(PAG_STYLE_BEAN, "")
            return MMKVDefaultManager.gson.fromJson(json, type)
        }

    /**
     * 保存翻页用的背景
     */
    fun setPageStyleBean(styleBeen: List<StyleBean>?) {
        checkPreferencesRead()
        val save =
            MMKVDefaultManager.gson.toJson(styleBeen)
        mPreferencesRead!!.edit().putString(PAG_STYLE_BEAN, save).apply()
    }


    /**
     * 获取翻页用的背景序号
     */
    fun getPageStyleIndex(): Int {
        checkPreferencesRead()
        // When no new index is saved, the value is derived from the older "readTheme" setting
        // through oldPageStyleIndex.
        return mPreferencesRead!!.getInt(PAGE_STYLE_99, oldPageStyleIndex)
    }

    /**
     * 保存翻页用的背景序号
     */
    fun setPageStyleIndex(pageStyle99: Int) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putInt(PAGE_STYLE_99, pageStyle99).apply()
    }

    private val oldPageStyleIndex: Int
        private get() {
            checkPreferencesRead()
            var pageStyle = 0
            // Maps the old theme value: 0 or 4 gives 1, 2 gives 2, 5 gives 3, and any other value
            // gives 0. An absent key defaults to 3 and so gives 0.
            val oldVal = mPreferencesRead!!.getInt("readTheme", 3)
            when (oldVal) {
                0, 4 -> pageStyle = 1
                2 -> pageStyle = 2
                5 -> pageStyle = 3
            }
            return pageStyle
        }
    var pageMode: PageMode
        get() {
            checkSharedPreferences()
            // The stored int indexes PageMode.values(), so it must stay within the enum's range
            // and the constant order must not change. The default is SIMULATION.
            return PageMode.values()[mSharedPreferences!!.getInt(
                SHARED_READ_PAGE_MODE,
                PageMode.SIMULATION.ordinal
            )]
        }
        set(pageMode) {
            checkSharedPreferences()
            mSharedPreferences!!.edit().putInt(
                SHARED_READ_PAGE_MODE,
                pageMode.ordinal
            ).apply()
        }

    private fun getBookChapterCommentKey(bookId: String, chapterContentId: String): String {
        // Example: book "7" and chapter "c9" give
        // "book_chapter_comment_book_id_7_chapterContentId_c9". The same key serves both the
        // memory and the disk cache.
        return "book_chapter_comment_book_id_" + bookId + "_" + "chapterContentId_" + chapterContentId
    }

    fun setBookChapterComment(
        bookId: String,
        chapterContentId: String,
        bookChapterCommentBean: List<BookCommentBean>,
    ) {
        val key = getBookChapterCommentKey(bookId, chapterContentId)
        // Copies the non-null entries into a new list, then stores that copy in both the
        // three-entry memory cache and the disk cache.
        val temp: MutableList<BookCommentBean> = ArrayList()
        for (bookCommentBean in bookChapterCommentBean) {
            if (bookCommentBean != null) {
                temp.add(bookCommentBean)
            }
        }
        bookChapterComment.put(key, temp)
        DiskLruCacheUtils.put(key, temp, true)
    }

    fun getBookChapterComment(
        bookId: String,
        chapterContentId: String,
    ): List<BookCommentBean>? {
        val key = getBookChapterCommentKey(bookId, chapterContentId)
        // The memory cache is checked first. On a memory miss the disk is read, and a disk miss is
        // cached as an empty list. So the first call for a missing key returns null, and later
        // calls return an empty list until eviction.
        val tempCache = bookChapterComment[key]
        if (tempCache != null) {
            return tempCache
        }
        val type: Type = object : TypeToken<List<BookCommentBean>>() {}.type
        val result: List<BookCommentBean>? = DiskLruCacheUtils.get(key, type)
        if (result != null) {
            bookChapterComment.put(key, result)
        } else {
            bookChapterComment.put(key, emptyList())
        }
        return result
    }

    val isReaderGuide: Boolean
        get() {
            checkPreferencesRead()
            // The first-read guide flag defaults to true, so the guide shows until
            // saveReaderGuide(false) is stored.
            return mPreferencesRead!!.getBoolean(IS_READER_GUIDE, true)
        }

    fun saveReaderGuide(isReaderGuide: Boolean) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putBoolean(IS_READER_GUIDE, isReaderGuide).apply()
    }

    val isCommentsGuideReader: Boolean
        get() {
            checkPreferencesRead()
            // Defaults to false.
            return mPreferencesRead!!.getBoolean(IS_COMMENTS_GUIDE_READER, false)
        }

    fun saveCommentsGuideReader(isCommentsGuideReader: Boolean) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putBoolean(IS_COMMENTS_GUIDE_READER, isCommentsGuideReader)
            .apply()
    }

    fun isRewardGuideReader(): Boolean {
        checkPreferencesRead()
        // Reads and writes the IS_GUIDE_UPDATES_READER key and defaults to false.
        return mPreferencesRead!!.getBoolean(IS_GUIDE_UPDATES_READER, false)
    }

    fun saveRewardGuideReader(isRewardGuideReader: Boolean) {
        checkPreferencesRead()
        mPreferencesRead!!.edit().putBoolean(IS_GUIDE_UPDATES_READER, isRewardGuideReader)
            .apply()
    }

    fun setIsFree(bookId: String?, contentId: String, isFree: Int) {
        // Free, buy, total-price and price flags share one pattern: the user id, a tag, the bookId
        // and the content id. These values are kept per user and per chapter.
        val key = "userId_" + UserUtils.getUserId() + "book_isFree_" + bookId + "_" + contentId
        MMKVDefaultManager.getInstance().defaultMMKV.putInt(key, isFree).apply()
    }

    fun getIsFree(bookId: String?, contentId: String?): Int {
        val key = "userId_" + UserUtils.getUserId() + "book_isFree_" + bookId + "_" + contentId
        // Returns -1 when the flag was never stored.
        return MMKVDefaultManager.getInstance().defaultMMKV.getInt(key, -1)
    }

    fun getIsBuy(bookId: String?, contentId: String?, defalutBuy: Int): Int {
        val key = "userId_" + UserUtils.getUserId() + "book_isBuy_" + bookId + "_" + contentId
        // The caller supplies the default returned when nothing is stored.
        return MMKVDefaultManager.getInstance().defaultMMKV.getInt(key, defalutBuy)
    }

    fun setIsBuy(bookId: String?, contentId: String, isBuy: Int) {
        val key = "userId_" + UserUtils.getUserId() + "book_isBuy_" + bookId + "_" + contentId
        MMKVDefaultManager.getInstance().defaultMMKV.putInt(key, isBuy).apply()
    }

    fun setWritingProcess(bookId: String?, process: Boolean) {
        // Stored as a Boolean in the per-book store from getBookMMKV.
        MMKVDefaultManager.getInstance().getBookMMKV(bookId).edit()
            ?.putBoolean("writing_process", process)?.apply()
    }

    fun getWritingProcess(bookId: String?): Int {
        // Returns 0 when the stored flag is true and 1 when it is false. Without a flag it falls
        // back to the disk-cached BookInfoJavaBean under bookId + "simple": process "0" gives 0
        // and anything else 1. With neither source it returns 1.
        if (MMKVDefaultManager.getInstance().getBookMMKV(bookId).contains("writing_process")) {
            return if (MMKVDefaultManager.getInstance().getBookMMKV(bookId)
                    .getBoolean("writing_process", false)
            ) 0 else 1
        }
        var bookInfoBean = DiskLruCacheUtils.get(
            bookId + "simple",
            BookInfoJavaBean::class.java
        )
        bookInfoBean?.let {
            return if ("0" == it.process) 0 else 1
        }
        return 1
    }

    fun isWritingProcess(bookId: String): Boolean {
        val bookInfoBean: BookInfoJavaBean?
        var isWritingProcess = false
        // Uses the same sources as getWritingProcess, as a Boolean. It is true exactly when
        // getWritingProcess returns 0, and false when no source has data.
        if (MMKVDefaultManager.getInstance().getBookMMKV(bookId).contains("writing_process")) {
            isWritingProcess =
                MMKVDefaultManager.getInstance().getBookMMKV(bookId).getBoolean(
                    "writing_process",
                    false
                )
        } else {
            bookInfoBean =
                DiskLruCacheUtils.get(bookId + "simple", BookInfoJavaBean::class.java)
            bookInfoBean?.let {
                isWritingProcess = "0" == it.process
            }
        }
        return isWritingProcess
    }

    fun setTotalPrice(bookId: String?, contentId: String, totalPrice: Int) {
        val key =
            "userId_" + UserUtils.getUserId() + "book_totalPrice_" + bookId + "_" + contentId
        MMKVDefaultManager.getInstance().defaultMMKV.putInt(key, totalPrice).apply()
    }

    fun getTotalPrice(bookId: String, contentId: String?): Int {
        val key =
            "userId_" + UserUtils.getUserId() + "book_totalPrice_" + bookId + "_" + contentId
        // Returns -1 when no total price is stored for this user, book and chapter.
        return MMKVDefaultManager.getInstance().defaultMMKV.getInt(key, -1)
    }

    fun setPrice(bookId: String?, contentId: String, price: Int) {
        val key =
            "userId_" + UserUtils.getUserId() + "book_price_" + bookId + "_" + contentId
        MMKVDefaultManager.getInstance().defaultMMKV.putInt(key, price).apply()
    }

    fun getPrice(bookId: String?, contentId: String?): Int {
        val key =
            "userId_" + UserUtils.getUserId() + "book_price_" + bookId + "_" + contentId
        // Returns -1 when no chapter price is stored.
        return MMKVDefaultManager.getInstance().defaultMMKV.getInt(key, -1)
    }


    fun setAuthorId(bookId: String?, userId: String?) {
        // Example: user "12" and book "7" give "authorId_12_7".
        val key =
            "authorId_" + UserUtils.getUserId() + "_" + bookId
        MMKVDefaultManager.getInstance().defaultMMKV.putString(key, userId).apply()
    }

    fun getAuthorId(bookId: String): String {
        val key =
            "authorId_" + UserUtils.getUserId() + "_" + bookId
        // Returns "0" when no author id is stored.
        return MMKVDefaultManager.getInstance().defaultMMKV.getString(key, "0") ?: "0"
    }

    fun isReadBook(bookId: String): Boolean {
        checkReadBookPreferences()
        // Defaults to false; written by saveReadBook.
        return mReadBookPreferences!!.getBoolean(bookPrefix + bookId + "is_read", false)
    }

    fun addBookMark(bookId: String, bookMark: BookMark): Boolean {
        // Loads the whole list, rejects a mark whose chapter and position both match an existing
        // one by returning false without writing, and otherwise appends and writes the full list
        // back.
        val type = object : TypeToken<List<BookMark?>?>() {}.type
        var bookMarks =
            DiskLruCacheUtils.get(
                getBookMarksKey(bookId),
                type
            ) as MutableList<BookMark?>?
        if (bookMarks != null && bookMarks.size > 0) {
            for (item in bookMarks) {
                if (item!!.chapter == bookMark.chapter && item.position == bookMark.position) {
                    return false
                }
            }
        } else {
            bookMarks = ArrayList()
        }
        bookMarks.add(bookMark)
        DiskLruCacheUtils.put(getBookMarksKey(bookId), bookMarks)
        return true
    }

    fun clearBookMarks(bookId: String) {
        // Stores an empty list instead of removing the key, so getBookMarks returns an empty list
        // after this.
        DiskLruCacheUtils.put(
            getBookMarksKey(bookId),
            ArrayList<Any?>()
        )
    }

    fun getBookMarks(bookId: String): List<BookMark>? {
        val type = object : TypeToken<List<BookMark?>?>() {}.type
        // Returns null when nothing has been cached for the book.
        return DiskLruCacheUtils.get(getBookMarksKey(bookId), type)
    }

    fun updateBookMark(bookId: String, bookMarks: List<BookMark?>?) {
        // Replaces the entire stored list with the one given.
        DiskLruCacheUtils.put(getBookMarksKey(bookId), bookMarks)
    }

    fun getBookChapterCount(bookId: String): Int {
        // Reads the key written by saveBookChapterCount, with 0 when unset.
        return MMKVDefaultManager.getInstance().defaultMMKV.getInt("$bookId@count", 0)
    }

    /**
     * Tries four sources in order and returns the first non-zero one: MMKVDefaultManager's count,
     * "chapter_count@new" in the "config" file, the "$bookId@count" key, and finally chapterCount
     * from the simple chapter stored at order 1.
     */
    fun getChapterCount(bookId: String): Int {
        checkPreferencesRead()
        val mmkvChapterCount = MMKVDefaultManager.getInstance().getChapterCount(bookId)
        if (mmkvChapterCount != 0) {
            return mmkvChapterCount
        }
        val key = "chapter_count@new$bookId"
        val chapterCount = mPreferencesRead!!.getInt(key, 0)
        if (chapterCount != 0) {
            return chapterCount
        }
        val chapterCountEx = getBookChapterCount(bookId)
        if (chapterCountEx != 0) {
            return chapterCountEx
        }
        val simpleChapterBean = getSimpleChapterInfo(bookId, 1)
        // The stored chapter count is text, so an empty string or "null" falls through toIntOrNull
        // to 0.
        return simpleChapterBean?.chapterCount?.toIntOrNull() ?: 0
    }

    fun saveBookChapterCount(bookId: String, chapterCount: Int) {
        MMKVDefaultManager.getInstance().defaultMMKV.edit()
            ?.putInt("$bookId@count", chapterCount)
            ?.apply()
    }

    fun saveReaderInfo(
        mBookId: String,
        bookInfo: BookInfoJavaBean,
        mChapter: ChapterContentBean,
    ) {
        // The shelf flag is set only when isCollect is exactly 1.
        instance.setInShelf(mBookId, bookInfo.isCollect != null && bookInfo.isCollect == 1)
        instance.setIsFree(mBookId, mChapter.contentId, mChapter.isFree)
        instance.setIsBuy(mBookId, mChapter.contentId, mChapter.isBuy)
        instance.setTotalPrice(mBookId, mChapter.contentId, mChapter.bookPrice)
        instance.setPrice(mBookId, mChapter.contentId, mChapter.price)
        instance.setCoinBalance(mChapter.coinBalance)
        instance.setArchBalance(mChapter.archBalance)
        instance.setAuthorId(mBookId, bookInfo.userId)
        // This flag is keyed by the chapter's bookId, while the other per-book values use mBookId.
        instance.setWritingProcess(
            mChapter.bookId,
            bookInfo.writingProcess == "0"
        )
        // The simple chapter is stored under the chapter's sort value as its order, which
        // getSimpleChapterInfo(bookId, sort) later reads.
        instance
            .saveSimpleChapterContentInfo(mBookId, mChapter.sort, mChapter)
    }

    val screenOnParam: Int
        get() {
            checkPreferencesRead()
            // Defaults to 5 when setScreenOnParam has never run.
            return mPreferencesRead!!.getInt(SHARED_SCREEN_ON_PARAM, 5)
        }

    fun saveShelfInfos(bookInfos: List<BookInfo>?) {
        // Updates the memory copy and its key before the disk write, so shelfInfos returns this
        // list for the current user without reading the disk.
        mBookInfos = bookInfos
        mBookInfosKey = shelfBookKey
        DiskLruCacheUtils.put(mBookInfosKey, mBookInfos, true)
    }

    fun saveSimpleChapterContentInfo(bookId: String?, order: Int, chapterBean: ChapterContentBean?) {
        saveSimpleChapterInfoByMMKV(bookId, order, chapterBean)
    }

    fun saveSimpleChapterInfo(bookId: String?, order: Int, chapterBean: SimpleChapterBean?) {
        saveSimpleChapterInfoByMMKV(bookId, order, chapterBean)
    }

    fun saveSimpleChapterInfoByMMKV(
        bookId: String?,
        order: Int,
        chapterBean: ChapterContentBean?,
    ) {
        // Converts before the id check. A null bookId then drops the save.
        val simpleChapterBeanInfo = changeToSimpleChapter(chapterBean)
        bookId?.let {
            saveSimpleChapterInfoByMMKV(it, order, simpleChapterBeanInfo)
        }
    }

    fun saveSimpleChapterInfoByMMKV(
        bookId: String?,
        order: Int,
        chapterBean: SimpleChapterBean?,
    ) {
        // Example key: book "7" at order 3 gives "simple_chapter7@3". A null bean writes empty
        // strings, which getSimpleChapterInfo treats as absent.
        val mmkv = MMKVDefaultManager.getInstance().getBookMMKV(bookId)
        if (chapterBean == null) {
            mmkv.edit()?.putString("simple_chapter" + bookId + "@" + order, "")
                ?.putString(
                    "chapter_count" + bookId, ""
                )?.apply()
            return
        }
        mmkv.edit()
            ?.putString(
                "simple_chapter" + bookId + "@" + order,
                JsonUtils.bean2JsonByFastJson(chapterBean)
            )
            ?.putString("chapter_count" + bookId, "" + chapterBean.chapterCount)
            ?.apply()
    }

    fun <T : SimpleChapterBean?> getSimpleChapterInfo(
        bookId: String?,
        order: Int,
        clzz: Class<T>,
    ): T? {
        // An empty or missing entry returns null. Otherwise the JSON is parsed into the requested
        // SimpleChapterBean type.
        val mmkv = MMKVDefaultManager.getInstance().getBookMMKV(bookId)
        val beanStr = mmkv.getString("simple_chapter" + bookId + "@" + order, "")
        return if (!beanStr.isNullOrEmpty()) {
            JsonUtils.json2BeanByFastJson(beanStr, clzz)
        } else {
            null
        }
    }

    fun getSimpleChapterInfo(bookId: String?, order: Int): SimpleChapterBean? {
        return getSimpleChapterInfo(bookId, order, SimpleChapterBean::class.java)
    }

    fun getReadFontSize(): Int {
        // Uses bookId "", which maps to the single global font-size key.
        return getReadFontSize("")
    }

    fun saveFontSize(size: Int) {
        saveFontSize("", size)
    }

    companion object {
        const val SHARED_SCREEN_ON_PARAM = "screen_on_param"
        const val SHARED_READ_PAGE_MODE = "shared_read_mode"
        const val SHARED_EYE_SHIELD_MODE = "eye_shield_mode"

        /**
         * Volatile so the double-checked lock in instance publishes a fully built object to other
         * threads.
         */
        @Volatile
        private var sManager: SettingManager? = null
        /**
         * Empty for the device user and "<userId>_" for anyone else. Example: user "42" who is not
         * the device user gives "42_".
         */
        val bookPrefix: String
            get() {
                val userId = UserUtils.getUserId()
                val deviceUserId = MMKVDefaultManager.getInstance().deviceUserId
                return if (TextUtils.equals(userId, deviceUserId)) "" else "${userId}_"
            }

        private const val PAG_STYLE_BEAN = "readTheme_list"
        private const val PAGE_STYLE_99 = "readTheme_new"

        /**
         * File name of the SharedPreferences store used for the read flags and the chapter-end
         * comments.
         */
        val READ_BOOK_SP = "configtmp"

        /**
         * 点赞SharedPreferences
         */
        val BOOK_COMMENT_PRAISE_SP = "configBOOK_COMMENT_PRAISE_SP"

        /**
         * TXT 书籍信息
         */
        val BOOK_TXT_PREFERENCES = "configBOOK_TXT_PREFERENCES"

        /**
         * 是否初次阅读指导
         */
        private const val IS_READER_GUIDE = "is_reader_guide_new"

        /**
         * 是否评论打赏指导
         */
        private const val IS_COMMENTS_GUIDE_READER = "is_comments_guide_Readernew"

        /**
         * 是否打赏指导
         */
        private const val IS_GUIDE_UPDATES_READER = "is_guide_Rewardnew"
        /**
         * Static accessor for Java callers; it returns the same object as instance.
         */
        @JvmStatic
        fun getInstance(): SettingManager = instance

        /**
         * Double-checked locking on the class object: the first check avoids the lock once the
         * object exists, and the second check stops two racing threads from each building one.
         */
        val instance: SettingManager
            @JvmName("instance") get() {
                if (sManager == null) {
                    synchronized(SettingManager::class.java) {
                        if (sManager == null) {
                            sManager =
                                SettingManager()
                        }
                    }
                }
                return sManager!!
            }

        /**
         * The same Gson object as MMKVDefaultManager's, so JSON written by either class is read
         * with the same configuration.
         */
        val gson: Gson = MMKVDefaultManager.gson


        /**
         * Per-user disk key for the shelf list; example: user "42" gives "42shelf_collect".
         */
        val shelfBookKey: String
            get() = UserUtils.getUserId() + "shelf_collect"

        /**
         * Per-user disk key for the imported-book list, built like shelfBookKey.
         */
        fun getImportBookKey(): String {
            return UserUtils.getUserId() + "import_book_list"
        }

    }
}
