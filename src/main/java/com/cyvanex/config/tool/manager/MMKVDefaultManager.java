/*
 * A lazily created singleton around the default MMKV store; most methods read or write one key in
 * it, returning a fixed default when the key is absent. Book and user stores are opened by id
 * through a small LRU cache. Keys built from UserUtils' user id (drafts, search history, the user
 * store) follow whichever user it reports at call time, so a user change moves to other keys
 * without removing the old ones.
 */
package com.cyvanex.config.tool.manager;

import android.util.LruCache;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.DeviceTool;
import com.cyvanex.config.tool.UserUtils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The app's default MMKV store, with the stores of each book and of the current user opened on
 * demand. Drafts are kept per user (and per illustration set).
 */
public class MMKVDefaultManager {

    /**
     * Gson keeps no per-call state and can be shared across threads, so one static instance serves
     * every caller.
     */
    public static final Gson gson = new Gson();
    /**
     * Store id is this prefix plus the book id: book 42 opens book_reader_42. The field is not
     * final, so reassigning it sends later lookups to other stores.
     */
    public static String BOOK_READER_PREFIX = "book_reader_";
    public static String USER_BOOK_PREFIX = "#user_";
    /**
     * volatile so a thread that sees a non-null reference also sees a fully built manager under
     * the double-checked locking below.
     */
    private static volatile MMKVDefaultManager sManager;
    private final MMKV mMMKV;
    /**
     * Holds at most 8 opened stores. Asking for a ninth id drops the least recently used one from
     * the cache, and that store is reopened on its next request.
     */
    private final LruCache<String, MMKV> mMMKVCache = new LruCache<>(8);
    private boolean isNightModeInReader;

    private MMKVDefaultManager() {
        // MMKV must already be initialised when the first getInstance call runs, or defaultMMKV
        // fails.
        mMMKV = MMKV.defaultMMKV();
    }

    public static MMKVDefaultManager getInstance() {
        if (sManager == null) {
            synchronized (MMKVDefaultManager.class) {
                // Second check under the lock: two threads may both pass the first check, and only
                // the first one to lock creates the manager.
                if (sManager == null) {
                    sManager = new MMKVDefaultManager();
                }
            }
        }
        return sManager;
    }

    public MMKV getDefaultMMKV() {
        return mMMKV;
    }

    /**
     * The device id, worked out once by DeviceTool and then kept.
     */
    public String getDeviceId() {
        // The empty default means nothing is stored yet. If DeviceTool also returns an empty id,
        // it is asked again on the next call.
        String deviceId = mMMKV.getString("device_id", "");
        if (deviceId.isEmpty()) {
            deviceId = DeviceTool.INSTANCE.getDeviceId(ActivityMgr.INSTANCE.getContext());
            mMMKV.putString("device_id", deviceId);
        }
        return deviceId;
    }
    private MMKV cached(String mmkvId) {
        MMKV kv = mMMKVCache.get(mmkvId);
        if (kv == null) {
            kv = MMKV.mmkvWithID(mmkvId);
            mMMKVCache.put(mmkvId, kv);
        }
        return kv;
    }

    public MMKV getBookMMKV(String bookId) {
        return cached(BOOK_READER_PREFIX + bookId);
    }

    public MMKV getUserMMKV() {
        // Rebuilt from the current user id on every call, so after a user change the other user's
        // store is returned.
        return cached(USER_BOOK_PREFIX + UserUtils.getUserId());
    }

    public String getDeviceUserId() {
        // Falls back to the current user id while no device_userid value has been stored.
        return mMMKV.getString("device_userid", UserUtils.getUserId());
    }

    public int getCurrentSelectAiTim() {
        return mMMKV.getInt("ai_select_timbre", 0);
    }

    public void setCurrentSelectAiTim(int tim) {
        mMMKV.putInt("ai_select_timbre", tim);
    }

    public boolean getSendDMEnable() {
        return mMMKV.getBoolean("send_dm_enable", true);
    }

    public void setSendDMEnable(boolean enable) {
        mMMKV.putBoolean("send_dm_enable", enable);
    }

    /**
     * A book never stamped reads 0, so the gap equals the whole epoch time and a fetch is always
     * due. A stamp one hour old gives 3,600,000 ms, below 14,400,000, so the result is false. A
     * clock set back before the stamp gives a negative gap and also false.
     */
    public boolean isNeedUpdateChapterList(String bookId) {
        // The chapter list is fetched again after 4 hours.
        return System.currentTimeMillis() - mMMKV.getLong("all_simple_chapters@" + bookId, 0L) > 14400000;
    }

