/*
 * Carries a message type and count set by the constructor. Being Serializable, it can be passed
 * whole; the other fields keep their defaults until assigned.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class MessageBean implements Serializable {

    public MessageBean(int type, Integer count) {
        this.type = type;
        this.count = count;
    }

    public int type;

    public Integer count;

    public int is_book_comment;
    public String book_id;

    public int comment_id;
    public String push_id;

    public int user_id;

    public int comment_type;

    public int state;
}
