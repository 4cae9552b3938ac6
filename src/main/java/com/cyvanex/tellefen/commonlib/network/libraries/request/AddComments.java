/*
 * Response holder: result nests a data payload and a status block, and nothing here computes
 * anything.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request;

public class AddComments {

    public ResultBean result;


    public static class ResultBean {

        public DataBean data;
        public StatusBean status;

        /**
         * Fields of one comment record, with parent ids and counters for likes and replies.
         */
        public static class DataBean {

            public String appVersion;
            public String bookId;
            public String channelId;
            public int commentType;
            public String content;
            public String contentId;
            public int firstParentId;
            public String firstParentUserId;
            public int id;
            public int isPithy;
            public String paragraph;
            public int paragraphIndex;
            public int parentId;
            public int state;
            public int totalCommentNum;
            public int totalLikeNum;
            public String userId;
        }

        /**
         * Status pair of a numeric code and a message string.
         */
        public static class StatusBean {

            public int code;
            public String msg;
        }
    }
}
