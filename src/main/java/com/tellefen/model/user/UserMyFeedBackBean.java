/*
 * Holds one feedback entry: the feedback text and images, the reply text and images, a creation
 * time as text, and the posting user. Each is a public field mirrored by accessors, and the user
 * sits in a nested Serializable UserInfo.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserMyFeedBackBean implements Serializable {

    public String feedbackContent;
    /**
     * feedbackImages and replyImages are single strings, not lists; this class does not split
     * them, so turning either into separate images is left to the caller.
     */
    public String feedbackImages;
    public String replyContent;
    public String replyImages;
    /**
     * Kept as a string, so it is shown or parsed as text; nothing here converts it to a date.
     */
    public String convertCreatetime;
    /**
     * Null until set, so check it before reading userName or headimgurl.
     */
    public UserInfo userInfo;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackImages() {
        return feedbackImages;
    }

    public void setFeedbackImages(String feedbackImages) {
        this.feedbackImages = feedbackImages;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyImages() {
        return replyImages;
    }

    public void setReplyImages(String replyImages) {
        this.replyImages = replyImages;
    }

    public String getConvertCreatetime() {
        return convertCreatetime;
    }

    public void setConvertCreatetime(String convertCreatetime) {
        this.convertCreatetime = convertCreatetime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Must remain Serializable: otherwise Java serialization of the outer bean throws
     * NotSerializableException whenever userInfo is non-null.
     */
    public static class UserInfo implements Serializable {
        public String userId;
        public String userName;
        public String headimgurl;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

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

    }
}
