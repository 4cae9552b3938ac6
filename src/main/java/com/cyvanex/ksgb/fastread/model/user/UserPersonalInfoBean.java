/*
 * Holds a user's profile details: phone, registration time, pen name and avatar with their status
 * codes, plus the waiting periods before each can change again. All fields are private behind
 * plain getters and setters, and the class is Serializable.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class UserPersonalInfoBean implements Serializable {


    /**
    * 用户手机号
    */
    private String phone;
    /**
    * 注册时间
    */
    private String reg_time;
    /**
    * 笔名状态
    */
    private int name_status;
    /**
     * 笔名
     */
    private String nick_name;
    /**
     * 头像状态
     */
    private int head_status;
    /**
     * 头像链接地址
     */
    private String head_url;


    /**
     * The initializer gives 30 when nothing sets it, and a setter call replaces it with any value,
     * 0 included.
     */
    private int nick_name_pass_day = 30;  //笔名修改通过后多少天才能再次修改

    /**
     * Same default of 30, kept separate from the pen-name period.
     */
    private int head_pass_day = 30; //头像修改通过之后多少天才能再次修改

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time){
        this.reg_time = reg_time;
    }

    /**
     * Returns 0 when unset, which cannot be told apart from a status code of 0.
     */
    public int getName_status() {
        return name_status;
    }

    public void setName_status(int name_status){
        this.name_status = name_status;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name){
        this.nick_name = nick_name;
    }

    public int getHead_status() {
        return head_status;
    }

    public void setHead_status(int head_status){
        this.head_status = head_status;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url){
        this.head_url = head_url;
    }

    /**
     * Returns 30 unless a setter replaced it.
     */
    public int getNick_name_pass_day() {
        return nick_name_pass_day;
    }

    public void setNick_name_pass_day(int nick_name_pass_day) {
        this.nick_name_pass_day = nick_name_pass_day;
    }

    public int getHead_pass_day() {
        return head_pass_day;
    }

    public void setHead_pass_day(int head_pass_day) {
        this.head_pass_day = head_pass_day;
    }
}
