/*
 * Holds a user's basic profile as public mutable fields with no behaviour: identity, reading
 * minutes, binding flags, nickname and avatar fields, a nested UserInfo in master_info, an
 * AccountInfo, and fan-ranking numbers.
 */
package com.cyvanex.tellefen.ui.readercore.user;

import com.cyvanex.ksgb.fastread.model.user.AccountInfo;

/**
 * 描述：用户基本信息
 */

public class UserData {
    /**
     * 用户ID
     */
    public String user_id;
    /**
     * 用户阅读时长
     */
    public int day_minute, total_minute;
    public String user_sex;


    /**
     * 是否绑定 微信和支付宝
     */
    public int is_unionid = 0;
    /**
     * These flags start at 0, so a newly built object reports nothing bound until a value is
     * assigned.
     */
    public int weixin_extract_bind = 0;
    public int alipay_extract_bind = 0;
    /**
     * 关注人数
     */
    public String follow_num;
    public String sex;
    public String nickname, nickname_state, niackname_check, headimgurl_state, headimgurl_check, headimgurl, phone, reg_time;
    public UserInfo master_info;
    public AccountInfo account_info;
    public String bind_phone_rmb;
    /**
     * 粉丝榜-粉丝数
     */
    public String fans_num;
    /**
     * 粉丝榜-等级
     */
    public int user_rank;
    public int like_num;
}
