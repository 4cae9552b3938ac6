/*
 * Book and content ids with a read type and a time, all strings, on top of the common fields.
 * readType is camelCase here, while AddUserReadRequestBean uses read_type, so under FastJson's
 * getter-based naming the two beans give different keys.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class AudioBookReadRecordRequestBean extends BaseRequestParams {
    private String book_id;
    private String content_id;
    private String readType;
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

    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
