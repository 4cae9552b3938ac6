/*
 * Record of a send count for a user and a book, with the last send time, all held as strings.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

public class ShakeBean {

    public String user_id;
    public String id;
    public String book_id;
    public String send_num;
    public String last_send_time;
}
