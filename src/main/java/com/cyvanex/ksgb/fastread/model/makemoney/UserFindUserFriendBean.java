/*
 * Holds a list of friend rows. Each row has ids, flags, times, a BigDecimal contribution and a
 * nested user profile.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.math.BigDecimal;
import java.util.List;

public class UserFindUserFriendBean {

    public List<RowsBean> rows;

    public static class RowsBean {

        public String create_time;
        public int friend_id;
        public int id;
        public int is_bring;
        public String recall_time;
        public int user_id;
        /**
         * This is a BigDecimal and may be null when unset.
         */
        public BigDecimal contribute;
        /**
         * This is a boxed Integer, unlike is_bring, so it may be null and must be checked before
         * unboxing.
         */
        public Integer is_login;
        public UserInfoBean userInfo;

        public static class UserInfoBean {

            public String headimgurl;
            public int is_official;
            public String last_login;
            public String nickname;
            public String open_id;
            public String phone;
            public String reg_time;
            public int user_id;
        }
    }
}
