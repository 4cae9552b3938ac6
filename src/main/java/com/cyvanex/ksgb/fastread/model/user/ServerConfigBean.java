/*
 * Holds configuration values for the book mall, chapter unlocking and ad behaviour across reading,
 * listening and auto-read. Every setting is a private field behind a plain getter and setter pair,
 * with no checks or conversion. Most values, counts and seconds included, are Strings that stay
 * null until set, so a caller must parse them and handle null or non-numeric text. Four are ints
 * that read 0 when unset.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class ServerConfigBean {

    /**
     * 书城样式推荐, 1: 多样式, 2: 都默认样式
     */
    private String book_mall_recommend;

    /*
     * 单章解锁几次广告
     */
    private String ad_chapter_unlock_num;

    /*
     * 阅读页浮窗开关，就是正文下面的，1:开启，2：关闭，0：停用
     */
    private String doudou_game;

    /*
    * 阅读页广告小厂商开关, 1: 广点通, 2: shk
    */
    private String ad_pattern;

    /**
     * An int, unlike most settings here, so an unset value reads 0 rather than null.
     */
    private int read_bottom_banner_ad_second;

    /*
    * 阅读页广告全屏，弹窗，首间
    */
    private String read_page_full_screen_pattern;
    /**
     * Stored as text; a caller using it as seconds must parse it, and null means it was never set.
     */
    private String read_page_full_screen_ad_force_seconds;

    /*
    * 阅读页广告全屏，弹窗，其他几间
    */
    private String read_page_ad_num;

    /**
     * 阅读页独立广告小厂商开关, 1: 字节跳动, 2: ...
     */
    private String read_page_independent_pattern;

    /*
    * 阅读页广告全屏，弹窗，其他几间
    */
    private String read_page_full_screen_ad_num;

    /*
    * 阅读页广告强制，弹窗
    */
    private String read_page_full_screen_ad_force_interval_chapter;

    /*
    * 阅读页强制广告间隔秒数
    */
    private String read_page_independent_ad_force_seconds;

    /**
     * An int, while read_page_full_screen_ad_num is a String, so code reading both must parse only
     * the latter.
     */
    private int read_page_independent_ad_num;

    /*
    * 阅读页独立广告强制，弹窗
    */
    private String read_page_independent_ad_force_interval_chapter;

    /*
     * 首页开屏广告等待时间
     */
    private String splash_home_ad_seconds;

    /*
     * 广告缓存过期时间
     */
    private int ad_cache_expire_time;

    /*
     * 听书单章解锁几次广告
     */
    private String listen_chapter_unlock_num;

    /*
    * 听书广告厂商开关, 1: 广点通, 2: shk
    */
    private String listen_pattern;

    /*
    * 每天新书试听广告次数
    */
    private String listen_book_ad_ad_num;

    /*
    * 听书单章免广告几章（听书扣肖币）
    */
    private String audio_chapter_ad_free_num;

    /*
    * 听书单章解锁几次广告
    */
    private String audio_chapter_unlock_num;

    /*
    * 每天首次新书听书看免费广告几次
    */
    private String audio_free_ad_num;

    /*
    * 自动阅读单章解锁几次广告
    */
    private String auto_read_chapter_unlock_num;

    /*
    * 自动阅读广告厂商开关, 1: 广点通, 2: shk
    */
    private String auto_read_pattern;

    /**
     * A String like the other auto-read settings, and null until a setter supplies it.
     */
    private String auto_read_num;

    /**
     * Text as received; numeric use needs a fallback, because Integer.parseInt(null) throws
     * NumberFormatException.
     */
    private String free_ad_num;

    /*
     * 赚钱游戏
     */
    private int make_money_game;




    /**
     * Returns the raw text; no default is substituted, so a missing value comes back null.
     */
    public String getAd_chapter_unlock_num() {
        return ad_chapter_unlock_num;
    }

    /**
     * Stores the value unchanged. No validation runs, so an empty or non-numeric string is kept as
     * is.
     */
    public void setAd_chapter_unlock_num(String ad_chapter_unlock_num) {
        this.ad_chapter_unlock_num = ad_chapter_unlock_num;
    }

    /**
     * The value is a String, so matching the codes in the field note means comparing with equals
     * against "1" or "2", not ints.
     */
    public String getAd_pattern() {
        return ad_pattern;
    }

    public void setAd_pattern(String ad_pattern) {
        this.ad_pattern = ad_pattern;
    }

    /**
     * Returns text that must be parsed before it can be used as a chapter count.
     */
    public String getAudio_chapter_ad_free_num() {
        return audio_chapter_ad_free_num;
    }

    public void setAudio_chapter_ad_free_num(String audio_chapter_ad_free_num) {
        this.audio_chapter_ad_free_num = audio_chapter_ad_free_num;
    }

    /**
     * Returns raw text; for example "3" must be parsed to the int 3 before any arithmetic.
     */
    public String getAudio_chapter_unlock_num() {
        return audio_chapter_unlock_num;
    }

    public void setAudio_chapter_unlock_num(String audio_chapter_unlock_num) {
        this.audio_chapter_unlock_num = audio_chapter_unlock_num;
    }

    /**
     * Null until set, so a caller parsing it needs a default for that case.
     */
    public String getAudio_free_ad_num() {
        return audio_free_ad_num;
    }

    public void setAudio_free_ad_num(String audio_free_ad_num) {
        this.audio_free_ad_num = audio_free_ad_num;
    }

    /**
     * Returns text, parallel to getAd_chapter_unlock_num for the auto-read mode.
     */
    public String getAuto_read_chapter_unlock_num() {
        return auto_read_chapter_unlock_num;
    }

    public void setAuto_read_chapter_unlock_num(String auto_read_chapter_unlock_num) {
        this.auto_read_chapter_unlock_num = auto_read_chapter_unlock_num;
    }

    public String getAuto_read_num() {
        return auto_read_num;
    }

    public void setAuto_read_num(String auto_read_num) {
        this.auto_read_num = auto_read_num;
    }

    /**
     * Same string-coded vendor switch as getAd_pattern, kept separately for auto-read.
     */
    public String getAuto_read_pattern() {
        return auto_read_pattern;
    }

    public void setAuto_read_pattern(String auto_read_pattern) {
        this.auto_read_pattern = auto_read_pattern;
    }

    /**
     * Returns the raw code; anything other than the two documented values, null included, is left
     * for the caller to default.
     */
    public String getBook_mall_recommend() {
        return book_mall_recommend;
    }

    public void setBook_mall_recommend(String book_mall_recommend) {
        this.book_mall_recommend = book_mall_recommend;
    }

    /**
     * The field note lists three textual states, so a check for "1" alone treats both "2" and "0"
     * as not open.
     */
    public String getDoudou_game() {
        return doudou_game;
    }

    public void setDoudou_game(String doudou_game) {
        this.doudou_game = doudou_game;
    }

    /**
     * Returns the raw text with no fallback.
     */
    public String getFree_ad_num() {
        return free_ad_num;
    }

    public void setFree_ad_num(String free_ad_num) {
        this.free_ad_num = free_ad_num;
    }

    /**
     * Returns text; parse before comparing with a count of ads already shown.
     */
    public String getListen_book_ad_ad_num() {
        return listen_book_ad_ad_num;
    }

    public void setListen_book_ad_ad_num(String listen_book_ad_ad_num) {
        this.listen_book_ad_ad_num = listen_book_ad_ad_num;
    }

    public String getListen_chapter_unlock_num() {
        return listen_chapter_unlock_num;
    }

    public void setListen_chapter_unlock_num(String listen_chapter_unlock_num) {
        this.listen_chapter_unlock_num = listen_chapter_unlock_num;
    }

    /**
     * String-coded vendor switch for listening, independent of getAd_pattern.
     */
    public String getListen_pattern() {
        return listen_pattern;
    }

    public void setListen_pattern(String listen_pattern) {
        this.listen_pattern = listen_pattern;
    }

    /**
     * A primitive int, so an absent value reads 0.
     */
    public int getMake_money_game() {
        return make_money_game;
    }

    public void setMake_money_game(int make_money_game) {
        this.make_money_game = make_money_game;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getRead_bottom_banner_ad_second() {
        return read_bottom_banner_ad_second;
    }

    public void setRead_bottom_banner_ad_second(int read_bottom_banner_ad_second) {
        this.read_bottom_banner_ad_second = read_bottom_banner_ad_second;
    }

    /**
     * Returns text, unlike getRead_page_independent_ad_num, which returns an int.
     */
    public String getRead_page_ad_num() {
        return read_page_ad_num;
    }

    public void setRead_page_ad_num(String read_page_ad_num) {
        this.read_page_ad_num = read_page_ad_num;
    }

    /**
     * Returns text; a chapter interval must be parsed before use in modulo or comparison.
     */
    public String getRead_page_full_screen_ad_force_interval_chapter() {
        return read_page_full_screen_ad_force_interval_chapter;
    }

    public void setRead_page_full_screen_ad_force_interval_chapter(String read_page_full_screen_ad_force_interval_chapter) {
        this.read_page_full_screen_ad_force_interval_chapter = read_page_full_screen_ad_force_interval_chapter;
    }

    /**
     * Raw text of the forced wait; parse before using it as a delay.
     */
    public String getRead_page_full_screen_ad_force_seconds() {
        return read_page_full_screen_ad_force_seconds;
    }

    public void setRead_page_full_screen_ad_force_seconds(String read_page_full_screen_ad_force_seconds) {
        this.read_page_full_screen_ad_force_seconds = read_page_full_screen_ad_force_seconds;
    }

    public String getRead_page_full_screen_ad_num() {
        return read_page_full_screen_ad_num;
    }

    public void setRead_page_full_screen_ad_num(String read_page_full_screen_ad_num) {
        this.read_page_full_screen_ad_num = read_page_full_screen_ad_num;
    }

    /**
     * String-coded switch; compare with equals against the documented codes.
     */
    public String getRead_page_full_screen_pattern() {
        return read_page_full_screen_pattern;
    }

    public void setRead_page_full_screen_pattern(String read_page_full_screen_pattern) {
        this.read_page_full_screen_pattern = read_page_full_screen_pattern;
    }

    public String getRead_page_independent_ad_force_interval_chapter() {
        return read_page_independent_ad_force_interval_chapter;
    }

    public void setRead_page_independent_ad_force_interval_chapter(String read_page_independent_ad_force_interval_chapter) {
        this.read_page_independent_ad_force_interval_chapter = read_page_independent_ad_force_interval_chapter;
    }

    /**
     * Returns text that must be parsed to a number before timing anything.
     */
    public String getRead_page_independent_ad_force_seconds() {
        return read_page_independent_ad_force_seconds;
    }

    public void setRead_page_independent_ad_force_seconds(String read_page_independent_ad_force_seconds) {
        this.read_page_independent_ad_force_seconds = read_page_independent_ad_force_seconds;
    }

    /**
     * The int counterpart to the String-typed full-screen count; it reads 0 when unset.
     */
    public int getRead_page_independent_ad_num() {
        return read_page_independent_ad_num;
    }

    public void setRead_page_independent_ad_num(int read_page_independent_ad_num) {
        this.read_page_independent_ad_num = read_page_independent_ad_num;
    }

    public String getRead_page_independent_pattern() {
        return read_page_independent_pattern;
    }

    public void setRead_page_independent_pattern(String read_page_independent_pattern) {
        this.read_page_independent_pattern = read_page_independent_pattern;
    }

    /**
     * Returns the wait as text; "3" parses to 3, and null needs a default.
     */
    public String getSplash_home_ad_seconds() {
        return splash_home_ad_seconds;
    }

    public void setSplash_home_ad_seconds(String splash_home_ad_seconds) {
        this.splash_home_ad_seconds = splash_home_ad_seconds;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getAd_cache_expire_time() {
        return ad_cache_expire_time;
    }

    /**
     * Stores any int without a range check, negative values included.
     */
    public void setAd_cache_expire_time(int ad_cache_expire_time) {
        this.ad_cache_expire_time = ad_cache_expire_time;
    }
}
