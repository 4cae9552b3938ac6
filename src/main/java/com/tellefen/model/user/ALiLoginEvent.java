package com.tellefen.model.user;

/**
 * An Alipay authorisation that succeeded: the auth code to bind the account with.
 */
public class ALiLoginEvent {

    public String authCode;

    public ALiLoginEvent(String authCode) {
        this.authCode = authCode;
    }
}