    public void setUpdateChapterListTime(String bookId) {
        // Stamps the current time in ms; isNeedUpdateChapterList then returns false until
        // 14,400,000 ms have passed.
        mMMKV.putLong("all_simple_chapters@" + bookId, System.currentTimeMillis());
    }

    public void setIsNightModeInReader(boolean nightModeInReader) {
        // Kept only in this singleton's memory, not written to MMKV, so it is lost when the
        // process ends.
        isNightModeInReader = nightModeInReader;
    }

    public void setBookAttribute(String bookId, String whole, String latest) {
        // Both values are joined by '#' into one string: whole "120" and latest "35" are stored as
        // "120#35" under @book_writing_process42 for book 42.
        mMMKV.putString("@book_writing_process" + bookId, whole + "#" + latest);
    }

    public int getChapterCount(String bookId) {
        // For book 42 the key is book_id#42#chapter_count; returns 0 until a count is saved.
        return mMMKV.getInt("book_id#" + bookId + "#chapter_count", 0);
    }

    public void saveChapterCount(String bookId, int chapterCount) {
        mMMKV.putInt("book_id#" + bookId + "#chapter_count", chapterCount);
    }

    public boolean getBookParagraphState(String bookId) {
        // Per-book flag under book_paragraph_state#<id>; false until saved.
        return mMMKV.getBoolean("book_paragraph_state#" + bookId, false);
    }

    public void saveBookParagraphState(String bookId, boolean state) {
        mMMKV.putBoolean("book_paragraph_state#" + bookId, state);
    }

    public void setReaderThemeColor(int color) {
        mMMKV.putInt("reader_theme_color", color);
    }

    public void setReaderPageIndependentAdNum(int num) {
        mMMKV.putInt("read_page_independent_ad_num", num);
    }

    public void setReadStartShowAdNum(int num) {
        mMMKV.putInt("read_start_show_ad_num", num);
    }

    public String getSplashHomeAdSeconds() {
        return mMMKV.getString("splash_home_ad_seconds", "");
    }

    public boolean getFirstUserState() {
        // Both first-time flags read true until false is saved.
        return mMMKV.getBoolean("first_user_state", true);
    }

    public void saveFirstUserState(boolean state) {
        mMMKV.putBoolean("first_user_state", state);
    }

    public boolean getFirstNotifyShow() {
        return mMMKV.getBoolean("first_notify_show", true);
    }

    public void saveFirstNotifyShow(boolean show) {
        mMMKV.putBoolean("first_notify_show", show);
    }

    public String getFirstChargeWelfareType() {
        return mMMKV.getString("first_charge_welfare_date", "");
    }

    public void setFirstChargeWelfareType(String date) {
        mMMKV.putString("first_charge_welfare_date", date);
    }

    public String getLimitedTimePreferentialDate() {
        // These date values are plain strings here: no format is checked and nothing is compared,
        // and they read empty until set.
        return mMMKV.getString("limited_time_preferential_date", "");
    }

    public void setLimitedTimePreferentialDate(String date) {
        mMMKV.putString("limited_time_preferential_date", date);
    }

    public String getLimitedTimePreferentialPayDate() {
        return mMMKV.getString("limited_time_preferential_pay_date", "");
    }

    public void setLimitedTimePreferentialPayDate(String date) {
        mMMKV.putString("limited_time_preferential_pay_date", date);
    }

    public String getDynamicDraftContent() {
        // Read and clear use the current user's id, while save takes the id as a parameter, so a
        // saved draft is found later only if the current user id was passed in.
        return mMMKV.getString("dynamic_draft#" + UserUtils.getUserId(), "");
    }

    public void saveDynamicDraftContent(String userId, String json) {
        mMMKV.putString("dynamic_draft#" + userId, json);
    }

    public void clearDynamicDraftContent() {
        mMMKV.remove("dynamic_draft#" + UserUtils.getUserId());
    }

    public String getArtistDraftContent(String insetId) {
        // For user 7 and set 3 the key is artist_draft#7#3; as with the dynamic draft, save uses
        // its own userId argument.
        return mMMKV.getString("artist_draft#" + UserUtils.getUserId() + "#" + insetId, "");
    }

    public void saveArtistDraftContent(String userId, String insetId, String json) {
        mMMKV.putString("artist_draft#" + userId + "#" + insetId, json);
    }

    public void clearArtistDraftContent(String insetId) {
        mMMKV.remove("artist_draft#" + UserUtils.getUserId() + "#" + insetId);
    }

    public String getSearchContent() {
        // One JSON string per user, read for the current user and written for the user id passed
        // to the save method.
        return mMMKV.getString("search_history#" + UserUtils.getUserId(), "");
    }

