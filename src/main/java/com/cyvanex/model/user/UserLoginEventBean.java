package com.cyvanex.model.user;

/**
 * The config-side name of the log-in event; it is com.tellefen.model.user.UserLoginEventBean.
 */
public class UserLoginEventBean extends com.tellefen.model.user.UserLoginEventBean {
    public UserLoginEventBean(int loginTag) {
        super(loginTag);
    }
}
