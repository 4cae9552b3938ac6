/*
 * Request body for publishing a work: intro, title, category id, check book id, state, cover URL
 * and plot label.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserPublishWorkRequest extends BaseRequestParams {
    private String bookIntro;
    private String bookTitle;
    private int categoryId;
    private String checkBookId;
    /**
     * bookState is the one public field with no accessor, so it is assigned directly while the
     * rest go through setters.
     */
    public int bookState;
    private String coverUrl;
    private String plotlabel;

    /**
     * Getters and setters store and return values unchanged; categoryId stays 0 and the Strings
     * stay null until set.
     */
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
