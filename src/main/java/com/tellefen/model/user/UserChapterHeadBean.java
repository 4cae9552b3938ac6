/*
 * Holds a book's header data in public fields, each with a getter and setter over the same
 * storage. The category sits in a nested Serializable holder of an id and a name.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserChapterHeadBean implements Serializable {

    public String id;
    public String bookTitle;
    public String bookIntro;
    public String coverUrl;
    public String plotlabel;
    /**
     * chapterCount, wordCount and state are primitive ints, so an unset value reads as 0, and a
     * caller can't tell it apart from a real zero.
     */
    public int chapterCount;
    public int wordCount;
    public int state;
    /**
     * Null until set, so check it before calling getCategoryId or getName on it.
     */
    public Category category;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPlotlabel() {
        return plotlabel;
    }

    public void setPlotlabel(String plotlabel) {
        this.plotlabel = plotlabel;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * Must stay Serializable: otherwise Java serialization of the enclosing bean throws
     * NotSerializableException whenever category is non-null.
     */
    public static class Category implements Serializable {
        public String categoryId;
        public String name;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
