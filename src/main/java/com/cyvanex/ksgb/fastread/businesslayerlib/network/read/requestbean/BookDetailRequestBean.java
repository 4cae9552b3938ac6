/*
 * Book id plus two int options, is_must_online and type, both 0 until set, on top of the common
 * fields from BaseRequestParams.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookDetailRequestBean extends BaseRequestParams {
    private String book_id;
    /**
     * Being an int, is_must_online can never be absent; an unset one still reads 0.
     */
    private int is_must_online;
    private int type;

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public int getIs_must_online() {
        return is_must_online;
    }

    public void setIs_must_online(int is_must_online) {
        this.is_must_online = is_must_online;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
