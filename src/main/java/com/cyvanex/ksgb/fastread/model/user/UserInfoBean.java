package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String nickname;
    private String headimgurl;
    private String phone;
    private String medal;
    private String is_weChar;
    private UsermemberBean usermember;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMedal() {
        return medal;
    }

    public void setMedal(String medal) {
        this.medal = medal;
    }

    public String getIs_weChar() {
        return is_weChar;
    }

    public void setIs_weChar(String is_weChar) {
        this.is_weChar = is_weChar;
    }

    public UsermemberBean getUsermember() {
        return usermember;
    }

    public void setUsermember(UsermemberBean usermember) {
        this.usermember = usermember;
    }

    public static class UsermemberBean implements Serializable {
        private int vip_rank;
        private String end_time;

        public int getVip_rank() {
            return vip_rank;
        }

        public void setVip_rank(int vip_rank) {
            this.vip_rank = vip_rank;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
