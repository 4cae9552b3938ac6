/*
 * A flat set of public fields describing one task-draw request: app and device identity, login
 * state and the target task and user.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

public class MakeMoneyDrawTaskBean {

    public String app_id;
    public String app_key;
    public String app_name;
    public String app_ver;
    public String book_ver;
    public String channel_id;
    public String devi_id;
    public int is_extra;
    public int islogin;
    /**
     * is_free is a String while the other flags here (is_extra, islogin) are ints, so comparisons
     * must use string equality.
     */
    public String is_free;
    public String push_id;
    public String request_time;
    public int site;
    public int task_id;
    public int user_id;
}
