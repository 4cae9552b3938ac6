/*
 * Splits the book detail reply into three parts: the book's own data, the channel's company name
 * and a list of recommended books. Each part is a static nested Serializable class, so it holds no
 * reference to the outer bean, and the whole graph can go through Java serialization together.
 * Fields are public and also have getters and setters, and both routes reach the same field. No
 * serialVersionUID is declared, so a change to any of these classes changes the computed one, and
 * instances written before the change no longer read back.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.util.List;

import java.io.Serializable;

public class ReadBookDetailBean implements Serializable {

    /**
     * All three parts start null and nothing here fills them, so check each before use.
     */
    public BookInfo book_info;
    public ChannelInfo channel_info;
    /**
     * The getter and setter pass this list object itself, so edits through either alter the bean's
     * list.
     */
    public List<RecommendBean> recommend;

    public BookInfo getBook_info() {
        return book_info;
    }

    public void setBook_info(BookInfo book_info) {
        this.book_info = book_info;
    }

    public ChannelInfo getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(ChannelInfo channel_info) {
        this.channel_info = channel_info;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * The book's own data, all as strings, so create_time is whatever text was set and is never
     * parsed here.
     */
    public static class BookInfo implements Serializable {
        public String book_id;
        public String book_title;
        public String book_intro;
        public String author_name;
        public String cover_url;
        public String create_time;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getBook_title() {
            return book_title;
        }

        public void setBook_title(String book_title) {
            this.book_title = book_title;
        }

        public String getBook_intro() {
            return book_intro;
        }

        public void setBook_intro(String book_intro) {
            this.book_intro = book_intro;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

    }

    /**
     * Holds only the company name, and its getter returns null until it is set.
     */
    public static class ChannelInfo implements Serializable {
        public String company_name;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

    }

    /**
     * A recommended book card. Beyond BookInfo's fields it adds an avatar, a category, writing
     * progress and a book type.
     */
    public static class RecommendBean implements Serializable {
        public String book_id;
        public String book_title;
        public String book_intro;
        public String author_name;
        public String cover_url;
        public String headimgurl;
        public String category;
        /**
         * Both ints default to 0 when never set, so an unset value cannot be told apart from a
         * real 0.
         */
        public int writing_process;
        public int book_type;

        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public String getBook_title() {
            return book_title;
        }

        public void setBook_title(String book_title) {
            this.book_title = book_title;
        }

        public String getBook_intro() {
            return book_intro;
        }

        public void setBook_intro(String book_intro) {
            this.book_intro = book_intro;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * book_type has a getter but no setter, so it is written only through the public field.
         */
        public int getBook_type() {
            return book_type;
        }

        public int getWriting_process() {
            return writing_process;
        }

        public void setWriting_process(int writing_process) {
            this.writing_process = writing_process;
        }

    }
}
