/*
 * Holds book details as private fields with plain getters and setters, and is Serializable, so
 * instances can go through Java object serialization when every referenced field value is
 * serializable too. chapter_count, writing_process and is_join_book_rack are Strings here, while
 * word_count and site are ints, so numeric comparisons on the String fields need parsing first.
 * Int fields read 0 and the others read null until set.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field makes previously serialized instances fail to load.
 */
public class BookInfoBean implements Serializable {
    private String book_id;
    private String author_name;
    private String book_intro;
    private String book_title;
    /**
     * As a String, chapter_count compares as text: "10".compareTo("9") is negative, so sorting on
     * it puts 10 before 9 unless the values are parsed.
     */
    private String chapter_count;
    private int word_count;
    private String writing_process;
    private String category_id_1;
    private String category_id_2;
    private String author_id;
    private int site;
    private String cover_url;
    /**
     * Only the second category id has an info bean here, and category_id_1 has no matching info
     * field.
     */
    private CategoryIdInfoBean category_id_2_info;
    private String is_join_book_rack;//是否已加入书架

    public int getSite() {
        return site;
    }

    public void setSite(int site) {
        this.site = site;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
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

    public String getBook_title() {
        return book_title;
    }

    public void setBook_title(String book_title) {
        this.book_title = book_title;
    }

    public CategoryIdInfoBean getCategory_id_2_info() {
        return category_id_2_info;
    }

    public void setCategory_id_2_info(CategoryIdInfoBean category_id_2_info) {
        this.category_id_2_info = category_id_2_info;
    }

    public String getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(String chapter_count) {
        this.chapter_count = chapter_count;
    }

    public int getWord_count() {
        return word_count;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }

    public String getWriting_process() {
        return writing_process;
    }

    public void setWriting_process(String writing_process) {
        this.writing_process = writing_process;
    }

    public String getCategory_id_1() {
        return category_id_1;
    }

    public void setCategory_id_1(String category_id_1) {
        this.category_id_1 = category_id_1;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public String getIs_join_book_rack() {
        return is_join_book_rack;
    }

    public void setIs_join_book_rack(String is_join_book_rack) {
        this.is_join_book_rack = is_join_book_rack;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }
}
