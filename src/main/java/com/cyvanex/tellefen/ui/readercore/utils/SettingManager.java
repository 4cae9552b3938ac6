/*
 * Stores and reads the book reader's settings, reading progress, bookmarks, chapter metadata,
 * comment caches and once-a-day counters through one lazily created singleton. Data is spread over
 * several Android SharedPreferences files, each opened on first use, and over MMKV stores: a
 * default store, a per-user store and per-book stores from MMKVDefaultManager, plus named ones.
 * Lists such as bookmarks, the shelf and chapter comments go through DiskLruCacheUtils instead.
 * Many keys are tied to the current user through getBookPrefix, getShelfBookKey or the user MMKV,
 * so changing user changes what is read. Several getters try other keys or stores in turn when the
 * first one holds nothing.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService;
import com.cyvanex.tellefen.ui.reader.audio.State;
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean;
import com.cyvanex.tellefen.ui.readercore.data.TxtBookInfo;
import com.cyvanex.tellefen.ui.readercore.page.PageMode;
import com.cyvanex.tellefen.ui.readercore.bean.StyleBean;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.DateDataUtils;
import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.commonlib.utils.JsonUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.tellefen.common.utils.SizeUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.StorageUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean;
import com.cyvanex.ksgb.fastread.model.reader.BookMark;
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean;
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean;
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

public class SettingManager {
    public static final String SHARED_READ_PAGE_MODE = "shared_read_mode";
    public static final String READ_BOOK_SP = "configtmp";
    public static final String BOOK_TXT_PREFERENCES = "configBOOK_TXT_PREFERENCES";
    /*阅读屏幕参数*/
    public static final String SHARED_SCREEN_ON_PARAM = "screen_on_param";
    public static final String BOOK_COMMENT_PRAISE_SP = "configBOOK_COMMENT_PRAISE_SP";
    public static final Gson gson = MMKVDefaultManager.gson;
    /**
     * 护眼模式
     */
    public static final String SHARED_EYE_SHIELD_MODE = "eye_shield_mode";
    /**
     * Set once by getInstance with double-checked locking; volatile makes a fully built instance
     * visible to other threads.
     */
    private static volatile SettingManager sManager;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences mPreferencesRead;
    private List<BookInfo> mBookInfos;
    private String mBookInfosKey;
    private SharedPreferences mReadBookPreferences;
    private SharedPreferences mBookCommentPraise;
    /**
     * In-memory cache of chapter comment lists, keyed like the disk cache and limited to three
     * entries, so older chapters are evicted and read from disk again.
     */
    private LruCache<String, List<BookCommentBean>> bookChapterComment = new LruCache<>(3);
    private SharedPreferences mStaticsBookInfoPreferences;
    private Set<String> strings = new HashSet<>();
    /**
     * These LiveData holders live on the singleton, so every observer of the audio player state
     * shares the same values for as long as the process runs.
     */
    public final MutableLiveData<AudioPlayerService.AudioInfo> playingAudioInfo = new MutableLiveData<>();
    public final MutableLiveData<State> audioPlayerState = new MutableLiveData<>();
    public final MutableLiveData<AudioPlayerService.AudioInfo> audioPlayerBean = new MutableLiveData<>();


    // TXT书籍信息
    private SharedPreferences mTxtBookPreferences;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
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

    private SettingManager() {

    }

    /**
     * Each check method opens its store only when the field is still null, so every public method
     * calls the matching check before it uses the field. These lazy checks are not synchronized.
     */
    private void checkSharedPreferences() {
        if (mSharedPreferences == null) {
            mSharedPreferences = ApplicationContext.context().getSharedPreferences("config_read_progress", Context.MODE_PRIVATE);
        }
    }

    private void checkPreferencesRead() {
        if (mPreferencesRead == null) {
            mPreferencesRead = ApplicationContext.context().getSharedPreferences("config", Context.MODE_PRIVATE);
        }
    }

    private void checkReadBookPreferences() {
        if (mReadBookPreferences == null) {
            mReadBookPreferences = ApplicationContext.context().getSharedPreferences(READ_BOOK_SP, Context.MODE_PRIVATE);
        }
    }

    private void checkBookCommentPraise() {
        if (mBookCommentPraise == null) {
            mBookCommentPraise = ApplicationContext.context().getSharedPreferences(BOOK_COMMENT_PRAISE_SP, Context.MODE_PRIVATE);
        }
    }

    private void checkStaticsBookInfoPreferences() {
        if (mStaticsBookInfoPreferences == null) {
            // MMKV implements SharedPreferences, so this store can be held in a SharedPreferences
            // field and used through the same edit and get calls.
            mStaticsBookInfoPreferences = MMKV.mmkvWithID("Statics_Book_Info_Preferences");
        }
    }


    /**
     * Unlike the check methods, this one returns the store, so callers use its result instead of
     * reading the field.
     */
    private SharedPreferences txtBookPreferences() {
        if (mTxtBookPreferences == null) {
            mTxtBookPreferences = MMKV.mmkvWithID(BOOK_TXT_PREFERENCES);
        }
        return mTxtBookPreferences;
    }

    /**
     * 保存阅读的字体大小
     *
     * @param size
     */
    public void saveFontSize(String bookId, int size) {
        // The key is the book id plus a fixed suffix, so each book can have its own size. The
        // empty id used by the overloads below acts as the global size.
        checkPreferencesRead();
        mPreferencesRead.edit().putInt(getFontSizeKey(bookId), size).apply();
    }

    /**
     * Writes the size under the key for the empty id, which is not linked to any per-book key.
     */
    public void saveFontSize(int size) {
        saveFontSize("", size);
    }

    /**
     * 获取阅读保存的字体大小
     */
    public int getReadFontSize(String bookId) {
        checkPreferencesRead();
        // A per-book lookup does not fall back to the global key. A book with no saved size gets
        // the default of 23 dp in pixels, not the global value.
        return mPreferencesRead.getInt(getFontSizeKey(bookId), SizeUtils.INSTANCE.dp2px(23));
    }

    public int getReadFontSize() {
        return getReadFontSize("");
    }

    private String getFontSizeKey(String bookId) {
        return bookId + "-readFontSize_new_410_def_70";
    }

    /**
     * 获取应用中的亮度数据，默认为屏幕亮度
     */
    public int getReadBrightness() {
        // If no brightness has been saved, the current screen brightness from DisplayUtils is
        // returned, cast to int.
        checkPreferencesRead();
        return mPreferencesRead.getInt(getLightnessKey(),
                (int) DisplayUtils.getScreenBrightness(ApplicationContext.context()));
    }

    public void saveReadBrightness(int progress) {
        checkPreferencesRead();
        mPreferencesRead.edit().putInt(getLightnessKey(), progress).apply();
    }

    private String getLightnessKey() {
        return "readLightness";
    }

    private String getChapterKey(String bookId) {
        return bookId + "-chapter";
    }

    private String getPosKey(String bookId) {
        return bookId + "pos";
    }

    private String getStartPosKey(String bookId) {
        return bookId + "-startPos";
    }

    public boolean addBookMark(String bookId, BookMark bookMark) {
        // The TypeToken keeps the generic List<BookMark> type, so the cache can rebuild the right
        // element type when it reads the list back.
        Type type = new TypeToken<List<BookMark>>() {
        }.getType();
        List<BookMark> bookMarks = DiskLruCacheUtils.INSTANCE.get(getBookMarksKey(bookId), type);
        // The list is read fresh from the disk cache on each call. A missing or empty list is
        // replaced by a new one below.
        if (bookMarks != null && bookMarks.size() > 0) {
            // A bookmark counts as a duplicate when both chapter and position match. Example: an
            // existing mark at chapter 3, position 120 makes a new mark at 3/120 return false with
            // nothing saved, while 3/121 is added.
            for (BookMark bookMark1 : bookMarks) {
                //重复的书签
                if (bookMark1.chapter == bookMark.chapter && bookMark1.position == bookMark.position) {
                    return false;
                }
            }
        } else {
            bookMarks = new ArrayList<>();
        }

        // The whole list is written back after the add, so a call to this method and to
        // updateBookMark made at the same time can lose one of the changes.
        bookMarks.add(bookMark);
        DiskLruCacheUtils.INSTANCE.put(getBookMarksKey(bookId), bookMarks);
        return true;
    }

    public void updateBookMark(String bookId, List<BookMark> bookMarks) {
        DiskLruCacheUtils.INSTANCE.put(getBookMarksKey(bookId), bookMarks);
    }

    public List<BookMark> getBookMarks(String bookId) {
        Type type = new TypeToken<List<BookMark>>() {
        }.getType();
        List<BookMark> bookMarks = DiskLruCacheUtils.INSTANCE.get(getBookMarksKey(bookId), type);
        return bookMarks;
    }

    public void clearBookMarks(String bookId) {
        // Stores an empty list instead of removing the key, so later reads find a list with no
        // marks rather than no entry.
        DiskLruCacheUtils.INSTANCE.put(getBookMarksKey(bookId), new ArrayList<BookMark>());
    }

    /**
     * The user prefix comes first, so each signed-in user keeps their own bookmarks for the same
     * book id.
     */
    private String getBookMarksKey(String bookId) {
        return getBookPrefix() + bookId + "-marks";
    }

    /**
     * 音量键翻页
     *
     * @param isEnable
     */
    public void saveVolumeFlipEnable(boolean isEnable) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean("volumeFlip", isEnable).apply();
    }

    public boolean isVolumeFlipEnable() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("volumeFlip", true);
    }

    /**
     * 自动亮度
     *
     * @param isEnable
     */
    public void saveAutoBrightness(boolean isEnable) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean("autoBrightness", isEnable).apply();
    }

    public boolean isAutoBrightness() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("autoBrightness", true);
    }

    /** The listen menu's voice roles, as the reader's role buttons save them. */
    public static final int TTS_ROLE_WENCAI = 0;
    public static final int TTS_ROLE_BAODAN = 1;

    public void saveTtsRole(int role) {
        checkPreferencesRead();
        mPreferencesRead.edit().putInt("ttsRole", role).apply();
    }

    /** The TXT reader's listen menu: timer in milliseconds, speed as a decimal string, voice id. */
    public void setListenBookTiming(long millis) {
        checkPreferencesRead();
        mPreferencesRead.edit().putLong("listenBookTiming", millis).apply();
    }

    public void setListenBookSpeed(String speed) {
        checkPreferencesRead();
        mPreferencesRead.edit().putString("listenBookSpeed", speed).apply();
    }

    public void setListenBookVoice(int voice) {
        checkPreferencesRead();
        mPreferencesRead.edit().putInt("listenBookVoice", voice).apply();
    }

    public void saveRecerseSwichStatus(boolean isOn) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean("recerseSwich", isOn).apply();
    }

    public boolean isNight() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("isNight", false);
    }

    public void saveIsNight(boolean isNight) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean("isNight", isNight).apply();
    }

    /**
     * 获取书籍的章节总数
     *
     * @param bookId
     * @return
     */
    public int getChapterCount(String bookId) {
        checkPreferencesRead();
        // The count is looked up in four places, and each later one is tried only when the one
        // before gave 0. This first one is the count held by MMKVDefaultManager.
        int chapters = MMKVDefaultManager.getInstance().getChapterCount(bookId);
        if (chapters != 0) {

        } else {
            // Second place: the "config" preferences under a key that starts with the prefix
            // chapter_count@new.
            chapters = mPreferencesRead.getInt("chapter_count@new" + bookId, 0);
            if (chapters != 0) {

            } else {
                // Third place: the default MMKV entry under bookId plus "@count", written by
                // saveBookChapterCount.
                chapters = getBookChapterCount(bookId);
                if (chapters != 0) {

                } else {
                    // Last place: the chapterCount string kept with chapter 1's cached info. If
                    // chapter 1 was never cached, the result is 0.
                    SimpleChapterBean bean = getSimpleChapterInfo(bookId, 1);
                    if (bean != null) {
                        // chapterCount is stored as a string on the bean, so it is parsed here.
                        chapters = Integer.parseInt(bean.chapterCount);
                    } else {
                        chapters = 0;
                    }
                }
            }
        }
        return chapters;
    }

    public String getCurBookChapterTitle(String bookId, int chapter) {
        SimpleChapterBean bean = getSimpleChapterInfo(bookId, chapter);
        if (bean != null) {
            return bean.title;
        }
        return "";
    }


    public String getCurBookTitle(String bookId, int chapter) {
        SimpleChapterBean bean = getSimpleChapterInfo(bookId, chapter);
        if (bean != null) {
            return bean.bookTitle;
        }
        return "";
    }

    public void saveTabDot(int tab, int dot) {
        checkPreferencesRead();
        // Uses commit rather than apply, so the write reaches disk before this call returns. The
        // key carries the user prefix and the tab number.
        mPreferencesRead.edit().putInt(getBookPrefix() + tab + "-dot", dot).commit();
    }

    /**
     * 保存书籍信息
     *
     * @param infos
     */
    public void saveShelfInfos(List<BookInfo> infos) {
        // The list field and its key are updated together, so getShelfInfos sees a matching key
        // and serves this list from memory without reading disk.
        this.mBookInfos = infos;
        this.mBookInfosKey = getShelfBookKey();
        DiskLruCacheUtils.INSTANCE.put(mBookInfosKey, this.mBookInfos, true);
    }

    /**
     * 获取书籍
     *
     * @return
     */
    public List<BookInfo> getShelfInfos() {
        // The list is loaded from disk once and then served from memory. A null disk result leaves
        // the field null, so the load is retried on the next call. The cached list is tied to the
        // key from getShelfBookKey and is reloaded when that key changes.
        String key = getShelfBookKey();
        if (mBookInfos == null || !TextUtils.equals(key, mBookInfosKey)) {
            Type type = new TypeToken<ArrayList<BookInfo>>() {
            }.getType();
            mBookInfos = DiskLruCacheUtils.INSTANCE.get(key, type);
            mBookInfosKey = key;
        }

        return mBookInfos;
    }

    public List<BookInfo> getShelfInfosFromSd() {

        return getShelfInfos();
    }

    /**
     * 保存每个章节的详细信息
     *
     * @param bookId
     * @param index
     * @param simpleChapterBean
     */
    public void saveSimpleChapterInfo(String bookId, int index, ChapterBean simpleChapterBean) {
        saveSimpleChapterInfoByMMKV(bookId, index, simpleChapterBean);
    }

    public void saveSimpleChapterInfo(String bookId, int index, SimpleChapterBean simpleChapterBean) {
        saveSimpleChapterInfoByMMKV(bookId, index, simpleChapterBean);
    }


    /**
     * Chapter info is read from the book's own MMKV under "simple_chapter", then the book id, "@"
     * and the index. An absent or empty value gives null, otherwise FastJson builds an object of
     * the class asked for.
     */
    @Nullable
    public <T extends SimpleChapterBean> T getSimpleChapterInfo(String bookId, int index, Class<T> t) {
        String json = MMKVDefaultManager.getInstance().getBookMMKV(bookId).getString(JSON_SIMPLE_CHAPTER + bookId + "@" + index, "");
        return TextUtils.isEmpty(json) ? null : JsonUtils.json2BeanByFastJson(json, t);
    }

    @Nullable
    public SimpleChapterBean getSimpleChapterInfo(String bookId, int index) {
        return getSimpleChapterInfo(bookId, index, SimpleChapterBean.class);
    }

    /*******************缓存MMKV******************/
    private static final String JSON_SIMPLE_CHAPTER = "simple_chapter";

    /**
     * 按单本书的MMKV保存章节信息
     *
     * @param bookId
     * @param index
     * @param simpleChapterBean
     */
    public void saveSimpleChapterInfoByMMKV(String bookId, int index, ChapterBean simpleChapterBean) {
        // Turns the full chapter bean into the simple form through SimpleChapterAdapter, then
        // stores it with the overload below.
        saveSimpleChapterInfoByMMKV(bookId, index, SimpleChapterAdapter.changeToSimpleChapter(simpleChapterBean));
    }

    public void saveSimpleChapterInfoByMMKV(String bookId, int index, SimpleChapterBean simpleChapterBean) {
        // Both entries go in one editor. The chapter JSON is stored per index, and the book's
        // chapter count string is stored again in the same per-book store on every chapter save.
        MMKVDefaultManager.getInstance().getBookMMKV(bookId).edit()
                .putString(JSON_SIMPLE_CHAPTER + bookId + "@" + index, JsonUtils.bean2JsonByFastJson(simpleChapterBean))
                .putString("chapter_count" + bookId, simpleChapterBean.chapterCount)
                .apply();
    }

    public String getBookTitle(String bookId, int index) {
        SimpleChapterBean simpleChapterBean = getSimpleChapterInfo(bookId, index);
        if (simpleChapterBean != null) {
            return simpleChapterBean.bookTitle;
        }
        return "";
    }

    public int isDisplayedVipTip(String bookId) {


        // A stored true under the older boolean key makes the result 2 at once, without reading
        // the integer key.
        boolean isDisplayed = (boolean) StorageUtils.getPreference(ApplicationContext.context(), "configis_vip", getBookPrefix() + JSON_SIMPLE_CHAPTER + bookId + "is_vip", false);
        if (isDisplayed) {
            return 2;
        }
        // Otherwise the integer under the "is_vip_new" key is returned, with 0 when unset. Only
        // this integer key is written by setDisplayedVipTip.
        return (int) StorageUtils.getPreference(ApplicationContext.context(), "configis_vip", getBookPrefix() + JSON_SIMPLE_CHAPTER + bookId + "is_vip_new", 0);
    }

    public void setDisplayedVipTip(String bookId, int complete) {
        StorageUtils.setPreference(ApplicationContext.context(), "configis_vip", getBookPrefix() + JSON_SIMPLE_CHAPTER + bookId + "is_vip_new", complete);
    }

    public boolean isReaderGuide() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean("is_reader_guide_new", true);
    }

    public void saveReaderGuide(boolean show) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean("is_reader_guide_new", show).apply();
    }

    public boolean isReadBook(String bookId) {
        checkReadBookPreferences();
        // The read flag is stored per user and per book in the "configtmp" preferences and is
        // false until saveReadBook sets it.
        return mReadBookPreferences.getBoolean(getBookPrefix() + bookId + "is_read", false);
    }

    public void saveReadBook(String bookId, boolean read) {
        checkReadBookPreferences();
        mReadBookPreferences.edit().putBoolean(getBookPrefix() + bookId + "is_read", read).apply();
    }

    /**
     * 获取当前阅读到到哪一章 以及章节下面的位置
     *
     * @param bookId
     */
    public BookRecordBean getCurReadProgress(String bookId) {
        // Both preference files are opened here because the fallback below may read from either of
        // them.
        checkSharedPreferences();
        checkPreferencesRead();
        // The per-user MMKV is read first. MMKV returns 0 for a missing chapter, so a chapter of 0
        // below means this store has no record for the book.
        BookRecordBean bookRecord = getCurReadProgressByMMKV(bookId);
        // In the fallback the "config" preferences supply chapter, page and start position, with
        // chapter 1 and 0 offsets when they have no entry.
        if (bookRecord.getChapter() == 0) {//章节为0
            int chapter = mPreferencesRead.getInt(getChapterKey(bookId), 1);
            int pagePos = mPreferencesRead.getInt(getPosKey(bookId), 0);
            int startPos = mPreferencesRead.getInt(getStartPosKey(bookId), 0);
            // A record from "config_read_progress" is used only when the "config" page is 0 or
            // less, its own chapter is not 1, it differs from the "config" chapter, and that
            // chapter is 1. Example: "config" holds chapter 1 page 0 and the other file holds
            // chapter 7, so chapter 7 is used with the other file's page and start position.
            if (pagePos <= 0) {
                int  chaptertmp = mSharedPreferences.getInt(getChapterKey(bookId), 1);
                if(chaptertmp != 1 && chaptertmp!= chapter && chapter == 1) {
                    chapter = chaptertmp;
                     pagePos = mSharedPreferences.getInt(getPosKey(bookId), 0);
                     startPos = mSharedPreferences.getInt(getStartPosKey(bookId), 0);
                }
            }
            // The fallback result is returned but not written back to MMKV. The lookup runs again
            // until saveReadProgress stores a record.
            bookRecord.bookId = bookId;
            bookRecord.setChapter(chapter);
            bookRecord.setPagePos(pagePos);
            bookRecord.setStartPos(startPos);

        }
        LogUtils.logd("lyf@@@", "读取保存的阅读记录第" +  bookRecord.getPagePos() + "页");
        return bookRecord;

    }

    /**
     * Synchronized on the instance, so two saves never run at once. Only chapter and page position
     * are passed on; the bean's start position is not.
     */
    public synchronized void saveReadProgress(BookRecordBean bookRecordBean) {
        LogUtils.logd("lyf@@@", "看书保存阅读记录第" + bookRecordBean.getPagePos() + "页");
        saveReadProgress(bookRecordBean.bookId, bookRecordBean.getChapter(), bookRecordBean.getPagePos());
    }

    public synchronized void saveReadProgress(String bookId, int chapter, int pagePos) {
        saveReadProgressByMMKV(bookId, chapter, pagePos);
    }

    public synchronized void saveReadProgressByMMKV(String bookId, int chapter, int pagePos) {
        MMKV mmkv = MMKVDefaultManager.getInstance().getUserMMKV();
        // Chapter and page go into the per-user MMKV under the same key shapes that
        // getCurReadProgressByMMKV and the fallback use. No start position is written here.
        mmkv.edit().putInt(getChapterKey(bookId), chapter).putInt(getPosKey(bookId), pagePos).apply();
    }

    public BookRecordBean getCurReadProgressByMMKV(String bookId) {
        MMKV mmkv = MMKVDefaultManager.getInstance().getUserMMKV();
        // Every missing field reads as 0, which is why callers check for chapter 0.
        int chapter = mmkv.getInt(getChapterKey(bookId), 0);
        int startPos = mmkv.getInt(getStartPosKey(bookId), 0);
        int pagePos = mmkv.getInt(getPosKey(bookId), 0);
        BookRecordBean bookRecordBean = new BookRecordBean();
        bookRecordBean.bookId = bookId;
        bookRecordBean.setChapter(chapter);
        bookRecordBean.setPagePos(pagePos);
        bookRecordBean.setStartPos(startPos);
        return bookRecordBean;
    }

    /**
     * 获取当前的翻页模式
     *
     * @return PageMode
     */
    public PageMode getPageMode() {
        checkSharedPreferences();
        // The mode is stored as its enum ordinal, with SIMULATION as the default. The stored
        // number must stay a valid index into PageMode.values(), so reordering or removing enum
        // values changes what saved numbers mean.
        int ordinal = mSharedPreferences.getInt(SHARED_READ_PAGE_MODE, PageMode.SIMULATION.ordinal());
        return PageMode.values()[ordinal];
    }

    private int getOldPageStyleIndex() {
        checkPreferencesRead();
        // Maps the value under the "readTheme" key, whose default is 3, to a style index.
        int i = mPreferencesRead.getInt("readTheme", 3);
        // 0 and 4 map to 1, 2 maps to 2, 5 maps to 3, and anything else, including 1 and the
        // default 3, maps to 0. Example: a stored 4 gives index 1.
        switch (i) {
            case 0:
            case 4:
                return 1;
            case 2:
                return 2;
            case 5:
                return 3;
        }
        return 0;
    }

    public int getPageStyleIndex() {
        checkPreferencesRead();
        // When "readTheme_new" is unset, the index is taken from the "readTheme" mapping. That
        // mapping runs on every call, even when the newer key is set.
        return mPreferencesRead.getInt("readTheme_new", getOldPageStyleIndex());
    }

    public void setPageStyleIndex(int index) {
        checkPreferencesRead();
        mPreferencesRead.edit().putInt("readTheme_new", index).apply();
    }

    public void setPageMode(PageMode pageMode) {
        checkSharedPreferences();
        // Saves pageMode.ordinal(), which is the number getPageMode reads back as an index.
        mSharedPreferences.edit().putInt(SHARED_READ_PAGE_MODE, pageMode.ordinal()).apply();
    }

    /**
     * 阅读界面屏幕常亮
     *
     * @param time 常亮时间 分钟
     */
    public void setScreenOnParam(int time) {
        checkPreferencesRead();
        mPreferencesRead.edit().putInt(SHARED_SCREEN_ON_PARAM, time).apply();
    }

    public int getScreenOnParam() {
        checkPreferencesRead();
        //默认5分钟
        return mPreferencesRead.getInt(SHARED_SCREEN_ON_PARAM, 5);
    }

    /**
     * 护眼模式
     *
     * @return true 护眼模式 false
     */
    public boolean isEyeShieldMode() {
        checkPreferencesRead();
        return mPreferencesRead.getBoolean(SHARED_EYE_SHIELD_MODE, false);
    }

    public void setEyeShieldMode(boolean mode) {
        checkPreferencesRead();
        mPreferencesRead.edit().putBoolean(SHARED_EYE_SHIELD_MODE, mode).apply();
    }

    /**
     * 获取Key的前缀
     *
     * @return
     */
    public static String getBookPrefix() {
        String userId = UserUtils.getUserId();
        // The device user gets no prefix, so its keys are just the bare names. Any other user id
        // gets the id plus an underscore; for example, user id 42 gives the prefix "42_".
        return TextUtils.equals(userId, MMKVDefaultManager.getInstance().getDeviceUserId()) ? "" : userId + "_";
    }

    public static String getShelfBookKey() {
        // Unlike getBookPrefix, this key always starts with the user id, with no separator and no
        // special case for the device user. The import list key below follows the same pattern.
        return UserUtils.getUserId() + "shelf_collect";
    }

    public static String getImportBookKey() {
        return UserUtils.getUserId() + "import_book_list";
    }

    public void saveBookChapterCount(String bookId, int chapterCount) {
        // Stored in the default MMKV, not per user, under bookId plus "@count". getChapterCount
        // reads it as its third place.
        MMKVDefaultManager.getInstance().getDefaultMMKV().edit().putInt(bookId + "@count", chapterCount).apply();
    }

    public int getBookChapterCount(String bookId) {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getInt(bookId + "@count", 0);
    }

    /*****************************************用户数据*********************************************************************************************/

    /**
     * 保存看视频免广告次数 格式：2019-09-12,0
     *
     * @param viewVideoCount 看了几次视频
     */
    public void setViewVideoRemoveAdCount(int viewVideoCount) {
        // The value is stored as the date in yyyy-MM-dd form in the default locale, then a comma,
        // then the count. Saving it replaces any earlier day's value.
        String data = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + "," + viewVideoCount;
        LogUtils.logi("看视频免广告次数 " + data);
        MMKVDefaultManager.getInstance().getUserMMKV().edit().putString("user_view_video_remove_ad_count", data).apply();
    }

    public int getViewVideoRemoveAdCount() {
        // The count is per user and is returned only when its stored date equals today's date.
        // Example: today's date followed by ",3" gives 3, and any other date gives 0, so the count
        // starts again each day.
        String str = MMKVDefaultManager.getInstance().getUserMMKV().getString("user_view_video_remove_ad_count", "");
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            //2019-09-12,0
            String[] date_count = str.split(",");
            if (date_count[0].equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()))) {
                return Integer.parseInt(date_count[1]);
            } else {
                return 0;
            }
        }
    }

    /**
     * 保存看视频免听书次数 格式：2019-09-12,0
     *
     * @param viewVideoCount 看了几次视频
     */
    public void setViewVideoListenBookCount(int viewVideoCount) {
        String data = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + "," + viewVideoCount;
        LogUtils.logi("看视频免听书次数 " + data);
        MMKVDefaultManager.getInstance().getUserMMKV().edit().putString("user_view_video_listen_book_count", data).apply();
    }

    public int getViewVideoListenBookCount() {
        String str = MMKVDefaultManager.getInstance().getUserMMKV().getString("user_view_video_listen_book_count", "");
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            //2019-09-12,0
            String[] date_count = str.split(",");
            if (date_count[0].equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()))) {
                return Integer.parseInt(date_count[1]);
            } else {
                return 0;
            }
        }
    }

    /**
     * 书籍是否在书架中
     *
     * @param bookId
     */
    public boolean isInShelf(String bookId) {
        // An empty id returns false before the lookup, and the setter below ignores an empty id,
        // so no entry is ever stored under the bare prefix.
        if (TextUtils.isEmpty(bookId)) return false;
        return MMKVDefaultManager.getInstance().getUserMMKV().getBoolean("book_in_user_shelf_" + bookId, false);
    }

    /**
     * 保存书籍是否在书架中
     *
     * @param bookId
     * @param isInShelf
     */
    public void setInShelf(String bookId, boolean isInShelf) {
        if (TextUtils.isEmpty(bookId)) return;
        MMKVDefaultManager.getInstance().getUserMMKV().edit().putBoolean("book_in_user_shelf_" + bookId, isInShelf).apply();
    }

    /*****************************************阅读记录相关********************************************************************************************/
    public String getReadedBookId() {
        return MMKVUserManager.getInstance().getMMKV().getString("user_readed_book_id", "");
    }

    public void saveReadedBookId(String bookId) {
        MMKVUserManager.getInstance().getMMKV().edit().putString("user_readed_book_id", bookId).apply();
    }

    /*****************************************书籍评论作用********************************************************************************************/
    private String getBookChapterCommentKey(String bookId, String chapterId) {
        // The key joins the book id and chapter id with fixed parts. The same key is used for the
        // in-memory cache and for the disk cache.
        return new StringBuilder("book_chapter_comment_book_id_")
                .append(bookId).append("_").append("chapterContentId").append("_")
                .append(chapterId)
                .toString();
    }

    public List<BookCommentBean> getBookChapterComment(String bookId, String chapterContentId) {
        String key = getBookChapterCommentKey(bookId, chapterContentId);
        // When the memory cache holds the key, including a stored empty list, disk is not read.
        List<BookCommentBean> commentBeans = bookChapterComment.get(key);
        if (commentBeans != null) {
            return commentBeans;
        }

        commentBeans = DiskLruCacheUtils.INSTANCE.get(key, new TypeToken<List<BookCommentBean>>() {
        }.getType());
        // A list found on disk is put into memory so the next call returns it at once.
        if (commentBeans != null) {
            bookChapterComment.put(key, commentBeans);
        } else {
            // A disk miss stores an empty list, so later calls return that empty, unmodifiable
            // list instead of reading disk again.
            bookChapterComment.put(key, Collections.<BookCommentBean>emptyList());
        }


        // After a disk miss this call still returns null. Only later calls for the same key get
        // the empty list, until it is evicted.
        return commentBeans;
    }

    public void setBookChapterComment(String bookId, String chapterContentId, List<BookCommentBean> bookComments) {
        String key = getBookChapterCommentKey(bookId, chapterContentId);
        // Memory and disk are both updated, so the next get for this key returns this list without
        // a disk read.
        bookChapterComment.put(key, bookComments);
        DiskLruCacheUtils.INSTANCE.put(key, bookComments, true);
    }

    @Nullable
    public BookCommentBean getChapterEndComment(String bookId, String chapterId) {
        checkReadBookPreferences();
        String key = "book_comment_bookId_" + bookId + "chapterId" + chapterId;
        String value = mReadBookPreferences.getString(key, null);
        // With no stored value, the string is null and Gson's fromJson returns null for null
        // input, which gives the @Nullable result.
        return gson.fromJson(value, BookCommentBean.class);
    }

    public void setChapterEndComment(String bookId, String chapterId, BookCommentBean commentBean) {
        checkReadBookPreferences();
        String key = "book_comment_bookId_" + bookId + "chapterId" + chapterId;
        mReadBookPreferences.edit().putString(key, gson.toJson(commentBean)).apply();
    }

    public void setCommentLike(String commentId) {
        checkBookCommentPraise();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        // Like flags are kept per user by putting the user id in front of the comment id. An empty
        // comment id is dropped before any write.
        mBookCommentPraise.edit().putBoolean(UserUtils.getUserId() + commentId, true).apply();
    }

    public boolean isCommentLike(String commentId) {
        checkBookCommentPraise();
        return mBookCommentPraise.getBoolean(UserUtils.getUserId() + commentId, false);
    }

    @Nullable
    public List<StyleBean> getPageStyleBean() {
        checkPreferencesRead();
        Type type = new TypeToken<List<StyleBean>>() {
        }.getType();
        String readTheme_list = mPreferencesRead.getString("readTheme_list", "");
        // The default is an empty string, and Gson returns null for empty input, so no saved style
        // list gives null.
        List<StyleBean> styleBeans = MMKVDefaultManager.gson.fromJson(readTheme_list, type);
        return styleBeans;
    }

    public void setPageStyleBean(List<StyleBean> bookComments) {
        checkPreferencesRead();
        String json = MMKVDefaultManager.gson.toJson(bookComments);
        mPreferencesRead.edit().putString("readTheme_list", json).apply();
    }

    public void setWritingProcess(String bookId, boolean isWritingProcess) {
        MMKVDefaultManager.getInstance().getBookMMKV(bookId).edit().putBoolean("writing_process", isWritingProcess).apply();
    }

    public boolean isWritingProcess(String bookId) {
        // A flag in the book's MMKV takes priority, even when it is false.
        if (MMKVDefaultManager.getInstance().getBookMMKV(bookId).contains("writing_process")) {
            return MMKVDefaultManager.getInstance().getBookMMKV(bookId).getBoolean("writing_process", false);
        } else {
            // With no flag, the cached book info stored under the book id plus "simple" is checked
            // instead.
            BookInfoBean bean = DiskLruCacheUtils.INSTANCE.get((bookId + "simple"), BookInfoBean.class);
            if (bean != null) {
                // Only the string "0" counts as true. Example: "0" gives true, while "1" or null
                // gives false.
                return "0".equals(bean.getWriting_process());
            } else {
                return false;
            }
        }

    }

    /**
     * 设置今天自动阅读的次数
     */
    public void setAutoReadCount(int count) {
        // Uses the same date-and-count format as the video counters, under its own key in the user
        // MMKV.
        String data = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + "," + count;
        LogUtils.loge("自动阅读次数 " + data);
        MMKVDefaultManager.getInstance().getUserMMKV().edit().putString("auto_read_count", data).apply();
    }

    /**
     * 获取今天自动阅读的次数
     */
    public int getAutoReadCount() {
        String str = MMKVDefaultManager.getInstance().getUserMMKV().getString("auto_read_count", "");
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            String[] date_count = str.split(",");
            // The count is returned only for today's date. Example: a count saved on any earlier
            // day reads back as 0.
            if (date_count[0].equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()))) {
                return Integer.parseInt(date_count[1]);
            } else {
                return 0;
            }
        }
    }

    public void setReadGoldBeanHint(boolean check) {
        DateDataUtils.setData(MMKVDefaultManager.getInstance().getUserMMKV(), new Date(), "Read_Gold_Bean_Hint", String.valueOf(check));
    }

    public boolean isReadGoldBeanHint() {
        // The stored string is parsed with Boolean.parseBoolean and the fallback is "true", so the
        // hint counts as on until "false" is stored.
        return Boolean.parseBoolean(DateDataUtils.getData(MMKVDefaultManager.getInstance().getUserMMKV(), new Date(), "Read_Gold_Bean_Hint", "true"));
    }

    public void setBookReaderStayLength(long time) {
        // Kept in the default MMKV, so the value is shared by all users.
        MMKVDefaultManager.getInstance().getDefaultMMKV().putLong("Book_Reader_Stay_Length", time).apply();
    }

    public long getBookReaderStayLength() {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getLong("Book_Reader_Stay_Length", 0);
    }

    //按文件路径读取缓存的TXT书籍信息
    @Nullable
    public TxtBookInfo getTxtBookInfo(String bookPath) {
        // Entries are keyed by the file path with a fixed prefix, so each TXT file has its own
        // cached info.
        String str = txtBookPreferences().getString(TO_PATH + bookPath, null);
        if (str == null) {
            return null;
        }
        try {
            // Stored JSON that Gson cannot parse gives null, the same result as no entry, so
            // callers handle both cases alike.
            return gson.fromJson(str, TxtBookInfo.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public void setTxtBookInfo(String bookPath, TxtBookInfo bookInfo) {
        SharedPreferences preferences = txtBookPreferences();
        // Passing null removes the entry, so getTxtBookInfo returns null for that path afterwards.
        if (bookInfo == null) {
            preferences.edit().remove(TO_PATH + bookPath).apply();
            return;
        }
        preferences.edit().putString(TO_PATH + bookPath, gson.toJson(bookInfo)).apply();
    }

    private static final String TO_PATH = "TxtBookInfo_path_";

    /**
     * 设置今天体验AI听书次数
     */
    public void setTodayExperienceListenAiCount(int count) {
        // Uses the same date-and-count format as the other daily counters, under its own per-user
        // key.
        String data = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) + "," + count;
        LogUtils.logi("看视频免听书次数 " + data);
        MMKVDefaultManager.getInstance().getUserMMKV().edit().putString("user_today_experience_listen_ai_count", data).apply();
    }

    /**
     * 获取今天体验AI听书次数
     */
    public int getTodayExperienceListenAiCount() {
        // Returns the stored count only when its date is today, and 0 for an empty value or any
        // other date.
        String str = MMKVDefaultManager.getInstance().getUserMMKV().getString("user_today_experience_listen_ai_count", "");
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            String[] date_count = str.split(",");
            if (date_count[0].equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()))) {
                return Integer.parseInt(date_count[1]);
            } else {
                return 0;
            }
        }
    }

    /**
     * 保存用户在用AI朗读当前段落
     */
    public void saveAiCurrnetReadText(String text) {
        // The current text is kept in the default MMKV, not per user, and reads back as an empty
        // string until it is saved.
        MMKVDefaultManager.getInstance().getDefaultMMKV().putString("ai_current_read_text", text).apply();
    }

    /**
     * 获取用户在用AI朗读当前段落
     */
    public String getAiCurrnetReadText() {
        return MMKVDefaultManager.getInstance().getDefaultMMKV().getString("ai_current_read_text", "");
    }




}
