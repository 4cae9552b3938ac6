/*
 * Groups a user's money entry, read entry and profile into one object of public fields.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

public class MakeMoneyCurrentUserBean {

    public MoneyBean money;
    public ReadBean read;
    public UserInfoBean userInfo;

    /**
     * ReadBean and MoneyBean declare identical fields but remain separate types, so one cannot be
     * assigned to the other.
     */
    public static class ReadBean {

        public int user_id;
        public int list_type;
        public double value;
        public int id;
        /**
         * This is a boxed Integer, so it can be null. Unboxing it directly into an int throws
         * NullPointerException in that case.
         */
        public Integer list_index;
    }

    public static class MoneyBean {

        public int user_id;
        public int list_type;
        public double value;
        public int id;
        public Integer list_index;
    }

    public static class UserInfoBean {

        /**
         * These profile fields are plain strings and numbers with no validation here.
         */
        public String headimgurl;
        public int is_official;
        public String last_login;
        public int medal;
        public String nickname;
        public String phone;
        public String reg_time;
        public int user_id;
    }
}
