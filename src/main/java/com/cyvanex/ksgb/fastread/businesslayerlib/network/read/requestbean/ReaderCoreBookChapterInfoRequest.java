/*
 * Book id with a sort value held as a String, so any ordering text the caller sets is kept as is,
 * plus the common fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ReaderCoreBookChapterInfoRequest extends BaseRequestParams {
    private String book_id;
    private String sort;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
