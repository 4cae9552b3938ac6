package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The answer to a log-in: state -1 is refused with message; isLogin 2 is an account that still
 * has to bind a phone; isFirstLogin 1 is a first log-in.
 */
public class LoginInfoBean implements Serializable {
    public int state;
    public String message;
    public String userId;
    public String token;
    public int isLogin;
    public int isFirstLogin;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }
}
