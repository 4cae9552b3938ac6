/*
 * Holds the header data for a user's personal home page, such as counts, avatar and background
 * URLs, flags, VIP rank and due times kept as strings, all in public fields. isFeedBack, isPay,
 * isShow, isSubmitAuthor and isSubmitInset are boxed Integers that can be null, while isApprove
 * and isVip are ints that default to 0.
 */
package com.tellefen.model.user;

import java.io.Serializable;

public class UserPersonalHomeHeadBean implements Serializable {

    public int fansNum;
    public int followNum;
    public String headimgurl;
    public int identity;
    public int isApprove;
    public Integer isFeedBack;
    public Integer isPay;
    public Integer isShow;
    public int isVip;
    public Integer isSubmitAuthor;
    public Integer isSubmitInset;
    public String personalDes;
    public String phone;
    public String regChannelId;
    public String plusDueTime;
    public String backgroundUrl;
    public String premiumDueTime;
    public String userId;
    public String userName;
    public int totalCoinReward;
    public int vipRank;
}
