/*
 * Plain data holder for a book comment: a top-level comment with its counts, author info and a
 * list of nested replies. Every field is public with no accessors or logic, so callers read and
 * write them directly, and unset values keep Java defaults.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

import java.util.List;

public class BookCommentBean {

    public String bookId;
    public String content;
    public String encodeContent;
    public int commentType;
    public int commentVipType;
    public int appId;
    public String channelId;
    public int replyCommentType;
    public int replyId;
    public int parentId;
    public int firstParentId;
    public int parentUserId;
    public int firstParentUserId;
    public String paragraph;
    public int paragraphIndex;
    public String appVersion;
    public int userId;
    public String convertCreatetime;
    public String createtime;
    public String edittime;
    /**
     * Unlike the other numeric fields, id is a boxed Integer, so it is null when unset, while
     * ChildrenBean.id is a primitive that defaults to 0.
     */
    public Integer id;
    public int isPithy;
    public int state;
    public int totalCommentNum;
    public int totalLikeNum;
    public int contentId;
    public int isReply;
    public int label;
    /**
     * Replies are held one level deep as ChildrenBean entries, which repeat most comment fields
     * but carry their author as UserInfoBeanX.
     */
    public List<ChildrenBean> children;
    public UserInfoBean userInfo;
    public boolean isLike;
    public boolean isMore;

    public static class ChildrenBean {

        public int id;
        /**
         * bookId is an int here but a String on the enclosing bean.
         */
        public int bookId;
        public String content;
        public String encodeContent;
        public int commentType;
        public int commentVipType;
        public int appId;
        public String channelId;
        public int replyCommentType;
        public int replyId;
        public int parentId;
        public int firstParentId;
        public int parentUserId;
        public int firstParentUserId;
        public String paragraph;
        public int paragraphIndex;
        public String appVersion;
        public int userId;
        public String convertCreatetime;
        public String createtime;
        public String edittime;
        public int isReply;
        public int isPithy;
        public int label;
        public int totalLikeNum;
        public int state;
        public int totalCommentNum;
        public UserInfoBeanX userInfo;
        public boolean isLike;

        /**
         * This is the only snake_case field, so code that looks fields up by name must use this
         * exact spelling.
         */
        public String parent_user_name;

        /**
         * Has the same four fields as UserInfoBean but is a separate type, so one cannot be
         * assigned to the other without copying.
         */
        public static class UserInfoBeanX {

            public int userId;
            public String userName;
            public String headimgurl;
            public int identity;
        }
    }

    public static class UserInfoBean {

        public int userId;
        public String userName;
        public String headimgurl;
        public int identity;
    }
}
