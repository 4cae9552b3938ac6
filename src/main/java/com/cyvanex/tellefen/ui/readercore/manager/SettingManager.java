/*
 * Stores the reader's settings and per-book state across several stores, and returns them with
 * defaults and fallbacks. Simple reader options such as font size, brightness, theme, night mode
 * and guide flags live in Android SharedPreferences files that are opened on first use. Reading
 * progress, prices, balances and chapter snapshots live in MMKV instances taken from
 * MMKVDefaultManager. Bookmarks, shelf lists and chapter comments go through DiskLruCacheUtils.
 * Many keys embed the current user id or getBookPrefix(), so switching accounts reads a different
 * set of values, and several getters fall through other keys or stores when the first one holds
 * nothing.
 */
package com.cyvanex.tellefen.ui.readercore.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.StorageUtils;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.config.tool.report.UserUtils;
import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;
import com.cyvanex.tellefen.ui.readercore.bean.BookMark;
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean;
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean;
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;
import com.cyvanex.tellefen.ui.readercore.data.TxtBookInfo;
import com.cyvanex.tellefen.ui.readercore.model.PageMode;
import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.readercore.utils.SimpleChapterAdapter;
import com.tellefen.model.bookstore.BookStoreCategoryBean;
import com.tellefen.model.libraries.BookInfo;
import com.tellefen.model.common.BookInfoJavaBean;
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean;
import com.tellefen.model.reader.ChapterContentBean;
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One instance serves the whole process and is reached through getInstance(). Each
 * SharedPreferences field stays null until its matching check method first runs.
 */
public class SettingManager {
    /**
     * Name of the MMKV instance that txtBookPreferences() opens to hold imported text book info by
     * file path.
     */
    public static final String BOOK_TXT_PREFERENCES = "configBOOK_TXT_PREFERENCES";
    public static final String BOOK_COMMENT_PRAISE_SP = "configBOOK_COMMENT_PRAISE_SP";
    public static final String SHARED_EYE_SHIELD_MODE = "eye_shield_mode";
    public static final String SHARED_SCREEN_ON_PARAM = "screen_on_param";
    public static final String SHARED_READ_PAGE_MODE = "shared_read_mode";
    /**
     * File name for the per-account "is read" flags and the chapter-end comment snapshots.
     */
    public static final String READ_BOOK_SP = "configtmp";
    /**
     * Declared volatile so that the double-checked locking in getInstance() publishes a fully
     * built instance to other threads.
     */
    private static volatile SettingManager sManager;
    /**
     * Backs the "config" file, which holds most reader settings; it is only usable after
     * checkPreferencesRead() has run.
     */
    private SharedPreferences mPreferencesRead;
    private SharedPreferences mReadBookPreferences;
    private SharedPreferences mBookCommentPraise;
    /**
     * Shared Gson from MMKVDefaultManager, used for the JSON round trips here except chapter
     * snapshots, which go through JsonUtils' FastJson methods.
     */
    public static final Gson gson = MMKVDefaultManager.gson;
    //主要是为了缓存bookId 到书名的对应
    private SharedPreferences mStaticsBookInfoPreferences;

    /**
     * In-memory copy of the shelf list; it is valid only for the key held in mBookInfosKey.
     */
    private List<BookInfo> mBookInfos;
    /**
     * Shelf key the cached list was loaded or saved under; when it differs from getShelfBookKey(),
     * getShelfInfos reloads from disk.
     */
    private String mBookInfosKey;

    /**
     * Stays null until txtBookPreferences() opens the MMKV instance.
     */
    private SharedPreferences mTxtBookPreferences;

    private SettingManager() {
    }


    /**
     * Returns "" when the current user is the device's own user id, and "userId_" otherwise. Keys
     * built from it are therefore shared for the device user and separate for each logged-in
     * account; for example, user "42" that is not the device id gives "42_".
     */
    public static String getBookPrefix() {
        String userId = UserUtils.getUserId();
        if (TextUtils.equals(userId, MMKVDefaultManager.getInstance().getDeviceUserId())) {
            return "";
        } else {
            return userId + "_";
        }
    }

    /**
     * Opens the "config" file on first use; every method that reads mPreferencesRead calls this
     * first so the field is not null.
     */
    private void checkPreferencesRead() {
        if (mPreferencesRead == null) {
            mPreferencesRead = ApplicationContext.Companion.context().getSharedPreferences("config", Context.MODE_PRIVATE);
        }
    }

    private void checkBookCommentPraise() {
        if (mBookCommentPraise == null) {
            mBookCommentPraise = ApplicationContext.Companion.context().getSharedPreferences(BOOK_COMMENT_PRAISE_SP, Context.MODE_PRIVATE);
        }
    }

    private void checkReadBookPreferences() {
        if (mReadBookPreferences == null) {
            mReadBookPreferences = ApplicationContext.Companion.context().getSharedPreferences(READ_BOOK_SP, Context.MODE_PRIVATE);
        }
    }

    /**
     * The outer null test skips the lock once the instance exists, and the inner test stops two
     * threads that both saw null from each creating an instance.
     */
    public static SettingManager getInstance() {
        if (sManager == null) {
            synchronized (SettingManager.class) {
                if (sManager == null) {
                    sManager = new SettingManager();
                }
            }
        }
        return sManager;
    }

    //读取字体大小
    public int getReadFontSize() {
        // The empty book id makes the key the bare suffix, which acts as the global font size.
        return getReadFontSize("");
    }

    //保存字体大小
    public void saveFontSize(int fontSizeDp) {
        saveFontSize("", fontSizeDp);
    }

    //读取字体大小
    public int getReadFontSize(String bookId) {
        checkPreferencesRead();
        // The default is 19 unless AccountBean reports group 1001, which gets 24; a value saved
        // under the key always wins over either default.
        return mPreferencesRead.getInt(getFontSizeKey(bookId), AccountBean.INSTANCE.getUserInGroup() != 1001 ? 19 : 24);
    }

