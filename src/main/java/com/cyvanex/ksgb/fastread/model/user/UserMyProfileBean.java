/*
 * Holds a paged list of rows, with the paging values current, pages and total beside them. The
 * three ints start at 0. Nothing here checks them against each other or against the size of rows,
 * and rows is null until set.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.util.List;

import java.io.Serializable;

public class UserMyProfileBean implements Serializable {

    public int current;
    /**
     * No method here compares current with pages. For example, current 3 with pages 3 reaches this
     * bean unchanged, so any end-of-list check belongs to the caller.
     */
    public int pages;
    public int total;
    public List<RowsBean> rows;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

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

    /**
     * One row: an id, a nickname and a picture url, content text, and int values that all default
     * to 0 when never set.
     */
    public static class RowsBean implements Serializable {
        public int id;
        public String nickname;
        public String url;
        public String content;
        public int level;
        public int medal;
        public int is;
        /**
         * like_time is text and like_type is an int that defaults to 0. The bean neither parses
         * the time nor limits the type's range.
         */
        public String like_time;
        public int like_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getLike_time() {
            return like_time;
        }

        public void setLike_time(String like_time) {
            this.like_time = like_time;
        }

        public int getLike_type() {
            return like_type;
        }

        public void setLike_type(int like_type) {
            this.like_type = like_type;
        }

    }
}
