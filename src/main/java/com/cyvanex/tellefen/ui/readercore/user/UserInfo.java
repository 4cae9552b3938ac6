/*
 * Plain public-field holder for one user's profile; UserData embeds one as master_info.
 */
package com.cyvanex.tellefen.ui.readercore.user;

public class UserInfo {

    public String user_id;
    public String user_name;
    public String headimgurl;
    public String nickname;
    public String sex;
    public String phone;
    public String reg_time;
    public String reg_time_u;
    /**
     * 是否已关注该用户(0未关注,1关注)
     */
    public int is_focus;
}
