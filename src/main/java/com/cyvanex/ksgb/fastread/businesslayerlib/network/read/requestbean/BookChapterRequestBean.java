/*
 * Names a book by string id with an int type that reads 0 when never set, plus the common fields
 * BaseRequestParams fills in.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookChapterRequestBean extends BaseRequestParams {
    private String book_id;
    private int type;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
