/*
 * Names a book and one of its chapters by string id, on top of the common identity and requestTime
 * fields that BaseRequestParams sets when the bean is built.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookBaseRequestBean extends BaseRequestParams {
    private String book_id;
    private String chapter_id;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }
}
