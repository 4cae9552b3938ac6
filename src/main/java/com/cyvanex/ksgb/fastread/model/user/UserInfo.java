/*
 * Holds basic user profile fields as public strings, with is_focus the only int.
 */
package com.cyvanex.ksgb.fastread.model.user;

public class UserInfo {

    public String user_id;
    public String user_name;
    public String sex;
    public String headimgurl;
    public String nickname;
    public int is_focus;
    public String reg_time;
    public String reg_time_u;
    public String phone;
}
