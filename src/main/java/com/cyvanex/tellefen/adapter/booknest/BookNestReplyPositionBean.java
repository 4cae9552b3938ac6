/*
 * Holds a reply's current_id, its insertion position and a reply page counter that starts at 0,
 * with only plain getters and setters.
 */
package com.cyvanex.tellefen.adapter.booknest;

public class BookNestReplyPositionBean {

    /**
     * Starts at 0 and changes only through setReply_page.
     */
    private int reply_page = 0;
    private String current_id;
    private int insert_pos;//插入的位置

    public BookNestReplyPositionBean(String current_id, int insert_pos) {
        this.current_id = current_id;
        this.insert_pos = insert_pos;
    }

    public String getCurrent_id() {
        return current_id;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }

    public int getInsert_pos() {
        return insert_pos;
    }

    public void setInsert_pos(int insert_pos) {
        this.insert_pos = insert_pos;
    }

    public int getReply_page() {
        return reply_page;
    }

    public void setReply_page(int reply_page) {
        this.reply_page = reply_page;
    }
}
