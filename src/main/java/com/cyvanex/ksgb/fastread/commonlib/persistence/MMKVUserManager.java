/*
 * Stores per-user settings and counters in one MMKV instance whose ID is "config_" plus the user
 * id read at construction. getInstance keeps serving that user's store until reSetMMKV builds a
 * new one. Most methods are single-key put/get pairs with fixed defaults; login state, nickname
 * and phone go to AccountBean.INSTANCE instead of MMKV. Daily values are kept apart either by
 * appending getTodayDateStr to the key or by passing the current Date to DateDataUtils. The
 * day-task methods work together: one records the book, one records per-book read time as a JSON
 * map, and isCompleteDayTaskReadBook combines them against a threshold.
 */
package com.cyvanex.ksgb.fastread.commonlib.persistence;

import android.text.TextUtils;

import com.cyvanex.config.global.bean.AccountBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.cyvanex.ksgb.fastread.commonlib.utils.DateDataUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 用户内容存储管理
 */
public class MMKVUserManager {

    private String KEY_USER_MMKV = "config_";

    //全局管理者 与单例相关
    private static volatile MMKVUserManager sManager;

    //MMKV
    private MMKV mMMKV;

    //按用户ID创建MMKV
    private MMKVUserManager() {
        // The user id is read only here, so a later change in UserUtils has no effect on this
        // store until reSetMMKV creates a new manager.
        mMMKV = MMKV.mmkvWithID(KEY_USER_MMKV + UserUtils.getUserId());
    }

    /**
     * 单例模式管理
     *
     * @return
     */
    public static MMKVUserManager getInstance() {
        // Double-checked locking on the volatile sManager, so one manager is built and published
        // to all threads.
        if (sManager == null) {
            synchronized (MMKVUserManager.class) {
                if (sManager == null) {
                    sManager = new MMKVUserManager();
                }
            }
        }
        return sManager;
    }

    /**
     * 重置单例模式管理
     */
    public static void reSetMMKV() {
        // Replaces the instance unconditionally. Any reference obtained earlier from getInstance
        // or getMMKV still points at the previous user's store.
        sManager = null;
        synchronized (MMKVUserManager.class) {
            if (sManager == null) {
                sManager = new MMKVUserManager();
            }
        }
    }

    /**
     * Exposes the raw store; values written through it bypass the defaults used by this class's
     * getters.
     */
    public MMKV getMMKV() {
        return mMMKV;
    }

    /**
     * 设置登录: the one log-in state of the app (AccountBean.userLogin), which every isLogin reads.
     *
     * @param mLoginState
     */
    public void setLoginState(int mLoginState) {
        AccountBean.INSTANCE.setUserLogin(mLoginState);
    }

    /**
     * 设置是否新用户
     *
     * @param mIsNew
     */
    public void setIsNew(int mIsNew) {
        mMMKV.putInt("is_new", mIsNew);
    }

    /**
     * 是否新用户
     */
    public int getIsNew() {
        return mMMKV.getInt("is_new", 0);
    }

    /**
     * 设置反馈数量
     */
    public void setMyFeedback(int num) {
        mMMKV.putInt("MyFeedback_Num", num);
    }

    /**
     * 获取反馈数量
     */
    public int getMyFeedback() {
        return mMMKV.getInt("MyFeedback_Num", 0);
    }

    /**
     * 获取登录状态
     */
    public int getLoginState() {
        return AccountBean.INSTANCE.getUserLogin();
    }

    /**
     * 是否登录
     */
    public boolean isUserLogin() {
        int loginState = getLoginState();
        // Only the value 1 means logged in; every other state returns false.
        return (loginState == 1);
    }

    /**
     * 是否进行绑定微信操作
     */
    public void setLoginBindWechat(boolean aBoolean) {
        mMMKV.putBoolean("login_bind_wechat", aBoolean);
    }

    /**
     * 是否进行绑定微信操作
     */
    public boolean getLoginBindWechat() {
        return mMMKV.getBoolean("login_bind_wechat", false);
    }

    /**
     * 设置新手期间获取礼包状态
     *
     * @param flag
     */
    public void setNewbieGiftBagPopUp(boolean flag) {
        mMMKV.putBoolean("NewbieGift", flag);
    }

    /**
     * 获取新手期间获取礼包状态
     *
     * @return
     */
    public boolean getNewbieGiftBagPopUp() {
        // Reads true until something stores false for this key.
        return mMMKV.getBoolean("NewbieGift", true);
    }

