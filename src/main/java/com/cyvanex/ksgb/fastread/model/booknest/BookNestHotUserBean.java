/*
 * One page of users: current is the page number and rows holds the users. Each user has user_id,
 * nickname, headimgurl, last_login and an is_follow flag, all public with matching getters and
 * setters.
 */
package com.cyvanex.ksgb.fastread.model.booknest;

import java.util.List;

import java.io.Serializable;

public class BookNestHotUserBean implements Serializable {

    public int current;
    /**
     * Not initialised, so it is null until set.
     */
    public List<RowsBean> rows;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        public int user_id;
        public String nickname;
        public String headimgurl;
        /**
         * Kept as plain text; nothing here parses it.
         */
        public String last_login;
        /**
         * An int rather than a boolean, so readers compare it with a number; it starts at 0.
         */
        public int is_follow;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getLast_login() {
            return last_login;
        }

        public void setLast_login(String last_login) {
            this.last_login = last_login;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

    }
}
