/*
 * Names one content item by string id plus a book_type int, with the common fields from
 * BaseRequestParams; book_type reads 0 if never set.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class JoinBookToShelfRequestBean extends BaseRequestParams {
    private int book_type;
    private String content_id;

    public int getBook_type() {
        return book_type;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }
}
