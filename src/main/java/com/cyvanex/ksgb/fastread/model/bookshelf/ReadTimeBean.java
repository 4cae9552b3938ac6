/*
 * Holds one read time as a string, so no parsing or format check happens here.
 */
package com.cyvanex.ksgb.fastread.model.bookshelf;

/**
 * 阅读时间
 */
public class ReadTimeBean {

    private String read_time;

    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }
}
