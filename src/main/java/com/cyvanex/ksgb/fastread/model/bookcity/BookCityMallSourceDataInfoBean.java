/*
 * Holds one entry that mixes position, link and layout fields with book fields, all public.
 * Get/set pairs exist for only some of the book fields. They read and write those same public
 * fields, so direct access and the accessors always see one value. toString prints the position
 * and link block but none of the book fields.
 */
package com.cyvanex.ksgb.fastread.model.bookcity;

import java.util.List;

public class BookCityMallSourceDataInfoBean {

    public int id;
    public String img_url;
    public int jump_id;
    public String jump_name;
    public String jump_url;
    public int sort;
    public String book_ids;
    public int cart_type;
    public int channel_type;
    /**
     * is_custom is a String in this class, while BookCitySelectTopInfoBean keeps it as an int.
     */
    public String is_custom;
    public int position_id;
    public String position_name;
    public int read_preference;
    /**
     * toString includes this list through the list's own text form, or prints null when the field
     * is unset.
     */
    public List<BookCityMallBookInfoBean> appBookList;


    /**
     * Book fields start here. Code can reach them directly, and only some of them also have
     * accessors below.
     */
    public int book_id;
    public String title;
    public String cover_url;

    public String book_intro;
    public String author_name;
    public String intro;
    public String book_title;
    public BookCityMallBookInfoCategoryBean category;
    public int writing_process;

    @Override
    public String toString() {
        // Builds the text from id, img_url, jump_name, jump_url, sort, book_ids, cart_type,
        // channel_type, is_custom, position_id, position_name, read_preference and appBookList.
        // jump_id and every field from book_id on are left out. A null string is concatenated as
        // the word null, for example img_url='null'.
        return "BookCityMallSourceDataInfoBean{" +
                "id=" + id +
                ", img_url='" + img_url + '\'' +
                ", jump_name='" + jump_name + '\'' +
                ", jump_url='" + jump_url + '\'' +
                ", sort=" + sort +
                ", book_ids='" + book_ids + '\'' +
                ", cart_type=" + cart_type +
                ", channel_type=" + channel_type +
                ", is_custom='" + is_custom + '\'' +
                ", position_id=" + position_id +
                ", position_name='" + position_name + '\'' +
                ", read_preference=" + read_preference +
                ", appBookList=" + appBookList +
                '}';
    }

    /**
     * Each accessor below copies the value in or out with no check, so null or 0 is stored exactly
     * as passed.
     */
    public int getWriting_process() {
        return writing_process;
    }

    public void setWriting_process(int writing_process) {
        this.writing_process = writing_process;
    }

    public String getBook_title() {
        return book_title;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getBook_intro() {
        return book_intro;
    }

    public void setBook_intro(String book_intro) {
        this.book_intro = book_intro;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This reads the same img_url that toString prints.
     */
    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