    /**
     * 设置切换阅读类型
     *
     * @param type
     */
    public void setLoginReadSex(int type) {
        mMMKV.putInt("login_read_sex", type);
    }

    /**
     * 获取阅读类型
     *
     * @return
     */
    public int getLoginReadSex() {
        return mMMKV.getInt("login_read_sex", 1);
    }


    /**
     * set 任务12状态
     */
    public void setTaskType12(boolean time) {
        // The task_12, task_13, task_41, task_45 and task_46 flags all follow one pattern: each
        // getter returns true until its setter stores false.
        mMMKV.putBoolean("task_12", time);
    }

    /**
     * get 任务12状态
     *
     * @return
     */
    public boolean getTaskType12() {
        return mMMKV.getBoolean("task_12", true);
    }

    /**
     * set 任务13状态
     */
    public void setTaskType13(boolean time) {
        mMMKV.putBoolean("task_13", time);
    }

    /**
     * get 任务13状态
     *
     * @return
     */
    public boolean getTaskType13() {
        return mMMKV.getBoolean("task_13", true);
    }

    /**
     * set 任务41状态
     */
    public void setTaskType41(boolean time) {
        mMMKV.putBoolean("task_41", time);
    }

    /**
     * get 任务41状态
     *
     * @return
     */
    public boolean getTaskType41() {
        return mMMKV.getBoolean("task_41", true);
    }


    /**
     * set 任务45状态
     */
    public void setTaskType45(boolean time) {
        mMMKV.putBoolean("task_45", time);
    }

    /**
     * get 任务45状态
     *
     * @return
     */
    public boolean getTaskType45() {
        return mMMKV.getBoolean("task_45", true);
    }


    /**
     * set 任务46状态
     */
    public void setTaskType46(boolean time) {
        mMMKV.putBoolean("task_46", time);
    }

    /**
     * get 任务46状态
     *
     * @return
     */
    public boolean getTaskType46() {
        return mMMKV.getBoolean("task_46", true);
    }


    /**
     * set 存储日期
     */
    public void setDate(String time) {
        // Stored as given; no format check is made on the string.
        mMMKV.putString("Date", time);
    }

    /**
     * 获取存储日期
     *
     * @return
     */
    public String getDate() {
        return mMMKV.getString("Date", "");
    }


    /**
     * 保存章节下载的图书
     */
    public void saveBookDownloadChapterCount(String bookId, int downloadCount) {
        // One key per book id. This count is kept apart from
        // ChapterCacheManager.getBookDownloadNum, which counts download files on disk.
        mMMKV.putInt("download_chapter_count_" + bookId, downloadCount);
    }

    /**
     * 获取章节下载量
     */
    public int getBookDownloadChapterCount(String bookId) {
        return mMMKV.getInt("download_chapter_count_" + bookId, 0);
    }

    /**
     * 获取是否是Vip
     *
     * @return
     */
    public boolean getIsVip() {
        return mMMKV.getBoolean("is_vip", false);
    }

    /**
     * 设置是否是vip
     *
     * @param isVip
     */
    public void setIsVip(boolean isVip) {
        mMMKV.putBoolean("is_vip", isVip);
    }

    /**
     * 设置等级
     */
    public void setVipLv(int lv) {
        // VIP is true for any positive level or exactly -1: level 3 gives true, 0 gives false, -1
        // gives true and -2 gives false.
        setIsVip(lv > 0 || lv == -1);
        mMMKV.putInt("vip_lv", lv);
    }

    /**
     * 获取vip等级
     *
     * @return
     */
    public int getVipLv() {
        return mMMKV.getInt("vip_lv", 0);
    }

    /**
     * 设置用户获取tips状态
     *
     * @param state
     */
    public void setUserTipsState(boolean state) {
        mMMKV.putBoolean("user_tip_state", state);
    }

    /**
     * 获取用户tips状态
     */
    public boolean getUserTipsState() {
        return mMMKV.getBoolean("user_tip_state", false);
    }


    /**
     * 今日是否阅读
     *
     * @return
     */
    public boolean getReadToday() {
        // The key ends in today's six-digit date string, so the flag reads false again on a new
        // day without being cleared.
        return mMMKV.getBoolean("read_today_" + getTodayDateStr(), false);
    }

