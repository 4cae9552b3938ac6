/*
 * Wraps MMKV key-value storage in a lazily created, process-wide singleton that app code calls to
 * read and write settings, server-supplied switches, counters and IDs. Most keys live in the
 * default MMKV instance. Separate MMKV files per book and per current user are opened on demand
 * and kept in a small LRU cache. Many keys append or prefix the current user ID from UserUtils, so
 * the same getter returns different values after the user changes. A few values, such as the log
 * switch, upload timeout and reader night mode, live only in memory. Audio playback progress is
 * held in a map and written to storage through ThreadPool.
 */
package com.cyvanex.ksgb.fastread.commonlib.persistence;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.cyvanex.ksgb.fastread.commonlib.constants.Constants;
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.reader.KeyWord;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKVDefaultManager {


    /**
     * One static Gson shared by every instance. It turns KeyWord and AudioBookRecord into JSON
     * strings and back, because MMKV here only stores those as strings.
     */
    public static final Gson gson = new Gson();
    /**
     * Combined with a book ID to form the ID of that book's own MMKV file in getBookMMKV, e.g.
     * "book_reader_42". Reassigning this public field changes which files are opened afterwards.
     */
    public static String BOOK_READER_PREFIX = "book_reader_";
    /**
     * Combined with the current user ID to form the per-user MMKV file ID in getUserMMKV, e.g.
     * "#user_1001".
     */
    public static String USER_BOOK_PREFIX = "#user_";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built manager.
     */
    private static volatile MMKVDefaultManager sManager;
    /**
     * Every key that is not in a per-book or per-user file is read from and written to this
     * instance.
     */
    private MMKV mMMKV; //主进程通用mmkv
    /**
     * Kept only in memory and replaced whole by saveBookCaseIconConfig. It is null until that
     * call, and lookups before then fall back to an empty string.
     */
    private Map<String, String> mConfigMap;//书架icon配置
    /**
     * This flag and the ones after it (log switch, upload timeout, night mode, cached KeyWord) are
     * plain fields, so they go back to their defaults whenever the process restarts.
     */
    private boolean mIsClearCache;
    private boolean mHttpLogSwitch = false; //日志
    private int mHttpTimeoutUpload;
    private boolean isNightModeInReader;
    private KeyWord keyWord;
    /**
     * Public observable holding an audio ID as a string. This class only creates it; callers post
     * to it and observe it directly.
     */
    public final MutableLiveData<String> playingAudioId = new MutableLiveData<>();
    /**
     * MMKV.defaultMMKV requires MMKV to have been initialized already, so the first getInstance
     * call must come after that setup.
     */
    private MMKVDefaultManager() {
        mMMKV = MMKV.defaultMMKV();
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a manager.
     */
    public static MMKVDefaultManager getInstance() {
        if (sManager == null) {
            synchronized (MMKVDefaultManager.class) {
                if (sManager == null) {
                    sManager = new MMKVDefaultManager();
                }
            }
        }

        return sManager;
    }

    /**
     * 获取章节列表是否可以更新
     *
     * @param bookId
     * @return
     */
    public boolean isNeedUpdateChapterList(String bookId) {
        // Reads the time of the last chapter-list fetch recorded by setUpdateChapterListTime. A
        // book never fetched gets 0.
        long mLastFetchTime = mMMKV.getLong("all_simple_chapters@" + bookId, 0L);
        // 14400000 ms is four hours. With a stored time of 0 the difference is the whole current
        // epoch time, so a book that was never fetched always needs an update. A fetch made three
        // hours ago returns false.
        if (System.currentTimeMillis() - mLastFetchTime > 14400000) {
            return true;
        }
        return false;
    }

    /**
     * 更新章节列表时间
     *
     * @param bookId
     */
    public void setUpdateChapterListTime(String bookId) {
        // Callers should invoke this after a successful fetch so that isNeedUpdateChapterList
        // starts its four-hour window from now.
        mMMKV.edit().putLong("all_simple_chapters@" + bookId, System.currentTimeMillis()).apply();
    }

    public void setDeviceUserId(String userId) {
        // Written with commit rather than apply, the same as the other identity values below
        // (token, offline ID, device ID, user ID).
        mMMKV.putString("device_userid", userId).commit();
    }

    public void setDeviceDDToken(String dd_token) {
        mMMKV.putString("device_userid_dd_token", dd_token).commit();
    }

    public String getDeviceDDToken() {
        return mMMKV.getString("device_userid_dd_token", "");
    }

    public String getDeviceUserId() {
        // Until setDeviceUserId is called, this falls back to the current user ID. getBookPrefix
        // then sees the two IDs as equal and uses no prefix.
        return mMMKV.getString("device_userid", UserUtils.getUserId());
    }

    /**
     * 保存离线环境的userid
     *
     * @param userId
     */
    public void setOfflineUserId(String userId) {
        mMMKV.putString("offline_userid", userId).commit();
    }

    public String getOfflineUserId() {
        return mMMKV.getString("offline_userid", "");
    }

    /**
     * @param whole  全本数目
     * @param latest 最新章节名称
     */
    public void setBookAttribute(String bookId, String whole, String latest) {
        // Packs both values into one string joined by '#', e.g. whole "120" and latest "Ch 9" give
        // "120#Ch 9". Readers of getBookAttribute must split on the first '#' themselves.
        mMMKV.edit().putString("@book_writing_process" + bookId, whole + "#" + latest).apply();
    }

    public String getBookAttribute(String bookId) {
        // Returns null, not an empty string, for a book whose attribute was never saved.
        return mMMKV.getString("@book_writing_process" + bookId, null);
    }

    /**
     * The file ID is the book prefix plus the book ID. A cached handle is returned if present;
     * otherwise the MMKV file is opened and cached. Repeated calls for the same book usually reuse
     * one object.
     */
    public MMKV getBookMMKV(String bookId) {
        String mmkvId = BOOK_READER_PREFIX + bookId;
        MMKV kv = mMMKVCache.get(mmkvId);
        if (kv != null) {
            return kv;
        }
        kv = MMKV.mmkvWithID(mmkvId);
        mMMKVCache.put(mmkvId, kv);
        return kv;
    }


    /**
     * One cache of at most 8 entries, shared by per-book and per-user files. Opening a ninth
     * distinct ID evicts the least recently used entry, which is simply reopened on its next
     * request.
     */
    private LruCache<String, MMKV> mMMKVCache;

    {
        // An instance initializer runs before the constructor body, so the cache exists before any
        // getter can use it.
        mMMKVCache = new LruCache<>(8);
    }


    public MMKV getUserMMKV() {
        // The user ID is read on every call, so after the user changes the same method returns a
        // different file.
        String userMmkvId = USER_BOOK_PREFIX + UserUtils.getUserId();
        MMKV kv = mMMKVCache.get(userMmkvId);
        if (kv != null) {
            return kv;
        }
        kv = MMKV.mmkvWithID(userMmkvId);
        mMMKVCache.put(userMmkvId, kv);
        return kv;
    }

    public MMKV getDefaultMMKV() {
        return mMMKV;
    }

    public void saveEveryDayDialogTime(long time) {
        mMMKV.edit().putLong("every_day_dialog_time", time).apply();
    }

    /**
     * Returns true at most once per calendar day. When it returns true it also records now as the
     * last shown time, so a second call on the same day returns false.
     */
    public boolean needShowEveryDayDialog() {
        long readTime = mMMKV.getLong("every_day_dialog_time", 0);
        long currentTime = System.currentTimeMillis();
        boolean needShow = true;
        // A stored time of 0 means the dialog was never shown, so needShow stays true.
        if (readTime != 0) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(currentTime);//获取当前时间
            Date readDate = new Date(readTime);//上次展示时间

            // Compares calendar dates in the device's default time zone, not elapsed time. 23:50
            // followed by 00:10 counts as a new day, while 00:10 and 23:50 of the same date do
            // not.
            needShow = !sdf.format(curDate).equals(sdf.format(readDate));
        }
        if (needShow)
            saveEveryDayDialogTime(currentTime);
        return needShow;

    }

    public String getPayInfo() {
        return mMMKV.getString("pay_info", "");
    }

    public void savePayInfo(String payInfo) {
        mMMKV.edit().putString("pay_info", payInfo).apply();
    }

    /**
     * 是否展示vip版本
     */
    public int isFreeVersion() {
        // Returns an int flag rather than a boolean, defaulting to 0 when the server value was
        // never stored.
        return mMMKV.getInt("is_free_version", 0);
    }

    /**
     * 是否展示vip版本
     *
     * @param show
     */
    public void setIsFreeVersion(int show) {
        mMMKV.edit().putInt("is_free_version", show).apply();
    }

    /**
     * 后台配置每日可获得书豆上限
     *
     * @param coinReward
     */
    public void setDailyCoinReward(int coinReward) {
        mMMKV.edit().putInt("daily_coin_reward", coinReward).apply();
    }

    public int getDailyCoinReward() {
        // Defaults to 1, not 0, when no server value has been saved.
        return mMMKV.getInt("daily_coin_reward", 1);
    }

    /**
     * 赚钱入口是否可用
     *
     * @return
     */
    public boolean isEnableMakeMoneyModule() {
        // The feature counts as enabled until a false value has been stored.
        return mMMKV.getBoolean("enable_make_money", true);
    }

    /**
     * 赚钱入口是否可用
     *
     * @param enable
     */
    public void setEnableMakeMoneyModule(boolean enable) {
        mMMKV.edit().putBoolean("enable_make_money", enable).apply();
    }


    public String getCustomerServiceQQ() {
        return mMMKV.getString("csqq", "");
    }

    public void setCustomerServiceQQ(String qq) {
        mMMKV.edit().putString("csqq", qq).apply();
    }

    public void setCustomerServiceWechat(String qq) {
        mMMKV.edit().putString("cswechat", qq).apply();
    }

    public void setHomePageEntry(int setting) {
        mMMKV.edit().putInt("entry_home_page_type", setting).apply();
    }

    /**
     * 1=原生页面，2=接入页面
     *
     * @return
     */
    public int getHomePageEntry() {
        // Defaults to 1 (native page), per the doc comment's meaning of the values.
        return mMMKV.getInt("entry_home_page_type", 1);
    }

    public void setSearchConfig(int setting) {
        mMMKV.edit().putInt("search_result_config", setting).apply();
    }

    /**
     * 1=我的页面使用我的快报搜索，阅听能力使用阅听能力的搜索
     * 2=所有都使用阅听-的
     *
     * @return
     */
    public int getSearchConfig() {
        return mMMKV.getInt("search_result_config", 1);
    }

    public String getCustomerServiceWechat() {
        return mMMKV.getString("cswechat", "");
    }

    public int getPatchVersion() {
        return mMMKV.getInt("patch_version", 0);
    }

    public void setPatchVersion(int version) {
        mMMKV.edit().putInt("patch_version", version).apply();
    }

    /**
     * 保存抽奖H5页面链接
     *
     * @param lotteryH5Url
     */
    public void saveLotteryH5Url(String lotteryH5Url) {
        mMMKV.edit().putString("make_money_h5_lottery_url", lotteryH5Url).apply();
    }

    /**
     * 抽奖H5页面链接
     *
     * @return
     */
    public String getLotteryH5Url() {
        return mMMKV.getString("make_money_h5_lottery_url", "");
    }

    public void saveServerReadTime(String readTime) {
        mMMKV.edit().putString("ad_read_sleep_time", readTime).apply();
    }

    public String getServerReadTime() {
        // The value is stored as a string, and "0" is returned when it was never saved, so callers
        // that parse it always get a number.
        return mMMKV.getString("ad_read_sleep_time", "0");
    }

    public boolean isClearCache() {
        return mIsClearCache;
    }

    public void setClearCache(boolean clearCache) {
        mIsClearCache = clearCache;
    }

    public boolean isHttpLogSwitch() {
        return mHttpLogSwitch;
    }

    public void setHttpLogSwitch(boolean httpLogSwitch) {
        mHttpLogSwitch = httpLogSwitch;
    }

    public void setHttpTimeoutUpload(int timeoutUpload) {
        this.mHttpTimeoutUpload = timeoutUpload;
    }

    public int getHttpTimeoutUpload() {

        // A timeout of 0, whether never set or set explicitly, is replaced by 4 and kept.
        // setHttpTimeoutUpload(0) therefore still gives 4 here.
        if (mHttpTimeoutUpload == 0) {
            mHttpTimeoutUpload = 4;
        }
        return mHttpTimeoutUpload;
    }


    public int getNotchHeight() {
        return mMMKV.getInt("notch_height", 0);
    }

    public void setNotchHeight(int height) {
        mMMKV.edit().putInt("notch_height", height).apply();
    }

    /**
     * 获取真实刘海高度
     *
     * @return
     */
    public int getActualNotchHeight() {
        // Reads the same key as getNotchHeight, so both methods always return the same value.
        return mMMKV.getInt("notch_height", 0);
    }

    public boolean isFirstShowLuoMi() {
        return mMMKV.getBoolean("is_first_show_luomi", true);
    }

    public void setFirstShowLuoMi(boolean firstShowLuoMi) {
        mMMKV.edit().putBoolean("is_first_show_luomi", firstShowLuoMi).apply();
    }

    public void saveReadTime(long readtime) {
        // The key is scoped through getBookPrefix. The device user writes "read_time", while
        // another user, e.g. "u9", writes "u9_read_time".
        mMMKV.edit().putLong(getBookPrefix() + "read_time", readtime).apply();
    }

    public long getReadTime() {
        return mMMKV.getLong(getBookPrefix() + "read_time", 0);
    }

    public void setsurplus_advertis_free(int surplus_advertis_free) {
        // Scoped per user through getBookPrefix, like the read time.
        mMMKV.edit().putInt(getBookPrefix() + "surplus_advertis_free", surplus_advertis_free).apply();
    }


    /**
     * 免广告时长
     *
     * @return
     */
    public int getsurplusAdvertisFree() {
        return mMMKV.getInt(getBookPrefix() + "surplus_advertis_free", 0);
    }

    public void setsurplus_popup_free(int surplus_popup_free) {
        // Unlike the ad-free duration above, this key has no user prefix, so one value is shared
        // by every user on the device.
        mMMKV.edit().putInt("surplus_popup_free", surplus_popup_free).apply();
    }


    /**
     * 弹窗互动时长
     *
     * @return
     */
    public int getsurplus_popup_free() {
        return mMMKV.getInt("surplus_popup_free", 0);
    }


    /**
     * 根据当前用户id切换key，返回 =="" 则表示当前的用户id为this device user id
     *
     * @return
     */
    public static String getBookPrefix() {
        // Static, but it goes through the singleton to compare the current user ID with the stored
        // device user ID.
        String userId = UserUtils.getUserId();
        // TextUtils.equals treats two nulls as equal. A null current user ID with a null device ID
        // therefore also selects the empty prefix.
        if (TextUtils.equals(userId, MMKVDefaultManager.getInstance().getDeviceUserId())) {

            return "";
        } else {

            // Any other user gets their ID plus an underscore, e.g. "u9_", so their keys never
            // collide with the device user's unprefixed keys.
            return userId + "_";
        }
    }

    /**
     * 保存活动是否可用
     */
    public void saveActivityState(int state, String countDown, String bottomTabJump, String readJumpUrl, int showCount) {
        // All five activity values are chained on one editor and committed together, so the
        // activity getters below read a set written in one call.
        mMMKV.edit().putInt("make_money_activity_state", state)
                .putString("make_money_activity_count_down", countDown)
                .putString("make_money_activity_bottom_tab_jump", bottomTabJump)
                .putString("make_money_activity_reader_jump", readJumpUrl)
                .putInt("make_money_activity_count_show", showCount)
                .commit();

    }

    public int getActivityState() {
        return mMMKV.getInt("make_money_activity_state", 0);
    }

    public String getActivityCountdown() {
        return mMMKV.getString("make_money_activity_count_down", "");
    }

    /**
     * 活动倒计时是否展示
     *
     * @return 0=不展示，1=展示
     */
    public int getActivityCountdownShow() {
        return mMMKV.getInt("make_money_activity_count_show", 0);
    }

    public String getActivityBottomTabJumpUrl() {
        return mMMKV.getString("make_money_activity_bottom_tab_jump", "");
    }

    public String getActivityReaderJumpUrl() {
        return mMMKV.getString("make_money_activity_reader_jump", "");
    }

    /**
     * 保存书籍的总章节数量
     *
     * @param chapterCount
     */
    public void saveChapterCount(String bookId, int chapterCount) {
        // The key surrounds the book ID with '#', e.g. "book_id#42#chapter_count". Books never
        // saved report 0 chapters.
        mMMKV.edit().putInt("book_id#" + bookId + "#chapter_count", chapterCount).apply();

    }

    /**
     * 获取书籍的总章节数量
     */
    public int getChapterCount(String bookId) {
        return mMMKV.getInt("book_id#" + bookId + "#chapter_count", 0);
    }

    public long getAdOverTime() {
        // The user ID is appended with no separator, so the key for user "7" is "ad_over_time7".
        return mMMKV.getLong("ad_over_time" + UserUtils.getUserId(), 0);
    }

    public void saveAdOverTime(long adOverTime) {
        mMMKV.edit().putLong("ad_over_time" + UserUtils.getUserId(), adOverTime).apply();
    }

    public int getUserAdStatus() {
        // An unsaved user falls back to Constants.AdStatus.AD_OPEN.
        return mMMKV.getInt("ad_user_ad_status" + UserUtils.getUserId(), Constants.AdStatus.AD_OPEN);
    }

    public void saveUserAdStatus(int adStatus) {
        mMMKV.edit().putInt("ad_user_ad_status" + UserUtils.getUserId(), adStatus).apply();
    }


    /**
     * 获取未登录用户的阅读记录
     *
     * @return
     */

    public String getNoLoginUserReadRecord() {
        return mMMKV.getString("nologin_user_readrecord_book", "");

    }


    public int getZeroVip() {

        return mMMKV.getInt("buy_zero_vip", 0);
    }

    public void saveZeroVip(int zeroVip) {
        mMMKV.putInt("buy_zero_vip", zeroVip);
    }

    public int getGameEntrance() {

        return mMMKV.getInt("game_entrance", 1);
    }

    public void saveGameEntrance(int gameEntrance) {
        mMMKV.putInt("game_entrance", gameEntrance);
    }

    /**
     * 普通章节显示广告的章节数
     *
     * @return
     */
    public int getReadPageAdNum() {
        // Defaults to 3 until the server value is stored. If that value failed to parse, the
        // setter below stores -1, which this getter then returns.
        return mMMKV.getInt("read_page_ad_num", 3);
    }

    public void setReadPageAdNum(String num) {
        // Any value that cannot be parsed, including null (Integer.parseInt(null) throws
        // NumberFormatException), is stored as -1. "abc" therefore becomes -1, not the getter's
        // default 3. The numeric setters below follow the same pattern.
        int integer = -1;
        try {
            integer = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("read_page_ad_num", integer).apply();
    }

    /**
     * 听书免广告章节数
     *
     * @return
     */
    public int getListenBookAdNum() {
        return mMMKV.getInt("listen_book_ad_ad_num", 3);
    }

    public void setListenBookAdNum(String num) {
        int integer = -1;
        try {
            integer = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("listen_book_ad_ad_num", integer).apply();
    }

    /**
     * 阅读用户免广告章节数
     *
     * @return
     */
    public int getListenBookChapterNum() {
        return mMMKV.getInt("listen_chapter_unlock_num", 5);
    }

    public void setListenBookChapterNum(String num) {
        int integer = -1;
        try {
            integer = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("listen_chapter_unlock_num", integer).apply();
    }

    /**
     * 是否按照章节免广告
     *
     * @return
     */
    public boolean getListenBookPatternIsChapter() {
        // True when nothing is stored or the value is exactly "chapter". Any other string,
        // including different case such as "Chapter", gives false.
        return "chapter".equals(mMMKV.getString("listen_chapter_unlock_pattern", "chapter"));
    }

    public void setListenBookPatternIsChapter(String pattern) {
        mMMKV.edit().putString("listen_chapter_unlock_pattern", pattern).apply();
    }

    /**
     * 广告免广告章数
     *
     * @return
     */
    public int getFreeAdNum() {
        return mMMKV.getInt("free_ad_num", 1);
    }

    public void setFreeAdNum(String num) {
        int integer = -1;
        try {
            integer = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("free_ad_num", integer).apply();
    }

    /**
     * 广告用户免广告
     *
     * @return
     */
    public int getFreeAdChapterNum() {
        return mMMKV.getInt("ad_chapter_unlock_num", 5);
    }

    public void setFreeAdChapterNum(String num) {
        int integer = -1;
        try {
            integer = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("ad_chapter_unlock_num", integer).apply();
    }

    /**
     * 是否按照章节
     *
     * @return
     */
    public Boolean getFreeAdPatternIsChapter() {

        return "chapter".equals(mMMKV.getString("ad_chapter_unlock_pattern", "chapter"));
    }

    public void setFreeAdPattern(String pattern) {
        mMMKV.edit().putString("ad_chapter_unlock_pattern", pattern).apply();
    }

    public long getFiveChapterShowTime() {

        return mMMKV.getLong("every5_chapter_ad_seconds", 0);
    }

    public void setFiveChapterShowTime(long times) {
        mMMKV.edit().putLong("every5_chapter_ad_seconds", times).apply();
    }

    /**
     * 每多少章显示全屏广告
     *
     * @return
     */
    public int getFullScreenAdPageNum() {

        // -1 is returned only when nothing has been stored. The setter never writes -1 for bad
        // input.
        return mMMKV.getInt("full_screen_ad_page_num", -1);
    }

    public void setFullScreenAdPageNum(String num) {
        // This setter falls back to 0, not -1, so an unparsable value like "x" stores 0 and the
        // getter then returns 0 rather than its default -1.
        int integer = 0;
        try {
            integer = Integer.parseInt(num);
        } catch (NumberFormatException ignored) {
        }
        mMMKV.edit().putInt("full_screen_ad_page_num", integer).apply();
    }

    public boolean isFirstShowReaderFullScreenAd() {

        return mMMKV.getBoolean("first_show_reader_full_screen_ad", true);
    }

    public void setFirstShowReaderFullScreenAd(boolean b) {
        mMMKV.edit().putBoolean("first_show_reader_full_screen_ad", b).apply();
    }

    public void setVipCategoryId(String vipCategoryId) {
        mMMKV.edit().putString("vip_category_id", vipCategoryId).apply();
    }

    public String getVipCategoryId() {

        return mMMKV.getString("vip_category_id", "");
    }

    public void setCouponCategoryId(String couponCategoryId) {
        mMMKV.edit().putString("coupon_category_id", couponCategoryId).apply();
    }

    public String getCouponCategoryId() {

        return mMMKV.getString("coupon_category_id", "");
    }

    public void setBeansCategoryId(String beansCategoryId) {
        mMMKV.edit().putString("beans_category_id", beansCategoryId).apply();
    }

    public String getBeansCategoryId() {

        return mMMKV.getString("beans_category_id", "");
    }

    /**
     * 初始化书架icon
     *
     * @param map
     */
    public void saveBookCaseIconConfig(Map<String, String> map) {

        // Holds the caller's map reference without copying it, so later changes to that map show
        // up in getBookCaseIconConfigId.
        mConfigMap = map;

    }

    public String getBookCaseIconConfigId(String key) {

        // Returns "" while no config map has been saved. Once a map is set, the result is whatever
        // map.get returns, which for a missing key is typically null.
        String msg = "";
        if (mConfigMap != null) {

            msg = mConfigMap.get(key);
        }
        return msg;
    }

    public void setReadPageRecommendedBookNum(String num) {
        int intNum = 0;
        try {
            intNum = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        // Bad input is stored as 0, which is also this key's default when nothing has been saved.
        mMMKV.edit().putInt("READ_PAGE_RECOMMENDED_BOOK_NUM", intNum).apply();

    }

    /**
     * 阅读页面每多少章出消失式自定义推荐一个书籍
     */
    public int getReadPageRecommendedBookNum() {
        return mMMKV.getInt("READ_PAGE_RECOMMENDED_BOOK_NUM", 0);
    }

    public void setKeyWord(KeyWord keyWord) {
        // Updates the in-memory copy first, so getKeyWord serves it without touching storage.
        this.keyWord = keyWord;
        // Also persists the value as JSON, so a later process can rebuild it in getKeyWord.
        mMMKV.edit().putString("reader_page_key_word_sou_gou", gson.toJson(keyWord)).apply();
    }

    @Nullable
    public KeyWord getKeyWord() {
        // A cached value short-circuits the JSON read. Only the first call per process, or calls
        // while the value is still null, read from MMKV.
        if (this.keyWord != null) {
            return this.keyWord;
        }
        String keyWord = mMMKV.getString("reader_page_key_word_sou_gou", null);
        Type type = new TypeToken<KeyWord>() {
        }.getType();
        // Gson returns null for a null JSON string, so when nothing was saved this stores and
        // returns null. The next call then reads storage again.
        this.keyWord = gson.fromJson(keyWord, type);
        return this.keyWord;
    }

    public boolean isFreeAd() {
        return mMMKV.getBoolean("user_is_free_ad", false);
    }

    public void setFreeAd(boolean freeAd) {
        mMMKV.edit().putBoolean("user_is_free_ad", freeAd).apply();
    }

    public void setReaderPageIndependentAdNum(int num) {
        mMMKV.edit().putInt("read_page_independent_ad_num", num).apply();
    }

    public int getReaderPageIndependentAdNum() {
        return mMMKV.getInt("read_page_independent_ad_num", 0);
    }

    public void setReaderBottomBannerAdSecond(int second) {
        mMMKV.edit().putInt("read_bottom_banner_ad_second", second).apply();
    }

    public int getReaderBottomBannerAdSecond() {
        // Defaults to 30 when no value has been stored.
        return mMMKV.getInt("read_bottom_banner_ad_second", 30);
    }

    public void setFindArticle(int num) {
        mMMKV.edit().putInt("find_article", num).apply();
    }

    public int getFindArticle() {
        return mMMKV.getInt("find_article", 1);
    }

    public void setLbbqGame(int num) {
        mMMKV.edit().putInt("doudou_game_lbbq", num).apply();
    }

    public int getLbbqGame() {
        return mMMKV.getInt("doudou_game_lbbq", 0);
    }

    public void setPrivacyUrl(String url) {
        mMMKV.edit().putString("privacy_url", url).apply();
    }

    public void setSplashHomeAdSeconds(String seconds) {
        mMMKV.edit().putString("splash_home_ad_seconds", seconds).apply();
    }

    public String getSplashHomeAdSeconds() {
        return mMMKV.getString("splash_home_ad_seconds", "");
    }

    public void setBookCitySoundBook(String num) {
        mMMKV.edit().putString("bookCity_sound_book", num).apply();
    }

    public String getBookCitySoundBook() {
        return mMMKV.getString("bookCity_sound_book", "0");
    }

    public void setBookCityYsxsIcon(String icon) {
        mMMKV.edit().putString("bookcity_ysxs_icon", icon).apply();
    }

    public String getBookCityYsxsIcon() {
        return mMMKV.getString("bookcity_ysxs_icon", "");
    }

    public void setBookCityNewBook(String num) {
        mMMKV.edit().putString("bookcity_new_book", num).apply();
    }

    public String getBookCityNewBook() {
        return mMMKV.getString("bookcity_new_book", "0");
    }

    public void setBookCityXsqdIcon(String icon) {
        mMMKV.edit().putString("bookcity_xsqd_icon", icon).apply();
    }

    public String getBookCityXsqdIcon() {
        return mMMKV.getString("bookcity_xsqd_icon", "");
    }

    public String getPrivacyUrl() {
        return mMMKV.getString("privacy_url", "");
    }

    public void setUserProtocolUrl(String url) {
        mMMKV.edit().putString("user_protocol_url", url).apply();
    }

    public String getUserProtocolUrl() {
        return mMMKV.getString("user_protocol_url", "");
    }

    public boolean isApprovalProtocol(String url) {
        // The key is the protocol URL appended to a fixed prefix. Any URL never recorded counts as
        // approved (true).
        return mMMKV.getBoolean("approve_protocol_" + url, true);
    }

    public void setApprovalProtocol(String url, boolean is) {
        mMMKV.edit().putBoolean("approve_protocol_" + url, is);
    }

    public void setApprovalProtocolClick(String url, boolean is) {
        // Uses a separate "_click" key per URL, so the click state is tracked apart from the
        // approval state.
        mMMKV.edit().putBoolean("approve_protocol_" + url + "_click", is).apply();
    }

    public boolean isApprovalProtocolClick(String url) {
        return mMMKV.getBoolean("approve_protocol_" + url + "_click", false);
    }

    public boolean isAcceptPlayFlow() {
        return mMMKV.getBoolean("is_accept_play_flow_new", false);
    }

    public void setAcceptPlayFlow(boolean is) {
        mMMKV.putBoolean("is_accept_play_flow_new", is).apply();
    }

    public void setMsgUnreadCount(String key, int num) {
        // The key is the current user ID, "$#" and the message type, e.g. "1001$#system". Counts
        // are therefore kept separately per user and per type.
        mMMKV.putInt(UserUtils.getUserId() + "$#" + key, num).apply();
    }

    public int getMsgUnreadCount(String type) {
        return mMMKV.getInt(UserUtils.getUserId() + "$#" + type, 0);
    }

    public void increaseMsgUnreadCount(String type) {
        // Reads the current count (0 if absent) and writes it back plus one, so the first increase
        // for a type stores 1.
        int num = mMMKV.getInt(UserUtils.getUserId() + "$#" + type, 0);
        mMMKV.putInt(UserUtils.getUserId() + "$#" + type, ++num).apply();
    }

    /**
     * 精选推荐是否结束
     *
     * @return
     */
    public int getRecommandBookcityeEnd() {
        return mMMKV.getInt("book_selected_recommand_bookcitye_end", 1);
    }

    public void setRecommandBookcityeEnd(int recommandBookcityeEnd) {
        mMMKV.putInt("book_selected_recommand_bookcitye_end", recommandBookcityeEnd).apply();
    }


    public boolean isWanRenZX() {
        return mMMKV.getBoolean("isWanRenZX", false);

    }

    public void setWanRenZX(boolean iswanrenzx) {
        mMMKV.putBoolean("isWanRenZX", iswanrenzx).apply();
    }

    public boolean isNightModeInReader() {
        return isNightModeInReader;
    }

    public void setIsNightModeInReader(boolean nightModeInReader) {
        isNightModeInReader = nightModeInReader;
    }

    public void setReaderThemeColor(@ColorInt int color) {
        mMMKV.edit().putInt("reader_theme_color", color).apply();

    }

    public void increaseVideoAdPlayFailureCount(String adType) {
        // The key joins user ID and ad type, e.g. "video_ad_play_failure_count@1001:reward". The
        // read and the write below must build the same string.
        int count = mMMKV.getInt("video_ad_play_failure_count@" + UserUtils.getUserId() + ":" + adType, 0);
        mMMKV.edit().putInt("video_ad_play_failure_count@" + UserUtils.getUserId() + ":" + adType, ++count).apply();

    }

    public int getVideoAdPlayFailureCount(String adType) {
        return mMMKV.getInt("video_ad_play_failure_count@" + UserUtils.getUserId() + ":" + adType, 0);

    }

    public void setPayMark(String sMark) {
        mMMKV.edit().putString("pay_val_mark", sMark).apply();
    }

    public String getPayMark() {
        return mMMKV.getString("pay_val_mark", "");
    }

    public void resetVideoAdPlayFailureCount(String adType) {
        // Resets by writing 0 rather than removing the key. That matches the getter's default, so
        // both cases read as 0.
        mMMKV.edit().putInt("video_ad_play_failure_count@" + UserUtils.getUserId() + ":" + adType, 0).apply();

    }

    /**
     * In-memory latest audio progress per book ID. The getter is served from here first, so
     * unsaved updates are visible immediately.
     */
    private ConcurrentHashMap<String, AudioBookRecord> records = new ConcurrentHashMap<>();
    /**
     * Per book, the handle of the storage write submitted most recently and not yet finished.
     */
    private ConcurrentHashMap<String, Disposable> recordDisposable = new ConcurrentHashMap<>();


    /**
     * Callers can report progress often: the map changes at once, while storage gets one JSON
     * write per submitted task.
     */
    public void setAudioBookPlayProgress(AudioBookRecord record) {
        records.put(record.getBookId(), record);
        // Any still-pending write for this book is taken out and disposed before a new one is
        // submitted, so two writes for the same book are not left queued together.
        Disposable remove = recordDisposable.remove(record.getBookId());
        if (remove != null) {
            remove.dispose();
        }
        // Submitted to ThreadPool with 500L. When the task runs it serializes the record it
        // captured and then removes its own entry from the pending map.
        Disposable disposable = ThreadPool.submit(() -> {
            String json = gson.toJson(record);
            mMMKV.edit().putString("Audio_Book_Play_Progress@AudioBookRecord_" + record.getBookId(), json).apply();
            recordDisposable.remove(record.getBookId());

        }, 500L);
        // Registers the new handle so the next update for this book can dispose it.
        recordDisposable.put(record.getBookId(), disposable);
    }

    @Nullable
    public AudioBookRecord getAudioBookPlayProgress(String bookId) {
        // A record already in memory wins over storage, including one whose JSON has not been
        // written yet.
        AudioBookRecord record = records.get(bookId);
        if (record != null) {
            return record;
        }
        String json = mMMKV.getString("Audio_Book_Play_Progress@AudioBookRecord_" + bookId, "");
        // An empty string means no progress was ever saved for this book, so null is returned
        // without calling Gson.
        if (json.isEmpty()) {
            return null;
        }
        record = gson.fromJson(json, AudioBookRecord.class);
        // Caches the decoded record so later calls for this book skip JSON parsing.
        records.put(bookId, record);
        return record;
    }

    public boolean isBookCityReadClassGuide() {
        return mMMKV.getBoolean("bookcity_readclass_guide", true);

    }

    public void setBookCityReadClassGuide(boolean guide) {
        mMMKV.putBoolean("bookcity_readclass_guide", guide);
    }

    public boolean hasShowedMsgBubble() {
        return mMMKV.getBoolean("first_show_msg_center_!@", false);
    }

    public void setMsgBubbleShowStatus(boolean showed) {
        mMMKV.edit().putBoolean("first_show_msg_center_!@", showed).apply();
    }

    public boolean hasShowedMsgBubblePersonCenter() {
        return mMMKV.getBoolean("first_show_msg_center_!@#personcenter", false);
    }

    public void setMsgBubbleShowStatusPersonCenter(boolean showed) {
        mMMKV.edit().putBoolean("first_show_msg_center_!@#personcenter", showed).apply();
    }

    public void setAdExpireTime(long millis) {
        mMMKV.edit().putLong("ad_cache_expire_time", millis).apply();
    }

    public long getAdExpireTime() {
        // The default of 1000 * 3600 ms is one hour.
        return mMMKV.getLong("ad_cache_expire_time", 1000 * 3600);
    }

    public void setNewGuideUserType(int guideUserType) {
        mMMKV.edit().putInt("guide_user_type430", guideUserType).apply();
    }

    public long getNewGuideUserType() {
        // Reads an int key and widens it to long. The default is 1.
        return mMMKV.getInt("guide_user_type430", 1);
    }

    public void setBookRecommendPostionId(String bookId, String recommendPostionId) {
        // Only one book/position pair is stored at a time, encoded as "bookId,positionId". An
        // empty position ID clears it to "", and each new pair overwrites the previous one.
        mMMKV.edit().putString("pvuv_book_recommend_postion_id", TextUtils.isEmpty(recommendPostionId) ? "" : bookId + "," + recommendPostionId).apply();
    }

    public String getBookRecommendPostionId(String bookId) {
        String recommendPostionId = mMMKV.getString("pvuv_book_recommend_postion_id", "");
        // contains is a quick substring filter. It can match a shorter ID inside a longer one, so
        // the exact check on split[0] below is still needed.
        if (TextUtils.isEmpty(recommendPostionId) || !recommendPostionId.contains(bookId)) {
            return "";
        }
        String[] split = recommendPostionId.split(",");
        // With stored "123,45": bookId "123" returns "45", while bookId "12" passes contains but
        // fails this equality and gets "".
        if (split.length > 1 && TextUtils.equals(split[0], bookId)) {
            return split[1];
        }
        return "";
    }

    public int getAutoReadNum() {
        // Defaults to 3. The setter below stores -1 for unparsable input.
        return mMMKV.getInt("auto_read_num", 3);
    }

    public void setAutoReadNum(String num) {
        int integer = -1;
        try {
            integer = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("auto_read_num", integer).apply();
    }

    public int getAutoReadNumChapterNum() {
        return mMMKV.getInt("auto_read_num_chapter_num", 3);
    }

    public void setAutoReadNumChapterNum(String num) {
        int integer = -1;
        try {
            integer = Integer.parseInt(num);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("auto_read_num_chapter_num", integer).apply();
    }

    /**
     * 是否按照章节
     *
     * @return
     */
    public boolean getAutoReadPatternIsChapter() {

        // Same rule as the other pattern getters: true when unset or exactly "chapter".
        return "chapter".equals(mMMKV.getString("auto_read_num_chapter_pattern", "chapter"));
    }

    public void setAutoReadPatternIsChapter(String pattern) {
        mMMKV.edit().putString("auto_read_num_chapter_pattern", pattern).apply();
    }

    public int getDoudouGamePlayTime() {
        // Play time is kept per user through the appended user ID, so switching users starts from
        // that user's own value, or 0.
        return mMMKV.getInt("doudou_game_center_experience_time@#" + UserUtils.getUserId(), 0);
    }

    public void saveDoudouGamePlayTime(int experienceTime) {
        mMMKV.edit().putInt("doudou_game_center_experience_time@#" + UserUtils.getUserId(), experienceTime).apply();
    }

    public int getFindpageScanTime() {
        return mMMKV.getInt("scan_find_page@#" + UserUtils.getUserId(), 0);
    }

    public void saveFindpageScanTime(int experienceTime) {
        mMMKV.edit().putInt("scan_find_page@#" + UserUtils.getUserId(), experienceTime).apply();
    }

    /**
     * 是否开启听书书豆兑换现金
     */
    public boolean isSetupBeansToCash() {
        // Keyed by user ID, so each user's choice is remembered separately and defaults to false.
        return mMMKV.getBoolean("is_setup_bean_to_cash" + UserUtils.getUserId(), false);
    }

    public void setupBeansToCash(boolean setup) {
        mMMKV.edit().putBoolean("is_setup_bean_to_cash" + UserUtils.getUserId(), setup).apply();
    }

    /**
     * 是否开启听书，ai听书
     */
    public boolean isAutoAiListen() {
        return mMMKV.getBoolean("is_auto_ai_listen" + UserUtils.getUserId(), false);
    }

    public void setAutoAiListen(boolean autoAiListen) {
        mMMKV.edit().putBoolean("is_auto_ai_listen" + UserUtils.getUserId(), autoAiListen).apply();
    }

    /**
     * 是否自动阅读
     */
    public boolean isAutoRead() {
        // This key has no user suffix, so one setting is shared by every user on the device.
        return mMMKV.getBoolean("is_auto_read_book", false);
    }

    public void setAutoRead(boolean autoRead) {
        mMMKV.edit().putBoolean("is_auto_read_book", autoRead);
    }

    public boolean isShareBook() {
        return mMMKV.getBoolean("is_share_book" + UserUtils.getUserId(), false);
    }

    public void setShareBook(boolean shareBook) {
        mMMKV.putBoolean("is_share_book" + UserUtils.getUserId(), shareBook);
    }

    /*
     * 是否改名
     */
    public boolean isChangeNickname() {
        return mMMKV.getBoolean("is_change_nickname+$" + UserUtils.getUserId(), false);
    }

    public void setChangeNickname(boolean changeNickname) {
        mMMKV.putBoolean("is_change_nickname+$" + UserUtils.getUserId(), changeNickname);
    }

    /**
     * 是否更改头像
     */
    public boolean isChangeHeaderImg() {
        return mMMKV.getBoolean("is_change_nickname_header+$" + UserUtils.getUserId(), false);
    }

    public void setChangeHeaderImg(boolean isChangeHeaderImg) {
        mMMKV.putBoolean("is_change_nickname_header+$" + UserUtils.getUserId(), isChangeHeaderImg);

    }

    /**
     * 是否开启微信小程序
     */
    public boolean isOpenWechatApplet() {
        return mMMKV.getBoolean("is_open_wechat_applet" + UserUtils.getUserId(), false);
    }

    public void setOpenWecharApplet(boolean openWecharApplet) {
        mMMKV.putBoolean("is_open_wechat_applet" + UserUtils.getUserId(), openWecharApplet);
    }

    public String getNetIp() {
        return mMMKV.getString("kuaiyou_net_ip", "");

    }

    public void setNetIp(String NetIp) {
        mMMKV.putString("kuaiyou_net_ip", NetIp);

    }

    public int getKuaiYouAdTmMode() {
        return mMMKV.getInt("kuaiyou_tm_mode", 0);

    }

    public void setKuaiYouAdTmMode(int tmmode) {
        mMMKV.putInt("kuaiyou_tm_mode", tmmode);

    }

    public void setBookReaderRecreateEnable(boolean readerRecreateEnable) {
        mMMKV.putBoolean("book_reader_recreate_enable", readerRecreateEnable);
    }

    public boolean isBookReaderRecreateEnable() {
        return mMMKV.getBoolean("book_reader_recreate_enable", false);
    }


    public int getAudioFreeAdNum() {
        // -1 is the default when nothing is stored, and also what the setter stores for unparsable
        // input, so callers cannot tell those two cases apart.
        return mMMKV.getInt("audio_free_ad_num", -1);

    }

    public void setAudioFreeAdNum(String avalue) {
        int integer = -1;
        try {
            integer = Integer.parseInt(avalue);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("audio_free_ad_num", integer).apply();
    }

    public int getAudioChapterUnlockNum() {
        return mMMKV.getInt("audio_chapter_unlock_num", -1);

    }

    public void setAudioChapterUnlockNum(String avalue) {
        int integer = -1;
        try {
            integer = Integer.parseInt(avalue);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("audio_chapter_unlock_num", integer).apply();
    }

    public int getAudioChapterAdFreeNum() {
        return mMMKV.getInt("audio_chapter_ad_free_num", -1);

    }

    public void setAudioChapterAdFreeNum(String avalue) {
        int integer = -1;
        try {
            integer = Integer.parseInt(avalue);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("audio_chapter_ad_free_num", integer).apply();
    }


    public void saveMessageNotification(boolean messageNotification) {

        mMMKV.edit().putBoolean("messageNotification", messageNotification).apply();
    }

    public boolean getMessageNotification() {

        // Notifications count as on until a false value is saved.
        return mMMKV.getBoolean("messageNotification", true);
    }

    public int getCurrentAppVersion() {
        return mMMKV.getInt("current_app_version", 0);
    }

    public void setCurrentAppVersion(int currentAppVersion) {
        mMMKV.edit().putInt("current_app_version", currentAppVersion).apply();
    }

    public int getSplashAdPosition() {
        return mMMKV.getInt("SplashAdPosition", 0);

    }

    public void setSplashAdPosition(int SplashAdPosition) {

        mMMKV.edit().putInt("SplashAdPosition", SplashAdPosition).apply();
    }

    public int getReadPageFullScreenAdForceIntervalChapter() {
        // Same convention: -1 both when unset and after a failed parse.
        return mMMKV.getInt("read_page_full_screen_ad_force_interval_chapter", -1);
    }

    public void setReadPageFullScreenAdForceIntervalChapter(String avalue) {
        int integer = -1;
        try {
            integer = Integer.parseInt(avalue);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("read_page_full_screen_ad_force_interval_chapter", integer).apply();
    }

    public int getReadPageFullScreenAdForceSeconds() {
        return mMMKV.getInt("read_page_full_screen_ad_force_seconds", 3);

    }

    public void setReadPageFullScreenAdForceSeconds(String avalue) {
        // Unlike most numeric setters here, a failed parse stores 3, matching this getter's
        // default.
        int integer = 3;
        try {
            integer = Integer.parseInt(avalue);
        } catch (Exception ignored) {
        }
        mMMKV.edit().putInt("read_page_full_screen_ad_force_seconds", integer).apply();

    }

    public int getSplashAdExposure() {
        return mMMKV.getInt("SplashAdExposure", 0);

    }

    public void setSplashAdExposure(int SplashAdExposure) {
        mMMKV.edit().putInt("SplashAdExposure", SplashAdExposure).apply();
    }

    public int getCurrentSelectAiTim() {
        // Defaults to 0 when no selection has been stored.
        return mMMKV.getInt("ai_select_timbre", 0);

    }

    public void setCurrentSelectAiTim(int tim) {
        mMMKV.edit().putInt("ai_select_timbre", tim).apply();
    }

    /**
     * 保存本机唯一标识
     */
    public void setPhoneDeviceId(String uid) {
        // Committed immediately, like the other identity values. getPhoneDeviceId returns "" until
        // this is called.
        mMMKV.putString("register_device_id", uid).commit();
    }

    public String getPhoneDeviceId() {
        return mMMKV.getString("register_device_id", "");
    }

    public void saveFirstLaunchApp() {
        // Marks the first launch as done by storing false. Nothing here sets it back to true.
        mMMKV.putBoolean("app_first_launch", false).commit();
    }

    public Boolean isFirstLaunchApp() {
        // True on a fresh install, because the key is absent until saveFirstLaunchApp runs.
        return mMMKV.getBoolean("app_first_launch", true);
    }

    public void setUserId(String uid) {
        mMMKV.putString("user_id", uid).commit();
    }

    public String getUserId() {
        // A separate key from "device_userid" and "offline_userid", and separate from
        // UserUtils.getUserId, which the rest of this class uses to scope keys.
        return mMMKV.getString("user_id", "");
    }

    public String getUmDeviceToken() {
        return mMMKV.getString("umeng_push_device_token", "");
    }

    public void saveUmDeviceToken(String token) {
        // Committed synchronously. getUmDeviceToken returns "" until a token has been saved.
        mMMKV.putString("umeng_push_device_token", token).commit();
    }
}