    //保存字体大小
    public void saveFontSize(String bookId, int fontSizeDp) {
        checkPreferencesRead();
        mPreferencesRead.edit()
                .putInt(getFontSizeKey(bookId), fontSizeDp)
                .apply();
    }

    //保存阅读进度
    public synchronized void saveReadProgress(BookRecordBean item) {
        // Forwards only chapter and page position, so the record's start position is not saved
        // through this path.
        saveReadProgress(item.bookId, item.getChapter(), item.getPagePos());
    }


    /**
     * 保存章节信息
     *
     * @param bookId
     * @param chapterIndex
     * @param chapterContentBean
     */
    public void saveSimpleChapterContentInfo(String bookId, int chapterIndex, ChapterContentBean chapterContentBean) {
        // The content bean is converted to a SimpleChapterBean by SimpleChapterAdapter and stored
        // under the same key that saveSimpleChapterInfo uses.
        saveSimpleChapterInfoByMMKV(bookId, chapterIndex, chapterContentBean);
    }

    public void saveSimpleChapterInfo(String bookId, int chapterIndex, SimpleChapterBean simpleChapterBean) {
        saveSimpleChapterInfoByMMKV(bookId, chapterIndex, simpleChapterBean);
    }

    /**
     * 读取章节信息
     */
    @Nullable
    public <T extends SimpleChapterBean> T getSimpleChapterInfo(String bookId, int chapterIndex, Class<T> type) {
        // Reads from the book's own MMKV under "simple_chapter{bookId}@{chapterIndex}". An empty
        // string, which is also what saving a null snapshot writes, returns null.
        MMKV mmkv = MMKVDefaultManager.getInstance().getBookMMKV(bookId);
        String jsonStr = mmkv.getString("simple_chapter" + bookId + "@" + chapterIndex, "");
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        // Unchecked cast of the object that FastJson builds from the requested class.
        return (T) JsonUtils.json2BeanByFastJson(jsonStr, type);
    }

    /**
     * 读取章节信息
     */
    @Nullable
    public SimpleChapterBean getSimpleChapterInfo(String bookId, int chapterIndex) {
        return getSimpleChapterInfo(bookId, chapterIndex, SimpleChapterBean.class);
    }

    public String getCurBookChapterId(String bookId, int chapterIndex) {
        // Returns "" when no snapshot exists for that chapter; the two methods below follow the
        // same rule for the book title and the chapter title.
        SimpleChapterBean simpleChapterInfo = getSimpleChapterInfo(bookId, chapterIndex);
        if (simpleChapterInfo != null) {
            return simpleChapterInfo.contentId;
        }
        return "";
    }

    public String getCurBookTitle(String bookId, int chapterIndex) {
        SimpleChapterBean simpleChapterInfo = getSimpleChapterInfo(bookId, chapterIndex);
        if (simpleChapterInfo != null) {
            return simpleChapterInfo.bookTitle;
        }
        return "";
    }

    public String getCurBookChapterTitle(String bookId, int chapterIndex) {
        SimpleChapterBean simpleChapterInfo = getSimpleChapterInfo(bookId, chapterIndex);
        if (simpleChapterInfo != null) {
            return simpleChapterInfo.title;
        }
        return "";
    }


    public boolean isVolumeFlipEnable() {
        checkPreferencesRead();
        // Volume-key page turning is on until it is saved as off.
        return mPreferencesRead.getBoolean("volumeFlip", true);
    }

    public void saveVolumeFlipEnable(boolean enable) {
        checkPreferencesRead();
        mPreferencesRead.edit()
                .putBoolean("volumeFlip", enable)
                .apply();
    }

