package com.tellefen.model.user;

/**
 * The push message as the home screens and the push entry read it: the same fields as the
 * fastread MessageBean, so one message reaches the subscribers of both.
 */
public class MessageBean extends com.cyvanex.ksgb.fastread.model.user.MessageBean {
    /** The id of what the message is about: a book, an illustration or a dynamic. */
    public String classId;

    public MessageBean(int type, Integer count) {
        super(type, count);
    }
}
