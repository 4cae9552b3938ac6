package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * The library's popular writers (booknest/getAuthorRecommendInfo): each writer of the list is a
 * SourceBean; postion is the writer's place, which the list sets from the row's position.
 */
public class AuthorRecommendInfoBean implements Serializable {

    public static class SourceBean implements Serializable {
        public String userId;
        public String userName;
        public String headimgurl;
        public int isApprove;
        public int fansNum;
        public int realFansNum;
        public int totalCoinReward;
        public String bookId;
        public String bookTitle;
        public int postion;
    }
}