    /**
     * 设置今日阅读
     */
    public void setReadToday() {
        mMMKV.putBoolean("read_today_" + getTodayDateStr(), true);
    }

    /**
     * 观看广告去广告
     */
    public boolean getWatchAdToRemoveAd() {
        return mMMKV.getBoolean("watch_ad_to_remove_ad_" + getTodayDateStr(), false);
    }

    /**
     * 观看广告去广告
     */
    public void setWatchAdToRemoveAd() {
        mMMKV.putBoolean("watch_ad_to_remove_ad_" + getTodayDateStr(), true);
    }


    /**
     * 使用扬声器
     *
     * @return
     */
    public boolean getUsedSpeaker() {
        return mMMKV.getBoolean("used_speaker_" + getTodayDateStr(), false);
    }

    public void setUsedSpeaker(boolean b) {
        mMMKV.putBoolean("used_speaker_" + getTodayDateStr(), b);
    }


    /**
     * 是否首次完成任务
     *
     * @return
     */
    public boolean getFirstDoTask(String code) {
        // Returns true until setFirstDoTask has stored false for this code; no method here writes
        // true back.
        return mMMKV.getBoolean("first_do_task_" + code, true);
    }

    /**
     * 任务是否首次完成，时事弹窗只弹一次
     */
    public void setFirstDoTask(String code) {
        mMMKV.putBoolean("first_do_task_" + code, false);
    }

    /**
     * 首次开屏弹窗为当前日期
     */
    public void setFirstSplashPop(Date date) {
        // Date.getDate returns the day of the month, 1 to 31, so only that number is stored. The
        // default of 0 means never set.
        mMMKV.putInt("first_pop_date", date.getDate());
    }

    /**
     * 首次开屏弹窗日期
     */
    public int getFirstSplashPop() {
        return mMMKV.getInt("first_pop_date", 0);
    }


    /**
     * 获取闪验登录次数
     *
     * @return
     */
    public int getTodayShanyanTimes() {
        return mMMKV.getInt("today_shanyan_times_" + getTodayDateStr(), 0);
    }

    /**
     * 保存今日登录次数
     */
    public void setTodayShanyanTimes() {
        //今日闪验次数
        int todayShanyanTimes = getTodayShanyanTimes() + 1;
        // Read, add one, write back: a stored 2 becomes 3, and a day with no entry starts at 1.
        mMMKV.putInt("today_shanyan_times_" + getTodayDateStr(), todayShanyanTimes);
    }

    public String getTodayDateStr() {
        // "yyMMdd" gives six digits, two each for year, month and day, in the device's default
        // time zone. A new formatter is built per call, so no instance is shared across threads.
        SimpleDateFormat df = new SimpleDateFormat("yyMMdd");
        return df.format(new Date());
    }

    /**
     * 今日有没有上传登录状态
     */
    public boolean isTodayUploadUserStatus() {
        return mMMKV.getBoolean("is_today_upload_login_status" + getTodayDateStr(), false);
    }

    /**
     * 设置今日是否上传过登录状态
     */
    public void setTodayUploadUserStatus(boolean is) {
        // This setter writes through MMKV's SharedPreferences-style editor; the value lands in the
        // same mMMKV store as the direct put calls.
        mMMKV.edit().putBoolean("is_today_upload_login_status" + getTodayDateStr(), is).apply();
    }

    /**
     * 设置本次红包领取时间
     */
    public void setCurrentGainRedPointTime(int time) {
        mMMKV.putInt("current_gain_red_point_time", time);
    }

    /**
     * 获取当前红包领取时间
     *
     * @return
     */
    public int getCurrentGainRedPointTime() {
        return mMMKV.getInt("current_gain_red_point_time", 0);
    }


