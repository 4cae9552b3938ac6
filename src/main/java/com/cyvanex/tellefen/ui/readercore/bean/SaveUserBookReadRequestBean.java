package com.cyvanex.tellefen.ui.readercore.bean;

/**
 * Body of reader/saveUserBookRead: which chapter of which book a user has read, where, for how
 * long, whether the chapter was read to its end, and how it was read (read_type 1: listened).
 */
public class SaveUserBookReadRequestBean {
    public String bookId;
    public String userId;
    public String contentId;
    public int time;
    public int is_over;
    public int position;
    public int read_type;
}
