/*
 * Holds the author's summary: name, avatar URL as a raw string, number of works and total word
 * count. Both counts are primitive ints, so they read 0 when unset and are limited to the int
 * range.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserWorkPersonalInfoBean implements Serializable {

    public String userName;
    public String headimgurl;
    public int workNum;
    public int wordCount;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getWorkNum() {
        return workNum;
    }

    public void setWorkNum(int workNum) {
        this.workNum = workNum;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }
}
