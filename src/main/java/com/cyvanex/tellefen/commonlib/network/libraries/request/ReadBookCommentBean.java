/*
 * One comment from the server, with author info, like and reply counters, and nested replies that
 * can form a tree.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import java.util.List;

public class ReadBookCommentBean {

    public int appId;
    public String appVersion;
    public String bookId;
    public String channelId;
    public int commentType;
    public int commentVipType;

    public String content;
    public String contentId;
    public String convertCreatetime;
    public String createtime;
    public String edittime;
    public String encodeContent;
    public int firstParentId;
    public String firstParentUserId;

    public int id;
    public int isLike;
    public int isPithy;
    public int label;
    public String paragraph;
    public int paragraphIndex;
    public int parentId;
    public String parentUserId;
    public String parentUserName;

    public int replyId;
    public int replyCommentType;
    public int state;
    public int totalCommentNum;
    public int totalLikeNum;
    public String userId;
    public UserInfoBean userInfo;


    /**
     * isMore and isReply are int flags, like isLike and isPithy.
     */
    public int isMore;
    public int isReply;

    /**
     * Holds replies of the same type, so comments nest to any depth; the field stays null unless
     * filled.
     */
    public List<ReadBookCommentBean> children;

    /**
     * Non-static inner class, so creating one in code needs an enclosing ReadBookCommentBean
     * instance.
     */
    public class UserInfoBean {

        public String headimgurl;
        public String userId;
        public String userName;
        public int identity;
        public int vipRank;
    }
}