    /**
     * 判断是否已阅读
     *
     * @param bookId
     */
    public boolean saveReadChapterId(String bookId, String chapterId) {
        // Returns true when the pair was already recorded and false after adding it, so callers
        // learn whether the chapter had been read before.
        String chapterIdsString = getReadChapterId(bookId);
        // The check is a plain substring match on this exact text, so spacing and key names must
        // match what was written before.
        String entry = "{\"bookId\": \"" + bookId + "\",\"ChapterId\": \"" + chapterId + "\"}";
        if (chapterIdsString.contains(entry)) {
            return true;
        } else {
            if (chapterIdsString.length() > 0) {
                // Starting from "[]", cutting "]" leaves "[" (length below 4), so no comma is
                // added and the result is "[{...}]". Later calls cut the "]" from a longer string
                // and join with ",".
                String substring = chapterIdsString.substring(0, chapterIdsString.length() - 1);
                String separator = substring.length() < 4 ? "" : ",";
                chapterIdsString = substring + separator + entry;
                // The key repeats the user id even though the store itself is already per user.
                mMMKV.putString("reader_chapterId_" + bookId + "_" + UserUtils.getUserId(), chapterIdsString + "]");
                return false;
            }
        }
        // Reached only when the stored string is empty; nothing is written in that case.
        return false;
    }

    /**
     * 获取阅读章节id
     *
     * @param bookId
     */
    public String getReadChapterId(String bookId) {
        return mMMKV.getString("reader_chapterId_" + bookId + "_" + UserUtils.getUserId(), "[]");
    }


    /**
     * 保存每日阅读时间
     *
     * @param bookId
     * @param readTime
     */
    public void setDayTaskReadBookTime(String bookId, long readTime) {
        Date date = new Date();
        // The "{}" default makes the first call of a day parse to an empty map. The new readTime
        // replaces any earlier value for the book rather than adding to it.
        String timeString = DateDataUtils.getData(mMMKV, date, "day_task_read_book_time", "{}");
        Type type = new TypeToken<Map<String, Long>>() {
        }.getType();
        Gson gson = new Gson();
        Map<String, Long> map = gson.fromJson(timeString, type);
        map.put(bookId, readTime);
        DateDataUtils.setData(mMMKV, date, "day_task_read_book_time", gson.toJson(map));
    }

    public long getDayTaskReadBookTime(String bookId) {
        // A null default marks "nothing stored", which returns 0 before any JSON parsing.
        String timeString = DateDataUtils.getData(mMMKV, new Date(), "day_task_read_book_time", null);
        if (timeString == null) {
            return 0;
        }
        Type type = new TypeToken<Map<String, Long>>() {
        }.getType();
        Gson gson = new Gson();
        Map<String, Long> map = gson.fromJson(timeString, type);
        // A book absent from the map also reads as 0.
        Long time = map.get(bookId);
        if (time == null) {
            return 0;
        }
        return time;
    }

    /**
     * 保存每日阅读任务-阅读5分钟书籍id，章节序号，所在章节位置
     *
     * @param bookId
     * @param chapterId
     * @param value
     */
    public void setDayTaskReadBookInfo(String bookId, String chapterId, String value) {
        // Stored comma-joined, for example "42,7,120"; isCompleteDayTaskReadBook takes the first
        // field as the book id.
        DateDataUtils.setData(mMMKV, new Date(), "day_task_read_book_info", bookId + "," + chapterId + "," + value);
    }

    public String getDayTaskReadBookInfo() {
        return DateDataUtils.getData(mMMKV, new Date(), "day_task_read_book_info", null);
    }

    /**
     * 每日阅读图书任务是否完成
     *
     * @return
     */
    public boolean isCompleteDayTaskReadBook() {
        String readInfo = getDayTaskReadBookInfo();
        if (TextUtils.isEmpty(readInfo)) {
            return false;
        }
        String[] infos = readInfo.split(",");
        // The threshold is 5 * 60 * 1000 = 300000: a stored 299999 returns false and 300000
        // returns true.
        long time = getDayTaskReadBookTime(infos[0]);
        return time >= (5 * 60 * 1000);
    }

    /**
     * 保存应用在线时长
     *
     * @param onlineTime
     */
    public void saveAppOnLineTime(int onlineTime) {
        //当前时间到1970.1.1共过了多少天，8个小时是时区的差异
        long time = (System.currentTimeMillis() + 8 * 60 * 60 * 1000) / 86400000;
        // Adding 28800000 ms shifts the day boundary to midnight UTC+8. At d * 86400000 + 57600000
        // ms the sum is (d + 1) * 86400000, so the key uses day d + 1. getAppOnLineTime must keep
        // the same formula to find the key.
        mMMKV.edit().putInt("app_online_time_" + time, onlineTime).apply();
    }

    /**
     * 获取应用在线时长
     */
    public int getAppOnLineTime() {
        //当前时间到1970.1.1共过了多少天，8个小时是时区的差异
        long time = (System.currentTimeMillis() + 8 * 60 * 60 * 1000) / 86400000;
        return mMMKV.getInt("app_online_time_" + time, 0);
    }

