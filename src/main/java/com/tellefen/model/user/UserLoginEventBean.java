package com.tellefen.model.user;

/**
 * Posted on the event bus after a log-in; loginTag tells the screens which log-in it was.
 */
public class UserLoginEventBean {
    private final int loginTag;

    public UserLoginEventBean(int loginTag) {
        this.loginTag = loginTag;
    }

    public int getLoginTag() {
        return loginTag;
    }
}