    public void saveSearchContent(String userId, String json) {
        mMMKV.putString("search_history#" + userId, json);
    }

    public void saveFirstUserGuide(boolean show) {
        mMMKV.putBoolean("libraries_first_user_guide", show);
    }

    public String getLibChoicenessBanner() {
        // Each of these store-page caches keeps one JSON string under a fixed key, so a save
        // replaces the previous copy, and the getters return the empty string until the first
        // save.
        return mMMKV.getString("lib_choiceness_banner", "");
    }

    public void saveLibChoicenessBanner(String json) {
        mMMKV.putString("lib_choiceness_banner", json);
    }

    public String getGreatPotential() {
        return mMMKV.getString("great_potential", "");
    }

    public void saveGreatPotential(String json) {
        mMMKV.putString("great_potential", json);
    }

    public String getGrowingGrassForYou() {
        return mMMKV.getString("growing_grass_for_you", "");
    }

    public void saveGrowingGrassForYou(String json) {
        mMMKV.putString("growing_grass_for_you", json);
    }

    public String getLibLightBanner() {
        return mMMKV.getString("lib_light_banner", "");
    }

    public void saveLibLightBanner(String json) {
        mMMKV.putString("lib_light_banner", json);
    }

    /**
     * Four separate slots, light_list_0 to light_list_3, each with its own getter and save method.
     */
    public String getLightList0() {
        return mMMKV.getString("light_list_0", "");
    }

    public void saveLightList0(String json) {
        mMMKV.putString("light_list_0", json);
    }

    public String getLightList1() {
        return mMMKV.getString("light_list_1", "");
    }

    public void saveLightList1(String json) {
        mMMKV.putString("light_list_1", json);
    }

    public String getLightList2() {
        return mMMKV.getString("light_list_2", "");
    }

    public void saveLightList2(String json) {
        mMMKV.putString("light_list_2", json);
    }

    public String getLightList3() {
        return mMMKV.getString("light_list_3", "");
    }

    public void saveLightList3(String json) {
        mMMKV.putString("light_list_3", json);
    }

    public String getTreasureBewBook() {
        return mMMKV.getString("treasure_new_book", "");
    }

    public void saveTreasureNewBook(String json) {
        mMMKV.putString("treasure_new_book", json);
    }

    public void savePopularWriters(String json) {
        mMMKV.putString("popular_writers", json);
    }

    public void saveWindVaneList(String json) {
        mMMKV.putString("wind_vane_list", json);
    }

    public String getBookStoreTabData() {
        // The tab and ranking keys are not tied to a user, so every account on the device shares
        // the same cached copies.
        return mMMKV.getString("book_store_tab_data", "");
    }

    public void saveBookStoreTabData(String json) {
        mMMKV.putString("book_store_tab_data", json);
    }

    public String getBookStoreRankingTabData() {
        return mMMKV.getString("book_store_ranking_tab_data", "");
    }

    public void saveBookStoreRankingTabData(String json) {
        mMMKV.putString("book_store_ranking_tab_data", json);
    }

    public String getBookStoreRankingListData() {
        return mMMKV.getString("book_store_ranking_list_data", "");
    }

    public void saveBookStoreRankingListData(String json) {
        mMMKV.putString("book_store_ranking_list_data", json);
    }

    /**
     * Cached first pages of the store's channels, read before the network answers.
     */
    public String getBookStoreExclusiveData() {
        return mMMKV.getString("book_store_exclusive_data", "");
    }

    public void saveBookStoreExclusiveData(String json) {
        // Each save overwrites the whole cached page for the channel.
        mMMKV.putString("book_store_exclusive_data", json);
    }

    public String getBookStoreXianMianData() {
        return mMMKV.getString("book_store_xian_mian_data", "");
    }

    public void saveBookStoreXianMianData(String json) {
        mMMKV.putString("book_store_xian_mian_data", json);
    }

    public String getBookStoreNvShengData() {
        return mMMKV.getString("book_store_nv_sheng_data", "");
    }

    public void saveBookStoreNvShengData(String json) {
        mMMKV.putString("book_store_nv_sheng_data", json);
    }

    public String getBookStoreNanShengData() {
        return mMMKV.getString("book_store_nan_sheng_data", "");
    }

    public void saveBookStoreNanShengData(String json) {
        mMMKV.putString("book_store_nan_sheng_data", json);
    }

    public String getBookStoreChangeDuData() {
        return mMMKV.getString("book_store_chang_du_data", "");
    }

    public void saveBookStoreChangeDuData(String json) {
        mMMKV.putString("book_store_chang_du_data", json);
    }
}
