/*
 * Request params for publishing a work: category id, title, intro, cover URL, book id and plot
 * label, each behind a getter and setter.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserPublishWorkRequest extends BaseRequestParams {

    /**
     * categoryId is an int and reads 0 until set, while the string fields read null.
     */
    private int categoryId;

    private String bookTitle;

    private String bookIntro;

    private String coverUrl;

    private String checkBookId;

    private String plotlabel;

    /**
     * bookState is the only public field and has no accessors, so callers set it directly.
     */
    public int bookState;


    public String getBookIntro() {
        return bookIntro;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCheckBookId() {
        return checkBookId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPlotlabel() {
        return plotlabel;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCheckBookId(String checkBookId) {
        this.checkBookId = checkBookId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlotlabel(String plotlabel) {
        this.plotlabel = plotlabel;
    }
}
