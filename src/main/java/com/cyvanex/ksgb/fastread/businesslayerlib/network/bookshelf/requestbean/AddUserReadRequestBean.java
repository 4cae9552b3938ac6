/*
 * Reading record for one book and content item with a read type and a time value, each a String
 * that stays null until set, plus BaseRequestParams' common fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class AddUserReadRequestBean extends BaseRequestParams {
    private String book_id;
    private String content_id;
    private String read_type;
    /**
     * time is filled only by the caller and is separate from the inherited requestTime stamped in
     * the constructor.
     */
    private String time;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getRead_type() {
        return read_type;
    }

    public void setRead_type(String read_type) {
        this.read_type = read_type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
