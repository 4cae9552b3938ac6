package com.cyvanex.ksgb.fastread.model.bookshelf;

/**
 * Answer of localbook/updateLocalBookName as ImportBookFragment reads it: code 1 is success,
 * message the server's text otherwise.
 */
public class UpdateLocalBookNameBean {
    public int code;
    public String message;
}
