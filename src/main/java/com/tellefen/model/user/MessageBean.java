package com.tellefen.model.user;

/**
 * The push message as the home screens and the push entry read it: the same fields as the
 * fastread MessageBean, so one message reaches the subscribers of both.
 */
public class MessageBean extends com.cyvanex.ksgb.fastread.model.user.MessageBean {
    public MessageBean(int type, Integer count) {
        super(type, count);
    }
}
