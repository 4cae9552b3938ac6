/*
 * A serializable holder of three strings, each with a matching getter and setter and no logic.
 * Each reads null until set, and nothing here checks openId for null or empty.
 */
package com.tellefen.model.common;

import java.io.Serializable;

/**
 * The QQ profile used to log in.
 */
public class QQUserInfoBean implements Serializable {
    private String nickName;
    private String headUrlImg;
    private String openId;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrlImg() {
        return headUrlImg;
    }

    public void setHeadUrlImg(String headUrlImg) {
        this.headUrlImg = headUrlImg;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

}
