package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The answer to a login: the account id and token, or state -1 with a message.
 */
public class LoginInfoBean implements Serializable {
    public int state;
    public String userId;
    public String token;
    public String message;
}
