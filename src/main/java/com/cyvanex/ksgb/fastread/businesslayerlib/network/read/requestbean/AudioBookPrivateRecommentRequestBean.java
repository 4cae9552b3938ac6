/*
 * Adds a book id and a page size to the inherited BaseRequestParams, through plain getters and
 * setters with no checks.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class AudioBookPrivateRecommentRequestBean extends BaseRequestParams {
    private String book_id;
    /**
     * A primitive int, so it is 0 when never set, while book_id stays null.
     */
    private int pageSize;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
