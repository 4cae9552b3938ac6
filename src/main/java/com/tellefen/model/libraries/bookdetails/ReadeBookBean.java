/*
 * Keeps the open book's name, author, site, category and writing state in private fields. Each
 * field has one accessor pair, and none of them checks its input.
 */
package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * The book a reader is opened on, as its open is reported: book, author, site and category.
 */
public class ReadeBookBean implements Serializable {
    private String bookName;
    private String authorId;
    private String authorName;
    /**
     * site and categoryId are boxed, so a missing value stays null; unboxing either into an int
     * without a check throws NullPointerException.
     */
    private Integer site;
    private Integer categoryId;
    private String categoryName;
    /**
     * writing_process is an int here, while BookInfo stores writingProcess as a string, so copying
     * between the two needs a conversion.
     */
    private int writing_process;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public Integer getSite() {
        return site;
    }

    public void setSite(Integer site) {
        this.site = site;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getWriting_process() {
        return writing_process;
    }

    public void setWriting_process(int writing_process) {
        this.writing_process = writing_process;
    }
}
