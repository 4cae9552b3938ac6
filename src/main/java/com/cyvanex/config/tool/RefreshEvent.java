/*
 * Lists the refresh signals one part of the app can raise for another, each constant naming the
 * data to reload as its own comment describes. Being an enum, every constant is a single instance,
 * so receivers can match events with == or a switch.
 */
package com.cyvanex.config.tool;

/**
 * Each constant's ordinal() follows declaration order, so inserting a constant above others shifts
 * their ordinals; code that stores or compares ordinals would then see different values, while
 * name() and == are unaffected.
 */
public enum RefreshEvent {

    /**
     * 刷新我的书架数据
     */
    REFRESH_MY_BOOKSHELF,

    /**
     * 刷新阅读记录
     */
    REFRESH_BOOKSHELF_RECORD,

    /**
     * 刷新headview信息
     */
    REFRESH_MY_HEADINFO,

    /**
     * 刷新关注列表
     */
    REFRESH_FOLLOW_LIST,

    /**
     * 刷新我的作品列表
     */
    REFRESH_ARTIST_LIST,

    /**
     * 刷新编辑作品页--发布
     */
    REFRESH_ARTIST_EDIT,

    /**
     * 发布动态列表
     */
    REFRESH_DYNAMIC_LIST,

    REFRESH_ARTIST_MANAGE_LIST,

    /**
     * 刷新编辑作品页--修改
     */
    REFRESH_CHANGE_WORKINFO,

    /**
     * 刷新追读币，代金券数量
     */
    REFRESH_MY_ACCOUNTINFO,

    /**
     * 刷新vip信息
     */
    REFRESH_VIPINFO,

    /**
     * 刷新用户信息章节讨论作者ta们
     */
    REFRESH_USERINFO,

    /**
     * 刷新草稿箱列表
     */
    REFRESH_DRAFT_LIST,

    /**
     * 刷新"发布"列表
     */
    REFRESH_PUBLISHLIST,

    /**
     * 刷新发布结束
     */
    REFRESH_FINISH_PUBLISH,

    /**
     * 作家中心--收入
     */
    REFRESH_AUTHOR_INCOME,

    /**
     * 刷新Follow按钮点击状态
     */
    REFRESH_CHANGE_FOLLOW,

    /**
     * 修改手机号
     */
    CHANGE_THE_PHONE_NUMBER,
    /**
     * 刷新关注
     */
    REFRESH_LOGIN_FOLLOW_LIST,
    /**
     * 刷新关注
     */
    REFRESH_LOGIN_FOLLOW_BTN,


    /**
     * 刷新签到状态
     */
    REFRESH_SIGN_STATE,

    /**
     * 刷新模块性别
     */
    REFRESH_MOUDLES_SEX_LIST,

    /**
     * 刷新个人头像/vip信息
     */
    REFRESH_VIPHEAD_INFO,

    /**
     * 刷新本地文件内容
     */
    REFRESH_LOCAL_FILE_LIST,
    /**
     * 刷新充值界面用户信息（余额）
     */
    REFRESH_MY_WALLETACCOUNTINFO,

    /**
     * 刷新充值界面用户信息（余额）
     */
    REFRESH_USER_ACCOUNTINFO,

    /**
     * 刷新书店阅读记录
     */
    REFRESH_BOOKSTORE_RECORD,

    REFRESH_MOUDLE_SEX_ITEM,

    /**
     * 刷新登录状态
     */
    REFRESH_LOGIN_STATE,

    /**
     * 刷新活动状态
     */
    REFRESH_ACTIVITIES_STATUS;


}