    /**
     * 存储书城栏目位置
     */
    public synchronized void saveBookCityPosition(int position) {
        // The synchronized keyword only serializes these two methods on this manager instance.
        mMMKV.edit().putInt("book_city_position", position).apply();
    }

    /**
     * 获取书城栏目位置
     */
    public synchronized int getBookCityPosition() {
        return mMMKV.getInt("book_city_position", 0);
    }

    /**
     * 听书时长
     *
     * @return
     */
    public long getAudioBookListenTime() {
        // A stored value that is not numeric would make Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(DateDataUtils.getData(mMMKV, new Date(), "audio_book_listen_time", "0"));
    }

    /**
     * 听书时长
     */
    public void setAudioBookListenTime(long value) {
        DateDataUtils.setData(mMMKV, new Date(), "audio_book_listen_time", String.valueOf(value));
    }

    /**
     * 获取用户会员等级
     *
     * @return
     */
    public long getUserRank() {
        return mMMKV.getLong("user_rank", 0);
    }

    /**
     * 用户会员等级
     *
     * @param value
     */
    public void setUserRank(int value) {
        mMMKV.edit().putInt("user_rank", value).apply();
    }


    /**
     * 保存播放听书时间
     *
     * @param time
     */
    public void setPlayAudioBookTime(long time) {
        mMMKV.edit().putLong("PlayAudioBookTime", time).apply();
    }

    /**
     * 获取播放听书时间
     *
     * @return
     */
    public long getPlayAudioBookTime() {
        return mMMKV.getLong("PlayAudioBookTime", 0);
    }

    /**
     * 保存播放有声书时间
     *
     * @param time
     */
    public void setPlayAnchorAudioTime(long time) {
        mMMKV.edit().putLong("PlayAnchorAudioTime", time).apply();
    }

    /**
     * 获取播放有声书时间
     *
     * @return
     */
    public long getPlayAnchorAudioTime() {
        return mMMKV.getLong("PlayAnchorAudioTime", 0);
    }

    /**
     * 保存新用户弹窗状态，是否显示 true 显示
     *
     * @param b
     */
    public void setShowNewUserDialog(boolean b) {
        mMMKV.edit().putBoolean("iShowNewUserDialog", b).apply();
    }

    /**
     * 获取新用户弹窗状态
     *
     * @return
     */
    public boolean getShowNewUserDialog() {
        return mMMKV.getBoolean("iShowNewUserDialog", true);
    }


    /**
     * 今日阅读金豆是否已达上限
     *
     * @return
     */
    public boolean isGetAllTodayGolden() {
        int value = getTodayReadBean();
        int maxValue = getMaxReadBean();
        // Uses >=, so reaching the cap exactly counts as done: with the cap at 6000, 5999 gives
        // false and 6000 gives true.
        return value >= maxValue;
    }

    /**
     * 获取今日阅读获得的金豆
     *
     * @return
     */
    public int getTodayReadBean() {
        // Reads 0 when nothing is stored for today; the cap defaults to 6000.
        return Integer.parseInt(DateDataUtils.getData(mMMKV, new Date(), "Today_Read_Bean", "0"));
    }

    /**
     * 设置今日阅读获得的金豆
     */
    public void setTodayReadBean(int bean) {
        DateDataUtils.setData(mMMKV, new Date(), "Today_Read_Bean", String.valueOf(bean));
    }

    /**
     * 书豆上限
     */
    public void setMaxReadBean(String data) {
        if (!TextUtils.isEmpty(data)) {
            // A null or empty string leaves the cap unchanged; a non-numeric string throws
            // NumberFormatException from Integer.parseInt.
            mMMKV.edit().putInt("personal_Max_Read_Bean", Integer.parseInt(data)).apply();
        }
    }

    /**
     * 获取上限
     */
    public int getMaxReadBean() {
        return mMMKV.getInt("personal_Max_Read_Bean", 6000);
    }


    /**
     * 获取个人空间开关
     */
    public String getPersonalSpaceSwitch() {
        return mMMKV.getString("personal_space_switch", "0");
    }

    /**
     * 设置个人空间开关
     */
    public void setPersonalSpaceSwitch(String preview) {
        mMMKV.edit().putString("personal_space_switch", preview).apply();
    }

