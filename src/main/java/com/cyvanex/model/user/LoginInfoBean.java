package com.cyvanex.model.user;

/**
 * The config-side name of the log-in answer; it is com.tellefen.model.user.LoginInfoBean.
 */
public class LoginInfoBean extends com.tellefen.model.user.LoginInfoBean {
}
