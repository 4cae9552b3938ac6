/*
 * Holds a total count and a list of user rows. Each row has an int id, a string user_id, a
 * nickname, a picture url and several int values. Fields are public and also have accessors.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

import java.io.Serializable;

public class UserFollowListBean implements Serializable {

    /**
     * Nothing here ties total to the size of rows, and rows is null until set.
     */
    public int total;
    public List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * An int with only a getter, while user_id is a string with both accessors; the two are
         * separate values.
         */
        public int id;
        public String user_id;
        public String nickname;
        public String url;
        /**
         * age, level and medal default to 0 when never set, so 0 can mean either unset or a real
         * 0.
         */
        public int age;
        public int level;
        public int medal;
        public int is;

        public int getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getMedal() {
            return medal;
        }

        public void setMedal(int medal) {
            this.medal = medal;
        }

        public int getIs() {
            return is;
        }

        public void setIs(int is) {
            this.is = is;
        }

    }
}
