/*
 * Carries a user's sign-in data: two totals, a list of per-day entries and a list of
 * continuous-sign reward entries, each with a reward type and amount.
 */
package com.tellefen.model.libraries.signin;

import java.util.List;

public class UserSigninDto {
    public int signDayNum;  // 签到天数
    public int signCard;  // 补签卡

    public List<DaySignsBean> daySigns;
    public List<ContinueSignsBean> continueSigns;

    /**
     * Of all the fields here, only the select flag has an initializer, and it starts false.
     */
    public static class DaySignsBean {
        public int isMendSign;  // 是否补签
        public int isSign;  // 是否签到
        public int rewardNum;  // 奖励数量
        public int rewardType;  // 奖励类型
        // 选中
        public boolean select = false;
    }

    public static class ContinueSignsBean {
        public int rewardNum;
        public int rewardType;
        public int isGet;
    }

}