    /**
     * 粉丝消息通知
     */
    public long getSpaceFansMessage() {
        // The getter and setter share this exact key spelling; changing one alone would lose the
        // stored value.
        return mMMKV.getLong("sapce_fans_message", 0);
    }

    /**
     * 粉丝消息通知
     */
    public void setSpaceFansMessage(long preview) {
        mMMKV.edit().putLong("sapce_fans_message", preview).apply();
    }

    /**
     * 设置用户昵称
     */
    public void setNickName(String value) {
        // A null nickname is stored as an empty string.
        AccountBean.INSTANCE.setUserNickname(value == null ? "" : value);
    }

    /**
     * 获取用户昵称: the account's name (AccountBean.userNickname), which every log-in saves.
     *
     * @return
     */
    public String getNickName() {
        return AccountBean.INSTANCE.getUserNickname();
    }

    /**
     * 设置我的头像
     */
    public void setMyAvatar(String value) {
        mMMKV.edit().putString("my_avatar", value).apply();
    }

    /**
     * 获取我的头像
     *
     * @return
     */
    public String getMyAvatar() {
        return mMMKV.getString("my_avatar", "");
    }

    /**
     * 设置VIP结束时间
     */
    public void setVipEndTime(String value) {
        mMMKV.edit().putString("vip_end_time", value).apply();
    }

    /**
     * 获取VIP结束时间
     *
     * @return
     */
    public String getVipEndTime() {
        return mMMKV.getString("vip_end_time", "");
    }

    /**
     * 设置我的勋章
     */
    public void setMyMedal(String medal) {
        mMMKV.edit().putString("my_medal", medal).apply();
    }

    /**
     * 获取我的勋章
     *
     * @return
     */
    public String getMyMedal() {
        return mMMKV.getString("my_medal", "0");
    }

    /**
     * 设置微信名称
     */
    public void setWeCharName(String name) {
        mMMKV.edit().putString("we_char_name", name).apply();
    }

    /**
     * 获取微信名称
     *
     * @return
     */
    public String getWeCharName() {
        return mMMKV.getString("we_char_name", "");
    }

    /**
     * 设置我的手机号
     *
     * @param phone
     */
    public void setMyPhone(String phone) {
        // A null phone is stored as an empty string.
        AccountBean.INSTANCE.setUserMobile(phone == null ? "" : phone);
    }

    /**
     * 获取我的手机号: the one phone of the app (AccountBean.userMobile), which every log-in saves.
     *
     * @return
     */
    public String getMyPhone() {
        return AccountBean.INSTANCE.getUserMobile();
    }

    /**
     * 设置type3
     *
     * @param key
     */
    public void setType3(int key) {
        mMMKV.edit().putInt("type3", key).apply();
    }

    /**
     * 获取type3
     *
     * @return
     */
    public int getType3() {
        // type3, type4 and type14 return -1 when nothing has been stored, so a stored 0 is told
        // apart from unset.
        return mMMKV.getInt("type3", -1);
    }

    /**
     * 设置type4
     *
     * @param key
     */
    public void setType4(int key) {
        mMMKV.edit().putInt("type4", key).apply();
    }

    /**
     * 获取type4
     *
     * @return
     */
    public int getType4() {
        return mMMKV.getInt("type4", -1);
    }

    /**
     * 设置type14
     *
     * @param key
     */
    public void setType14(int key) {
        mMMKV.edit().putInt("type14", key).apply();
    }

    /**
     * 获取type14
     *
     * @return
     */
    public int getType14() {
        return mMMKV.getInt("type14", -1);
    }

    /**
     * 是否显示新的功能
     *
     * @param value
     */
    public void setShowRed(boolean value) {
        mMMKV.edit().putBoolean("iShowRed", value).apply();
    }

    /**
     * 是否显示新的功能
     *
     * @return
     */
    public boolean getShowRed() {
        return mMMKV.getBoolean("iShowRed", false);
    }

    /**
     * 设置是否显示退出登录的Dialog
     */
    public void setShowLogoutDialog(boolean value) {
        mMMKV.edit().putBoolean("ShowLogoutDialog", value).apply();
    }

    /**
     * 是否显示退出登录的Dialog
     *
     * @return
     */
    public boolean getShowLogoutDialog() {
        return mMMKV.getBoolean("ShowLogoutDialog", false);
    }
}
