/*
 * Holds a user's profile: a name, an avatar, a phone number, counters, relation values and an
 * optional membership block. follow_num, fans_num and like_num are strings, while medal, is_open,
 * is_like and is_follow are ints, so compare each in its own type. All fields are private and
 * reached through accessors.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String nickname;
    private String headimgurl;
    private String phone;
    private int medal;
    private int is_open;
    /**
     * A string with a getter but no setter, so it is filled only by something that writes the
     * private field, such as deserialization or reflection.
     */
    private String age;
    private int is_like;
    private int is_follow;
    private String follow_num;
    private String fans_num;
    private String like_num;
    /**
     * A string, unlike the int is_ values above, so it is checked by string comparison.
     */
    private String is_weChar;
    /**
     * Null until set, so check it before reading vip_rank or end_time.
     */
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

    public int getMedal() {
        return medal;
    }

    public void setMedal(int medal) {
        this.medal = medal;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getAge() {
        return age;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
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

    /**
     * Membership details: vip_rank as an int that defaults to 0, and end_time as text that is
     * never parsed here.
     */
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
