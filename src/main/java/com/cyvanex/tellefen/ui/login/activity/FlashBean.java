/*
 * Plain data holder: a numeric code plus a nested SourceBean with message, islogin, state, user_id
 * and is_new fields.
 */
package com.cyvanex.tellefen.ui.login.activity;

public class FlashBean {

    public SourceBean source;
    public int code;

    public static class SourceBean {

        public String message;
        public int islogin;
        public int state;
        public String user_id;
        public int is_new;
    }
}
