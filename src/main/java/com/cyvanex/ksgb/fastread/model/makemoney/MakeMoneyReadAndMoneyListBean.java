/*
 * A paged list of ranking-style rows. Each row has an index, a type, a value and a nested user
 * profile.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

import java.util.List;

public class MakeMoneyReadAndMoneyListBean {

    public int current;
    public int pages;
    public List<RowsBean> rows;
    public int size;
    public int total;

    public static class RowsBean {

        public int id;
        /**
         * list_index is a primitive int here, so it reads as 0 when unset.
         * MakeMoneyCurrentUserBean uses a nullable Integer for the same name.
         */
        public int list_index;
        public int list_type;
        public UserInfoBean userInfo;
        public int user_id;
        public double value;

        /**
         * This is a non-static inner class, so creating an instance requires an enclosing RowsBean
         * instance. The other nested beans in this package are static.
         */
        public class UserInfoBean {

            public String headimgurl;
            public int is_official;
            public String last_login;
            public String nickname;
            public String phone;
            public String reg_time;
            public int user_id;
        }
    }
}
