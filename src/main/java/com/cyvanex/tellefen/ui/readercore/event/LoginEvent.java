/*
 * Login event with a business type and extra text; the one-argument constructor sets extra to an
 * empty string, and neither constructor sets is_new_user.
 */
package com.cyvanex.tellefen.ui.readercore.event;

/**
 * Description: 登录
 */
public class LoginEvent {
    public String bussiness_type;
    public String bussiness_extra;
    public String is_new_user;

    public LoginEvent(String type) {
        bussiness_type = type;
        bussiness_extra = "";
    }

    public LoginEvent(String type, String extra) {
        bussiness_type = type;
        bussiness_extra = extra;
    }
}