    public boolean isAutoBrightness() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("autoBrightness", true);
    }

    public void saveAutoBrightness(boolean enable) {
        checkPreferencesRead();
        mPreferencesRead.edit()
                .putBoolean("autoBrightness", enable)
                .apply();
    }

    public int getReadBrightness() {
        checkPreferencesRead();
        // Until a value is saved, the default follows the current system screen brightness as read
        // by DisplayUtils.
        return mPreferencesRead.getInt(getLightnessKey(), (int) DisplayUtils.getScreenBrightness(ApplicationContext.Companion.context()));
    }

    public void saveReadBrightness(int percent) {
        checkPreferencesRead();
        mPreferencesRead.edit()
                .putInt(getLightnessKey(), percent)
                .apply();
    }

    /**
     * 判断是否是读后赠书引导
     *
     * @return
     */
    public boolean isRewardGuideReader() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("is_guide_Rewardnew", false);
    }

    /**
     * 保存读后赠书引导状态
     */
    public void saveRewardGuideReader(boolean flg) {
        checkPreferencesRead();
        mPreferencesRead.edit()
                .putBoolean("is_guide_Rewardnew", flg)
                .apply();
    }


    public void setPageStyleIndex(int pageStyleIndex) {
        checkPreferencesRead();
        mPreferencesRead
                .edit().putInt("readTheme_new", pageStyleIndex)
                .apply();
    }

    /**
     * Maps the "readTheme" index onto the style indexes used by "readTheme_new": 0 and 4 become 1,
     * 2 stays 2, 5 becomes 3, and 1, 3 or any other value become 0. With nothing stored, the
     * default 3 gives 0.
     */
    private int getOldPageStyleIndex() {
        checkPreferencesRead();
        int theme = mPreferencesRead.getInt("readTheme", 3);

        switch (theme) {
            case 0:
                return 1;
            case 1:
            case 3:
            default:
                return 0;
            case 2:
                return 2;
            case 4:
                return 1;
            case 5:
                return 3;
        }
    }


    public int getPageStyleIndex() {
        checkPreferencesRead();
        // The mapped "readTheme" value is only used while "readTheme_new" has never been written,
        // so once setPageStyleIndex runs it always takes precedence.
        return mPreferencesRead.getInt("readTheme_new", getOldPageStyleIndex());
    }

    public void setPageStyleBean(List<StyleBean> bean) {
        checkPreferencesRead();
        // The whole list is serialised as one JSON string, so each call replaces every stored
        // style.
        String json = MMKVDefaultManager.gson.toJson(bean);
        mPreferencesRead.edit().putString("readTheme_list", json).apply();
    }

    @Nullable
    public List<StyleBean> getPageStyleBean() {
        checkPreferencesRead();
        Type type = new TypeToken<List<StyleBean>>() {
        }.getType();
        // When nothing is saved this is the empty string, and Gson returns null for an empty
        // document, which is why the result is @Nullable.
        String nightMode = mPreferencesRead.getString("readTheme_list", "");
        return gson.fromJson(nightMode, type);
    }

    public long getTodayReadTime() {
        // Runs the day check first, so a total saved on an earlier day reads as 0 instead of
        // carrying over.
        resetReadTime();
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getLong("today_read_time", 0);
    }

    public void resetReadTime() {
        // DateUtils.isToday compares against the device's local day. When the last report time is
        // not today, the report time moves to now and the total is zeroed, so even a read through
        // getTodayReadTime updates last_report_read_time.
        if (!DateUtils.isToday(getInstance().getLastReportReadTime())) {
            getInstance().setLastReportReadTime(System.currentTimeMillis());
            MMKVDefaultManager.getInstance().getDefaultMMKV().putLong("today_read_time", 0).apply();
        }
    }

    public void setTodayReadTime(long readTime) {
        long lastTime = 0;
        // On a new day the total restarts from 0 and the report time is stamped; on the same day
        // readTime is added to the stored total, for example 300 already stored plus 60 stores
        // 360.
        if (!DateUtils.isToday(getInstance().getLastReportReadTime())) {
            getInstance().setLastReportReadTime(System.currentTimeMillis());
            MMKVDefaultManager.getInstance().getDefaultMMKV().putLong("today_read_time", lastTime).apply();
        } else {
            // getTodayReadTime repeats the day check, which changes nothing here because this
            // branch already knows the last report was today.
            lastTime = getTodayReadTime();
        }
        MMKVDefaultManager.getInstance().getDefaultMMKV().putLong("today_read_time", (lastTime + readTime)).apply();
    }

    /**
     * 获取最后一次上报时间
     */
    public long getLastReportReadTime() {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getLong("last_report_read_time", 0);
    }

    /**
     * 设置最后一次上报时间
     */
    public void setLastReportReadTime(long lastTime) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putLong("last_report_read_time", lastTime).apply();
    }

    /**
     * 保存阅读模式
     */
    public void setPageMode(PageMode pageMode) {
        checkSharedPreferences();
        // The mode is stored by ordinal in "config_read_progress", so reordering the PageMode
        // constants changes which mode a saved value maps to.
        mSharedPreferences.edit().putInt(SHARED_READ_PAGE_MODE, pageMode.ordinal()).apply();
    }

    /**
     * 获取阅读模式
     */
    public PageMode getPageMode() {
        checkSharedPreferences();
        // SIMULATION is returned while nothing is stored.
        int index = mSharedPreferences.getInt(SHARED_READ_PAGE_MODE, PageMode.SIMULATION.ordinal());
        return PageMode.values()[index];
    }

    public boolean isNight() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("isNight", false);
    }

    public void saveIsNight(boolean isNight) {
        checkPreferencesRead();
        mPreferencesRead.edit()
                .putBoolean("isNight", isNight)
                .apply();
    }

    /**
     * 屏幕常亮
     */
    public int getScreenOnParam() {
        checkPreferencesRead();
        // Defaults to 5 until a value is set.
        return mPreferencesRead.getInt(SHARED_SCREEN_ON_PARAM, 5);
    }

    public void setScreenOnParam(int screenOnParam) {
        checkPreferencesRead();
        mPreferencesRead.edit().putInt(SHARED_SCREEN_ON_PARAM, screenOnParam).apply();
    }

    /**
     * 眼睛保护
     */
    public boolean isEyeShieldMode() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean(SHARED_EYE_SHIELD_MODE, false);
    }

    public void setEyeShieldMode(boolean isActive) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean(SHARED_EYE_SHIELD_MODE, isActive).apply();
    }

    public boolean isReaderGuide() {
        checkPreferencesRead();
        // True by default, so the reader guide shows until saveReaderGuide(false) is called.
        return mPreferencesRead.getBoolean("is_reader_guide_new", true);
    }

    public void saveReaderGuide(boolean show) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean("is_reader_guide_new", show).apply();
    }

    /**
     * 保存tab上的红点数
     */
    public void saveTabDot(int tabIndex, int dotNum) {
        checkPreferencesRead();
        // The key is the account prefix plus the tab index plus "-dot", so counts are kept per
        // account. commit() writes synchronously, unlike the apply() calls elsewhere.
        mPreferencesRead.edit().putInt(getBookPrefix() + tabIndex + "-dot", dotNum).commit();
    }

    /**
     * 判断是否是评论引导
     *
     * @return
     */
    public boolean isCommentsGuideReader() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("is_comments_guide_Readernew", false);
    }

    /**
     * 保存评论引导状态
     */
    public void saveCommentsGuideReader(boolean flg) {
        checkPreferencesRead();
        mPreferencesRead.edit()
                .putBoolean("is_comments_guide_Readernew", flg)
                .apply();
    }


    public void setCommentLike(String id) {
        checkBookCommentPraise();
        // Empty ids are ignored. The key is the user id concatenated with the comment id, so each
        // account keeps its own likes.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        mBookCommentPraise
                .edit().putBoolean(UserUtils.getUserId() + id, true)
                .apply();
    }

    public boolean isCommentLike(String id) {
        checkBookCommentPraise();
        // There is no empty check here; an empty id looks up the bare user id key, which
        // setCommentLike never writes, so it returns false.
        return mBookCommentPraise.getBoolean(UserUtils.getUserId() + id, false);
    }

    /**
     * These helpers build the progress keys, and the same strings are used in both the "config"
     * file and the user MMKV. getPosKey has no dash and gives "{bookId}pos".
     */
    private String getChapterKey(String bookId) {
        return bookId + "-chapter";
    }

    private String getOrderKey(String bookId) {
        return bookId + "-order";
    }

    private String getPosKey(String bookId) {
        return bookId + "pos";
    }

    private String getStartPosKey(String bookId) {
        return bookId + "-startPos";
    }

    /**
     * With an empty bookId only the suffix remains, which is how the global font size methods
     * share one key.
     */
    private String getFontSizeKey(String bookId) {
        return bookId + "-readFontSize_new_410_def_700";
    }

    private String getLightnessKey() {
        return "readLightness";
    }

    /**
     * 获取章节的总数目
     */
    public int getChapterCount(String bookId) {
        // Returns the first non-zero count from four sources in order: MMKVDefaultManager's count,
        // the "chapter_count@new" preference, the value from saveBookChapterCount, and finally
        // chapter 1's snapshot.
        checkPreferencesRead();
        //优先从缓存中读取
        int count = MMKVDefaultManager.getInstance().getChapterCount(bookId);
        if (count != 0) return count;

        count = mPreferencesRead.getInt("chapter_count@new" + bookId, 0);
        if (count != 0) {
            return count;
        }

        //再读取保存的书籍章节数
        count = getBookChapterCount(bookId);
        if (count != 0) return count;

        //都没有，则从章节信息中读取
        SimpleChapterBean simpleChapterBean = getSimpleChapterInfo(bookId, 1);
        if (simpleChapterBean != null) {
            // chapterCount is held as a string, and a non-numeric value makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(simpleChapterBean.chapterCount);
        }
        // 0 means none of the sources knew the count.
        return 0;
    }

    /**
     * 保存阅读进度
     *
     * @param bookId
     * @param chapter
     * @param pagePos
     */
    public synchronized void saveReadProgress(String bookId, int chapter, int pagePos) {
        // Writes chapter and page position to the user MMKV only; any stored start position is
        // left as it was.
        saveReadProgressByMMKV(bookId, chapter, pagePos);
    }

    public BookRecordBean getCurReadProgress(String bookId) {
        checkSharedPreferences();
        checkPreferencesRead();
        //从mmkv中读取阅读进度
        BookRecordBean curMMKVReadProgress = getCurReadProgressByMMKV(bookId);
        // MMKV's default chapter is 0, so a non-zero chapter means progress was saved there and
        // the fallback stores are skipped.
        if (curMMKVReadProgress.getChapter() != 0) {
            return curMMKVReadProgress;
        }
        // Fallback values come from the "config" file, where chapter defaults to 1 rather than 0.
        int chapter = mPreferencesRead.getInt(getChapterKey(bookId), 1);
        int pagePos = mPreferencesRead.getInt(getPosKey(bookId), 0);
        int startPos = mPreferencesRead.getInt(getStartPosKey(bookId), 0);
        // When "config" has no page position, the "config_read_progress" store is used only if it
        // holds a chapter other than 1 while "config" still says chapter 1. For example, config
        // chapter 1 with pos 0 and the progress store at chapter 7 returns chapter 7 with that
        // store's page and start positions.
        if (pagePos <= 0) {
            int progressStoreChapter = mSharedPreferences.getInt(getChapterKey(bookId), 1);
            if (progressStoreChapter != 1 && progressStoreChapter != chapter && chapter == 1) {
                chapter = progressStoreChapter;
                pagePos = mSharedPreferences.getInt(getPosKey(bookId), 0);
                startPos = mSharedPreferences.getInt(getStartPosKey(bookId), 0);
            }
        }
        // Reuses the bean built from MMKV and overwrites all four fields, so the result never
        // mixes MMKV values with fallback values.
        curMMKVReadProgress.bookId = bookId;
        curMMKVReadProgress.setChapter(chapter);
        curMMKVReadProgress.setPagePos(pagePos);
        curMMKVReadProgress.setStartPos(startPos);
        return curMMKVReadProgress;
    }

    public int getReadOrderByMMKV(String bookId) {
        // Per-account order that defaults to 0 when nothing is saved.
        return MMKVDefaultManager.getInstance().getUserMMKV().getInt(getOrderKey(bookId), 0);
    }

    public void saveReadOrderByMMKV(String bookId, int order) {
        MMKVDefaultManager.getInstance().getUserMMKV().edit()
                .putInt(getOrderKey(bookId), order)
                .apply();
    }

    public void saveSimpleChapterInfoByMMKV(String bookId, int chapterIndex, SimpleChapterBean simpleChapterBean) {
        MMKV mmkv = MMKVDefaultManager.getInstance().getBookMMKV(bookId);
        // A null snapshot blanks both the chapter JSON and the book's chapter count instead of
        // removing the keys; getSimpleChapterInfo then treats the blank as missing.
        if (simpleChapterBean == null) {
            mmkv.edit().putString("simple_chapter" + bookId + "@" + chapterIndex, "")
                    .putString("chapter_count" + bookId, "")
                    .apply();
            return;
        }
        String simpleCharJsonStr = JsonUtils.bean2JsonByFastJson(simpleChapterBean);
        // Both keys are written in one edit. The chapter count is copied as a string from the
        // snapshot, so the most recently saved chapter sets it for the whole book.
        mmkv.edit().putString("simple_chapter" + bookId + "@" + chapterIndex, simpleCharJsonStr)
                .putString("chapter_count" + bookId, "" + simpleChapterBean.chapterCount)
                .apply();
    }

    public void saveSimpleChapterInfoByMMKV(String bookId, int chapterIndex, ChapterContentBean chapterContentBean) {
        SimpleChapterBean chapterBean = SimpleChapterAdapter.changeToSimpleChapter(chapterContentBean);
        saveSimpleChapterInfoByMMKV(bookId, chapterIndex, chapterBean);

    }

    /**
     * 保存阅读器返回的书籍与章节信息
     */
    public void saveReaderInfo(String mBookId, BookInfoJavaBean bookInfoBean, ChapterContentBean chapterContentBean) {
        // Fans one reader response out to the separate setters. isCollect must be exactly 1 for
        // the book to be marked as on the shelf, and null counts as not on the shelf.
        getInstance().setInShelf(mBookId, bookInfoBean.isCollect != null && bookInfoBean.isCollect == 1);
        getInstance().setIsFree(mBookId, chapterContentBean.contentId, chapterContentBean.isFree);
        getInstance().setIsBuy(mBookId, chapterContentBean.contentId, chapterContentBean.isBuy);
        getInstance().setTotalPrice(mBookId, chapterContentBean.contentId, chapterContentBean.bookPrice);
        getInstance().setPrice(mBookId, chapterContentBean.contentId, chapterContentBean.price);
        getInstance().setCoinBalance(chapterContentBean.coinBalance);
        getInstance().setArchBalance(chapterContentBean.archBalance);
        getInstance().setAuthorId(mBookId, bookInfoBean.userId);
        // Keyed by the chapter bean's bookId rather than mBookId like the other calls; the flag is
        // true when writingProcess is the string "0".
        getInstance().setWritingProcess(chapterContentBean.bookId, "0".equals(bookInfoBean.writingProcess));
        // The chapter's sort value is the index the snapshot is stored under, so later lookups by
        // chapter index must use that same numbering.
        getInstance().saveSimpleChapterContentInfo(mBookId, chapterContentBean.sort, chapterContentBean);
    }


    public BookRecordBean getCurReadProgressByMMKV(String bookId) {
        // Reads from the user MMKV, so progress is kept per account. All three ints default to 0,
        // and chapter 0 is what getCurReadProgress treats as nothing saved.
        MMKV mmkv = MMKVDefaultManager.getInstance().getUserMMKV();
        int chapter = mmkv.getInt(getChapterKey(bookId), 0);
        int startPos = mmkv.getInt(getStartPosKey(bookId), 0);
        int pagePos = mmkv.getInt(getPosKey(bookId), 0);
        BookRecordBean BookRecordBean = new BookRecordBean();
        BookRecordBean.bookId = bookId;
        BookRecordBean.setChapter(chapter);
        BookRecordBean.setPagePos(pagePos);
        BookRecordBean.setStartPos(startPos);
        return BookRecordBean;
    }

    public synchronized void saveReadProgressByMMKV(String bookId, int chapter, int pagePos) {
        MMKVDefaultManager.getInstance().getUserMMKV().edit()
                .putInt(getChapterKey(bookId), chapter)
                .putInt(getPosKey(bookId), pagePos)
                .apply();
    }

    public List<BookMark> getBookMarks(String bookId) {
        Type type = new TypeToken<List<BookMark>>() {
        }.getType();
        // Bookmarks are a JSON list in DiskLruCacheUtils under a per-account key; addBookMark
        // treats a null result as an empty list.
        return DiskLruCacheUtils.INSTANCE.get(getBookMarksKey(bookId), type);
    }

    public void updateBookMark(String bookId, List<BookMark> marks) {
        // Replaces the whole stored list with the given one.
        DiskLruCacheUtils.INSTANCE.put(getBookMarksKey(bookId), marks);
    }


    public boolean addBookMark(String bookId, BookMark mark) {
        Type type = new TypeToken<List<BookMark>>() {
        }.getType();
        List<BookMark> bookMarks = DiskLruCacheUtils.INSTANCE.get(getBookMarksKey(bookId), type);
        // A mark with the same chapter and position as an existing one is rejected with false.
        // Otherwise the mark is appended to the list, or to a new list if none exists, and the
        // full list is written back.
        if (bookMarks != null && bookMarks.size() > 0) {
            for (BookMark bookMark : bookMarks) {
                if (bookMark.chapter == mark.chapter && bookMark.position == mark.position) {
                    return false;
                }
            }
        } else {
            bookMarks = new ArrayList<>();
        }
        bookMarks.add(mark);
        DiskLruCacheUtils.INSTANCE.put(getBookMarksKey(bookId), bookMarks);
        return true;
    }

    public void clearBookMarks(String bookId) {
        // Writes an empty list rather than deleting the entry.
        DiskLruCacheUtils.INSTANCE.put(getBookMarksKey(bookId), new ArrayList<BookMark>());
    }

    private String getBookMarksKey(String bookId) {
        return getBookPrefix() + bookId + "-marks";
    }

    /**
     * Opened on demand by checkSharedPreferences() as "config_read_progress"; it holds the page
     * mode and the last fallback for progress.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * 获取Title
     *
     * @param bookId
     * @param chapterIndex
     * @return
     */
    public String getBookTitle(String bookId, int chapterIndex) {
        SimpleChapterBean simpleChapterBean = getSimpleChapterInfo(bookId, chapterIndex);
        if (simpleChapterBean != null) {
            return simpleChapterBean.bookTitle;
        }
        return "";
    }

    private void checkStaticsBookInfoPreferences() {
        if (mStaticsBookInfoPreferences == null) {
            // MMKV instance, used here as SharedPreferences, that maps a book id to its report
            // info.
            mStaticsBookInfoPreferences = MMKV.mmkvWithID("Statics_Book_Info_Preferences");
        }
    }

    private void checkSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = ApplicationContext.Companion.context().getSharedPreferences("config_read_progress", Context.MODE_PRIVATE);
        }
    }

    public void setBookReportInfo(BookInfo bookInfo) {
        // Wraps one non-null book in a list so it follows the list path; null does nothing.
        if (bookInfo != null) {
            List<BookInfo> infoList = new ArrayList<>();
            infoList.add(bookInfo);
            setBookReportInfo(infoList);
        }
    }

    public void setBookReportInfo(List<BookInfo> bookInfos) {
        if (bookInfos == null) {
            return;
        }
        checkStaticsBookInfoPreferences();
        SharedPreferences.Editor editor = mStaticsBookInfoPreferences.edit();
        // Only the id, title, site, author id, author name and category name are copied into a
        // fresh object, so the stored JSON holds just these fields. All entries go through one
        // editor that is applied once, and an entry with the same id is overwritten.
        for (BookInfo bookInfo : bookInfos) {
            BookInfo newBookInfo = new BookInfo();
            newBookInfo.bookId = bookInfo.bookId;
            newBookInfo.bookTitle = bookInfo.bookTitle;
            newBookInfo.site = bookInfo.site;
            newBookInfo.authorId = bookInfo.authorId;
            newBookInfo.authorName = bookInfo.authorName;
            if (bookInfo.category != null) {
                BookStoreCategoryBean categoryBean = new BookStoreCategoryBean();
                categoryBean.name = bookInfo.category.name;
                newBookInfo.category = categoryBean;
            }

            editor.putString("BookReportInfo_" + bookInfo.bookId, gson.toJson(newBookInfo));
        }
        editor.apply();
    }

    public BookInfo getBookReportInfo(String novelId) {
        checkStaticsBookInfoPreferences();
        String bookReportInfo = mStaticsBookInfoPreferences.getString("BookReportInfo_" + novelId, "");
        // An empty string means nothing was stored for that id, so null is returned.
        if (TextUtils.isEmpty(bookReportInfo)) {
            return null;
        }
        BookInfo infoList = gson.fromJson(bookReportInfo, BookInfo.class);
        return infoList;
    }

    /**
     * 存储书源，备查阅
     *
     * @param path
     * @param info
     */
    public void setTxtBookInfo(String path, TxtBookInfo info) {
        SharedPreferences preferences = txtBookPreferences();
        // Entries are keyed by file path, and a null info removes the entry instead of storing it.
        if (info == null) {
            preferences.edit().remove("TxtBookInfo_path_" + path).apply();
        } else {
            String json = gson.toJson(info);
            preferences.edit().putString("TxtBookInfo_path_" + path, json).apply();
        }
    }

    /**
     * 读取书源信息
     *
     * @param path
     * @return
     */
    @Nullable
    public TxtBookInfo getTxtBookInfo(String path) {
        SharedPreferences preferences = txtBookPreferences();
        String strJson = preferences.getString("TxtBookInfo_path_" + path, null);
        // Returns null when nothing is stored; JSON that fails to parse also ends as null, because
        // the catch below leaves extendInfo unset.
        if (strJson == null) {
            return null;
        }
        TxtBookInfo extendInfo = null;
        try {
            extendInfo = gson.fromJson(strJson, TxtBookInfo.class);
        } catch (JsonSyntaxException e) {
        }
        return extendInfo;
    }

    private SharedPreferences txtBookPreferences() {
        // Opens the MMKV instance lazily and uses it through the SharedPreferences interface.
        if (mTxtBookPreferences == null) {
            mTxtBookPreferences = MMKV.mmkvWithID(BOOK_TXT_PREFERENCES);
        }
        return mTxtBookPreferences;
    }


    //--------------------------是否已经阅读-------------------------

    public boolean isReadBook(String bookId) {
        checkReadBookPreferences();
        // The key is the account prefix plus bookId plus "is_read", and the value is false until
        // saved.
        return mReadBookPreferences.getBoolean(getBookPrefix() + bookId + "is_read", false);
    }

    public void saveReadBook(String bookId, boolean isCollect) {
        checkReadBookPreferences();
        mReadBookPreferences.edit().putBoolean(getBookPrefix() + bookId + "is_read", isCollect).apply();
    }

    //--------------------------章节评论-------------------------

    @Nullable
    public BookCommentBean getChapterEndComment(String bookId, String chapterId) {
        checkReadBookPreferences();
        String book_comment_bookId = mReadBookPreferences.getString("book_comment_bookId_" + bookId + "chapterId" + chapterId, null);
        // A missing entry gives a null string, and Gson returns null for it, which matches the
        // @Nullable.
        BookCommentBean commentBean = gson.fromJson(book_comment_bookId, BookCommentBean.class);
        return commentBean;
    }

    public void setChapterEndComment(String bookId, String chapterId, BookCommentBean bean) {
        checkReadBookPreferences();
        // Keyed by book and chapter id; each save replaces the comment for that chapter.
        mReadBookPreferences.edit().putString("book_comment_bookId_" + bookId + "chapterId" + chapterId, gson.toJson(bean)).apply();
    }

