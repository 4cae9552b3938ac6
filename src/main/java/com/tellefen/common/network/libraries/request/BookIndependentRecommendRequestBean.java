/*
 * Write-only request body: its setters fill a book id and an int preference id on top of the
 * shared BaseRequestParams fields.
 */
package com.tellefen.common.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * Body of reader/bookIndependentRecommend: the book and the reader's preference.
 */
public class BookIndependentRecommendRequestBean extends BaseRequestParams {
    private String bookId;
    /**
     * An int, so it stays 0 unless setPreferenceId is called.
     */
    private int preferenceId;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setPreferenceId(int preferenceId) {
        this.preferenceId = preferenceId;
    }
}
