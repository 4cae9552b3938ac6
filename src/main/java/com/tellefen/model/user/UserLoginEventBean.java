package com.tellefen.model.user;

/**
 * Posted on the event bus after a login; loginTag tells which screen or offer asked for it.
 */
public class UserLoginEventBean {
    public int loginTag;

    public UserLoginEventBean(int loginTag) {
        this.loginTag = loginTag;
    }
}