//--------------------------书籍在书架处是否是已收藏状态-------------------------

    public boolean isInShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) return false;
        // The literal key prefix is the same for every account; the separation comes from using
        // the user MMKV. An empty bookId always reads as not on the shelf.
        return MMKVDefaultManager.getInstance().getUserMMKV().getBoolean("book_in_user_shelf_user_id" + "_bookId_" + bookId, false);
    }

    public void setInShelf(String bookId, boolean isInShelf) {
        if (TextUtils.isEmpty(bookId)) return;
        MMKVDefaultManager.getInstance().getUserMMKV().edit().putBoolean("book_in_user_shelf_user_id" + "_bookId_" + bookId, isInShelf).apply();
    }

    //-------------------------章节是否收费-------------------------

    public int getIsFree(String bookId, String contentId) {
        // Keys embed the current user id, the book id and the content id. -1 is returned when
        // nothing was saved, so callers can tell a missing value from a stored one; the price
        // getters below use the same default.
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt("userId_" + UserUtils.getUserId() + "book_isFree_" + bookId + "_" + contentId, -1);
    }

    public void setIsFree(String bookId, String contentId, int isFree) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putInt("userId_" + UserUtils.getUserId() + "book_isFree_" + bookId + "_" + contentId, isFree).apply();
    }

    //-------------------------章节是否已购买-------------------------

    public int getIsBuy(String bookId, String contentId, int defVal) {
        // The caller supplies the default here, unlike the neighbouring chapter lookups, which fix
        // it at -1.
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt("userId_" + UserUtils.getUserId() + "book_isBuy_" + bookId + "_" + contentId, defVal);
    }

    public void setIsBuy(String bookId, String contentId, int isBuy) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putInt("userId_" + UserUtils.getUserId() + "book_isBuy_" + bookId + "_" + contentId, isBuy).apply();
    }

    //---------------------章节价格-------------------------

    public int getPrice(String bookId, String contentId) {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt("userId_" + UserUtils.getUserId() + "book_price_" + bookId + "_" + contentId, -1);
    }

    public void setPrice(String bookId, String contentId, int price) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putInt("userId_" + UserUtils.getUserId() + "book_price_" + bookId + "_" + contentId, price).apply();
    }

    //---------------------总价-------------------------

    public int getTotalPrice(String bookId, String contentId) {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt("userId_" + UserUtils.getUserId() + "book_totalPrice_" + bookId + "_" + contentId, -1);
    }

    public void setTotalPrice(String bookId, String contentId, int price) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putInt("userId_" + UserUtils.getUserId() + "book_totalPrice_" + bookId + "_" + contentId, price).apply();
    }

    //-----------------------已阅读的书籍id------------

    public void saveReadedBookId(String bookId) {
        // Only one id is kept, and each save overwrites the previous one.
        MMKVUserManager.getInstance().getMMKV().edit().putString("user_readed_book_id", bookId).apply();
    }

    public String getReadedBookId() {
        return MMKVUserManager.getInstance().getMMKV().getString("user_readed_book_id", "");
    }

    //-----------------------当天观看视频次数----------------------


    public int getViewVideoRemoveAdCount() {
        // The stored value has the form "yyyy-MM-dd,count" in the local date, and a count is
        // returned only when the date part is today. For example, "<today>,3" gives 3, and a value
        // stamped with any other day gives 0.
        String value = MMKVDefaultManager.getInstance().getUserMMKV().getString("user_view_video_remove_ad_count", "");
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String todayTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String[] vals = value.split(",");
        if (vals[0].equals(todayTime)) {
            return Integer.parseInt(vals[1]);
        }
        return 0;
    }

    public int getViewVideoListenBookCount() {
        // Uses the same date-stamped format and same-day rule as getViewVideoRemoveAdCount, under
        // its own key.
        String value = MMKVDefaultManager.getInstance().getUserMMKV().getString("user_view_video_listen_book_count", "");
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String todayTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String[] vals = value.split(",");
        if (vals[0].equals(todayTime)) {
            return Integer.parseInt(vals[1]);
        }
        return 0;
    }

    //-----------------------AI当前阅读的文字----------------------

    public void saveAiCurrnetReadText(String text) {
        // A single slot, so each save replaces the previous text.
        MMKVDefaultManager.getInstance().getDefaultMMKV().putString("ai_current_read_text", text).apply();
    }

    public String getAiCurrnetReadText() {
        String text = MMKVDefaultManager.getInstance().getDefaultMMKV().getString("ai_current_read_text", "");
        return text;
    }

    //-----------------------余额----------------------

    public int getCoinBalance() {
        // Returns -1 when no balance has been saved for the current user.
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt("userId_" + UserUtils.getUserId() + "_coinBalance", -1);
    }

    public void setCoinBalance(int coinBalance) {
        // The balance is written both to MMKVUserManager and to the default MMKV keyed by user id;
        // getCoinBalance reads only the latter.
        MMKVUserManager.getInstance().saveMbNum("" + coinBalance);
        MMKVDefaultManager.getInstance().getDefaultMMKV().putInt("userId_" + UserUtils.getUserId() + "_coinBalance", coinBalance).apply();
    }

    public boolean getEverbrightState(String userId) {
        // On by default for each user id until a value is saved.
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getBoolean("everbrightState_" + userId, true);
    }

    public void saveEverbrightState(String userId, boolean isOpen) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putBoolean("everbrightState_" + userId, isOpen).apply();
    }

    //-----------------------vip提示的显示状态------------------------

    public int isDisplayedVipTip(String bookId) {
        // A true flag under the "is_vip" key maps to 2; otherwise the int under the "is_vip_new"
        // key is returned, defaulting to 0. setDisplayedVipTip writes only the "is_vip_new" key,
        // so a true "is_vip" flag still decides the result.
        Boolean isVip = (Boolean) StorageUtils.getPreference(ApplicationContext.Companion.context(), "configis_vip", getBookPrefix() + "simple_chapter" + bookId + "is_vip", false);
        if (isVip) return 2;
        return (int) StorageUtils.getPreference(ApplicationContext.Companion.context(), "configis_vip", getBookPrefix() + "simple_chapter" + bookId + "is_vip_new", 0);
    }

    public void setDisplayedVipTip(String bookId, int is_vip) {
        StorageUtils.setPreference(ApplicationContext.Companion.context(), "configis_vip", getBookPrefix() + "simple_chapter" + bookId + "is_vip_new", is_vip);
    }

    //-----------------------订阅状态------------------------

    public boolean getSubscribeState(String userId) {
        // Off by default for each user id.
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getBoolean("subscribeState_" + userId, false);
    }

    public void saveSubscribeState(String userId, boolean isOpen) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putBoolean("subscribeState_" + userId, isOpen).apply();
    }

    /**
     * 获取到书架列表BookList，同时缓存在内存中
     *
     * @return
     */
    public List<BookInfo> getShelfInfos() {
        // The list is loaded from disk once and then served from memory. A null from disk leaves
        // the field null, so the next call tries the disk again. Another user's key loads again.
        String key = getShelfBookKey();
        if (mBookInfos == null || !TextUtils.equals(key, mBookInfosKey)) {
            Type type = new TypeToken<ArrayList<BookInfo>>() {
            }.getType();
            mBookInfos = DiskLruCacheUtils.INSTANCE.get(key, type);
            mBookInfosKey = key;
        }
        return mBookInfos;
    }

    public void saveShelfInfos(List<BookInfo> bookInfos) {
        // Updates the memory copy and the disk copy together under the current user's key, so
        // getShelfInfos returns this list without reloading it.
        mBookInfos = bookInfos;
        mBookInfosKey = getShelfBookKey();
        DiskLruCacheUtils.INSTANCE.put(mBookInfosKey, mBookInfos, true);
    }

    public List<BookInfo> getShelfInfosFromSd() {
        // Uses the same memory-first lookup as getShelfInfos.
        return getShelfInfos();
    }

    public void setAuthorId(String novelId, String authorId) {
        MMKVDefaultManager.getInstance().getDefaultMMKV().putString("authorId_" + UserUtils.getUserId() + "_" + novelId, authorId).apply();
    }

    public String getAuthorId(String novelId) {
        // Returns "0" when no author id has been stored for this user and book.
        String authorId = MMKVDefaultManager.getInstance().getDefaultMMKV().getString("authorId_" + UserUtils.getUserId() + "_" + novelId, "0");
        return authorId;
    }

    public int getWritingProcess(String novelId) {
        // Uses the book MMKV's flag when present; otherwise it reads the cached book info under
        // "{novelId}simple". It returns 0 when the flag is true or the cached writing_process is
        // "0", and 1 otherwise, including when neither source has data.
        if (MMKVDefaultManager.getInstance().getBookMMKV(novelId).contains("writing_process")) {
            Boolean writing_process = MMKVDefaultManager.getInstance().getBookMMKV(novelId).getBoolean("writing_process", false);
            return writing_process ? 0 : 1;
        } else {
            BookInfoBean infoBean = DiskLruCacheUtils.INSTANCE.get(novelId + "simple", BookInfoBean.class);
            if (infoBean != null && "0".equals(infoBean.getWriting_process())) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public boolean isWritingProcess(String novelId) {
        // Boolean form of the same lookup as getWritingProcess; it returns false when neither
        // source has data.
        if (MMKVDefaultManager.getInstance().getBookMMKV(novelId).contains("writing_process")) {
            return MMKVDefaultManager.getInstance().getBookMMKV(novelId).getBoolean("writing_process", false);
        } else {
            BookInfoBean infoBean = DiskLruCacheUtils.INSTANCE.get(novelId + "simple", BookInfoBean.class);
            if (infoBean != null) {
                return "0".equals(infoBean.getWriting_process());
            }
            return false;
        }
    }

    public void setWritingProcess(String novelId, boolean writing_process) {
        MMKVDefaultManager.getInstance().getBookMMKV(novelId).edit().putBoolean("writing_process", writing_process).apply();
    }

    public int getAutoReadCount() {
        // Uses the same "date,count" format as the video counters, so a count saved on an earlier
        // day reads as 0.
        String value = MMKVDefaultManager.getInstance().getUserMMKV().getString("auto_read_count", "");
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String todayTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String[] vals = value.split(",");
        if (vals[0].equals(todayTime)) {
            return Integer.parseInt(vals[1]);
        }
        return 0;
    }

    public void setAutoReadCount(int autoCount) {
        // Stamps the count with today's local date, so getAutoReadCount drops back to 0 on the
        // next day without an explicit reset.
        String todayTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String value = todayTime + "," + autoCount;
        LogUtils.loge("自动阅读次数 " + value);
        MMKVDefaultManager.getInstance().getUserMMKV().edit().putString("auto_read_count", value).apply();
    }

    public void saveBookChapterCount(String novelId, int count) {
        // getChapterCount reads this back as its third source.
        MMKVDefaultManager.getInstance().getDefaultMMKV().edit().putInt(novelId + "@count", count).apply();
    }

    public int getBookChapterCount(String novelId) {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt(novelId + "@count", 0);
    }

    public void setBookChapterComment(String bookId, String chapterContentId, List<BookCommentBean> list) {
        String bookChapterCommentKey = getBookChapterCommentKey(bookId, chapterContentId);
        // The list goes into the memory cache and to disk under the same key.
        bookChapterComment.put(bookChapterCommentKey, list);
        DiskLruCacheUtils.INSTANCE.put(bookChapterCommentKey, list, true);
    }

    private String getBookChapterCommentKey(String bookId, String chapterContentId) {
        return "book_chapter_comment" + "_book_id_" + bookId + "_chapterContentId_" + chapterContentId;
    }

    public List<BookCommentBean> getBookChapterComment(String bookId, String chapterContentId) {
        String bookChapterCommentKey = getBookChapterCommentKey(bookId, chapterContentId);
        // Checks memory first; on a miss it loads from disk and caches the result. A disk miss
        // caches an empty list, so the first call returns null while later calls for the same key
        // return the empty list until it is set or evicted.
        List<BookCommentBean> commentBean = bookChapterComment.get(bookChapterCommentKey);
        if (commentBean != null) {
            return commentBean;
        }
        commentBean = DiskLruCacheUtils.INSTANCE.get(bookChapterCommentKey, new TypeToken<List<BookCommentBean>>() {
        }.getType());
        if (commentBean != null) {
            bookChapterComment.put(bookChapterCommentKey, commentBean);
        } else {
            bookChapterComment.put(bookChapterCommentKey, Collections.emptyList());
        }
        return commentBean;
    }

    /**
     * 章节评论的内存缓存
     */
    private LruCache<String, List<BookCommentBean>> bookChapterComment = new LruCache<>(3);
    private Set<String> strings = new HashSet<>();

    public void setArchBalance(Integer archBalance) {
        // Written both to MMKVUserManager and to the default MMKV under the user id;
        // getArchBalance reads only the latter, and returns -1 when nothing is saved.
        MMKVUserManager.getInstance().saveJqNum(archBalance + "");
        MMKVDefaultManager.getInstance().getDefaultMMKV().putInt("userId_" + UserUtils.getUserId() + "_archBalance", archBalance).apply();
    }

    public int getArchBalance() {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt("userId_" + UserUtils.getUserId() + "_archBalance", -1);
    }

    public static String getImportBookKey() {
        // Per-user key, with the user id prefixed directly and no separator.
        return UserUtils.getUserId() + "import_book_list";
    }

    public static String getShelfBookKey() {
        // Changes with the logged-in user, which is what makes getShelfInfos reload its memory
        // copy after an account switch.
        return UserUtils.getUserId() + "shelf_collect";
    }
}
