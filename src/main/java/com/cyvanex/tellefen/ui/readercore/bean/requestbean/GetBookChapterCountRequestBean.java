package com.cyvanex.tellefen.ui.readercore.bean.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * Body of the chapter count request: the book's id with the common request fields.
 */
public class GetBookChapterCountRequestBean extends BaseRequestParams {
    private String book_id;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
}
